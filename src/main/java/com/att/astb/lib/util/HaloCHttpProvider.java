/*
 * Builds and sends the SDK's HTTP calls for device-code state, trust-token state, token
 * authentication, authorization-code token exchange, push approve and decline, device-info updates
 * and SIM info, and reports each outcome through a caller-supplied callback. Most public methods
 * share one pattern: inside a Callback submitted through TaskSubmitter they create a success
 * handler that parses the response text, an error listener that forwards the engine's error, and
 * an anonymous JsonRequest or StringRequest whose overrides supply timeout, headers and body, then
 * pass it to HttpEngine.create().handle. requestTokenAuthenticator and requestAccessToken do not
 * use TaskSubmitter and hand their requests to the engine from the calling thread. The private
 * buildAuthorizeUrl turns a request bean into the query string used by requestTokenAuthenticator.
 * Header and body details come from DeviceMetadata and the passed beans, and the class keeps no
 * fields, so nothing carries over between calls.
 */
package com.att.astb.lib.util;

import android.content.Context;
import android.text.TextUtils;

import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.beans.UpdateDeviceInfoBean;
import com.att.astb.lib.comm.util.handler.AuthCallback;
import com.att.astb.lib.comm.util.handler.ResultCallback;
import com.att.astb.lib.constants.Constants;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.AaidPwdAuthsvcRequestBean;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.ClientAppInforBean;
import com.att.halox.common.beans.DefaultFailObject;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.att.halox.common.core.ObjectResponse;
import com.att.halox.common.core.UniversalCallBack;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.utils.MyError;
import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.MyConveyor.util.TaskSubmitter;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpEngine;
import com.dalvarel.YesHttp.core.HttpMethod;
import com.dalvarel.YesHttp.core.JsonRequest;
import com.dalvarel.YesHttp.core.StringRequest;
import com.dalvarel.YesHttp.core.TextResponseHandler;
import com.dalvarel.YesHttp.core.YesHttpError;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract with only static methods and no fields, so callers use it without an instance and each
 * call builds its own listeners and request objects.
 */
public abstract class HaloCHttpProvider {

    /**
     * Construct the query parameters
     *
     * @return url for authorize
     */
    private static String buildAuthorizeUrl(AaidPwdAuthsvcRequestBean presentBean) {
        // Response types are joined with '+' by appending each value followed by a '+' and then
        // deleting the last character; for two types whose values are "a" and "b" the builder
        // holds "a+b+" and ends as "a+b".
        StringBuilder rType = new StringBuilder();
        if (presentBean.getResponse_types() != null) {
            for (ResponseType rTypex : presentBean.getResponse_types()) {
                rType.append(rTypex.getValue()).append("+");
            }
            rType.deleteCharAt(rType.length() - 1);
        }

        // Scopes use the same join, so scope values "x", "y" and "z" become "x+y+z"; the scope
        // parameter is only added further down under the same non-null check as here.
        StringBuilder scope = new StringBuilder();
        if (presentBean.getScopes() != null) {
            for (ScopeItem scopex : presentBean.getScopes()) {
                scope.append(scopex.getValue()).append("+");
            }
            scope.deleteCharAt(scope.length() - 1);
        }
        // Each query parameter is appended only when its bean value is non-null, in a fixed order
        // that starts with PolicyId; every later parameter carries its own leading '&' to follow
        // PolicyId, which requestTokenAuthenticator always sets before calling here. Values are
        // appended exactly as the bean returns them, with no encoding step in this method.
        StringBuilder parameters = new StringBuilder();
        if (presentBean.getPolicyId() != null)
            parameters.append("PolicyId=").append(presentBean.getPolicyId());
        if (presentBean.getResponse_types() != null)
            parameters.append("&response_type=").append(rType);

        if (presentBean.getClient_id() != null)
            parameters.append("&client_id=").append(presentBean.getClient_id());
        if (presentBean.getRedirect_uri() != null)
            parameters.append("&redirect_uri=").append(presentBean.getRedirect_uri());
        if (presentBean.getScopes() != null)
            parameters.append("&scope=").append(scope);
        if (presentBean.getState() != null)
            parameters.append("&state=").append(presentBean.getState());

        if (presentBean.getResponse_mode() != null)
            parameters.append("&response_mode=").append(presentBean.getResponse_mode());
        if (presentBean.getNonce() != null)
            parameters.append("&nonce=").append(presentBean.getNonce());

        String url;
        // A request URL that already holds a '?' gets the parameter string appended directly;
        // otherwise a '?' is inserted first, so a base with no query ends up as base +
        // "?PolicyId=...&response_type=...&client_id=..." for whichever fields are set.
        if (presentBean.getRequestUrl().contains("?"))//if query string exists
            url = presentBean.getRequestUrl() + parameters;
        else
            url = presentBean.getRequestUrl() + "?" + parameters;
        LogUtil.LogMe("HaloCHttpProviderurl : " + url);

        return url;
    }

