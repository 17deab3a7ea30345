/*
 * Data-access service for advertisers: fetch by id or by user id and role, resolve an advertiser
 * id to its user id, and save.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.AdvertiserPo;

public interface AdvertiserDalService {
    int getAdvertiserUserIdByAdvertiserId(Integer advertiserId);

    AdvertiserPo getAdvertiserPoById(Integer id);

    AdvertiserPo getAdvertiserInfoByUserIdAndRole(int userId, int role);

    boolean saveAdvertiser(AdvertiserPo advertiserPo);
}
