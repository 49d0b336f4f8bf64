/*
 * Collects device authentication tokens into one map and delivers it to the AuthResponseListener.
 * fetch tries EAP-AKA first when EAP_AUTH is among SdkLoginManager.authenticationMethods or
 * forceSnap is set, and SNAP otherwise. EAP failures, empty results and exceptions fall back to
 * fetchSnapToken. The caller gets the result only through callback.onResponse, which receives the
 * tokens map holding EAPAKA_TOKEN or MSP_TOKEN as a JSONArray, or no entry when nothing was
 * obtained. The map is never cleared, so reusing an instance for a second fetch keeps earlier
 * entries.
 */
package com.att.astb.lib.util;

import android.text.TextUtils;

import com.att.astb.lib.comm.util.handler.AuthResponseListener;
import com.att.astb.lib.comm.util.handler.DeviceAuthResponseListener;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.login.SdkLoginManager;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TokenFetcher {

    private String clientId;
    private String msisdn;
    private boolean forceSnap;
    private AuthResponseListener callback;
    /**
     * Package-visible and filled by the asynchronous listeners. Its keys are EAPAKA_TOKEN or
     * MSP_TOKEN, each mapped to a JSONArray of token strings.
     */
    Map tokens = new HashMap();
    private ShapeSecurity shapeSecurity;

    /**
     * Prefix written at the start of every log line from this class.
     */
    private static final String logTag = "com.att.astb.lib.util.d";

    /**
     * Stores the inputs only; no request starts until fetch is called. clientId and msisdn go into
     * the SNAP request bean, and ss supplies headers through SystemUtil.getShapeHeaders.
     */
    public TokenFetcher(String clientId, String msisdn, boolean forceSnap, AuthResponseListener cb, ShapeSecurity ss){
        this.clientId = clientId;
        this.msisdn = msisdn;
        this.forceSnap = forceSnap;
        callback = cb;
        shapeSecurity = ss;
    }
    private void fetchSnapToken() {
        // SNAP is skipped, and the map is returned as it stands, when the SIM is not the home
        // carrier's or when SNAP is neither configured nor forced. Example: a home-carrier SIM
        // with methods {EAP_AUTH} and forceSnap false skips the request; with forceSnap true it
        // proceeds.
        if(!SystemUtil.isHomeCarrierSim() || (!SdkLoginManager.authenticationMethods.contains(AuthenticationMethod.SNAP) && !forceSnap)) {
            callback.onResponse(tokens);
            return;
        }
        ResponseType[] responseTypes = new ResponseType[]{ResponseType.ResponseType_CODE, ResponseType.ResponseType_ID_TOKEN, ResponseType.ResponseType_TOKEN};
        ScopeItem[] scopeItems = new ScopeItem[]{ScopeItem.ScopeItem_openid, ScopeItem.ScopeItem_profile, ScopeItem.ScopeItem_email};
        String pinChallenge="";
        String pinChallengeType="";
        // Most values come from DeviceMetadata and SystemUtil. generateTransactionId is called
        // twice here and once more for the SNAP bean.
        DeviceAuthsvcRequestBean authsvcRequest = new DeviceAuthsvcRequestBean(
                "",
                "",
                null,
                DeviceMetadata.getManufacturer(),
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
                responseTypes,
                clientId,
                msisdn,
                scopeItems,
                SystemUtil.generateTransactionId(),
                SystemUtil.generateTransactionId(),
                pinChallenge,
                pinChallengeType);
        SnapApiRequestBean snapApiRequest = new SnapApiRequestBean("identity",
                1,
                "https://com.att.cso.haloc.mkapp",
                "https://com.att.cso.haloc.mkapp",
                SystemUtil.generateTransactionId());
        // The SNAP URL is resolved from the endpoint configuration for the app context, not from
        // the fixed strings above.
        snapApiRequest.setRequestUrl(EndpointsManager.getRequestUrlForSnap(SdkLoginManager.getAppContext()));



        SdkLoginManager.getOAuthContext().getMSPToken(
                SdkLoginManager.getAppContext(),
                authsvcRequest,
                snapApiRequest, new AuthsvcRequestListener() {
                            @Override
                            public void onFailed(AuthsvcError authsvcError) {
                                LogUtil.LogMe(logTag +" - Failed to fetch SNAP token");
                                // A failed SNAP call still answers the caller, with whatever the
                                // map already holds.
                                callback.onResponse(tokens);
                            }

                            @Override
                            public void onSuccess(AuthsvcResponse authsvcResponse) {
                                String responseCurrent =
                                        authsvcResponse.getFullSuccessResponse();
                                JSONArray authTokens = new JSONArray();

                                try {
                                    JSONObject jsonObj =
                                            new JSONObject(responseCurrent);

                                    // optString gives an empty string when data is missing, so
                                    // such a response leaves MSP_TOKEN unset but still calls back.
                                    String snapToken = jsonObj.optString("data");

                                    if(!TextUtils.isEmpty(snapToken)){
                                        LogUtil.LogMe(logTag+" - SNAP token received");
                                        authTokens.put(snapToken);
                                        tokens.put("MSP_TOKEN", authTokens);
                                    }
                                    callback.onResponse(tokens);

                                } catch (JSONException e) {
                                    // An unparseable response body is logged, and the caller still
                                    // receives the map without MSP_TOKEN.
                                    e.printStackTrace();
                                    callback.onResponse(tokens);
                                }
                            }
                        },
                SystemUtil.getShapeHeaders(shapeSecurity));

    }

    private void startFetch() {
        // Example: methods {SNAP} with forceSnap false go straight to SNAP. Methods containing
        // EAP_AUTH, or forceSnap true, try EAP first.
        if(!SdkLoginManager.authenticationMethods.contains(AuthenticationMethod.EAP_AUTH) && !forceSnap) {
            fetchSnapToken();
        } else {
            fetchEapToken();
        }
    }

    private void fetchEapToken() {
        try{
            // The number of eligible SIMs picks the path. Two or more use DeviceAuthUtil;
            // otherwise a home-carrier SIM uses the OAuth context's EAP-AKA load, and any other
            // case calls back with no token.
            ArrayList ctnInfo = DeviceAuthUtil.getCtnInfoList(SdkLoginManager.getAppContext());
            LogUtil.LogMe(logTag+" - Eligible ATT Sims for EAP token - "+ctnInfo.size());
            if (ctnInfo.size() >= 2) {
                DeviceAuthUtil.loadEapTokenForFirstSim(ctnInfo, new DeviceAuthResponseListener() {
                    @Override
                    public void onResponse(JSONArray deviceAuthTokens) {
                        // An empty array counts as failure and falls through to SNAP.
                        if (deviceAuthTokens.length() > 0) {
                            LogUtil.LogMe(logTag+" - Device Tokens received: "+deviceAuthTokens.length());
                            tokens.put("EAPAKA_TOKEN", deviceAuthTokens);
                            callback.onResponse(tokens);
                        } else {
                            // No device token available, default back to SNAP
                            fetchSnapToken();
                        }
                    }
                });
            }else if(SystemUtil.isHomeCarrierSim()) {

                // Loads an EAP-AKA token for EapAkaSIM.SIM_PROD, passing the package list from
                // RemoteConfigLoader. On failure it falls back to SNAP.
                SdkLoginManager.getOAuthContext().loadEapAkaToken(SdkLoginManager.getAppContext(), new EapAkaTokenListener() {
                    @Override
                    public void onFailed(EapAkaError eapAkaError) {
                        LogUtil.LogMe(logTag+" - Failed to fetch eap token: "+eapAkaError.toString());
                        fetchSnapToken();
                    }

                    @Override
                    public void onSuccess(EapAkaToken eapAkaToken) {
                        LogUtil.LogMe(logTag+" - EAP token received");
                        JSONArray authTokens = new JSONArray();
                        // The single token is wrapped in a JSONArray so that EAPAKA_TOKEN has the
                        // same shape as the multi-SIM result.
                        authTokens.put(eapAkaToken.getAka_token());

                        tokens.put("EAPAKA_TOKEN", authTokens);
                        callback.onResponse(tokens);
                    }
                }, EapAkaSIM.SIM_PROD, null, null, RemoteConfigLoader.loadHSIMPackagesList(
                        SdkLoginManager.getAppContext()), 0);
            }else{
                callback.onResponse(tokens);
            }
        } catch (Exception e) {
            // Any exception thrown synchronously here, such as while reading the CTN list, falls
            // back to SNAP rather than reaching the caller.
            fetchSnapToken();
        }
    }

    /**
     * Starts one asynchronous fetch. The result arrives only through the listener given to the
     * constructor, never as a return value.
     */
    public void fetch() {
        startFetch();
    }
}
