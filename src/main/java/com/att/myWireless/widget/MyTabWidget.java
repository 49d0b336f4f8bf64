package com.att.myWireless.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of tabs: each child view is a tab, the current one shown selected. Choosing a tab, by a
 * click or from code, tells the listener.
 */
public class MyTabWidget extends LinearLayout implements View.OnClickListener {

	/** Told when the current tab changes; withClick is set when the user chose it. */
	public interface OnTabSelectionChanged {
		void onTabSelectionChanged(int newTabPosition, boolean withClick);
	}

	private OnTabSelectionChanged listener;

	public MyTabWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Makes each child a tab. */
	public void init() {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setClickable(true);
			getChildAt(i).setOnClickListener(this);
		}
	}

	public void setTabSelectionListener(OnTabSelectionChanged listener) {
		this.listener = listener;
	}

	public void setCurrentTab(int index) {
		select(index, false);
	}

	@Override
	public void onClick(View tab) {
		select(indexOfChild(tab), true);
	}

	private void select(int index, boolean withClick) {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setSelected(i == index);
		}
		if (listener != null) {
			listener.onTabSelectionChanged(index, withClick);
		}
	}
}
