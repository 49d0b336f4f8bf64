package com.att.halox.common.core;
import android.content.Context;

public interface HaloXPluginManager {
	void destroyPlugin(Context context);
	void invokePlugin(Context ctx, String pluginID, String msg, Object delieryCallBack);
	boolean isPluginAvaiable(String pluginID);
}
