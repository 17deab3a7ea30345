/*
 * Adds the parent subject's id and name to the base subject data.
 */
package com.ixtavan.admanager.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 学科及其上级
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SubjectDto extends BaseSubjectDto {
    private Integer parentId;
    private String parentName;
}
