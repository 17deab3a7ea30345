// Stand-in for the maker's library com.ixtavan.support (not in any registry): a page asked for, and the total found.
package com.ixtavan.support.web.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class PageDto extends BaseDto {
    private static final long serialVersionUID = 1L;
    private int pageNum;
    private int pageSize;
    private int count;
}
