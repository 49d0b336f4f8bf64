package com.att.myWireless.model;

/**
 * A built-in group of the global navigation, shown when the session has no navigation JSON.
 */
public class SecondaryNavGroup extends NavLink {

	public SecondaryNavGroup() {
		super("Settings", "native://settings", "", false);
	}
}
