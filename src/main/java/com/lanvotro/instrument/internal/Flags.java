package com.lanvotro.instrument.internal;

/**
 * Switches set from the remote configuration and the start options, read across the SDK, and the
 * names the replay markup uses.
 */
public final class Flags {
    // replay markup: style properties, their unit and values
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String LEFT = "left";
    public static final String TOP = "top";
    public static final String UNIT = "px";
    public static final String BACKGROUND_COLOR = "background-color";
    public static final String DISPLAY = "display";
    public static final String Z_INDEX = "z-index";
    public static final String PADDING_LEFT = "padding-left";
    public static final String overflowHidden = "hidden";

    // event definitions: repeat and value modes, keys of an api trigger
    public static final String MODE_ONCE = "once";
    public static final String MODE_DISTINCT = "distinct";
    public static final String MATCH_KEY = "match";
    public static final String CHECKS_KEY = "checks";

    // start options
    public static boolean testMode;
    public static boolean debugMode;
    public static boolean crashReporting = true;

    // sending
    public static boolean useQueue;
    public static String sessionIdQueryParam = "qm_sid";
    public static String userIdQueryParam = "qm_uid";

    // remote configuration
    public static boolean showMatchedConditions;
    public static boolean monitorViews = true;
    public static boolean printXmlId = true;
    public static boolean captureContentDescription;
    public static boolean captureTestId = true;
    public static boolean captureReactNativeProps = true;
    public static boolean blockNumericId;
    public static boolean isReactNative;
    public static boolean smartPageDetection;
    public static boolean isDevBuild;
    public static boolean filtersEnabled = true;
    public static boolean contentDescriptionMasking = true;
    public static boolean fieldInfoEnabled;
    public static boolean scanFields;
    public static boolean lowercaseTextHash;
    public static boolean skipNumericIds;
    public static boolean useContentDescription;
    public static boolean useViewText;
    public static boolean pointerTracking;
    public static boolean trackZ;
    public static boolean trackDrawingOrder;
    public static boolean trackDialogTranslation;
    public static boolean pageRequestsEnabled = true;
    public static boolean accessibilityEnabled;

    // device
    public static int systemBarOffset;
    public static int cutoutInset;
    /** A view tag key marking the root to outline with tagValue; 0 for none. */
    public static int tagKey;
    public static int tagValue;

    private Flags() {
    }

    /**
     * The session id in a session cookie ("name=value" or the bare value); empty for none.
     */
    public static String toSessionId(String sessionCookie) {
        if (sessionCookie == null) {
            return "";
        }
        int eq = sessionCookie.indexOf('=');
        return eq >= 0 ? sessionCookie.substring(eq + 1) : sessionCookie;
    }
}
