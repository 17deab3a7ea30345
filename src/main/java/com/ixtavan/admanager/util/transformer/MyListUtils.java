/*
 * Joins list elements with commas, so [1, 2] gives "1,2"; a null list gives an empty string.
 */
package com.ixtavan.admanager.util.transformer;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 列表转为逗号分隔的字符串
 */
public class MyListUtils {

	public static String list2String(List<?> list) {
		return list == null ? "" : StringUtils.join(list, ",");
	}
}
