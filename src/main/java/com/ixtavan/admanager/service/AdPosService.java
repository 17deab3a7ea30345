package com.ixtavan.admanager.service;

import com.ixtavan.admanager.dto.AdPosDto;
import com.ixtavan.support.web.dto.PageDto;

import java.util.List;

/**
 * 广告位服务: 每个广告条一项
 */
public interface AdPosService {

	List<AdPosDto> getAdPosListByIds(List<Integer> adBarIds);

	List<AdPosDto> getAdPosList(String key, AdPosDto adPos, PageDto pageDto);
}
