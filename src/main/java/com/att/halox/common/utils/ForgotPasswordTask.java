/*
 * Sends a password-reset request whose JSON body carries the user id, a token and the new password
 * from a ForgotPasswordBean, and reports the outcome to a ForgotPasswordListener. execute()
 * selects the URL, wires a text response handler and an error listener into a
 * ForgotPasswordApplyChangeRequest, and passes it to a new HttpEngine. The request's response-code
 * listener calls onSuccess on status 201. The error listener turns a JSON error message into an
 * FNForgotPwdErrorResponseBean, or into a FAILED bean when the message does not parse.
 */
package com.att.halox.common.utils;

import android.text.TextUtils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.FNForgotPwdErrorResponseBean;
import com.att.halox.common.beans.ForgotPasswordBean;
import com.att.halox.common.core.ForgotPasswordListener;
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

class ForgotPasswordTask implements com.dalvarel.MyConveyor.core.Callback
{
	final ForgotPasswordBean bean;
	/**
	 * Optional; a null listener simply receives nothing, since every notification is guarded.
	 */
	final ForgotPasswordListener listener;
	
	ForgotPasswordTask(ForgotPasswordBean bean, ForgotPasswordListener listener)
	{
		this.bean     = bean;
		this.listener = listener;
	}

	class ForgotPasswordApplyChangeRequest extends com.dalvarel.YesHttp.core.JsonRequest
	{
		/**
		 * Created once per request and returned from getResponseCodeListener() below, so every
		 * status code for this request reaches the same instance.
		 */
		private final ResponseCodeListener responseCodeListener = new ForgotPasswordResponseCodeListener(this);
		/**
		 * Cached body: filled once on the first getPayload call, then returned as is on later
		 * calls.
		 */
		JSONObject requestBody = new JSONObject();

		final ForgotPasswordTask task;
		ForgotPasswordApplyChangeRequest(ForgotPasswordTask task,
		                                 String url,
		                                 ResponseListener responseListener,
		                                 ErrorListener errorListener,
		                                 YesLog.Logger logger,
		                                 short port)
		{
			// The short port argument is forwarded unchanged to the JsonRequest constructor.
			super(url, responseListener, errorListener, logger, port);
			this.task = task;
		}

		@Override public ResponseCodeListener getResponseCodeListener()
		{
			return responseCodeListener;
		}

		@Override
		public void applyHeaders(Map headers)
		{
			// Only the content type is set; no authorization header is sent, and the token travels
			// in the body instead.
			headers.put("Content-Type", "application/json");
		}
		
		@Override
		public String getPayload()
		{
			// Keys are put in the order userid, token, password; if a put throws midway, the keys
			// already added stay and the body is no longer empty, so it is not rebuilt.
			if (requestBody.length() == 0)
			{
				try
				{
                    requestBody.put("userid",   task.bean.getUserid());
                    requestBody.put("token",  task.bean.getToken());
                    requestBody.put("password", task.bean.getPassword());
				}
				catch (JSONException je)
				{
					HaloXCommonCore.yeslog.debug("ForgetPwdFNApplyChange error:" + je.getMessage());
				}
			}
			return requestBody.toString();
		}

		class ForgotPasswordResponseCodeListener implements ResponseCodeListener
        {
            final ForgotPasswordApplyChangeRequest request;

            ForgotPasswordResponseCodeListener(ForgotPasswordApplyChangeRequest request)
            {
                this.request = request;
            }

            @Override
            public void onResponseCode(URLConnection urlConnection, int responseCode)
            {
                HaloXCommonCore.yeslog.debug("the http status code of ForgetPwdFNApplyChange :" + responseCode);
                // 201 Created is the only status that notifies the listener from here; other codes
                // are logged and otherwise ignored by this listener.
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
		// A bean URL that is null or empty falls back to the environment's apply-change endpoint.
		String url = !TextUtils.isEmpty(bean.getRequestUrl())
				? bean.getRequestUrl()
				: EnvSelector.endPoint.Endpoint4FNForgotPwdApplyChange();
		
		ForgotPasswordApplyChangeRequest req = new ForgotPasswordApplyChangeRequest(this,
                url,
                new com.dalvarel.YesHttp.core.TextResponseHandler() {
                    @Override
                    public void responseMe(String response)
                    {
						HaloXCommonCore.yeslog.debug("responseMe in ForgetPwdFNApplyChange :" + response);
						if (listener != null) listener.onSuccess();
                    }
                },
                new ErrorListener()
                {
                    @Override
                    public void onError(YesHttpError error)
                    {
                       HaloXCommonCore.yeslog.debug("onErrorResponse in ForgetPwdFNApplyChange:"+error.getMessage());

                        try
                        {
							JSONObject jsonErrorObj = new JSONObject(error.getMessage());
							if (listener != null) listener.onFailed(new FNForgotPwdErrorResponseBean(jsonErrorObj));
                        }
                        catch (JSONException jsonEx)
                        {
							HaloXCommonCore.logProvider.e(this.getClass().getSimpleName(), "JSONException:" + jsonEx.getMessage());
							// The synthetic bean carries FAILED as its first field and the parse
							// exception message as its third, so a set listener is told of every
							// error.
							if (listener != null) listener.onFailed(new FNForgotPwdErrorResponseBean("FAILED", null, jsonEx.getMessage(), null));
							return;
						}
                    }
                },
                HaloXCommonCore.yeslog,
                (short) 2);
		
		HttpEngine.create().handle(req);
	}
}
