/*
 * Request for the change-password call. The bearer token and user GUID go in headers, and the
 * current and new passwords go in as parameters, all taken from the owning MKeChangePasswordTask's
 * bean. The result is judged by HTTP status through the ChangePasswordResponseListener that this
 * request creates and returns from getResponseCodeListener.
 */
package com.att.halox.common.utils;

import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpMethod;
import com.dalvarel.YesHttp.core.ResponseCodeListener;
import com.dalvarel.YesHttp.core.ResponseListener;
import com.dalvarel.YesHttp.core.StringRequest;
import com.dalvarel.YesHttp.core.YesLog;

import java.util.Map;

import org.json.JSONObject;

class ChangePasswordRequest extends StringRequest {

	final MKeChangePasswordTask task;

	private final ResponseCodeListener listener;

	final JSONObject body;
	
	ChangePasswordRequest(MKeChangePasswordTask task, HttpMethod method,
			String url, ResponseListener responseListener,
			ErrorListener errorListener, YesLog.Logger logger, short retryCount) {
		super(method, url, responseListener, errorListener, logger, retryCount);
		// The listener is handed this request so it can reach the task's listener; it is created
		// before task is assigned, but it reads task only when a status code arrives.
		this.listener = new ChangePasswordResponseListener(this);
		this.body = new JSONObject();
		this.task = task;
		
	}
	
	@Override
	public ResponseCodeListener getResponseCodeListener() {
		return listener;
	}

	@Override
	public void applyHeaders(Map headers) {

		// Headers for the Halo E change-password call.
		headers.put("Authorization", "bearer " + this.task.bean.getAccessToken());
        headers.put("userGUID", this.task.bean.getUid());
		
	}

	@Override
	public void applyParams(Map params) {

		if (body.length() == 0) {
			params.put("oldPassword",
					this.task.bean.getCurrentPassword());
			params.put("newPassword", this.task.bean.getNewPassword());
		}
		
	}

}
