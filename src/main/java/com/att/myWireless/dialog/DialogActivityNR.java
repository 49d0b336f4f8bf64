/*
 * Dialog activity variant whose click handler only closes the activity.
 */
package com.att.myWireless.dialog;

import android.os.Bundle;
import android.view.View;

public class DialogActivityNR extends DialogActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onClick(View v) {
		// Skips the parent's onClick, so any click just finishes.
		finish();
	}
}
