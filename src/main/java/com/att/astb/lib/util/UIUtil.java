package com.att.astb.lib.util;

import android.content.Context;

/** Converts the screen's pixels to density-independent pixels. */
public class UIUtil {
	public static int pxToDip(Context context, float pxValue) {
		return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
