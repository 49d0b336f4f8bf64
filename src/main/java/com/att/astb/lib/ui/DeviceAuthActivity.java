/*
 * Runs the device (network) authentication step of a login. It gets a device-auth result either
 * from DeviceAuthenticator or from a response handed over by a prior screen. It shows the user ID
 * found, and on tap either exchanges the returned code for tokens or opens the step-up re-login
 * screen. Static fields carry the inputs from startFromAppContext into onCreate and hold the state
 * of one flow, and onCreate resets most of them. The discardResult flag lets at most one success
 * or failure reach the AuthenticationListener. Metrics events are sent only when the metrics
 * provider's MCID is non-empty.
 */
package com.att.astb.lib.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.att.astb.lib.R;
import com.att.astb.lib.authentication.AuthCallback;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.authentication.DeviceAuthenticator;
import com.att.astb.lib.comm.util.beans.AuthenticationType;
import com.att.astb.lib.comm.util.beans.HaloCTNInfo;
import com.att.astb.lib.comm.util.beans.StepUpBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.jwt.JwtVerifier;
import com.att.astb.lib.jwt.VerificationResult;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.sso.model.SsoUserInfo;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.ClientLogSender;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.HaloCHotUpdate.utils.RemoteConfigLoader;
import com.att.halox.HaloCHotUpdate.utils.RemoteJsonGroupConfig;
import com.att.halox.HaloCHotUpdate.utils.RemoteJsonServiceConfig;
import com.att.halox.common.beans.AccountTypes;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.ClientAppInforBean;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.utils.MyError;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceAuthActivity extends BaseActivity {

    /**
     * Constants
     */
    private static final String TAG = "DeviceAuthActivity";

    /**
     * Variables
     */
    RecyclerView recyclerView;
    private ProgressDialog loadingProgressDialog;
    /**
     * Static so that startFromAppContext can set it before the activity exists; the nested
     * listeners below forward to it and then finish this screen.
     */
    private static AuthenticationListener authListener;
    /**
     * Filled from the device-auth JSON by the success and failure handlers, and possibly replaced
     * by the step-up state user ID; the exchanged Token and the metrics events read it.
     */
    private static String userIdFromDeviceAuth = "";
    private static String ctnFromDeviceAuth = "";
    /**
     * Authorization code from a successful device auth, kept until the user taps the account and
     * getRefreshTokenForDeviceAuthAccount exchanges it.
     */
    private static String code = "";
    /**
     * Starts as EAP but is overwritten by startFromAppContext and by each DeviceAuthenticator
     * callback; SNAP maps to AuthenticationMethod.SNAP, and any other value maps to EAP_AUTH
     * wherever a method is reported.
     */
    private static DeviceAuthenticator.DeviceAuthType deviceAuthType = DeviceAuthenticator.DeviceAuthType.EAP;

    // set once a result has been returned to the listener or the activity finishes
    private static boolean discardResult = false;

    /**
     * Set only by setIdToken after a verified token exchange; setAvatar parses it for service
     * names.
     */
    private String idToken = "";
    /**
     * The error_description of the last device-auth failure, later sent with the step-up login
     * metrics event.
     */
    private static String errorCode = "";

    // set when the device auth failure requires the step-up flow
    private static boolean isStepUpRequired = false;
    /**
     * Holds step-up parameters only for error 205.34; for 205.15 it keeps its value from onCreate,
     * which is null.
     */
    private static StepUpBean stepUpBean = null;
    /**
     * True from onCreate until the first onResume, so the resume page-tracking event skips the
     * first display.
     */
    private boolean isOnCreate;
    /**
     * Page name passed to the login metrics event after a successful non-CTN exchange.
     */
    private static String linkDestinationUrl;
    /**
     * Derived from the user ID's domain and attached to every metrics event; it stays empty while
     * no user ID is known.
     */
    private String adobeAccountType = "";

    // Views
    protected TextView differentID;
    private ImageView backBtn, closeButton, closeButton1;
    private LinearLayout loadingView, userIDContainer;
    DeviceAuthSelectionAdapter adapter;

    // values from parent activity
    private static boolean isFromPriorScreen = false;
    /**
     * Chooses which handed-over payload onCreate processes: ctnAuthsvcResponse with ctnIdTokenJSON
     * when true, ctnErrorJSON otherwise.
     */
    private static boolean isCtnSuccessResp = false;
    private static AuthsvcResponse ctnAuthsvcResponse = null;
    private static AuthsvcError ctnAuthsvcError = null;
    private static JSONObject ctnIdTokenJSON = null;
    private static JSONObject ctnErrorJSON = null;
    private static HaloCTNInfo haloSelectedCtnInfo;
    /**
     * Non-null once showAccount has built the account entry; the continue click does nothing while
     * it is null.
     */
    public SsoUserInfo selectedUserInfo = null;
    ArrayList<SsoUserInfo> users = new ArrayList<>();

    static String getCtnFromDeviceAuth() {
        return ctnFromDeviceAuth;
    }
    static String getUserIdFromDeviceAuth() {
        return userIdFromDeviceAuth;
    }
    static String getLinkDestinationUrl() {
        return linkDestinationUrl;
    }
    static void setDeviceAuthType(DeviceAuthenticator.DeviceAuthType pDeviceAuthType) {
        deviceAuthType = pDeviceAuthType;
    }
    static DeviceAuthenticator.DeviceAuthType getDeviceAuthType() {
        return deviceAuthType;
    }

    static AuthenticationListener getAuthListener() {
        return authListener;
    }

    // Static helpers used by the listeners and runnables below
    static LinearLayout getLoadingView(DeviceAuthActivity activity) {
        return activity.loadingView;
    }

    static LinearLayout getUserIDContainer(DeviceAuthActivity activity) {
        return activity.userIDContainer;
    }

    static void invokeConfigureBtnActions(DeviceAuthActivity activity) {
        activity.configureBtnActions();
    }

    static void invokeDismissLoadingDialog(DeviceAuthActivity activity) {
        activity.dismissLoadingDialog();
    }

    static void invokeProcessDeviceAuthFailureResponse(DeviceAuthActivity activity, JSONObject json) {
        activity.processDeviceAuthFailureResponse(json);
    }

    static void invokeProcessDeviceAuthSuccessResponse(DeviceAuthActivity activity, AuthsvcResponse authsvcResp,
                                                       JSONObject json) {
        activity.processDeviceAuthSuccessResponse(authsvcResp, json);
    }

    static void invokeReturnFailureToListener(DeviceAuthActivity activity, String failureMessage) {
        activity.returnFailureToListener(failureMessage);
    }

    static void invokeReturnSuccessToListener(DeviceAuthActivity activity, Token tempToken) {
        activity.returnSuccessToListener(tempToken);
    }

    static void invokeSetAvatar(DeviceAuthActivity activity, ImageView imgvavatar) {
        activity.setAvatar(imgvavatar);
    }

    static void invokeSetUserIDContainerVisible(DeviceAuthActivity activity) {
        activity.setUserIDContainerVisible();
    }

    static void invokeSubmitSSAFLoginEvent(DeviceAuthActivity activity, String inLinkTracking, String inpage_name,
                                           String inLocationId, boolean isSuccess, String inErrorCode,
                                           int inSsa_userid, int inSsa_ctn, String inLoginId, String inPrevPage) {
        activity.submitSSAFLoginEvent(inLinkTracking, inpage_name, inLocationId, isSuccess, inErrorCode,
                inSsa_userid, inSsa_ctn, inLoginId, inPrevPage);
    }

    static void invokeSubmitSSAFSystemEvent(DeviceAuthActivity activity, boolean isSuccess, String inErrorCode,
                                            int inSsa_userid, int inSsa_ctn, String inLoginId, String inPrevPage) {
        activity.submitSSAFSystemEvent(isSuccess, inErrorCode, inSsa_userid, inSsa_ctn, inLoginId, inPrevPage);
    }

    /**
     * Build friendly names list of Titan Services
     */
    private ArrayList<String> getTitanFriendlyNames(JSONObject jsonTitanService,
                                                    ArrayList<String> in_licenseFeatureNames) {
        // Only the first entry of the titanSvc array is used, because the loop breaks after it; a
        // missing key or malformed JSON is logged and the list is returned unchanged.
        try {
            JSONArray svcLst = jsonTitanService.getJSONArray("titanSvc");
            if (svcLst.length() > 0) {
                for (int i = 0; i < svcLst.length(); i++) {
                    JSONObject titanService = svcLst.getJSONObject(i);
                    String svcList = titanService.getString("svcList");
                    // svcList is a comma-separated string of codes, for example "A, B", which the
                    // array overload trims and resolves one by one.
                    in_licenseFeatureNames = getTitanFriendlyNames(svcList.split(","), in_licenseFeatureNames);
                    break;
                }
            }
        } catch (Exception e) {
            LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
        }
        return in_licenseFeatureNames;
    }

    /**
     * Build friendly names list of Titan Services
     */
    private ArrayList<String> getTitanFriendlyNames(String[] titanSvcList,
                                                    ArrayList<String> in_licenseFeatureNames) {

        // Each code is trimmed and looked up separately. Blank names and names already in the list
        // are skipped, so "A,B,A" where A resolves to "X" and B to "" yields ["X"]. The passed
        // list is mutated and returned.
        for (String code : titanSvcList) {
            RemoteConfigLoader remoteConfigLoader = new RemoteConfigLoader();
            RemoteJsonServiceConfig remoteJsonServiceConfig =
                    remoteConfigLoader.LoadServiceFriendlyNameFromService(
                            code.trim(), this);
            // Starts empty so that a null config falls through the length check below instead of
            // adding anything.
            String licenseFeatureName = "";
            if (remoteJsonServiceConfig != null) {
                licenseFeatureName = remoteJsonServiceConfig.getServiceFriendlyName();
            }

            if (licenseFeatureName.trim().length() > 0) {
                if (!in_licenseFeatureNames.contains(licenseFeatureName))
                    in_licenseFeatureNames.add(licenseFeatureName);
            }
        }
        return in_licenseFeatureNames;

    }

    /**
     * Build friendly names list of Groups
     */
    private ArrayList<String> getGroupFriendlyNames(String[] groupsList,
                                                    ArrayList<String> in_licenseFeatureNames) {

        // Same lookup as the service overload but against group configs; names are appended after
        // any service names already in the list, without duplicates.
        for (String code : groupsList) {
            RemoteConfigLoader remoteConfigLoader = new RemoteConfigLoader();
            RemoteJsonGroupConfig remoteJsonGroupConfig =
                    remoteConfigLoader.LoadGroupFriendlyNameFromGroup(code.trim(), this);
            String licenseFeatureName = "";
            if (remoteJsonGroupConfig != null) {
                licenseFeatureName = remoteJsonGroupConfig.getGroupFriendlyName();
            }

            if (licenseFeatureName.trim().length() > 0) {
                if (!in_licenseFeatureNames.contains(licenseFeatureName))
                    in_licenseFeatureNames.add(licenseFeatureName);
            }
        }
        return in_licenseFeatureNames;

    }


    /**
     * All button actions defined here
     */
    private void configureBtnActions() {

        // Needs userIDContainer to be assigned first, which showAccount does before calling here;
        // otherwise attaching the click listener fails.
        setActionForContinue();
        // Looked up again here because showAccount replaces the content view, so a loading panel
        // from the earlier layout is gone.
        loadingView = findViewById(R.id.loadingPanel);

        // different Id , Back button, Close button
        differentID = (TextView) findViewById(R.id.different_id);
        backBtn = (ImageView) findViewById(R.id.back_arrow);
        closeButton = (ImageView) findViewById(R.id.closeButton);
        closeButton1 = (ImageView) findViewById(R.id.closeButton1);
        // Must come after the three buttons are found. From a prior screen it shows the back arrow
        // plus closeButton1; otherwise it shows only closeButton.
        showOrHideBackKey(isFromPriorScreen);

        // back button navigation
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed reports the result or the cancellation; the lines that follow only
                // record the back-link metric and clear the stored previous page.
                onBackPressed();
                SSAFMetricsProvider.getInstance().linkTracking(
                        SSAFMetricsProvider.getInstance().getPreviousPageUrl(), "Back", "Body");
                SSAFMetricsProvider.getInstance().setPreviousPageUrl("");
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both close buttons behave the same: the listener gets CANCEL_LOGIN_FLOW and a
                // finish event is posted.
                cancelLoginFlow();
                if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                    SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeunauthenticatedoverviewsignin", "Close_x", "Body");
                    SSAFMetricsProvider.getInstance().setPreviousPageUrl("");
                }
            }
        });
        closeButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelLoginFlow();
                if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                    SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeunauthenticatedoverviewsignin", "Close_x", "Body");
                    SSAFMetricsProvider.getInstance().setPreviousPageUrl("");
                }
            }
        });

        // different Id
        differentID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                    SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login", "Use a different user ID", "Body");
                    SSAFMetricsProvider.getInstance().setPreviousPageUrl("/halocsdk/virtual/login/networkauthentication");
                }
                // The wrapper listener passes success through and finishes this screen. Failures
                // are forwarded only when they are the CANCEL_LOGIN_FLOW string; other failures
                // leave this screen open.
                if (getAuthListener() != null) {
                    LoginActivity.startMe(DeviceAuthActivity.this, new AuthenticationListener() {
                        @Override
                        public void onSuccess(Token token, Context context) {
                            getAuthListener().onSuccess(token, context);
                            finish();
                        }

                        @Override
                        public void onFailed(Object error, AuthenticationMethod authNMethod) {
                            if (error.toString().equalsIgnoreCase("CANCEL_LOGIN_FLOW")) {
                                getAuthListener().onFailed(error, null);
                                finish();
                            }
                        }
                    }, true, false, false, false, false,
                            false, false, null, false, null, shapeSecurity);
                } else {
                    // With no listener, the user-ID login screen still opens with the same flags,
                    // but nothing is reported back to this screen.
                    LoginActivity.startMe(DeviceAuthActivity.this, null,
                            true, false, false, false, false,
                            false, false, null, false, null, shapeSecurity);
                }
            }
        });
    }

    /**
     * Dismisses the loading dialog if one is shown
	 */
    private void dismissLoadingDialog() {
        // Dismissal goes through SystemUtil.dismissDialogSafely, and the null check skips it when
        // no dialog was ever created.
        if (loadingProgressDialog != null) {
            SystemUtil.dismissDialogSafely(this, loadingProgressDialog);
        }
    }

    /**
     * Exchanges the device auth code for access and refresh tokens
	 */
    private void getRefreshTokenForDeviceAuthAccount(final String pCode,
                                              final boolean isCtnOnlyflow,
                                              ShapeSecurity shapeSecurity) {

        // Requests code, id token and access token with the openid, profile and email scopes; the
        // id token is needed below for verification and claims.
        ResponseType rp[] = {ResponseType.ResponseType_CODE, ResponseType.ResponseType_ID_TOKEN, ResponseType.ResponseType_TOKEN};
        ScopeItem scope[] = {ScopeItem.ScopeItem_openid, ScopeItem.ScopeItem_profile, ScopeItem.ScopeItem_email};

        final String clientID = VariableKeeper.currentClientID;
        final String rUrl = IntentConstants.redirectUri;
        // A fresh transaction id for each exchange; the stored trId is attached as well only when
        // one is set.
        String uuidGenerated = SystemUtil.generateTransactionId();
        ClientAppInforBean cg = new ClientAppInforBean(clientID, "", rUrl, uuidGenerated, "", "", rp, scope, "");
        if (!TextUtils.isEmpty(VariableKeeper.trId)) {
            SystemUtil.addTrIdToRequest(cg);
        }
        // The token endpoint is resolved from EndpointsManager for each request rather than
        // cached.
        cg.setRequestUrl(EndpointsManager.getRequestUrlForToken(SdkLoginManager.getAppContext()));
        // Without an OAuth context the exchange cannot run, so the flow ends with a failure at
        // once.
        if (SdkLoginManager.getOAuthContext() != null) {
            SdkLoginManager.getOAuthContext().loadAccessTokenByCode(SdkLoginManager.getAppContext(), pCode,
                    cg, new AccessTokenResponse() {
                        @Override
                        public void onTokenSuccess(AuthsvcResponse authsvcResponse) {

                            try {
                                // The id token is verified against clientID, with the other
                                // verifier arguments empty; an invalid result reports
                                // errorDescription:error instead of a token.
                                VerificationResult verificationResult = JwtVerifier.verifyIdToken(authsvcResponse.getId_token(), "", "", "", "", clientID);
                                if (verificationResult.isValid()) {


                                    // save userId in Token object
                                    String token = authsvcResponse.getAccess_token();
                                    String refresh_token = authsvcResponse.getRefresh_token();
                                    Token tempToken = new Token();
                                    tempToken.setTokenValue(token);
                                    tempToken.setRefresh_token(refresh_token);
                                    // The Token is filled from the exchange response, the
                                    // device-auth user ID and CTN, and claims decoded from the id
                                    // token.
                                    tempToken.setKms(true);

                                    tempToken.setUserId(getUserIdFromDeviceAuth());
                                    // save ctn in Token object
                                    tempToken.setCTN(getCtnFromDeviceAuth());
                                    // Store id_token
	                                tempToken.setId_token(authsvcResponse.getId_token());

                                    // Store accessId and realUser in token object
                                    JSONObject jsonObject = SystemUtil.decodeJwtPayload(authsvcResponse.getId_token());

                                    tempToken.setAccessId(SystemUtil.getAccessId(jsonObject));
                                    tempToken.setRealUser(SystemUtil.getRealUser(jsonObject));

                                    // store id_token in SDK scoped variable
                                    setIdToken(authsvcResponse.getId_token());

                                    tempToken.setClientID(clientID);
	                                tempToken.setScope(authsvcResponse.getScope());
	                                tempToken.setToken_type(authsvcResponse.getToken_type());
	                                tempToken.setExpires_in(authsvcResponse.getExpires_in());
	                                // The account type comes from the user ID's domain, so it
	                                // depends on setUserId having run just above.
	                                tempToken.setAccountType(AccountTypes.getAccountTypeByUserIdDomain(tempToken.getUserId()));
                                    tempToken.setAuthNType(AuthenticationType.DEVICE);
                                    AuthenticationMethod authenticationMethod = AuthenticationMethod.EAP_AUTH;
                                    if (getDeviceAuthType() == DeviceAuthenticator.DeviceAuthType.SNAP)
                                        authenticationMethod = AuthenticationMethod.SNAP;
                                    tempToken.setAuthNMethod(authenticationMethod);
		                            // The token is saved to SSO storage with a DEVICE owner before
		                            // the listener is told, so it is stored even if the listener
		                            // reacts by finishing.
		                            SystemUtil.saveTokenToSso(tempToken, SsoUserInfo.SsoOwnerType.DEVICE);
                                    // The CTN-only flow never showed the account screen, so it
                                    // reports a system event; the tap flow reports a login event
                                    // with 1/1 success counters.
                                    if (isCtnOnlyflow)
                                        invokeSubmitSSAFSystemEvent(DeviceAuthActivity.this, true,"0", 1, 1, getUserIdFromDeviceAuth(),"");
                                    else
                                        invokeSubmitSSAFLoginEvent(DeviceAuthActivity.this, "Common_Login_Submit", getLinkDestinationUrl(), "UserId_1", true, "0", 1, 1, getUserIdFromDeviceAuth(),"");

                                    invokeReturnSuccessToListener(DeviceAuthActivity.this, tempToken);
                                } else {
                                    // Any exception while building the token, including JWT
                                    // decoding, is reported as a failure with the exception
                                    // message.
                                    invokeReturnFailureToListener(DeviceAuthActivity.this, verificationResult.getErrorDescription() + ":" + verificationResult.getError());
                                }
                            } catch (Exception ex) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(": ").append("loadAccessTokenByCode : ").append("success - parsing error - ").append(ex.toString());
                                invokeReturnFailureToListener(DeviceAuthActivity.this, ex.getMessage());
                            }
                        }

                        @Override
                        public void onTokenFailed(MyError pMyError) {
                            // In the tap flow the account screen is restored and an error dialog
                            // is shown, leaving the user on this screen. In the CTN-only flow
                            // there is no screen to return to, so the failure goes straight to the
                            // listener.
                            if(!isCtnOnlyflow){
                                invokeSetUserIDContainerVisible(DeviceAuthActivity.this);
                                try {
                                    SDKError sdkError = SystemUtil.buildSdkError(pMyError);
                                    showErrorDialog(sdkError.getError_code());
                                    if(pMyError != null && pMyError.getHttpResponseHeader() != null){
                                        // The iam_on response header, or "" when it is absent, is
                                        // stored before the client log is sent, because the log
                                        // reads VariableKeeper.iam_on.
                                        VariableKeeper.iam_on = pMyError.getHttpResponseHeader().getOrDefault("iam_on", "");
                                    }
                                    new ClientLogSender().send(VariableKeeper.trId, VariableKeeper.iam_on, "EAP_AUTH_FAILURE",
                                            getUserIdFromDeviceAuth(), sdkError.getError_code(), sdkError.getError_description(),
                                            "SDK_FAILURE", "");
                                    invokeSubmitSSAFLoginEvent(DeviceAuthActivity.this, "Common_Login_Submit", "/halocsdk/virtual/login/networkauthentication", "UserId_1", false, sdkError.getError_code(), 0, 0, "",getUserIdFromDeviceAuth());

                                }catch (Exception ex) {
                                    // When building the SDK error or logging fails, the raw
                                    // errorCode:errorMsg pair is reported and the activity
                                    // finishes.
                                    invokeReturnFailureToListener(DeviceAuthActivity.this, pMyError.getErrorCode() + ":" + pMyError.getErrorMsg());
                                }
                            }else {
                                invokeReturnFailureToListener(DeviceAuthActivity.this, pMyError.getErrorCode() + ":" + pMyError.getErrorMsg());
                            }
                        }
                    }, SystemUtil.getShapeHeaders(shapeSecurity));
        } else {
            // Returns through the same single-result path as every other failure.
            returnFailureToListener("Failed to obtain device auth token. Context is null");
        }
    }

    /**
     * Set wireless, internet, enterprise and other icons for UX
     */
    private void setAvatar(ImageView imgvavatar) {
        try {
            ArrayList<String> licenseFeatureNameList = new ArrayList<>();


            // idToken is the field set by setIdToken; the list holds service names first and group
            // names after them.
            licenseFeatureNameList = parseIdToken(idToken);

            String joinedstring = "";
            for (String s : licenseFeatureNameList) {
                if (joinedstring.trim().length() > 0) {
                    joinedstring += " \u2022 ";
                }
                joinedstring += s;
            }

            // Joining with " • " and splitting on the bullet counts the names: ["Internet"] gives
            // one element "Internet", while two names give two elements such as "A " and " B".
            String[] splitstring = joinedstring.split("\u2022");
            // More than one service gets one shared multi-service icon; a single name is matched
            // ignoring case against the known service names below.
            if (splitstring.length > 1) {
                imgvavatar.setImageResource(R.drawable.ic_no_service);
            } else if (splitstring.length == 1) {

                // A single name has no surrounding spaces after the split, so an exact
                // case-insensitive match works; an empty list yields one empty element and falls
                // through to the common icon.
                if (splitstring[0].equalsIgnoreCase("U-verse")) {
                    imgvavatar.setImageResource(R.drawable.ic_uverse);
                } else if (splitstring[0].equalsIgnoreCase("DSL")) {
                    imgvavatar.setImageResource(R.drawable.ic_dsl);
                } else if (splitstring[0].equalsIgnoreCase("Wireless")) {
                    imgvavatar.setImageResource(R.drawable.ic_wifi_global);
                } else if (splitstring[0].equalsIgnoreCase("Wireless Internet")) {
                    imgvavatar.setImageResource(R.drawable.ic_gateway);
                } else if (splitstring[0].equalsIgnoreCase("VoIP")) {
                    imgvavatar.setImageResource(R.drawable.ic_voip_icon);
                } else if (splitstring[0].equalsIgnoreCase("Internet")) {
                    imgvavatar.setImageResource(R.drawable.ic_gateway);
                } else if (splitstring[0].equalsIgnoreCase("Wireline Home Phone")) {
                    imgvavatar.setImageResource(R.drawable.ic_telephone);
                } else if (splitstring[0].equalsIgnoreCase("Wireline Phone")) {
                    imgvavatar.setImageResource(R.drawable.ic_telephone);
                } else if (splitstring[0].equalsIgnoreCase("DIRECTV")) {
                    imgvavatar.setImageResource(R.drawable.ic_directv);
                } else if (splitstring[0].equalsIgnoreCase("High Speed Internet")) {
                    imgvavatar.setImageResource(R.drawable.ic_gateway);
                } else if (splitstring[0].equalsIgnoreCase("DIRECTV STREAM")) {
                    imgvavatar.setImageResource(R.drawable.ic_astv);
                } else if (splitstring[0].equalsIgnoreCase("Watch TV")) {
                    imgvavatar.setImageResource(R.drawable.ic_astv);
                } else {
                    imgvavatar.setImageResource(R.drawable.ic_network_common);
                }

            } else {
                imgvavatar.setImageResource(R.drawable.ic_network_common);
            }

        } catch (Exception npe) {
        }
    }

    /**
     * Set on-click action for continue button
     */
    private void setActionForContinue() {
        // The whole user-ID row acts as the continue button; with no network it shows error 600
        // and stops before any request.
        userIDContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectedUserInfo != null){
                    if(!SystemUtil.isNetworkAvailable()){
                        showErrorDialog("600");
                        LogUtil.LogMe(TAG + "error_description: " + ErrorMessageHelper.getErrorText("600")
                                +" error_message: "+ ErrorMessageHelper.getErrorMessage("600")
                                +" error_code: " + "600");
                        return;
                    }
                    // Either opens the step-up screen or starts the code exchange, depending on
                    // the failure recorded earlier.
                    performActionForDeviceAccountSelection();
                }
            }
        });

    }

    /**
     * Parse ID token for populating all licence features
     */
    private ArrayList<String> parseIdToken(String inIdToken) {
        ArrayList<String> licenseFeatureNameList = new ArrayList<>();
        // Both Java null and the literal string "null" mean there is no token, and yield an empty
        // list.
        if (inIdToken != null) {
            if (!inIdToken.equals("null")) {
                try {
                    JSONObject jsonObject = SystemUtil.decodeJwtPayload(inIdToken);
                    try {
                        // getString throws when the claim is missing, so the null check only
                        // passes through present values. titanSvcLst holds a JSON object encoded
                        // as a string, which is why it is parsed a second time.
                        if (jsonObject.getString("titanSvcLst") != null) {
                            String jlist = jsonObject.getString("titanSvcLst");
                            JSONObject jsonTitanService;
                            jsonTitanService = new JSONObject(jlist);
                            licenseFeatureNameList =
                                    getTitanFriendlyNames(jsonTitanService, licenseFeatureNameList);
                        }
                    } catch (JSONException e) {
                        LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
                    }

                    // Kept in its own try so that a missing titanSvcLst claim does not stop the
                    // usergroups claim, a comma-separated list, from being read.
                    try {
                        if (jsonObject.getString("usergroups") != null) {
                            String jlist = jsonObject.getString("usergroups");
                            licenseFeatureNameList = getGroupFriendlyNames(jlist.split(","), licenseFeatureNameList);
                        }
                    } catch (JSONException e) {
                        LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
                    }

                } catch (Exception e) {
                    LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
                }
            }
        }
        return licenseFeatureNameList;
    }

    /**
     * Handles device auth failures that require the step-up flow
	 */
    private void handleStepUpFlow(JSONObject json, String errorMessage) {
        LogUtil.LogMe("Device auth - step up");
        // Only 205.34 carries step-up parameters. Its state user ID replaces the device-auth user
        // ID when it is non-empty; isEmpty also covers null.
        if (errorMessage.equalsIgnoreCase("205.34")) {
            stepUpBean = parseJSONForStepUpParams(json);
            if (!TextUtils.isEmpty(stepUpBean.getStateUserId())) {
                userIdFromDeviceAuth = stepUpBean.getStateUserId();
            }
        }
        // Later taps on the account go to proceedToStepUpScreen instead of the token exchange.
        isStepUpRequired = true;
        showAccount(userIdFromDeviceAuth);
    }

    /**
     * Reads the step-up parameters from the failure response
     */
    private StepUpBean parseJSONForStepUpParams(JSONObject inJson) {
        StepUpBean stepUpBean = new StepUpBean();
        try{
            // get throws when state is missing; the exception is swallowed and the bean comes back
            // with only the fields set before the failure.
            Object stateObj = inJson.get("state");
            String stateValue = "";
            // state may be an array or a plain value. The first element is taken, or the value
            // itself, and the current device-auth user ID is the fallback; for example ["u@x"]
            // gives "u@x".
            if(stateObj instanceof JSONArray){
                stateValue = ((JSONArray) stateObj).optString(0,userIdFromDeviceAuth);
            }else{
                stateValue = inJson.optString("state",userIdFromDeviceAuth);
            }
            stepUpBean.setStateUserId(stateValue);
            stepUpBean.setOpType(inJson.optString("opType",""));
            stepUpBean.setStateToken(inJson.optString("stateToken",""));
            stepUpBean.setTrID(inJson.optString("trID",""));

        }catch (Exception ex){
            // do nothing
        }

        return stepUpBean;
    }

    /**
     * Continues with the selected device account
     */
    private void performActionForDeviceAccountSelection() {
        // isStepUpRequired is set only by handleStepUpFlow and cleared in onCreate.
        if(isStepUpRequired){
            proceedToStepUpScreen();
        } else {
            setLoadingBtnVisible();
            // Shows the loading panel before the network call, since the result arrives later
            // through the token callbacks.
            getRefreshTokenForDeviceAuthAccount(code, false, shapeSecurity);
        }
    }

    /**
     * When step-up is required, show the network re-login screen
     */
    private void proceedToStepUpScreen() {
        // Recorded as a failed login carrying the stored device-auth error code, with the step-up
        // user ID as the previous-page argument.
        submitSSAFLoginEvent("Common_Login_Submit", "/halocsdk/virtual/login", "UserId_1", false, errorCode, 0, 0, "",userIdFromDeviceAuth);
        SSAFMetricsProvider.getInstance().setPreviousPageUrl("/halocsdk/virtual/login/networkauthentication");
        // The re-login screen reads the user ID from VariableKeeper, so it is set before that
        // screen starts.
        VariableKeeper.userID = userIdFromDeviceAuth;
        if (authListener != null){
            LoginUI.showNetworkReLoginScreen(SdkLoginManager.getAppContext(), new AuthenticationListener() {
                @Override
                public void onSuccess(Token token, Context context) {
                    authListener.onSuccess(token, context);
                    finish();
                }

                @Override
                public void onFailed(Object error, AuthenticationMethod authNMethod) {
                    // As with the different-ID path, only CANCEL_LOGIN_FLOW is forwarded; any
                    // other failure keeps this screen waiting for another outcome.
                    if (error.toString().equalsIgnoreCase("CANCEL_LOGIN_FLOW")) {
                        authListener.onFailed(error, null);
                        finish();
                    }
                }
            }, true, false, false, stepUpBean, false, shapeSecurity);
        } else {
            LoginUI.showNetworkReLoginScreen(SdkLoginManager.getAppContext(), null, true, false, false, stepUpBean, false, shapeSecurity);
        }
    }

    /**
     * Handles a device-auth error payload. It records the user ID, CTN and error code, then either
     * moves to step-up for 205.15 and 205.34 or ends the flow with that error code as the message.
     */
    private void processDeviceAuthFailureResponse(JSONObject json) {
        errorCode = "";
        userIdFromDeviceAuth = SystemUtil.getUserId(json);
        ctnFromDeviceAuth = SystemUtil.getCtnId(json);
        if (!TextUtils.isEmpty(userIdFromDeviceAuth)) {
	        adobeAccountType = AccountTypes.getAdobeAccountType(AccountTypes.getAccountTypeByUserIdDomain(userIdFromDeviceAuth));
        }
        errorCode = json.optString("error_description");
        if (errorCode.equalsIgnoreCase("205.15") || errorCode.equalsIgnoreCase("205.34")) {
            handleStepUpFlow(json, errorCode);
        }
        else {
            returnFailureToListener(errorCode);
        }
    }

    /**
     * Handles a successful device auth. It stores the code, both locally and in VariableKeeper,
     * along with the user ID and CTN. With ctn_login "Y" it exchanges the code at once without
     * showing the account; otherwise it shows the account and waits for a tap.
     */
    private void processDeviceAuthSuccessResponse(AuthsvcResponse authsvcResp, JSONObject json) {
        code = authsvcResp.getCode();
        VariableKeeper.eapAuthsvcCode = code;
        userIdFromDeviceAuth = SystemUtil.getUserId(json);
        ctnFromDeviceAuth = SystemUtil.getCtnId(json);
        if (!TextUtils.isEmpty(userIdFromDeviceAuth)) {
            // ctn_login defaults to "N", so a payload without it always goes through the account
            // screen.
            String iamCtnLoginSt = json.optString("ctn_login","N");
	        adobeAccountType = AccountTypes.getAdobeAccountType(AccountTypes.getAccountTypeByUserIdDomain(userIdFromDeviceAuth));
	        if(iamCtnLoginSt.equalsIgnoreCase("Y")){
                getRefreshTokenForDeviceAuthAccount(code, true, shapeSecurity);
            }
            else {
                showAccount(userIdFromDeviceAuth);
            }
        } else {
            // A response without a user ID cannot be shown or turned into a token, so the flow
            // ends here.
            returnFailureToListener("no value for userid field");
        }
    }

    private void retrieveDeviceAccount() {
            // Each callback first stores the device-auth type it reports, so later token and
            // metrics calls use EAP or SNAP to match.
            DeviceAuthenticator deviceAuthenticator = new DeviceAuthenticator(new AuthCallback() {
                @Override
                public void onSuccess(AuthsvcResponse authsvcResp, JSONObject json, DeviceAuthenticator.DeviceAuthType deviceAuthType) {
                    setDeviceAuthType(deviceAuthType);
                    invokeProcessDeviceAuthSuccessResponse(DeviceAuthActivity.this, authsvcResp, json);
                }

                @Override
                public void onFailed(AuthsvcError authsvcError, final JSONObject json, String errorDescription, DeviceAuthenticator.DeviceAuthType deviceAuthType) {
                    setDeviceAuthType(deviceAuthType);
                    // A failure is parsed only when both the error and its JSON are present;
                    // otherwise a generic message ends the flow.
                    if (authsvcError != null && json != null) {
                        invokeProcessDeviceAuthFailureResponse(DeviceAuthActivity.this, json);
                    } else {
                        invokeReturnFailureToListener(DeviceAuthActivity.this, "failed to obtain device auth token");
                    }
                }
            }, SdkLoginManager.authenticationMethods, VariableKeeper.currentClientID, IntentConstants.redirectUri, shapeSecurity);
            // Runs with the SDK's configured authentication methods, client ID and redirect URI;
            // the results come back through the callbacks above.
            deviceAuthenticator.authenticate();
    }

    /**
     * Reports a failure at most once. The flag is set before anything else, so later calls in the
     * same flow are ignored. UI changes go through runOnUiThread so that callers on any thread can
     * use it. The reported method is SNAP or EAP_AUTH, and the activity then finishes.
     */
    private void returnFailureToListener(String failureMessage) {
        if (!discardResult) {
            discardResult = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    invokeDismissLoadingDialog(DeviceAuthActivity.this);
                    invokeSetUserIDContainerVisible(DeviceAuthActivity.this);
                }
            });

            AuthenticationMethod authenticationMethod = AuthenticationMethod.EAP_AUTH;
            if (getDeviceAuthType() == DeviceAuthenticator.DeviceAuthType.SNAP)
                authenticationMethod = AuthenticationMethod.SNAP;
            if (authListener != null) {
                authListener.onFailed(failureMessage, authenticationMethod);
            }
            finish();
        }
    }

    /**
     * Success path with the same once-only guard; the token and listener are then handed to
     * sendResponse.
     */
    private void returnSuccessToListener(final Token tempToken) {
        if (!discardResult) {
            discardResult = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    invokeDismissLoadingDialog(DeviceAuthActivity.this);
                    invokeSetUserIDContainerVisible(DeviceAuthActivity.this);
                }
            });
            sendResponse(tempToken, authListener);
        }
    }

    private void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    /**
     * Wrapped in runOnUiThread because it can be reached from click handlers and callbacks alike;
     * a missing panel is skipped.
     */
    private void setLoadingBtnVisible() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LinearLayout loadingView = getLoadingView(DeviceAuthActivity.this);
                    if (loadingView != null) {
                        loadingView.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (Exception e) {
        }
    }


    /**
     * Restores the user-ID row and hides the loading panel, leaving the screen ready for another
     * tap after a failed exchange.
     */
    private void setUserIDContainerVisible() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LinearLayout userIdContainer = getUserIDContainer(DeviceAuthActivity.this);
                    if (userIdContainer != null) {
                        userIdContainer.setVisibility(View.VISIBLE);
                    }
                    LinearLayout loadingView = getLoadingView(DeviceAuthActivity.this);
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Builds the account screen on the UI thread, unless a result was already returned. It swaps
     * in the account layout, fills the avatar and the user ID, marks the entry as selected, wires
     * the buttons, and records the page view.
     */
    private void showAccount(final String inUserId) {
        if (!discardResult) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    invokeDismissLoadingDialog(DeviceAuthActivity.this);
                    SsoUserInfo ssoUserInfo = new SsoUserInfo(); // add user id
                    ssoUserInfo.setUserId(getUserIdFromDeviceAuth());
                    // Replaces the loading layout, so every view lookup from here on refers to the
                    // account layout.
                    setContentView(R.layout.activity_device_auth);

                    View scrollView = findViewById(R.id.devAuthScrollView);
                    ViewCompat.requestApplyInsets(scrollView);
                    // Assigned before invokeConfigureBtnActions, which attaches the continue
                    // listener to this view.
                    userIDContainer = findViewById(R.id.user_id_container);

                    String tempUserId = inUserId;
                    // Only the displayed text is changed; the stored user ID keeps its full form
                    // for tokens and metrics.
                    if (!TextUtils.isEmpty(tempUserId)) {
                        tempUserId = AccountTypes.removeDummyUserIdDomain(tempUserId);
                    }

                    ImageView avatarImageView = findViewById(R.id.circle_image);
                    invokeSetAvatar(DeviceAuthActivity.this, avatarImageView);
                    TextView tuserid = (TextView) findViewById(R.id.user_id);
                    tuserid.setText(tempUserId);

                    // Setting this is what makes a tap on the user-ID row proceed.
                    selectedUserInfo = ssoUserInfo;

                    getUserIDContainer(DeviceAuthActivity.this).setEnabled(true);
                    invokeConfigureBtnActions(DeviceAuthActivity.this);
                    // The screen is still shown without a network, but error 600 is displayed up
                    // front; the tap handler checks the network again.
                    if(!SystemUtil.isNetworkAvailable()){
                        showErrorDialog("600");
                        LogUtil.LogMe(TAG+ "error_description: " + ErrorMessageHelper.getErrorText("600")
                                +" error_message: "+ ErrorMessageHelper.getErrorMessage("600")
                                +" error_code: " + "600");
                    }

                    if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                        SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login/networkauthentication", "Common Login Network Authentication Pg", getUserIdFromDeviceAuth(), SystemUtil.getSdkLanguage().toString());
                    }
                }
            });
        }
    }

    /**
     * Choosing between the two close-button views keeps exactly one close button visible in either
     * mode.
     */
    private void showOrHideBackKey(boolean isFromPage) {
        if(isFromPage) {
            closeButton.setVisibility(View.GONE);
            backBtn.setVisibility(View.VISIBLE);
            closeButton1.setVisibility(View.VISIBLE);
        }else {
            backBtn.setVisibility(View.GONE);
            closeButton1.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static so that other screens can cancel this flow. It marks any pending result as discarded,
     * tells the listener CANCEL_LOGIN_FLOW, and posts the finish event whether or not a listener
     * is set.
     */
    public static void cancelLoginFlow() {
        discardResult = true;
        AuthenticationListener listener = DeviceAuthActivity.authListener;
        if (listener != null) {
            listener.onFailed("CANCEL_LOGIN_FLOW", null);
            SystemUtil.postFinishEvent();
        } else {
            SystemUtil.postFinishEvent();
        }
    }

    /**
     * Stores all inputs in static fields before starting the activity, because onCreate reads them
     * from there rather than from the Intent.
     */
    public static void startFromAppContext(AuthenticationListener inListener, boolean isFromPriorScreen,
                                           boolean isCtnSuccessResp, AuthsvcResponse ctnAuthsvcResponse,
                                           JSONObject ctnIdTokenJSON, AuthsvcError ctnAuthsvcError,
                                           JSONObject ctnErrorJSON, HaloCTNInfo selectedCtnInfo,
                                           DeviceAuthenticator.DeviceAuthType pDeviceAuthType,
                                           ShapeSecurity shapeSecurity, String linkDestinationUrl) {

        DeviceAuthActivity.authListener = inListener;

        // set values from parent activity
        DeviceAuthActivity.isFromPriorScreen = isFromPriorScreen;
        DeviceAuthActivity.isCtnSuccessResp = isCtnSuccessResp;
        DeviceAuthActivity.ctnAuthsvcResponse = ctnAuthsvcResponse;
        DeviceAuthActivity.ctnAuthsvcError = ctnAuthsvcError;
        DeviceAuthActivity.ctnIdTokenJSON = ctnIdTokenJSON;
        DeviceAuthActivity.ctnErrorJSON = ctnErrorJSON;
        DeviceAuthActivity.deviceAuthType = pDeviceAuthType;
        DeviceAuthActivity.haloSelectedCtnInfo = selectedCtnInfo;

        BaseActivity.shapeSecurity = shapeSecurity;
        DeviceAuthActivity.linkDestinationUrl = linkDestinationUrl;
        Intent intent = new Intent(SdkLoginManager.getAppContext(), DeviceAuthActivity.class);
        // NEW_TASK is required because the activity is started from the application context, not
        // from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SdkLoginManager.getAppContext().startActivity(intent);

    }

	/**
	 * Records the chosen account and enables the user-ID row so that the continue click can act on
	 * it.
	 */
	protected void enableContinueButton(SsoUserInfo ssoUserInfo) {
		// Mark that a user is selected, which in turn enables the continue button
		selectedUserInfo = ssoUserInfo;

		userIDContainer.setEnabled(true);

		// Run this as part of the main thread to get an updated view
		recyclerView.post(new Runnable() {
			@Override
			public void run() {
				adapter.notifyDataSetChanged();
			}});
	}

	@Override
	public void finish() {
        // After finishing, any late callback is ignored, because both result methods check
        // discardResult.
        if (loadingProgressDialog != null)
            SystemUtil.dismissDialogSafely(this, loadingProgressDialog);
        discardResult = true;

        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super.onBackPressed, which may already have called finish. From a prior screen
        // an empty failure is reported and only this screen closes; otherwise the whole login flow
        // is cancelled.
        discardResult = true;
        if(isFromPriorScreen) {
            if (authListener != null) {
                authListener.onFailed("", null);
            }
            finish();
        }else
            cancelLoginFlow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.LogMe(TAG + ": onCreate");
        super.onCreate(savedInstanceState);
        // The static flow state outlives instances, so it is cleared here to stop a previous run's
        // code, user ID or step-up data from leaking into this one.
        discardResult = false;
        userIdFromDeviceAuth = "";
        ctnFromDeviceAuth = "";
		code = "";
		errorCode = "";
        isStepUpRequired = false;
        stepUpBean = null;
        isOnCreate = true;
        // A recreated instance or a missing app context cannot continue the flow, so a finish
        // event is posted and setup stops.
        if (savedInstanceState != null || SdkLoginManager.getAppContext() == null) {
            EventBus.getDefault().post(new FinishBaseActivityEvent());
            return;
        }

        // A prior screen has already run device auth, so its success or error payload is processed
        // directly without a new request.
        if (isFromPriorScreen) {
            if (isCtnSuccessResp) {
	            processDeviceAuthSuccessResponse(ctnAuthsvcResponse, ctnIdTokenJSON);
            }
            else {
                processDeviceAuthFailureResponse(ctnErrorJSON);
            }
        }

        else {
            // The loading layout stays up until a callback leads to showAccount or to a result.
            setContentView(R.layout.device_auth_loading);
            try {
                retrieveDeviceAccount();
            } catch (Exception ex) {
                LogUtil.LogMe(TAG + TAG + " exception: " + ex.getMessage());
                // A synchronous failure while starting device auth ends the flow through the
                // single-result path.
                returnFailureToListener(ex.getMessage());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.LogMe(TAG+" - on Resume");
        // track the device auth page when returning to it
        if(!isOnCreate) {
            if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID()))
                SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login/networkauthentication", "Common Login Network Authentication Pg", userIdFromDeviceAuth, SystemUtil.getSdkLanguage().toString());
        }
        isOnCreate = false;

    }

    /**
     * Submit Adobe Device Authentication Response Location ID based on the chosen authentication method
     */
    private void submitSSAFLoginEvent(String inLinkTracking, String inpage_name,
                                      String inLocationId, boolean isSuccess, String inErrorCode,
                                      int inSsa_userid, int inSsa_ctn, String inLoginId, String inPrevPage) {
        // Metrics failures are swallowed so that they never interrupt the login flow; the event
        // carries the device-auth type and adobeAccountType.
        try {
            if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID()))
                SSAFMetricsProvider.getInstance().eventTracking(SSAFMetricsProvider.getSSAFDeviceAuthValue(deviceAuthType), "Device", "formResponse", inLinkTracking, inpage_name,
                        inLocationId, "Body", isSuccess, inErrorCode, inSsa_userid, inSsa_ctn, inLoginId, inPrevPage, "Native", adobeAccountType, 0, 0);
        } catch (Exception ignored) {
        }
    }

    /**
     * Submit systemEvent as Seamless Login
     */
    private void submitSSAFSystemEvent(boolean isSuccess, String inErrorCode,
                                       int inSsa_userid, int inSsa_ctn, String inLoginId,
                                       String inPrevPage) {
        // Used for the CTN-only path, where no screen was shown. It is reported as a seamless
        // system event against the provider's authsvc endpoint, and any exception is ignored.
        try {
            if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID()))
            SSAFMetricsProvider.getInstance().eventTrackingSeamless("/halocsdk/virtual/login/networkauthentication", "", SystemUtil.getSystemSdkLanguage().toString(), SSAFMetricsProvider.getSSAFDeviceAuthValue(deviceAuthType), "Device",
                    "formResponse", "Common_Login_System_SIMBasedAuth_Display", SSAFMetricsProvider.getInstance().getAuthsvcEndPoint(), "", "Body",
                    isSuccess, inErrorCode, inSsa_userid, inSsa_ctn, inLoginId, inPrevPage, "Native", adobeAccountType, 0, 0);
        }catch (Exception ignored){}
    }
}
