/*
 * Serializes a DataCollection into a JSON POST body and sends it to the stored url through the
 * inherited sendRequest, routing the result to the caller's listeners. getPostBody adds the site
 * and customer identifiers from getNuanInst() and the profile session id, then the collection's
 * optional scalars and its lists of custom variables, attributes, products and conversion
 * attributes. Each null value and each empty list is left out of the body rather than sent as null
 * or []. A successful response clears the dataCollection field, and getPostBody dereferences that
 * field, so building the body after a successful response would throw a NullPointerException.
 */
package com.ixnotec.profile;

import android.util.Log;

import com.android.volley.Response.Listener;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.interfaces.PostRequest;
import com.ixnotec.profile.dcapi.Attribute;
import com.ixnotec.profile.dcapi.ConversionAttribute;
import com.ixnotec.profile.dcapi.DataCollection;
import com.ixnotec.profile.dcapi.Product;
import com.ixnotec.profile.dcapi.ProductAttribute;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates a Request for a sync call to VP.
 */
class SyncRequest extends PostRequest {

    /**
     * Source of every collection-specific field in the body; set to null once the server answers
     * successfully.
     */
    DataCollection dataCollection;
    String url;
    /**
     * Wall-clock milliseconds captured when the request object is constructed.
     */
    Long currentTimeMS;

    /**
     * A  Constructor.
     *
     * @param url            an url
     * @param dataCollection a dataCollection
     */
    SyncRequest(final DataCollection dataCollection, final String url) {
        this.dataCollection = dataCollection;
        this.url = url;
        currentTimeMS = System.currentTimeMillis();
    }

    /**
     * A method to make a request to server.
     *
     * @param successListener a listener to call back when a request is successful
     * @param errorListener   a listener to call when a request have an error
     */
    void makeRequest(final OnSuccessListener<Response> successListener, final OnErrorListener errorListener) {
        System.out.println(url);
        // The error callback passes a failed sync on to the errorListener; success goes to the
        // successListener.
        super.sendRequest(url, new Listener<String>() {
            @Override
            public void onResponse(final String response) {
                // A fresh Response is built here and gets status 200 only when there is a listener
                // to receive it.
                Response res = new Response();
                // Clean all link to this data collection
                dataCollection = null;
                if (successListener != null) {
                    res.setStatusCode(200);
                    successListener.onResponse(res);
                }
            }

        }, new OnErrorListener() {
            @Override
            public void onErrorResponse(Response volleyError) {
                // With a null errorListener, a failed sync is dropped without any callback.
                if (errorListener != null) {
                    errorListener.onErrorResponse(volleyError);
                }
            }
        });
    }

    /**
     * Returns the JSON object to fill for the given name; always a new one.
     */
    private JSONObject findItem(JSONArray items, String name) {
        // The items array and the name are not consulted, so entries that share a name are each
        // serialized separately; two custom variables both named "a" give two objects in
        // customVariables.
        return new JSONObject();
    }

    /**
     * get param method which override the parent method.
     *
     * @param params a map of params;
     */
    @Override
    protected void appendPostBody(final Map<String, String> params) {

    }


    /**
     * get body content type method.
     *
     * @return return the body content type
     */
    @Override
    protected String getBodyContentType() {
        // Declares JSON to match the UTF-less byte form of the JSONObject that getPostBody
        // produces.
        return "application/json";
    }

