/*
 * Compile-time build flags, plus the boxed false value that FlagDefaults uses as its default.
 */
package com.att.myWireless;

public abstract class DefaultFlags {

	public static final Boolean FALSE_VALUE = Boolean.FALSE;
	public static final boolean IS_BETA_BUILD = false;
	public static final boolean isDebugBvIt = false;
	public static final boolean isAppSdkReleasedBuild = true;
}
