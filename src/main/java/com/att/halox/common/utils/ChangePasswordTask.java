/*
 * Sends a change-password request whose JSON body holds the old and new passwords, authorised by a
 * bearer token and user identifiers from a ChangePwdBean, and reports the outcome to an
 * FNChangePasswordListener. execute() chooses the URL, builds a ChangePasswordRequest with a text
 * response handler and an error listener, and hands it to a newly created HttpEngine. The request
 * reads the task's bean when its headers and payload are built, and its response-code listener
 * calls onSuccess on status 201. Error messages are parsed as JSON into an error bean, and a
 * message that is not JSON yields a FAILED bean instead.
 */
package com.att.halox.common.utils;

import android.text.TextUtils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.ChangePwdBean;
import com.att.halox.common.beans.FNChangePasswordErrorResponseBean;
import com.att.halox.common.core.FNChangePasswordListener;
import com.dalvarel.YesHttp.core.YesHttpError;
import com.dalvarel.YesHttp.core.YesLog;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.ResponseListener;
import com.dalvarel.YesHttp.core.ResponseCodeListener;
import com.dalvarel.YesHttp.core.HttpEngine;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.Map;

class ChangePasswordTask implements com.dalvarel.MyConveyor.core.Callback
{
	final ChangePwdBean bean;
	/**
	 * May be null; each callback below checks it before notifying.
	 */
	final FNChangePasswordListener listener;
	
	ChangePasswordTask(ChangePwdBean bean, FNChangePasswordListener listener)
	{
		this.bean     = bean;
		this.listener = listener;
	}

	class ChangePasswordRequest extends com.dalvarel.YesHttp.core.JsonRequest
	{
		/**
		 * One listener instance per request, returned from getResponseCodeListener() below.
		 */
		private final ResponseCodeListener responseCodeListener = new ChangePasswordResponseCodeListener(this);
		/**
		 * Built on the first getPayload call and reused afterwards, so bean changes after that
		 * point do not reach the body.
		 */
		JSONObject requestBody = new JSONObject();

		final ChangePasswordTask task;
		ChangePasswordRequest(ChangePasswordTask task,
		                             String url,
		                             ResponseListener responseListener,
		                             ErrorListener errorListener,
		                             YesLog.Logger logger)
		{
			super(url, responseListener, errorListener, logger);
			this.task = task;
		}

		@Override public ResponseCodeListener getResponseCodeListener()
		{
			return responseCodeListener;
		}

		@Override
		public void applyHeaders(Map headers)
		{
			// String concatenation turns a null access token into the header text Bearer null.
			headers.put("Authorization", "Bearer "+task.bean.getAccessToken());
			headers.put("userGuid", task.bean.getUserGuid());

			// Both userGroup and userGroups carry the same value, and both are omitted when the
			// group is null or empty.
			if(task.bean.getUserGroup() != null && !task.bean.getUserGroup().isEmpty()) {
				headers.put("userGroup", task.bean.getUserGroup());
			}

			if(task.bean.getUserGroup() != null && !task.bean.getUserGroup().isEmpty()) {
				headers.put("userGroups", task.bean.getUserGroup());
			}
		}
		
		@Override
		public String getPayload()
		{
			// An empty object means not built yet; if the first put throws, the body stays empty
			// and is rebuilt on the next call.
			if (requestBody.length() == 0)
			{
				try
				{
					requestBody.put("newPassword", task.bean.getNewPassword());
					requestBody.put("oldPassword", task.bean.getOldPassword());
				}
				catch (JSONException je)
				{
					HaloXCommonCore.yeslog.debug("ForgetPwdFNApplyChange error:" + je.getMessage());
				}
			}
			return requestBody.toString();
		}

		class ChangePasswordResponseCodeListener implements ResponseCodeListener
        {
            final ChangePasswordRequest request;

            ChangePasswordResponseCodeListener(ChangePasswordRequest request)
            {
                this.request = request;
            }

            @Override
            public void onResponseCode(URLConnection urlConnection, int responseCode)
            {
                HaloXCommonCore.yeslog.debug("the http status code of ChangePasswordFirstNet :" + responseCode);
                // Only 201 Created triggers onSuccess here; any other code produces no callback
                // from this listener.
                if (responseCode == HttpURLConnection.HTTP_CREATED)
                {
                    if (request.task.listener != null) request.task.listener.onSuccess();
                }
                else if (request.task.listener != null)
                {
                }

            }
        }
	}
	
	@Override
	public void execute()
	{
		// TextUtils.isEmpty covers both null and empty, so either falls back to the environment's
		// change-password endpoint.
		String url = !TextUtils.isEmpty(bean.getRequestUrl())
				? bean.getRequestUrl()
				: EnvSelector.endPoint.Endpoint4ChangePassword();
		
		ChangePasswordRequest req = new ChangePasswordRequest(this,
                url,
                new com.dalvarel.YesHttp.core.TextResponseHandler() {
                    @Override
                    public void responseMe(String response)
                    {
						HaloXCommonCore.yeslog.debug("responseMe in ChangePasswordFirstNet :" + response);
						if (listener != null) listener.onSuccess();
                    }
                },
                new ErrorListener()
                {
                    @Override
                    public void onError(YesHttpError error)
                    {
                       HaloXCommonCore.yeslog.debug("ChangePasswordFirstNet error:"+error.getMessage());

                        try
                        {
							// An error message that is not a JSON object, such as plain text,
							// throws JSONException and is reported through the catch branch
							// instead.
							JSONObject jsonErrorObj = new JSONObject(error.getMessage());
							if (listener != null) listener.onFailed(new FNChangePasswordErrorResponseBean(jsonErrorObj));
                        }
                        catch (JSONException jsonEx)
						{
							HaloXCommonCore.logProvider.e(this.getClass().getSimpleName(), "JSONException:" + jsonEx.getMessage());
							if (listener != null) listener.onFailed(new FNChangePasswordErrorResponseBean("FAILED", null, jsonEx.getMessage(), null));
							return;
                        }
                    }
                },
                HaloXCommonCore.yeslog);
		
		HttpEngine.create().handle(req);
	}
}
