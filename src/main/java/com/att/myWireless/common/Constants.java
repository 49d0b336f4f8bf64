/*
 * Shared string keys and labels: cookie names read by web views, menu titles that pick screens, a
 * prefix for saved login details, the page tag given to the Uverse web view and a flag for flows
 * reached from the Slid login.
 */
package com.att.myWireless.common;

public class Constants {

	// Web view
	public static final String HTML_COOKIE_NAVURL = "navigationURL";
	public static final String HTML_COOKIE_BACKFLAG = "backFlag";
	public static final String HTML_COOKIE_CHANGE_ACCOUNT = "changeAccount";
	
	public static final String ALIST_MENU = "Alist";
	public static final String MESSAGE_CENTER_MENU = "Message Center";
	public static final String SUPPORT_MENU = "Support";
	public static final String WIFI_LOCATOR_MENU = "AT&T Wi-Fi";
	public static final String ATT_COMMUNITY_MENU = "AT&T Community";
	public static final String PAPERLESS_BILLING_MENU = "Paperless billing";
	public static final String RESET_VM_MENU = "ResetVM";
	
	public static final String SAVE_LOGIN_PREFIX = "saveLoginDetails";
	public static final String UVERSE_PAGE = "Uverse";
	
	public static final String FLAG_FROM_SLID = "FromSlid";
	
}
