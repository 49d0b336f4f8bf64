package com.att.astb.lib;

/**
 * Resource identifiers used by the library.
 */
public abstract class ExtraResourceIds {
    /**
     * Not final, so users read the current value at run time.
     */
    public static int id = 2130968578;
}
