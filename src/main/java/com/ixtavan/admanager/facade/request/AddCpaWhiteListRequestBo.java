/*
 * Serializable request for creating a CPA white-list entry; Lombok @Data supplies its accessors,
 * equals, hashCode and toString.
 */
package com.ixtavan.admanager.facade.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class AddCpaWhiteListRequestBo implements Serializable {
	private static final long serialVersionUID = 3058398950313526792L;
	private Integer id;
    //白名单创建
    private Long userNumber;
    private Double courseTgPrice;
    private Double callPrice;
    private String areaValues;
    private String creativeText;
}