    /**
     * Set the HCAS state
     *
     * @param context           context obj
     * @param deviceCodeRequest device code
     */
    public static void requestHcasState(Context context, final String deviceCodeRequest,
                                        final PushDataBean pushDataBeanRequest,
                                        final AuthCallback callback) {

        // The endpoint is resolved from the Context on the calling thread before the task is
        // submitted, so only the resulting string is captured by the task.
        final String url = EndpointsManager.getRequestUrlForHcasState(context);

        LogUtil.LogMe("HaloCHttpProviderhcasStateRequest Url: " + url);
        // Listener creation, request construction and the hand-off to the engine all happen inside
        // the submitted Callback's execute; the outcome reaches the caller only through the
        // AuthCallback.
        TaskSubmitter.submit(new Callback() {

            @Override
            public void execute() {
                final TextResponseHandler successListener = new TextResponseHandler() {

                    @Override
                    public void responseMe(String successResponse) {
                        try {
                            LogUtil.LogMe("HaloCHttpProviderhcasStateRequest Response: " + successResponse);
                            JSONObject responseObj = new JSONObject(successResponse);
                            // Success needs both conditions: the body must contain
                            // "verification_uri_complete" and must not contain an "error" key, so
                            // a body holding both keys is still reported through onFailed, with
                            // the raw body as the argument.
                            if (responseObj.has("verification_uri_complete") && !responseObj.has("error"))
                                callback.onSuccess(successResponse);
                            else
                                callback.onFailed(successResponse);
                        } catch (Exception e) {
                            // A body that is not a JSON object makes the JSONObject constructor
                            // throw, and then the exception message, not the body, goes to
                            // onFailed; an exception thrown from callback.onSuccess itself also
                            // lands here and turns into an onFailed call.
                            callback.onFailed(e.getMessage());
                        }
                    }
                };

                // Error handler for response
                final ErrorListener errorListener = new ErrorListener() {

                    @Override
                    public void onError(YesHttpError error) {
                        LogUtil.LogMe("HaloCHttpProviderhcasStateRequest onErrorResponse: " + error.getMessage());
                        // Transport and HTTP-level failures reach the callback only as the error's
                        // message string.
                        callback.onFailed(error.getMessage());
                    }
                };

                /* Add Request Headers */
                JsonRequest request = new JsonRequest(url, successListener, errorListener, HaloXCommonCore.yeslog, (short) 2) {

                    @Override
                    public int getTimeout() {
                        // 60000 is the same timeout value used by the JSON requests for trust
                        // token, push authorize, SIM info and user authorize; updateDeviceInfo
                        // uses 3000 instead.
                        return 60000;
                    }

                    @Override
                    public void applyHeaders(Map<String, String> headers) {
                        headers.put("Content-Type", "application/json");
                        headers.put("accept", "application/json");
                        // The bearer value comes from the push data bean's access token, so the
                        // bean must be non-null by the time the engine asks for headers.
                        headers.put("Authorization", "bearer " + pushDataBeanRequest.getAccessToken());
                        // User-Agent is only sent when DeviceMetadata returns a non-empty value;
                        // getUserAgent is read twice, once for the check and once for the header
                        // value.
                        if (!TextUtils.isEmpty(DeviceMetadata.getUserAgent()))
                            headers.put("User-Agent", DeviceMetadata.getUserAgent());
                    }

                    @Override
                    public String getPayload() {
                        JSONObject postParams = new JSONObject();

                        try {
                            // device_code is left out for a null or empty argument, while deviceOS
                            // is always set to "Android".
                            if (!TextUtils.isEmpty(deviceCodeRequest))
                                postParams.put("device_code", deviceCodeRequest);
                            postParams.put("deviceOS", "Android");
                        } catch (JSONException e) {
                            // A JSONException is only logged; the body then holds whichever keys
                            // were put before the failure.
                            LogUtil.LogMe("hcasStateRequest Error: " + e.getLocalizedMessage());
                        }
                        // names() yields only the key names, or null when the object is empty, so
                        // the log lists which fields were sent without their values.
                        LogUtil.LogMe("HaloCHttpProviderhcasStateRequest request body fields: " + postParams.names());
                        return postParams.toString();
                    }
                };

                HttpEngine.create().handle(request);
            }
        });

    }

