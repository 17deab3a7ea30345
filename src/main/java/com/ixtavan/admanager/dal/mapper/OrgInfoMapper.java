/*
 * MyBatis mapper for OrgInfoPo rows: create, read, update and delete by key, and a lookup by
 * orgId; unlike the other mappers here, it carries no Spring stereotype annotation.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.OrgInfoPo;

/**
 * 关于商户的相关信息 
 *  <p>
 */
public interface OrgInfoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(OrgInfoPo record);

    int insertSelective(OrgInfoPo record);

    OrgInfoPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(OrgInfoPo record);

    int updateByPrimaryKey(OrgInfoPo record);
    /**<p>
     * 根据orgId获取商户相关信息
     */
    OrgInfoPo getOrgInfoByOrgId(int orgId);
}
