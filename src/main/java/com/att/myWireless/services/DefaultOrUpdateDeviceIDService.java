/*
 * Runs on the IntentService worker thread and, for each intent, decides whether to send one of two
 * device-id notification requests, then records a successful result. onHandleIntent fetches the
 * auth service and API client from the service locator before calling updateDeviceIdNotification,
 * which needs both fields set. Any exception from either step is logged and ends the intent. Each
 * request branch picks its builder and URL together, and an empty URL means no request is sent.
 */
package com.att.myWireless.services;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.att.myWireless.MyATT;
import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.common.logger.AppLogger;
import com.att.myWireless.services.helpers.ServiceHelper;
import com.att.myWireless.network.AuthService;
import com.att.myWireless.network.ApiClient;
import com.att.myWireless.network.ApiResponse;
import com.jayway.jsonpath.JsonPath;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class DefaultOrUpdateDeviceIDService extends IntentService
{

	private AuthService deviceNotificationRequests;
	private ApiClient webServiceClient;
	private ServiceLocator appComponents;

	public DefaultOrUpdateDeviceIDService()
	{
		super("DefaultOrUpdateDeviceIDService");
	}

	@Override
	protected void onHandleIntent(Intent intent)
	{
		try
		{
			deviceNotificationRequests = ServiceLocator.getInstance().getAuthService();
			appComponents = ServiceLocator.getInstance();
			webServiceClient = appComponents.getApiClient();
			updateDeviceIdNotification();
		}
		catch (Exception e)
		{
			AppLogger.log("Exception encountered in DefaultOrUpdateDeviceIDService:  " + e.getMessage());
		}
	}

	private void updateDeviceIdNotification() throws Exception
	{
		String currentDeviceId = ServiceHelper.getCurrentDeviceId();
		String registeredDeviceID = ServiceHelper.getRegisteredDeviceId(MyATT.getAppContext());
		boolean isDefaultDeviceIDNotificationUpdateNeeded = ServiceHelper.isDeviceNotificationUpdated();
		String requestInput = "";
		String url = "";
		// First branch: the stored updated flag is false and a registered id exists, so a
		// default-id request is sent whatever the current id is. Example: flag false, registered
		// "a", current "b" takes this branch, not the update one.
		if (!isDefaultDeviceIDNotificationUpdateNeeded && !TextUtils.isEmpty(registeredDeviceID))
		{
			requestInput = deviceNotificationRequests.buildDefaultDeviceIdRequest();
			AppLogger.log("BEST defaultDeviceIDNotificationUpdate request: " + requestInput);
			url = MyATT.getEnvironment().getDefaultDeviceIdNotificationUrl();
		}
		else if(!TextUtils.isEmpty(registeredDeviceID) && !TextUtils.isEmpty(currentDeviceId) && !currentDeviceId.equals(registeredDeviceID))
		{
			// Reached only when the flag is true, and it still needs both ids non-empty and
			// different, e.g. registered "a", current "b"; an empty registered id always falls to
			// the last branch.
			requestInput = deviceNotificationRequests.buildUpdateDeviceIdRequest(currentDeviceId, registeredDeviceID);
			url = MyATT.getEnvironment().getUpdateDeviceIdNotificationUrl();
		}
		else
		{
			AppLogger.log("BEST defaultDeviceIDNotificationUpdate request: do nothing - registered and no update required");
		}
		// The URL stays empty when the last branch ran, so no request goes out in that case.
		if(!TextUtils.isEmpty(url)) {
			ApiResponse response = webServiceClient.sendRequest(requestInput, null, url, false, false, false);
			AppLogger.log("BEST deviceIDNotification response: " + response.getBody());
			if(response.isSuccessful()) {
				// The body is parsed as JSON and Status under Result is read; only the exact
				// string SUCCESS sets the stored flag.
				String status = JsonPath.read(response.getBody(), "$.Result.Status");
				if(status.equals("SUCCESS")) {
					AppLogger.log("Successfully updated DEVICE_NOTIFICATION record");
					// With the flag true, later runs skip the default-id branch and consider only
					// an id change.
					ServiceHelper.setDeviceNotificationUpdated(true);
				} else {
					AppLogger.log("Failed to update DEVICE_NOTIFICATION record");
				}
			} else {
				AppLogger.log("Failed to update DEVICE_NOTIFICATION record");
			}
		}
	}
}
