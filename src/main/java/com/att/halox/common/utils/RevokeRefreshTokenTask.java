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
 * POSTs a form-encoded revoke for a refresh token. Results are only logged and never reach the
 * caller.
 */
class RevokeRefreshTokenTask implements com.dalvarel.MyConveyor.core.f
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
	
	class RevokeRefreshTokenRequest extends m
	{
		final RevokeRefreshTokenTask task;
		
		RevokeRefreshTokenRequest(RevokeRefreshTokenTask task,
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
			// There is no Authorization entry, unlike the access-token revoke. The client id and
			// secret travel only as form parameters.
			headers.put("Content-Type", "application/x-www-form-urlencoded");
		}
		
		@Override
		public void g(Map params)
		{
			if (!com.dalvarel.itool.a.f(task.refreshToken)) params.put("token", task.refreshToken);
			if (!com.dalvarel.itool.a.f(task.clientId))     params.put("client_id", task.clientId);
			// The hint is always "refresh_token", even when the token itself is skipped.
			params.put("token_type_hint", "refresh_token");
			if (!com.dalvarel.itool.a.f(task.clientSecret)) params.put("client_secret", task.clientSecret);

		}
	}
	
	@Override
	public void a()
	{
		// This uses a different environment endpoint from the access-token revoke. There is no URL
		// override.
		RevokeRefreshTokenRequest req = new RevokeRefreshTokenRequest(this,
		                                    com.dalvarel.YesHttp.core.e.POST,
		                                    EnvSelector.endPoint.Endpoint4FirstNetRevoke(),
                                            new com.dalvarel.YesHttp.core.n()
		                                   {
												// The body is ignored; success and failure both end
												// here or in the log below.
												@Override
												public void responseMe(String response)
												{
												}
									   },
								   new j() {
									   @Override
									   public void a(YesHttpError error)
									   {
										   HaloXCommonCore.yeslog.d("error in revokeRefreshToken:" + error.getMessage());
									   }
								   },
								   HaloXCommonCore.yeslog,
								   (short) 2);
		
		o.g().a(req);
	}
}
