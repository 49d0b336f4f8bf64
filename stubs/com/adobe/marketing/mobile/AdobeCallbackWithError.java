// Stand-in for Adobe's AdobeCallbackWithError (Adobe is not served here).
package com.adobe.marketing.mobile;

public interface AdobeCallbackWithError<T> {
    void call(T value);

    void fail(AdobeError error);
}
