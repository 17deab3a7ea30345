/*
 * Carries the filters for a schedule query on top of Request. They are an ad position, a
 * second-level sub-site id, subject ids, a sale type, and a start and end date bounding the query
 * range. Every filter is a reference or boxed type, so each one can be null. The class only stores
 * the values; it does not validate them or check that start comes before end.
 */
package com.ixtavan.admanager.dto;

import com.ixtavan.support.web.dto.Request;

import java.util.Date;

public class ScheduleRequest extends Request {
    private static final long serialVersionUID = -5244821665734210919L;
    // 广告位
    private AdPosDto adPos; 
    // 二级子站站点id
    private Integer subSite;
    // 子站Topic id 列表
    private String subjects;
    // 售卖类型
    private Integer saleType;
    // 查询区间起始日期
    private Date start;
    // 查询区间结束日期
    private Date end;
    
    public AdPosDto getAdPos() {
        return adPos;
    }
    public void setAdPos(AdPosDto adPos) {
        this.adPos = adPos;
    }
    public String getSubjects() {
        return subjects;
    }
    /**
     * Stores the subject ids as one raw String, not a list; nothing here splits or checks its
     * format, so that is left to whoever reads it.
     */
    public void setSubjects(String subjects) {
        this.subjects = subjects;
    }
    public Integer getSubSite() {
        return subSite;
    }
    public void setSubSite(Integer subSite) {
        this.subSite = subSite;
    }
    public Integer getSaleType() {
        return saleType;
    }
    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }
    public Date getStart() {
        return start;
    }
    public void setStart(Date start) {
        this.start = start;
    }
    public Date getEnd() {
        return end;
    }
    public void setEnd(Date end) {
        this.end = end;
    }
    
    
}
