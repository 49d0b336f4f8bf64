/*
 * Holds style resource identifiers: theme1 to theme6 as fixed literals, and the named fields
 * copied from R.style at class initialization. All are public, static and non-final, so any code
 * can reassign them.
 */
package com.att.astb.lib;

/**
 * Resource identifiers used by the library.
 */
public abstract class ThemeConstants {
    public static int theme1 = 2132017547;
    public static int theme2 = 2132017552;
    public static int theme3 = 2132017553;
    public static int theme4 = 2132017554;

    public static int theme5 = 2132017768;
    public static int theme6 = 2132018640;

    // named resources the SDK looks up (com.att.astb.lib.R)
    public static int alertDialogTheme = R.style.alertDialogTheme;
    public static int dialog_theme = R.style.dialog_theme;
    public static int errorDialogAnimation = R.style.errorDialogAnimation;
    public static int hintTextAppearance = R.style.hintTextAppearance;
    public static int modalDialogTheme = R.style.modalDialogTheme;
    public static int optionsDialogTheme = R.style.optionsDialogTheme;
}
