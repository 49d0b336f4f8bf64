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

/** Opens the app's page in the app store, and sets the typeface of an action-bar menu item. */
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

	public static void applyFont(MenuItem item, Typeface typeface) {
		SpannableString title = new SpannableString(item.getTitle());
		title.setSpan(new TypefaceSpan(typeface), 0, title.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		item.setTitle(title);
	}
}
