/*
 * Routes the app's entry launch to the EULA check screen, passing any deep link, and records two
 * identifiers on the way. Before routing, onCreate calls initApp, which makes sure a device id
 * from the Adobe analytics tracking identifier is stored only when none is stored yet. initApp
 * also starts a background task that later stores the advertising id separately.
 */
package com.att.myWireless.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.att.myWireless.MyATT;
import com.att.myWireless.activities.CheckEULAActivity;
import com.att.myWireless.data.AppPreferences;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class SplashScreenActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initApp();
        // When launched from the launcher into a task that already holds other activities, this
        // one just finishes, so the existing task comes back instead of a second copy of the flow.
        if(!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)){
            finish();
        }else{
            AppPreferences appPref = new AppPreferences(SplashScreenActivity.this);
            String deepLinkURL = "";
            String deepLinkParams = "";
            Intent intent = new Intent();
            Uri alData= getIntent().getData();
            if(alData !=null) {
                String host = alData.getHost();
                if(!TextUtils.isEmpty(host) && host.contains("android_link")) {
                    // The path is only read for hosts containing "android_link". The leading slash
                    // is dropped, so a path of "/bills" becomes "bills". A null or empty path
                    // leaves the URL empty.
                    String path = alData.getPath();
                    if(!TextUtils.isEmpty(path)) {
                        deepLinkURL = path.substring(1);
                    }
                    // The raw query becomes the parameters, for example "?plan=2&x=1" gives
                    // "plan=2&x=1"; a missing query yields null, which the isEmpty check below
                    // skips.
                    deepLinkParams = getIntent().getData().getQuery();
                }
            }
            if(!TextUtils.isEmpty(deepLinkURL)){
                intent.putExtra("deepLinkURL",deepLinkURL);
            }

            if(!TextUtils.isEmpty(deepLinkParams)){
                intent.putExtra("deepLinkParams",deepLinkParams);
            }

            // Every path that reaches here goes to CheckEULAActivity, with the extras present only
            // when non-empty.
            intent.setClass(getApplicationContext(), CheckEULAActivity.class);
            startActivity(intent);
            finish();
        }
    }


    private void initApp(){
        // The Adobe Mobile SDK needs its context set before Analytics calls such as the one in
        // registerDeviceId.
        Config.setContext(this.getApplicationContext());
        ensureStoredId();
        //Get device id
        new DeviceIdTask().execute();
    }

    private void ensureStoredId() {
        String res = new AppPreferences(MyATT.getAppContext()).getDeviceId();
        // Null and empty both count as no stored id, so an existing id is never replaced.
        if (res == null) {
            registerDeviceId();
        } else if (res.isEmpty()) {
            registerDeviceId();
        }
    }


    private void registerDeviceId() {
        String deviceId = Analytics.getTrackingIdentifier();
        new AppPreferences(MyATT.getAppContext()).setDeviceId(deviceId);
    }


    /**
     * Runs off the main thread because the advertising id lookup blocks. onPostExecute then saves
     * the result on the UI thread as the advertising id, not the device id.
     */
    private class DeviceIdTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            // Returned whenever the lookup throws one of the caught exceptions, because the info
            // then stays null.
            String deviceId = "00000000-0000-0000-0000-000000000000";
            AdvertisingIdClient.Info advertisingIdInfo = null;
            try {
                advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(
                        SplashScreenActivity.this);
                //check if google advertising id is tracking limit
                if (advertisingIdInfo.isLimitAdTrackingEnabled()) {
                    deviceId = "00000000-0000-0000-0000-000000000000";
                    // The finally block still runs, but the value returned has already been taken,
                    // so limited tracking returns the default.
                    return deviceId;
                }
            } catch (IOException e) {
                // keep the default id
            } catch (GooglePlayServicesNotAvailableException e) {
                // keep the default id
            } catch (GooglePlayServicesRepairableException e ) {
                // keep the default id
            }finally{

                // Only a successful lookup without limited tracking reaches the return below with
                // the real id.
                if(advertisingIdInfo != null) {
                    deviceId = advertisingIdInfo.getId();
                }
            }
            return deviceId;
        }


        @Override
        protected void onPostExecute(String result) {
            saveDeviceId(result);
        }

        protected void saveDeviceId(String deviceId) {
            AppPreferences appPreferences = new AppPreferences(SplashScreenActivity.this);
            appPreferences.setAdvertisingId(deviceId);
        }
    }

}
