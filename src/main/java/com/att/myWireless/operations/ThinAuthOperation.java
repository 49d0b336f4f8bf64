/*
 * Carries the inputs for a simplified authentication call, runs it, and turns the API response
 * into an AuthOperationResult or an exception. getSimplifiedAuthentication builds the request
 * method string from the stored login, account, device, secure and target-URL values. It sends
 * that string through callService together with the current user's request params, and
 * handleResponse decides the outcome from the response's dialog data. Logged failures are handed
 * to ErrorLoggingService through an Intent before the exception is thrown. The class is also
 * Parcelable, so the stored inputs can pass between components.
 */
package com.att.myWireless.operations;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.att.myWireless.MyATT;
import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.data.ActionDialogData;
import com.att.myWireless.data.ApiException;
import com.att.myWireless.data.ErrorCodeException;
import com.att.myWireless.network.ApiResponse;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.services.ErrorLoggingService;

import java.util.Map;

import org.json.JSONException;

public class ThinAuthOperation implements android.os.Parcelable
{
	private String sessionId = null;
	private String loginId = null;
	private String accountNumber = null;
	private String deviceId = null;
	private boolean forceRefresh = false;
	private boolean secure = false;
	private String targetUrl = "";
	private boolean rememberMe;

	public ThinAuthOperation(Parcel source)
	{
		readFromParcel(source);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Null strings are written as empty strings. readFromParcel turns them back into null for
		// every field except targetUrl, which returns as "".
		dest.writeString(getLoginId() == null ? "" : getLoginId());
		dest.writeString(accountNumber == null ? "" : accountNumber);
		dest.writeString(deviceId == null ? "" : deviceId);
		dest.writeString(getSessionId() == null ? "" : getSessionId());
		dest.writeString(targetUrl == null ? "" : targetUrl);
		// The flags go in a fixed order (rememberMe, forceRefresh, secure), and readFromParcel
		// reads them back by the same indexes.
		boolean[] boolArr = new boolean[4];
		boolArr[0] = rememberMe;
		boolArr[1] = forceRefresh;
		boolArr[2] = secure;
		dest.writeBooleanArray(boolArr);
	}

	private void readFromParcel(Parcel source)
	{
		String loginId = source.readString();
		// An empty login id leaves the field at its null default instead of storing "". The
		// session id below is handled the same way.
		if (loginId != null && !"".equals(loginId))
			setLoginId(loginId);
		accountNumber = source.readString();
		if (accountNumber == null || "".equals(accountNumber))
			accountNumber = null;
		deviceId = source.readString();
		if (deviceId == null || "".equals(deviceId))
			deviceId = null;
		String sessionId = source.readString();
		if (sessionId != null && !"".equals(sessionId))
			setSessionId(sessionId);
		targetUrl = source.readString();
		boolean[] boolArr = new boolean[4];
		// readBooleanArray needs an array of the same length that was written, here 4.
		source.readBooleanArray(boolArr);
		rememberMe = boolArr[0];
		forceRefresh = boolArr[1];
		secure = boolArr[2];
	}

	public static final Parcelable.Creator<ThinAuthOperation> CREATOR = new Parcelable.Creator<ThinAuthOperation>()
	{
		@Override
		public ThinAuthOperation createFromParcel(Parcel source)
		{
			return new ThinAuthOperation(source);
		}

		@Override
		public ThinAuthOperation[] newArray(int size)
		{
			return new ThinAuthOperation[size];
		}
	};

	public String getSessionId()
	{
		return sessionId;
	}

	public void setSessionId(String sessionId)
	{
		this.sessionId = sessionId;
	}

	public String getLoginId()
	{
		return loginId;
	}

	public void setLoginId(String loginId)
	{
		this.loginId = loginId;
	}

	public ThinAuthOperation(String loginId, String accountNumber, boolean rememberMe, String deviceId, String sessionId, boolean forceRefresh,
			boolean secure, String targetUrl)
	{
		this.setLoginId(loginId);
		this.accountNumber = accountNumber;
		this.rememberMe = rememberMe;
		this.deviceId = deviceId;
		this.forceRefresh = forceRefresh;
		this.secure = secure;
		this.targetUrl = targetUrl;
		this.setSessionId(sessionId);
	}

	/**
	 * Sends the request through the shared API client with the caching and refresh flags passed on
	 * unchanged, then lets handleResponse turn the reply into a result or an exception.
	 */
	protected Object callService(String method, String systemStage, Map<String, String> headers, String params, boolean allowCache, boolean doOverrideResponse,
			boolean forceRefresh) throws ApiException, ErrorCodeException
	{
		ApiResponse response = ServiceLocator.getInstance().getApiClient().sendRequest(method, headers, params, allowCache, doOverrideResponse, forceRefresh);
		return handleResponse(response, method, systemStage);
	}

