/*
 * Data-access service that saves or updates a TargetPo and lists targets by ad group id.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.TargetPo;

import java.util.List;

public interface TargetDalService {

    boolean saveOrUpdate(TargetPo targetPo);

    List<TargetPo> findTargetByAdGroupId(Integer adGroupId);
}
