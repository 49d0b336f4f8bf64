/*
 * Static drawable ids for the Halo, IVR and SIWMA notification icons, as reassignable ints.
 */
package com.att.myWireless.notifications;

public abstract class NotificationIconResIds {

	public static int haloIconId = 2131230848;
	public static int ivrIconId = 2131231169;
	public static int siwmaIconId = 2131231297;
}
