package com.att.myWireless.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.network.ApiClient;
import com.att.myWireless.network.ApiResponse;
import com.att.myWireless.network.AuthService;
import com.jayway.jsonpath.JsonPath;

import org.json.JSONException;

/**
 * Calls the SMB overlay URL with an encrypted header; nothing is sent back to the caller.
 */
public class SMBOverlayUpdateDBService extends IntentService {

    private AuthService cipher;
    private ApiClient client;

    public SMBOverlayUpdateDBService() {
        super("SMBOverlayUpdateDBService");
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
        Bundle data = intent.getExtras();
        // A missing cboSMBOverlayURL gives null, and the resulting request error is swallowed by
        // the catch below.
        String url = data.getString("cboSMBOverlayURL", null);

        try {
            cipher = ServiceLocator.getInstance().getAuthService();
            client = ServiceLocator.getInstance().getApiClient();
            updateOverlay(url);
        } catch (Exception e){
        }
    }

    private void updateOverlay(String overlay) throws JSONException {
        String h = cipher.getEncryptedHeader();
        ApiResponse response = client.sendRequest(h,null, overlay, false,false,false);
        if (response.isSuccessful()) {
            String data = response.getBody();
            // A SUCCESS status triggers no further action here.
            String acct = (String) JsonPath.read(data, "$.Result.Status");
            if (acct.equals("SUCCESS")) {

            }
        }
    }
}
