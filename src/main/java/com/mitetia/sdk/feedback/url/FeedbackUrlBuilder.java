package com.mitetia.sdk.feedback.url;

import android.net.Uri;

import com.mitetia.sdk.common.SdkCore;

import java.util.Map;

/**
 * The survey page's address: the platform address, then the survey code, with the survey's URL
 * parameters and the custom passed parameters (CPPs) as the query.
 */
public class FeedbackUrlBuilder {
    public static String buildFeedbackUrl(String platformUrl, String code, Map<String, String> urlParameters) {
        if (platformUrl == null || code == null || code.isEmpty()) {
            throw new IllegalArgumentException("No feedback platform or survey code");
        }
        Uri.Builder builder = Uri.parse(platformUrl).buildUpon().appendPath(code);
        for (Map.Entry<String, String> parameter : urlParameters.entrySet()) {
            builder.appendQueryParameter(parameter.getKey(), parameter.getValue());
        }
        for (Map.Entry<String, String> cpp : SdkCore.getInstance().getAllCPPs().entrySet()) {
            builder.appendQueryParameter("cpp[" + cpp.getKey() + "]", cpp.getValue());
        }
        return builder.build().toString();
    }
}
