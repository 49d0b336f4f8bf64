package com.lanvotro.instrument.internal;

import android.view.View;

/**
 * A WebView: its page is captured by the page's own script, so the element only marks its place.
 */
public final class WebViewState extends ViewState {
    WebViewState(View view) {
        super(view);
    }

    @Override
    public void writeStyles(HtmlWriter w) {
        super.writeStyles(w);
        w.append((Object) "<iframe class=\"c\" data-wv=\"").append((Object) viewHash).append((Object) "\"></iframe>");
    }
}
