/*
 * Pairs one ad position with its list of schedule cells.
 */
package com.ixtavan.admanager.dto;

import java.util.List;

import lombok.Data;

/**
 * 广告位排期
 */
@Data
public class ScheduleDto {
    private AdPosDto adPos;
    private List<ScheduleCell> scheduleCells;
}
