package com.mitetia.sdk.feedback;

import com.att.myWireless.R;

/** The layout of the feedback screen. */
public abstract class FeedbackLayouts {
    public static int activityFeedback = R.layout.foresee_activity_feedback;
}
