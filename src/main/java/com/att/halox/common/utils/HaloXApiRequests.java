/*
 * Starts the network calls behind sign-in, token, consent, registration, self-approval push,
 * device update and certificate login. Every method is void, so results go only to the listener or
 * response object passed in. Most methods wrap their work in a MyConveyor Callback and give it to
 * TaskSubmitter.submit. That Callback's execute() builds a YesHttp request whose anonymous
 * overrides supply headers, form parameters or a JSON payload, then hands it to
 * HttpEngine.create().handle(). Many other methods only build a named task class and submit it.
 * The token calls share copyFirstValues, which copies response extras into a header map attached
 * to both results and errors.
 */
package com.att.halox.common.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.att.halox.common.X509CertUtils.WebResponseCallBack;
import com.att.halox.common.X509CertUtils.WebServiceTask;
import com.att.halox.common.base.BaseResponseCodeHandler;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.AccessTokenByRTBean;
import com.att.halox.common.beans.AppConsentInfoBean;
import com.att.halox.common.beans.AppConsentPermissionBean;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.BaseRequest;
import com.att.halox.common.beans.CertEapErrorResponseBean;
import com.att.halox.common.beans.CertEapPasswordAuthBean;
import com.att.halox.common.beans.CertOAuthATforRTBean;
import com.att.halox.common.beans.CertOAuthInfoBean;
import com.att.halox.common.beans.CertPasswordAuthBean;
import com.att.halox.common.beans.ChangePwdBean;
import com.att.halox.common.beans.ChangePwdMKHaloE;
import com.att.halox.common.beans.ClientAppInforBean;
import com.att.halox.common.beans.DefaultFailObject;
import com.att.halox.common.beans.DeviceAuthsvcRequestBean;
import com.att.halox.common.beans.ForgotPasswordBean;
import com.att.halox.common.beans.IDPsResponse;
import com.att.halox.common.beans.LogoutRequestBean;
import com.att.halox.common.beans.PushDataBean;
import com.att.halox.common.beans.RegisterationPolicyException;
import com.att.halox.common.beans.RegistrationUserDetails;
import com.att.halox.common.beans.RemoveAppConsentBean;
import com.att.halox.common.beans.SecretKeyBean;
import com.att.halox.common.beans.SecretKeyResponseBean;
import com.att.halox.common.beans.SelfApprovalPollingBean;
import com.att.halox.common.beans.SelfApprovalPushBean;
import com.att.halox.common.beans.SelfApprovalResponseBean;
import com.att.halox.common.beans.SendOTPBean;
import com.att.halox.common.beans.SnapApiRequestBean;
import com.att.halox.common.beans.UpdateInfoBean;
import com.att.halox.common.beans.UpdatePinRequestBean;
import com.att.halox.common.beans.UserRegistrationBean;
import com.att.halox.common.beans.UserRegistrationMKBean;
import com.att.halox.common.beans.VerifiIdentityError;
import com.att.halox.common.beans.VerifiIdentityRequestBean;
import com.att.halox.common.beans.VerifiIdentityResponse;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.att.halox.common.core.ConsentInfoResponseListener;
import com.att.halox.common.core.ConsentPermissionResponseListener;
import com.att.halox.common.core.ConsentedAppResponseListener;
import com.att.halox.common.core.FNChangePasswordListener;
import com.att.halox.common.core.FNOTPListener;
import com.att.halox.common.core.FNUpdatePinListener;
import com.att.halox.common.core.ForgotPasswordListener;
import com.att.halox.common.core.JwksPublicKeyResponseListener;
import com.att.halox.common.core.MKeChangePasswordListener;
import com.att.halox.common.core.ObjectResponse;
import com.att.halox.common.core.PendingPushListener;
import com.att.halox.common.core.RegisterSFDeviceListener;
import com.att.halox.common.core.RemoveConsentResponseListener;
import com.att.halox.common.core.SecretKeyListener;
import com.att.halox.common.core.SelfApprovalPollingListener;
import com.att.halox.common.core.SelfApprovalPushListener;
import com.att.halox.common.core.SnapApiListener;
import com.att.halox.common.core.UniversalCallBack;
import com.att.halox.common.core.UpdateInfoApiListener;
import com.att.halox.common.core.UpdatePinMKListener;
import com.att.halox.common.core.UserRegistrationListener;
import com.att.halox.common.core.VerifiIdentityListener;
import com.att.halox.common.core.WebViewResponseListener;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.oauth.AuthorizeResponse;
import com.att.halox.common.oauth.OAuthContext;
import com.att.halox.common.oauth.UserInforResponse;
import com.dalvarel.YesHttp.core.YesHttpError;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.ResponseCodeListener;
import com.dalvarel.YesHttp.core.StringRequest;
import com.dalvarel.YesHttp.core.HttpEngine;

import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class {@code HaloXApiRequests} handles HaloX based request to provide core functions
 */

abstract class HaloXApiRequests {

    /**
     * Builds a ConsentPermissionTask from the bean and listener and submits it. The request and
     * every listener call are made by that task, so this method neither checks the bean nor
     * reports a failure itself.
     */
    static void fetchAppConsentPermission(Context context, final AppConsentPermissionBean aPermissionBean,
                                          final ConsentPermissionResponseListener listener) {
        com.dalvarel.MyConveyor.core.Callback callback = new ConsentPermissionTask(aPermissionBean, listener);
        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(callback);
    }

    /**
     * Submits a ConsentedAppListTask. The argument order flips here: the task's constructor takes
     * the listener first and the consent token second.
     */
    public static void fetchConsentedApps(Context context, String appConsentToken, ConsentedAppResponseListener listener) {
        com.dalvarel.MyConveyor.core.Callback callback = new ConsentedAppListTask(listener, appConsentToken);
        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(callback);
    }

    /**
     * A null or empty event map returns right after a debug log, so no task is queued and no
     * request is sent. A map with at least one entry is passed unchanged, together with the token
     * and base URL, to UniversalEventLoggingTask.
     */
    public static void logUniversalEvent(Context context, String token, String baseurl, Map datas) {
        if(datas == null || datas.isEmpty()){
            HaloXCommonCore.yeslog.debug("datas is null in doUniversalEventLogging");
            return;
        }
        com.dalvarel.MyConveyor.core.Callback callback = new UniversalEventLoggingTask(token, baseurl, datas);
        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(callback);
    }

