package com.att.myWireless.helpers;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.att.myWireless.MyATT;

/**
 * Tells whether a screen reader is reading the screen, so that focus can be moved for it.
 */
public final class AccessibilityUtils {

	private AccessibilityUtils() {
	}

	public static boolean isScreenReaderOn() {
		AccessibilityManager manager = (AccessibilityManager) MyATT.getAppContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
		return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
	}
}
