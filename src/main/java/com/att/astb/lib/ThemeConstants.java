package com.att.astb.lib;

/**
 * Resource identifiers used by the library.
 */
public abstract class ThemeConstants {
    /**
     * Not final, so users read the current values at run time.
     */
    public static int theme1 = 2132017547;
    public static int theme2 = 2132017552;
    public static int theme3 = 2132017553;
    public static int theme4 = 2132017554;

    public static int theme5 = 2132017768;
    public static int theme6 = 2132018640;
}
