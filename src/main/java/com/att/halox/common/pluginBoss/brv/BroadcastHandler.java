package com.att.halox.common.pluginBoss.brv;
import android.content.Context;
import android.content.Intent;

public interface BroadcastHandler {
	void onHandle(Context context, Intent intent);
}
