/*
 * Request bean for organization review queries, holding a status, a type, a user number and paging
 * data. validateParam requires the status and type and a page number and size above zero, but
 * never checks the user number. Two static helpers work on course type codes: convertType folds
 * codes 2 and 3 into the single class-course code, and getTypeName turns a code into its display
 * label.
 */
package com.ixtavan.admanager.facade.request;

import com.ixtavan.admanager.facade.enums.AdGroupInfoTypeEnum;
import com.ixtavan.admanager.facade.interfaces.ValidateService;
import com.ixtavan.support.web.dto.PageDto;
import com.google.common.base.Preconditions;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 机构信息审核请求实体
 *
 */
@NoArgsConstructor
@Data
public class VerifyRequestBo implements Serializable, ValidateService {

    private static final long serialVersionUID = 4104696069911739668L;
    /** 状态 */
    private Integer verifyStatus;
    /** 类型 */
    private Integer type;
    /** 用户编号 */
    private Long infoNumber;
    /** 页面信息 */
    private PageDto pageDto;

    @Override
    public void validateParam() throws Exception {
        Preconditions.checkArgument(getVerifyStatus() != null, "verifyStatus is empty");
        Preconditions.checkArgument(getType() != null, "type is empty");
        // pageDto must be set before validation; when it is null this line throws
        // NullPointerException instead of the argument check.
        Preconditions.checkArgument(pageDto.getPageNum() > 0, "pageNum less than 0");
        Preconditions.checkArgument(pageDto.getPageSize() > 0, "pageSize less than 0");
    }

    @Override
    public Object printParams() {
        return this.toString();
    }
    
    // 直播课(2)和线下班课(3)统一归为班课类型
    public static int convertType(int type) {
        // For example, 3 returns the CLASS_COURSE code, while 4 comes back unchanged.
        if (2 == type || 3 == type) {
            return AdGroupInfoTypeEnum.CLASS_COURSE.getCode();
        }
        return type;
    }
    
    public static String getTypeName(int type) {
        if (2 == type) {
            return "直播课";
        } else if (3 == type) {
            return "线下班课";
        } else if (4 == type) {
            return "视频课";
        } else if (5 == type) {
            return "微课";
        }
        // Codes outside 2 to 5 get an empty label.
        return "";
    }
}
