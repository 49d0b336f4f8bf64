/*
 * Collects Android resource identifiers as public static int fields on an abstract class, so
 * callers read them without an instance. The first group are fixed integer literals, and the
 * second are copied from the generated R.string class when this class is initialized. No field is
 * final, so none is a compile-time constant and any code may reassign one, which changes what
 * every later reader sees.
 */
package com.att.astb.lib;

/**
 * Resource identifiers used by the library.
 */
public abstract class AppConfig {
    /**
     * These literals stay as written even if the resource table is regenerated, unlike the R-based
     * fields below, which take whatever id the build assigns. A literal that no longer matches a
     * packaged resource makes any lookup with it resolve to the wrong entry or fail.
     */
    public static int string1 = 2131952185;
    public static int string2 = 2131952186;
    public static int string3 = 2131952203;
    public static int string4 = 2131952204;
    public static int string5 = 2131952207;
    public static int string6 = 2131952212;
    public static int string7 = 2131951646;
    public static int string8 = 2131951661;
    public static int string9 = 2131951682;
    public static int string10 = 2131951756;
    public static int string11 = 2131951764;
    public static int string12 = 2131951771;
    public static int string13 = 2131951773;
    public static int string14 = 2131951890;
    public static int string15 = 2131951940;
    public static int string16 = 2131951945;
    public static int string17 = 2131952105;
    public static int string18 = 2131952106;
    public static int string19 = 2131952107;
    public static int string20 = 2131952108;
    public static int string21 = 2131952109;
    public static int string22 = 2131952110;
    public static int string23 = 2131952112;
    public static int string24 = 2131952113;
    public static int string25 = 2131952114;
    public static int string26 = 2131952115;
    public static int string27 = 2131952116;
    public static int string28 = 2131952117;
    public static int string29 = 2131952133;
    public static int string30 = 2131952134;
    public static int string31 = 2131952160;
    public static int string32 = 2131952163;

    // named resources the SDK looks up (com.att.astb.lib.R)
    public static int allowButtonText = R.string.allowButtonText;
    /**
     * Each value is read from R.string once, while this class initializes. Reassigning a field
     * afterwards redirects only code that reads the field, and R itself is unchanged.
     */
    public static int biometric_heading_end = R.string.biometric_heading_end;
    public static int biometric_heading_start = R.string.biometric_heading_start;
    public static int cancelLabel = R.string.cancelLabel;
    public static int continueLabel = R.string.continueLabel;
    public static int declineMessage = R.string.declineMessage;
    public static int declineTitle = R.string.declineTitle;
    public static int deleteOptionAnnouncement = R.string.deleteOptionAnnouncement;
    public static int doneButtonText = R.string.doneButtonText;
    public static int dontAllowButtonText = R.string.dontAllowButtonText;
    public static int expireMessage = R.string.expireMessage;
    public static int failureMessage = R.string.failureMessage;
    public static int failureTitle = R.string.failureTitle;
    public static int hidePasswordLabel = R.string.hidePasswordLabel;
    public static int noNetworkMessage = R.string.noNetworkMessage;
    /**
     * okButtonText and okLabel come from two separately named resources, so their ids can differ;
     * choose by the resource name the screen actually uses.
     */
    public static int okButtonText = R.string.okButtonText;
    public static int okLabel = R.string.okLabel;
    public static int pushAuthReason = R.string.pushAuthReason;
    public static int pushAuthTitle = R.string.pushAuthTitle;
    public static int removeAlertMessageEnd = R.string.removeAlertMessageEnd;
    public static int removeAlertMessageStart = R.string.removeAlertMessageStart;
    public static int savedIdMessage = R.string.savedIdMessage;
    public static int savedIdTitle = R.string.savedIdTitle;
    public static int showPasswordLabel = R.string.showPasswordLabel;
    public static int signInLabel = R.string.signInLabel;
    public static int successMessage = R.string.successMessage;
    public static int successTitle = R.string.successTitle;
    public static int touch_id_dialog_text = R.string.touch_id_dialog_text;
}
