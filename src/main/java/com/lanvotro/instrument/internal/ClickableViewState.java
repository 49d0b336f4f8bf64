package com.lanvotro.instrument.internal;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * An ImageView: its image is captured like a background, and drawn again when it changes.
 */
public final class ClickableViewState extends ViewMonitor {
    ClickableViewState(View view) {
        super(view);
        if (view instanceof ImageView) {
            drawableRef = new WeakReference<>(((ImageView) view).getDrawable());
        }
    }

    /**
     * Submits the image for upload; its key becomes the state's image source.
     */
    void render(DeferredBatch batch, EventListener2<String> listener) {
        View view = viewRef.get();
        Drawable image = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
        if (image != null && batch != null) {
            drawableRef = new WeakReference<>(image);
            batch.submit(this, image, tagName, key -> {
                tagName = (String) key;
                if (listener != null) {
                    listener.onEvent((String) key);
                }
            });
        }
    }
}
