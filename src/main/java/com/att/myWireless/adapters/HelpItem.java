package com.att.myWireless.adapters;

import android.graphics.drawable.Drawable;

/**
 * One row of a help list: a kind of entry (its icon and title) and an example of it. A row belongs
 * to the adapter that shows it.
 */
public class HelpItem {

	private String title;
	private String example;
	private Drawable icon;

	public HelpItem(HelpItemAdapter adapter) {
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setExample(String example) {
		this.example = example;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	String getTitle() {
		return title;
	}

	String getExample() {
		return example;
	}

	Drawable getIcon() {
		return icon;
	}
}
