/*
 * Minimal generic key-value cache contract; put returns a value.
 */
package com.ixtavan.admanager.util.cache;

/**
 * 缓存
 */
public interface Cache<K, V> {

	V get(K key);

	V put(K key, V value);

	V remove(K key);

	void clear();
}