    @Override
    protected byte[] getPostBody() {

        final JSONObject postObject = new JSONObject();

        // Populate JSON data
        try {
            // Insert constant values
            postObject.put("tcCustomerID", getNuanInst().getCustomerID());
            postObject.put("siteID", getNuanInst().getSiteID());

            // The key is only added when an engagement id exists, so the body never carries
            // "engagementID": null.
            if (getNuanInst().getEngagementID() != null) {
                postObject.put("engagementID", getNuanInst().getEngagementID());
            }


            if (this.dataCollection.getBusinessRuleID() != null) {
                postObject.put("businessRuleID", this.dataCollection.getBusinessRuleID());
            }

            if (this.dataCollection.getAgentGroupID() != null) {
                postObject.put("agentGroupID", this.dataCollection.getAgentGroupID());
            }

            if (this.dataCollection.getBusinessUnitID() != null) {
                postObject.put("businessUnitID", this.dataCollection.getBusinessUnitID());
            }


            // Put unconditionally; with org.json, putting a null value removes the key instead of
            // writing null.
            postObject.put("sessionID", ProfileManager.getInstance().getSessionId());


            // Build custom variables
            if (this.dataCollection.getCustomVariables() != null) {
                JSONArray customVars = new JSONArray();

                for (com.ixnotec.profile.dcapi.CustomVariable cv : this.dataCollection.getCustomVariables()) {
                    // Each object is appended to the array right after its name is set; the array
                    // keeps the reference, so the fields put afterwards still appear in the
                    // output.
                    JSONObject object = findItem(customVars, cv.getName());
                    object.put("name", cv.getName());
                    customVars.put(object);
                    object.put("value", cv.getValue());
                    object.put("action", cv.getAction());

                    String persistence = cv.getPersistence();
                    if (persistence != null) {
                        object.put("persistence", persistence);
                    }
                }

                // A collection whose list is non-null but empty sends no customVariables key at
                // all.
                if (customVars.length() > 0) {
                    postObject.put("customVariables", customVars);
                }
            }

            // Build attributes
            if (this.dataCollection.getAttributes() != null) {
                JSONArray attributes = new JSONArray();

                for (Attribute a : this.dataCollection.getAttributes()) {
                    final JSONObject object = findItem(attributes, a.getName());

                    object.put("name", a.getName());
                    attributes.put(object);
                    object.put("value", a.getValue());
                    object.put("action", a.getAction());
                    object.put("attributeType", a.getAttributeType());

                    String externalCustomerID = a.getExternalCustomerID();
                    if (externalCustomerID != null) {
                        object.put("externalCustomerID", externalCustomerID);
                    }
                }

                // As with custom variables, an empty attribute list leaves the attributes key out.
                if (attributes.length() > 0) {
                    postObject.put("attributes", attributes);
                }
            }

            // Build products
            if (this.dataCollection.getProducts() != null) {
                final JSONArray products = new JSONArray();

                for (final Product p : this.dataCollection.getProducts()) {
                    // Products are always built as new objects, so duplicate product names are
                    // sent as separate entries.
                    JSONObject object = new JSONObject();

                    // Mandatory items
                    object.put("product", p.getProduct());
                    object.put("count", p.getCount());

                    // Optional items
                    if (p.getType() != null) {
                        object.put("type", p.getType());
                    }

                    Double value = p.getValue();
                    if (value != null) {
                        // The price is sent as a string, not a JSON number; for example, 19.5
                        // becomes "19.5".
                        object.put("value", Double.toString(value));
                    }

                    // Submit product attributes
                    JSONArray attributes = new JSONArray();
                    // Each product attribute becomes a plain name/value pair, and the
                    // productAttributes key is only written when at least one exists.
                    for (ProductAttribute pa : p.getProductAttributes()) {
                        JSONObject pao = new JSONObject();
                        pao.put("name", pa.getName());
                        pao.put("value", pa.getValue());
                        attributes.put(pao);
                    }

                    if (attributes.length() > 0) {
                        object.put("productAttributes", attributes);
                    }
                    products.put(object);
                }

                if (products.length() > 0) {
                    postObject.put("products", products);
                }
            }

            // Build conversion attributes
            if (this.dataCollection.getConversionAttributes() != null) {
                // Conversion attributes carry only name and value, with no action or type fields.
                final JSONArray atts = new JSONArray();

                for (ConversionAttribute a : this.dataCollection.getConversionAttributes()) {
                    final JSONObject object = new JSONObject();
                    object.put("name", a.getName());
                    object.put("value", a.getValue());
                    atts.put(object);
                }

                if (atts.length() > 0) {
                    postObject.put("conversionAttributes", atts);
                }
            }

            // Insert optional items
            String value = this.dataCollection.getClientOrderNumber();
            if (value != null) {
                postObject.put("clientOrderNumber", value);
            }

            value = this.dataCollection.getOrderType();
            if (value != null) {
                postObject.put("orderType", value);
            }

        } catch (JSONException e) {
            // JSON Error
            Log.e("Nuan Vistor Profile", e.getMessage());
        }

        // If a JSONException interrupts the build, the catch only logs it and the partly filled
        // object is still sent, missing every field after the failing put; the bytes use the
        // platform default charset.
        return postObject.toString().getBytes();
    }

}