    /**
     * Set the trust token state
     *
     * @param context    context obj
     * @param tokenState trust token
     */
    public static void requestTrustTokenState(Context context, final String tokenState,
                                              final AuthCallback authCallback) {

        // As with the device-code state call, the endpoint string is computed from the Context
        // before the task is submitted.
        final String url = EndpointsManager.getRequestUrlForTrustTokenStatePath(context);

        LogUtil.LogMe("HaloCHttpProvidertrustTokenStateRequest Url: " + url);
        TaskSubmitter.submit(new Callback() {

            @Override
            public void execute() {
                final TextResponseHandler successListener = new TextResponseHandler() {

                    @Override
                    public void responseMe(String successResponse) {
                        try {
                            LogUtil.LogMe("HaloCHttpProvidertrustTokenStateRequest Response: " + successResponse);

                            // Any response the engine delivers as a success is passed on
                            // unchanged; unlike the other state and push handlers, no JSON shape
                            // or status field is checked here.
                            authCallback.onSuccess(successResponse);
                        } catch (Exception e) {
                            // Nothing above parses the body, so this catch only sees exceptions
                            // thrown from authCallback.onSuccess, and it then reports that
                            // exception's message through onFailed.
                            authCallback.onFailed(e.getMessage());
                        }
                    }
                };

                // Error handler for response
                final ErrorListener errorListener = new ErrorListener() {

                    @Override
                    public void onError(YesHttpError error) {
                        LogUtil.LogMe("HaloCHttpProvidertrustTokenStateRequest onErrorResponse: " + error.getMessage());
                        authCallback.onFailed(error.getMessage());
                    }
                };

                /* Add Request Headers */
                JsonRequest request = new JsonRequest(url, successListener, errorListener, HaloXCommonCore.yeslog, (short) 2) {

                    @Override
                    public int getTimeout() {
                        return 60000;
                    }

                    @Override
                    public void applyHeaders(Map<String, String> headers) {
                        // No Authorization header is added; the request carries the trust token
                        // and device metadata in the body instead.
                        headers.put("Content-Type", "application/json");
                        headers.put("accept", "application/json");
                        if (!TextUtils.isEmpty(DeviceMetadata.getUserAgent()))
                            headers.put("User-Agent", DeviceMetadata.getUserAgent());
                    }

                    @Override
                    public String getPayload() {
                        JSONObject postParams = new JSONObject();

                        try {
                            // halo_trust_token is omitted when the token is null or empty, and
                            // every other field is always put, with values read from
                            // DeviceMetadata, IntentConstants.mkUUId and SystemUtil at the moment
                            // the body is built; org.json drops a key whose value is null rather
                            // than writing a null.
                            if (!TextUtils.isEmpty(tokenState))
                                postParams.put("halo_trust_token", tokenState);
                            postParams.put("deviceOS", "Android");
                            postParams.put("deviceIdentifier", DeviceMetadata.getDeviceIdentifier());
                            postParams.put("deviceMake", DeviceMetadata.getManufacturer());
                            postParams.put("deviceModel", DeviceMetadata.getModel());
                            postParams.put("deviceType", DeviceMetadata.getDeviceType());
                            postParams.put("deviceOSVersion", DeviceMetadata.getOsVersion());
                            postParams.put("mkUUID", IntentConstants.mkUUId);
                            postParams.put("mkVersion", DeviceMetadata.getMkSdkVersion());
                            postParams.put("mkSDKVersion", DeviceMetadata.getLibraryVersion());
                            postParams.put("mkLanguage", SystemUtil.getCCLanguage());
                        } catch (JSONException e) {
                            // As in the other body builders, a JSONException only gets logged and
                            // the partially filled object is still sent.
                            LogUtil.LogMe("trustTokenStateRequest Error: " + e.getLocalizedMessage());
                        }
                        LogUtil.LogMe("HaloCHttpProvidertrustTokenStateRequest request body fields: " + postParams.names());
                        return postParams.toString();
                    }
                };

                HttpEngine.create().handle(request);
            }
        });

    }

    /*
     * Sends the token authenticator request; any response is reported
     * to the listener as a failure
     */
    public static void requestTokenAuthenticator(Context mContext, final String accessToken, final AaidPwdAuthsvcRequestBean eachRequestBean,
                                                 final AuthsvcRequestListener authsvcRequestListener, final Map<String, String> extraHeaders) {
        // The PolicyId is written into the caller's bean, so the bean keeps this value after the
        // call, and buildAuthorizeUrl then places it first in the query string.
        eachRequestBean.setPolicyId("urn:ibm:security:authentication:asf:tokenAuthenticator");
        // One map instance is shared by both listeners and by TokenAuthRequest, so every
        // AuthsvcError created for this call carries the same extras map.
        final Map<String, String> errorExtras = new HashMap<String, String>();
        final String authorizationRequestUrl = buildAuthorizeUrl(eachRequestBean);
        TextResponseHandler successListener = new TextResponseHandler() {

            @Override
            public void responseMe(String txtResponse) {
                // Even a response the engine treats as a success is wrapped in an AuthsvcError
                // with the fixed strings "onErrorResponsex" and "-1" and delivered through
                // onFailed.
                LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest response msg " + txtResponse);

                // With a null listener the response is only logged and then dropped.
                if (authsvcRequestListener != null) {
                    AuthsvcError error = new AuthsvcError(
                            eachRequestBean.getClient_id(), eachRequestBean.getState(), "onErrorResponsex", txtResponse, "-1", errorExtras);
                    // The raw response text is stored a second time as the full failed response,
                    // so the listener can read the whole body from the error object.
                    error.setFullFailedResponse(txtResponse);

                    authsvcRequestListener.onFailed(error);
                }
            }
        };

        ErrorListener errorListener = new ErrorListener() {

            @Override
            public void onError(YesHttpError error) {
                LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest ErrorListener.onErrorResponse:" + error.getMessage());
                if (authsvcRequestListener != null) {
                    AuthsvcError authsvcError = new AuthsvcError(
                            eachRequestBean.getClient_id(), eachRequestBean.getState(), "onErrorResponsex", error.getMessage(), "-1", errorExtras);

                    // An error with an empty message is not reported, so in that case the listener
                    // receives no callback at all.
                    if (!error.getMessage().isEmpty())
                        authsvcRequestListener.onFailed(authsvcError);
                }

            }
        };

        // TokenAuthRequest receives the URL, both listeners, the access token and the extra
        // headers, and is handed to the engine on the calling thread without TaskSubmitter.
        TokenAuthRequest authZRequest = new TokenAuthRequest(authorizationRequestUrl, successListener, errorListener, HaloXCommonCore.yeslog, (short) 2, authsvcRequestListener, eachRequestBean, errorExtras, accessToken, extraHeaders);
        HttpEngine.create().handle(authZRequest);
    }

