package com.ixtavan.admanager.service;

import com.ixtavan.admanager.dto.CampaignDto;

import java.util.List;

/**
 * 广告计划服务
 */
public interface CampaignService {

	List<CampaignDto> getCampaignListByIds(List<Integer> ids);
}
