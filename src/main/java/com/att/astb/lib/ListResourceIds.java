package com.att.astb.lib;

/**
 * Resource identifiers used by the library.
 */
public abstract class ListResourceIds {
    /**
     * Not final, so users read the current values at run time.
     */
    public static int first = 2131296270;
    public static int second = 2131296272;
}
