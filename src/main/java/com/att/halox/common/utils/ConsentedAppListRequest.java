/*
 * GET request for the consented-app list that adds only two headers: a bearer Authorization built
 * from the task's access token and a JSON Accept header.
 */
package com.att.halox.common.utils;

import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpMethod;
import com.dalvarel.YesHttp.core.ResponseListener;
import com.dalvarel.YesHttp.core.StringRequest;
import com.dalvarel.YesHttp.core.YesLog;

import java.util.Map;

class ConsentedAppListRequest extends StringRequest {

	final ConsentedAppListTask task;
	
	ConsentedAppListRequest(final ConsentedAppListTask task, HttpMethod method, String url, ResponseListener listener,
			ErrorListener errorListener, YesLog.Logger logger, short retryPolicy) {
	   super(method, url, listener, errorListener, logger, retryPolicy);
		this.task = task;
	}
	
	
	
	@Override
	public void applyHeaders(Map headers) {
		// String concatenation turns a null token into the text "bearer null".
		headers.put("Authorization", "bearer "+ task.accessToken);
		headers.put("Accept", "application/json");
		
	}
	
	
}
