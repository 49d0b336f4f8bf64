/*
 * Holds the details of one SDK failure in mutable fields. Each constructor fills a subset of them
 * and stamps the creation time in milliseconds, and getters and setters expose each field by name.
 * Fields that a constructor doesn't take stay null, so callers must expect a null code, message or
 * description.
 */
package com.att.astb.lib.exceptions;

import androidx.annotation.NonNull;

import com.att.astb.lib.comm.util.json.JsonResponse;

public class SDKError {
    private String error_from;                      //"type": "String",
    private String error_code;                      //"type": "String",
    private String error_description;               //"type": "String",
    private String error_msg;                       //"type": "String",
    /**
     * Epoch milliseconds from System.currentTimeMillis, set by every constructor and replaceable
     * through setOnError_TimeStamp; the 0 initializer is always overwritten on construction.
     */
    private long OnError_TimeStamp = 0;             //"type": "long",
    private String userID_ErrorBelongTo;            //"type": "String",
    private Integer errorType;                      //"type": "Integer",
    private JsonResponse original_response;         //"type": "JsonResponse",

    public SDKError() {
        this.OnError_TimeStamp = System.currentTimeMillis();

    }

    /**
     * The second argument goes into error_msg, not error_description, which stays null here.
     */
    public SDKError(String errcode,String errdes)
    {
        this.error_code = errcode;
        this.error_msg = errdes;
        this.OnError_TimeStamp = System.currentTimeMillis();

    }
    public SDKError(String errcode,String errmessage,String errdes)
    {
        this.error_code = errcode;
        this.error_msg = errmessage;
        this.error_description = errdes;
        this.OnError_TimeStamp = System.currentTimeMillis();

    }
    /**
     * The numeric code is turned into text with String.valueOf, so a code of 404 is stored as
     * "404.0", not "404".
     */
    public SDKError(double errcode,String errmessage,String errdes)
    {
        this.error_code = String.valueOf(errcode);
        this.error_msg = errmessage;
        this.error_description = errdes;
        this.OnError_TimeStamp = System.currentTimeMillis();

    }

    /**
     * Sets only source, code and message; error_description stays null.
     */
    public SDKError(String error_from, String error_code, String error_msg, JsonResponse originalResponse) {
        this.error_from = error_from;
        this.error_code = error_code;
        this.error_msg = error_msg;
        this.OnError_TimeStamp = System.currentTimeMillis();
    }

    public Integer getErrorType() {
        return errorType;
    }

    /**
     * errorType is a boxed Integer, so null means no type has been set.
     */
    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getError_description() {
        return error_description;
    }

    public void setError_description(String error_description) {
        this.error_description = error_description;
    }

    public String getError_from() {
        return error_from;
    }

    public void setError_from(String error_from) {
        this.error_from = error_from;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public long getOnError_TimeStamp() {
        return OnError_TimeStamp;
    }

    public void setOnError_TimeStamp(long onError_TimeStamp) {
        this.OnError_TimeStamp = onError_TimeStamp;
    }

    public String getUserID_ErrorBelongTo() {
        return userID_ErrorBelongTo;
    }

    public void setUserID_ErrorBelongTo(String userID_ErrorBelongTo) {
        this.userID_ErrorBelongTo = userID_ErrorBelongTo;
    }

    public JsonResponse getOriginal_response() {
        return null;
    }

    public void setOriginal_response(JsonResponse original_response) {
    }

    /**
     * Builds a debug string from source, code, description, message and timestamp; user ID and
     * error type are left out, and null fields print as the text null inside the quotes.
     */
    @NonNull
    @Override
    public String toString() {
        return "MyError{" +
                "error_from='" + error_from + '\'' +
                ", error_code='" + error_code + '\'' +
                ", error_description='" + error_description + '\'' +
                ", error_msg='" + error_msg + '\'' +
                ", OnError_TimeStamp=" + OnError_TimeStamp +
                '}';
    }
}
