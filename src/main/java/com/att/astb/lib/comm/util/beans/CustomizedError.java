/*
 * Holds one error record as six string fields and turns it into, and back from, a flat JSON object
 * whose keys are the constants below. The string constructor parses the text and reads each key
 * through getStringFromJSON, so a missing key becomes an empty string instead of failing the whole
 * parse. toJSONString writes the same six keys back, so a record survives a round trip through
 * text. equals compares all six fields with TextUtils.equals, which treats two nulls as equal.
 */
package com.att.astb.lib.comm.util.beans;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.att.astb.lib.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomizedError {
    /**
     * These key names are shared by the parsing constructor and toJSONString, so renaming one
     * changes both the text that is read and the text that is written.
     */
    private static final String keyErrorCodeIn = "errorCodeIn";
    private static final String keyErrorCodeOut = "errorCodeOut";
    private static final String keyErrorFrom = "errorFrom";
    private static final String keyErrorMessage = "errorMessage";
    private static final String keyErrorMessage_sp = "errorMessage_SP";
    private static final String keyErrorType = "errorType";

    private String errorType;
    private String errorCodeIn;
    private String errorCodeOut;
    private String errorMessage;
    private String errorFrom;
    private String errorMessage_SP;


    public CustomizedError() {

    }

    public CustomizedError(String errorFrom,String errorType, String errorCodeIn, String errorCodeOut, String errorMessage, String errorMessage_SP) {
        this.errorFrom = errorFrom;
        this.errorType = errorType;
        this.errorCodeIn = errorCodeIn;
        this.errorCodeOut = errorCodeOut;
        this.errorMessage = errorMessage;
        this.errorMessage_SP = errorMessage_SP;
    }

    /**
     * If the text is not valid JSON, the JSONException is logged and swallowed, so every field
     * stays null rather than empty; callers get an object back either way.
     */
    public CustomizedError(String customizedErrorStr) {
        try {
            JSONObject customizedErrJSon = new JSONObject(customizedErrorStr);

            // Each read falls back to an empty string, so {"errorType":"x"} yields errorType "x"
            // and the other five fields as "".
            String errType = getStringFromJSON(keyErrorType, customizedErrJSon, "");
            String errCodeIn = getStringFromJSON(keyErrorCodeIn, customizedErrJSon, "");
            String errCodeOut = getStringFromJSON(keyErrorCodeOut, customizedErrJSon, "");
            String errFrom = getStringFromJSON(keyErrorFrom, customizedErrJSon, "");
            String errMsg = getStringFromJSON(keyErrorMessage, customizedErrJSon, "");
            String errSP = getStringFromJSON(keyErrorMessage_sp, customizedErrJSon, "");

            setErrorType(errType);
            setErrorCodeIn(errCodeIn);
            setErrorCodeOut(errCodeOut);
            setErrorFrom(errFrom);
            setErrorMessage(errMsg);
            setErrorMessage_SP(errSP);

        } catch (JSONException e) {
            LogUtil.LogMe("Failed to make customized error object : "+e.getMessage());
        }
    }

    /**
     * getString throws JSONException for an absent key; that case is logged and turned into
     * defaultVal, and a null jsonObject also yields defaultVal.
     */
    private static String getStringFromJSON(String key, JSONObject jsonObject, String defaultVal) {
        if (jsonObject != null) {
            try {
                return jsonObject.getString(key) != null ? jsonObject.getString(key) : defaultVal;
            } catch (JSONException e) {
                LogUtil.LogMe("CustomizedError : Unable to get JSON for "+key+" Reason : "+e.getMessage());
                return defaultVal;
            }
        } else {
            return defaultVal;
        }

    }

    /**
     * Equality needs all six fields to match, including errorFrom, although toString does not
     * print errorFrom.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj==null)return false;
        if (!(obj instanceof CustomizedError)){
            return false;
        }

        CustomizedError compareCust=(CustomizedError) obj;

        return (TextUtils.equals(errorCodeOut,compareCust.getErrorCodeOut()) && TextUtils.equals(errorCodeIn,compareCust.getErrorCodeIn()) && TextUtils.equals(errorFrom,compareCust.getErrorFrom())
        && TextUtils.equals(errorMessage,compareCust.getErrorMessage()) && TextUtils.equals(errorMessage_SP,compareCust.getErrorMessage_SP()) && TextUtils.equals(errorType,compareCust.getErrorType()));
    }

    public String getErrorCodeIn() {
        return errorCodeIn;
    }

    public String getErrorCodeOut() {
        return errorCodeOut;
    }

    public String getErrorFrom() {
        return errorFrom;
    }

    public String getErrorMessage() {
        return errorMessage;
    }


    public String getErrorMessage_SP() {
        return errorMessage_SP;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorCodeIn(String errorCodeIn) {
        this.errorCodeIn = errorCodeIn;
    }

    public void setErrorCodeOut(String errorCodeOut) {
        this.errorCodeOut = errorCodeOut;
    }

    public void setErrorFrom(String errorFrom) {
        this.errorFrom = errorFrom;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorMessage_SP(String errorMessage_SP) {
        this.errorMessage_SP = errorMessage_SP;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    /**
     * org.json's put with a null value removes the key, so null fields are left out of the output
     * and read back later as "". After logging a JSONException, the method returns null instead of
     * a string.
     */
    public String toJSONString() {
        try {
            JSONObject customizedErrJSon = new JSONObject();

            customizedErrJSon.put(keyErrorType, getErrorType());
            customizedErrJSon.put(keyErrorMessage, getErrorMessage());
            customizedErrJSon.put(keyErrorCodeOut, getErrorCodeOut());
            customizedErrJSon.put(keyErrorMessage_sp, getErrorMessage_SP());
            customizedErrJSon.put(keyErrorCodeIn, getErrorCodeIn());
            customizedErrJSon.put(keyErrorFrom, getErrorFrom());

            return customizedErrJSon.toString();

        } catch (JSONException e) {
            LogUtil.LogMe("Failed to convert to String : "+e.getMessage());
            return null;
        }
    }

    /**
     * Prints five of the six fields; errorFrom is left out.
     */
    @NonNull
    @Override
    public String toString() {
        return "CustomizedError{" +
                "errorType='" + errorType + '\'' +
                ", errorCodeIn='" + errorCodeIn + '\'' +
                ", errorCodeOut='" + errorCodeOut + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", errorMessage_SP ='" + errorMessage_SP + '\'' +
                '}';
    }



}
