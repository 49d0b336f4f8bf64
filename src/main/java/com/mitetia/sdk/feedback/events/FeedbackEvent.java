package com.mitetia.sdk.feedback.events;

/** What happened to a feedback survey on screen. */
public enum FeedbackEvent {
    FeedbackPresented, ThankYouPagePresented, UserAbort, NetworkUnavailable, NetworkDisconnected
}
