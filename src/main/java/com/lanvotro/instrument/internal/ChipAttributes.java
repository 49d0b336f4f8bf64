/*
 * Reads a Material Chip's background colour, corner radius, stroke width and stroke colour into
 * the inherited ColorSample fields, storing the radius in brightness and the stroke width in
 * bandwidth.
 */
package com.lanvotro.instrument.internal;

import android.content.res.ColorStateList;
import android.view.View;

final class ChipAttributes extends ColorSample {

  ChipAttributes(View chip) {
    com.google.android.material.chip.Chip chip2 = (com.google.android.material.chip.Chip) chip;
    chip2.getChipBackgroundColor();
    ColorStateList bg = chip2.getChipBackgroundColor();

    // Both colours are looked up for this state set, and each falls back to its list's default
    // colour when no entry matches.
    int[] states = new int[]{-android.R.attr.state_selected};
    if (bg != null) {
      color = bg.getColorForState(states, bg.getDefaultColor());
    }

    brightness = (int) chip2.getChipCornerRadius();

    bandwidth = (int) chip2.getChipStrokeWidth();

    ColorStateList stroke = chip2.getChipStrokeColor();
    // Stroke colour is read only when the stroke has a positive width, so a zero-width stroke
    // leaves mode at its inherited value.
    if (bandwidth > 0 && stroke != null) {
      mode = stroke.getColorForState(states, stroke.getDefaultColor());
    }
  }
}
