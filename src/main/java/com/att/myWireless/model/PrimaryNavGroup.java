package com.att.myWireless.model;

/**
 * A built-in group of the global navigation, shown when the session has no navigation JSON.
 */
public class PrimaryNavGroup extends NavLink {

	public PrimaryNavGroup() {
		super("Overview", "native://overview", "", false);
	}
}
