/*
 * Static view resource ids for a card's image, number, expiry and name fields, kept as non-final
 * ints.
 */
package com.att.myWireless.mastercard;

public abstract class MastercardResIds {

	public static int cardImageId = 2131361938;
	public static int cardNumberId = 2131362355;
	public static int cardExpiryId = 2131362431;
	public static int cardNameId = 2131362677;
}
