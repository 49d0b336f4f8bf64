/*
 * An error bean. Five @JSONField fields are filled by JSON mapping or the constructor.
 * fullFailedResponse and httpResponseHeader carry no annotation, so they are set only through
 * setters; the failed-response setter cleans its input. The errorCode field is reached through
 * getError_code and setError_code.
 */
package com.att.halox.common.beans;

import com.dalvarel.IProtocol.json.JSONClass;
import com.dalvarel.IProtocol.json.JSONField;

import java.util.Map;

@JSONClass
public class AuthsvcError {
    @JSONField
    private String appName;
    @JSONField
    private String state;
    @JSONField
    private String error;
    @JSONField
    private String error_description;
    @JSONField
    private String errorCode;
    /**
     * Not annotated, and not set by either constructor, so it stays null until
     * setFullFailedResponse receives non-empty text.
     */
    private String fullFailedResponse;
    private Map<String, String> httpResponseHeader;

    /**
     * Leaves every field null.
     */
    public AuthsvcError() {
    }

    /**
     * All fields except fullFailedResponse are set; the header map is stored by reference as
     * passed.
     */
    public AuthsvcError(String appName, String state, String error, String error_description, String errorCode, Map<String, String> httpResponseHeader) {
        super();
        this.appName = appName;
        this.state = state;
        this.error = error;
        this.error_description = error_description;
        this.errorCode = errorCode;
        this.httpResponseHeader = httpResponseHeader;
    }

    public String getAppName() {
        return appName;
    }

    public String getError() {
        return error;
    }

    public String getError_code() {
        return errorCode;
    }

    public String getError_description() {
        return error_description;
    }

    public String getFullFailedResponse() {
        return fullFailedResponse;
    }

    public Map<String, String> getHttpResponseHeader() {
        return httpResponseHeader;
    }

    public String getState() {
        return state;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setError_code(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setError_description(String error_description) {
        this.error_description = error_description;
    }

    /**
     * Null or empty input leaves the previous value unchanged. Otherwise "&quot;" becomes a quote
     * and everything from the first "<" onward is dropped. For example, "bad &quot;x&quot;<html>"
     * becomes "bad \"x\"", and text starting with "<" becomes "".
     */
    public void setFullFailedResponse(String fullFailedResponse) {
        if (fullFailedResponse == null || fullFailedResponse.isEmpty()) {

        } else {
            // unescape quotes and keep only the text before any markup
            fullFailedResponse = fullFailedResponse.replaceAll("&quot;", "\"");
            String[] datas = fullFailedResponse.split("<");
            this.fullFailedResponse = datas[0];
        }
    }

    public void setHttpResponseHeader(Map<String, String> httpResponseHeader) {
        this.httpResponseHeader = httpResponseHeader;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "AuthsvcError{" +
                "appName=" + appName +
                ", state=" + state +
                ", error=" + error +
                ", error_description=" + error_description +
                ", Error_code=" + errorCode +
                '}';
    }
}
