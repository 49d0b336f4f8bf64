package com.lanvotro.instrument.internal;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;

/**
 * A Compose view: its composition's nodes are captured as its children.
 */
public final class ComposeLayoutState extends ViewState {
    ComposeLayoutState(View view) {
        super(view);
    }

    /** The root node of a Compose view's composition. */
    static LayoutNode forView(View view) {
        Object root = ReflectionUtils.invokeMethod("getRoot", view.getClass(), view);
        return root instanceof LayoutNode ? (LayoutNode) root : null;
    }
}
