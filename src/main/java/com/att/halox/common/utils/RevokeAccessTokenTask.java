package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.dalvarel.YesHttp.core.YesHttpError;
import com.dalvarel.YesHttp.core.h;
import com.dalvarel.YesHttp.core.j;
import com.dalvarel.YesHttp.core.k;
import com.dalvarel.YesHttp.core.m;
import com.dalvarel.YesHttp.core.o;

import java.util.Map;

/**
 * POSTs a form-encoded revoke for an access token. The outcome is only logged, so callers never
 * learn whether the revoke took effect.
 */
class RevokeAccessTokenTask implements com.dalvarel.MyConveyor.core.f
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
	
	class RevokeAccessTokenRequest extends m
	{
		final RevokeAccessTokenTask task;
		
		RevokeAccessTokenRequest(RevokeAccessTokenTask task,
                                  com.dalvarel.YesHttp.core.e method,
                                  String url,
                                  k responseListener,
                                  j errorListener,
                                  h.b logger2,
                                  short port)
		{
			super(method, url, responseListener, errorListener, logger2, port);
			this.task = task;
		}
		
		@Override
		public void d(Map headers)
		{
			headers.put("Content-Type", "application/x-www-form-urlencoded");
			// The same check gates this header and the "token" parameter below, so either both are
			// sent or neither is.
			if (!com.dalvarel.itool.a.f(task.accessToken)) headers.put("Authorization", "Bearer "+task.accessToken);
		}
		
		@Override
		public void g(Map params)
		{
			if (!com.dalvarel.itool.a.f(task.accessToken)) params.put("token", task.accessToken);
			if (!com.dalvarel.itool.a.f(task.clientId))    params.put("client_id", task.clientId);
			// The hint is always sent, even when the token itself is left out.
			params.put("token_type_hint", "access_token");
			if (!com.dalvarel.itool.a.f(task.clientSecret)) params.put("client_secret", task.clientSecret);

		}
	}
	
	@Override
	public void a()
	{
		// The endpoint always comes from the environment, and there is no per-request URL
		// override.
		RevokeAccessTokenRequest req = new RevokeAccessTokenRequest(this,
		                                   com.dalvarel.YesHttp.core.e.POST,
		                                   EnvSelector.endPoint.Endpoint4FirstNetRevokeAccessToken(),
                                           new com.dalvarel.YesHttp.core.n()
		                                   {
												// The response body is ignored on purpose, and only
												// errors are logged.
												@Override
												public void responseMe(String response)
												{
												}
									   },
								   new j() {
									   @Override
									   public void a(YesHttpError error)
									   {
										   HaloXCommonCore.yeslog.d("error in revokeAccessToken:" + error.getMessage());
									   }
								   },
								   HaloXCommonCore.yeslog,
								   (short) 2);
		
		o.g().a(req);
	}
}
