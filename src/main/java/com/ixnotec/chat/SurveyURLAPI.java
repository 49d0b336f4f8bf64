/*
 * Gets the customer survey URL and launch data for the current engagement. getSurveyData copies
 * the site, customer and engagement ids into fields before calling the inherited get.
 * appendQueryParam reads those fields when the URL is built. The JSON reply's two fields fill a
 * SurveyUrlResponse, and any parse failure is reported as status 500.
 */
package com.ixnotec.chat;

import android.net.Uri;
import android.util.Log;

import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.Responses.SurveyUrlResponse;
import com.ixnotec.chat.interfaces.GetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Customer Survey URL API to get the survey URL and parameters
 *
 */

public class SurveyURLAPI extends GetRequest {

    private static final String SURVEY_PATH = "/engagementAPI/v1/customer/surveyUrl";

    private String siteId;
    private String customerID;
    private String engagementID;


    public void getSurveyData(final OnSuccessListener<SurveyUrlResponse> success, final OnErrorListener error) {

        // These must be captured before super.get, because appendQueryParam builds the query from
        // the fields, not from the instance.
        siteId = getNuanInst().getSiteID();
        customerID = getNuanInst().getCustomerID();
        engagementID = getNuanInst().getEngagementID();

        super.get(SURVEY_PATH, new Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject rawData;

                try {
                    SurveyUrlResponse surveyUrlResponse = new SurveyUrlResponse();

                    rawData = new JSONObject(response);
                    surveyUrlResponse.setRawData(rawData);

                    surveyUrlResponse.setStatusCode(200);
                    // getString throws when a key is missing, which sends that reply to the error
                    // listener instead.
                    surveyUrlResponse.setSurveyUrl(rawData.getString("surveyUrl"));
                    surveyUrlResponse.setSurveyLaunchData(rawData.getString("surveyLaunchData"));
                    success.onResponse(surveyUrlResponse);

                } catch (JSONException e) {
                    Log.e("Nuance MessagingAPI", e.getMessage());

                    // Parse failures become 500 even though the HTTP call itself succeeded.
                    error.onErrorResponse(new Response().setStatusCode(500));
                }
            }
        }, error);
    }

    @Override
    protected void appendQueryParam(Uri.Builder uriBuilder) {
        // output=JSON asks for the JSON form that onResponse parses.
        uriBuilder.appendQueryParameter("siteID", siteId)
                .appendQueryParameter("engagementID", engagementID)
                .appendQueryParameter("customerID", customerID)
                .appendQueryParameter("output", "JSON");
    }
    @Override
    protected void setRequestTag(StringRequest request) {
        // Tagging with SUR_TAG lets survey requests be cancelled by tag.
        request.setTag("SUR_TAG");
    }
}
