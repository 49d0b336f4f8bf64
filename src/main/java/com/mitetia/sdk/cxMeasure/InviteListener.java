package com.mitetia.sdk.cxMeasure;

/** Told about the survey invites the SDK shows. */
public interface InviteListener {
    void onInvitePresented(String surveyName);

    void onInviteNotShown(String reason);

    void onInviteCompleteWithAccept();

    void onInviteCompleteWithDecline();

    void onSurveyPresented(String surveyName);
}
