// Stand-in for the maker's library com.ixtavan.support (not in any registry): base of the transfer objects.
package com.ixtavan.support.web.dto;

import java.io.Serializable;

public class BaseDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
