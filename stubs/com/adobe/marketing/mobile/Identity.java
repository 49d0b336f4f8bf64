// Stand-in for Adobe's Identity (Adobe is not served here): no Experience Cloud id can be had.
package com.adobe.marketing.mobile;

public final class Identity {
    private Identity() {
    }

    public static void getExperienceCloudId(AdobeCallbackWithError<String> callback) {
        callback.fail(AdobeError.UNEXPECTED_ERROR);
    }
}
