package com.lanvotro.instrument.internal;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

/**
 * Reads a background into colours, corner radii and borders, by the kind of drawable (or Material
 * view) it is.
 */
public final class SessionStore {
    private final RemoteConfig session;

    public SessionStore(RemoteConfig session) {
        this.session = session;
    }

    public ColorSample resolve(View view) {
        return resolve(view, view.getBackground());
    }

    public ColorSample resolve(View view, Drawable background) {
        try {
            if (ViewChecks.isA(view, "com.google.android.material.chip.Chip")) {
                return new ChipAttributes(view);
            }
            if (ViewChecks.isA(background, "com.google.android.material.shape.MaterialShapeDrawable")) {
                return new MaterialButtonAttributes(view, background);
            }
            if (background instanceof ColorDrawable) {
                return new ColorDrawableAttributes(background);
            }
            if (background instanceof GradientDrawable) {
                return new GradientDrawableAttributes(background);
            }
            if (background instanceof ShapeDrawable) {
                return new ShapeDrawableAttributes(background);
            }
            if (background != null) {
                return new ReflectedDrawableAttributes(background);
            }
        } catch (Throwable ignored) {
        }
        return new ColorSample();
    }
}
