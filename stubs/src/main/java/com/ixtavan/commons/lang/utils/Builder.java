// Stand-in for the maker's library com.ixtavan.commons (not in any registry): a builder of one object.
package com.ixtavan.commons.lang.utils;

public interface Builder {
    Object build();
}
