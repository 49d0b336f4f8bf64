// Stand-in for the WebTrends analytics SDK (not served on Maven Central): the exception its hits
// may throw.
package com.webtrends.mobile.analytics;

public class WebtrendsSDKException extends Exception {

    public WebtrendsSDKException(String message) {
        super(message);
    }
}
