/*
 * Fetches a JSON flag document from a URL taken from the environment config, extracts a
 * MergeIDModValue percentage, and reports it to the ResultReceiver passed in the
 * SERVICE_RESULT_RECEIVER extra. onHandleWork calls fetchMergeIdPercentage, which reads the body
 * through readAll and takes the value from the "6.9.3" entry under "Android", falling back to the
 * "Default" entry. The "6.9.3" entry also sets LoginActivity.appNexusStatus as a side effect.
 * Every failure collapses to a percentage of 0.
 */
package com.att.myWireless.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import com.att.myWireless.MyATT;
import com.att.myWireless.activities.LoginActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONObject;

public class MergeIdFlagJobService extends JobIntentService {

    public static void enqueue(Context context, Intent intent) {
        // Uses job id 0; callers must put a ResultReceiver under SERVICE_RESULT_RECEIVER, because
        // onHandleWork sends to it without checking.
        enqueueWork(context, MergeIdFlagJobService.class, 0, intent);
    }

    @Override
    protected void onHandleWork(Intent workIntent) {
        Bundle extras = workIntent.getExtras();
        ResultReceiver rec = extras.getParcelable("SERVICE_RESULT_RECEIVER");

        Bundle bundle = new Bundle();
        int mergeIdPercentage = fetchMergeIdPercentage();
        bundle.putInt("mergeIdPercentage", mergeIdPercentage);
        // Result code 0 means a nonzero percentage was found; 1 covers both an explicit 0 and any
        // failure, since both leave the value at 0.
        rec.send(mergeIdPercentage != 0 ? 0 : 1, bundle);
    }

    private int fetchMergeIdPercentage() {
        int mergeIdPercentage = 0;
        try {
            URLConnection urlConnection = new URL(MyATT.getEnvConfigManager().getConfigProperty("AKAMAI_FLAG_URL")).openConnection();

            // A connect or read slower than 400 ms throws, the exception is swallowed below, and
            // the percentage stays 0.
            urlConnection.setConnectTimeout(400);
            urlConnection.setReadTimeout(400);
            InputStream is = urlConnection.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            String jsonString = readAll(rd);
            rd.close();
            is.close();
            if (!TextUtils.isEmpty(jsonString)) {
                JSONObject json = new JSONObject(jsonString);
                JSONObject androidObject = null;
                // -1 marks "not found", so a real 0 from the "6.9.3" entry still counts and keeps
                // the Default fallback from running.
                int myAttPercentage = -1;
                if (!json.isNull("Android")) {
                    androidObject = json.getJSONObject("Android");
                    if (!androidObject.isNull("6.9.3")) {
                        JSONObject myAttObject = json.getJSONObject("Android").getJSONObject("6.9.3");
                        myAttPercentage = myAttObject.optInt("MergeIDModValue", -1);
                        LoginActivity.appNexusStatus = myAttObject.optString("AppNexus", "off");
                    }
                }
                // Fall back to the default value when no version-specific value is present
                if (myAttPercentage == -1 && !json.isNull("Default")) {
                    myAttPercentage = json.getJSONObject("Default").optInt("MergeIDModValue", -1);
                }
                // Example: {"Default":{"MergeIDModValue":25}} with no Android entry gives 25 and
                // code 0; a negative value such as -5 from "6.9.3" blocks the fallback and leaves
                // 0.
                if (myAttPercentage > -1) {
                    mergeIdPercentage = myAttPercentage;
                }
            }
        } catch (Exception e) {
        }
        return mergeIdPercentage;
    }

    /**
     * Line breaks in the body are dropped because lines are appended with no separator; null is
     * returned only for a null reader.
     */
    private String readAll(BufferedReader rd) throws IOException {
        if (rd != null) {
            StringBuffer sb = new StringBuffer();
            String line;
            while ((line = rd.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        }
        return null;
    }
}
