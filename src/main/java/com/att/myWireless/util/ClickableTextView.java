/*
 * A TextView subclass whose only two constructors pass attributes and an optional default style
 * straight to TextView; it adds no behavior of its own.
 */
package com.att.myWireless.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ClickableTextView extends TextView {

	public ClickableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ClickableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

}
