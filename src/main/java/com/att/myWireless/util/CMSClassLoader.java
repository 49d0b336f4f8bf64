package com.att.myWireless.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the CMS page helpers (com.att.myWireless.cms.*): each class is built once, through its
 * no-argument constructor that reads its page from the page cache, and the same instance is
 * returned until clear() drops them all (a new login reads the pages afresh).
 */
public final class CMSClassLoader {

	private static Map<Class<?>, Object> loaded = null;

	private CMSClassLoader() {
	}

	public static synchronized void setUpLoader() {
		loaded = new HashMap<Class<?>, Object>();
	}

	/**
	 * The shared instance of the page helper class, or null when it cannot be built.
	 */
	public static synchronized <T> T getCMSClass(Class<T> cmsClass) {
		if (loaded == null) {
			setUpLoader();
		}
		Object helper = loaded.get(cmsClass);
		if (helper == null) {
			try {
				helper = cmsClass.getDeclaredConstructor().newInstance();
			} catch (Exception e) {
				Logger.log("CMSClassLoader.getCMSClass", "unable to load " + cmsClass.getName(), e);
				return null;
			}
			loaded.put(cmsClass, helper);
		}
		return cmsClass.cast(helper);
	}

	public static synchronized void clear() {
		if (loaded != null) {
			loaded.clear();
		}
	}
}
