/*
 * Receives DeviceAuthenticator's device-auth outcome; onFailed may get a null error, JSON and
 * description, and both methods report whether EAP or SNAP ran.
 */
package com.att.astb.lib.authentication;

import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;

import org.json.JSONObject;

public interface AuthCallback {

    void onSuccess(AuthsvcResponse resp, JSONObject jwtPayload, DeviceAuthenticator.DeviceAuthType authType);

    void onFailed(AuthsvcError err, JSONObject errObj, String errDesc, DeviceAuthenticator.DeviceAuthType authType);

}
