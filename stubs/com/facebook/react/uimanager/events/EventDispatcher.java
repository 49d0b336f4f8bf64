// Stand-in for React Native's EventDispatcher (React Native is not served here).
package com.facebook.react.uimanager.events;

/** Sends view events to JavaScript. */
public interface EventDispatcher {
  void dispatchEvent(Event event);
}
