/*
 * Lombok data holder for organization level, counts and contact phones; it does not implement
 * Serializable.
 */
package com.ixtavan.admanager.facade.response;

import lombok.Data;

@Data
public class OrganizationInfoBo {
	private String organizationName;
	private int organizationLevel;
	private int studentNum;
	private int teacherNum;
	private String phoneNum;
	private String shiziName;
	private String shiziPhone;
}
