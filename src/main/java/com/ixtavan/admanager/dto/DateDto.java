/*
 * Lombok holder for a start and end Date, built through the two-argument constructor.
 */
package com.ixtavan.admanager.dto;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 时间区间
 */
@Data
@AllArgsConstructor
public class DateDto {
    private Date start;
    private Date end;
}
