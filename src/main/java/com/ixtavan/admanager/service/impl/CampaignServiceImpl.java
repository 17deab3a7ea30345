/*
 * Builds campaign DTOs with ad group counts. For each campaign loaded by id, it fetches all of
 * that campaign's ad groups and counts those whose status equals LaunchingStatus.PROCESSING. It
 * then passes the total and that count to CampaignDtoBuilder. One ad group query runs per
 * campaign.
 */
package com.ixtavan.admanager.service.impl;

import com.ixtavan.admanager.constant.LaunchingStatus;
import com.ixtavan.admanager.dao.AdGroupDao;
import com.ixtavan.admanager.dao.CampaignDao;
import com.ixtavan.admanager.dto.CampaignDto;
import com.ixtavan.admanager.po.AdGroup;
import com.ixtavan.admanager.po.Campaign;
import com.ixtavan.admanager.service.CampaignService;
import com.ixtavan.admanager.util.builder.CampaignDtoBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CampaignServiceImpl implements CampaignService {
	@Autowired
	private CampaignDao campaignDao;
	@Autowired
	private AdGroupDao adGroupDao;

	@Override
	public List<CampaignDto> getCampaignListByIds(List<Integer> ids) {
		if (ids.isEmpty()) {
			return Collections.emptyList();
		}
		List<CampaignDto> campaigns = new ArrayList<CampaignDto>();
		for (Campaign campaign : campaignDao.getByIds(ids)) {
			List<AdGroup> adGroups = adGroupDao.getAdGroupByCampaignId(campaign.getId());
			int launching = 0;
			for (AdGroup adGroup : adGroups) {
				// Integer.equals makes a null status count as not launching instead of throwing;
				// for example, statuses PROCESSING, another value and null give 3 groups with 1
				// launching.
				if (Integer.valueOf(LaunchingStatus.PROCESSING.getValue()).equals(adGroup.getStatus())) {
					launching++;
				}
			}
			campaigns.add(new CampaignDtoBuilder().add(campaign).add(adGroups.size(), launching).build());
		}
		return campaigns;
	}
}
