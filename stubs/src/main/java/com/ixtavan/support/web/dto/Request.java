// Stand-in for the maker's library com.ixtavan.support (not in any registry): base of the request objects.
package com.ixtavan.support.web.dto;

public class Request extends BaseDto {
    private static final long serialVersionUID = 1L;
}
