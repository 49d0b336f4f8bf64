/*
 * Requests a one-time passcode by sending a JSON body with the user id and last name from a
 * SendOTPBean, and reports the outcome to an FNOTPListener. execute() resolves the URL, builds a
 * SendFNOTPRequest with a text response handler and an error listener, and hands it to a new
 * HttpEngine. A 201 status seen by the request's response-code listener, or any body delivered to
 * the response handler, calls onSuccess. An error message is parsed as JSON into an
 * FNForgotPwdErrorResponseBean, with a FAILED bean used when parsing fails.
 */
package com.att.halox.common.utils;

import android.text.TextUtils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.FNForgotPwdErrorResponseBean;
import com.att.halox.common.beans.SendOTPBean;
import com.att.halox.common.core.FNOTPListener;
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

class SendFNOTPTask implements com.dalvarel.MyConveyor.core.Callback
{
	final SendOTPBean bean;
	/**
	 * Optional; every notification below is guarded by a null check.
	 */
	final FNOTPListener listener;
	
	SendFNOTPTask(SendOTPBean bean, FNOTPListener listener)
	{
		this.bean     = bean;
		this.listener = listener;
	}

	class SendFNOTPRequest extends com.dalvarel.YesHttp.core.JsonRequest
	{
		/**
		 * Created once per request and returned from getResponseCodeListener() below, so every
		 * status code for this request reaches the same instance.
		 */
		private final ResponseCodeListener responseCodeListener = new SendFNOTPResponseCodeListener(this);
		JSONObject requestBody = new JSONObject();

		final SendFNOTPTask task;
		SendFNOTPRequest(SendFNOTPTask task,
		                 String url,
		                 ResponseListener responseListener,
		                 ErrorListener errorListener,
		                 YesLog.Logger logger,
		                 short port)
		{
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
			// Only the content type is set; no token or authorization header accompanies this
			// request.
			headers.put("Content-Type", "application/json");
		}
		
		@Override
		public String getPayload()
		{
			// The body is assembled once; a JSONException on the first put leaves it empty, so the
			// next getPayload call tries again.
			if (requestBody.length() == 0)
			{
				try
				{
                    requestBody.put("userid", task.bean.getUserid());
                    requestBody.put("lastName",  task.bean.getLastName());
				}
				catch (JSONException je)
				{
					HaloXCommonCore.yeslog.debug("sendFNOTP error:" + je.getMessage());
				}
			}
			return requestBody.toString();
		}

		class SendFNOTPResponseCodeListener implements ResponseCodeListener
        {
            final SendFNOTPRequest request;

            SendFNOTPResponseCodeListener(SendFNOTPRequest request)
            {
                this.request = request;
            }

            @Override
            public void onResponseCode(URLConnection urlConnection, int responseCode)
            {
                HaloXCommonCore.yeslog.debug("the http status code of FNsendFNOTP :" + responseCode);
                // Status 201 is the only code this listener reacts to; other codes are just
                // logged.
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
		// A null or empty bean URL falls back to the environment's send-OTP endpoint.
		String url = !TextUtils.isEmpty(bean.getRequestUrl())
				? bean.getRequestUrl()
				: EnvSelector.endPoint.Endpoint4FNForgotPwdSendVerifyOTP();
		
		SendFNOTPRequest req = new SendFNOTPRequest(this,
                url,
                new com.dalvarel.YesHttp.core.TextResponseHandler() {
                    @Override
                    public void responseMe(String response)
                    {
						HaloXCommonCore.yeslog.debug("responseMe in sendFNOTP :" + response);
						if (listener != null) listener.onSuccess();
                    }
                },
                new ErrorListener()
                {
                    @Override
                    public void onError(YesHttpError error)
                    {
                       HaloXCommonCore.yeslog.debug("sendFNOTP:"+error.getMessage());

                        try
                        {
							// The error bean is built from the parsed object; a message such as
							// plain text that is not a JSON object goes to the catch branch.
							JSONObject jsonErrorObj = new JSONObject(error.getMessage());
							if (listener != null) listener.onFailed(new FNForgotPwdErrorResponseBean(jsonErrorObj));
                        }
                        catch (JSONException jsonEx)
                        {
							HaloXCommonCore.logProvider.e(this.getClass().getSimpleName(), "JSONException:" + jsonEx.getMessage());
							// Keeps the same FAILED shape as the other tasks, with the parse
							// exception message as the third field.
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
