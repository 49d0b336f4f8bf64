package com.mitetia.sdk.feedback;

/** Told what becomes of the feedback surveys the app asks for. */
public interface FeedbackListener {
    void onFeedbackPresented(String name);

    void onFeedbackSubmitted(String name);

    void onFeedbackNotPresented(String name, String reason);

    void onFeedbackStatusRetrieved(String name, boolean enabled);
}
