package com.ixtavan.admanager.service;

import com.ixtavan.admanager.dto.AdPosDto;
import com.ixtavan.admanager.dto.ScheduleDto;
import com.ixtavan.support.web.dto.PageDto;

import java.util.Date;
import java.util.List;

/**
 * 广告位排期服务
 */
public interface ScheduleService {

	List<ScheduleDto> getScheduleList(String key, AdPosDto adPos, Integer subSite, String subjects, Integer saleType,
			Date start, Date end, PageDto pageDto);
}
