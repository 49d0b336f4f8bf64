package com.att.astb.lib;

/**
 * Colours of the sign-in screens (com.att.astb.lib.R).
 */
public abstract class ColorConstants {
    public static int buttonTextColor = R.color.haloc_button_text;
}
