/*
 * Holds one online-info item's ID, type, PP and TP prices and uploaded files, with Lombok @Data
 * accessors.
 */
package com.ixtavan.admanager.facade.response;

import com.ixtavan.admanager.dto.UploadFileDto;

import java.util.List;

import lombok.Data;

@Data
public class VerifyUpdateDataBo {

	private Long infoNumber;//上线信息ID
	/**
	 * Lombok still generates getType and setType for this capitalized field.
	 */
	private Integer Type;//上线信息类型
	private Double pp;//PP价格
	private Double tp;//TP价格
	private List<UploadFileDto> uploadList;//上传文件

}
