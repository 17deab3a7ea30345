// Stand-in for the maker's library com.ixtavan.commons (not in any registry): extracts keys, maps and grouped lists from collections.
package com.ixtavan.commons.lang.utils.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CollectionUtils {

    public interface Extracter<K, T> {
        K extract(T obj);
    }

    public static <K, T> List<K> extractList(Collection<T> objs, Extracter<K, T> extracter) {
        List<K> result = new ArrayList<K>();
        if (objs != null) {
            for (T obj : objs) {
                result.add(extracter.extract(obj));
            }
        }
        return result;
    }

    public static <K, T> Map<K, T> extractMap(Collection<T> objs, Extracter<K, T> extracter) {
        Map<K, T> result = new LinkedHashMap<K, T>();
        if (objs != null) {
            for (T obj : objs) {
                result.put(extracter.extract(obj), obj);
            }
        }
        return result;
    }

    public static <K, T> Map<K, List<T>> extractMappedList(Collection<T> objs, Extracter<K, T> extracter) {
        Map<K, List<T>> result = new LinkedHashMap<K, List<T>>();
        if (objs != null) {
            for (T obj : objs) {
                K key = extracter.extract(obj);
                if (!result.containsKey(key)) {
                    result.put(key, new ArrayList<T>());
                }
                result.get(key).add(obj);
            }
        }
        return result;
    }
}
