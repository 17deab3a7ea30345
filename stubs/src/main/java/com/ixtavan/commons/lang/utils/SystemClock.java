// Stand-in for the maker's library com.ixtavan.commons (not in any registry): the current time in milliseconds.
package com.ixtavan.commons.lang.utils;

public class SystemClock {
    public static long currentTimeStamp() {
        return System.currentTimeMillis();
    }
}
