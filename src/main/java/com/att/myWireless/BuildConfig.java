package com.att.myWireless;

/**
 * The build's constants, as the Android build writes them for the store build.
 */
public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String APPLICATION_ID = "com.att.myWireless";
	public static final String BUILD_TYPE = "release";
	public static final int VERSION_CODE = 202603020;
	public static final String VERSION_NAME = "2026.3.2";
	public static final boolean isTestBuild = false;
}
