/*
 * Serializable Lombok bean holding user id, role, pay type, source and course id; every field is a
 * primitive, so any value never set reads as zero, not null.
 */
package com.ixtavan.admanager.facade.request;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class ListOnlineAdGroupRequestBo implements Serializable {
    private static final long serialVersionUID = 312325019312861632L;
    /** 用户Id */
    private int userId;
    /** 角色：2机构，3老师 */
    private int userRole;
    /** 展示方式：CPM广告0，CPC广告1 */
    private int payType;
    /** 来源 */
    private int source;
    /** 课程id */
    private long infoNumber;
}
