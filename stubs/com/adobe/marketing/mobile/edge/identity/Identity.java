// Stand-in for Adobe's Edge Identity (Adobe is not served here): no Experience Cloud id can be had.
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.AdobeCallbackWithError;
import com.adobe.marketing.mobile.AdobeError;

public final class Identity {
    private Identity() {
    }

    public static void getExperienceCloudId(AdobeCallbackWithError<String> callback) {
        callback.fail(AdobeError.UNEXPECTED_ERROR);
    }
}