    public static void requestAccessToken(final Context context, final String code, final ClientAppInforBean clientAppInforBean,
                                          final AccessTokenResponse accessTokenResponse, final Map<String, String> extraHeadersx) {

        // Parsed results are routed here: a failure is cast to MyError and a success to
        // AuthsvcResponse before reaching accessTokenResponse, and both paths do nothing when
        // accessTokenResponse is null.
        ObjectResponse authsvcResponse = new ObjectResponse(new UniversalCallBack() {
            @Override
            public void OnFailed(Object failObject) {
                if (accessTokenResponse != null) {
                    accessTokenResponse.onTokenFailed((MyError) failObject);
                }
            }

            @Override
            public void onSuccess(Object successObject) {
                if (accessTokenResponse != null) {
                    accessTokenResponse.onTokenSuccess((AuthsvcResponse) successObject);
                }
            }
        }) {
            // These two overrides give ObjectResponse the class to use for a failed outcome and
            // the class to use for a successful one.
            @Override
            public Class getOnFailedInstance() {
                return DefaultFailObject.class;
            }

            @Override
            public Class getOnSuccessInstance() {
                return AuthsvcResponse.class;
            }
        };

        final ErrorListener errorListenerx = new ErrorListener() {

            @Override
            public void onError(final YesHttpError error) {
                // Engine-level errors are logged, then the message is wrapped in a MyError tagged
                // "tokenError" and passed to onTokenFailed.
                HaloXCommonCore.yeslog.error("the onErrorResponse:" + error.getMessage());
                accessTokenResponse.onTokenFailed(new MyError("tokenError", error.getMessage(), null));
            }
        };

        // The code exchange is a form-encoded POST to the client bean's request URL, handed to the
        // engine from the calling thread.
        StringRequest authCodeAccessTokenRequest = new StringRequest(HttpMethod.POST,
                clientAppInforBean.getRequestUrl(), authsvcResponse, errorListenerx,
                HaloXCommonCore.yeslog, (short) 2) {

            @Override
            public int getTimeout() {
                // MIGRATION_TIMEOUT is multiplied by 1000, so a constant of 30 gives 30000;
                // getReadTimeout below returns the same product.
                return Constants.MIGRATION_TIMEOUT.intValue() * 1000;
            }

            @Override
            public void applyParams(final Map<String, String> params) {

                // grant_type is always "authorization_code", while code, client_id and
                // redirect_uri are added only when non-empty, so an empty code still sends a
                // request with the grant type and whichever other fields are present.
                params.put("grant_type", "authorization_code");

                if (!TextUtils.isEmpty(code))
                    params.put("code", code);

                if (!TextUtils.isEmpty(clientAppInforBean.getClientId_AuthorizeCode()))
                    params.put("client_id", clientAppInforBean.getClientId_AuthorizeCode());

                if (!TextUtils.isEmpty(clientAppInforBean.getRedirect_uri()))
                    params.put("redirect_uri", clientAppInforBean.getRedirect_uri());
            }

            @Override
            public void applyHeaders(final Map<String, String> headers) {
                // Content-Type is set before the extra headers are copied, so an extra header with
                // the exact key "Content-Type" replaces it.
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                boolean userAgentExistInExtraHeader = false;
                if (extraHeadersx != null && !extraHeadersx.isEmpty()) {
                    Set<String> keySet = extraHeadersx.keySet();
                    if (keySet != null && !keySet.isEmpty()) {
                        for (String headerKey : keySet) {
                            // The User-Agent match ignores case, so an extra key "user-agent"
                            // stops the system agent from being added while the header keeps its
                            // original spelling.
                            if ("User-Agent".equalsIgnoreCase(headerKey)) {
                                userAgentExistInExtraHeader = true;
                            }
                            // Every extra header is copied, including the User-Agent one, so a
                            // caller-supplied agent is the one sent.
                            headers.put(headerKey, extraHeadersx.get(headerKey));
                        }
                    }
                }

                // The system agent comes from the http.agent property; any exception from the
                // lookup or the put is only logged, and the request then goes out without a
                // User-Agent.
                if (!userAgentExistInExtraHeader) {//add system default user agent if not present in extra header map
                    try {
                        headers.put("User-Agent", System.getProperty("http.agent"));
                    } catch (Exception ignored) {
                        LogUtil.LogMe("HaloCHttpProviderUser-Agent property cannot be retrieved from System");
                    }
                }
            }

            @Override
            public int getReadTimeout() {
                return Constants.MIGRATION_TIMEOUT.intValue() * 1000;
            }
        };

        HttpEngine.create().handle(authCodeAccessTokenRequest);
    }

