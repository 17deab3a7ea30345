/*
 * Pairs a sale-period start date with its sale type. The type is a boxed Integer, so a cell can
 * hold null when it has no sale type.
 */
package com.ixtavan.admanager.dto;

import com.ixtavan.support.web.dto.BaseDto;

import java.util.Date;

/**
 * 日程表元素
 *
 */
public class ScheduleCell extends BaseDto{

    private static final long serialVersionUID = 1278594289443984248L;
    // 当前售卖周期的起始日期
    private Date date;
    // 当前售卖周期的销售类型
    private Integer saleType;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }
}
