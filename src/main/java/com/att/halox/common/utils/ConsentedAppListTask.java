/*
 * Fetches the list of apps the user has consented to from the environment's endpoint, with no
 * per-call URL override. The outcome goes to the listener: the raw text on success, or the error
 * message on failure.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.core.ConsentedAppResponseListener;
import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpEngine;
import com.dalvarel.YesHttp.core.HttpMethod;
import com.dalvarel.YesHttp.core.TextResponseHandler;
import com.dalvarel.YesHttp.core.YesHttpError;

class ConsentedAppListTask implements Callback {

	final ConsentedAppResponseListener listener;
	/**
	 * Read by ConsentedAppListRequest when it builds its Authorization header.
	 */
	final String accessToken;
	
	ConsentedAppListTask(ConsentedAppResponseListener listener, String accessToken){
		this.listener = listener;
		this.accessToken = accessToken;
	}
	@Override
	public void execute() {

		
		
		
		String endpoint = EnvSelector.endPoint.EndPoint4ConsentedAppList();
		final ConsentedAppListRequest request = new ConsentedAppListRequest(this, HttpMethod.GET, endpoint, new TextResponseHandler(){

			@Override
			public void responseMe(String response) {
				HaloXCommonCore.yeslog.debug(">>> Consented Permission responseMe(): " + response);
				listener.onSuccess(response);
				
			}}, new ErrorListener(){

				@Override
				public void onError(YesHttpError error) {
					
					// Unlike the consent tasks, there is no check on the message here, so every
					// error that reaches onError is forwarded to onFailed.
					HaloXCommonCore.yeslog.debug(">>> Consented app Permission responseMe(): " + error);
					listener.onFailed(error.getMessage());
				
					
				}}, HaloXCommonCore.yeslog, (short) 2);
				
				// A new engine is created for each call, as in the other tasks.
				HttpEngine engine = HttpEngine.create();
				engine.handle(request);
		
	}

}
