/*
 * Persistent activity record read and written through ActivityMapper, with Lombok generating
 * accessors, equals and hashCode.
 */
package com.ixtavan.admanager.enroll.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * 活动
 */
@Data
public class ActivityPo {
    private Long id;
    private String name;
    private String summary;
    /**
     * Notice and subjects are stored as raw bytes, while ActivityRequestBo carries them as a
     * String and a List of Integer, so callers must convert between the two.
     */
    private byte[] enrollNotice;
    private byte[] enrollSubjects;
    private Date enrollDeadline;
    private Date startTime;
    private Date endTime;
    /**
     * Each need flag is a Byte; the first three are paired with an Integer limit, while
     * needSingleTeacher and needOrganization have none.
     */
    private Byte needOrganizationSubject;
    private Integer organizationSubjectNum;
    private Byte needSingleTeacherSubject;
    private Integer singleTeacherSubjectNum;
    private Byte needOrganizationTeacher;
    private Integer organizationTeacherNum;
    private Byte needSingleTeacher;
    private Byte needOrganization;
    private Integer needEnrollNumber;
    private Integer teacherGradeLevel;
    private Integer fireScore;
    private Integer type;
    private Integer haveEnrollNumber;
    private Integer status;
    private Long createOperatorId;
    private String createOperatorName;
    private Byte isDel;
    private Date createTime;
    private Date updateTime;
}