    /**
     * Triggered when the push action happened
     *
     * @param urlRequest      push url
     * @param pushDataRequest push info
     */
    public static void pushAuthorizeRequest(final String urlRequest, final PushDataBean pushDataRequest,
                                            final AuthCallback authCallback) {

        // As with the other push calls, building and sending the request happens inside the
        // submitted Callback.
        TaskSubmitter.submit(new Callback() {
            @Override
            public void execute() {
                final TextResponseHandler successListener = new TextResponseHandler() {

                    @Override
                    public void responseMe(String response) {
                        try {
                            LogUtil.LogMe("HaloCHttpProviderpushAuthorizeRequest Response: " + response);
                            JSONObject responseObj = new JSONObject(response);
                            String status = "";
                            if (responseObj.has("status"))
                                status = responseObj.getString("status");
                            // status defaults to "" when the key is absent, so a body without
                            // "status" fails; only a case-insensitive exact match succeeds, e.g.
                            // "SUCCESS" passes but "success_partial" does not.
                            if (status.equalsIgnoreCase("success"))
                                authCallback.onSuccess(response);
                            else
                                authCallback.onFailed(response);

                        } catch (Exception e) {
                            authCallback.onFailed(e.getMessage());
                        }
                    }
                };

                // Error handler for response
                final ErrorListener errorListener = new ErrorListener() {

                    @Override
                    public void onError(YesHttpError error) {
                        LogUtil.LogMe("HaloCHttpProviderpushAuthorizeRequest onErrorResponse: " + error.getMessage());
                        authCallback.onFailed(error.getMessage());
                    }
                };

                /* Add Request Headers */
                JsonRequest request = new JsonRequest(urlRequest, successListener, errorListener, HaloXCommonCore.yeslog, (short) 2) {
                    @Override
                    public int getTimeout() {
                        return 60000;
                    }

                    @Override
                    public void applyHeaders(Map<String, String> headers) {
                        headers.put("Content-Type", "application/json");
                        headers.put("accept", "application/json");
                        // The bearer token is read from the push data bean when headers are
                        // applied, so the bean must hold its access token by then.
                        headers.put("Authorization", "bearer " + pushDataRequest.getAccessToken());
                        if (!TextUtils.isEmpty(DeviceMetadata.getUserAgent()))
                            headers.put("User-Agent", DeviceMetadata.getUserAgent());
                    }

                    @Override
                    public String getPayload() {
                        JSONObject postParams = new JSONObject();

                        try {
                            // id_token is sent only when non-empty, eap_id_token needs both
                            // isEAPSuccess() and a non-empty value, and refresh_token_list is
                            // added whenever the list is non-null, including an empty one.
                            if (!TextUtils.isEmpty(pushDataRequest.getIdToken()))
                                postParams.put("id_token", pushDataRequest.getIdToken());
                            if (pushDataRequest.isEAPSuccess() && !TextUtils.isEmpty(pushDataRequest.getEapIdToken())) {
                                postParams.put("eap_id_token", pushDataRequest.getEapIdToken());
                            }
                            if (pushDataRequest.getRefreshTokenList() != null) {
                                postParams.put("refresh_token_list", pushDataRequest.getRefreshTokenList());
                            }
                        } catch (JSONException e) {
                            LogUtil.LogMe("pushAuthorizeRequest Error: " + e.getLocalizedMessage());
                        }
                        LogUtil.LogMe("HaloCHttpProviderpushAuthorizeRequest request body fields: " + postParams.names());
                        return postParams.toString();
                    }
                };

                HttpEngine.create().handle(request);
            }
        });

    }

