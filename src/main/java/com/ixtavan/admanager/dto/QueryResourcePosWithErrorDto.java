/*
 * Holds two independent lists side by side: resource-position query results and Long error
 * numbers. Nothing here links an error number to a particular entry.
 */
package com.ixtavan.admanager.dto;

import java.util.List;

public class QueryResourcePosWithErrorDto {

    private List<Long> errorNumbers;
    private List<QueryResourcePosDto> list;
    public List<Long> getErrorNumbers() {
        return errorNumbers;
    }

    public void setErrorNumbers(List<Long> errorNumbers) {
        this.errorNumbers = errorNumbers;
    }

    public List<QueryResourcePosDto> getList() {
        return list;
    }

    public void setList(List<QueryResourcePosDto> list) {
        this.list = list;
    }
    
}
