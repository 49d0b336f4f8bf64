/*
 * Exchanges a web access token for a TATS token and reports it through the ResultReceiver in
 * SERVICE_RESULT_RECEIVER. onHandleWork encrypts the token with the AuthService, sends it to the
 * session's TATS token URL through the ApiClient, and reads $.TATS-SS-TokenID from a successful
 * reply.
 */
package com.att.myWireless.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.network.ApiClient;
import com.att.myWireless.network.ApiResponse;
import com.att.myWireless.network.AuthService;
import com.att.myWireless.model.UserSession;
import com.jayway.jsonpath.JsonPath;

public class TatsTokenJobService extends JobIntentService {

    private AuthService cipher;
    private ApiClient client;
    private ServiceLocator serviceLocator;

    public static void enqueue(Context context, Intent intent) {
        enqueueWork(context, TatsTokenJobService.class, 104, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Bundle extras = intent.getExtras();
        ResultReceiver rec = extras.getParcelable("SERVICE_RESULT_RECEIVER");
        String loginId = extras.getString("login_id");
        String accessToken = extras.getString("web_token");
        String tatsToken = "";
        Bundle bundle = new Bundle();
        // An empty web_token skips the request entirely and goes straight to the failure reply.
        if (!TextUtils.isEmpty(accessToken)) {
            try {
                cipher = ServiceLocator.getInstance().getAuthService();
                serviceLocator = ServiceLocator.getInstance();
                client = serviceLocator.getApiClient();
                String loginId_tatsApi=UserSession.getInstance().getEnvironment().getTatsTokenUrl();
                String encryptedAccessToken=cipher.encryptAccessToken(accessToken);
                ApiResponse response = client.sendRequest(encryptedAccessToken,null, loginId_tatsApi, false,false,false);
                if (response.isSuccessful()) {
                    String jsonData = response.getBody();
                    tatsToken = (String) JsonPath.read(jsonData, "$.TATS-SS-TokenID");
                }
            } catch (Exception e) {
                //exception fetching tats token
            }
        }
        // login_id is echoed in both outcomes. Result code 0 needs a non-empty token; any failure,
        // including an exception or a missing path, sends 1 with an empty or null tats_token.
        bundle.putString("login_id", loginId);
        bundle.putString("tats_token", tatsToken);
        rec.send((TextUtils.isEmpty(tatsToken)) ? 1 : 0, bundle);
    }
}
