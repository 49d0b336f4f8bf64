package com.att.myWireless.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.model.NotificationType;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.network.ApiResponse;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jayway.jsonpath.JsonPath;

/**
 * Sends one change of the device's notification settings: the global switch, or one account's
 * notification type. Code 0 on success; otherwise -1, with the switch and its state before the
 * change, so the screen can put it back.
 */
public class UpdateDeviceNotificationsSettingsService extends IntentService {

    public UpdateDeviceNotificationsSettingsService() {
        super("UpdateDeviceNotificationsSettingsService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        ResultReceiver rec = extras.getParcelable("SERVICE_RESULT_RECEIVER");
        Bundle bundle = new Bundle();
        bundle.putInt("notificationSwitchID", extras.getInt("notificationSwitchID"));
        bundle.putBoolean("notificationSwitchOriginalState", extras.getBoolean("notificationSwitchOriginalState"));
        try {
            ServiceLocator serviceLocator = ServiceLocator.getInstance();
            JsonObject request = JsonParser.parseString(serviceLocator.getAuthService()
                    .encryptRegistrationToken(extras.getString("deviceRegistrationToken"))).getAsJsonObject();
            request.addProperty("globalEnabled", extras.getBoolean("globalToggleEnabled"));
            NotificationType type = extras.getParcelable("updateNotificationObject");
            // A change of one account's type carries that account and type; the global switch none.
            if (type != null) {
                request.addProperty("accountType", type.getAccountName());
                request.addProperty("accountBan", type.getAccountNumber());
                request.addProperty("category", type.getType());
                request.addProperty("enabled", extras.getBoolean("accountLevelToggleEnabled"));
            }
            ApiResponse response = serviceLocator.getApiClient().sendRequest(request.toString(), null,
                    UserSession.getInstance().getEnvironment().getNotificationsSettingsUrl(), false, false, false);
            if (response.isSuccessful() && "SUCCESS".equals(JsonPath.read(response.getBody(), "$.Result.Status"))) {
                rec.send(0, bundle);
            } else {
                rec.send(-1, bundle);
            }
        } catch (Exception e) {
            rec.send(-1, bundle);
        }
    }
}
