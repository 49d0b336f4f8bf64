/*
 * Masks credential fields in a failed call's request and response text, wraps them with endpoint,
 * login id, headers, error code and timing into an error-log request, and posts it as JSON to the
 * environment's error-log URL. onHandleIntent reads every input from the intent extras, and
 * postData sends the body through the shared HTTP client.
 */
package com.att.myWireless.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.common.logger.AppLogger;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.network.HttpClientProvider;

import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class ErrorLoggingService extends IntentService
{

	public ErrorLoggingService()
	{
		super("ErrorLoggingService");
	}

	@Override
	protected void onHandleIntent(Intent intent)
	{
		Bundle b = intent.getExtras();
		String loginId =  b.getString("loginId");
		String request =  b.getString("request");
		String refinedRequest = "";
		String refinedResponse = "";
		String resp = b.getString("response");
		String endPoint = b.getString("url");
		String headers = b.getString("headers");
		String errorCode = b.getString("errorCode");
		long startTime = b.getLong("startTime");
		long endTime = b.getLong("endTime");
		try
		{
			// ".+" is greedy, so the token match runs from the key to the last comma on that line,
			// not the first; the password match runs from the key to the end of the line.
			Pattern passwordPattern = Pattern.compile("\"Password\".*");
			Pattern authTokenPattern = Pattern.compile("\"AuthenticationToken\".+,");
			Pattern atPattern = Pattern.compile("\"AT\".+\"");
			// Only the patterns' strings are used, recompiled by replaceAll, and the password mask
			// runs first. The AT match is greedy to the last double quote on its line, so
			// "AT":"x","y":"z" becomes just AT. A null request or response throws here, and the
			// empty catch ends the intent with nothing sent.
			refinedRequest = request.replaceAll(passwordPattern.pattern(), "Password").replaceAll(authTokenPattern.pattern(), "AuthenticationToken").replaceAll(atPattern.pattern(), "AT");
			refinedResponse = resp.replaceAll(passwordPattern.pattern(), "Password").replaceAll(authTokenPattern.pattern(), "AuthenticationToken").replaceAll(atPattern.pattern(), "AT");
			// The built log request reassigns request, so the raw text is not used after this
			// point.
			request = ServiceLocator.getInstance().getAuthService().buildErrorLogRequest(refinedRequest,refinedResponse,endPoint,loginId,headers,errorCode,startTime,endTime);
			AppLogger.log("Error Logging Request: " + request);
			String test = UserSession.getInstance().getEnvironment().getErrorLogUrl();
			postData(test,request);
		}
		catch (Exception e)
		{}
	}

	public void postData(String url, String message)
	{
		try
		{
			Request.Builder builder = new Request.Builder();
			builder.url(url);
			builder.addHeader("Accept","*/*");
			// The message goes out as a JSON body with a wildcard Accept header.
			RequestBody dataBody = RequestBody.create(message,MediaType.parse("application/json"));
			builder.post(dataBody);

			AppLogger.log("postData - " + message);
			int status;
			// Try-with-resources closes the response once its code is read, releasing the
			// connection; the body is never read.
			try (Response response = HttpClientProvider.getInstance().execute(builder.build())) {
				status = response.code();
			}

			AppLogger.log("The response code is: " +status);
			// Only code 200 is reported as delivered; other codes show only in the log line above,
			// and any failure in building or sending is dropped.
			if(status == 200)
			{
				AppLogger.log("Error logs sent to BEST");
			}
		}
		catch (Exception e)
		{

		}
	}
}
