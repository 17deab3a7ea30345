/*
 * Serializable query for one activity's enrollments, filtered by object type and a list of verify
 * statuses and paged by a PageDto.
 */
package com.ixtavan.admanager.facade.request;

import com.ixtavan.support.web.dto.PageDto;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FindEnrollRequestBo implements Serializable {
	private static final long serialVersionUID = 1L;
	private long activityId;// 活动id
	private int enrollObjectType;// 报名对象类型
	private List<Integer> verifyStatusList;// 审核状态
	private PageDto pageDto;
}
