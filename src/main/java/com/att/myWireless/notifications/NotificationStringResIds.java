/*
 * Static string resource ids for a Halo notification's title, body and action text.
 */
package com.att.myWireless.notifications;

public abstract class NotificationStringResIds {

	public static int haloTitleId = 2131951656;
	public static int haloBodyId = 2131952147;
	public static int haloActionId = 2131952184;
}
