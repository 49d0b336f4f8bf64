package com.mitetia.sdk.feedback;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** One feedback survey: its name, its code on the platform, whether it is on, its URL parameters. */
public class FeedbackConfiguration {
    private final String name;
    private final String code;
    private final boolean enabled;
    private final Map<String, String> urlParameters = new LinkedHashMap<>();

    public FeedbackConfiguration(JSONObject json) {
        name = json.optString("name");
        code = json.optString("code");
        enabled = json.optBoolean("enabled", true);
        JSONObject parameters = json.optJSONObject("urlParameters");
        if (parameters != null) {
            for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
                String key = keys.next();
                urlParameters.put(key, parameters.optString(key));
            }
        }
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Map<String, String> getUrlParameters() {
        return urlParameters;
    }
}
