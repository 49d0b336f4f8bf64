// Stand-in for React Native's JavaScriptModule (React Native is not served here).
package com.facebook.react.bridge;

/** An interface implemented on the JavaScript side; its calls go to the host's JS event handler. */
public interface JavaScriptModule {}
