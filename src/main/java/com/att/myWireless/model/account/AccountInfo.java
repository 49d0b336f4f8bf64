package com.att.myWireless.model.account;

/**
 * The account the signed-in customer is looking at (current) and the one chosen in the account
 * switcher (selected): its number (BAN), the services on it, whether it is a business account,
 * and the summary the accounts overview (CBO) gave for it. The sign-in flow sets them; clear()
 * forgets both at sign-out.
 */
public class AccountInfo {

	public static AccountInfo current;
	public static AccountInfo selected;

	public String accountNumber;
	public String ban;
	public String services;
	public String summary;
	public boolean isBusiness;

	public static void clear() {
		current = null;
		selected = null;
	}
}
