/*
 * Requests an auth token as queued background work and reports it through a ResultReceiver from
 * the intent extras. startTokenJob enqueues the intent; onHandleWork builds the auth body from the
 * login id and password, sends it, and pulls AuthenticationToken out of a successful response with
 * JsonPath. The receiver gets the token, or an empty string, with code 0 when a token was found
 * and 1 otherwise.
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

public class AuthTokenJobService extends JobIntentService {

    private AuthService authService;
    private ServiceLocator serviceLocator;
    private ApiClient requestClient;

    /**
     * JobIntentService requires one job id per service class, so every enqueue for this service
     * uses the same fixed id.
     */
    public static void startTokenJob(Context context, Intent workerIntent) {
        enqueueWork(context, AuthTokenJobService.class,
                101, workerIntent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Bundle intentExtras = intent.getExtras();
        ResultReceiver receiver =
                intentExtras.getParcelable("SERVICE_RESULT_RECEIVER");

        String userName = intentExtras.getString("login_id");
        String password = intentExtras.getString("password");
        Boolean isToken = intentExtras.getBoolean("isToken");
        String authToken = "";
        String convertedToken = "";
        Bundle dataBundle = new Bundle();
        // With an empty login id or password the network step is skipped and the result is an
        // empty token with code 1.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            try {
                authService = ServiceLocator.getInstance().getAuthService();
                serviceLocator = ServiceLocator.getInstance();
                requestClient = serviceLocator.getApiClient();

                UserSession userSession = UserSession.getInstance();
                String ban = userSession.getAccount().getCtn();

                String authBody = authService.requestAuthToken(userName, password, isToken);
                ApiResponse response = requestClient.sendRequest(authBody, null, ban, false, false, false);
                if (response.isSuccessful()) {
                    authToken = response.getBody();
                    // Any exception in the lookup, request or JSON read is swallowed, leaving
                    // convertedToken empty, which also gives code 1.
                    convertedToken = (String) JsonPath.read(authToken, "$.AuthenticationToken");
                }
            } catch (Exception e) {
            }
        }

        // The bundle carries the token and echoes the login id back; the password is not included.
        dataBundle.putString("convertedToken", convertedToken);
        dataBundle.putString("login_id", userName);

        // Send the response data for result handling.
        receiver.send(TextUtils.isEmpty(convertedToken) ? 1 : 0,
                dataBundle);
    }
}
