// Stand-in for Adobe's AdobeError (Adobe is not served here).
package com.adobe.marketing.mobile;

public final class AdobeError {
    /** No Experience Platform is configured here. */
    public static final AdobeError UNEXPECTED_ERROR = new AdobeError();
}
