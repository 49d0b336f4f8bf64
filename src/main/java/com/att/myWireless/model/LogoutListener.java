package com.att.myWireless.model;

/**
 * LogoutListener allows action to take place when the user logs out
 */
public interface LogoutListener {
	/**
	 * Called when the user logs out.
	 */
	public void logout();
}
