package com.att.astb.lib.constants;

/**
 * Values the SDK sends with its OAuth requests.
 */
public class IntentConstants {
    /** The redirect uri registered for the SDK's authorization code. */
    public static final String redirectUri = "com.att.cso.haloc.mkapp://code";
    /** The mobile-key UUID sent with device information; empty until one is known. */
    public static String mkUUId = "";
}
