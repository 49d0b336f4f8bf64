package com.lanvotro.instrument.internal;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;

/**
 * A Compose node hosting a classic view (AndroidView): the view is captured inside it.
 */
public final class ComposeOwnerWrapper extends ComponentRecord {
    ComposeOwnerWrapper(LayoutNode node) {
        super(node);
    }

    public View getView() {
        Object view = ReflectionUtils.getField(getNativeView(), "interopViewFactoryHolder");
        return view instanceof View ? (View) view : null;
    }
}
