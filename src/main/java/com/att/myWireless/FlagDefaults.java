/*
 * Exposes a boxed Boolean default, read once from DefaultFlags.FALSE_VALUE when the class loads.
 */
package com.att.myWireless;

public abstract class FlagDefaults {

	private static final Boolean defaultFlag = DefaultFlags.FALSE_VALUE;

	public static final Boolean getDefaultFlag() {
		return defaultFlag;
	}
}
