package com.lanvotro.instrument.internal;

import android.view.View;

import java.lang.reflect.Field;

// Records the color array held by the view, read through reflection.
final class ColorArrayCapture extends ViewState {

	ColorArrayCapture(View view) {
		super(view);
	}

	@Override
	public final void refreshState() {
		super.refreshState();

		try {
			View contextView = viewRef.get();
			if (contextView != null) {
				Object value = ReflectionUtils.getFieldValue(contextView, "mColors");

				// if the field isn't found by name, fall back to the first int[] field
				if (value == null && Flags.scanFields) {
					for (Field field : contextView.getClass().getDeclaredFields()) {
						if (field.getType() == int[].class) {
							field.setAccessible(true);
							value = field.get(contextView);
							break;
						}
					}
				}

				// Any value that is not an int[], including null, records nothing.
				if (value instanceof int[]) {
					ColorRecorder.recordColors(180, (int[]) value);
				}
			}
		} catch (Throwable ignored) {
		}
	}
}
