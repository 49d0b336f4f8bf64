/*
 * Helpers over a Compose LayoutNode tree that find a node's position among its parent's z-sorted
 * children, test a node's visibility and read layout bounds. Child lists come from
 * getZSortedChildren, which yields an empty list off the main thread, for a parent that fails
 * isVisible, or on any exception. In each of those cases both index methods return -1.
 */
package com.lanvotro.instrument.internal;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("UnsafeOptInUsageError")
public final class LayoutNodeUtils {

  public static int indexAmongSiblings(LayoutNode node, LayoutNode parent) {
    if (node == null || parent == null) {
      return -1;
    }
    List<LayoutNode> nodeList = getZSortedChildren(parent);
    return indexOfNode(node, nodeList);
  }

  public static int indexAmongVisibleSiblings(LayoutNode node, LayoutNode parent) {
      if (node == null || parent == null) {
          return -1;
      }
      List<LayoutNode> result = new ArrayList<>();
      final List<LayoutNode> children = getZSortedChildren(parent);
      if (!children.isEmpty()) {
          for (LayoutNode child : children) {
              if (isVisible(child)) {
                  result.add(child);
              }
          }
      }

      // The index counts visible siblings only: with children A, hidden B and C, node C gets 1
      // here but 2 from indexAmongSiblings.
      return indexOfNode(node, result);
  }

  private static int indexOfNode(LayoutNode node, List<LayoutNode> nodeList) {
    for (int i = 0; i < nodeList.size(); i ++) {
      // Matches by reference, not by equals().
      if (nodeList.get(i) == node) {
        return i;
      }
    }
    return -1;
  }

  public static List<LayoutNode> getZSortedChildren(LayoutNode node) {
      List<LayoutNode> result = Collections.emptyList();
      try {
          if (MainThreadExecutor.isMainThread() && isVisible(node))
              result = node.getZSortedChildren().asMutableList();
      } catch (Throwable th) {
      }
    return result;
  }

  @Nullable
  public static Rect getBounds(LayoutCoordinates coordinates, boolean viewPort) {
      Rect result = null;
      // viewPort selects bounds relative to the window, otherwise relative to the parent; any
      // exception yields null.
      try {
          if (viewPort) {
              result = LayoutCoordinatesKt.boundsInWindow(coordinates);
          } else {
              result = LayoutCoordinatesKt.boundsInParent(coordinates);
          }
      } catch (Throwable th) {
          //
      }
      return result;
  }

  public static boolean isVisible(LayoutNode node){
      String state = node.getLayoutState$ui_release().toString();

      // A node counts as visible when its layout state is Ready or Idle and it is either placed or
      // measured by a policy whose class name contains ErrorMeasurePolicy.
      return !(!node.isPlaced() && !node.getMeasurePolicy().getClass().getName().contains("ErrorMeasurePolicy"))
              && (state.equals("Ready") || state.equals("Idle"));
  }
}
