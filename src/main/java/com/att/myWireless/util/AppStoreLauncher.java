package com.att.myWireless.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.MenuItem;

/**
 * Opens the app's page in the app store, sets the typeface of an action-bar menu item, and puts an
 * error code after a message.
 */
public final class AppStoreLauncher {

	private AppStoreLauncher() {
	}

	/** The store app's page for this app, or the store's web page when no store app is there. */
	public static void openStorePage(Activity activity) {
		String id = activity.getPackageName();
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
		}
	}

	/** The message with its error code after it, e.g. "Try again later. (L352)"; no code leaves it as it is. */
	public static String appendErrorCode(String message, String errorCode) {
		if (errorCode == null || errorCode.isEmpty()) {
			return message;
		}
		return message + " (" + errorCode + ")";
	}

	public static void applyFont(MenuItem item, Typeface typeface) {
		SpannableString title = new SpannableString(item.getTitle());
		title.setSpan(new TypefaceSpan(typeface), 0, title.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		item.setTitle(title);
	}
}
