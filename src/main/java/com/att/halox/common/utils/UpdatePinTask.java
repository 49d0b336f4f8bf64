/*
 * Starts an update-PIN call. The endpoint is the bean's request URL, or the environment's
 * update-PIN endpoint when that is empty, and the request is handed to a new HttpEngine. Status
 * outcomes reach the listener through UpdatePinResponseHandler. The text handler here only logs
 * the body, while errors from the ErrorListener go to onFailed.
 */
package com.att.halox.common.utils;

import android.text.TextUtils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.UpdatePinRequestBean;
import com.att.halox.common.core.FNUpdatePinListener;
import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpEngine;
import com.dalvarel.YesHttp.core.TextResponseHandler;
import com.dalvarel.YesHttp.core.YesHttpError;

class UpdatePinTask implements Callback {

	final UpdatePinRequestBean bean;
	final FNUpdatePinListener listener;
	
	UpdatePinTask(UpdatePinRequestBean bean, FNUpdatePinListener listener) {
		
		this.bean = bean;
		this.listener = listener;
		
	}
	
	@Override
	public void execute() {
		
		String endpoint=TextUtils.isEmpty(bean.getRequestUrl())?EnvSelector.endPoint.Endpoint4UpdatelPin():bean.getRequestUrl();
		
			
		
		// No method or retry-policy argument is passed, unlike the consent tasks, because
		// UpdatePinRequest's constructor takes neither.
		final UpdatePinRequest request = new UpdatePinRequest(this, endpoint, 
				
				new TextResponseHandler(){

					@Override
					public void responseMe(String response) {
						
						HaloXCommonCore.yeslog.debug("the response in UpdatePin>>>:"+response);
						
					}
			
		}, new ErrorListener(){

			@Override
			public void onError(YesHttpError errorResponseA) {
				
				
				HaloXCommonCore.yeslog.error("the onErrorResponseA in UpdatePin>>>:"+errorResponseA.getMessage());
				
				// The whole YesHttpError object is forwarded, not just its message as in the
				// consent tasks.
				listener.onFailed(errorResponseA);
				
			}
			
		}, HaloXCommonCore.yeslog);
		
		HttpEngine engine = HttpEngine.create();
		engine.handle(request);
		
	}

	
}
