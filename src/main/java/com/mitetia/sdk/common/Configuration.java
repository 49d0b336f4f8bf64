package com.mitetia.sdk.common;

import com.mitetia.sdk.feedback.FeedbackConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's configuration, read from JSON: the screen orientation rules, the invite rules
 * (page views, significant events, sampling), the feedback platform and its surveys.
 */
public class Configuration {
    private final JSONObject json;
    private final List<FeedbackConfiguration> feedback = new ArrayList<>();

    public Configuration(String text) throws JSONException {
        json = new JSONObject(text);
        JSONArray surveys = json.optJSONArray("feedback");
        for (int i = 0; surveys != null && i < surveys.length(); i++) {
            feedback.add(new FeedbackConfiguration(surveys.getJSONObject(i)));
        }
    }

    public boolean isLandscapeSupported() {
        return json.optBoolean("landscapeSupported", false);
    }

    public boolean isOrientationUnlocked() {
        return json.optBoolean("orientationUnlocked", false);
    }

    public String getFeedbackPlatformUrl() {
        return json.optString("feedbackPlatformUrl", null);
    }

    public double getThankYouTimeout() {
        return json.optDouble("thankYouTimeout", 3.0);
    }

    public int getPageViewsToInvite() {
        return json.optInt("pageViewsToInvite", 3);
    }

    /** Times the named significant event must happen for an invite; 0 when the event counts for nothing. */
    public int getSignificantEventsToInvite(String name) {
        JSONObject events = json.optJSONObject("significantEventsToInvite");
        return events == null ? 0 : events.optInt(name, 0);
    }

    public String getInviteSurveyName() {
        return json.optString("inviteSurveyName", "default");
    }

    /** Percentage of users that may be invited (the sampling pool). */
    public int getSamplingPercentage() {
        return json.optInt("samplingPercentage", 100);
    }

    public List<FeedbackConfiguration> getFeedbackConfigurations() {
        return feedback;
    }
}
