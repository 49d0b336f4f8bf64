package com.att.halox.common.pluginBoss.brv;
import android.content.Context;
import android.content.Intent;

public interface LogicHandler {
	void onLogic(Context context, Intent intent,BrvCommunicationParameter parameter);
}
