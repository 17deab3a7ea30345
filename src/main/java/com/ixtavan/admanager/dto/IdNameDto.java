/*
 * Lombok data holder pairing an id with a name.
 */
package com.ixtavan.admanager.dto;

import lombok.Data;

/**
 * id 与名称
 */
@Data
public class IdNameDto {
    private Integer id;
    private String name;
}
