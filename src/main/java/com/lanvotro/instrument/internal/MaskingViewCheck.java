package com.lanvotro.instrument.internal;

import android.view.View;

import com.facebook.react.views.view.ReactViewGroup;

import java.lang.reflect.Method;

// Use this to determine if the representation of the view needs to be masked or otherwise altered
final class MaskingViewCheck extends ViewState {

	MaskingViewCheck(View view) {
		super(view);
	}

	@Override
	public final void refreshState() {
		super.refreshState();

		View contextView = viewRef.get();

		// keep the clipping flag only when the React view's overflow matches the configured value
		try {
			if (ViewChecks.isOverflowCapable(contextView)) {
				// The method is looked up on ReactViewGroup itself, so subclasses still resolve
				// it.
				Method method = ReactViewGroup.class.getDeclaredMethod("getOverflow");
				String overflow = (String) method.invoke(contextView);
				// This can only clear overflowClipped, never set it.
				overflowClipped = overflowClipped && Flags.overflowHidden.equals(overflow);
			}
		} catch (Throwable ignored) {
		}

		if (ViewChecks.isMaskable(maskTarget) && contextView != null) {
			try {
				// The checks run in order: mask, then encrypt, then unmask, and the first true
				// result wins. If a method is missing, the remaining checks are skipped without
				// notice.
				if (element != null && !element.touched) {
					Method method = contextView.getClass().getDeclaredMethod("mask");
					boolean matches = (Boolean) method.invoke(contextView);

					if (matches) {
						this.element.touched = true;
						return;
					}

					method = contextView.getClass().getDeclaredMethod("encrypt");
					matches = (Boolean) method.invoke(contextView);

					if (matches) {
						this.element.focused = true;
						return;
					}

					method = contextView.getClass().getDeclaredMethod("unmask");
					matches = (Boolean) method.invoke(contextView);

					if (matches) {
						this.element.edited = true;
					}
				}
			} catch (Throwable ignored) {
			}
		}
	}
}