    /*
     * update the Device Info with device infor and tokens
     */
    public static void updateDeviceInfo(final String urlRequest, final UpdateDeviceInfoBean deviceInfoDataRequest,
                                        final ResultCallback resultCallback) {

        // Same flow as the push calls, but the outcome goes to a ResultCallback and the success
        // test is looser.
        TaskSubmitter.submit(new Callback() {
            @Override
            public void execute() {
                final TextResponseHandler successListener = new TextResponseHandler() {

                    @Override
                    public void responseMe(String response) {
                        // status is declared outside the try so that the default "" still applies
                        // when the key is missing.
                        String status = "";
                        try {
                            LogUtil.LogMe("HaloCHttpProviderupdateDeviceInfoRequest Response: " + response);
                            JSONObject responseObj = new JSONObject(response);
                            if (responseObj.has("status"))
                                status = responseObj.getString("status");
                            // The status is upper-cased and searched for "SUCCESS", so "success",
                            // "Success" and "PARTIAL_SUCCESS" all count, while a missing status
                            // leaves "" and fails.
                            if (status.toUpperCase().contains("SUCCESS"))
                                resultCallback.onSuccess(response);
                            else
                                resultCallback.onFailed(response);
                        } catch (Exception e) {
                            // On a parse failure the raw response, not the exception message, goes
                            // to onFailed.
                            resultCallback.onFailed(response);
                        }
                    }
                };

                // Error handler for response
                final ErrorListener errorListener = new ErrorListener() {

                    @Override
                    public void onError(YesHttpError error) {
                        LogUtil.LogMe("HaloCHttpProviderupdateDeviceInfoRequest onErrorResponse: " + error.getMessage());
                        // The error object itself is passed, not its message, so
                        // ResultCallback.onFailed receives a response string on the other failure
                        // paths and a YesHttpError here.
                        resultCallback.onFailed(error);
                    }
                };

                /* Add Request Headers */
                JsonRequest request = new JsonRequest(urlRequest, successListener, errorListener, HaloXCommonCore.yeslog, (short) 2) {
                    @Override
                    public int getTimeout() {
                        // 3000 is a twentieth of the 60000 used by the other JSON requests in this
                        // class.
                        return 3000;
                    }

                    @Override
                    public void applyHeaders(Map<String, String> headers) {
                        headers.put("Content-Type", "application/json");
                        headers.put("accept", "application/json");
                        headers.put("Authorization", "bearer " + deviceInfoDataRequest.getAccessToken());
                        if (!TextUtils.isEmpty(DeviceMetadata.getUserAgent()))
                            headers.put("User-Agent", DeviceMetadata.getUserAgent());
                    }

                    @Override
                    public String getPayload() {
                        JSONObject postParams = new JSONObject();

                        try {
                            // Every field is optional and is put only when its getter returns
                            // non-null, so an empty string is still sent; eapToken and mspToken
                            // carry the bean's arrays as given.
                            if (deviceInfoDataRequest.getDeviceIdentifier() != null)
                                postParams.put("deviceIdentifier", deviceInfoDataRequest.getDeviceIdentifier());
                            if (deviceInfoDataRequest.getDeviceOS() != null)
                                postParams.put("deviceOS", deviceInfoDataRequest.getDeviceOS());
                            if (deviceInfoDataRequest.getPushToken() != null)
                                postParams.put("pushToken", deviceInfoDataRequest.getPushToken());
                            if (deviceInfoDataRequest.getDeviceMake() != null)
                                postParams.put("deviceMake", deviceInfoDataRequest.getDeviceMake());
                            if (deviceInfoDataRequest.getDeviceModel() != null)
                                postParams.put("deviceModel", deviceInfoDataRequest.getDeviceModel());
                            if (deviceInfoDataRequest.getDeviceType() != null)
                                postParams.put("deviceType", deviceInfoDataRequest.getDeviceType());
                            if (deviceInfoDataRequest.getDeviceOSVersion() != null)
                                postParams.put("deviceOSVersion", deviceInfoDataRequest.getDeviceOSVersion());
                            if (deviceInfoDataRequest.getMkUUID() != null)
                                postParams.put("mkUUID", deviceInfoDataRequest.getMkUUID());
                            if (deviceInfoDataRequest.getMkVersion() != null)
                                postParams.put("mkVersion", deviceInfoDataRequest.getMkVersion());
                            if (deviceInfoDataRequest.getMkSDKVersion() != null)
                                postParams.put("mkSDKVersion", deviceInfoDataRequest.getMkSDKVersion());
                            if (deviceInfoDataRequest.getMkLanguage() != null)
                                postParams.put("mkLanguage", deviceInfoDataRequest.getMkLanguage());
                            if (deviceInfoDataRequest.getEapTokenArray() != null)
                                postParams.put("eapToken", deviceInfoDataRequest.getEapTokenArray());
                            if (deviceInfoDataRequest.getMspTokenArray() != null)
                                postParams.put("mspToken", deviceInfoDataRequest.getMspTokenArray());
                        } catch (JSONException e) {
                            LogUtil.LogMe("updateDeviceInfoRequest Error: " + e.getLocalizedMessage());
                        }
                        LogUtil.LogMe("HaloCHttpProviderupdateDeviceInfoRequest request body fields: " + postParams.names());
                        return postParams.toString();
                    }
                };
                HttpEngine.create().handle(request);
            }
        });
    }

    /**
     * Perform App Analytics data without disturbing main thread
     *
     * @param api    internal API calls or any
     * @param result result status
     */
    public static void executeInBackground(String api, String result) {
        try {
            // Each call creates a new single-thread executor to run one SsafAnalyticsTask, so the
            // caller does not wait for the analytics work; any exception from creating the
            // executor or submitting the task is swallowed.
            Executors.newSingleThreadExecutor().execute(new SsafAnalyticsTask(api, result));
        } catch (Exception ignored) {
        }
    }

