/*
 * Extends AdGroupBo with a platform type and click URL; because callSuper is false, the generated
 * equals and hashCode compare only these two fields.
 */
package com.ixtavan.admanager.facade.response;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class BannerAdGroupBo extends AdGroupBo implements Serializable{

	private static final long serialVersionUID = -6129882438487526161L;
	
	private Integer platFormType; //平台类型（1PC、2MOBILE、3iOS、4ANDROID）
	private String clickUrl;

}
