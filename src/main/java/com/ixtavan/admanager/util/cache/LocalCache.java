/*
 * Backs the cache with one ConcurrentHashMap shared by every caller of this bean. put returns the
 * value just stored, not the previous one, and a null key or value throws NullPointerException.
 */
package com.ixtavan.admanager.util.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

/**
 * 进程内缓存
 */
@Component
public class LocalCache implements Cache<String, Object> {
	private final Map<String, Object> map = new ConcurrentHashMap<String, Object>();

	@Override
	public Object get(String key) {
		return map.get(key);
	}

	@Override
	public Object put(String key, Object value) {
		map.put(key, value);
		return value;
	}

	@Override
	public Object remove(String key) {
		return map.remove(key);
	}

	@Override
	public void clear() {
		map.clear();
	}
}
