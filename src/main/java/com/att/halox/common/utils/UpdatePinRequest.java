/*
 * JSON request that updates a PIN. It sends a bearer token from the task's bean and a JSON body
 * built from the bean. Status codes go to an UpdatePinResponseHandler created once with this
 * request.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.JsonRequest;
import com.dalvarel.YesHttp.core.ResponseCodeListener;
import com.dalvarel.YesHttp.core.ResponseListener;
import com.dalvarel.YesHttp.core.YesLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class UpdatePinRequest extends JsonRequest {

	final UpdatePinTask task;
	/**
	 * Built in getPayload and kept afterwards, so later calls return the same text even if the
	 * bean changes.
	 */
	JSONObject body = new JSONObject();
	private final ResponseCodeListener responseHandler;
	
	UpdatePinRequest(UpdatePinTask task, String url,
			ResponseListener listener, ErrorListener errorListener, YesLog.Logger logger) {
		
		super(url, listener, errorListener, logger);
		
		this.task = task;
		
		responseHandler = new UpdatePinResponseHandler(this);
	
	}
	
	
	@Override
	public ResponseCodeListener getResponseCodeListener() {
		return responseHandler;
	}
	
	@Override
	public void applyHeaders(Map headers) {
		
		headers.put("Authorization", "Bearer "+ task.bean.getAccess_token());
		
	}
	
	
	@Override
	public String getPayload() {
		
		// The body is filled only while it is empty; once it holds a field, later calls go
		// straight to toString.
		if (body.length() == 0) {

			try {
				if(task.bean.getSub() != null)
					body.put("pin", task.bean.getPin());
				
				if(task.bean.getSub() != null)
					body.put("sub", task.bean.getSub());
				
	
			} catch (JSONException e) {
				// A JSON failure is logged, and any fields already added are still returned.
				HaloXCommonCore.yeslog.error(e.getMessage());
				
			}

		        		    
			
		}
		
		return body.toString();
	}
	
	


	
}
