/*
 * Loads the properties file once, during class initialization. A read failure is rethrown as
 * IllegalStateException and surfaces as ExceptionInInitializerError.
 */
package com.ixtavan.admanager.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 读取配置文件 admanager.properties
 */
public class AdmProperties {
	private static final Properties PROPERTIES = new Properties();

	static {
		try (InputStream in = AdmProperties.class.getResourceAsStream("/admanager.properties")) {
			PROPERTIES.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("cannot read admanager.properties", e);
		}
	}

	/**
	 * Returns null for a key absent from the file.
	 */
	public static String getProperty(String key) {
		return PROPERTIES.getProperty(key);
	}
}
