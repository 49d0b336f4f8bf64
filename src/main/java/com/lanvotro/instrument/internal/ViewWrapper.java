package com.lanvotro.instrument.internal;

import android.view.View;

/**
 * A ViewState for a plain View. writeNode passes its view to WebPageMonitor.track before writing.
 */
public final class ViewWrapper extends ViewState {

	ViewWrapper(View v) {
		super(v);
	}
}
