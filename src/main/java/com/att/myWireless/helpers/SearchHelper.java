package com.att.myWireless.helpers;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.att.myWireless.R;

/**
 * The search field of the web screens' action bar: it opens the menu item's search view with its
 * suggestions overlay, and hides or collapses them again.
 */
public class SearchHelper {

	private final Activity activity;
	private final MenuItem menuItem;

	public SearchHelper(Activity activity, MenuItem menuItem) {
		this.activity = activity;
		this.menuItem = menuItem;
	}

	/** Expands the search view and puts the cursor in the search box. */
	public void show() {
		if (menuItem != null) {
			menuItem.expandActionView();
		}
		View box = activity.findViewById(R.id.search_box);
		if (box != null) {
			box.requestFocus();
		}
		setVisible(true);
	}

	/** Shows or hides the suggestions overlay. */
	public void setVisible(boolean visible) {
		View overlay = activity.findViewById(R.id.search_suggestions_overlay);
		if (overlay != null) {
			overlay.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	public void collapse() {
		setVisible(false);
		if (menuItem != null) {
			menuItem.collapseActionView();
		}
	}

	/** Hides the suggestions; a search that is closed (collapsed) also forgets its query. */
	public void hide(boolean collapsed) {
		setVisible(false);
		View box = activity.findViewById(R.id.search_box);
		if (collapsed && box instanceof EditText) {
			((EditText) box).setText("");
		}
	}
}
