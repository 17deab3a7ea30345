/*
 * Serializable query for activities, filtered by id and name and paged by a PageDto.
 */
package com.ixtavan.admanager.facade.request;

import com.ixtavan.support.web.dto.PageDto;

import java.io.Serializable;

import lombok.Data;

@Data
public class FindActivityInfoRequestBo implements Serializable {
	private static final long serialVersionUID = 1L;
	private long activityId;// 活动id
	private String activityName;// 活动名
	private PageDto pageDto;
}
