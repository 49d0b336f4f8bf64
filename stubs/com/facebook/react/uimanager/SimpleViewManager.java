// Stand-in for React Native's SimpleViewManager (React Native is not served here).
package com.facebook.react.uimanager;

import android.view.View;

/** A ViewManager whose views have no children from JavaScript. */
public abstract class SimpleViewManager<T extends View> extends ViewManager<T, Object> {}
