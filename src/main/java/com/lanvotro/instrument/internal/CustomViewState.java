package com.lanvotro.instrument.internal;

import android.view.View;

/**
 * A view the app draws itself: captured as its content description, masked when the view is.
 */
public final class CustomViewState extends ViewState {
    CustomViewState(View view) {
        super(view);
    }

    @Override
    public void writeStyles(HtmlWriter w) {
        super.writeStyles(w);
        if (element instanceof CustomViewMonitor && !StringUtils.isBlank(((CustomViewMonitor) element).content)) {
            String content = ((CustomViewMonitor) element).content;
            w.append("<span class=\"c\">")
                    .append(HtmlWriter.escape(element.touched && !element.edited ? StringUtils.maskWords(content) : content))
                    .append("</span>");
        }
    }
}
