package com.mitetia.sdk.feedback;

import com.att.myWireless.R;

/** The views of the feedback screen. */
public abstract class FeedbackIds {
    public static int webViewContainer = R.id.foresee_webview_container;
    public static int closeButton = R.id.foresee_close_button;
}
