/*
 * MyBatis mapper with one query that returns all HotCity rows as a list.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.HotCity;

import java.util.List;

import org.springframework.stereotype.Component;

/**<p>
 * 城市mapper文件
 */
@Component("hotCityMapper")
public interface HotCityMapper {
    List<HotCity> listAll();
}
