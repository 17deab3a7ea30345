package com.ixtavan.admanager.dal.po;

/**
 * 分成比例查询条件 (映射接口引用, 尚无调用)
 */
public class DivideCourseConfigExample {
}
