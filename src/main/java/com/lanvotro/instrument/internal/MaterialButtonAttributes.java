/*
 * Reads fill colour, stroke and corner radius from a view whose background is a
 * MaterialShapeDrawable into ColorSample fields. Stroke and radius come from the MaterialButton
 * when the view is one. When it is not, or that radius is 0, the radius comes from the shape
 * model's top-left corner. Any exception, including a failed cast, ends extraction and keeps the
 * fields set so far.
 */
package com.lanvotro.instrument.internal;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

final class MaterialButtonAttributes extends ColorSample {

  MaterialButtonAttributes(View view, Drawable background) {
    try {
      com.google.android.material.shape.MaterialShapeDrawable md = (com.google.android.material.shape.MaterialShapeDrawable) background;
      ColorStateList tint = md.getFillColor();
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
            // Stroke colour is resolved for the enabled state, falling back to the list's default
            // when no entry matches.
            mode = stroke.getColorForState(new int[]{android.R.attr.state_enabled},
                stroke.getDefaultColor());
          }
        }
        brightness = (int) mb.getCornerRadius();
      }
      com.google.android.material.shape.ShapeAppearanceModel shapeAppearanceModel = md.getShapeAppearanceModel();
      // A zero radius, whether from a non-MaterialButton view or a square button, falls back to
      // the top-left corner size.
      if (brightness == 0) {
        com.google.android.material.shape.CornerSize topLeftCornerSize
            = shapeAppearanceModel.getTopLeftCornerSize();
        if (topLeftCornerSize instanceof com.google.android.material.shape.AbsoluteCornerSize) {
          float rf = ((com.google.android.material.shape.AbsoluteCornerSize)
              topLeftCornerSize).getCornerSize();
          brightness = (int) rf;
        } else if (topLeftCornerSize instanceof com.google.android.material.shape.RelativeCornerSize) {
          float perc = ((com.google.android.material.shape.RelativeCornerSize)
              shapeAppearanceModel.getTopLeftCornerSize()).getRelativePercent();
          // A relative corner size is a fraction of the view height, e.g. 0.5 on a view 48 px tall
          // gives 24.
          brightness = (int) (perc * (float) (view.getHeight()));
        }
      }
    } catch (Throwable ignored) {
    }
  }
}
