/*
 * One serializable targeting rule for a banner: a category and its value.
 */
package com.ixtavan.admanager.facade.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class BannerTarget implements Serializable {
	private static final long serialVersionUID = 1L;
	// 定向类别: subject, subsite
	private String category;
	private String value;
}
