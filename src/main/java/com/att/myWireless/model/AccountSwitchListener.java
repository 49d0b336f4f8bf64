package com.att.myWireless.model;

/**
 * Marks a screen that takes part in switching between the signed-in user's accounts.
 */
public interface AccountSwitchListener {
}
