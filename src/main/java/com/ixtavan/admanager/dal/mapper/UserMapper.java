/*
 * Mapper interface for UserPo rows with primary-key insert, select, update and delete.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.UserPo;

import org.springframework.stereotype.Component;

@Component("userMapper")
public interface UserMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(UserPo record);

    int insertSelective(UserPo userPo);

    UserPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(UserPo record);

    int updateByPrimaryKey(UserPo record);

    /**
     * Resolves a long number to an int id, the same type as the key taken by the methods above.
     */
    int getIdByNumber(long number);
}