    /**
     * Request for SIM Info
     *
     * @param clientId client id sent with the request
     * @param eapToken eapToken(Optional)
     */
    public static void requestSimInfo(final String clientId, final JSONArray eapToken, final AuthCallback authCallback) {

        // The endpoint is resolved from SdkLoginManager.getAppContext() rather than a passed
        // Context, so it depends on the context the login manager holds at call time.
        final String url = EndpointsManager.getRequestUrlForSimInfo(SdkLoginManager.getAppContext());
        TaskSubmitter.submit(new Callback() {
            @Override
            public void execute() {
                final TextResponseHandler successListener = new TextResponseHandler() {

                    @Override
                    public void responseMe(String response) {
                        try {
                            LogUtil.LogMe("HaloCHttpProvidergetSIMInfoRequest Response: " + response);
                            JSONObject responseObj = new JSONObject(response);
                            String status = "";
                            if (responseObj.has("status"))
                                status = responseObj.getString("status");
                            // The same exact, case-insensitive "success" rule as the push calls
                            // decides between onSuccess and onFailed, with the raw body passed
                            // either way.
                            if (status.equalsIgnoreCase("success"))
                                authCallback.onSuccess(response);
                            else
                                authCallback.onFailed(response);
                        } catch (Exception e) {
                            authCallback.onFailed(e.getMessage());
                        }
                    }
                };

                // Error handler for response
                final ErrorListener errorListener = new ErrorListener() {

                    @Override
                    public void onError(YesHttpError error) {
                        LogUtil.LogMe("HaloCHttpProvidergetSIMInfoRequest onErrorResponse: " + error.getMessage());
                        authCallback.onFailed(error.getMessage());
                    }
                };
                /* Add Request Headers */
                JsonRequest request = new JsonRequest(url, successListener, errorListener, HaloXCommonCore.yeslog, (short) 2) {
                    @Override
                    public int getTimeout() {
                        return 60000;
                    }

                    @Override
                    public void applyHeaders(Map<String, String> headers) {
                        // Only Content-Type and an optional User-Agent are set; there is no accept
                        // or Authorization header on this call.
                        headers.put("Content-Type", "application/json");
                        if (!TextUtils.isEmpty(DeviceMetadata.getUserAgent()))
                            headers.put("User-Agent", DeviceMetadata.getUserAgent());
                    }

                    @Override
                    public String getPayload() {
                        JSONObject postParams = new JSONObject();

                        try {
                            // eapToken is left out when null; clientID is always put, but org.json
                            // drops the key entirely when clientId is null.
                            if (eapToken != null)
                                postParams.put("eapToken", eapToken);
                            postParams.put("deviceOS", "Android");
                            postParams.put("clientID", clientId);
                        } catch (JSONException e) {
                            LogUtil.LogMe("getSIMInfoRequest Error: " + e.getLocalizedMessage());
                        }
                        LogUtil.LogMe("HaloCHttpProvidergetSIMInfoRequest request body fields: " + postParams.names());
                        return postParams.toString();
                    }
                };

                HttpEngine.create().handle(request);
            }
        });
    }

    /**
     * Sends the push decline request
     *
     * @param url             push url
     * @param pushDataRequest push info
     */
    public static void pushDeclineRequest(final String url, final PushDataBean pushDataRequest,
                                          final AuthCallback authCallback) {

        // The push decline call hands its result to the AuthCallback under the same status rule as
        // the other push calls.
        TaskSubmitter.submit(new Callback() {
            @Override
            public void execute() {
                final TextResponseHandler successListener = new TextResponseHandler() {

                    @Override
                    public void responseMe(String response) {
                        try {
                            LogUtil.LogMe("HaloCHttpProviderpushDeclineRequest Response: " + response);
                            JSONObject responseObj = new JSONObject(response);
                            String status = "";
                            if (responseObj.has("status"))
                                status = responseObj.getString("status");
                            if (status.equalsIgnoreCase("success"))
                                authCallback.onSuccess(response);
                            else
                                authCallback.onFailed(response);
                        } catch (Exception e) {
                            authCallback.onFailed(e.getMessage());
                        }
                    }
                };

                // Error handler for response
                final ErrorListener errorListener = new ErrorListener() {

                    @Override
                    public void onError(YesHttpError error) {
                        LogUtil.LogMe("HaloCHttpProviderpushDeclineRequest onErrorResponse: " + error.getMessage());
                        authCallback.onFailed(error.getMessage());
                    }
                };

                /* Add Request Headers */
                StringRequest request = new StringRequest(HttpMethod.GET, url, successListener, errorListener, HaloXCommonCore.yeslog, (short) 2) {

                    @Override
                    public void applyHeaders(Map<String, String> headers) {
                        // The override only delegates to the superclass, so the headers are
                        // whatever StringRequest adds by default and no bearer token is sent.
                        super.applyHeaders(headers);
                    }
                };

                HttpEngine.create().handle(request);
            }
        });

    }

