package com.att.myWireless.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The global navigation menu that slides in from the right edge of a screen. It has no view in
 * the screen's layout: its panel lies over the screen's content and the action bar's menu button
 * toggles it.
 */
public class NavMenuFragment extends Fragment {

	public SlidingMenu slidingMenu;

	private Bundle params;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		slidingMenu = new SlidingMenu(activity);
	}

	/** The screen's intent extras, which the menu's links carry on. */
	public void updateParams(Bundle params) {
		this.params = params;
	}

	/** The menu's panel over the right part of the screen, shown or hidden. */
	public static class SlidingMenu {
		private final FrameLayout panel;

		SlidingMenu(Activity activity) {
			panel = new FrameLayout(activity);
			panel.setVisibility(View.GONE);
			ViewGroup content = activity.findViewById(android.R.id.content);
			int width = activity.getResources().getDisplayMetrics().widthPixels * 3 / 4;
			content.addView(panel, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
		}

		public void toggle() {
			panel.setVisibility(isMenuShowing() ? View.GONE : View.VISIBLE);
		}

		public boolean isMenuShowing() {
			return panel.getVisibility() == View.VISIBLE;
		}
	}
}
