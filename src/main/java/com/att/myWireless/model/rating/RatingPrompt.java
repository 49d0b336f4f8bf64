package com.att.myWireless.model.rating;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.att.myWireless.R;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.util.AppStoreLauncher;

/** Asks the user to rate the app, and opens its page in the app store when they agree. */
public final class RatingPrompt {

	private RatingPrompt() {
	}

	public static void show(final Activity activity, AppPreferences preferences) {
		if (activity.isFinishing()) {
			return;
		}
		new AlertDialog.Builder(activity)
				.setTitle(R.string.rating_prompt_title)
				.setMessage(R.string.rating_prompt_message)
				.setPositiveButton(R.string.rating_prompt_rate, (dialog, which) -> AppStoreLauncher.openStorePage(activity))
				.setNegativeButton(R.string.rating_prompt_later, null)
				.show();
	}
}
