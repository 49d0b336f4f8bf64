package com.att.myWireless.model;

/**
 * A built-in group of the global navigation, shown when the session has no navigation JSON.
 */
public class TertiaryNavGroup extends NavLink {

	public TertiaryNavGroup() {
		super("Sign out", "native://signout", "", false);
	}
}