	public Object getSimplifiedAuthentication(Context context) throws ApiException, ErrorCodeException, JSONException
	{

		final String METHOD = ServiceLocator.getInstance().getRequestFactory().createSimplifiedAuthRequest(getLoginId(), accountNumber, rememberMe, deviceId, secure, targetUrl, context);
		final String SYSTEM_STAGE = "GetSimplifiedAuthentication";

		Map<String, String> headers = null;

		// The cast holds because handleResponse only returns an AuthOperationResult. Caching is
		// allowed and the response override is off, while forceRefresh comes from the stored flag.
		return (AuthOperationResult) callService(METHOD, SYSTEM_STAGE, headers, UserSession.getInstance().getCurrentUser().getRequestParams(), true, false, forceRefresh);

	}

	/**
	 * For a successful HTTP response, the dialog data decides the outcome. A successful dialog
	 * returns the result and a blocking one throws ApiException. RESLGN0108 and RESLGN0107 throw
	 * ErrorCodeException, the three codes listed below return the result, and anything else throws
	 * ApiException. An unsuccessful HTTP response always throws ErrorCodeException with code L569.
	 */
	public Object handleResponse(ApiResponse response, String method, String systemStage) throws ApiException, ErrorCodeException
	{

		if (response.isSuccessful())
		{
			AuthOperationResult result = new AuthOperationResult(getLoginId(), response);

			ActionDialogData dialogData = result.getDialogData();

			// The display title and message from the response info override the dialog's own
			// values only when present, so null fields keep what the dialog already had.
			if (result.getResponseInfo().getDisplayTitle() != null)
			{
				dialogData.setDisplayTitle(result.getResponseInfo().getDisplayTitle());
			}
			if (result.getResponseInfo().getDisplayMessage() != null)
			{
				dialogData.setDisplayMessage(result.getResponseInfo().getDisplayMessage());
			}

			// Order matters here. The success and blocking checks run before any error-code check,
			// so a blocking dialog throws ApiException even when its code is one of those tested
			// below.
			if (dialogData.isSuccessful())
			{
				return result;
			}
			else if (dialogData.isBlocking())
			{
				throw new ApiException(dialogData);
			}
			String errorCode = dialogData.getErrorCode();
			if (errorCode != null)
			{
				if (errorCode.equals("RESLGN0108") || errorCode.equals("RESLGN0107"))
				{
					throw new ErrorCodeException(dialogData, errorCode);
				}
			}
			if (errorCode != null)
			{
				// These codes are handed back to the caller instead of being raised
				if (errorCode.equals("PMT1093") || errorCode.equals("ALST03") || errorCode.equals("PMT1098"))
				{
					return result;
				}
			}
			// Only failures that carry no user-facing error message are reported to the logging
			// service, tagged L350.
			if (dialogData != null && TextUtils.isEmpty(dialogData.getErrorMessage()))
			{
				Intent intent = new Intent(MyATT.getInstance(), ErrorLoggingService.class);
				intent.putExtra("request", method);
				intent.putExtra("response", response.getBody());
				intent.putExtra("url", response.getUrl());
				intent.putExtra("loginId", getLoginId());
				intent.putExtra("headers", response.getHeaders());
				intent.putExtra("errorCode", "L350");
				intent.putExtra("startTime", response.getStartTime());
				intent.putExtra("endTime", response.getEndTime());
				MyATT.getInstance().startService(intent);
			}
			throw new ApiException(dialogData);
		}
		else
		{
			// The raw response body is kept on the dialog data, so whoever catches the
			// ErrorCodeException can read it.
			ActionDialogData errorDialogData = new ActionDialogData();
			String errorCode = "L569";
			errorDialogData.setResponse((response.getBody()));
			errorDialogData.setErrorCode(errorCode);
			Intent intent = new Intent(MyATT.getInstance(), ErrorLoggingService.class);
			intent.putExtra("request", method);
			intent.putExtra("response", response.getBody());
			intent.putExtra("url", response.getUrl());
			intent.putExtra("loginId", getLoginId());
			intent.putExtra("headers", response.getHeaders());
			intent.putExtra("errorCode", errorCode);
			intent.putExtra("startTime", response.getStartTime());
			intent.putExtra("endTime", response.getEndTime());
			MyATT.getInstance().startService(intent);
			throw new ErrorCodeException(errorDialogData, errorCode);
		}
	}
}
