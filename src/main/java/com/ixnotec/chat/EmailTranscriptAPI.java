/*
 * Requests an email transcript of the current engagement. builder() returns the EmailAddress
 * stage, so emailAddress must come first; the builder it returns then takes an optional name, spec
 * ID and listeners before build copies them into an EmailTranscriptAPI. sendTranscriptByEmail
 * posts to the transcript endpoint. appendPostBody sends the engagement, customer and site IDs
 * from the shared instance with the address, and adds the spec ID and name only when set. On
 * success the listener receives a built Response with status 200.
 */
package com.ixnotec.chat;

import com.android.volley.Response.Listener;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.interfaces.PostRequest;

import java.util.Map;

public class EmailTranscriptAPI extends PostRequest {
    private static final String EMAIL_PATH = "/engagementAPI/v1/customer/emailTranscript";
    private OnSuccessListener<Response> successRef;
    private OnErrorListener errorListener;
    private String emailAddress;
    private String emailSpecID;
    private String customerName;
    private String siteID;


    private EmailTranscriptAPI(EmailTranscriptBuilder builder) {
        this.emailAddress = builder.emailAddrs;
        this.emailSpecID = builder.emailSpec;
        this.customerName = builder.custName;
        this.successRef = builder.sListener;
        this.errorListener = builder.eListener;
    }

    /**
     * The narrow return type forces the email address to be given before any other builder call.
     */
    public static EmailAddress builder() {
        return new EmailTranscriptBuilder();
    }

    public void sendTranscriptByEmail() {
        super.send(getNuanInst().getApiURL() + EMAIL_PATH, new Listener<String>() {
                               @Override
                               public void onResponse(String response) {
                                   // The response text is not read; without a success listener a
                                   // completed request reports nothing.
                                   if (successRef != null) {
                                       Response mResponse = new Response();
                                       mResponse.setStatusCode(200);
                                       successRef.onResponse(mResponse);
                                   }

                               }
                           }, errorListener);
    }

    @Override
    protected void appendPostBody(Map<String, String> params) {
        params.put("engagementID", getNuanInst().getEngagementID());
        params.put("customerID", getNuanInst().getCustomerID());
        // The address is written as given; it is not checked here.
        params.put("emailAddress", emailAddress);
        params.put("siteID", getNuanInst().getSiteID());
        // Optional fields are left out of the body when null rather than sent empty.
        if (emailSpecID != null) {
            params.put("emailSpecID", emailSpecID);
        }
        if (customerName != null) {
            params.put("customerName", customerName);
        }
    }

    public interface EmailAddress {
        EmailTranscriptBuilder emailAddress(String emailAddrs);
    }

    public static class EmailTranscriptBuilder implements EmailAddress {

        private EmailTranscriptBuilder() {
        }

        private String emailAddrs;
        private String custName;
        private String emailSpec;
        private OnSuccessListener<Response> sListener;
        private OnErrorListener eListener;

        @Override
        public EmailTranscriptBuilder emailAddress(String emailAddrs) {
            this.emailAddrs = emailAddrs;
            return this;
        }

        public EmailTranscriptBuilder customerName(String customerName) {
            this.custName = customerName;
            return this;
        }

        public EmailTranscriptBuilder emailSpecID(String emailSpecID) {
            this.emailSpec = emailSpecID;
            return this;
        }

        public EmailTranscriptBuilder successListener(OnSuccessListener<Response> success) {
            this.sListener = success;
            return this;
        }

        public EmailTranscriptBuilder errorListener(OnErrorListener error) {
            this.eListener = error;
            return this;
        }

        /**
         * Each build returns a new API holding the builder's current values, so one builder can
         * produce several requests.
         */
        public EmailTranscriptAPI build() {
            return new EmailTranscriptAPI(this);
        }
    }
}
