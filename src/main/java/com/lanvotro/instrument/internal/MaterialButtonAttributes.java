package com.lanvotro.instrument.internal;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

final class MaterialButtonAttributes extends ColorSample {

  MaterialButtonAttributes(View view, Drawable background) {
    try {
      // Throws unless the background has this exact type; the outer catch then leaves the defaults
      // in place.
      com.google.android.material.shape.i md = (com.google.android.material.shape.i) background;
      ColorStateList tint = md.x();
      if (tint != null) {
        color = tint.getDefaultColor();
      }

      if (ViewChecks.isMaterialButton(view)) {
        com.google.android.material.button.MaterialButton mb =
            (com.google.android.material.button.MaterialButton) view;
        bandwidth = mb.getStrokeWidth();
        if (bandwidth > 0) {
          ColorStateList stroke = mb.getStrokeColor();
          if (stroke != null) {
            // The stroke color is read for the enabled state.
            mode = stroke.getColorForState(new int[]{android.R.attr.state_enabled},
                stroke.getDefaultColor());
          }
        }
        brightness = (int) mb.getCornerRadius();
      }
      com.google.android.material.shape.n shapeAppearanceModel = md.E();
      // Falls back to the shape model's top-left corner when the view is not a MaterialButton or
      // reported a radius of 0.
      if (brightness == 0) {
        com.google.android.material.shape.d topLeftCornerSize
            = shapeAppearanceModel.j();
        if (topLeftCornerSize instanceof com.google.android.material.shape.a) {
          float rf = ((com.google.android.material.shape.a)
              topLeftCornerSize).b();
          brightness = (int) rf;
        } else if (topLeftCornerSize instanceof com.google.android.material.shape.l) {
          float perc = ((com.google.android.material.shape.l)
              shapeAppearanceModel.j()).c();
          // The fraction is multiplied by the view height: for example, 0.5 on a 48 px view gives
          // 24.
          brightness = (int) (perc * (float) (view.getHeight()));
        }
      }
    } catch (Throwable ignored) {
    }
  }
}
