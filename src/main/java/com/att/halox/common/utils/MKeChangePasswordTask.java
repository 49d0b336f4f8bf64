/*
 * Changes a password with an HTTP PUT, authenticating with Basic credentials built from the user
 * id and current password, and reports the outcome to an MKeChangePasswordListener. execute()
 * picks the URL, builds an MKeChangePasswordRequest whose header and body methods read the task's
 * ChangePwdMKHaloE bean, and hands it to a new HttpEngine. Success is decided from the status
 * field of the response body, and failures are mapped into MKeChangePasswordResponseBean objects
 * from the JSON error message.
 */
package com.att.halox.common.utils;

import com.dalvarel.itool.CommonUtils;
import android.text.TextUtils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.ChangePwdMKHaloE;
import com.att.halox.common.beans.MKeChangePasswordResponseBean;
import com.att.halox.common.core.MKeChangePasswordListener;
import com.dalvarel.YesHttp.core.YesHttpError;
import com.dalvarel.YesHttp.core.YesLog;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.ResponseListener;
import com.dalvarel.YesHttp.core.StringRequest;
import com.dalvarel.YesHttp.core.HttpEngine;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class MKeChangePasswordTask implements com.dalvarel.MyConveyor.core.Callback
{
	final ChangePwdMKHaloE bean;
	final MKeChangePasswordListener listener;

	MKeChangePasswordTask(ChangePwdMKHaloE bean, MKeChangePasswordListener listener)
	{
		this.bean     = bean;
		this.listener = listener;
	}

	class MKeChangePasswordRequest extends StringRequest
	{
		final MKeChangePasswordTask task;
		MKeChangePasswordRequest(MKeChangePasswordTask task,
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
		public void applyHeaders(Map map)
		{
			map.put("Authorization", "Basic " + CommonUtils.encodeBasicAuthCreds(task.bean.getUid(), task.bean.getCurrentPassword()));

			map.put("Content-Type", "application/json");
		}

		/**
		 * Adds no query or form parameters; all data goes in the JSON body.
		 */
		@Override
		public void applyParams(Map params)
		{

		}

		@Override
		public String getPayload()
		{
			JSONObject payload;
			// A caller-supplied non-empty payload is sent as is; otherwise a body with oldPassword
			// and password is built. Unlike the other tasks, nothing is cached, so each call
			// rebuilds or rereads it.
			if (task.bean.getPayload()==null || task.bean.getPayload().length()==0) {
				payload = new JSONObject();
				try {
					payload.put("oldPassword", task.bean.getCurrentPassword());
					payload.put("password", task.bean.getNewPassword());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				payload = task.bean.getPayload();
			}

			return payload.toString();
		}
	}

	@Override
	public void execute()
	{
		// A null or empty bean URL falls back to the environment's endpoint for this operation.
		String url = !TextUtils.isEmpty(bean.getRequestUrl())
								? bean.getRequestUrl()
								: EnvSelector.endPoint.Endpoint4ChangePasswordMKHaloE();

		MKeChangePasswordRequest req = new MKeChangePasswordRequest(this,
												   com.dalvarel.YesHttp.core.HttpMethod.PUT,
												   url,
												   new com.dalvarel.YesHttp.core.TextResponseHandler() {
													   @Override
													   public void responseMe(String response)
													   {
														   HaloXCommonCore.yeslog.debug("ChangePasswordMKHaloE.responseMe:" + response);
														   try
														   {
															   JSONObject jsonResponseObj = new JSONObject(response);
															   String status = jsonResponseObj.getString("status");
															   // The status comparison ignores case, so Success or
															   // SUCCESS also count; any other status, or a missing
															   // status key, produces no callback at all.
															   if(status.toLowerCase().equals("success") )
															   {
																   listener.onSuccess(status);
															   }

														   }
														   catch (JSONException jsonEx)
														   {
															   HaloXCommonCore.yeslog.debug("ChangePasswordMKHaloE caught JSONException : "+jsonEx.getMessage());
														   }
													   }
												   },
												   new ErrorListener() {
													   @Override
													   public void onError(YesHttpError error)
													   {
														   HaloXCommonCore.yeslog.debug("ChangePasswordMKHaloE.onErrorResponse:"+error.getMessage());

														   JSONObject jsonErrorObj;
														   try {
															   // the error message is expected to carry the JSON error body
															   jsonErrorObj = new JSONObject(error.getMessage());
															   String status = jsonErrorObj.getString("status");
															   // Only the exact uppercase FAILED takes the detailed
															   // path, reading code and message from the nested
															   // requestError object; a missing key throws
															   // JSONException and lands in the catch.
															   if (status.equals("FAILED")) {
																   JSONObject requestError = jsonErrorObj.getJSONObject("requestError");
																   String code = requestError.getString("code");
																   String message = requestError.getString("message");
																   listener.onFailure(new MKeChangePasswordResponseBean(status, code, message));
																   return;
															   }
														   }catch (JSONException jsonEx){
															   HaloXCommonCore.logProvider.e(this.getClass().getSimpleName(), "JSONException:" + jsonEx.getMessage());
															   if (listener != null) listener.onFailure(new MKeChangePasswordResponseBean("FAILED", null, jsonEx.getMessage()));
															   return;
														   }

														   // Reached when the error JSON has a status other
														   // than FAILED; for example {"status":"ERROR"} yields
														   // a FAILED bean with a null code and the whole JSON
														   // text as its message.
														   if (listener != null) listener.onFailure(new MKeChangePasswordResponseBean("FAILED", null, jsonErrorObj.toString()));
													   }
												   },
												   HaloXCommonCore.yeslog,
												   (short) 2);

		HttpEngine.create().handle(req);
	}
}
