package com.mitetia.react;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.mitetia.sdk.cxMeasure.InviteListener;
import com.mitetia.sdk.feedback.FeedbackListener;

/**
 * Sends the SDK's invite and feedback news to JavaScript as device events named after the
 * listener method, with the survey name, reason or status as the event's map.
 */
public class ForeSeeEventEmitter implements InviteListener, FeedbackListener {
    private final ReactApplicationContext reactContext;

    public ForeSeeEventEmitter(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    private void emit(String event, String key, Object value) {
        WritableMap map = Arguments.createMap();
        if (value instanceof Boolean) {
            map.putBoolean(key, (Boolean) value);
        } else if (key != null) {
            map.putString(key, (String) value);
        }
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(event, map);
    }

    @Override
    public void onInvitePresented(String surveyName) {
        emit("onInvitePresented", "surveyName", surveyName);
    }

    @Override
    public void onInviteNotShown(String reason) {
        emit("onInviteNotShown", "reason", reason);
    }

    @Override
    public void onInviteCompleteWithAccept() {
        emit("onInviteCompleteWithAccept", null, null);
    }

    @Override
    public void onInviteCompleteWithDecline() {
        emit("onInviteCompleteWithDecline", null, null);
    }

    @Override
    public void onSurveyPresented(String surveyName) {
        emit("onSurveyPresented", "surveyName", surveyName);
    }

    @Override
    public void onFeedbackPresented(String name) {
        emit("onFeedbackPresented", "feedbackName", name);
    }

    @Override
    public void onFeedbackSubmitted(String name) {
        emit("onFeedbackSubmitted", "feedbackName", name);
    }

    @Override
    public void onFeedbackNotPresented(String name, String reason) {
        emit("onFeedbackNotPresented", "reason", reason);
    }

    @Override
    public void onFeedbackStatusRetrieved(String name, boolean enabled) {
        emit("onFeedbackStatusRetrieved", "enabled", enabled);
    }
}
