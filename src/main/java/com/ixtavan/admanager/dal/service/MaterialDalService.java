/*
 * Data-access service that selects Material records by a list of storage ids and deletes by a list
 * of ids.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.Material;

import java.util.List;

public interface MaterialDalService {
    List<Material> selectByStorageId(List<Integer> ids);
    int delete(List<Integer> ids);
}
