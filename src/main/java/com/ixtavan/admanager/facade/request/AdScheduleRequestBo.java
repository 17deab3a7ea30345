/*
 * Serializable filter for looking up ad position schedules, holding an ad position, sub-site,
 * subjects, sale type, a start-to-end date window, paging and a key, exposed only through plain
 * getters and setters that do no checks.
 */
package com.ixtavan.admanager.facade.request;

import com.ixtavan.admanager.facade.response.AdPosBo;
import com.ixtavan.support.web.dto.PageDto;

import java.io.Serializable;
import java.util.Date;

/**
 * 广告位排期请求
 * 
 *
 */
public class AdScheduleRequestBo implements Serializable {
	private static final long serialVersionUID = -5244821665734210919L;
	/**
	 * Nested ad position descriptor; the setter stores the caller's object by reference, so later
	 * changes to it show through this request.
	 */
	private AdPosBo adPos;
	private Integer subSite;
	private String subjects;
	private Integer saleType;
	/**
	 * Both bounds are mutable Date objects stored as given, and nothing here enforces that start
	 * comes before end.
	 */
	private Date start;
	private Date end;
	/**
	 * Paging settings for the lookup; null until set.
	 */
	private PageDto pageDto;
	private String key;

	public PageDto getPageDto() {
		return pageDto;
	}

	public void setPageDto(PageDto pageDto) {
		this.pageDto = pageDto;
	}

	public AdPosBo getAdPos() {
		return adPos;
	}

	public void setAdPos(AdPosBo adPos) {
		this.adPos = adPos;
	}

	public String getSubjects() {
		return subjects;
	}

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

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}


}
