/*
 * Calls a public no-argument getId on any object through reflection and casts the result to
 * Integer; a missing or failing method becomes IllegalArgumentException.
 */
package com.ixtavan.admanager.util.extractor;

import com.ixtavan.commons.lang.utils.collection.CollectionUtils;

/**
 * 取对象的 getId()
 */
public class IdExtractor<T> implements CollectionUtils.Extracter<Integer, T> {

	@Override
	public Integer extract(T obj) {
		try {
			return (Integer) obj.getClass().getMethod("getId").invoke(obj);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(obj.getClass() + " has no getId()", e);
		}
	}
}
