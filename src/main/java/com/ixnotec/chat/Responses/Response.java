package com.ixnotec.chat.Responses;

import org.json.JSONObject;

/**
 * The result of an SDK request: a status code and the raw JSON the server sent, if any.
 */
public class Response {

    private int statusCode;
    private JSONObject rawData;

    public int getStatusCode() {
        return statusCode;
    }

    public Response setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public String getRawData() {
        return rawData == null ? null : rawData.toString();
    }

    public void setRawData(JSONObject rawData) {
        this.rawData = rawData;
    }
}
