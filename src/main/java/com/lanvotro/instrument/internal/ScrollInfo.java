/*
 * Exposes a scrollable element's visible range, item count, offset, viewport size and scroll
 * position, and accepts a scale and an index.
 */
package com.lanvotro.instrument.internal;

public interface ScrollInfo {
  int getFirstVisible();

  int getLastVisible();

  void setScale(float scale);

  void setIndex(int index);

  int getItemCount();

  int getOffset();

  int getViewportSize();

  HtmlWriter getScrollState();

  float getScrollX();

  float getScrollY();

  boolean isAtEnd();

}
