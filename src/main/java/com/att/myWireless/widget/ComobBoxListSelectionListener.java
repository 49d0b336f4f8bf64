package com.att.myWireless.widget;

import android.view.View;

/**
 * Listener to indicate selection in a combobox list
 *
 */

public interface ComobBoxListSelectionListener
{
	/**
	 * @param position
	 * @param view - view of the selected item
	 */
	public void selectedLocation(int position, View view);
}
