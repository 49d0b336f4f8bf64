/*
 * Dispatches incoming broadcasts. HandleMe from BaseAgent parses the intent, and the value of the
 * parsed action selects a LogicHandler from a static map that the private constructor fills with
 * two entries. Broadcasts whose action has no entry, or that fail parsing, are dropped after at
 * most a log line.
 */
package com.att.halox.common.pluginBoss.brv;

import android.content.Context;
import android.content.Intent;

import com.att.halox.common.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class HaloXBradcastHandler extends BaseAgent implements BroadcastHandler {
	
	/**
	 * The map is static but is filled in the constructor, so it stays empty until
	 * getHaloXBradcastHandlerInstance has created the instance.
	 */
	private static Map<String,LogicHandler>  processors = new HashMap<String,LogicHandler>();
	private static BroadcastHandler bradcastHandler;
	
	private HaloXBradcastHandler() {
		processors.put(BrvAction.LOAD_SESSIONS.getValue(), new LoadSessionHandler());
		
		processors.put(BrvAction.DELIVERY_SESSIONS_RCVR.getValue(), new ReceiveDeviceSessions());
	}
	
	public static BroadcastHandler  getHaloXBradcastHandlerInstance() {
		if(bradcastHandler == null) {
			bradcastHandler = new HaloXBradcastHandler();
		}
		return bradcastHandler;
	}
	
	@Override
	public void onHandle(Context context, Intent intent) {
		BrvCommunicationParameter parameter = super.HandleMe(context, intent);
		if(parameter == null) {
			LogUtils.d(getClass().getSimpleName(), "BrcvCommunicationParameter is null in HaloXBradcastHandler...");
        	return;
		}
		
		// The lookup is by action value, so LOAD_SESSIONS reaches LoadSessionHandler and
		// DELIVERY_SESSIONS_RCVR reaches ReceiveDeviceSessions.
		LogicHandler logicHandler = processors.get(parameter.getAction().getValue());
		if(logicHandler!=null) {
			logicHandler.onLogic(context, intent,parameter);
		}
	}
}
