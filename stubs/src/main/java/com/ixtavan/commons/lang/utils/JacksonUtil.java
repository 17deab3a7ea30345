// Stand-in for the maker's library com.ixtavan.commons (not in any registry): objects to JSON over jackson-databind.
package com.ixtavan.commons.lang.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

public class JacksonUtil {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static String obj2Str(Object obj) throws JsonProcessingException {
        return MAPPER.writeValueAsString(obj);
    }

    public static String safeObj2Str(Object obj) {
        try {
            return obj2Str(obj);
        } catch (Exception e) {
            return String.valueOf(obj);
        }
    }
}
