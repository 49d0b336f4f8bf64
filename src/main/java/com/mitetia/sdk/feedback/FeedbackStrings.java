package com.mitetia.sdk.feedback;

import com.att.myWireless.R;

/** The texts of the feedback screen. */
public abstract class FeedbackStrings {
    public static int feedbackTitle = R.string.foresee_feedback_title;
}
