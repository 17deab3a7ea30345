/*
 * Request bean for changing a user's review status and masked-info screenshots, which callers
 * check through validateParam before use. Validation runs in a fixed order: the four required
 * fields must be non-null, then the two package shares must add up to exactly one, then each
 * uploaded file needs a url and a storage id. The ids queued for deletion are never checked.
 * printParams returns the Lombok-generated toString for logging.
 */
package com.ixtavan.admanager.facade.request;

import com.ixtavan.admanager.dto.UploadFileDto;
import com.ixtavan.admanager.facade.interfaces.ValidateService;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * 用户修改审核状态以及脱敏信息请求实体
 */
@NoArgsConstructor
@Data
public class VerifyAddAndUpdateRequestBo implements Serializable, ValidateService {

    private static final long serialVersionUID = 5294025197768813905L;

    // 用户id
    private Long infoNumber;

    // 用户类型
    private Integer type;

    // 机构包
    private Double pp;

    // 推广包
    private Double pt;

    private List<UploadFileDto> uploadList;

    private List<Integer> deleteStorageIdList;// 待删除脱敏截图ids

    @Override
    public void validateParam() throws Exception {
        Preconditions.checkArgument(getInfoNumber() != null, "infoNumber is empty");
        Preconditions.checkArgument(getType() != null, "type is empty");
        Preconditions.checkArgument(getPp() != null, "pp is empty");
        Preconditions.checkArgument(getPt() != null, "pt is empty");

        // Runs after the null checks so unboxing cannot throw; shares are fractions, so pp 0.6
        // with pt 0.4 sums to 1 and passes, while 60 and 40 fail.
        Preconditions.checkArgument((1 == getPp() + getPt()), "pp and pt sum is not 100%");

        // A null or empty upload list is allowed; only entries actually present must carry a
        // non-blank url and a storage id.
        if (!CollectionUtils.isEmpty(getUploadList())) {
            for (UploadFileDto dto : getUploadList()) {
                Preconditions.checkArgument(StringUtils.isNotBlank(dto.getUrl()), "url is empty");
                Preconditions.checkArgument(dto.getStorageId() != null, "storageId is empty");
            }

        }
    }

	@Override
	public Object printParams() {
		return this.toString();
	}
}
