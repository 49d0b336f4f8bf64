// Stand-in for React Native's uimanager Event (React Native is not served here).
package com.facebook.react.uimanager.events;

/** An event of one view, sent to JavaScript by its dispatcher. */
public abstract class Event<T extends Event> {
  private final int viewTag;

  protected Event(int viewTag) {
    this.viewTag = viewTag;
  }

  public final int getViewTag() {
    return viewTag;
  }

  public abstract String getEventName();

  public short getCoalescingKey() {
    return 0;
  }

  public void dispatch(RCTEventEmitter rctEventEmitter) {
    rctEventEmitter.receiveEvent(viewTag, getEventName(), null);
  }
}