    /**
     * Sends a JSON body to the secret-key endpoint. The bean's access token, user ID and user
     * agent go out as headers, and the body is built once in getPayload. The parsed secret and its
     * URL come back through listener.onSuccess as a SecretKeyResponseBean.
     */
    public static void fetchClientSecret(Context context, final SecretKeyBean secretKeyBean,
                                         final SecretKeyListener listener) {

        com.dalvarel.MyConveyor.core.Callback callback = new com.dalvarel.MyConveyor.core.Callback() {
            @Override
            public void execute() {
                // TextUtils.isEmpty treats null and "" alike, so either one falls back to
                // EndPoint4SecretKey(). Any other value, even one holding only spaces, is used
                // exactly as given.
                String endPoint = !TextUtils.isEmpty(secretKeyBean.getRequestUrl()) ? secretKeyBean.getRequestUrl() : EnvSelector.endPoint.EndPoint4SecretKey();

                // JsonRequest takes the URL, a TextResponseHandler for response bodies, an
                // ErrorListener for failures, the logger and a short argument. The anonymous
                // subclass below adds the headers and the payload.
                com.dalvarel.YesHttp.core.JsonRequest request = new com.dalvarel.YesHttp.core.JsonRequest(endPoint, new com.dalvarel.YesHttp.core.TextResponseHandler() {
                    @Override
                    public void responseMe(String response) {
                        HaloXCommonCore.yeslog.debug(">>> response of getClientSecret received");

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The body is checked for secretKey first. When it is present,
                            // secretKeyUrl must be there too: getString throws for a missing key,
                            // and the catch below turns that into onFailure with the exception
                            // text. A body with requestError but no secretKey is passed raw to
                            // onFailure. A body with neither key reaches no listener method.
                            if (jsonObject.has("secretKey")) {

                                String secretKey = jsonObject.getString("secretKey");
                                String secretKeyUrl = jsonObject.getString("secretKeyUrl");

                                SecretKeyResponseBean responseBean = new SecretKeyResponseBean(secretKeyUrl, secretKey);

                                listener.onSuccess(responseBean);


                            } else if (jsonObject.has("requestError")) {

                                listener.onFailure(response);

                            }
                        } catch (JSONException ex) {
                            listener.onFailure(ex.toString());
                        }
                    }
                }, new ErrorListener() {
                    @Override
                    public void onError(YesHttpError yesHttpError) {
                        HaloXCommonCore.yeslog.debug(">>> error in getClientSecret: " + yesHttpError.getMessage());
                        // Transport or HTTP errors hand the YesHttpError object itself to
                        // onFailure, while the response-body paths above pass a String.
                        listener.onFailure(yesHttpError);
                    }
                }, HaloXCommonCore.yeslog, (short) 2) {

                    // Holds the JSON body for this one request. getPayload fills it on first use
                    // and returns the cached text on later calls. actionType is always added, so
                    // after the first call it is non-empty and the bean's fields are read only
                    // once per request object.
                    private final JSONObject params = new JSONObject();

                    @Override
                    public void applyHeaders(Map headerParams) {
                        headerParams.put("Content-Type", "application/json");
                        // The token is prefixed with lower-case "bearer ", while the registration
                        // calls further down use "Bearer ". The userGUID header carries the same
                        // getUserID() value that the body sends as username.
                        headerParams.put("Authorization", "bearer " + secretKeyBean.getAccess_token());
                        headerParams.put("userGUID", secretKeyBean.getUserID());
                        headerParams.put("User-Agent", secretKeyBean.getUserAgent());

                    }

                    @Override
                    public String getPayload() {

                        if (params.length() == 0) {
                            try {

                                // username and otpDevice are added only when CommonUtils.isEmpty
                                // rejects the value, and actionType is always create. Example: a
                                // bean with user ID u1 and no device ID yields a body holding
                                // username u1 and actionType create, with no otpDevice.
                                if (!com.dalvarel.itool.CommonUtils.isEmpty(secretKeyBean.getUserID())) {
                                    params.put("username", secretKeyBean.getUserID());
                                }

                                if (!com.dalvarel.itool.CommonUtils.isEmpty(secretKeyBean.getDevice_id())) {
                                    params.put("otpDevice", secretKeyBean.getDevice_id());
                                }

                                params.put("actionType", "create");

                            } catch (JSONException ex) {
                                // A JSONException here is only logged. Whatever was put before the
                                // failure is still sent, and because actionType comes last, a
                                // failure on an earlier field leaves the body empty, so the next
                                // getPayload call builds it again.
                                HaloXCommonCore.yeslog.error("loadRequestToken===<:" + ex.getMessage());
                            }
                        }

                        return params.toString();
                    }
                };

                HttpEngine.create().handle(request);

            }
        };

        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(callback);
    }


    /**
     * Issues a GET to the URL passed in as mobile and hands the raw response text to onSuccess
     * without parsing it. Errors go to onFailed with the YesHttpError object.
     */
    public static void fetchJsonWebKeySet(Context context, final String mobile, final JwksPublicKeyResponseListener listener, final Map specialHeaderParams) {

        com.dalvarel.MyConveyor.core.Callback callback = new com.dalvarel.MyConveyor.core.Callback() {
            @Override
            public void execute() {
                StringRequest jRequest = new StringRequest(com.dalvarel.YesHttp.core.HttpMethod.GET, mobile, new com.dalvarel.YesHttp.core.TextResponseHandler() {
                    @Override
                    public void responseMe(String response) {
                        HaloXCommonCore.yeslog.debug("getJsonWebKeySet response: " + response);
                        listener.onSuccess(response);
                    }
                }, new ErrorListener() {
                    @Override
                    public void onError(YesHttpError yesHttpError) {
                        HaloXCommonCore.yeslog.debug("getJsonWebKeySet error: " + yesHttpError);
                        listener.onFailed(yesHttpError);
                    }
                }, HaloXCommonCore.yeslog, (short) 2) {
                    @Override
                    public void applyHeaders(Map headerParams) {
                        // Accept is set first, so a caller entry under the same key in
                        // specialHeaderParams replaces it. Example: {"Accept":"text/plain"} sends
                        // text/plain instead of application/json. Every value is cast to String,
                        // so a map holding any other value type throws ClassCastException while
                        // the headers are applied.
                        headerParams.put("Accept", "application/json");
                        if (specialHeaderParams == null || specialHeaderParams.isEmpty()) {
                            return;
                        }

                        Set<String> keys = specialHeaderParams.keySet();
                        if (keys == null || keys.isEmpty()) {
                            return;
                        }
                        for (String key : keys) {
                            headerParams.put(key, (String) specialHeaderParams.get(key));
                        }
                    }
                };

                HttpEngine.create().handle(jRequest);
            }
        };
        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(callback);
    }

    /**
     * The string parameters cross over on the way to loadPendingPush. This method's mErrorVNE20
     * becomes that method's mErrorMsg, which is the URL override. This method's mErrorMsg becomes
     * that method's mErrorVNE20, which is handed to BearerHeadersRequest. Keep this mapping when
     * changing either signature, since both are Strings and a swap still compiles.
     */
    public static void fetchPendingPush(Context context, final String mErrorMsg, final String mErrorVNE20, final PendingPushListener listener, final Map preHeaders) {
        com.dalvarel.MyConveyor.core.Callback callback = () -> loadPendingPush(mErrorVNE20, listener, mErrorMsg, preHeaders);
        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(callback);
    }


    /**
     * Runs inside a submitted task. Builds a WebServiceTask from the bean's alias, post data, auth
     * type, user agent and printable post data, then starts doCertOAuthLogin with the caller's
     * extra headers. The outcome reaches mOnWebResponseListener through that task.
     */
    private static void doCertEapOAuthLogin(String url, final CertEapPasswordAuthBean certEapPasswordAuth, Activity mContext, final WebResponseCallBack mOnWebResponseListener, Map preHeaders) {


        WebServiceTask certEapTask = new WebServiceTask(url, certEapPasswordAuth.getAlias(), certEapPasswordAuth.getPostData(), mContext, mOnWebResponseListener,
                certEapPasswordAuth.getAuth_type(), certEapPasswordAuth.getUserAgentValue(), certEapPasswordAuth.getPostDataToPrint());

        certEapTask.doCertOAuthLogin(preHeaders);

    }

    /**
     * Unlike the two WebServiceTask helpers, this goes through HandleCertIDPwdOauth, which also
     * receives the bean's redirect URI. The printable post data is passed here, whereas
     * certEapPasswordAuth and the cert-code loaders pass null in that position.
     */
    private static void readCertificatePassword(final CertPasswordAuthBean certPasswordAuth, Activity mContext, String postUrl, final WebViewResponseListener mOnWebResponseListener) {

        final HandleCertIDPwdOauth handleImpl = new HandleCertIDPwdOauth(certPasswordAuth.getAlias(), mContext, certPasswordAuth.getPostData(),
                postUrl, certPasswordAuth.getRedirect_uri(), certPasswordAuth.getPostDataToPrint());

        handleImpl.readCertificate(mOnWebResponseListener);
    }

    /**
     * Uses the same WebServiceTask construction and call as doCertEapOAuthLogin, fed from a
     * CertPasswordAuthBean instead. certPasswordOAuthLogin reaches it through a submitted task.
     */
    private static void doCertPasswordOAuthLogin(String url, CertPasswordAuthBean certPasswordAuth, Activity mContext,
                                                 WebResponseCallBack mOnWebResponseListener, Map preHeaders) {

        WebServiceTask certEapTask = new WebServiceTask(url, certPasswordAuth.getAlias(), certPasswordAuth.getPostData(), mContext, mOnWebResponseListener,
                certPasswordAuth.getAuth_type(), certPasswordAuth.getUserAgentValue(), certPasswordAuth.getPostDataToPrint());

        certEapTask.doCertOAuthLogin(preHeaders);
    }


    /**
     * Only the error's message string reaches the listener, so an error without a message arrives
     * as null. Compare onPushAcknowledgementError below, which forwards the whole YesHttpError.
     */
    private static void onPendingPushError(PendingPushListener listener, YesHttpError yesHttpError) {
        HaloXCommonCore.yeslog.debug(">>> error in getPendingPush: " + yesHttpError.getMessage());
        listener.onFailure(yesHttpError.getMessage());
    }

    private static void loadPendingPush(String mErrorMsg, final PendingPushListener listener, String mErrorVNE20, Map preHeaders) {
        // A non-empty override wins; otherwise the default pending-push endpoint is used. The null
        // test below also covers a default that comes back null. Example: an override of "" with a
        // null default gives onFailure("Empty URL"), and no request is built.
        String endPoint = (TextUtils.isEmpty(mErrorMsg)) ? EnvSelector.endPoint.EndPoint4PendingPush() : mErrorMsg;


        if (endPoint == null || TextUtils.isEmpty(endPoint)) {
            listener.onFailure("Empty URL");
            return;
        }

        // BearerHeadersRequest gets the POST method, the URL, a GetPendingPushCallback wrapping
        // the listener, an error lambda, the logger, the short argument, the mErrorVNE20 string
        // and the caller headers. Successful bodies are handled inside GetPendingPushCallback, not
        // in this class.
        BearerHeadersRequest bRequest = new BearerHeadersRequest(com.dalvarel.YesHttp.core.HttpMethod.POST, endPoint, new GetPendingPushCallback(listener), yesHttpError -> onPendingPushError(listener, yesHttpError), HaloXCommonCore.yeslog, (short) 2, mErrorVNE20, preHeaders);

        HttpEngine.create().handle(bRequest);
    }


    /**
     * Logs the message and forwards the full YesHttpError, so the listener can read more than the
     * message text.
     */
    private static void onPushAcknowledgementError(WebViewResponseListener listener, YesHttpError yesHttpError) {
        HaloXCommonCore.yeslog.debug(">>> error in sendPushAcknowledgement: " + yesHttpError.getMessage());
        listener.onFailure(yesHttpError);
    }

    /**
     * POSTs to whatever the bean holds as its redirect URI. AuthorizedPushRequest receives the
     * whole bean, and replies go to a PushAckResponseHandler wrapping the listener. Runs inside
     * the task built by queuePushAcknowledgement.
     */
    private static void postPushAcknowledgement(PushDataBean mPushAckBean, final WebViewResponseListener listener) {
        AuthorizedPushRequest authorizedPushRequest = new AuthorizedPushRequest(com.dalvarel.YesHttp.core.HttpMethod.POST, mPushAckBean.getRedirect_uri(), new PushAckResponseHandler(listener), yesHttpError -> onPushAcknowledgementError(listener, yesHttpError), HaloXCommonCore.yeslog, (short) 2, mPushAckBean);

        HttpEngine.create().handle(authorizedPushRequest);
    }

    /**
     * Exchanges an authorization code for tokens with a form POST. The endpoint is the bean's URL
     * when non-empty, else the default code-exchange endpoint. Results go to
     * globalData.onTokenSuccess or onTokenFailed. Each carries the headers copied into tempHeader,
     * and preHeaders are sent as extra request headers.
     */
    public static void loadAccessTokenByCode(Context mContext, final String authorize_CODE, ClientAppInforBean uxInforBean, AccessTokenResponse globalData, Map preHeaders) {
        com.dalvarel.MyConveyor.core.Callback callback = new com.dalvarel.MyConveyor.core.Callback() {
            @Override
            public void execute() {
                // tempHeader is created inside execute(), so every run of the task gets its own map.
                // The copyFirstValues call below fills it, and it is then attached to whichever
                // result or error is delivered. A callback that runs before any headers were copied
                // sees it empty.
                final Map tempHeader = new HashMap();

                String endPoint = !TextUtils.isEmpty(uxInforBean.getRequestUrl()) ? uxInforBean.getRequestUrl() : EnvSelector.endPoint.Endpoint4loadAccessTokenByCode();

                // ObjectResponse receives a UniversalCallBack and, through the two overrides
                // further down, the classes DefaultFailObject and AuthsvcResponse for its failure
                // and success sides. Both callback methods check globalData for null before using
                // it.
                StringRequest jRequest = new StringRequest(com.dalvarel.YesHttp.core.HttpMethod.POST, endPoint, new ObjectResponse(new UniversalCallBack<AuthsvcResponse>() {

                    @Override
                    public void OnFailed(Object errorObj) {
                        if (globalData != null) {
                            // OnFailed casts the error object to MyError before attaching the
                            // headers. Any object of another type that arrives here throws
                            // ClassCastException before onTokenFailed is reached.
                            MyError ferr = ((MyError) errorObj);
                            ferr.setHttpResponseHeader(tempHeader);
                            globalData.onTokenFailed(ferr);
                        }
                    }

                    @Override
                    public void onSuccess(AuthsvcResponse data) {
                        if (globalData != null) {
                            // A null success object is still passed to onTokenSuccess, just
                            // without headers attached.
                            if (data != null) {
                                data.setHttpResponseHeader(tempHeader);
                            }
                            globalData.onTokenSuccess(data);
                        }
                    }
                }) {

                    @Override
                    public Class getOnFailedInstance() {
                        return DefaultFailObject.class;
                    }

                    @Override
                    public Class getOnSuccessInstance() {
                        return AuthsvcResponse.class;
                    }

                }, new ErrorListener() {

                    @Override
                    public void onError(YesHttpError volleyError) {
                        HaloXCommonCore.yeslog.error("the onErrorResponse:" + volleyError.getMessage());
                        // Transport errors become a MyError tagged AccessTokenError. It carries
                        // the error message and the same tempHeader map that the callbacks above
                        // attach.
                        globalData.onTokenFailed(new MyError("AccessTokenError", volleyError.getMessage(), tempHeader));

                    }
                }, HaloXCommonCore.yeslog, (short) 2) {

                    @Override
                    public void applyParams(Map params) {

                        // grant_type is always sent. Every other field is added only when
                        // com.dalvarel.itool.a.f returns false for its value, so the form holds just
                        // the fields that pass that check.
                        params.put("grant_type", "authorization_code");

                        if (!com.dalvarel.itool.CommonUtils.isEmpty(authorize_CODE))
                            params.put("code", authorize_CODE);

                        if (!com.dalvarel.itool.CommonUtils.isEmpty(uxInforBean.getClientId_AuthorizeCode()))
                            params.put("client_id", uxInforBean.getClientId_AuthorizeCode());

                        if (!com.dalvarel.itool.CommonUtils.isEmpty(uxInforBean.getClientSecret_AuthorizeCode()))
                            params.put("client_secret", uxInforBean.getClientSecret_AuthorizeCode());

                        if (!com.dalvarel.itool.CommonUtils.isEmpty(uxInforBean.getRedirect_uri()))
                            params.put("redirect_uri", uxInforBean.getRedirect_uri());

                        if (!com.dalvarel.itool.CommonUtils.isEmpty(uxInforBean.getCode_verifier()))
                            params.put("code_verifier", uxInforBean.getCode_verifier());

                        if (!com.dalvarel.itool.CommonUtils.isEmpty(uxInforBean.getCode_challenge()))
                            params.put("code_challenge", uxInforBean.getCode_challenge());

                        if (!com.dalvarel.itool.CommonUtils.isEmpty(uxInforBean.getCode_challenge_method()))
                            params.put("code_challenge_method", uxInforBean.getCode_challenge_method());

                        // getExtraPostData() is called directly, so it must not return null. Extra
                        // pairs are put after the standard fields, so an extra key with the same
                        // name replaces that field. Example: extras {"client_id":"c2"} send
                        // client_id=c2 whatever getClientId_AuthorizeCode() holds. Pairs whose key
                        // or value CommonUtils.isEmpty accepts are dropped.
                        if (!uxInforBean.getExtraPostData().isEmpty()) {
                            Set<String> keys = uxInforBean.getExtraPostData().keySet();
                            for (String key : keys) {
                                if (!com.dalvarel.itool.CommonUtils.isEmpty(key)) {
                                    String value = uxInforBean.getExtraPostData().get(key);
                                    if (!com.dalvarel.itool.CommonUtils.isEmpty(value)) {

                                        HaloXCommonCore.yeslog.error("getParameter: Key Ks_" + key + "Value: " + value);
                                        params.put(key, value);
                                    }
                                }
                            }

                        }
                    }


                    @Override
                    public void applyHeaders(Map headerParams) {
                        // The body is form-encoded. Caller headers are copied after Content-Type,
                        // so a preHeaders entry named Content-Type replaces it.
                        headerParams.put("Content-Type", "application/x-www-form-urlencoded");
                        // hasUserAgent records whether the caller supplied a User-Agent in any
                        // letter case. With no caller headers it is still false, so the branch
                        // below always adds the system http.agent value and then returns.
                        boolean hasUserAgent = false;
                        if (preHeaders == null || preHeaders.isEmpty()) {
                            if (!hasUserAgent) {
                                try {
                                    headerParams.put("User-Agent", System.getProperty("http.agent"));
                                } catch (Exception ex) {
                                    HaloXCommonCore.yeslog.debug("User-Agent property cannot be retrieved from System");
                                }
                            }
                            return;
                        }
                        Set<String> keys = preHeaders.keySet();
                        if (keys != null && !keys.isEmpty()) {
                            for (String key : keys) {
                                // The match ignores case, but the copy keeps the caller's
                                // spelling. Example: preHeaders {"user-agent":"X"} sets
                                // hasUserAgent, so the system value is not added and the header
                                // goes out under the lower-case key. Each value is cast to String.
                                if ("User-Agent".equalsIgnoreCase(key)) {
                                    hasUserAgent = true;
                                }
                                headerParams.put(key, (String) preHeaders.get(key));

                                HaloXCommonCore.yeslog.error("getHeaders: Key Ks_" + key + "Value: " + (String) preHeaders.get(key));
                            }
                        }

                        // Reached only when preHeaders is non-empty and has no User-Agent in any
                        // case, so the system property fills the gap. If System.getProperty
                        // throws, the catch logs it and the header stays unset.
                        if (!hasUserAgent) {
                            try {
                                headerParams.put("User-Agent", System.getProperty("http.agent"));
                            } catch (Exception ex) {
                                HaloXCommonCore.yeslog.debug("User-Agent property cannot be retrieved from System");
                            }
                        }
                    }

                    @Override
                    public void applyExtras(Map mExtras) {
                        // copyFirstValues reads each extra as a list of strings and keeps its
                        // first element in tempHeader. Both result paths then attach that map.
                        copyFirstValues(mExtras, tempHeader);
                    }
                };

                HttpEngine.create().handle(jRequest);

            }
        };


        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(callback);
    }

    /**
     * Builds an IpwTokenTask and submits it. The constructor order differs from this method's
     * parameter order: callback, code_verifier, code_challenge_method, refresh token,
     * code_challenge. Keep that order if either side changes, since all four are Strings and a
     * swap would still compile.
     */
    public static void runTokenExchange(String refresh_TOKEN, String code_challenge, String code_verifier, String code_challenge_method, AccessTokenResponse mCallBackUxInfor) {

        com.dalvarel.MyConveyor.core.Callback callback = new IpwTokenTask(mCallBackUxInfor, code_verifier, code_challenge_method, refresh_TOKEN, code_challenge);

        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(callback);
    }

    /**
     * Gets an authorization code with a GET to the default authorize endpoint, sending the access
     * token as a Bearer header. Unlike most methods here, it does not submit a Callback; it hands
     * the request straight to HttpEngine. The code comes back only through mCodeListener, which
     * reads it from a 302 Location header, while the text handler merely logs.
     */
    public static void loadAuthorizationCode(String requsetAtk, AuthorizeResponse globalData, ClientAppInforBean uxInforBean, Map preHeaders) {
        // Filled by applyExtras through copyFirstValues. It is attached only to the MyError
        // objects built for failures, because onAuthorizeSuccess receives just the code string.
        final Map tempHeader = new HashMap<>();
        // reads the authorization code from the redirect location instead of following it
        final ResponseCodeListener mCodeListener = new BaseResponseCodeHandler() {
            @Override
            public void onResponseCode(URLConnection conn, int responseCode) {
                HaloXCommonCore.yeslog.debug("responseCode is " + responseCode);
                // Any status other than 302 is ignored here, so for a 200 reply this listener
                // calls neither onAuthorizeSuccess nor onAuthorizeFailed.
                if (302 != responseCode) {
                    return;
                }

                String newUrlLocation = conn.getHeaderField("Location");

                HaloXCommonCore.yeslog.debug("newUrlLocation is :" + newUrlLocation);

                // The Location value is passed to CommonUtils.parseQuery, and the entry under
                // "code" is cast to String. When that entry is empty by CommonUtils.isEmpty, the
                // listener gets a MyError tagged loginErrorD. Otherwise the raw code string goes
                // to onAuthorizeSuccess.
                String resultCON_AUTH = (String) com.dalvarel.itool.CommonUtils.parseQuery(newUrlLocation).get("code");

                if (com.dalvarel.itool.CommonUtils.isEmpty(resultCON_AUTH)) {

                    globalData.onAuthorizeFailed(new MyError("loginErrorD", "code is null in Authorization!", tempHeader));

                } else {
                    globalData.onAuthorizeSuccess(resultCON_AUTH);
                }
            }

        };


        StringRequest sRequest = new StringRequest(com.dalvarel.YesHttp.core.HttpMethod.GET, EnvSelector.endPoint.Endpoint4loadAuthorizationCodeByAccessToken(), new com.dalvarel.YesHttp.core.TextResponseHandler() {
            @Override
            public void responseMe(String responseCode) {
                HaloXCommonCore.yeslog.debug("the requestGet TextBaseResponseListener.responseMe:" + responseCode);
            }
        }, new ErrorListener() {

            @Override
            public void onError(YesHttpError volleyError) {
                HaloXCommonCore.yeslog.debug("the requestGet ErrorListener.onErrorResponse:" + volleyError.getMessage());
                // Errors from the engine become a MyError tagged gainCodeErrorResponse, carrying
                // the message and the tempHeader map.
                globalData.onAuthorizeFailed(new MyError("gainCodeErrorResponse", volleyError.getMessage(), tempHeader));
            }
        }, HaloXCommonCore.yeslog, (short) 2) {

            @Override
            public void applyHeaders(Map headerParams) {
                // Authorization is put first, so a caller header named Authorization in preHeaders
                // replaces the bearer token. Each caller value is cast to String.
                headerParams.put("Authorization", "Bearer " + requsetAtk);
                if (preHeaders == null || preHeaders.isEmpty()) {
                    return;
                }
                Set<String> keys = preHeaders.keySet();
                if (keys == null || keys.isEmpty()) {
                    return;
                }
                for (String key : keys) {
                    headerParams.put(key, (String) preHeaders.get(key));
                }
            }

            @Override
            public void applyParams(Map params) {
                // Each authorize parameter is sent only when CommonUtils.isEmpty rejects its
                // value. Scopes and response type come from the bean's string forms,
                // getScopesByString and getResponse_typeByString. code_verifier is not sent here;
                // loadAccessTokenByCode sends it.
                if (!com.dalvarel.itool.CommonUtils.isEmpty(uxInforBean.getClientId_AuthorizeCode()))
                    params.put("client_id", uxInforBean.getClientId_AuthorizeCode());

                if (!com.dalvarel.itool.CommonUtils.isEmpty(uxInforBean.getResponse_typeByString()))
                    params.put("response_type", uxInforBean.getResponse_typeByString());

                if (!com.dalvarel.itool.CommonUtils.isEmpty(uxInforBean.getState()))
                    params.put("state", uxInforBean.getState());

                if (!com.dalvarel.itool.CommonUtils.isEmpty(uxInforBean.getCode_challenge()))
                    params.put("code_challenge", uxInforBean.getCode_challenge());

                if (!com.dalvarel.itool.CommonUtils.isEmpty(uxInforBean.getCode_challenge_method()))
                    params.put("code_challenge_method", uxInforBean.getCode_challenge_method());

                if (!com.dalvarel.itool.CommonUtils.isEmpty(uxInforBean.getScopesByString()))
                    params.put("scope", uxInforBean.getScopesByString());

                if (!com.dalvarel.itool.CommonUtils.isEmpty(uxInforBean.getRedirect_uri()))
                    params.put("redirect_uri", uxInforBean.getRedirect_uri());

            }

            @Override
            public ResponseCodeListener getResponseCodeListener() {
                // Returns the 302 listener above to the engine; it is the only path by which the
                // code reaches globalData.
                return mCodeListener;
            }

            @Override
            public void applyExtras(Map mExtras) {
                copyFirstValues(mExtras, tempHeader);
            }


        };

        // HttpURLConnection.setFollowRedirects is a JVM-wide static switch. It turns off automatic
        // redirects for every HttpURLConnection created afterwards in the process, not only this
        // request, and nothing here turns it back on. It is set before handle() so that the 302
        // reply and its Location header reach mCodeListener instead of being followed.
        HttpURLConnection.setFollowRedirects(false);
        HttpEngine.create().handle(sRequest);
    }

    /**
     * Submits LoadIdpsTask with the callback first and the access token second.
     */
    public static void fetchIdpList(String atk, IDPsResponse mCallBack) {
        com.dalvarel.MyConveyor.core.Callback callback = new LoadIdpsTask(mCallBack, atk);

        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(callback);
    }

    /**
     * Submits UserInforTask; its constructor takes the listener before the access token.
     */
    public static void fetchUserInfo(String accessToken, UserInforResponse listener) {
        com.dalvarel.MyConveyor.core.Callback callback = new UserInforTask(listener, accessToken);

        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(callback);
    }

    /**
     * Flattens a multi-valued map into single values. For each key it puts the first list element
     * into mapTarget, overwriting any earlier entry for that key. Example:
     * {"Set-Cookie":["a","b"],"Date":["d"]} adds Set-Cookie=a and Date=d. A null list or a null
     * first element fails the test, and an empty list or a non-List value throws inside the try.
     */
    static void copyFirstValues(Map mapSrc, Map mapTarget) {

        if (mapSrc == null || mapSrc.isEmpty()) {
            return;
        }

        Set<String> keys = mapSrc.keySet();
        if (keys.isEmpty()) {
            return;
        }
        for (String key : keys) {
            try {
                List<String> values = (List<String>) mapSrc.get(key);
                if (values != null && values.get(0) != null) {
                    mapTarget.put(key, values.get(0));
                }
            } catch (Exception ex) {
                // entries without a usable first value are skipped
            }
        }
    }

    /**
     * Submits RegisterSfDeviceTask with the listener first and the employee ID second.
     */
    public static void registerSFDevice(String employeeId, RegisterSFDeviceListener listener) {
        com.dalvarel.MyConveyor.core.Callback callback = new RegisterSfDeviceTask(listener, employeeId);

        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(callback);
    }

    /**
     * Asks the consented-app list endpoint to remove one app, using a GET with action=remove and
     * id set to the bean's trusted client ID. The bean's own URL is used when non-empty. The raw
     * response text is passed to onSuccess unparsed.
     */
    static void removeConsentedApp(Context context, final RemoveAppConsentBean removeAppConsentBean,
                                   final RemoveConsentResponseListener listener) {
        com.dalvarel.MyConveyor.core.Callback baseTask = new com.dalvarel.MyConveyor.core.Callback() {
            @Override
            public void execute() {
                String consentAppListUrl = !TextUtils.isEmpty(removeAppConsentBean.getRequestUrl()) ? removeAppConsentBean.getRequestUrl() : EnvSelector.endPoint.EndPoint4ConsentedAppList();


                StringRequest volleyRequest = new StringRequest(com.dalvarel.YesHttp.core.HttpMethod.GET, consentAppListUrl, new com.dalvarel.YesHttp.core.TextResponseHandler() {
                    @Override
                    public void responseMe(String response) {
                        HaloXCommonCore.yeslog.debug(">>> Remove Consented App response Me: " + response);
                        listener.onSuccess(response);
                    }
                }, new ErrorListener() {
                    @Override
                    public void onError(YesHttpError yesHttpError) {
                        // An error reaches onFailed, as its message text, only when the error and
                        // its message pass these checks. An error without a message produces no
                        // callback at all.
                        if (yesHttpError != null && yesHttpError.getMessage() != null && yesHttpError.getMessage() != "") {
                            HaloXCommonCore.yeslog.debug(">>> Remove Consented App OnErrorResponse : " + yesHttpError);
                            listener.onFailed(yesHttpError.getMessage());
                        }
                    }
                }, HaloXCommonCore.yeslog, (short) 2) {

                    @Override
                    public void applyHeaders(Map headerParams) {
                        // The Authorization header is added only when an access token is present;
                        // Accept is always application/json.
                        if (removeAppConsentBean != null && removeAppConsentBean.getAccessToken() != null)
                            headerParams.put("Authorization",
                                    "bearer " + removeAppConsentBean.getAccessToken());
                        headerParams.put("Accept", "application/json");
                    }

                    @Override
                    public void applyParams(Map params) {
                        params.put("action", "remove");
                        if (removeAppConsentBean != null)
                            params.put("id", removeAppConsentBean.getTrustedClientId());
                    }

                    // Returns false from shouldUrlEncode, which tells the engine to send action
                    // and id without encoding them.
                    @Override
                    public boolean shouldUrlEncode() {
                        return false;
                    }
                };

                HttpEngine.create().handle(volleyRequest);


            }
        };

        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(baseTask);

    }

    /**
     * Passes the access token, post data and user agent, in that order, to RevokeAccessTokenTask
     * and submits it. No listener is taken, so the outcome is not reported to the caller.
     */
    public static void queueTokenStringTask(String accessToken, String consentPermissionPostData, String userAgent) {
        com.dalvarel.MyConveyor.core.Callback task = new RevokeAccessTokenTask(accessToken, consentPermissionPostData, userAgent);

        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(task);


    }

    /**
     * The refresh-token counterpart: the same three-string shape, built into
     * RevokeRefreshTokenTask, also with no listener.
     */
    public static void queueStringPairTask(String refreshToken, String postData, String userAgent) {
        com.dalvarel.MyConveyor.core.Callback task = new RevokeRefreshTokenTask(refreshToken, postData, userAgent);

        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(task);
    }

    /**
     * Submits SendFNOTPTask with the bean and listener; the request details live in that task.
     */
    public static void sendOtp(SendOTPBean sendOTPBean, FNOTPListener listener) {
        com.dalvarel.MyConveyor.core.Callback callback = new SendFNOTPTask(sendOTPBean, listener);
        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(callback);
    }

    /**
     * Defers postPushAcknowledgement into a submitted task, so the POST is built only when the
     * task runs.
     */
    public static void queuePushAcknowledgement(Context context, PushDataBean mPushAckBean,
                                                final WebViewResponseListener listener) {
        com.dalvarel.MyConveyor.core.Callback task = () -> postPushAcknowledgement(mPushAckBean, listener);

        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(task);
    }

    /**
     * Method to start sendSelfApprovalPush service to call Self-Approval Push API
     *
     * @param context
     * @param mSignInBean     - reference to SelfApprovalPushBean
     * @param sendPushCallback - reference to SelfApprovalPushListener
     */

    public static void sendSelfApprovalPush(Context context, final SelfApprovalPushBean mSignInBean,
                                            final SelfApprovalPushListener sendPushCallback) {
        // Sends the self-approval push request as JSON to the bean's URL, or to the default push
        // endpoint when that is empty. The access token goes in a lower-case bearer header.
        com.dalvarel.MyConveyor.core.Callback callback = new com.dalvarel.MyConveyor.core.Callback() {
            @Override
            public void execute() {
                String endPoint = !TextUtils.isEmpty(mSignInBean.getRequestUrl()) ?
                        mSignInBean.getRequestUrl() : EnvSelector.endPoint.EndPoint4SelfApprovalPush();

                com.dalvarel.YesHttp.core.JsonRequest request = new com.dalvarel.YesHttp.core.JsonRequest(endPoint, new com.dalvarel.YesHttp.core.TextResponseHandler() {
                    @Override
                    public void responseMe(String response) {
                        HaloXCommonCore.yeslog.debug(">>> response of sendPushApproval: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A status key is checked before error, so a body carrying both is
                            // treated as success. auth_req_id is then required: if it is absent,
                            // getString throws and the catch reports the exception text. Example:
                            // {"status":"sent","auth_req_id":"r1"} gives onSuccess with those two
                            // values, while an empty status string calls nothing. A body with
                            // neither key also calls nothing.
                            if (jsonObject.has("status")) {
                                String status = jsonObject.getString("status");
                                String auth_req_id = jsonObject.getString("auth_req_id");
                                if (!TextUtils.isEmpty(status)) {
                                    SelfApprovalResponseBean responseBean = new SelfApprovalResponseBean(status, auth_req_id);
                                    sendPushCallback.onSuccess(responseBean);
                                }
                            } else if (jsonObject.has("error")) {
                                // The whole response text is passed as the failure message.
                                sendPushCallback.onFailure(response.toString());
                            }
                        } catch (JSONException ex) {
                            sendPushCallback.onFailure(ex.toString());
                        }
                    }
                }, new ErrorListener() {
                    @Override
                    public void onError(YesHttpError yesHttpError) {
                        HaloXCommonCore.yeslog.debug(">>> error in sendPushApproval: " + yesHttpError.getMessage());
                        // The error's toString() is passed here, not just its message.
                        sendPushCallback.onFailure(yesHttpError.toString());
                    }
                }, HaloXCommonCore.yeslog, (short) 2) {
                    // Cached body, as in fetchClientSecret, but both fields can be skipped here.
                    // With a null mkapprvGuid and a null userID it stays empty, so getPayload
                    // rebuilds it on every call and sends {}.
                    private final JSONObject params = new JSONObject();

                    @Override
                    public void applyHeaders(Map headerParams) {
                        headerParams.put("Content-Type", "application/json");
                        headerParams.put("Authorization", "bearer " + mSignInBean.getAccess_token());
                    }

                    @Override
                    public String getPayload() {

                        if (params.length() == 0) {
                            try {
                                // Only null is filtered here, so an empty string is still sent,
                                // unlike the CommonUtils.isEmpty checks in fetchClientSecret.
                                if (mSignInBean.getMkapprvGuid() != null) {
                                    params.put("mkapprvGuid", mSignInBean.getMkapprvGuid());
                                }

                                if (mSignInBean.getUserID() != null) {
                                    params.put("userID", mSignInBean.getUserID());
                                }
                            } catch (JSONException ex) {
                                LogUtils.e("JSONException in sendPushApproval", ex.getMessage());
                            }

                            if (params == null) {
                                throw new IllegalArgumentException("parameter is null in sendPushApproval!");
                            }
                        }
                        return params.toString();
                    }
                };
                HttpEngine.create().handle(request);
            }
        };
        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(callback);
    }

    /**
     * Method to start pollSelfApproval service to call Push polling API
     *
     * @param context
     * @param mSignInBean - reference to SelfApprovalPollingBean
     * @param pollingCallback  - reference to SelfApprovalPollingListener
     */

    public static void pollSelfApproval(Context context, final SelfApprovalPollingBean mSignInBean,
                                        final SelfApprovalPollingListener pollingCallback) {
        // Polls with the auth_req_id the bean holds, the same field that sendSelfApprovalPush
        // reads from its response. It posts JSON to the bean's URL or the default polling
        // endpoint.
        com.dalvarel.MyConveyor.core.Callback callback = new com.dalvarel.MyConveyor.core.Callback() {
            @Override
            public void execute() {
                String endPoint = !TextUtils.isEmpty(mSignInBean.getRequestUrl()) ?
                        mSignInBean.getRequestUrl() : EnvSelector.endPoint.EndPoint4SelfPushPolling();

                com.dalvarel.YesHttp.core.JsonRequest request = new com.dalvarel.YesHttp.core.JsonRequest(endPoint, new com.dalvarel.YesHttp.core.TextResponseHandler() {
                    @Override
                    public void responseMe(String response) {
                        HaloXCommonCore.yeslog.debug(">>> response of sendPushPolling: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // status wins over error, as in sendSelfApprovalPush, but only the
                            // status string is passed on. Example: {"status":"pending"} calls
                            // onSuccess("pending"), while {"status":""} calls nothing, and so does
                            // a body with neither key.
                            if (jsonObject.has("status")) {
                                String status = jsonObject.getString("status");
                                if (!TextUtils.isEmpty(status)) {
                                    pollingCallback.onSuccess(status);
                                }
                            } else if (jsonObject.has("error")) {
                                pollingCallback.onFailure(response.toString());
                            }
                        } catch (JSONException ex) {
                            pollingCallback.onFailure(ex.toString());
                        }
                    }
                }, new ErrorListener() {
                    @Override
                    public void onError(YesHttpError yesHttpError) {
                        HaloXCommonCore.yeslog.debug(">>> error in sendPushPolling: " + yesHttpError.getMessage());
                        pollingCallback.onFailure(yesHttpError.toString());
                    }
                }, HaloXCommonCore.yeslog, (short) 2) {
                    // Cached body. With a null auth_req_id it stays empty, and {} is sent.
                    private final JSONObject params = new JSONObject();

                    @Override
                    public void applyHeaders(Map headerParams) {
                        headerParams.put("Content-Type", "application/json");
                        headerParams.put("Authorization", "bearer " + mSignInBean.getAccess_token());
                    }

                    @Override
                    public String getPayload() {

                        if (params.length() == 0) {
                            try {
                                if (mSignInBean.getAuth_req_id() != null) {
                                    params.put("auth_req_id", mSignInBean.getAuth_req_id());
                                }

                            } catch (JSONException ex) {
                                LogUtils.e("JSONException in sendPushPolling", ex.getMessage());
                            }

                            if (params == null) {
                                throw new IllegalArgumentException("parameter is null in sendPushPolling!");
                            }
                        }
                        return params.toString();
                    }
                };
                HttpEngine.create().handle(request);
            }
        };
        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(callback);
    }


    /**
     * Submits a SnapApiTask. Its constructor takes the snap bean before the device auth bean, the
     * reverse of this method's parameter order.
     */
    public static void requestSnapApi(Context context, final DeviceAuthsvcRequestBean requestModel, final SnapApiRequestBean snapApiRequestModel,
                                      SnapApiListener mCallBack) {
        com.dalvarel.MyConveyor.core.Callback callback = new SnapApiTask(snapApiRequestModel, requestModel, mCallBack);

        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(callback);
    }

    /**
     * Submits an AuthenticationTask. The task gets requestModel, logicPart, listener, jsonData and
     * headParams in that order, which differs from this method's parameter order.
     */
    public static void runAuthsvcRequest(Context context, OAuthContext.LOGIC_PART logicPart, JSONObject jsonData, BaseRequest requestModel, AuthsvcRequestListener listener, Map headParams) {
        com.dalvarel.MyConveyor.core.Callback authLogicTask = new AuthenticationTask(requestModel, logicPart, listener, jsonData, headParams);

        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(authLogicTask);
    }

    /**
     * Method to start updateDeviceInfo service to call Update Device Details API
     *
     * @param context
     * @param deviceInfoBean - reference to UpdateInfoBean
     * @param infoCallback   - reference to UpdateInfoApiListener
     */

    public static void updateDeviceInfo(Context context, final UpdateInfoBean deviceInfoBean, final UpdateInfoApiListener infoCallback) {
        // Sends the device details as JSON to the bean's URL or the default update endpoint, with
        // bearer token and user agent headers. The listener's onSuccess takes no argument, because
        // the response only confirms the update.
        com.dalvarel.MyConveyor.core.Callback baseTask = new com.dalvarel.MyConveyor.core.Callback() {
            @Override
            public void execute() {
                String endPoint = !TextUtils.isEmpty(deviceInfoBean.getRequestUrl()) ?
                        deviceInfoBean.getRequestUrl() : EnvSelector.endPoint.EndPoint4UpdateDeviceInfo();
                com.dalvarel.YesHttp.core.JsonRequest request = new com.dalvarel.YesHttp.core.JsonRequest(endPoint, new com.dalvarel.YesHttp.core.TextResponseHandler() {
                    @Override
                    public void responseMe(String response) {
                        HaloXCommonCore.yeslog.debug(">>> response of updateDeviceInfo: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only an exact lower-case "success" calls onSuccess; any other
                            // status, such as "SUCCESS" or "failed", ends with no callback. The
                            // registration methods below expect upper-case SUCCESS instead. A body
                            // without status but with error passes its full text to onFailure.
                            if (jsonObject.has("status")) {
                                String status = jsonObject.getString("status");
                                if (status.equals("success")) {
                                    infoCallback.onSuccess();
                                }
                            } else if (jsonObject.has("error")) {
                                infoCallback.onFailure(response.toString());
                            }
                        } catch (JSONException ex) {
                            infoCallback.onFailure(ex.toString());
                        }
                    }
                }, new ErrorListener() {
                    @Override
                    public void onError(YesHttpError yesHttpError) {
                        HaloXCommonCore.yeslog.debug(">>> error in updateDeviceInfo: " + yesHttpError.getMessage());
                        // The localized message text is forwarded as a plain String, matching the
                        // other failure paths of this method.
                        infoCallback.onFailure(yesHttpError.getLocalizedMessage());
                    }
                }, HaloXCommonCore.yeslog, (short) 2) {
                    // Cached body. Each device field is added only when non-null, so a bean with
                    // every field null sends {} and the body is rebuilt on each call.
                    private final JSONObject params = new JSONObject();

                    @Override
                    public void applyHeaders(Map headerParams) {
                        headerParams.put("Content-Type", "application/json");
                        headerParams.put("Authorization", "bearer " + deviceInfoBean.getAccessToken());
                        // User-Agent comes from the bean, not from the system property that the
                        // token calls fall back on.
                        headerParams.put("User-Agent", deviceInfoBean.getUserAgent());
                    }

                    @Override
                    public String getPayload() {

                        if (params.length() == 0) {
                            try {
                                if (deviceInfoBean.getDeviceIMSI() != null) {
                                    params.put("deviceIMSI", deviceInfoBean.getDeviceIMSI());
                                }

                                if (deviceInfoBean.getDeviceMake() != null) {
                                    params.put("deviceMake", deviceInfoBean.getDeviceMake());
                                }

                                if (deviceInfoBean.getDeviceModel() != null) {
                                    params.put("deviceModel", deviceInfoBean.getDeviceModel());
                                }

                                if (deviceInfoBean.getDeviceType() != null) {
                                    params.put("deviceType", deviceInfoBean.getDeviceType());
                                }

                                if (deviceInfoBean.getDeviceIdentifier() != null) {
                                    params.put("deviceIdentifier", deviceInfoBean.getDeviceIdentifier());
                                }

                                if (deviceInfoBean.getDeviceOS() != null) {
                                    params.put("deviceOS", deviceInfoBean.getDeviceOS());
                                }

                                if (deviceInfoBean.getDeviceOSVersion() != null) {
                                    params.put("deviceOSVersion", deviceInfoBean.getDeviceOSVersion());
                                }

                                if (deviceInfoBean.getPushToken() != null) {
                                    params.put("pushToken", deviceInfoBean.getPushToken());
                                }

                                if (deviceInfoBean.getMkUUID() != null) {
                                    params.put("mkUUID", deviceInfoBean.getMkUUID());
                                }

                                if (deviceInfoBean.getMkVersion() != null) {
                                    params.put("mkVersion", deviceInfoBean.getMkVersion());
                                }

                                if (deviceInfoBean.getMkSDKVersion() != null) {
                                    params.put("mkSDKVersion", deviceInfoBean.getMkSDKVersion());
                                }

                                if (deviceInfoBean.getMkLanguage() != null) {
                                    params.put("mkLanguage", deviceInfoBean.getMkLanguage());
                                }

                            } catch (JSONException ex) {
                                LogUtils.e("JSONException in runSvcLogic", ex.getMessage());
                            }

                            if (params == null) {
                                throw new IllegalArgumentException("parameter is null in AuthsvcLogic!");
                            }
                        }
                        return params.toString();
                    }
                };
                HttpEngine.create().handle(request);
            }
        };

        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(baseTask);
    }

    /**
     * Method to start registerUser service to call User Registration API
     *
     * @param requestModel         - reference to UserRegistrationBean
     * @param registrationListener - reference to UserRegistrationListener
     */

    public static void registerUser(final UserRegistrationBean requestModel,
                                    final UserRegistrationListener registrationListener) {
        // Registers a user with a JSON body and identity headers, sent to the bean's URL or the
        // default registration endpoint. The response handler turns the body into either
        // RegistrationUserDetails or a RegisterationPolicyException. Every listener call is
        // guarded by a null check on registrationListener.
        com.dalvarel.MyConveyor.core.Callback baseTask = new com.dalvarel.MyConveyor.core.Callback() {
            @Override
            public void execute() {
                String endPoint = !TextUtils.isEmpty(requestModel.getRequestUrl()) ?
                        requestModel.getRequestUrl() : EnvSelector.endPoint.Endpoint4UserRegistration();

                com.dalvarel.YesHttp.core.JsonRequest request = new com.dalvarel.YesHttp.core.JsonRequest(endPoint, new com.dalvarel.YesHttp.core.TextResponseHandler() {
                    @Override
                    public void responseMe(String response) {
                        HaloXCommonCore.yeslog.error("the response on userRegistration.responseMe=====>:" + response);
                        JSONObject resultJSON = null;
                        try {
                            // A body that is not JSON yields a failure with a null code and the
                            // parse message.
                            resultJSON = new JSONObject(response);
                        } catch (JSONException ex) {
                            HaloXCommonCore.yeslog.error("invalid json format response in userRegistration.responseMe=====>:" + ex.getMessage());
                            if (registrationListener != null) {
                                registrationListener.onFailed(new RegisterationPolicyException(null,
                                        "invalid json format response in userRegistration.responseMe=====>:" + ex.getMessage(), null, null));
                            }
                            return;
                        }

                        // A JSON body without status fails with a null code and a fixed message.
                        // The has check comes first because getString would throw for the missing
                        // key.
                        if (!resultJSON.has("status")) {
                            HaloXCommonCore.yeslog.error("invalid status in response ! status is null!");
                            if (registrationListener != null) {
                                registrationListener.onFailed(new RegisterationPolicyException(null,
                                        "invalid status in response ! status is not exist!", null, null));
                            }
                            return;
                        }
                        String status;
                        try {
                            status = resultJSON.getString("status");
                            // Status must equal "SUCCESS" exactly. Any other value reads code and
                            // message from the requestError object. If requestError or either of
                            // its fields is missing, the call throws and the outer catch only logs
                            // it, so the listener is not called. Example:
                            // {"status":"FAIL","requestError":{"code":"E1","message":"m"}} gives
                            // onFailed with E1 and m.
                            if (!"SUCCESS".equals(status)) {
                                HaloXCommonCore.yeslog.error("invalid status in response ! status is :!" + status);
                                String code;
                                String message;

                                JSONObject requestError = resultJSON.getJSONObject("requestError");
                                code = requestError.getString("code");
                                message = requestError.getString("message");

                                if (registrationListener != null) {
                                    registrationListener.onFailed(new RegisterationPolicyException(code,
                                            message, null, null));
                                }

                                return;
                            }

                            // A SUCCESS body without data fails with a null code and a fixed
                            // message.
                            if (!resultJSON.has("data")) {
                                HaloXCommonCore.yeslog.error("invalid data in response ! data is null!");
                                if (registrationListener != null) {
                                    registrationListener.onFailed(new RegisterationPolicyException(null,
                                            "invalid data in response ! data is null!", null, null));
                                }
                                return;
                            }

                            JSONObject dataJSON = resultJSON.getJSONObject("data");
                            String accessID;
                            String mkidGUID;
                            // accessID and mkid_GUID are optional, and a missing one becomes null
                            // in RegistrationUserDetails. Example: data {"accessID":"a1"} gives
                            // details with a1 and a null GUID. data itself must be an object, or
                            // getJSONObject throws and the catch only logs it.
                            accessID = dataJSON.has("accessID") ? dataJSON.getString("accessID") : null;
                            mkidGUID = dataJSON.has("mkid_GUID") ? dataJSON.getString("mkid_GUID") : null;
                            if (registrationListener != null) {
                                registrationListener.onSuccess(new RegistrationUserDetails(accessID, mkidGUID));
                            }
                        } catch (JSONException ex) {
                            HaloXCommonCore.yeslog.error("exception in getting json property:" + ex.getMessage());
                        }
                    }
                }, new ErrorListener() {

                    @Override
                    public void onError(YesHttpError yesHttpError) {
                        HaloXCommonCore.yeslog.error("the onErrorResponse in userRegistration======>>>:" + yesHttpError.getMessage());
                        // The error message is parsed as the server's JSON error body. A null
                        // message returns without telling the listener.
                        String errorString = yesHttpError.getMessage();
                        if (errorString == null) {
                            HaloXCommonCore.yeslog.error("error_response is null in userRegistration.onErrorResponse!");
                            return;
                        }

                        JSONObject resultJSON;
                        try {
                            resultJSON = new JSONObject(errorString);
                        } catch (JSONException ex) {
                            HaloXCommonCore.yeslog.error("invalid json format response in userRegistration.onErrorResponse=====>:" + errorString);
                            if (registrationListener != null) {
                                // When the message is not JSON, the five-argument constructor
                                // receives the YesHttpError itself, along with its message and its
                                // localized message.
                                registrationListener.onFailed(new RegisterationPolicyException(yesHttpError,
                                        yesHttpError.getMessage(), yesHttpError.getLocalizedMessage(), null, null));
                            }
                            return;
                        }

                        JSONObject requestError;
                        String code = null;
                        String message = null;
                        try {
                            // getJSONObject throws when requestError is absent or not an object.
                            // The catch logs it, and code and message stay null, so the listener
                            // still gets onFailed with both null. Example: {"error":"x"} leads to
                            // RegisterationPolicyException(null, null, null, null).
                            requestError = resultJSON.getJSONObject("requestError");
                            if (requestError != null) {
                                code = requestError.getString("code");
                                message = requestError.getString("message");
                                HaloXCommonCore.yeslog.debug("the code:" + code);
                                HaloXCommonCore.yeslog.debug("the message:" + message);
                            } else {
                                HaloXCommonCore.yeslog.debug("the jSONArray is null!");
                                return;
                            }

                        } catch (JSONException ex) {
                            HaloXCommonCore.yeslog.error("=====>:" + ex.getMessage());
                        }

                        if (registrationListener != null) {
                            RegisterationPolicyException registerationPolicyException = new RegisterationPolicyException(code, message, null, null);
                            registrationListener.onFailed(registerationPolicyException);
                        }

                    }
                }, HaloXCommonCore.yeslog, (short) 2) {
                    // params lives as long as this request object. getPayload() fills it on first
                    // use and returns the same text afterwards.
                    JSONObject params = new JSONObject();

                    @Override
                    public void applyHeaders(Map headerParams) {

                        // deviceIMSI is filled from getEapAkaToken(). subscriberID is sent only
                        // when it is non-null and non-empty, while the other headers are put
                        // without any check.
                        headerParams.put("deviceIMSI", requestModel.getEapAkaToken());
                        headerParams.put("Content-Type", "application/json");
                        headerParams.put("Authorization", "Bearer " + requestModel.getAccess_token());
                        headerParams.put("mobile", requestModel.getContactNumber());
                        headerParams.put("userGUID", requestModel.getUserGUID());
                        if (null != requestModel.getSubscriberId() && !requestModel.getSubscriberId().isEmpty())
                            headerParams.put("subscriberID", requestModel.getSubscriberId());
                        headerParams.put("User-Agent", requestModel.getUserAgent());
                    }

                    @Override
                    public String getPayload() {

                        // A non-empty address is parsed into a nested JSON object; otherwise
                        // address becomes an object holding only postal_code, and putOpt leaves
                        // that object empty when the zipcode is null. If building the nested
                        // address throws, nothing has been put yet, so {} is sent and the next
                        // getPayload call tries again.
                        if (params.length() == 0) {
                            JSONObject addressObj = new JSONObject();
                            try {
                                if (requestModel.getAddress() != null && !requestModel.getAddress().isEmpty()) {
                                    params.put("address", new JSONObject(requestModel.getAddress()));
                                } else {
                                    addressObj.putOpt("postal_code", requestModel.getZipcode());
                                    params.put("address", addressObj);
                                }

                                params.put("firstName", requestModel.getFirstName());    //firstName
                                params.put("lastName", requestModel.getLastName());    //lastName

                                params.put("zipcode", requestModel.getZipcode());
                                // Booleans go out as strings here: "" + true gives "true", whereas
                                // registerUserMK puts real JSON booleans. Fields whose getter
                                // returns null are left out, because org.json drops a key that is
                                // put with a null value.
                                params.put("password_verified", "" + requestModel.isPassword_verified());    //password_verified
                                params.put("pin", requestModel.getPin());    // pin
                                params.put("contactNumber", requestModel.getContactNumber());    //contactNumber
                                params.put("email_verified", "" + requestModel.isEmail_verified());    //email_verified
                                params.put("contactEmail", requestModel.getContactEmail());    //contactEmail
                                params.put("accessId_value", requestModel.getAccessId_value());    //accessId_value
                                params.put("mkid_create", "" + requestModel.isMkid_create());    // mkid_create
                                params.put("accessId_create", "" + requestModel.isAccessId_create());    //accessId_create

                            } catch (JSONException ex) {
                                HaloXCommonCore.yeslog.error("error in userRegistration:" + ex.getMessage());
                            }

                        }

                        return params.toString();
                    }
                };

                HttpEngine.create().handle(request);
            }
        };
        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(baseTask);
    }

    /**
     * Method to start registerUserMK service to call User Registration API
     *
     * @param userMKBean           - reference to UserRegistrationMKBean
     * @param registrationListener - reference to UserRegistrationListener
     */

    public static void registerUserMK(final UserRegistrationMKBean userMKBean,
                                      final UserRegistrationListener registrationListener) {
        com.dalvarel.MyConveyor.core.Callback baseTask = new com.dalvarel.MyConveyor.core.Callback() {
            @Override
            public void execute() {
                // Registers a user from the MK bean, using the same default endpoint as
                // registerUser. The headers take the IMSI and subscriber ID straight from the bean
                // with no emptiness check, and the body's booleans are real JSON booleans.
                String endPoint = !TextUtils.isEmpty(userMKBean.getRequestUrl()) ?
                        userMKBean.getRequestUrl() : EnvSelector.endPoint.Endpoint4UserRegistration();

                com.dalvarel.YesHttp.core.JsonRequest request = new com.dalvarel.YesHttp.core.JsonRequest(endPoint, new com.dalvarel.YesHttp.core.TextResponseHandler() {
                    @Override
                    public void responseMe(String response) {
                        HaloXCommonCore.yeslog.error("the response on userRegistration.responseMe=====>:" + response);
                        JSONObject resultJSON = null;
                        try {
                            resultJSON = new JSONObject(response);
                        } catch (JSONException ex) {
                            HaloXCommonCore.yeslog.error("invalid json format response in userRegistration.responseMe=====>:" + ex.getMessage());
                            if (registrationListener != null) {
                                registrationListener.onFailed(new RegisterationPolicyException(null,
                                        "invalid json format response in userRegistration.responseMe=====>:" + ex.getMessage(), null, null));
                            }
                            return;
                        }

                        if (!resultJSON.has("status")) {
                            HaloXCommonCore.yeslog.error("invalid status in response ! status is null!");
                            if (registrationListener != null) {
                                registrationListener.onFailed(new RegisterationPolicyException(null,
                                        "invalid status in response ! status is not exist!", null, null));
                            }
                            return;
                        }
                        String status;
                        try {
                            status = resultJSON.getString("status");
                            // Unlike registerUser, a non-SUCCESS status does not read
                            // requestError. The failure carries a null code and a message naming
                            // the status received. Example: status PENDING gives the message
                            // invalid status in response ! status is :!PENDING.
                            if (!"SUCCESS".equals(status)) {
                                HaloXCommonCore.yeslog.error("invalid status in response ! status is :!" + status);
                                if (registrationListener != null) {
                                    registrationListener.onFailed(new RegisterationPolicyException(null,
                                            "invalid status in response ! status is :!" + status, null, null));
                                }
                                return;
                            }

                            if (!resultJSON.has("data")) {
                                HaloXCommonCore.yeslog.error("invalid data in response ! data is null!");
                                if (registrationListener != null) {
                                    registrationListener.onFailed(new RegisterationPolicyException(null,
                                            "invalid data in response ! data is null!", null, null));
                                }
                                return;
                            }

                            JSONObject dataJSON = resultJSON.getJSONObject("data");
                            String accessID;
                            String mkidGUID;
                            accessID = dataJSON.has("accessID") ? dataJSON.getString("accessID") : null;
                            mkidGUID = dataJSON.has("mkid_GUID") ? dataJSON.getString("mkid_GUID") : null;

                            if (registrationListener != null) {
                                registrationListener.onSuccess(new RegistrationUserDetails(accessID, mkidGUID));
                            }
                        } catch (JSONException ex) {
                            HaloXCommonCore.yeslog.error("exception in getting json property:" + ex.getMessage());
                        }
                    }
                }, new ErrorListener() {

                    @Override
                    public void onError(YesHttpError yesHttpError) {
                        HaloXCommonCore.yeslog.error("the onErrorResponse in userRegistration======>>>:" + yesHttpError.getMessage());
                        String errorString = yesHttpError.getMessage();
                        if (errorString == null) {
                            HaloXCommonCore.yeslog.error("error_response is null in userRegistration.onErrorResponse!");
                            return;
                        }

                        JSONObject resultJSON;
                        try {
                            resultJSON = new JSONObject(errorString);
                        } catch (JSONException ex) {
                            HaloXCommonCore.yeslog.error("invalid json format response in userRegistration.onErrorResponse=====>:" + errorString);
                            if (registrationListener != null) {
                                // Error text that is not JSON gives the four-argument exception
                                // holding that text, where registerUser passes the YesHttpError
                                // itself.
                                registrationListener.onFailed(new RegisterationPolicyException(null,
                                        "invalid json format response in userRegistration.onErrorResponse=====>:" + errorString, null, null));
                            }
                            return;
                        }

                        JSONObject requestError;
                        String code = null;
                        String message = null;
                        try {
                            // Same fallback as registerUser: without a requestError object, the
                            // listener gets onFailed with a null code and a null message.
                            requestError = resultJSON.getJSONObject("requestError");
                            if (requestError != null) {
                                code = requestError.getString("code");
                                message = requestError.getString("message");
                                HaloXCommonCore.yeslog.debug("the code:" + code);
                                HaloXCommonCore.yeslog.debug("the message:" + message);
                            } else {
                                HaloXCommonCore.yeslog.debug("the jSONArray is null!");
                                return;
                            }

                        } catch (JSONException ex) {
                            HaloXCommonCore.yeslog.error("=====>:" + ex.getMessage());
                        }

                        if (registrationListener != null) {
                            RegisterationPolicyException registerationPolicyException = new RegisterationPolicyException(code, message, null, null);
                            registrationListener.onFailed(registerationPolicyException);
                        }

                    }
                }, HaloXCommonCore.yeslog, (short) 2) {
                    // Same build-once rule as registerUser: getPayload() fills params the first
                    // time and then keeps returning it.
                    JSONObject params = new JSONObject();

                    @Override
                    public void applyHeaders(Map headerParams) {

                        headerParams.put("Content-Type", "application/json");
                        headerParams.put("deviceIMSI", userMKBean.getdeviceIMSI());
                        headerParams.put("subscriberID", userMKBean.getsubscriberID());
                        headerParams.put("Authorization", "Bearer " + userMKBean.getAccess_token());
                        headerParams.put("mobile", userMKBean.getContactNumber());
                        headerParams.put("userGUID", userMKBean.getUserGUID());
                    }

                    @Override
                    public String getPayload() {

                        if (params.length() == 0) {
                            try {
                                params.put("firstName", userMKBean.getFirstName());    //firstName
                                params.put("lastName", userMKBean.getLastName());    //lastName

                                // The address must convert to a JSON object. If new JSONObject
                                // throws here, every field from address onward is skipped. Because
                                // firstName and lastName are already put, the body is cached
                                // holding only those fields.
                                params.put("address", new JSONObject(userMKBean.getAddress()));    //address

                                params.put("zipcode", userMKBean.getZipcode());    //zipcode
                                // These four flags are put as JSON booleans, so the body holds
                                // true rather than "true".
                                params.put("password_verified", userMKBean.isPassword_verified());    //password_verified
                                params.put("pin", userMKBean.getPin());    // pin
                                params.put("contactNumber", userMKBean.getContactNumber());    //contactNumber
                                params.put("email_verified", userMKBean.isEmail_verified());    //email_verified
                                params.put("contactEmail", userMKBean.getContactEmail());    //contactEmail
                                params.put("accessId_value", userMKBean.getAccessId_value());    //accessId_value
                                params.put("mkid_create", userMKBean.isMkid_create());    // mkid_create
                                params.put("accessId_create", userMKBean.isAccessId_create());    //accessId_create

                            } catch (JSONException ex) {
                                HaloXCommonCore.yeslog.error("error in userRegistration:" + ex.getMessage());
                            }

                        }

                        return params.toString();
                    }
                };

                HttpEngine.create().handle(request);
            }
        };
        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(baseTask);
    }

    /**
     * Refreshes tokens with a form POST to the bean's URL or the default refresh endpoint. It
     * mirrors loadAccessTokenByCode: a tempHeader map filled by applyExtras is attached to every
     * result and error, and globalData receives onTokenSuccess or onTokenFailed.
     */
    public static void loadAccessTokenByRefreshToken(final Context mContext, final AccessTokenByRTBean byRTBean, final AccessTokenResponse globalData, final Map preHeaders) {
        com.dalvarel.MyConveyor.core.Callback callback = new com.dalvarel.MyConveyor.core.Callback() {
            @Override
            public void execute() {
                // Created inside execute(), so each run of the task gets its own header map.
                final Map tempHeader = new HashMap();

                String endPoint = !TextUtils.isEmpty(byRTBean.getRequestUrl()) ? byRTBean.getRequestUrl() : EnvSelector.endPoint.Endpoint4loadAccessTokenByRefreshToken();

                StringRequest jRequest = new StringRequest(com.dalvarel.YesHttp.core.HttpMethod.POST, endPoint, new ObjectResponse(new UniversalCallBack<AuthsvcResponse>() {

                    @Override
                    public void OnFailed(Object errorObj) {
                        if (globalData != null) {
                            MyError error = null;
                            // The cast requires ObjectResponse to pass a MyError; any other type
                            // throws ClassCastException before onTokenFailed is called.
                            error = (MyError) errorObj;
                            error.setHttpResponseHeader(tempHeader);
                            globalData.onTokenFailed(error);
                        }
                    }

                    @Override
                    public void onSuccess(AuthsvcResponse data) {
                        if (globalData != null) {
                            if (data != null) {
                                data.setHttpResponseHeader(tempHeader);
                            }
                            globalData.onTokenSuccess(data);
                        }
                    }

                }) {

                    @Override
                    public Class getOnFailedInstance() {
                        return DefaultFailObject.class;
                    }

                    @Override
                    public Class getOnSuccessInstance() {
                        return AuthsvcResponse.class;
                    }

                }, new ErrorListener() {

                    @Override
                    public void onError(YesHttpError volleyError) {
                        HaloXCommonCore.yeslog.debug("AccessTokenByRefreshToken:" + volleyError.getMessage());
                        if (globalData != null) {
                            // Transport errors become a MyError tagged
                            // AccessTokenByRefreshTokenError, carrying the error message and the
                            // copied headers.
                            globalData.onTokenFailed(new MyError("AccessTokenByRefreshTokenError", volleyError.getMessage(), tempHeader));

                        }
                    }
                }, HaloXCommonCore.yeslog, (short) 2) {

                    @Override
                    public void applyParams(Map params) {
                        // grant_type is fixed to refresh_token. Each other field goes into the
                        // form only when it passes the com.dalvarel.itool.a.f check. Unlike the code
                        // exchange, there is no redirect_uri, and bioInfo may be added.
                        params.put("grant_type", "refresh_token");

                        // refresh_token is sent only when the bean holds one. With none, the form
                        // carries grant_type=refresh_token and no token, and the reply decides
                        // which callback runs.
                        if (!com.dalvarel.itool.CommonUtils.isEmpty(byRTBean.getRefreshToken()))
                            params.put("refresh_token", byRTBean.getRefreshToken());

                        if (!com.dalvarel.itool.CommonUtils.isEmpty(byRTBean.getClient_id()))
                            params.put("client_id", byRTBean.getClient_id());

                        if (!com.dalvarel.itool.CommonUtils.isEmpty(byRTBean.getClient_secret()))
                            params.put("client_secret", byRTBean.getClient_secret());

                        if (!com.dalvarel.itool.CommonUtils.isEmpty(byRTBean.getCode_verifier()))
                            params.put("code_verifier", byRTBean.getCode_verifier());

                        if (!com.dalvarel.itool.CommonUtils.isEmpty(byRTBean.getCode_challenge()))
                            params.put("code_challenge", byRTBean.getCode_challenge());

                        if (!com.dalvarel.itool.CommonUtils.isEmpty(byRTBean.getCode_challenge_method()))
                            params.put("code_challenge_method", byRTBean.getCode_challenge_method());

                        // bioInfo appears only in this refresh call and, like the other fields, is
                        // dropped when CommonUtils.isEmpty accepts it.
                        if (!com.dalvarel.itool.CommonUtils.isEmpty(byRTBean.getBioInfo()))
                            params.put("bioInfo", byRTBean.getBioInfo());

                        // Same extra-data rules as the code exchange: getExtraPostData() must not
                        // be null, and empty keys or values are dropped. An extra key that equals
                        // a standard field replaces it because it is put later. Example: extras
                        // {"grant_type":"x"} send grant_type=x.
                        if (!byRTBean.getExtraPostData().isEmpty()) {
                            Set<String> keys = byRTBean.getExtraPostData().keySet();
                            for (String key : keys) {
                                if (!com.dalvarel.itool.CommonUtils.isEmpty(key)) {
                                    String value = byRTBean.getExtraPostData().get(key);
                                    if (!com.dalvarel.itool.CommonUtils.isEmpty(value)) {
                                        HaloXCommonCore.yeslog.error("getParameter: Key Ks_" + key + "Value: " + value);
                                        params.put(key, value);
                                    }
                                }
                            }

                        }

                    }

                    @Override
                    public void applyHeaders(Map headerParams) {

                        // No Content-Type is put here, unlike loadAccessTokenByCode. The
                        // User-Agent rule is the same: a caller User-Agent in any case wins,
                        // otherwise the system http.agent value is added.
                        boolean hasUserAgent = false;
                        if (preHeaders == null || preHeaders.isEmpty()) {

                            if (!hasUserAgent) {
                                try {
                                    headerParams.put("User-Agent", System.getProperty("http.agent"));
                                } catch (Exception ex) {
                                    HaloXCommonCore.yeslog.debug("User-Agent property cannot be retrieved from System");
                                }
                            }
                            return;
                        }
                        Set<String> keys = preHeaders.keySet();
                        if (keys != null && !keys.isEmpty()) {
                            for (String key : keys) {

                                if ("User-Agent".equalsIgnoreCase(key)) {
                                    hasUserAgent = true;
                                }
                                // Values are cast to String, and each caller header replaces any
                                // entry of the same name already in headerParams.
                                headerParams.put(key, (String) preHeaders.get(key));
                            }
                        }

                        if (!hasUserAgent) {
                            try {
                                headerParams.put("User-Agent", System.getProperty("http.agent"));
                            } catch (Exception ex) {
                                HaloXCommonCore.yeslog.debug("User-Agent property cannot be retrieved from System");
                            }
                        }


                    }

                    @Override
                    public void applyExtras(Map mExtras) {
                        HaloXApiRequests.copyFirstValues(mExtras, tempHeader);
                    }
                };

                HttpEngine.create().handle(jRequest);
            }
        };
        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(callback);
    }

    /**
     * Method to start certEapPasswordAuth service to call Certification WebView API
     *
     * @param activity
     * @param infoBean         - reference to CertEapPasswordAuthBean
     * @param webViewListener - reference to WebViewResponseListener
     */
    public static void certEapPasswordAuth(final Activity activity, CertEapPasswordAuthBean infoBean,
                                           final WebViewResponseListener webViewListener) {
        // The bean's URL, when non-empty, replaces the default cert EAP endpoint, and the post URL
        // is then appended to it. Example: endpoint E and post URL /auth give E/auth. Only the
        // base is tested for emptiness, so the appended part cannot make the check fail.
        String endPoint = !TextUtils.isEmpty(infoBean.getRequestUrl()) ?
                infoBean.getRequestUrl() : EnvSelector.endPoint.Endpoint4CertEapPassWDAuthentication();

        // An empty base calls onFailure("Invalid URL") directly in this method, without submitting
        // a task.
        if (!TextUtils.isEmpty(endPoint)) {

            String pUrl = endPoint + infoBean.getPostUrl();

            HaloXCommonCore.yeslog.debug("Bean is : " + infoBean.toString());
            HaloXCommonCore.yeslog.debug("Redirect URI is: " + infoBean.getRedirect_uri());

            com.dalvarel.MyConveyor.core.Callback task = new com.dalvarel.MyConveyor.core.Callback() {
                @Override
                public void execute() {

                    // The printable post data argument is null here, whereas
                    // readCertificatePassword passes the bean's.
                    final HandleCertIDPwdOauth handleImpl = new HandleCertIDPwdOauth(infoBean.getAlias(), activity, infoBean.getPostData(),
                            pUrl, infoBean.getRedirect_uri(), null);

                    handleImpl.readCertificate(webViewListener);
                }
            };
            com.dalvarel.MyConveyor.util.TaskSubmitter.submit(task);

        } else {
            HaloXCommonCore.yeslog.debug("=========== Invalid URL");
            webViewListener.onFailure("Invalid URL");
        }
    }

    /**
     * Method to start certEapPasswordOAuthLogin service to call Certification OAuth API
     *
     * @param activity
     * @param infoBean         - reference to CertEapPasswordAuthBean
     * @param webViewListener - reference to WebResponseCallBack
     */

    public static void certEapPasswordOAuthLogin(final Activity activity, final CertEapPasswordAuthBean infoBean,
                                                 final WebResponseCallBack webViewListener, Map firstAppearedMap) {
        // Same URL rule as certEapPasswordAuth, but the work goes to WebServiceTask through
        // doCertEapOAuthLogin, with firstAppearedMap passed to doCertOAuthLogin as the extra
        // headers.
        String endPoint = !TextUtils.isEmpty(infoBean.getRequestUrl()) ?
                infoBean.getRequestUrl() : EnvSelector.endPoint.Endpoint4CertEapPassWDAuthentication();

        if (!TextUtils.isEmpty(endPoint)) {

            String pUrl = endPoint + infoBean.getPostUrl();

            com.dalvarel.MyConveyor.core.Callback task = () -> doCertEapOAuthLogin(pUrl, infoBean, activity, webViewListener, firstAppearedMap);

            com.dalvarel.MyConveyor.util.TaskSubmitter.submit(task);

        } else {
            HaloXCommonCore.yeslog.debug("=========== Invalid URL");
            // An empty base builds a CertEapErrorResponseBean with result Invalid URL and reports
            // it at once.
            CertEapErrorResponseBean errorResponseBean = new CertEapErrorResponseBean();
            errorResponseBean.setResult("Invalid URL");
            webViewListener.onFailure(errorResponseBean);
        }

    }

    /**
     * Method to start certPasswordAuth service to call Certification WebView API
     *
     * @param activity
     * @param infoBean         - reference to CertPasswordAuthBean
     * @param webViewListener - reference to WebViewResponseListener
     */

    public static void certPasswordAuth(final Activity activity, final CertPasswordAuthBean infoBean,
                                        final WebViewResponseListener webViewListener) {
        // Uses the cert password endpoint with the same base-plus-post-URL rule; the submitted
        // task runs readCertificatePassword.
        String endPoint = !TextUtils.isEmpty(infoBean.getRequestUrl()) ?
                infoBean.getRequestUrl() : EnvSelector.endPoint.Endpoint4CertPassWDAuthentication();


        if (!TextUtils.isEmpty(endPoint)) {

            String pUrl = endPoint + infoBean.getPostUrl();

            com.dalvarel.MyConveyor.core.Callback task = () -> readCertificatePassword(infoBean, activity, pUrl, webViewListener);

            com.dalvarel.MyConveyor.util.TaskSubmitter.submit(task);

        } else {
            // With an empty base only a debug line is written and the listener receives no
            // callback, unlike certEapPasswordAuth, which reports Invalid URL.
            HaloXCommonCore.yeslog.debug("=========== Invalid URL");
        }

    }

    /**
     * Method to start certPasswordOAuthLogin service to call Certification OAuth API
     *
     * @param activity
     * @param infoBean         - reference to CertPasswordAuthBean
     * @param webViewListener - reference to WebResponseCallBack
     */

    public static void certPasswordOAuthLogin(final Activity activity, final CertPasswordAuthBean infoBean,
                                              final WebResponseCallBack webViewListener, Map firstAppearedMap) {
        // Takes the cert password endpoint plus the post URL and runs it through
        // doCertPasswordOAuthLogin, with firstAppearedMap as the extra headers. An empty base is
        // reported to the listener as a CertEapErrorResponseBean.
        String endPoint = !TextUtils.isEmpty(infoBean.getRequestUrl()) ?
                infoBean.getRequestUrl() : EnvSelector.endPoint.Endpoint4CertPassWDAuthentication();

        if (!TextUtils.isEmpty(endPoint)) {

            String pUrl = endPoint + infoBean.getPostUrl();

            com.dalvarel.MyConveyor.core.Callback task = () -> doCertPasswordOAuthLogin(pUrl, infoBean, activity, webViewListener, firstAppearedMap);

            com.dalvarel.MyConveyor.util.TaskSubmitter.submit(task);

        } else {
            HaloXCommonCore.yeslog.debug("=========== Invalid URL");
            CertEapErrorResponseBean errorResponseBean = new CertEapErrorResponseBean();
            errorResponseBean.setResult("Invalid URL");
            webViewListener.onFailure(errorResponseBean);
        }
    }

    /**
     * Method to start loadAccessTokenByCertCode service to call Certification WebView API
     *
     * @param activity
     * @param bean            - reference to CertOAuthInfoBean
     * @param webViewListener - reference to WebViewResponseListener
     */
    public static void loadAccessTokenByCertCode(final Activity activity, final CertOAuthInfoBean bean,
                                                 final WebViewResponseListener webViewListener, Map firstAppearedMap) {

        // The endpoint is used as is, with no post URL appended, and the task reads the
        // certificate through HandleCertIDPwdOauth. An empty endpoint is only logged, and the
        // listener is not called.
        String endPoint = !TextUtils.isEmpty(bean.getRequestUrl()) ?
                bean.getRequestUrl() : EnvSelector.endPoint.Endpoint4LoadAccessTokenByCertCode();

        if (!TextUtils.isEmpty(endPoint)) {
            String pUrl = endPoint;

            com.dalvarel.MyConveyor.core.Callback task = new com.dalvarel.MyConveyor.core.Callback() {
                @Override
                public void execute() {
                    final HandleCertIDPwdOauth handleImpl = new HandleCertIDPwdOauth(bean.getAlias(), activity, bean.getPostData(),
                            pUrl, bean.getRedirect_uri(), null);

                    handleImpl.readCertificate(webViewListener);
                }
            };
            com.dalvarel.MyConveyor.util.TaskSubmitter.submit(task);

        } else {
            HaloXCommonCore.yeslog.debug("========= Invalid URL");
        }

    }


    /**
     * Method to start loadCertTokenForRefresh service to call Certification WebView API
     *
     * @param activity
     * @param bean            - reference to CertOAuthATforRTBean
     * @param webViewListener - reference to WebViewResponseListener
     */
    public static void loadCertTokenForRefresh(final Activity activity, final CertOAuthATforRTBean bean, final WebViewResponseListener webViewListener) {

        // Shares the cert-code default endpoint with loadAccessTokenByCertCode and runs the same
        // HandleCertIDPwdOauth path, fed from a CertOAuthATforRTBean. An empty endpoint is only
        // logged.
        String endPoint = !TextUtils.isEmpty(bean.getRequestUrl()) ?
                bean.getRequestUrl() : EnvSelector.endPoint.Endpoint4LoadAccessTokenByCertCode();

        if (!TextUtils.isEmpty(endPoint)) {

            String pUrl = endPoint;

            com.dalvarel.MyConveyor.core.Callback task = new com.dalvarel.MyConveyor.core.Callback() {
                @Override
                public void execute() {
                    final HandleCertIDPwdOauth handleImpl = new HandleCertIDPwdOauth(bean.getAlias(), activity, bean.getPostData(),
                            pUrl, bean.getRedirect_uri(), null);

                    handleImpl.readCertificate(webViewListener);
                }
            };
            com.dalvarel.MyConveyor.util.TaskSubmitter.submit(task);

        } else {
            HaloXCommonCore.yeslog.debug("========= Invalid URL");
        }

    }


    /**
     * Method to start certOAuthTokenWebService service to call Certification OAuth API
     *
     * @param activity
     * @param bean            - reference to CertOAuthATforRTBean
     * @param webViewListener - reference to WebResponseCallBack
     */

    public static void certOAuthTokenWebService(final Activity activity, final CertOAuthATforRTBean bean,
                                                final WebResponseCallBack webViewListener, Map preHeaders) {

        // Runs WebServiceTask against the endpoint itself, with no post URL, passing preHeaders to
        // doCertOAuthLogin and null as the printable post data. When the endpoint is empty,
        // nothing reaches webViewListener.
        final String endPoint = !TextUtils.isEmpty(bean.getRequestUrl()) ?
                bean.getRequestUrl() : EnvSelector.endPoint.Endpoint4LoadAccessTokenByCertCode();

        if (!TextUtils.isEmpty(endPoint)) {

            com.dalvarel.MyConveyor.core.Callback task = new com.dalvarel.MyConveyor.core.Callback() {
                @Override
                public void execute() {

                    WebServiceTask certEapTask = new WebServiceTask(endPoint, bean.getAlias(), bean.getPostData(), activity, webViewListener,
                            bean.getAuth_type(), bean.getUserAgentValue(), null);

                    certEapTask.doCertOAuthLogin(preHeaders);
                }
            };

            com.dalvarel.MyConveyor.util.TaskSubmitter.submit(task);
        } else {
            HaloXCommonCore.yeslog.debug("========= Invalid URL");
        }
    }

    /**
     * Method to start certOAuthLoginWebService service to call Certification OAuth API
     *
     * @param activity
     * @param bean            - reference to CertOAuthInfoBean
     * @param webViewListener - reference to WebResponseCallBack
     */
    public static void certOAuthLoginWebService(final Activity activity, final CertOAuthInfoBean bean,
                                                final WebResponseCallBack webViewListener, Map preHeaders) {

        // Same WebServiceTask path as certOAuthTokenWebService, for a CertOAuthInfoBean. Here an
        // empty endpoint is reported to the listener as a CertEapErrorResponseBean with result
        // Invalid URL.
        final String endPoint = !TextUtils.isEmpty(bean.getRequestUrl()) ?
                bean.getRequestUrl() : EnvSelector.endPoint.Endpoint4LoadAccessTokenByCertCode();

        if (!TextUtils.isEmpty(endPoint)) {

            com.dalvarel.MyConveyor.core.Callback task = new com.dalvarel.MyConveyor.core.Callback() {
                @Override
                public void execute() {
                    WebServiceTask certEapTask = new WebServiceTask(endPoint, bean.getAlias(), bean.getPostData(), activity, webViewListener,
                            bean.getAuth_type(), bean.getUserAgentValue(), null);

                    certEapTask.doCertOAuthLogin(preHeaders);
                }
            };

            com.dalvarel.MyConveyor.util.TaskSubmitter.submit(task);
        } else {
            HaloXCommonCore.yeslog.debug("========= Invalid URL");
            CertEapErrorResponseBean errorResponseBean = new CertEapErrorResponseBean();
            errorResponseBean.setResult("Invalid URL");
            webViewListener.onFailure(errorResponseBean);
        }
    }

    /**
     * method to start changePassword service to call Change Password API
     *
     * @param changePwd           - reference to ChangePwdBean
     * @param changePwdCallback - reference to FNChangePasswordListener
     */

    public static void changePassword(ChangePwdBean changePwd, FNChangePasswordListener changePwdCallback) {
        // Wraps the bean and listener in ChangePasswordTask and submits it; all request work lives
        // in that task.
        ChangePasswordTask changePasswordTask = new ChangePasswordTask(changePwd, changePwdCallback);
        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(changePasswordTask);
    }

    /**
     * method to start changeMKPassword service to call Change Password MK API
     *
     * @param changePwd           - reference to ChangePwdMKHaloE
     * @param changePwdCallback - reference to MKeChangePasswordListener
     */

    public static void changeMKPassword(ChangePwdMKHaloE changePwd, MKeChangePasswordListener changePwdCallback) {
        // The MK variant: the same pattern with MKeChangePasswordTask and its own listener type.
        MKeChangePasswordTask changeMKPasswordTask = new MKeChangePasswordTask(changePwd, changePwdCallback);
        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(changeMKPasswordTask);
    }

    /**
     * method to start verifyIdentity service Verify Identity API
     *
     * @param bean             - reference to VerifiIdentityRequestBean
     * @param identityListener - reference to VerifiIdentityListener
     */

    public static void verifyIdentity(final VerifiIdentityRequestBean bean, final VerifiIdentityListener identityListener) {
        // Posts the identity-verification form to the bean's URL or the default endpoint. Each
        // report to identityListener is guarded by a null check.
        com.dalvarel.MyConveyor.core.Callback baseTask = new com.dalvarel.MyConveyor.core.Callback() {
            @Override
            public void execute() {
                String endPoint = !TextUtils.isEmpty(bean.getRequestUrl()) ?
                        bean.getRequestUrl() : EnvSelector.endPoint.Endpoint4CredentialVerifiIdentity();

                // Form fields are sent only when they pass the com.dalvarel.itool.a.f check. userid
                // is filled from getUserid_ccid_GUID().
                StringRequest request = new StringRequest(com.dalvarel.YesHttp.core.HttpMethod.POST, endPoint, new com.dalvarel.YesHttp.core.TextResponseHandler() {

                    @Override
                    public void responseMe(String response) {
                        HaloXCommonCore.yeslog.debug("the response in CredentialVerifiIdentity>>>:" + response);
                        JSONObject resultJSON = null;
                        try {
                            // A body that is not JSON reports a VerifiIdentityError whose text
                            // starts with error is: followed by the parse message.
                            resultJSON = new JSONObject(response);
                        } catch (JSONException ex) {
                            HaloXCommonCore.yeslog.error("the JSONException in CredentialVerifiIdentity>>>:" + ex.getMessage());
                            if (identityListener != null) {
                                identityListener.onError(new VerifiIdentityError("error is:" + ex.getMessage()));
                            }
                            return;
                        }

                        try {
                            String code;
                            String message;
                            if (resultJSON.has("code"))
                                code = resultJSON.getString("code");
                            if (resultJSON.has("message"))
                                message = resultJSON.getString("message");
                        } catch (JSONException ex) {
                            HaloXCommonCore.yeslog.error("the JSONExceptionx in CredentialVerifiIdentity>>>:" + ex.getMessage());
                            if (identityListener != null) {
                                identityListener.onError(new VerifiIdentityError("errorA is:" + ex.getMessage()));
                            }
                            return;
                        }
                        // Any body that parses as JSON, and whose code and message read as strings
                        // when present, leads to onResponse with a newly constructed
                        // VerifiIdentityResponse.
                        VerifiIdentityResponse verifiIdentityResponse = new VerifiIdentityResponse();
                        if (identityListener != null) {
                            identityListener.onResponse(verifiIdentityResponse);
                        }


                    }
                }, new ErrorListener() {

                    @Override
                    public void onError(YesHttpError yesHttpError) {
                        HaloXCommonCore.yeslog.error("the onErrorResponseA in CredentialVerifiIdentity>>>:" + yesHttpError.getMessage());
                        if (identityListener != null) {
                            // Transport errors use the prefix errorC is:, against error is: for a
                            // body that is not JSON and errorA is: for a failed field read.
                            identityListener.onError(new VerifiIdentityError("errorC is:" + yesHttpError.getMessage()));
                        }
                    }
                }, HaloXCommonCore.yeslog, (short) 2) {

                    @Override
                    public void applyParams(Map params) {
                        if (!com.dalvarel.itool.CommonUtils.isEmpty(bean.getUserid_ccid_GUID()))
                            params.put("userid", bean.getUserid_ccid_GUID());

                        if (!com.dalvarel.itool.CommonUtils.isEmpty(bean.getNotification_flow()))
                            params.put("notification_flow", bean.getNotification_flow());

                        if (!com.dalvarel.itool.CommonUtils.isEmpty(bean.getNotification_method()))
                            params.put("notification_method", bean.getNotification_method());

                        if (!com.dalvarel.itool.CommonUtils.isEmpty(bean.getNotification_value()))
                            params.put("notification_value", bean.getNotification_value());
                    }


                };
                HttpEngine.create().handle(request);
            }
        };
        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(baseTask);
    }

    /**
     * Method to start forgotPassword service to call Forgot Password API
     *
     * @param forgotPwd - reference to ForgotPasswordBean
     * @param callback  - reference to ForgotPasswordListener
     */

    public static void forgotPassword(ForgotPasswordBean forgotPwd, ForgotPasswordListener callback) {
        // Submits ForgotPasswordTask with the bean and callback; the request is built inside that
        // task.
        ForgotPasswordTask forgotPasswordTask = new ForgotPasswordTask(forgotPwd, callback);
        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(forgotPasswordTask);
    }


    /**
     * Method to start logout service to call User Logout API
     *
     * @param context
     * @param logoutObj            - reference to LogoutRequestBean
     * @param specialHeaderParams - reference to Map
     */

    public static void logout(Context context, final LogoutRequestBean logoutObj, final Map specialHeaderParams) {
        // Submits BeanLogoutTask with the bean and the caller's extra headers. No listener is
        // taken, so the result is not reported back.
        BeanLogoutTask logoutBeanTask = new BeanLogoutTask(logoutObj, specialHeaderParams);
        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(logoutBeanTask);
    }

    /**
     * Method to start logout service to call Logout API
     *
     * @param endPoint
     * @param specialHeaderParams - reference to Map
     */

    public static void sendGenericRequest(String endPoint, final Map specialHeaderParams) {
        // Submits SimpleLogoutTask for the given endpoint and headers; like logout, it reports
        // nothing to the caller.
        SimpleLogoutTask logoutBeanTask = new SimpleLogoutTask(endPoint, specialHeaderParams);
        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(logoutBeanTask);
    }

    /**
     * method to start updatePinMK service to call Update Pin MK API
     *
     * @param updatePin                - reference to UpdatePinRequestBean
     * @param updatePinMKHaloCallback - reference to UpdatePinMKListener
     */

    public static void updatePinMK(final UpdatePinRequestBean updatePin, final UpdatePinMKListener updatePinMKHaloCallback) {
        // Submits UpdatePinMKTask. updatePin below does the same with UpdatePinTask and a
        // different listener type.
        UpdatePinMKTask resetTask = new UpdatePinMKTask(updatePin, updatePinMKHaloCallback);
        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(resetTask);
    }


    /**
     * method to start updatePin service to call Update Pin API
     *
     * @param updatePin           - reference to UpdatePinRequestBean
     * @param updatePinCallback - reference to FNUpdatePinListener
     */

    public static void updatePin(UpdatePinRequestBean updatePin, FNUpdatePinListener updatePinCallback) {
        UpdatePinTask resetTask = new UpdatePinTask(updatePin, updatePinCallback);
        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(resetTask);
    }

    /**
     * Method to start fetchAppConsentInfo service to call App Consent Check API
     *
     * @param context
     * @param aConsentInfoBean - reference to AppConsentInfoBean
     * @param infoListener     - reference to ConsentInfoResponseListener
     */

    static void fetchAppConsentInfo(Context context, final AppConsentInfoBean aConsentInfoBean,
                                    final ConsentInfoResponseListener infoListener) {

        // Submits a ConsentCheckTask built from the bean and listener; the consent-check request
        // and its callbacks are handled there.
        com.dalvarel.MyConveyor.core.Callback callback = new ConsentCheckTask(aConsentInfoBean, infoListener);
        com.dalvarel.MyConveyor.util.TaskSubmitter.submit(callback);
    }

}
