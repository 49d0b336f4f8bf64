/*
 * Revokes a refresh token by POSTing a form-encoded body to the environment's revoke endpoint,
 * with no callback to the caller. execute() builds a RevokeRefreshTokenRequest and gives it to a
 * new HttpEngine. The request's parameter method reads the refresh token and client credentials
 * kept on the task. A response is discarded and an error is only written to the debug log.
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

class RevokeRefreshTokenTask implements com.dalvarel.MyConveyor.core.Callback
{
	final String refreshToken;
	final String clientId;
	final String clientSecret;
	
	RevokeRefreshTokenTask(String refreshToken, String clientId, String clientSecret)
	{
		this.refreshToken = refreshToken;
		this.clientId     = clientId;
		this.clientSecret = clientSecret;
	}
	
	class RevokeRefreshTokenRequest extends StringRequest
	{
		final RevokeRefreshTokenTask task;
		
		RevokeRefreshTokenRequest(RevokeRefreshTokenTask task,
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
			// No Authorization header is set here; the client id and secret, when present, travel
			// in the form body.
			headers.put("Content-Type", "application/x-www-form-urlencoded");
		}
		
		@Override
		public void applyParams(Map params)
		{
			if (!com.dalvarel.itool.CommonUtils.isEmpty(task.refreshToken)) params.put("token", task.refreshToken);
			if (!com.dalvarel.itool.CommonUtils.isEmpty(task.clientId))     params.put("client_id", task.clientId);
			// The hint is fixed at refresh_token, while the other three fields are dropped when
			// empty; for example an empty clientId and secret leave only token and
			// token_type_hint.
			params.put("token_type_hint", "refresh_token");
			if (!com.dalvarel.itool.CommonUtils.isEmpty(task.clientSecret)) params.put("client_secret", task.clientSecret);

		}
	}
	
	@Override
	public void execute()
	{
		RevokeRefreshTokenRequest req = new RevokeRefreshTokenRequest(this,
		                                    com.dalvarel.YesHttp.core.HttpMethod.POST,
		                                    EnvSelector.endPoint.Endpoint4FirstNetRevoke(),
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
										   HaloXCommonCore.yeslog.debug("error in revokeRefreshToken:" + error.getMessage());
									   }
								   },
								   HaloXCommonCore.yeslog,
								   (short) 2);
		
		HttpEngine.create().handle(req);
	}
}
