/*
 * Static layout resource ids for add-card, card-list and progress screens, stored as reassignable
 * ints.
 */
package com.att.myWireless.mastercard;

public abstract class MastercardLayoutResIds {

	public static int addCardLayoutId = 2131558428;
	public static int cardListLayoutId = 2131558430;
	public static int progressLayoutId = 2131558432;
}
