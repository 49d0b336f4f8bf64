package com.lanvotro.instrument.internal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

/**
 * Watches one TextView by hash; the view itself is reached through its monitor.
 */
final class GestureTracker$36 implements TextWatcher {
    private int viewHash;
    private GestureTracker owner;

    GestureTracker$36(GestureTracker owner, int i) {
        this.owner = owner;
        this.viewHash = i;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Exceptions are dropped so a tracking failure does not interrupt text editing.
        try {
            if (GestureTracker.isTracked(this.owner, this.viewHash)) {
                // Views still waiting to be attached are skipped; their state is captured when
                // they are added.
                if (!this.owner.pendingViews.contains(this.viewHash)) {
                    TextViewMonitor monitor = (TextViewMonitor) GestureTracker.viewStates.get(this.viewHash);
                    if (monitor != null && (monitor.viewRef.get() instanceof TextView)) {
                        TextView textView = (TextView) monitor.viewRef.get();
                        // A shown hint, a color change or spans need a full re-record instead of a
                        // plain text send.
                        boolean z = (monitor.hintShown || monitor.colorChanged(textView) || monitor.hasSpans(charSequence)) ? true : false;
                        // Proceeds when the text hash changed, or on every change when the parent
                        // also carries text.
                        if (monitor.parentHasText || monitor.textHash != StringUtils.hashText(charSequence)) {
                            GestureTracker.updateTextState(this.owner, textView, monitor);
                            if (z) {
                                GestureTracker.recordChange(this.owner, textView);
                            } else {
                                // When the change starts at the first character, the parent's
                                // label node is updated and its " 0" child content set on the main
                                // thread.
                                if (monitor.parentHasText && i == 0) {
                                    View findParentView = monitor.findParentView();
                                    if (findParentView != null) {
                                        final TextNode2 node = (TextNode2) GestureTracker.viewStates.get(findParentView.hashCode());
                                        if (!(node == null || StringUtils.isBlank(node.label))) {
                                            node.update(findParentView);
                                            final String str = Analytics.selector(findParentView) + " 0";
                                            MainThreadExecutor.post(new Runnable() {
                                                @Override
                                                public final void run() {
                                                    Analytics.setContent(str, node.text());
                                                }
                                            });
                                        }
                                    }
                                }
                                // The text is sent whether or not the parent branch ran.
                                GestureTracker.sendText(this.owner, monitor, charSequence);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
