/*
 * A lifecycle initializer that creates the plugin manager singleton for the given Context, but
 * only when the configured release is DROID_SMART_DEVICE.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.conf.ReleaseID;
import com.dalvarel.itool.listener.lifecycle.Initializer;

public class PluginManagerInitializer implements Initializer {
	@Override
	public void onInit(Object paramContext) {
		// The Object overload casts to Context, so any argument that is not a Context throws
		// ClassCastException.
		onInit((Context) paramContext);
	}

	public void onInit(Context paramContext) {
		LogUtils.d(getClass().getSimpleName(), "in PluginManagerInitializer !");
		if (ReleaseID.DROID_SMART_DEVICE.equals(SdkConfiguration.make_Release)) {
			HaloXPluginManagerImpl.getInstance(paramContext);
		}
	}

}
