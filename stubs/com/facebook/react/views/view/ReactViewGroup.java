// Stand-in for React Native's ReactViewGroup, the native <View> (React Native is not served here).
package com.facebook.react.views.view;

import android.content.Context;
import android.view.ViewGroup;
import com.facebook.react.uimanager.PointerEvents;
import com.facebook.react.uimanager.ReactPointerEventsView;

public class ReactViewGroup extends ViewGroup implements ReactPointerEventsView {
  private String overflow;
  private PointerEvents pointerEvents = PointerEvents.AUTO;

  public ReactViewGroup(Context context) {
    super(context);
  }

  public String getOverflow() {
    return overflow;
  }

  @Override
  public PointerEvents getPointerEvents() {
    return pointerEvents;
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {}
}
