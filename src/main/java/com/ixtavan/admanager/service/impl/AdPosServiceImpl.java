/*
 * Turns ad bars into ad position DTOs. Both public methods fetch AdBar rows and pass them to
 * build. For each bar, build loads its AdPos and, if present, that position's channel and
 * platform, then assembles one DTO. Output keeps the order and count of the bars.
 */
package com.ixtavan.admanager.service.impl;

import com.ixtavan.admanager.dao.AdBarDao;
import com.ixtavan.admanager.dao.AdPosDao;
import com.ixtavan.admanager.dao.ChannelDao;
import com.ixtavan.admanager.dao.PlatformDao;
import com.ixtavan.admanager.dto.AdPosDto;
import com.ixtavan.admanager.po.AdBar;
import com.ixtavan.admanager.po.AdPos;
import com.ixtavan.admanager.service.AdPosService;
import com.ixtavan.admanager.util.builder.AdPosDtoBuilder;
import com.ixtavan.support.web.dto.PageDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdPosServiceImpl implements AdPosService {
	@Autowired
	private AdBarDao adBarDao;
	@Autowired
	private AdPosDao adPosDao;
	@Autowired
	private ChannelDao channelDao;
	@Autowired
	private PlatformDao platformDao;

	@Override
	public List<AdPosDto> getAdPosListByIds(List<Integer> adBarIds) {
		// An empty id list returns before the DAO is queried; a null list throws
		// NullPointerException.
		if (adBarIds.isEmpty()) {
			return Collections.emptyList();
		}
		return build(adBarDao.getByIds(adBarIds));
	}

	@Override
	public List<AdPosDto> getAdPosList(String key, AdPosDto adPos, PageDto pageDto) {
		// When a filter object is given, its name is the search term and key is ignored; with
		// null, key is used.
		return build(adBarDao.getListByAdPosName(adPos == null ? key : adPos.getName(), adPos));
	}

	private List<AdPosDto> build(List<AdBar> adBars) {
		List<AdPosDto> adPosDtos = new ArrayList<AdPosDto>(adBars.size());
		for (AdBar adBar : adBars) {
			AdPos adPos = adPosDao.getById(adBar.getAdPosId());
			AdPosDtoBuilder builder = AdPosDtoBuilder.create().add(adBar);
			// A bar whose position is missing still yields a DTO, built from the bar alone.
			if (adPos != null) {
				builder.add(adPos).add(channelDao.getById(adPos.getChannelId())).add(platformDao.getById(adPos.getPlatformId()));
			}
			adPosDtos.add(builder.build());
		}
		return adPosDtos;
	}
}
