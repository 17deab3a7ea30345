/*
 * Request carrying a parent subject id and a list of subject ids.
 */
package com.ixtavan.admanager.dto;

import java.util.List;

import lombok.Data;

/**
 * 学科请求
 */
@Data
public class SubjectRequest {
    private Integer parentId;
    private List<Integer> subjectIds;
}
