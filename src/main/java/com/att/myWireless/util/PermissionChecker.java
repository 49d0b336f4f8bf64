package com.att.myWireless.util;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.att.myWireless.MyATT;

/** Tells whether the app holds a runtime permission. */
public final class PermissionChecker {

	private PermissionChecker() {
	}

	public static boolean hasPermission(String permission) {
		return ContextCompat.checkSelfPermission(MyATT.getAppContext(), permission)
				== PackageManager.PERMISSION_GRANTED;
	}
}
