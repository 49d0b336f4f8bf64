/*
 * Fetches the server-side business rules for the current site over HTTP GET and hands the body to
 * a BRParser. The URL is the tag server base plus BRPATH, with siteID and ruleType=serverSide as
 * query parameters. The request goes on the shared Volley queue. A non-empty response starts the
 * parser, which keeps the results for getConstants and getRules and reports the outcome to the
 * caller's listeners. isSynced makes later getRules calls return early once a parse has started.
 */
package com.ixnotec.chat.BR;

import android.net.Uri;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.BR.BRPojo.BusinessRuleType;
import com.ixnotec.chat.BR.BRPojo.Constants;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.interfaces.GetRequest;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;

public class FetchBRJson extends GetRequest{
    /**
     * Added with appendEncodedPath, so its slashes stay as path separators.
     */
    static final String BRPATH = "tagserver/v1/jsonBRApi/getRules";
    /**
     * Set when parsing starts, not when it succeeds, so a failed parse still blocks later fetches
     * on this instance.
     */
    private boolean isSynced = false;
    BRParser parser;

    @Override
    protected void appendQueryParam(Uri.Builder urlBuilder) {

    }

    public void getRules(final OnSuccessListener<Response> success, final OnErrorListener errorListener){

        String httpUrl=getNuanInst().getTagServerURL().toString();
        if(isSynced)
            return;
        if(httpUrl!=null) {
            Uri.Builder uriBuilder = Uri.parse(httpUrl).buildUpon();
            uriBuilder = uriBuilder.appendEncodedPath(BRPATH);
            uriBuilder.appendQueryParameter("siteID", getNuanInst().getSiteID() );
            uriBuilder.appendQueryParameter("ruleType", "serverSide");
            // method 0 is GET
            StringRequest request = new StringRequest(0, uriBuilder.toString(), new Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // A null or empty body calls neither listener.
                    if(response !=null && !response.isEmpty() ) {
                        parser = new BRParser(success, errorListener);
                        InputStream is = new ByteArrayInputStream(response.getBytes(Charset.defaultCharset()));
                        // The parser runs in the background and reports to success or
                        // errorListener from its onPostExecute.
                        parser.execute(is);
                        isSynced= true;

                    }
                }
            }, new ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Response failureResponse = new Response();
                    // Every Volley error is reported as status 500, whatever the actual cause.
                    failureResponse.setStatusCode(500);
                    if(errorListener != null)
                    errorListener.onErrorResponse(failureResponse);
                }
            });
            getNuanInst().getRequestQueue().add(request);
        }

    }


    @Override
    protected void setRequestTag(StringRequest request) {
        request.setTag("BR TAG");
    }

    /**
     * Null until a non-empty response has arrived. While parsing is still running, the returned
     * collections may be only partly filled.
     */
    Constants getConstants() {
        return parser != null ? parser.getConstants() : null;
    }

    List<BusinessRuleType> getRules() {
        return parser != null ? parser.getRules() : null;
    }

}
