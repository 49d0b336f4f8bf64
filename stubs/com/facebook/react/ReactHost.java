// Stand-in for React Native's ReactHost, the bridgeless host (React Native is not served here and
// needs a JS engine); the stand-in runs everything through ReactNativeHost.
package com.facebook.react;

/** The host of a React instance in the new architecture. */
public interface ReactHost {}