    /**
     * Approves a request by posting the caller's tokens as JSON to the given URL and reports
     * success only for an exact, case-insensitive "success" status; the flow matches
     * pushAuthorizeRequest, but the body carries MSP and EAP tokens instead of refresh tokens.
     */
    public static void userAuthorizeRequest(String url, final PushDataBean pushDataRequest,
                                            final AuthCallback authCallback) {
        LogUtil.LogMe("HaloCHttpProvideruserAuthorizeRequest URL: " + url);
        TaskSubmitter.submit(new Callback() {
            @Override
            public void execute() {
                final TextResponseHandler successListener = new TextResponseHandler() {

                    @Override
                    public void responseMe(String response) {
                        try {
                            LogUtil.LogMe("HaloCHttpProvideruserAuthorizeRequest Response: " + response);
                            JSONObject responseObj = new JSONObject(response);
                            String status = "";
                            if (responseObj.has("status"))
                                status = responseObj.getString("status");
                            if (status.equalsIgnoreCase("success"))
                                authCallback.onSuccess(response);
                            else
                                authCallback.onFailed(response);

                        } catch (Exception e) {
                            authCallback.onFailed(e.getMessage());
                        }
                    }
                };

                // Error handler for response
                final ErrorListener errorListener = new ErrorListener() {

                    @Override
                    public void onError(YesHttpError error) {
                        LogUtil.LogMe("HaloCHttpProvideruserAuthorizeRequest onErrorResponse: " + error.getMessage());
                        authCallback.onFailed(error.getMessage());
                    }
                };

                /* Add Request Headers */
                JsonRequest request = new JsonRequest(url, successListener, errorListener, HaloXCommonCore.yeslog, (short) 2) {
                    @Override
                    public int getTimeout() {
                        return 60000;
                    }

                    @Override
                    public void applyHeaders(Map<String, String> headers) {
                        headers.put("Content-Type", "application/json");
                        headers.put("accept", "application/json");
                        // The bearer token again comes from the push data bean, read when the
                        // engine applies headers.
                        headers.put("Authorization", "bearer " + pushDataRequest.getAccessToken());
                        if (!TextUtils.isEmpty(DeviceMetadata.getUserAgent()))
                            headers.put("User-Agent", DeviceMetadata.getUserAgent());
                    }

                    @Override
                    public String getPayload() {
                        JSONObject postParams = new JSONObject();

                        try {
                            // mspToken and eapToken are sent whenever non-null, while id_token
                            // needs a non-empty string; deviceOS is always "Android".
                            if (pushDataRequest.getMspToken() != null) {
                                postParams.put("mspToken", pushDataRequest.getMspToken());
                            }
                            if (pushDataRequest.getEapToken() != null) {
                                postParams.put("eapToken", pushDataRequest.getEapToken());
                            }
                            if (!TextUtils.isEmpty(pushDataRequest.getIdToken())) {
                                postParams.put("id_token", pushDataRequest.getIdToken());
                            }
                            postParams.put("deviceOS", "Android");

                        } catch (JSONException e) {
                            LogUtil.LogMe("userAuthorizeRequest Error: " + e.getLocalizedMessage());
                        }

                        // This builder returns the body without the field-name log line that the
                        // other body builders write.
                        return postParams.toString();
                    }
                };

                HttpEngine.create().handle(request);
            }
        });

    }

    /**
     * Denies a request with a GET to the given URL, judging the response by the same status rule
     * as userAuthorizeRequest.
     */
    public static void userDenyRequest(String url, final PushDataBean pushDataRequest,
                                       final AuthCallback authCallback) {
        LogUtil.LogMe("HaloCHttpProvideruserDenyRequest URL: " + url);
        TaskSubmitter.submit(new Callback() {
            @Override
            public void execute() {
                final TextResponseHandler successListener = new TextResponseHandler() {

                    @Override
                    public void responseMe(String response) {
                        try {
                            LogUtil.LogMe("HaloCHttpProvideruserDenyRequest Response: " + response);
                            JSONObject responseObj = new JSONObject(response);
                            String status = "";
                            if (responseObj.has("status"))
                                status = responseObj.getString("status");
                            if (status.equalsIgnoreCase("success"))
                                authCallback.onSuccess(response);
                            else
                                authCallback.onFailed(response);
                        } catch (Exception e) {
                            authCallback.onFailed(e.getMessage());
                        }
                    }
                };

                // Error handler for response
                final ErrorListener errorListener = new ErrorListener() {

                    @Override
                    public void onError(YesHttpError error) {
                        LogUtil.LogMe("HaloCHttpProvideruserDenyRequest onErrorResponse: " + error.getMessage());
                        authCallback.onFailed(error.getMessage());
                    }
                };

                /* Add Request Headers */
                StringRequest request = new StringRequest(HttpMethod.GET, url, successListener, errorListener, HaloXCommonCore.yeslog, (short) 2) {

                    @Override
                    public void applyHeaders(Map<String, String> headers) {
                        super.applyHeaders(headers);
                    }
                };

                HttpEngine.create().handle(request);
            }
        });

    }

}
