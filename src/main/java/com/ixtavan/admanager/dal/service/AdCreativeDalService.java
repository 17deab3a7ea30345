package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.AdCreativePo;

import java.util.List;

/**
 * Data-access service for AdCreativePo records: save or update, fetch by id, and two lookups by ad
 * group id.
 */
public interface AdCreativeDalService {
    void saveOrUpdate(AdCreativePo adCreativePo);

    List<AdCreativePo> findAdCreativeByAdGroupId(Integer adGroupId);

    /**
     * Takes a primitive int, where findAdCreativeByAdGroupId takes an Integer that can be null.
     */
    List<AdCreativePo> selectAdGroupId(int adGroupId);

    AdCreativePo getAdCreativeById(Integer creativeId);
}
