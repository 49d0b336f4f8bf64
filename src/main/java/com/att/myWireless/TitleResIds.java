/*
 * Static resource ids for title text and for the raw shape_config resource from R.
 */
package com.att.myWireless;

public abstract class TitleResIds {

	public static int titleTextId = 2131886085;

	public static int shapeConfig = R.raw.shape_config;
}
