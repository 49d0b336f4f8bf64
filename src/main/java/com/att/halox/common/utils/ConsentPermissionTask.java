/*
 * Posts the user's consent decision. The URL is the bean's request URL, or the environment's
 * consent endpoint when that is empty. The bean's set_new_cookie value is given to
 * ConsentPermissionRequest for its Cookie header. The listener gets the extras map from the
 * request and the response text from the handler here.
 */
package com.att.halox.common.utils;

import android.text.TextUtils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.AppConsentPermissionBean;
import com.att.halox.common.core.ConsentPermissionResponseListener;
import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpEngine;
import com.dalvarel.YesHttp.core.HttpMethod;
import com.dalvarel.YesHttp.core.TextResponseHandler;
import com.dalvarel.YesHttp.core.YesHttpError;

class ConsentPermissionTask implements Callback {

	final AppConsentPermissionBean bean;
	final ConsentPermissionResponseListener listener;
	
	ConsentPermissionTask( AppConsentPermissionBean bean , ConsentPermissionResponseListener listener) {
		this.bean = bean;
		this.listener = listener;
	}
	
	
	@Override
	public void execute() {
		
		// Unlike the consent check, no redirect value is appended, so the URL is used as is.
		String consentUrl = TextUtils.isEmpty(bean.getRequestUrl())?EnvSelector.endPoint.Endpoint4Consent():bean.getRequestUrl();
		
		// Read once here and fixed into the request, so it becomes the Cookie header value.
		final String cookie = bean.getSet_new_cookie(); 
		final ConsentPermissionRequest request = new ConsentPermissionRequest(this, HttpMethod.POST, consentUrl , new TextResponseHandler() {

				@Override
				public void responseMe(final String content){
					
					HaloXCommonCore.yeslog.debug(">>> checkConsentAppRespose responseMe(): " + content);
					listener.onSuccess(content);
				
				}
			
			
			}, new ErrorListener(){

			@Override
			public void onError(YesHttpError error) {
				
				// An error without a message is dropped without calling onFailed.
				if(error!= null && error.getMessage()!= null && error.getMessage() != "") {
					HaloXCommonCore.yeslog.debug(">>> checkConsentAppRespose error(): " + error.getMessage());
					HaloXCommonCore.yeslog.debug(">>> checkConsentAppRespose error(): " + error.getLocalizedMessage());
					HaloXCommonCore.yeslog.debug(">>> checkConsentAppRespose error(): " + error.toString());
					listener.onFailed(error.getMessage());
				}
				
			}}, HaloXCommonCore.yeslog, (short) 2,cookie
			);
			
			
			HttpEngine engine = HttpEngine.create();
			engine.handle(request);
	
	
	}

}
