/*
 * Adds to ResourcePosDto a list of id-name pairs for the subjects tied to the resource position.
 */
package com.ixtavan.admanager.dto;

import java.util.List;

/**
 * 查询资源位置的返回格式对象
 */
public class QueryResourcePosDto extends ResourcePosDto {
    List<IdNameDto> subjects ;

    public List<IdNameDto> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<IdNameDto> subjects) {
        this.subjects = subjects;
    }
    
}
