/*
 * MyBatis mapper for CdbStoragePo rows: create, read, update and delete by key, a list of rows by
 * fid, and a single row by fid and sn.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.CdbStoragePo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("cdbStorageMapper")
public interface CdbStorageMapper {
	int deleteByPrimaryKey(Integer id);

	int insert(CdbStoragePo record);

	int insertSelective(CdbStoragePo record);

	CdbStoragePo selectByPrimaryKey(Integer id);

	int updateByPrimaryKeySelective(CdbStoragePo record);

	int updateByPrimaryKey(CdbStoragePo record);

	List<CdbStoragePo> getCdbStorageByFid(int fid);

	/**
	 * Returns null on no match; MyBatis throws if more than one row matches.
	 */
	CdbStoragePo getCdbStorageByFidAndSn(@Param("fid")Integer fid, @Param("sn")String sn);
}
