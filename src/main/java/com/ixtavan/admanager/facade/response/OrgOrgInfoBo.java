/*
 * Serializable Lombok data holder with an organization's name, cover image, address list, and
 * teacher and comment counts; @Data generates the accessors.
 */
package com.ixtavan.admanager.facade.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class OrgOrgInfoBo implements Serializable {

	private static final long serialVersionUID = -937130877635489856L;
	
	private String orgName;
	private String coverImage;
	private List<String> orgAddress;
	private int teacherNum;
	private int commentNum;

}
