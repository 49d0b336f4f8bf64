package com.att.astb.lib;

/**
 * Colour of the links on the sign-in screens (com.att.astb.lib.R).
 */
public abstract class PageNavigator {
    public static int linkColor = R.color.haloc_link;
}
