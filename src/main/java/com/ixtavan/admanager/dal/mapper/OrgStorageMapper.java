/*
 * MyBatis mapper for OrgStoragePo rows: create, read, update and delete by key, rows by a String
 * fid, and rows for a list of ids.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.OrgStoragePo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("orgStorageMapper")
public interface OrgStorageMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(OrgStoragePo record);

    int insertSelective(OrgStoragePo record);

    OrgStoragePo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(OrgStoragePo record);

    int updateByPrimaryKey(OrgStoragePo record);

	List<OrgStoragePo> getByFid(String fid);

	List<OrgStoragePo> getByIdList(@Param("itemList")List<Integer> imgList);
}
