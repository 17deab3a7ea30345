/*
 * Lombok data holder for a subject's id and name.
 */
package com.ixtavan.admanager.dto;

import lombok.Data;

/**
 * 学科
 */
@Data
public class BaseSubjectDto {
    private Integer id;
    private String name;
}
