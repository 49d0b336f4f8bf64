/*
 * Finds a store near the device's current location and reports it as a StoreData parcelable
 * through the ResultReceiver in SERVICE_RESULT_RECEIVER. onHandleWork sets the shared
 * BaseActivity.shopAndGoInProgress flag, builds the store lookup URL from the session's base URL,
 * and calls fetchStoreData. fetchStoreData reads LocationProvider and queries StoreLocatorClient.
 * Code 0 means a store was found; -1 sends ShopAndGoStoreData as null.
 */
package com.att.myWireless.services;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.core.app.JobIntentService;

import com.att.myWireless.activities.BaseActivity;
import com.att.myWireless.location.LocationProvider;
import com.att.myWireless.data.StoreData;
import com.att.myWireless.network.StoreLocatorClient;
import com.att.myWireless.model.UserSession;

public class ShopAndGoJobService extends JobIntentService {

    public static void enqueue(Context context, Intent intent) {
        enqueueWork(context, ShopAndGoJobService.class, 103, intent);
    }

    @Override
    protected void onHandleWork(Intent workIntent) {
        // This service only sets the flag to true and does not clear it anywhere in this class.
        BaseActivity.shopAndGoInProgress = true;
        Bundle extras = workIntent.getExtras();
        Bundle bundle = new Bundle();
        ResultReceiver rec = extras.getParcelable("SERVICE_RESULT_RECEIVER");
        StoreData storeData = null;
        try {
            String storeUrl = UserSession.getInstance().getEnvironment().getBaseUrl() + "/selfserve/byoo/service/storeID";
            storeData = fetchStoreData(storeUrl);
            if (storeData != null) {
                bundle.putParcelable("ShopAndGoStoreData", storeData);
                rec.send(0, bundle);
            } else {
                bundle.putParcelable("ShopAndGoStoreData", storeData);
                rec.send(-1, bundle);
            }
        } catch (Exception e) {
            bundle.putParcelable("ShopAndGoStoreData", storeData);
            rec.send(-1, bundle);
        }
    }

    private StoreData fetchStoreData(String storeURL) {
        StoreData storeData = null;
        try {
            // Give the location provider a moment to obtain a fix
            if (LocationProvider.getCurrentLocation() == null) {
                try {
                    Thread.sleep(4000);
                } catch (Exception e)
                {
                }
            }
            StoreLocatorClient slClient = new StoreLocatorClient();
            Location location = LocationProvider.getCurrentLocation();
            if (location != null) {
                storeData = slClient.findStore(storeURL, location.getLatitude(), location.getLongitude());
            } else {
                storeData = slClient.findStore(storeURL, 0.0, 0.0);
            }
        } catch (Exception e) {
        }
        return storeData;
    }
}
