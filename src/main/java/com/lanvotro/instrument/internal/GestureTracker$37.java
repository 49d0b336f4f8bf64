package com.lanvotro.instrument.internal;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;
import android.widget.TextView;

final class GestureTracker$37 implements Runnable {
    private boolean report;
    private TextViewMonitor viewState;
    private String name;
    private String key;
    private GestureTracker owner;

    GestureTracker$37(GestureTracker owner, TextViewMonitor monitor, String str, String str2, boolean z) {
        this.owner = owner;
        this.viewState = monitor;
        this.key = str;
        this.name = str2;
        this.report = z;
    }

    @Override
    public final void run() {
        // writeValue runs before writeText, and both use the same key.
        this.viewState.writeValue(this.key);
        HtmlWriter htmlWriter = new HtmlWriter();
        String writeText = this.viewState.writeText(this.key, htmlWriter);
        String str = this.name;
        String htmlWriter2 = htmlWriter.toString();
        TextView textView = (TextView) this.viewState.viewRef.get();
        // Icon flag: 2 only for a left compound drawable plus a button drawable; any one of left,
        // top or button gives 1; else 0. Right and bottom drawables are not counted.
        int i = 0;
        if (textView != null) {
            Drawable[] compoundDrawables = textView.getCompoundDrawables();
            boolean z = false;
            if (textView instanceof CompoundButton) {
                z = ((CompoundButton) textView).getButtonDrawable() != null;
            }
            if (compoundDrawables[0] != null && z) {
                i = 2;
            } else if (compoundDrawables[0] != null || compoundDrawables[1] != null || z) {
                i = 1;
            }
        }
        Analytics.setLabel(str, htmlWriter2, i);
        // The label is always set; only reported changes send an input event and add one
        // interaction.
        if (this.report) {
            Analytics.sendInput(this.name, writeText, this.viewState.isSelected());
            WindowCallbackWrapper.addInteractions(1);
        }
    }
}
