/*
 * Serializable Lombok holder for organization, teacher and course data.
 */
package com.ixtavan.admanager.facade.response;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class OrgMyEnrollBo implements Serializable {

	private static final long serialVersionUID = -2928828572214661558L;
	
	/**
	 * Map values are untyped Objects, so readers must cast them.
	 */
	private Map<String, Object> orgInfo;
	private List<Map<String, Object>> teacherList;
	private List<Map<String, Object>> courseList;
}
