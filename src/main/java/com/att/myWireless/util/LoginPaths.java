/*
 * Holds three URL path strings for login and deep-link pages in one static array.
 */
package com.att.myWireless.util;

public final class LoginPaths {

	private LoginPaths() {
	}

	public static final LoginPaths INSTANCE = new LoginPaths();

	private static String[] paths = {
			"/log-in",
			"/acctmgmt/login",
			"/acctmgmt/deeplink"
	};

	public static final String[] getPaths() {
		return paths;
	}

}
