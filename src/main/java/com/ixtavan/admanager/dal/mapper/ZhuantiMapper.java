/*
 * MyBatis mapper for ZhuantiPo rows that adds paged listing, a count and a lookup by Long key to
 * the primary-key operations.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.ZhuantiPo;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.springframework.stereotype.Component;

@Component("zhuantiMapper")
public interface ZhuantiMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(ZhuantiPo record);

    int insertSelective(ZhuantiPo zhuantiPo);

    ZhuantiPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(ZhuantiPo record);

    int updateByPrimaryKey(ZhuantiPo record);

    /**
     * MyBatis uses the RowBounds offset and limit to page the rows; listZhuantiCount takes the
     * same ZhuantiPo filter without RowBounds.
     */
    List<ZhuantiPo> listZhuanti(ZhuantiPo querysMap, RowBounds rowBounds);
    
    int listZhuantiCount(ZhuantiPo querysMap);
    
    /**
     * The parameter named querysMap is a single Long, not a map.
     */
    ZhuantiPo getZhuantiInfo(Long querysMap);
    
    int editZhuanti(ZhuantiPo zhuantiPo);

}
