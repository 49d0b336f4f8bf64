/*
 * Android resource ids for primary, secondary, cancel and confirm buttons and header and footer
 * text, kept as non-final static ints.
 */
package com.att.myWireless;

public abstract class CoreResIds {

	public static int primaryButtonId = 2131296256;
	public static int secondaryButtonId = 2131296257;
	public static int cancelButtonId = 2131296258;
	public static int confirmButtonId = 2131296259;
	public static int headerTextId = 2131296260;
	public static int footerTextId = 2131296261;
}
