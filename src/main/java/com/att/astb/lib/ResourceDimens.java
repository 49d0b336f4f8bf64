package com.att.astb.lib;

/**
 * Resource identifiers used by the library.
 */
public abstract class ResourceDimens {
    /**
     * Not final, so users read the current value at run time.
     */
    public static int dimension = 2131165879;

    // named resources the SDK looks up (com.att.astb.lib.R)
    public static int NATIVE_QR_MARGIN = R.dimen.NATIVE_QR_MARGIN;
}
