/*
 * Posts an event record as JSON to a caller-given URL with a bearer token, fire and forget.
 * execute() wraps the task's URL in a UniversalEventLoggingRequest and gives it to a new
 * HttpEngine. The request builds its body from the app's client id and the task's params map the
 * first time getPayload runs. The response is only logged, and a body that is not JSON is logged
 * again under a separate message.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.HaloAppInfor;
import com.dalvarel.YesHttp.core.YesHttpError;
import com.dalvarel.YesHttp.core.YesLog;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.ResponseListener;
import com.dalvarel.YesHttp.core.HttpEngine;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class UniversalEventLoggingTask implements com.dalvarel.MyConveyor.core.Callback
{
	final String url;
	final String accessToken;
	/**
	 * Must be non-null, since getPayload iterates it without a check; entries with an empty key or
	 * value are skipped.
	 */
	final Map<String, String> params;
	
	UniversalEventLoggingTask(String url, String accessToken, Map<String, String> params)
	{
		this.url               = url;
		this.accessToken       = accessToken;
		this.params            = params;
	}
	
	class UniversalEventLoggingRequest extends com.dalvarel.YesHttp.core.JsonRequest
	{
		
		private final JSONObject requestBody = new JSONObject();
		
		final UniversalEventLoggingTask task;
		
		UniversalEventLoggingRequest(UniversalEventLoggingTask task,
                                     String url,
                                     ResponseListener responseListener,
                                     ErrorListener errorListener,
                                     YesLog.Logger logger,
                                     short port)
		{
			super(url, responseListener, errorListener, logger, port);
			this.task = task;
		}
		
		@Override
		public void applyHeaders(Map headers)
		{
			headers.put("Content-Type", "application/json");
			headers.put("Authorization", "Bearer "+task.accessToken);
		}
		
		@Override
		public String getPayload()
		{
			if (requestBody.length()==0)
			{
				try
				{
					// The client id becomes appName only when the app info is set and the id is
					// non-empty.
					HaloAppInfor haloAppInfor = HaloXCommonCore.haloAppInfor;
					if( haloAppInfor != null )
					{
						if (!com.dalvarel.itool.CommonUtils.isEmpty(haloAppInfor.getClient_id())) requestBody.put("appName",         HaloXCommonCore.haloAppInfor.getClient_id());
					}
					
					// Params are added after appName, so a params key named appName overwrites it;
					// for example client id c1 with params event=login and x empty gives a body
					// with appName c1 and event login.
					for(String key : task.params.keySet())
					{
						if (!com.dalvarel.itool.CommonUtils.isEmpty(key) && !com.dalvarel.itool.CommonUtils.isEmpty(task.params.get(key)))
						{
							requestBody.put(key, task.params.get(key));
						}
					}
				}
				catch (JSONException je)
				{
					HaloXCommonCore.yeslog.error("doUniversalEventLogging error===<:"+ je.getMessage());
				}
			}
			
			return requestBody.toString();
		}
	}
	
	@Override
	public void execute()
	{
		// The URL is used exactly as given; there is no environment fallback here.
		UniversalEventLoggingRequest req = new UniversalEventLoggingRequest(this,
		                                       url,
		                                       new com.dalvarel.YesHttp.core.TextResponseHandler()
		                {
			                @Override
			                public void responseMe(String response)
			                {
				                HaloXCommonCore.yeslog.debug(">>> response of doUniversalEventLogging: " + response);
				                try
				                {
					                // The parsed object is discarded; parsing only decides whether
					                // the second debug line is written.
					                new JSONObject(response);
				                }
				                catch (JSONException je)
				                {
					                HaloXCommonCore.yeslog.debug(">>> response JSONException of doUniversalEventLogging: " + response);
				                }
			                }
		                },
		                               new ErrorListener()
		                {
			                @Override
			                public void onError(YesHttpError error)
			                {
				                HaloXCommonCore.yeslog.debug(">>> error in doUniversalEventLogging: "+ error.getMessage());
			                }
		                },
		                               HaloXCommonCore.yeslog,
		                               (short) 2);
		
		HttpEngine.create().handle(req);
	}
}
