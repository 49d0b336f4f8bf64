// Stand-in for the WebTrends analytics SDK (not served on Maven Central): the screen-view, button
// and custom-event hits the screens send, and the start URL they pass through it. It collects and
// sends nothing; URLs come back as given.
package com.webtrends.mobile.analytics;

import java.util.Map;

public final class WebtrendsDataCollector {

    private static final WebtrendsDataCollector instance = new WebtrendsDataCollector();

    private WebtrendsDataCollector() {
    }

    public static WebtrendsDataCollector getInstance() {
        return instance;
    }

    public void onScreenView(String eventPath, String eventDesc, String eventType,
            Map<String, String> customData, String contentGroup) throws WebtrendsSDKException {
    }

    public void onButtonClick(String eventPath, String eventDesc, String eventType,
            Map<String, String> customData) throws WebtrendsSDKException {
    }

    public void onCustomEvent(String eventPath, String eventDesc, Map<String, String> customData)
            throws WebtrendsSDKException {
    }

    public String appendVisitorParams(String url) {
        return url;
    }
}
