package com.lanvotro.instrument.internal;

import android.view.View;

/**
 * The content of a window that is no activity's: partial when it covers only part of the page.
 */
public final class DialogNode extends ViewState {
    public boolean partial = true;

    DialogNode(View window, Printable content) {
        super(window);
        this.className = "dialog";
        addChild(content);
    }

    /** A frame has no background or element of its own. */
    @Override
    public void refreshState() {
        refreshFrame();
    }
}
