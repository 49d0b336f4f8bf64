package com.mitetia.sdk.feedback;

import android.app.Application;
import android.content.Intent;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.SdkCore;
import com.mitetia.sdk.feedback.events.FeedbackEvent;
import com.mitetia.sdk.feedback.view.FeedbackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback surveys of the configuration: which are on, showing one in FeedbackActivity, and
 * telling the listener what became of it.
 */
public class FeedbackModule {
    private static final FeedbackModule instance = new FeedbackModule();

    private FeedbackListener listener;
    private FeedbackConfiguration current;

    public static FeedbackModule getInstance() {
        return instance;
    }

    public synchronized void setFeedbackListener(FeedbackListener listener) {
        this.listener = listener;
    }

    public List<String> getAvailableFeedbackNames() {
        List<String> names = new ArrayList<>();
        for (FeedbackConfiguration feedback : SdkCore.getInstance().getConfiguration().getFeedbackConfigurations()) {
            names.add(feedback.getName());
        }
        return names;
    }

    private FeedbackConfiguration find(String name) {
        for (FeedbackConfiguration feedback : SdkCore.getInstance().getConfiguration().getFeedbackConfigurations()) {
            if (name == null || feedback.getName().equals(name)) {
                return feedback;
            }
        }
        return null;
    }

    /** Tells the listener whether the named survey (the first one for null) is on. */
    public void checkIfFeedbackEnabled(String name) {
        FeedbackConfiguration feedback = find(name);
        FeedbackListener l = getListener();
        if (l != null) {
            l.onFeedbackStatusRetrieved(feedback == null ? name : feedback.getName(), feedback != null && feedback.isEnabled());
        }
    }

    /** Opens the named survey (the first one for null) when it is on. */
    public void showFeedback(String name) {
        FeedbackConfiguration feedback = find(name);
        if (feedback == null || !feedback.isEnabled()) {
            FeedbackListener l = getListener();
            if (l != null) {
                l.onFeedbackNotPresented(name, feedback == null ? "unknown" : "disabled");
            }
            return;
        }
        synchronized (this) {
            current = feedback;
        }
        Application app = SdkCore.getInstance().getApplication();
        app.startActivity(new Intent(app, FeedbackActivity.class).putExtra("URL_CODE", feedback.getCode())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void trackEvent(FeedbackEvent event) {
        Logging.logInternal(Logging.LogLevel.INFO, "SDK_FEEDBACK", "Event " + event);
        FeedbackListener l = getListener();
        String name = current == null ? null : current.getName();
        if (l == null) {
            return;
        }
        switch (event) {
            case FeedbackPresented:
                l.onFeedbackPresented(name);
                break;
            case ThankYouPagePresented:
                l.onFeedbackSubmitted(name);
                break;
            default:
                l.onFeedbackNotPresented(name, event.name());
        }
    }

    public String getPlatformUrl() {
        return SdkCore.getInstance().getConfiguration().getFeedbackPlatformUrl();
    }

    public synchronized FeedbackConfiguration getFeedbackConfiguration() {
        return current;
    }

    public double getThankYouTimeout() {
        return SdkCore.getInstance().getConfiguration().getThankYouTimeout();
    }

    private synchronized FeedbackListener getListener() {
        return listener;
    }
}
