/*
 * Sends the GET for a consent check and shapes both sides of it. It adds JSON headers and a bearer
 * token taken from the task's bean. When the response extras arrive, it reports any cookie and
 * location values to the task's listener. It then copies the first value of each entry into the
 * shared response map. Status codes go to a ConsentCheckResponseHandler built around this request.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.ConsentCheckResponse;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpMethod;
import com.dalvarel.YesHttp.core.ResponseCodeListener;
import com.dalvarel.YesHttp.core.ResponseListener;
import com.dalvarel.YesHttp.core.StringRequest;
import com.dalvarel.YesHttp.core.YesLog;

import java.util.List;
import java.util.Map;
import java.util.Set;

class ConsentCheckRequest extends StringRequest {


	final ConsentCheckTask task;
	
	/**
	 * Created once in the constructor, so every getResponseCodeListener call returns the same
	 * handler. That handler reads task, requestUrl and responseMap from this object.
	 */
	private final ResponseCodeListener responseHandler;

	/**
	 * Kept apart from the URL given to super because the response handler parses its query for
	 * client_id, state and redirect_uri.
	 */
	final String requestUrl;
	final Map responseMap;
	
	
	ConsentCheckRequest(
			ConsentCheckTask task,
			HttpMethod method,
			String url,
			ResponseListener listener,
			ErrorListener errorListener, YesLog.Logger logger, short retryPolicy, String requestUrl, Map responseMap ) {
		
		super(method, url, listener, errorListener, logger, retryPolicy);
		
		this.task = task;
		
		this.requestUrl = requestUrl;
		this.responseMap = responseMap;
		
		responseHandler = new ConsentCheckResponseHandler(this);
		
		
	}

	
	
	@Override
	public ResponseCodeListener getResponseCodeListener() {
		return responseHandler;
	}

	@Override
	public void applyHeaders(Map headers) {
		
		headers.put("Content-Type", "application/json");
		headers.put("Authorization", "bearer "+ task.bean.getAccess_token());
		headers.put("Accept", "application/json");
	
	}
	
	
	@Override
    public void applyExtras( Map extras ) {
    	
    	// With no extras, nothing is reported to the listener and responseMap stays unchanged.
    	if( extras == null || extras.isEmpty() ) {
    		return;
    	}
    	
    	final Set keySet = extras.keySet();
    	
    	if( keySet == null || keySet.isEmpty() ) {
    		return;
    	}
    	
    	for( Object obj : keySet ) {
    		
    		// header values may carry session cookies, so only the name is logged
    		HaloXCommonCore.yeslog.debug(">>> Consent Map Value "+obj);
    		
    		// Keys are cast to String, so a non-String key throws here. A Set-Cookie key and a
    		// lowercase location key each trigger their own onSuccess call, so one response can
    		// notify the listener more than once.
    		if(obj!=null && ((String)obj).equals("Set-Cookie")) {
    			task.listener.onSuccess(new ConsentCheckResponse(((String)obj),extras.get("Set-Cookie").toString()));
			}
    		
    		if(obj!=null && ((String)obj).equals("location")) {
    			task.listener.onSuccess(new ConsentCheckResponse(((String)obj),extras.get("location").toString()));
    		}
    		
    		
    		
    		// Each value is treated as a List and only its first element is kept, as text. For
    		// example, a key mapped to ["a","b"] is stored as "a".
    		responseMap.put( obj , "" +((List)extras.get( obj )).get( 0 ) );
    	}
    	
    }

	@Override
	public boolean shouldUrlEncode() {
		 return super.shouldUrlEncode();
	}

}
