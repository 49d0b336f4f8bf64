// Stand-in for React Native's JSApplicationIllegalArgumentException (React Native is not served here).
package com.facebook.react.bridge;

/** A bad argument that came from JavaScript. */
public class JSApplicationIllegalArgumentException extends RuntimeException {
  public JSApplicationIllegalArgumentException(String detailMessage) {
    super(detailMessage);
  }
}
