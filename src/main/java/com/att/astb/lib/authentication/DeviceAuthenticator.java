/*
 * Runs device-level authentication with a SIM-derived token and reports the outcome through an
 * AuthCallback. authenticate checks for a home-carrier SIM, then tries EAP before SNAP according
 * to the enabled methods. authenticateWithEap fetches an EAP-AKA token and hands it to
 * invokeDeviceAuth, falling back to SNAP when the token cannot be loaded. invokeDeviceAuth builds
 * the authorize request, verifies the returned ID token and stores its ctn, progress token and
 * transaction id in VariableKeeper. The SNAP path expects error 205.51 followed by a push: that
 * code reports nothing, and any other immediate response is reported as a failure.
 */
package com.att.astb.lib.authentication;

import android.text.TextUtils;

import com.att.astb.lib.comm.util.beans.HaloCTNInfo;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.jwt.JwtVerifier;
import com.att.astb.lib.jwt.VerificationResult;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.util.ClientLogSender;
import com.att.astb.lib.util.DeviceMetadata;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.HaloCHotUpdate.utils.RemoteConfigLoader;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.DeviceAuthsvcRequestBean;
import com.att.halox.common.beans.EapAkaError;
import com.att.halox.common.beans.EapAkaToken;
import com.att.halox.common.beans.SnapApiRequestBean;
import com.att.halox.common.conf.EapAkaSIM;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.att.halox.common.core.EapAkaTokenListener;
import com.att.halox.common.utils.HaloXUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class DeviceAuthenticator {
    /**
     * All five fields are static although the constructor assigns them through this, so every
     * instance and the static invokeDeviceAuth share one configuration, and the most recent
     * construction wins. clientId and redirectUri stay empty until a constructor runs.
     */
    private static String clientId = "";
    private static String redirectUri = "";
    private static AuthCallback callback;
    /**
     * Raw Set of AuthenticationMethod values tested with contains. It must not be null, because
     * authenticate reads it before entering its try block. An empty set makes authenticate report
     * failure without requesting any token.
     */
    private static Set authMethods;
    private static ShapeSecurity security;

    /**
     * Must run before invokeDeviceAuth or authenticateWithInfo is called, since those read
     * callback, clientId, redirectUri and security from the statics assigned here.
     */
    public DeviceAuthenticator(AuthCallback callback, Set authMethods, String clientId, String redirectUri, ShapeSecurity security) {
        this.callback = callback;
        this.authMethods = authMethods;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.security = security;
    }

    /**
     * Package-private accessors used from the anonymous listeners. They return the static value
     * current when a result arrives, so a construction made while a request is in flight changes
     * which callback receives that result.
     */
    static AuthCallback getCallback() {
        return callback;
    }

    static Set getAuthMethods() {
        return authMethods;
    }

    static String getClientId() {
        return clientId;
    }

    static ShapeSecurity getSecurity() {
        return security;
    }

    /**
     * Tells the callback which token type was used; label holds the same text as the constant
     * name.
     */
    public enum DeviceAuthType {
        EAP("EAP"),
        SNAP("SNAP");

        private String label;

        private DeviceAuthType(String label) {
            this.label = label;
        }
    }

    /**
     * This method invokes a service that performs device-level authentication based on
     * the token (EAP or SNAP) passed into the method.
     *
     * @param token    EAP or SNAP token
     * @param security security object used to build the request headers
     * @param authType type of authentication (either EAP or SNAP)
     */
    public static void invokeDeviceAuth(final String token, final DeviceAuthType authType, final ShapeSecurity security) {
        // set response types
        com.att.halox.common.conf.ResponseType[] response_types = {ResponseType.ResponseType_CODE, ResponseType.ResponseType_ID_TOKEN, ResponseType.ResponseType_TOKEN};
        // Set Scope Items.
        com.att.halox.common.conf.ScopeItem[] scope_items = {ScopeItem.ScopeItem_openid, ScopeItem.ScopeItem_profile, ScopeItem.ScopeItem_email};
        //Generate a New Nonce for Every Device Auth call
        final String nonce = SystemUtil.generateTransactionId();
        // Generate a New State for Every Device Auth call
        final String state = SystemUtil.generateTransactionId();
        // Create Device Authentication Request
        DeviceAuthsvcRequestBean reqbeans = new DeviceAuthsvcRequestBean("fragment",
                null,
                null,
                com.att.astb.lib.util.DeviceMetadata.getManufacturer(),
                DeviceMetadata.getModel(),
                DeviceMetadata.getDeviceType(),
                DeviceMetadata.getDeviceIdentifier(),
                DeviceMetadata.getOsName(),
                DeviceMetadata.getOsVersion(),
                DeviceMetadata.getSdkSessionId(),
                IntentConstants.mkUUId,
                DeviceMetadata.getMkSdkVersion(),
                DeviceMetadata.getLibraryVersion(),
                SystemUtil.getCCLanguage(),
                response_types,
                clientId,
                redirectUri,
                scope_items,
                state,
                nonce,
                "",
                "");

        // An EAP token goes into the request's dedicated field, while a SNAP token is sent as the
        // extra POST parameter haloAuthNToken. Any type other than EAP, including null, takes the
        // SNAP branch.
        if (authType == DeviceAuthType.EAP) {
            LogUtil.LogMe("Device auth: invoke device auth with EAP token");
            reqbeans.setEapToken(token);
        } else {
            LogUtil.LogMe("Device auth: invoke device auth with SNAP token");
            Map<String, String> extraHttpPostData = new HashMap<>();
            extraHttpPostData.put("haloAuthNToken", token);
            reqbeans.buildExtraHttpPostDataParameters(extraHttpPostData);
        }

        // Reuses a transaction id left in VariableKeeper by an earlier step. When it is empty, no
        // id is added here, and one is generated only if this call fails.
        if (!TextUtils.isEmpty(VariableKeeper.trId))
            SystemUtil.addTrIdToRequest(reqbeans);

        // The authorize URL is looked up from EndpointsManager on every call, so a changed
        // endpoint applies to the next request.
        reqbeans.setRequestUrl(EndpointsManager.getRequestUrlForAuthorize(SdkLoginManager.getAppContext()));

        // Without an OAuth context, nothing is sent and the callback gets onFailed with nulls
        // except for authType.
        if (SdkLoginManager.getOAuthContext() != null) {
            SdkLoginManager.getOAuthContext().EapAkaDeviceAuthentication(SdkLoginManager.getAppContext(), reqbeans, new AuthsvcRequestListener() {
                @Override
                public void onSuccess(AuthsvcResponse resp) {
                    // The ID token is checked against the nonce and state generated above for this
                    // call, the state echoed in the response, and the configured client id.
                    VerificationResult result = JwtVerifier.verifyIdToken(resp.getId_token(),
                            nonce,
                            "",
                            state,
                            resp.getState(),
                            getClientId());
                    if (result.isValid()) {
                        LogUtil.LogMe("Device auth: onSuccess for deviceAuth");

                        // Only a verified token is decoded. The three VariableKeeper values are
                        // overwritten from the payload, and a missing auth_progress_token or trid
                        // becomes an empty string rather than keeping the older value.
                        JSONObject jwtPayload = SystemUtil.decodeJwtPayload(resp.getId_token());

                        VariableKeeper.ctnFromDeviceAuthResponse = SystemUtil.getCtnId(jwtPayload);
                        VariableKeeper.authProgressToken = jwtPayload.optString("auth_progress_token", "");
                        VariableKeeper.trId = jwtPayload.optString("trid", "");

                        getCallback().onSuccess(resp, jwtPayload, authType);
                    } else {
                        // A failed verification is reported with an AuthsvcError built from the
                        // verifier's error fields, and the verifier result converted to JSON is
                        // passed as the payload. VariableKeeper is left unchanged in this case.
                        AuthsvcError err = new AuthsvcError(clientId, state, "", result.getError(), result.getErrorDescription(), null);
                        JSONObject jwtPayload = SystemUtil.toJsonObject(result.toJson());

                        getCallback().onFailed(err, jwtPayload, result.getErrorDescription(), authType);
                    }

                }

                @Override
                public void onFailed(AuthsvcError err) {
                    // These defaults survive when parsing fails: the catch below leaves them empty
                    // and errObj null, and the callback still fires with them. A null err ends up
                    // in the same catch, since err.getError_description() throws.
                    String errorDescription = "";
                    String error = "";
                    JSONObject errObj = null;
                    String xErrorValue = "";
                    try {
                        // The error description is parsed as JSON. For example,
                        // {"error":"e","error_description":"205.72","trid":"t1"} sets trId to t1,
                        // description 205.72 and error e, and later maps to NETWORK_AUTH_DISABLED.
                        errObj = new JSONObject(err.getError_description());
                        VariableKeeper.ctnFromDeviceAuthResponse = SystemUtil.getCtnId(errObj);
                        VariableKeeper.authProgressToken = errObj.optString("auth_progress_token", "");
                        VariableKeeper.trId = errObj.optString("trid", "");
                        errorDescription = errObj.optString("error_description");
                        error = errObj.optString("error");
                        xErrorValue = SystemUtil.getUserId(errObj);
                    } catch (Exception ex) {
                    }
                    // When neither an earlier step nor the error JSON supplied a transaction id, a
                    // new one is generated here and kept in VariableKeeper for the log below and
                    // later requests.
                    if (TextUtils.isEmpty(VariableKeeper.trId)) {
                        VariableKeeper.trId = SystemUtil.generateTransactionId();
                    }
                    // With headers present, a missing iam_on header yields the default "" and
                    // clears any earlier value. With no headers at all, the earlier value is kept.
                    if (err!=null && err.getHttpResponseHeader() != null) {
                        VariableKeeper.iam_on = err.getHttpResponseHeader().getOrDefault("iam_on", "");
                    }
                    LogUtil.LogMe("Device auth: onFailed for deviceAuth - " + errorDescription);

                    // The callback runs before the client log is built and sent, so the caller
                    // learns of the failure even if logging throws.
                    getCallback().onFailed(err, errObj, errorDescription, authType);

                    String failureType = "";
                    // Description 205.72, compared case-insensitively, is labelled
                    // NETWORK_AUTH_DISABLED whatever the token type; otherwise the label follows
                    // authType.
                    if (errorDescription.equalsIgnoreCase("205.72")) {
                        failureType = "NETWORK_AUTH_DISABLED";
                    } else if (authType.equals(DeviceAuthType.EAP)) {
                        failureType = "EAP_AUTH_FAILURE";
                    } else {
                        failureType = "SNAP_AUTH_FAILURE";
                    }

                    new ClientLogSender().send(VariableKeeper.trId, VariableKeeper.iam_on, failureType, xErrorValue, errorDescription, error, "SDK_FAILURE", "");
                }
            }, SystemUtil.getShapeHeaders(security));
        } else {
            LogUtil.LogMe("Device auth: oAuthContext is null");

            callback.onFailed(null, null, null, authType);
        }
    }

    /**
     * This method does some validations first, and then decides if its SNAP or EAP, and go to those respective methods
     */
    public void authenticate() {
        // type reported to the callback when device auth cannot be performed
        DeviceAuthType fallbackType = (authMethods.contains(AuthenticationMethod.EAP_AUTH)) ? DeviceAuthType.EAP : DeviceAuthType.SNAP;

        // fallbackType, computed above, is what authenticate reports whenever it gives up itself:
        // EAP when EAP is enabled, otherwise SNAP, even if SNAP was never attempted. This try
        // catches exceptions thrown while these calls run on the calling thread.
        try {
            // When SystemUtil.isHomeCarrierSim() is false, no token is requested and the callback
            // gets onFailed straight away.
            if (SystemUtil.isHomeCarrierSim()) {

                // EAP Auth is preferred when enabled
                if (authMethods.contains(AuthenticationMethod.EAP_AUTH)) {
                    // EAP wins even when SNAP is also enabled. From authenticate, SNAP is reached
                    // only when EAP is disabled; otherwise it is reached only through the fallback
                    // in authenticateWithEap's onFailed.
                    authenticateWithEap();
                }

                // Otherwise SNAP, if enabled and the SIM is ready
                else if (authMethods.contains(AuthenticationMethod.SNAP) && HaloXUtils.isSIMReady(SdkLoginManager.getAppContext()))
                    authenticateWithSnap();

                // Error
                else {
                    LogUtil.LogMe("Device auth: " + "no options available for performing device auth");

                    // Reached when EAP is disabled and SNAP is either disabled or the SIM is not
                    // ready.
                    callback.onFailed(null, null, null, fallbackType);
                }

            } else {
                LogUtil.LogMe("Device auth: " + "Acme SIM not detected - device auth will not be invoked");

                callback.onFailed(null, null, null, fallbackType);
            }
        } catch (Exception e) {
            LogUtil.LogMe("Device auth: " + e.getMessage());

            callback.onFailed(null, null, null, fallbackType);
        }
    }

    /**
     * Skips token retrieval and authenticates directly with the token and type already held in
     * info, using the security object stored at construction. info must be non-null.
     */
    public void authenticateWithInfo(HaloCTNInfo info) {
        invokeDeviceAuth(info.getEapToken(), info.getDeviceAuthType(), security);
    }

    /**
     * Device Authentication using EapToken
     */
    void authenticateWithEap() {
        // loadEapAkaToken answers through the listener: onSuccess passes the token to
        // invokeDeviceAuth, which reports the final result, while onFailed logs the failure and
        // may continue with SNAP.
        if (SdkLoginManager.getOAuthContext() != null) {
            SdkLoginManager.getOAuthContext().loadEapAkaToken(SdkLoginManager.getAppContext(), new EapAkaTokenListener() {
                @Override
                public void onFailed(EapAkaError err) {

                    LogUtil.LogMe("Device auth: " + "failed to retrieve device auth token");
                    String errorDescription = "";
                    // A message that is not JSON, or that lacks error_description, is caught and
                    // leaves errorDescription empty. trid is read only when error_description was
                    // present, because getString throws before that line.
                    if ( err!=null && !TextUtils.isEmpty(err.getError_msg())){
                        try {
                            JSONObject obj = new JSONObject(err.getError_msg());
                            errorDescription = obj.getString("error_description");
                            errorDescription = SystemUtil.getFirstWord(errorDescription);
                            VariableKeeper.trId = obj.optString("trid", "");
                        } catch (Exception e) {
                        }
                    }

                    if (TextUtils.isEmpty(VariableKeeper.trId))
                        VariableKeeper.trId = SystemUtil.generateTransactionId();

                    // The EAP failure is logged before any fallback, so it is recorded even when
                    // SNAP is tried next.
                    new ClientLogSender().send(VariableKeeper.trId, "", "EAP_AUTH_FAILURE", "", errorDescription, "failed to retrieve device auth token", "SDK_FAILURE", "");

                    //fallback logic - if SNAP is enabled and sim is ready, do snap flow
                    if (getAuthMethods().contains(AuthenticationMethod.SNAP) && HaloXUtils.isSIMReady(SdkLoginManager.getAppContext())) {
                        try {
                            authenticateWithSnap();
                        } catch (Exception e) {
                            LogUtil.LogMe("Device auth: " + e.getMessage());

                            getCallback().onFailed(null, null, null, DeviceAuthType.SNAP);
                        }
                    } else {
                        getCallback().onFailed(null, null, null, DeviceAuthType.EAP);
                    }
                }

                @Override
                public void onSuccess(final EapAkaToken resp) {
                    LogUtil.LogMe("Device auth: retrieved EAP token. Invoke device auth with EAP token");

                    try {
                        // getSecurity() supplies the security object stored at construction. Any
                        // exception thrown while invokeDeviceAuth runs becomes an EAP failure.
                        invokeDeviceAuth(resp.getAka_token(), DeviceAuthType.EAP, getSecurity());
                    } catch (Exception e) {
                        LogUtil.LogMe("Device auth: " + e.getMessage());

                        getCallback().onFailed(null, null, null, DeviceAuthType.EAP);
                    }
                }
            }, EapAkaSIM.SIM_PROD, null, null, RemoteConfigLoader.loadHSIMPackagesList(SdkLoginManager.getAppContext()), 0);
        } else {
            LogUtil.LogMe("Device auth: oAuthContext is null");

            callback.onFailed(null, null, null, DeviceAuthType.EAP);
        }
    }

    /**
     * Device Authentication using SNAP Token
     */
    void authenticateWithSnap() {
        LogUtil.LogMe("Device auth: attempt to retrieve SNAP token");

        // Set response types
        com.att.halox.common.conf.ResponseType[] response_types = {ResponseType.ResponseType_CODE, ResponseType.ResponseType_ID_TOKEN, ResponseType.ResponseType_TOKEN};
        // Set Scope Items.
        com.att.halox.common.conf.ScopeItem[] scope_items = {ScopeItem.ScopeItem_openid, ScopeItem.ScopeItem_profile, ScopeItem.ScopeItem_email};
        // Unlike the request in invokeDeviceAuth, the first two arguments are empty strings, and
        // the state and nonce are fresh ids that are not stored anywhere.
        DeviceAuthsvcRequestBean reqbeans = new DeviceAuthsvcRequestBean("",
                "",
                null,
                com.att.astb.lib.util.DeviceMetadata.getManufacturer(),
                DeviceMetadata.getModel(),
                DeviceMetadata.getDeviceType(),
                DeviceMetadata.getDeviceIdentifier(),
                DeviceMetadata.getOsName(),
                DeviceMetadata.getOsVersion(),
                DeviceMetadata.getSdkSessionId(),
                IntentConstants.mkUUId,
                DeviceMetadata.getMkSdkVersion(),
                DeviceMetadata.getLibraryVersion(),
                SystemUtil.getCCLanguage(),
                response_types,
                clientId,
                redirectUri,
                scope_items,
                SystemUtil.generateTransactionId(),
                SystemUtil.generateTransactionId(),
                "",
                "");
        reqbeans.setRequestUrl(EndpointsManager.getRequestUrlForAuthorize(SdkLoginManager.getAppContext()));
        if (!TextUtils.isEmpty(VariableKeeper.trId))
            SystemUtil.addTrIdToRequest(reqbeans);

        // This SNAP request gets its own generated transaction id. It targets the SNAP endpoint
        // while reqbeans targets the authorize endpoint, and getSnapToken receives both.
        SnapApiRequestBean req = new SnapApiRequestBean("identity",
                1,
                "https://app.example",
                "https://app.example",
                SystemUtil.generateTransactionId());
        req.setRequestUrl(EndpointsManager.getRequestUrlForSnap(SdkLoginManager.getAppContext()));

        if (SdkLoginManager.getOAuthContext() != null) {
            SdkLoginManager.getOAuthContext().getSnapToken(SdkLoginManager.getAppContext(), reqbeans, req, new AuthsvcRequestListener() {
                @Override
                public void onFailed(AuthsvcError err) {
                    String error = "";
                    boolean isPushNeeded = false;
                    // 205.51 is matched as a substring, so surrounding text still counts, and in
                    // that case no callback is made here. A null or empty description is treated
                    // as a plain failure with the text "SNAP failed".
                    if (err!=null && !TextUtils.isEmpty(err.getError_description())) {
                        error = err.getError_description();

                        // 205.51 means a push notification is expected to follow
                        if (error.contains("205.51")) {
                            isPushNeeded = true;
                        }
                    } else {
                        error = "SNAP failed";
                    }

                    if (isPushNeeded) {
                        LogUtil.LogMe("Device auth: error code 205.51 returned from getSnapToken, so waiting for receipt of push notification");
                    } else {
                        LogUtil.LogMe("Device auth: " + error);

                        // The caller is told of the failure before any logging, and only with
                        // nulls, because this path passes no error details to the callback.
                        getCallback().onFailed(null, null, null, DeviceAuthType.SNAP);
                        String errDesp = "";
                        try {
                            // A null err throws here and is caught, so errDesp stays empty and
                            // error stays "SNAP failed". A description that is not JSON leaves
                            // error as the raw description text.
                            JSONObject errObj = new JSONObject(err.getError_description());
                            errDesp = errObj.optString("error_description");
                            error = errObj.optString("error");
                            VariableKeeper.trId = errObj.optString("trid", "");
                        } catch(Exception ex) {}
                        if (TextUtils.isEmpty(VariableKeeper.trId))
                            VariableKeeper.trId = SystemUtil.generateTransactionId();

                        if (err!=null && err.getHttpResponseHeader() != null) {
                            VariableKeeper.iam_on = err.getHttpResponseHeader().getOrDefault("iam_on", "");
                        }
                        new ClientLogSender().send(VariableKeeper.trId, VariableKeeper.iam_on, "SNAP_AUTH_FAILURE", "", errDesp, error, "SDK_FAILURE", "");
                    }
                }

                @Override
                public void onSuccess(AuthsvcResponse resp) {
                    // Without a 205.51 error no push will follow, so this is reported as a failure
                    LogUtil.LogMe("Device auth: " + "unexpected response for getSnapToken - 205.51 was not returned, so push will not be sent");
                    // The trid from the returned ID token is still saved, so later requests and
                    // logs reuse it. A token without trid clears the old id, which the next step
                    // then regenerates.
                    if (resp != null && resp.getId_token() != null) {
                        JSONObject jwtPayload = SystemUtil.decodeJwtPayload(resp.getId_token());
                        VariableKeeper.trId = jwtPayload.optString("trid", "");
                    }
                    if (TextUtils.isEmpty(VariableKeeper.trId))
                        VariableKeeper.trId = SystemUtil.generateTransactionId();
                    getCallback().onFailed(null, null, null, DeviceAuthType.SNAP);
                }
            }, SystemUtil.getShapeHeaders(security));
        } else {
            LogUtil.LogMe("Device auth: oAuthContext is null");

            callback.onFailed(null, null, null, DeviceAuthType.SNAP);
        }
    }

}
