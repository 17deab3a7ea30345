/*
 * Serializable request carrying a user, a course and pricing values for adding an ad group;
 * Lombok's @Data generates its accessors, equals, hashCode and toString.
 */
package com.ixtavan.admanager.facade.request;

import lombok.Data;

import java.io.Serializable;

/**
 * 广告项bo
 * 
 *
 */
@Data
public class AdGroupAddRequest implements Serializable {
	
	private static final long serialVersionUID = 4877931121061016673L;

	private int userId;

	private int userRole;
	
	private int campaignSource;
	
	private long courseNumber;
	
	private int courseType;
	
	private int payType;
	//推广单价
	private int tgPrice;
	//地域
	private String areaValue;

}
