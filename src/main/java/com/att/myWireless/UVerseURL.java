/*
 * Relative action paths for menu entries, kept as constants; they carry no host, so callers must
 * prefix one.
 */
package com.att.myWireless;

public class UVerseURL {

	public static final String MENU_HOME = "au/home.action?dummy=123";
	public static final String MENU_BILL_PAY = "au/billnpay.action?page=bnpsv";
	public static final String MENU_USAGE = "au/uverse.action?isfirstreq=true";
	public static final String MENU_MORE = "au/more.action?more=uverse";
	public static final String MENU_LOGOUT = "un/logout.action?logout=true";
}
