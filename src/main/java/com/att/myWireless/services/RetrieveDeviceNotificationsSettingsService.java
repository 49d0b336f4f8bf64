/*
 * Fetches the notification settings for a device registration token and returns them as a
 * Notifications parcelable through the ResultReceiver in SERVICE_RESULT_RECEIVER. onHandleIntent
 * resolves the AuthService and ApiClient into fields. fetchNotifications encrypts the token and
 * calls the session's notifications settings URL, parseNotifications turns the body into
 * NotificationType entries, and groupByAccountType buckets those entries by account type. Code 0
 * carries RETRIEVE_NOTIFICATIONS_RESULT; -1 carries an empty bundle.
 */
package com.att.myWireless.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.network.ApiClient;
import com.att.myWireless.network.ApiResponse;
import com.att.myWireless.network.AuthService;
import com.att.myWireless.model.NotificationType;
import com.att.myWireless.model.Notifications;
import com.att.myWireless.model.UserSession;
import com.jayway.jsonpath.JsonPath;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RetrieveDeviceNotificationsSettingsService extends IntentService {

    /**
     * Assigned at the start of each intent, before fetchNotifications uses cipher and client.
     */
    private AuthService cipher;
    private ApiClient client;
    private ServiceLocator serviceLocator;

    public RetrieveDeviceNotificationsSettingsService() {
        super("RetrieveDeviceNotificationsSettingsService");
    }

    /**
     * This method is invoked on the worker thread with a request to process.
     * Only one Intent is processed at a time, but the processing happens on a
     * worker thread that runs independently from other application logic.
     * So, if this code takes a long time, it will hold up other requests to
     * the same IntentService, but it will not hold up anything else.
     * When all requests have been handled, the IntentService stops itself,
     * so you should not call {@link #stopSelf}.
     *
     * @param intent The value passed to {@link
     *               Context#startService(Intent)}.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        Bundle bundle = new Bundle();
        ResultReceiver rec = extras.getParcelable("SERVICE_RESULT_RECEIVER");
        String deviceRegistrationToken = extras.getString("deviceRegistrationToken");

        try {
            cipher = ServiceLocator.getInstance().getAuthService();
            serviceLocator = ServiceLocator.getInstance();
            client = serviceLocator.getApiClient();
            Notifications notifications = fetchNotifications(deviceRegistrationToken);
            // A null result means the request failed or Status was not SUCCESS; parse errors
            // inside parseNotifications do not produce null.
            if (notifications != null) {
                bundle.putParcelable("RETRIEVE_NOTIFICATIONS_RESULT", notifications);
                rec.send(0, bundle);
            } else {
                rec.send(-1, bundle);
            }
        } catch (Exception e) {
            rec.send(-1, bundle);
        }
    }

    private Notifications fetchNotifications(String deviceRegistrationToken) throws JSONException {

        String encryptRegistrationToken=cipher.encryptRegistrationToken(deviceRegistrationToken);

        String login_id = UserSession.getInstance().getEnvironment().getNotificationsSettingsUrl();

        ApiResponse response = client.sendRequest(encryptRegistrationToken,null,login_id ,false,false,false);
        String jsonData = null;
        // JsonPath.read throws when $.Result.Status is absent, and a null Status fails at equals;
        // both reach the catch in onHandleIntent, which sends -1.
        if (response.isSuccessful()) {
            jsonData = response.getBody();
            String status = (String) JsonPath.read(jsonData, "$.Result.Status");
            if (status.equals("SUCCESS")) {
                return parseNotifications(jsonData);
            }
        }
        return null;
    }

    private Notifications parseNotifications(String jsonData) {
        ArrayList<NotificationType> notificationResult;
        Notifications notifications = new Notifications();
        // Exceptions here are swallowed and the partly filled object is returned. A body missing
        // globalEnabled therefore still yields a non-null Notifications and code 0, with no
        // per-account map set.
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            notifications.setGlobalEnabled(jsonObject.getBoolean("globalEnabled"));
            JSONArray accountNotificationPreferences = null;
            if (!jsonObject.isNull("notifications")) {
                // A single object is wrapped in a one-element array, so both shapes go through the
                // same loop.
                Object notificationsValue = jsonObject.get("notifications");
                if (notificationsValue instanceof JSONArray) {
                    accountNotificationPreferences = (JSONArray) notificationsValue;
                } else {
                    JSONObject notificationPreference = (JSONObject) notificationsValue;
                    accountNotificationPreferences = new JSONArray();
                    accountNotificationPreferences.put(notificationPreference);
                }
                if (accountNotificationPreferences != null) {
                    notificationResult = new ArrayList<NotificationType>();
                    for (int i = 0; i < accountNotificationPreferences.length(); i++) {
                        JSONObject notificationObject = accountNotificationPreferences.getJSONObject(i);
                        NotificationType nData = new NotificationType();
                        // The opt getters fall back to empty strings and false for missing fields
                        // instead of throwing.
                        nData.setAccountType(notificationObject.optString("accountType"));
                        nData.setAccountBan(notificationObject.optString("accountBan"));
                        nData.setCategory(notificationObject.optString("category"));
                        nData.setEnabled(notificationObject.optBoolean("enabled"));
                        notificationResult.add(nData);
                    }
                    notifications.setNotificationsByAccount(groupByAccountType(notificationResult));
                }
            }

        } catch (Exception e) {
        }
        return notifications;
    }

    /**
     * Buckets entries by getAccountType and keeps input order within each bucket. For example,
     * types A, B, A give {A: [first, third], B: [second]}. An empty list gives an empty map, and
     * entries with an empty type share the "" key.
     */
    public HashMap<String, ArrayList<NotificationType>> groupByAccountType(ArrayList<NotificationType> apiNotificationData) {
        HashMap<String, ArrayList<NotificationType>> result = new HashMap<String, ArrayList<NotificationType>>();
        for (int i = 0; i < apiNotificationData.size(); i++) {
            String key = apiNotificationData.get(i).getAccountType();
            ArrayList<NotificationType> value;
            if (!result.containsKey(key)) {
                value = new ArrayList<NotificationType>();
                value.add(apiNotificationData.get(i));
                result.put(key, value);
            } else {
                value = result.get(apiNotificationData.get(i).getAccountType());
                value.add(apiNotificationData.get(i));
                result.put(key, value);
            }
        }

        return result;
    }
}
