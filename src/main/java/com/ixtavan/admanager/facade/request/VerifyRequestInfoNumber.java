/*
 * Request bean for reading masked info, carrying a user number and a reject reason; validateParam
 * requires only the user number, so the reason may stay null, and printParams returns the Lombok
 * toString.
 */
package com.ixtavan.admanager.facade.request;

import com.ixtavan.admanager.facade.interfaces.ValidateService;
import com.google.common.base.Preconditions;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 读取脱敏信息请求实体
 */
@NoArgsConstructor
@Data
public class VerifyRequestInfoNumber implements Serializable, ValidateService {
    private static final long serialVersionUID = -2925767085018904858L;
    // 用户编号
    private Long infoNumber;
    // 拒绝原因
    private String rejectReason;

    @Override
    public void validateParam() throws Exception {
        Preconditions.checkArgument(getInfoNumber() != null, "infoNumber is empty");
    }

    @Override
    public Object printParams() {
        return this.toString();
    }
}
