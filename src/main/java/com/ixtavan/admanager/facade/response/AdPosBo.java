/*
 * Carries one ad position with its channel, platform and ad bar details as a serializable Lombok
 * bean with generated accessors, equals, hashCode and toString.
 */
package com.ixtavan.admanager.facade.response;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class AdPosBo implements Serializable{
	
	private static final long serialVersionUID = 1868665876263771440L;
	
	/**
	 * Every field is a boxed type or String, so unset values are null.
	 */
	private Integer id;
	private String name;
	private Integer channelId;
	private String channelName;
	private Integer platformId;
	private String platformName;
	private Integer shareType;
	private String code;
	private Integer width;
	private Integer height;
	private Integer adBarId;
	private String adBarName;
	private Integer adBarWidth;
	private Integer adBarHeight;
	private Integer adBarCount;
	private Integer bturn;
	private String keyBk;
}
