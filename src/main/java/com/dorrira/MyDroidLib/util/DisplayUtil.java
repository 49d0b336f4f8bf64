package com.dorrira.MyDroidLib.util;

import android.content.Context;

/** Converts density-independent pixels to the screen's pixels. */
public class DisplayUtil {
	public static int dip2px(Context context, float dipValue) {
		return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
