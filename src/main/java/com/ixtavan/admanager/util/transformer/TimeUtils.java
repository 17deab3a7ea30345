/*
 * Each call builds its own SimpleDateFormat, so no formatter state is shared between calls or
 * threads.
 */
package com.ixtavan.admanager.util.transformer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * 时间与字符串 (yyyy-MM-dd HH:mm:ss) 互转, 空值转为 null
 */
public class TimeUtils {
	private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

	public static Date String2Date(String time) {
		if (StringUtils.isBlank(time)) {
			return null;
		}
		try {
			return new SimpleDateFormat(PATTERN).parse(time);
		} catch (ParseException e) {
			// SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
			// failing; only text that does not fit the layout ends here, wrapped as an unchecked
			// exception with the ParseException as cause.
			throw new IllegalArgumentException("时间格式错误: " + time, e);
		}
	}

	public static String Date2String(Date date) {
		return date == null ? null : new SimpleDateFormat(PATTERN).format(date);
	}
}
