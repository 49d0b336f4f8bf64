// Stand-in for React Native's ReactPointerEventsView (React Native is not served here).
package com.facebook.react.uimanager;

/** A view that says which touches it takes. */
public interface ReactPointerEventsView {
  PointerEvents getPointerEvents();
}
