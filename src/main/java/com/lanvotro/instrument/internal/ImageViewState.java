package com.lanvotro.instrument.internal;

import android.view.View;

/**
 * An ImageView: its image, by the key it was uploaded under, unless the view is masked.
 */
public final class ImageViewState extends ViewState implements RenditionEntry {
    ImageViewState(View view) {
        super(view);
    }

    @Override
    public boolean hasRendition() {
        return element != null && !StringUtils.isBlank(element.tagName);
    }

    @Override
    public String rendition() {
        boolean masked = element instanceof ViewMonitor
                && SdkCore.getInstance().getSignal().shouldMask(getViewId(), (ViewMonitor) element);
        return masked ? "<div class=\"c masked\"></div>" : "<img class=\"c\" src=\"" + HtmlWriter.escape(element.tagName) + "\"/>";
    }

    @Override
    public void writeStyles(HtmlWriter w) {
        super.writeStyles(w);
        if (hasRendition()) {
            w.append(rendition());
        }
    }
}
