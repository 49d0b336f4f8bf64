/*
 * CursorAdapter base that only passes the context and cursor to the superclass constructor.
 */
package com.att.myWireless.activity.more.alist;

import android.content.Context;
import android.database.Cursor;
import android.widget.CursorAdapter;

public abstract class AbstractAdaptor extends CursorAdapter {
	public AbstractAdaptor(Context context, Cursor c) {
		super(context, c);
	}
}
