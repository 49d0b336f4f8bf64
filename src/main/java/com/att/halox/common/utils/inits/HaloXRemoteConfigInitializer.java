/*
 * Runs a remote-configuration plugin at init when a plugin with a fixed id is available, handing
 * it the project id and a logger adapter. The Object overload casts its argument to Context and
 * delegates.
 */
package com.att.halox.common.utils.inits;

import android.content.Context;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.utils.HaloXUtils;
import com.att.halox.common.utils.LogUtils;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;
import com.dalvarel.itool.listener.lifecycle.Initializer;

public class HaloXRemoteConfigInitializer implements Initializer {
	private static final String remoteConfigUpdatePluginId = "HaloXRemoteConfigProceessor";
	/**
	 * Adapter that forwards each log level from the plugin, unchanged, to the LogUtils method of
	 * the same level.
	 */
	private static final UniversalLogSupporter LOG_SUPPORTER = new UniversalLogSupporter() {
		
		@Override
		public void e(String tag, String msg) {
			LogUtils.e(tag, msg);
			
		}
		
		@Override
		public void w(String tag, String msg) {
			LogUtils.w(tag, msg);
			
		}
		
		@Override
		public void i(String tag, String msg) {
			LogUtils.i(tag, msg);
			
		}
		
		@Override
		public void d(String tag, String msg) {
			LogUtils.d(tag, msg);
			
		}
		
		@Override
		public void v(String tag, String msg) {
			LogUtils.v(tag, msg);
			
		}
	};
	@Override
	public void onInit(Object obj) {
		onInit((Context) obj);
	}

	public void onInit(Context context) {
		LogUtils.d(HaloXRemoteConfigInitializer.class.getSimpleName(), "in HaloXRemoteConfigInitializer.onInit() ...   ");
		
		// Availability is checked before invoking, so when the plugin is absent init finishes
		// quietly with only a debug line.
		boolean isPluginExsit = HaloXUtils.isPluginAvaiable(context, remoteConfigUpdatePluginId);
		LogUtils.d(HaloXRemoteConfigInitializer.class.getSimpleName(), "isPluginExsit:" + isPluginExsit + ", in HaloXRemoteConfigInitializer.onInit()!");
		if(isPluginExsit) {
			// HaloXCommonCore.mProjectId is read at call time, so the plugin receives whatever
			// value it holds at that moment.
			HaloXUtils.invokePlugin(context, remoteConfigUpdatePluginId, HaloXCommonCore.mProjectId.getValue(), LOG_SUPPORTER);
		}
		
	}
}
