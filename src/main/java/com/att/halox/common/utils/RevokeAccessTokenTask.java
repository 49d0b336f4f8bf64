/*
 * Asks the server to revoke an access token by POSTing a form-encoded body, fire and forget.
 * execute() builds a RevokeAccessTokenRequest against the environment's revoke endpoint and hands
 * it to a new HttpEngine. The request's header and parameter methods read the token and client
 * credentials stored on the task. No result reaches the caller: the response is ignored and an
 * error is only logged.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.dalvarel.YesHttp.core.YesHttpError;
import com.dalvarel.YesHttp.core.YesLog;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.ResponseListener;
import com.dalvarel.YesHttp.core.StringRequest;
import com.dalvarel.YesHttp.core.HttpEngine;

import java.util.Map;

class RevokeAccessTokenTask implements com.dalvarel.MyConveyor.core.Callback
{
	final String accessToken;
	final String clientId;
	final String clientSecret;
	
	RevokeAccessTokenTask(String accessToken, String clientId, String clientSecret)
	{
		this.accessToken  = accessToken;
		this.clientId     = clientId;
		this.clientSecret = clientSecret;
	}
	
	class RevokeAccessTokenRequest extends StringRequest
	{
		final RevokeAccessTokenTask task;
		
		RevokeAccessTokenRequest(RevokeAccessTokenTask task,
                                  com.dalvarel.YesHttp.core.HttpMethod method,
                                  String url,
                                  ResponseListener responseListener,
                                  ErrorListener errorListener,
                                  YesLog.Logger logger,
                                  short port)
		{
			super(method, url, responseListener, errorListener, logger, port);
			this.task = task;
		}
		
		@Override
		public void applyHeaders(Map headers)
		{
			headers.put("Content-Type", "application/x-www-form-urlencoded");
			// The token is sent both as a bearer header and as the token form field, and the
			// header is skipped when the token is empty.
			if (!com.dalvarel.itool.CommonUtils.isEmpty(task.accessToken)) headers.put("Authorization", "Bearer "+task.accessToken);
		}
		
		@Override
		public void applyParams(Map params)
		{
			if (!com.dalvarel.itool.CommonUtils.isEmpty(task.accessToken)) params.put("token", task.accessToken);
			if (!com.dalvarel.itool.CommonUtils.isEmpty(task.clientId))    params.put("client_id", task.clientId);
			// Every optional field is added only when non-empty, but the hint is always
			// access_token; with an empty client secret the form carries just token, client_id and
			// token_type_hint.
			params.put("token_type_hint", "access_token");
			if (!com.dalvarel.itool.CommonUtils.isEmpty(task.clientSecret)) params.put("client_secret", task.clientSecret);

		}
	}
	
	@Override
	public void execute()
	{
		RevokeAccessTokenRequest req = new RevokeAccessTokenRequest(this,
		                                   com.dalvarel.YesHttp.core.HttpMethod.POST,
		                                   EnvSelector.endPoint.Endpoint4FirstNetRevokeAccessToken(),
                                           new com.dalvarel.YesHttp.core.TextResponseHandler()
		                                   {
												@Override
												public void responseMe(String response)
												{
												}
									   },
								   new ErrorListener() {
									   @Override
									   public void onError(YesHttpError error)
									   {
										   HaloXCommonCore.yeslog.debug("error in revokeAccessToken:" + error.getMessage());
									   }
								   },
								   HaloXCommonCore.yeslog,
								   (short) 2);
		
		HttpEngine.create().handle(req);
	}
}
