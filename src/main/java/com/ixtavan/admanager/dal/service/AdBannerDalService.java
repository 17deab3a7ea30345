/*
 * Data-access service for ad banners: save or update, list by account and name with paging, count,
 * fetch by id and delete by id.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.AdBannerPo;
import com.ixtavan.support.web.dto.PageDto;

import java.util.List;

public interface AdBannerDalService {

    void saveOrUpdateAdBanner(AdBannerPo adBannerPo);

    List<AdBannerPo> listAddBanner(Long accountId, String bannerName, PageDto pageDto);

    AdBannerPo getAdBanner(int bannerId);
    
    /**
     * Takes the same account and name filters as listAddBanner but no PageDto.
     */
    int getAdBannerCount(Long accountId, String bannerName);
    
    void deleteBanner(Integer id);
}
