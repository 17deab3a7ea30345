/*
 * Static helpers for formatting dates, comma-joining lists, listing the days two date ranges share
 * and building storage file URLs.
 */
package com.ixtavan.admanager.util;

import com.ixtavan.admanager.dto.DateDto;
import com.ixtavan.admanager.po.OrgStorage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;

public class CommonUtils {

	public static String formatDate(Date date) {
		// A new formatter is made on each call, so no SimpleDateFormat instance is shared between
		// threads.
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	public static String listToString(List<?> list) {
		return StringUtils.join(list, ",");
	}

	/**
	 * 两个时间区间重叠部分的每一天 (零点)
	 */
	public static List<Date> intersectDays(DateDto one, DateDto other) {
		// The later start is truncated to midnight but the earlier end is not. For example, a
		// start at 10:00 on the 3rd and an end at 09:00 on the 5th give the 3rd, 4th and 5th;
		// disjoint ranges give an empty list.
		Date start = DateUtils.truncate(one.getStart().after(other.getStart()) ? one.getStart() : other.getStart(), Calendar.DATE);
		Date end = one.getEnd().before(other.getEnd()) ? one.getEnd() : other.getEnd();
		List<Date> days = new ArrayList<Date>();
		for (Date day = start; !day.after(end); day = DateUtils.addDays(day, 1)) {
			days.add(day);
		}
		return days;
	}

	/**
	 * 存储文件的地址, 按 isHttps (1 为 https) 取协议; 无地址时为 null
	 */
	public static String constructUrl(OrgStorage storage, int isHttps) {
		if (storage == null || StringUtils.isBlank(storage.getUrl())) {
			return null;
		}
		// Strips any scheme before "://"; a value without one, such as host/a.png, is kept whole.
		String address = StringUtils.defaultIfEmpty(StringUtils.substringAfter(storage.getUrl(), "://"), storage.getUrl());
		return (isHttps == 1 ? "https://" : "http://") + address;
	}
}
