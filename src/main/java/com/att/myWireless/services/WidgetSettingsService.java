/*
 * Fetches account settings JSON for the widget on IntentService's background thread and reports
 * back through the ResultReceiver passed in the SERVICE_RESULT_RECEIVER extra. onHandleIntent
 * reads the login-id and auth-token extras, loads ApiClient and AuthService from ServiceLocator,
 * and fetchSettingsJson posts to the settings URL. The reply echoes both input values with the
 * payload.
 */
package com.att.myWireless.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.network.ApiClient;
import com.att.myWireless.network.ApiResponse;
import com.att.myWireless.network.AuthService;
import com.att.myWireless.model.UserSession;

import org.json.JSONException;

public class WidgetSettingsService extends IntentService {
	private ApiClient httpClient;
	private AuthService requestBuilder;

	public WidgetSettingsService() {
		super("WidgetSettingsService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle bundle = intent.getExtras();
		Bundle resp = new Bundle();
		ResultReceiver resultReceiver = bundle.getParcelable("SERVICE_RESULT_RECEIVER");

		String accountNumber = bundle.getString("widgetSettingsLoginId");
		// The auth-token extra is read into userId and passed on as the user id of the request.
		String userId = bundle.getString("widgetSettingsAuthToken");

		try {
			ServiceLocator serviceManger = ServiceLocator.getInstance();
			requestBuilder = serviceManger.getAuthService();
			httpClient = serviceManger.getApiClient();

			String payload = fetchSettingsJson(accountNumber, userId);
			resp.putString("widgetSettingsJson", payload);
			resp.putString("widgetSettingsLoginId", accountNumber);
			resp.putString("widgetSettingsAuthToken", userId);

			// Result code 0 requires the body to contain WirelessAccountDetails or
			// UverseAccountDetails; for example, an empty body from a failed call gives -1.
			if (TextUtils.isEmpty(payload) || (!payload.contains("WirelessAccountDetails") && !payload.contains("UverseAccountDetails"))) {
				resultReceiver.send(-1, resp);
			} else {
				resultReceiver.send(0, resp);
			}
		} catch (Exception e) {
			// When the exception happens early, resp may hold only some keys, or none.
			resultReceiver.send(-1, resp);
		}
	}

	/**
	 * Returns the response body on success and "" otherwise.
	 */
	private String fetchSettingsJson(String accountNumber, String userId) throws JSONException {
		String endPoint = UserSession.getInstance().getEnvironment().getWidgetSettingsUrl();
		String requestBody = requestBuilder.buildSettingsRequest(accountNumber, userId, getApplicationContext());
		ApiResponse response =
				httpClient.sendRequest(requestBody, null, endPoint, false, false, false);

		if (response.isSuccessful()) {
			return response.getBody();
		}
		return "";
	}

}
