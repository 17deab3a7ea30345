// Stand-in for the maker's library com.ixtavan.support (not in any registry): the error of a response.
package com.ixtavan.support.web.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class ResponseError extends BaseDto {
    private static final long serialVersionUID = 1L;
    private int code;
    private String msg;
}
