package com.ixtavan.admanager.facade.response;

import java.util.List;

import lombok.Data;

/**
 *	审核数据 和 账号修改审核数据
 */
@Data
public class VerifyDataBo {

	private List<VerifyBo> itemList;

	/**
	 * 审核bo
	 */
	@Data
	public static final class VerifyBo {
		private Long infoNumber;//上线信息ID
		private String name;//上线信息名称
		private String clickUrl;//着陆页
		private int type;//上线信息类型
		private String typeName;//上线信息类型名称
		private String price;//交付价格
		/**
		 * Boxed, so null can mean no price, unlike primitive type and verifyStatus.
		 */
		private Double pp;//PP价格
		private Double tp;//TP价格
		private int verifyStatus;//审核状态
		private String verifyStatusName;//审核状态名称
	}
}
