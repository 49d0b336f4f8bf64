package com.att.astb.lib;

/**
 * Resource identifiers used by the library.
 */
public abstract class ViewResourceIds {
    /**
     * Not final, so users read the current values at run time.
     */
    public static int first = 2131100844;
    public static int second = 2131100860;
    public static int third = 2131100897;
}
