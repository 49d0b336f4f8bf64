/*
 * Starts a consent check. It uses the bean's request URL, or the environment's consent endpoint
 * when that is empty, and appends the bean's redirect value. It then sends a GET through a
 * ConsentCheckRequest with a new response map. The text body reaches the listener as a
 * ConsentCheckResponse of type JSON, and an error that carries a message goes to onFailed.
 */
package com.att.halox.common.utils;

import android.text.TextUtils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.AppConsentInfoBean;
import com.att.halox.common.beans.ConsentCheckResponse;
import com.att.halox.common.core.ConsentInfoResponseListener;
import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpEngine;
import com.dalvarel.YesHttp.core.HttpMethod;
import com.dalvarel.YesHttp.core.TextResponseHandler;
import com.dalvarel.YesHttp.core.YesHttpError;

import java.util.HashMap;
import java.util.Map;

class ConsentCheckTask implements Callback {

	final AppConsentInfoBean bean;
	final ConsentInfoResponseListener listener;
	
	ConsentCheckTask( AppConsentInfoBean bean , ConsentInfoResponseListener listener) {
		
		this.bean = bean;
		this.listener = listener;
	}
	
	
	@Override
	public void execute() {

		
		String consentUrl = (TextUtils.isEmpty(bean.getRequestUrl()) ? EnvSelector.endPoint.Endpoint4Consent() : bean.getRequestUrl()) ;
		
		// The redirect value is appended as plain text with no separator, so a base "X" and a
		// redirect "Y" give "XY".
		consentUrl+= bean.getRediect_uri();
		
		HaloXCommonCore.yeslog.debug(">>> consent end url: " + consentUrl);
		final Map responseMap = new HashMap();
		// consentUrl is passed twice: once as the request target and once as requestUrl, which the
		// response handler parses for query parameters.
		final ConsentCheckRequest request = new ConsentCheckRequest(this, HttpMethod.GET, consentUrl , new TextResponseHandler() {

				@Override
				public void responseMe(final String content){
					
					HaloXCommonCore.yeslog.debug(">>> response of ConsentCheck: " + content);
					
					// Exceptions thrown by the listener inside this try are caught and only
					// logged, so they do not reach the HTTP engine.
					try {
						listener.onSuccess(new ConsentCheckResponse("JSON", content));
					}catch(Exception ex) {
						HaloXCommonCore.yeslog.debug(">>> consent JSON exception "+ex.getMessage());
					}
					
				}
			
			}, new ErrorListener(){

			@Override
			public void onError(YesHttpError error) {
				
				// An error without a message is dropped here, and the listener is not called.
				if(error!= null && error.getMessage()!= null && error.getMessage() != "") {
					HaloXCommonCore.yeslog.debug(">>> error in checkConsentApp: " +error.getMessage());
					listener.onFailed(error.getMessage());
				}
				
			}}, HaloXCommonCore.yeslog, (short) 2,consentUrl,responseMap
			);
			
			
			HttpEngine engine = HttpEngine.create();
			engine.handle(request);

		
	}

}
