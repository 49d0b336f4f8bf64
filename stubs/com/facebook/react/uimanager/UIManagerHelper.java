// Stand-in for React Native's UIManagerHelper (React Native is not served here).
package com.facebook.react.uimanager;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class UIManagerHelper {
  /** A dispatcher that hands each event at once to JavaScript's RCTEventEmitter. */
  public static EventDispatcher getEventDispatcherForReactTag(ReactContext context, int reactTag) {
    return event -> event.dispatch(context.getJSModule(RCTEventEmitter.class));
  }
}
