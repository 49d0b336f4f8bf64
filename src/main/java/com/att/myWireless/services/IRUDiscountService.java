/*
 * Downloads text from a URL given in the intent with a plain HttpURLConnection GET that carries
 * the session's cookies, and returns it to the caller's ResultReceiver under
 * cboIRUDiscountContent. Code 0 goes with non-empty content. Code -1 goes with empty content, a
 * non-200 status or any exception, and the bundle then carries "" or null.
 */
package com.att.myWireless.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.att.myWireless.model.UserSession;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class IRUDiscountService extends IntentService {
	
	public IRUDiscountService() {
		super("IRUDiscountService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle intentExtras = intent.getExtras();
		
		String cboIRUDiscountURL = intentExtras.getString("cboIRUDiscountURL",null);
		Bundle notification = new Bundle();
		// Stays null when fetchDiscountContent throws, so the failure bundle carries null.
		String discountContent = null;
		//Parcelables
		ResultReceiver taskReceiver = intentExtras.getParcelable("SERVICE_RESULT_RECEIVER");
		try {
			discountContent = fetchDiscountContent(cboIRUDiscountURL);
			if(!TextUtils.isEmpty(discountContent)) {
				notification.putString("cboIRUDiscountContent", discountContent);
				taskReceiver.send(0, notification);
			}else {
				notification.putString("cboIRUDiscountContent", discountContent);
				taskReceiver.send(-1, notification);	
			}
		} catch (Exception exception) {
			// send failure result to activity
			notification.putString("cboIRUDiscountContent", discountContent);
			taskReceiver.send(-1, notification);
		}
	}
	
	/**
	 * Returns the body only for HTTP 200; any other status gives null, and connection or read
	 * errors throw IOException to the caller.
	 */
	private String fetchDiscountContent(String discountURL) throws IOException {
		String IRUDiscountContent = null;	
		URL url = new URL(discountURL);
		HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
		urlConnection.setRequestMethod("GET");
		// Only the wait for data is bounded, at 10000 ms; the connect phase keeps the connection's
		// default timeout.
		urlConnection.setReadTimeout(10000);
		urlConnection.setDoInput(true);
		// For example, a session id of s1 and a stack of d2 give the cookie
		// "BESTSESSIONID=s1;dss_stack=d2".
		urlConnection.setRequestProperty("Cookie", "BESTSESSIONID=" + UserSession.getInstance().getAccount().getBestSessionId() +";dss_stack=" +
                UserSession.getInstance().getAccount().getDssStack());
		urlConnection.setRequestProperty("X-Requested-By", "MYATT");
		// getResponseCode sends the request and blocks until the status line arrives.
		int responseCode = urlConnection.getResponseCode();
		if (responseCode == HttpURLConnection.HTTP_OK) {
			InputStream inputStream =urlConnection.getInputStream();
			IRUDiscountContent = readStream(inputStream);
	    }
		return IRUDiscountContent;
	}
	
	
	/**
	 * Decodes with the platform default charset and appends lines without their line breaks, so
	 * "a\nb" comes back as "ab"; it also closes the given stream.
	 */
	public String readStream(InputStream is) throws IOException {
    	StringBuilder sb = new StringBuilder();
    	String line = null;
    	BufferedReader reader = new BufferedReader(new InputStreamReader(is));
    	while ((line = reader.readLine()) != null) {
    		sb.append(line);
    	}
    	is.close();
    	reader.close();
    	return sb.toString();
    }
}
