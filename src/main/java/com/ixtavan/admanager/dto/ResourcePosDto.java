package com.ixtavan.admanager.dto;

/**
 * 资源位置
 */
public class ResourcePosDto {
}
