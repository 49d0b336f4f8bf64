/*
 * Downloads a payments terms-and-conditions JSON document from the paymentsTnCURL extra and
 * returns its fields through the ResultReceiver in SERVICE_RESULT_RECEIVER. downloadTerms fetches
 * the body using readStream, and parseTerms picks the term tied to an OF payment event.
 * onHandleWork sends code 0 only when that term has non-empty verbiage.
 */
package com.att.myWireless.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TermsAndConditionsJobService extends JobIntentService {

    public static void enqueue(Context context, Intent intent) {
        enqueueWork(context, TermsAndConditionsJobService.class, 107, intent);
    }

    @Override
    protected void onHandleWork(Intent workIntent) {
        Bundle extras = workIntent.getExtras();
        String termsAndConditionsUrl = extras.getString("paymentsTnCURL", null);
        Bundle bundle = new Bundle();
        ResultReceiver rec = extras.getParcelable("SERVICE_RESULT_RECEIVER");
        String result = downloadTerms(termsAndConditionsUrl);
        // An empty download sends -1 with an empty bundle. A parsed bundle is sent whatever its
        // verbiage, so on -1 the receiver can still read the label, key and id.
        if (!TextUtils.isEmpty(result)) {
            bundle = parseTerms(result);
            if (!TextUtils.isEmpty(bundle.getString("paymentsTnCVerbiage"))) {
                rec.send(0, bundle);
            } else {
                rec.send(-1, bundle);
            }
        } else {
            rec.send(-1, bundle);
        }

    }

    /**
     * Returns null for a null or malformed URL, a non-200 status, an empty body or any I/O error;
     * only a 10 s read timeout is set.
     */
    private String downloadTerms(String theURL) {
        String terms = null;
        try {
            URL url = new URL(theURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setReadTimeout(10000);
            connection.setDoInput(true);
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String downloadedData = readStream(connection.getInputStream());
                if (!TextUtils.isEmpty(downloadedData)) {
                    terms = downloadedData;
                }
            }
        } catch (Exception e) {
        }
        return terms;
    }

    /**
     * Appends lines without separators, so line breaks are dropped, and closes the given stream
     * itself.
     */
    public String readStream(InputStream is) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader r = new BufferedReader(new InputStreamReader(is));
        for (String line = r.readLine(); line != null; line = r.readLine()) {
            sb.append(line);
        }
        is.close();
        r.close();
        return sb.toString();
    }

    /**
     * Walks content.termsAndAgreements and, in each term, takes the first paymentEvents entry
     * whose paymentEventType equals OF ignoring case. The break leaves only the inner loop, so a
     * later matching term overwrites an earlier one. For example, with tncId 1 matching "of" and
     * tncId 2 matching "OF", the bundle holds tncId 2.
     */
    public static Bundle parseTerms(String result) {
        Bundle bundle = new Bundle();
        String label = "";
        String tncKey = "";
        String tncId = "";
        String tncVerbiage = "";

        try {
            JSONObject resultObj = new JSONObject(result);
            if (!resultObj.isNull("content")) {
                JSONObject contentObj = resultObj.getJSONObject("content");
                if (!contentObj.isNull("termsAndAgreements")) {
                    JSONArray termsArr = contentObj.getJSONArray("termsAndAgreements");
                    for (int i = 0; i < termsArr.length(); i++) {
                        JSONObject termObj = termsArr.getJSONObject(i);
                        if (!termObj.isNull("paymentEvents")) {
                            JSONArray eventArr = termObj.getJSONArray("paymentEvents");
                            for (int j = 0; j < eventArr.length(); j++) {
                                JSONObject eventObj = eventArr.getJSONObject(j);
                                if (!eventObj.isNull("paymentEventType") && eventObj.getString("paymentEventType").equalsIgnoreCase("OF")) {
                                    label = eventObj.optString("paymentEventDescription", "");
                                    tncId = termObj.optString("tncId", "");
                                    tncKey = termObj.optString("tncKey", "");
                                    tncVerbiage = termObj.optString("tncVerbiage", "");
                                    break;
                                }
                            }
                        }
                    }
                }
            }


            // These puts run only if parsing finished, so a JSONException leaves the bundle
            // without any of the four keys and onHandleWork sends -1.
            bundle.putString("paymentsTnCLinkLabel", label);
            bundle.putString("paymentsTnCKey", tncKey);
            bundle.putString("paymentsTnCId", tncId);
            bundle.putString("paymentsTnCVerbiage", tncVerbiage);
        } catch (JSONException e) {

        }

        return bundle;
    }
}
