package com.att.myWireless.data.login;

/**
 * The kinds of account a user signs in with; the login data and the CMS keys carry them by these
 * names (toString).
 */
public enum AccountType {
	Wireless, Wireline, Uverse, Slid, Prepaid, Directv
}
