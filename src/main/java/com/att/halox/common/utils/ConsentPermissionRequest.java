/*
 * Sends the consent grant as a form POST carrying the cookie the task supplies. Form fields come
 * from the task's bean, and trust_level and scope are always added. The response extras are copied
 * into responseParams, and the raw extras map goes to the listener.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpMethod;
import com.dalvarel.YesHttp.core.ResponseListener;
import com.dalvarel.YesHttp.core.StringRequest;
import com.dalvarel.YesHttp.core.YesLog;
import com.dalvarel.itool.CommonUtils;

import java.util.HashMap;
import java.util.Map;

class ConsentPermissionRequest extends StringRequest {


	final ConsentPermissionTask task;
	
	/**
	 * Filled from the response extras by HaloXApiRequests.copyFirstValues. It is held by this
	 * request object and is not passed to the listener.
	 */
	final Map responseParams = new HashMap(); 
	final String cookie;
	
	ConsentPermissionRequest(
				final ConsentPermissionTask task,
				HttpMethod method,
				 String url,
				ResponseListener listener,
				ErrorListener errorListener, 
				YesLog.Logger logger, short retryPolicy, final String cookie ) {
				
	   super(method, url, listener, errorListener, logger, retryPolicy);
			
		this.task = task;
		this.cookie = cookie;
		
	}
	
	

	

	@Override
	public void applyHeaders(Map headers) {
		
		headers.put("Content-Type", "application/x-www-form-urlencoded");
		headers.put("Accept", "application/json");
		
		headers.put("Cookie", cookie);
		
		HaloXCommonCore.yeslog.debug(">>> checkConsentAppRespose new Cookie set");
		
	}
	
	
	
	@Override
	public void applyParams(final Map params) {
		
		// Each optional field is added only when the bean holds a non-empty value, so missing
		// values are left out of the form entirely.
		if(!CommonUtils.isEmpty(task.bean.getConsent_verifier()))
			params.put("consent_form_verifier", task.bean.getConsent_verifier());
		
		if(!CommonUtils.isEmpty(task.bean.getCode_challenge()))
			params.put("code_challenge", task.bean.getCode_challenge());
		
		if(!CommonUtils.isEmpty(task.bean.getCode_challenge_method()))
			params.put("code_challenge_method", task.bean.getCode_challenge_method());
		
			
			// These two fields are fixed values, sent on every request whatever the bean holds.
			params.put("trust_level", "permit");
			
			params.put("scope", "openid+profile+email");
	
	}
	
 
	@Override
    public void applyExtras( Map extras ) {

			HaloXApiRequests.copyFirstValues( extras ,  responseParams );
			// The listener receives the full extras map, not the first values copied into
			// responseParams.
			task.listener.onSuccess(extras);
		
    }
	
	@Override
	public boolean shouldUrlEncode() {
		 return false;
	}

}
