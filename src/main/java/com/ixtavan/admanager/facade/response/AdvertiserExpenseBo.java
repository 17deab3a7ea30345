/*
 * Serializable response bean carrying an advertiser's user identity, role, course and call prices,
 * creative text, click URL and area values, with accessors generated by Lombok @Data.
 */
package com.ixtavan.admanager.facade.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdvertiserExpenseBo implements Serializable{


	private static final long serialVersionUID = -8638427414224902703L;
	
	private int id;
	private long userNumber;
	private String userName;
	private int userId;
	private int userRole;
	private double courseTgPrice;
	private long courseNumber;
	private double callPrice;
	private String creativeText;
	private String clickUrl;
	private String areaValues;
	
}
