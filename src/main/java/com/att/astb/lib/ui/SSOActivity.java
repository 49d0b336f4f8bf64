/*
 * Loads the users saved for native single sign-on on a background task, shows them in a list that
 * never scrolls itself, and signs in the chosen user with that user's saved refresh token.
 * onCreate shows a loading layout, then starts an AsyncTask and a 60-second watchdog. Both share
 * ssoResultsRetrieved and discardResult, so whichever ends first decides the outcome. A tap flows
 * through processUserIDSelection and processSelection to either the re-login screen or
 * triggerLoginToken, which chains an authorize call with a code-for-token call and reports the
 * Token to the static ssoAuthenticatorListener. startFromAppContext must set that listener and
 * shapeSecurity before the activity is created.
 */
package com.att.astb.lib.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.att.astb.lib.DrawableIds;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.LayoutConstants;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.beans.AuthenticationType;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.constants.SDKLIB_LANGUAGE;
import com.att.astb.lib.jwt.JwtVerifier;
import com.att.astb.lib.jwt.VerificationResult;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.sso.SsoHelper;
import com.att.astb.lib.sso.model.SsoUserInfo;
import com.att.astb.lib.util.ClientLogSender;
import com.att.astb.lib.util.DeviceMetadata;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.HaloCHotUpdate.utils.RemoteConfigLoader;
import com.att.halox.HaloCHotUpdate.utils.RemoteJsonGroupConfig;
import com.att.halox.HaloCHotUpdate.utils.RemoteJsonServiceConfig;
import com.att.halox.common.beans.AaidPwdAuthsvcRequestBean;
import com.att.halox.common.beans.AccountTypes;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.ClientAppInforBean;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.utils.MyError;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the users saved for native SSO and signs in the selected one.
 */
public class SSOActivity extends BaseActivity {
    private static final String TAG = "SSOActivity - ";
    /**
     * Set only by startFromAppContext and read by every result path, including the empty-list and
     * timeout failures; it is static so it can be handed over before the Intent creates this
     * activity.
     */
    private static AuthenticationListener ssoAuthenticatorListener;
    /**
     * Reset to false in onCreate, then set from SsoHelper.isReAuthRequired() once users load, and
     * to true when an authorize call fails with 205.15; while true, processSelection opens the
     * re-login screen instead of requesting tokens.
     */
    private static boolean isStepUpRequired;
    /**
     * Kept so finish() and the 60-second watchdog can cancel the user lookup; static, so it
     * outlives the instance that started it.
     */
    private static AsyncTask asyncTask;
    private LinearLayout userIDContainer;
    private LinearLayout loadingView;
    /**
     * Compared ignoring case in updateUserInfoData to re-select the matching entry after the list
     * is rebuilt.
     */
    public String selectedUserId;
    /**
     * Replaced by the de-duplicated list in updateUserInfoData; adapters are built over this list,
     * not over the raw lookup result.
     */
    ArrayList<SsoUserInfo> users           = new ArrayList<>();
    /**
     * The user acted on by processSelection and triggerLoginToken; while it is null,
     * processSelection does nothing.
     */
    SsoUserInfo userInfo                   = null;
    RecyclerView recyclerView;
    SSOUsersAdapter adapter;
    private SDKLIB_LANGUAGE language = SDKLIB_LANGUAGE.EN;
    ProgressDialog loadingProgressDialog;
    /**
     * discardResult makes onPostExecute drop a result that arrives after finish() or the timeout;
     * ssoResultsRetrieved tells the watchdog that the lookup already ended.
     */
    boolean discardResult=false, ssoResultsRetrieved=false;
    ProgressDialog mProgressDialog;
    /**
     * Holds the id token from the latest verified authorize response.
     */
    private String idToken="";


    /**
     * Reads the titanSvc array from the decoded titanSvcLst payload, splits the first entry's
     * comma-separated svcList and resolves each service to a friendly name. Any JSON error, such
     * as a missing titanSvc or svcList, is logged and the list passed in is returned as it stood.
     */
    private ArrayList<String> getTitanFriendlyNames(JSONObject jsonTitanTokenPayload, ArrayList<String> titanServiceFriendlyNames) {

        try {
            JSONArray titanSvc = jsonTitanTokenPayload.getJSONArray("titanSvc");
            // only the first entry is read
            for (int i = 0; i < titanSvc.length(); i++) {
                JSONObject obj = titanSvc.getJSONObject(i);
                String titanServices = obj.getString("svcList");

                // Splitting on a bare comma keeps spaces, so "a, b" gives "a" and " b"; the other
                // overload trims each name before the lookup.
                String[] tokens = titanServices.split(",");
                titanServiceFriendlyNames = getTitanFriendlyNames(tokens,titanServiceFriendlyNames);
                break;
            }
        } catch (Exception e) {
            LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
        }
        return titanServiceFriendlyNames;
    }



    /**
     * Looks up each service with a new RemoteConfigLoader. A null config or a blank friendly name
     * is skipped, and a name already in the list is not added again, so two services that share
     * one friendly name appear once. The list is changed in place and also returned.
     */
    private ArrayList<String> getTitanFriendlyNames(String[] titanServices, ArrayList<String> titanServiceFriendlyNames) {
        for(String service : titanServices) {
            RemoteConfigLoader configLoader = new RemoteConfigLoader();
            RemoteJsonServiceConfig jsonTitanFriendly = configLoader.LoadServiceFriendlyNameFromService(service.trim(), this);
            // Starts empty so a missing config falls through the blank check below instead of
            // adding anything.
            String friendlyName = "";
            if (null != jsonTitanFriendly) {
                friendlyName = jsonTitanFriendly.getServiceFriendlyName();
            }
            if(friendlyName.trim().length()>0 && !titanServiceFriendlyNames.contains(friendlyName)) {
                titanServiceFriendlyNames.add(friendlyName);
            }

        }
        return titanServiceFriendlyNames;
    }

    /**
     * Same lookup and de-duplication as the service overload, but against group configs; because
     * parseIdToken passes one list to both, a group name equal to a service name is kept only
     * once.
     */
    private ArrayList<String> getGroupFriendlyNames(String[] groups, ArrayList<String> groupFriendlyNames) {
        for (String userGroupName : groups) {
            RemoteConfigLoader configLoader = new RemoteConfigLoader();
            RemoteJsonGroupConfig jsonUserGroup = configLoader.LoadGroupFriendlyNameFromGroup(userGroupName.trim(), this);
            String friendlyName = "";
            if(null != jsonUserGroup) {
                friendlyName = jsonUserGroup.getGroupFriendlyName();
            }
            if (friendlyName.trim().length() > 0 && !groupFriendlyNames.contains(friendlyName)) {
                groupFriendlyNames.add(friendlyName);
            }
        }
        return groupFriendlyNames;
    }



    /**
     * A stored sdkliblanguage of EN or SP wins. Any other non-empty stored value leaves language
     * as it was, EN by default, without consulting the device. Only a missing or empty preference
     * falls back to the device language, which again keeps EN unless the device reports EN or SP.
     */
    private void initLanguage(Activity context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("attsdk_default",
                Context.MODE_PRIVATE);

        String languageSDK = sharedPreferences.getString("sdkliblanguage", null);

        if (!"".equals(languageSDK) && languageSDK != null) {
            if (SDKLIB_LANGUAGE.EN.name().equals(languageSDK)) {
                language = SDKLIB_LANGUAGE.EN;
            } else if (SDKLIB_LANGUAGE.SP.name().equals(languageSDK)) {
                language = SDKLIB_LANGUAGE.SP;
            }

        } else {
            String deviceLanguage = SystemUtil.getDeviceLanguage();
            if (SDKLIB_LANGUAGE.EN.name().equals(deviceLanguage)) {
                language = SDKLIB_LANGUAGE.EN;
            }
            if (SDKLIB_LANGUAGE.SP.name().equals(deviceLanguage)) {
                language = SDKLIB_LANGUAGE.SP;
            }
        }

    }

    /**
     * Builds a friendly-name list from an id token: service names from the titanSvcLst claim
     * first, then group names from the comma-separated usergroups claim. Each claim is read in its
     * own try, so a token without titanSvcLst still yields group names. A null token or the
     * literal string "null" yields an empty list.
     */
    private  ArrayList<String> parseIdToken(String id_token) {
        ArrayList<String> finalList = new ArrayList<>();
        if (null != id_token && !id_token.equals("null")) {
            try {
                JSONObject jsonIdToken = SystemUtil.decodeJwtPayload(id_token);

                try {
                    // JSONObject.getString throws JSONException when the claim is absent; the
                    // catch below logs it and the code moves on to usergroups.
                    if (jsonIdToken.getString("titanSvcLst") != null) {
                        String titanServiceList = jsonIdToken.getString("titanSvcLst");
                        // The claim holds a JSON object serialized as a string, so it is parsed a
                        // second time.
                        JSONObject jsonTitanTokenPayload = new JSONObject(titanServiceList);
                        finalList = getTitanFriendlyNames(jsonTitanTokenPayload, finalList);
                    }
                } catch (JSONException e) {

                    LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
                }


                try {
                    if (jsonIdToken.getString("usergroups") != null) {
                        String userGroupNamesWithComma = jsonIdToken.getString("usergroups");
                        String[] userGroupNames = userGroupNamesWithComma.split(",");
                        finalList = getGroupFriendlyNames(userGroupNames, finalList);
                    }
                } catch (JSONException e) {

                    LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
                }

            } catch (Exception e) {
                // Reached for anything thrown outside the two claim reads, such as from
                // decodeJwtPayload; the list is then returned with whatever it held so far.
                LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
            }
        }
        return finalList;
    }

    /**
     * Runs after onPostExecute has set the sso_users layout, because configureBtnActions looks up
     * views in it. updateUserInfoData de-duplicates into users first, so the adapter built here
     * shows the de-duplicated list.
     */
    private void displayResults(ArrayList<SsoUserInfo> userArrayList) {
        updateUserInfoData(userArrayList);
        configureBtnActions(userArrayList);
        // Replaces the adapter that updateUserInfoData just created; both wrap the same users
        // list.
        adapter = new SSOUsersAdapter(users, this);
        // Vertical scrolling is turned off, so the RecyclerView itself never scrolls.
        LinearLayoutManager layoutmanager = new LinearLayoutManager(SSOActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerView.setLayoutManager(layoutmanager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Wires the single-user container, the close button and the change-user link in the sso_users
     * layout. A click on the container always passes position 1 to processSelection, which acts on
     * whatever userInfo is currently set.
     */
    private void configureBtnActions(ArrayList<SsoUserInfo> userArrayList) {
        loadingView = (LinearLayout) findViewById(ResourceIds.loading_view);
        userIDContainer = (LinearLayout) findViewById(ResourceIds.user_id_container);
        if (userIDContainer != null) {
            userIDContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processSelection(1);
                }
            });
        }

        // Used without a null check, so the layout must contain cancel_sso_button, and likewise
        // change_user_text below.
        ImageView cancelssobutton = (ImageView) findViewById(ResourceIds.cancel_sso_button);
        // Set behavior of Cancel Button
        cancelssobutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Metrics are sent only when the MCID is non-empty; the same guard comes before
                // every tracking call in this class.
                if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                    SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeunauthenticatedoverviewsignin", "Close_x", "Body");
                }
                // Goes through onBackPressed so the cancel status is reported the same way as for
                // the system back key.
                onBackPressed();
            }
        });

        TextView mTxtViewChangeUser = findViewById(ResourceIds.change_user_text);
        mTxtViewChangeUser.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                    SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login", "Use a different user ID", "Body");
                    SSAFMetricsProvider.getInstance().setPreviousPageUrl("/halocsdk/virtual/login/networkauthentication");

                }
                // Opens the password login screen with the current shapeSecurity instead of using
                // a saved user.
                LoginActivity.startMe(SSOActivity.this,null,true,
                        false, false, false,false, false, false, null,false, null, shapeSecurity);
            }
        });
    }



    private void setAvatar(ImageView avatar) {
        // Always shows the default avatar drawable, whatever the user.
        int defaultAvatar = DrawableIds.default_avatar;
        avatar.setImageResource(defaultAvatar);
    }

    /**
     * Stores the user selected in the list and processes the selection.
     */
    protected void processUserIDSelection(SsoUserInfo userInfo, int position) {
        this.userInfo = userInfo;
        // Recorded so updateUserInfoData can find the same user again after the list is rebuilt.
        selectedUserId=userInfo.getUserId();
        processSelection(position);
    }

    /**
     * Does nothing until userInfo is set. With no network it restores the list and shows error
     * 600. With step-up required it opens the re-login screen and makes the rows clickable again
     * at once. Otherwise it starts the token request and shows the loading view until a callback
     * restores the list.
     */
    private void processSelection(int position) {
        if (null != userInfo) {
            if (!SystemUtil.isNetworkAvailable()) {
                setUserIDContainerVisible();
                showErrorDialog("600");
                LogUtil.LogMe("SSOActivity - error_description: " + ErrorMessageHelper.getErrorText("600") + " error_message: " + ErrorMessageHelper.getErrorMessage("600") + " error_code: " + "600");
            } else {
                if (isStepUpRequired) {
                    proceedToStepUpScreen(position);
                    if(null!=recyclerView){
                        // Re-enables row clicks and redraws the rows on a later frame through
                        // post, just as setUserIDContainerVisible does.
                        adapter.isClickable=true;
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                } else {
                    // The loading view is shown after the request starts; every request callback
                    // hides it again through setUserIDContainerVisible.
                    triggerLoginToken(position);
                    setLoadingBtnVisible();
                }
            }
        }

    }

    /**
     * Two-step sign-in. loadCodebyTokenauthenticator sends the saved refresh token to the
     * authorize endpoint and returns a code and an id token. Once that id token passes
     * verification, loadAccessTokenByCode trades the code at the token endpoint for new access and
     * refresh tokens. Both steps fill one Token, which is saved for SSO and passed to
     * ssoAuthenticatorListener. Error 205.15 from the first step switches to step-up and runs
     * processSelection again.
     */
    private void triggerLoginToken(final int position) {

        ResponseType[] responseTypes = {ResponseType.ResponseType_CODE, ResponseType.ResponseType_ID_TOKEN, ResponseType.ResponseType_TOKEN};
        ScopeItem[] scopes = {ScopeItem.ScopeItem_openid, ScopeItem.ScopeItem_profile,
                ScopeItem.ScopeItem_email, ScopeItem.ScopeItem_address};
        // Read once, so both requests and both id token checks use the same client id.
        final String clientID = VariableKeeper.currentClientID;
        // nonce is checked against the first id token by verifyIdToken; state is sent but not
        // compared here.
        final String nonce = SystemUtil.generateTransactionId();
        final String state = SystemUtil.generateTransactionId();

        LogUtil.LogMe("SSOActivity - : XID_PassWordAuthentication : clientID - " + clientID);

        AaidPwdAuthsvcRequestBean requestBean =new AaidPwdAuthsvcRequestBean(userInfo.getUserId(), "", responseTypes, clientID, IntentConstants.redirectUri, scopes, state, nonce, "fragment",null, null, null, null,null, DeviceMetadata.getDeviceIdentifier(), null, null, DeviceMetadata.getSdkSessionId(), null, null, null, null,null, null, null, null);
        // A transaction id left in VariableKeeper.trId by an earlier failure is added to the
        // request.
        if (!TextUtils.isEmpty(VariableKeeper.trId)) {
            SystemUtil.addTrIdToRequest(requestBean);
        }
        requestBean.setRequestUrl(EndpointsManager.getRequestUrlForAuthorize(SdkLoginManager.getAppContext()));

        String refreshToken = "";

        // The value is the app id and refresh token joined by a colon: app id A1 and refresh token
        // r9 give "A1:r9". A null or empty refresh token leaves it empty.
        if(userInfo.getRefreshToken() != null && !userInfo.getRefreshToken().equals("")){
            refreshToken = userInfo.getAppId() + ":" +userInfo.getRefreshToken();
        }

        // Logs only whether a refresh token exists, never its value.
        LogUtil.LogMe("SSOActivity - loadCodebyTokenauthenticator: refreshToken present: " + !refreshToken.isEmpty());
        SdkLoginManager.getOAuthContext().loadCodebyTokenauthenticator(
                this,
                null,
                refreshToken,
                requestBean,
                new AuthsvcRequestListener() {
                    @Override
                    public void onSuccess(AuthsvcResponse authsvcResponse) {

                        // Verifies the first id token against the nonce sent above and the client
                        // id; a failed check shows its error description and no token exchange
                        // follows.
                        final VerificationResult idTokenVerificationResult = JwtVerifier.verifyIdToken(authsvcResponse.getId_token(), nonce, "", "", "", clientID);
                        if (idTokenVerificationResult.isValid()) {

                            final String access_token = authsvcResponse.getAccess_token();
                            final String auth_code = authsvcResponse.getCode();
                            // A one-element array lets the inner token callback update the Token.
                            // finalToken is the same object, so later setters on respondedToken[0]
                            // also change what finalToken hands to the listener.
                            final Token[] respondedToken = {new Token(access_token, userInfo.getUserId())};
                            final Token finalToken = respondedToken[0];
                            respondedToken[0].setId_token(authsvcResponse.getId_token());
                            respondedToken[0].setState(authsvcResponse.getState());
                            respondedToken[0].setToken_type(authsvcResponse.getToken_type());
                            respondedToken[0].setExpires_in(authsvcResponse.getExpires_in());
                            // Starts as false; a successful code exchange sets it to true.
                            respondedToken[0].setKms(false);
                            respondedToken[0].setAuthNType(AuthenticationType.USER);
                            respondedToken[0].setAuthNMethod(AuthenticationMethod.NATIVE_SSO);
                            respondedToken[0].setClientID(clientID);
                            respondedToken[0].setAccountType(AccountTypes.getAccountTypeByUserIdDomain(userInfo.getUserId()));
                                // CTN, access id and real user come from this first id token's
                                // payload and are kept after the exchange replaces the id token.
                                JSONObject payload = SystemUtil.decodeJwtPayload(authsvcResponse.getId_token());
                                respondedToken[0].setCTN(SystemUtil.getCtnId(payload)); // assign ctn
                                respondedToken[0].setAccessId(SystemUtil.getAccessId(payload));
                                respondedToken[0].setRealUser(SystemUtil.getRealUser(payload));
                                idToken = authsvcResponse.getId_token();
                                String accountType = AccountTypes.getAdobeAccountType(AccountTypes.getAccountTypeByUserIdDomain(userInfo.getUserId()));
                                SsoUserInfo.getTitanServiceList(authsvcResponse.getId_token());
                            // Success metrics record the list position as UserId_<position>, for
                            // example UserId_2 for position 2, plus the account type derived from
                            // the user id domain.
                            if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                                SSAFMetricsProvider.getInstance().eventTracking("NAS", "User_SavedPassword", "formResponse",
                                        "Common_Login_Submit", "/virtual/nativeoverview", "UserId_" + position, "Body", true, "0", SSAFMetricsProvider.SUCCESS_FLAG_SUCCESS, 1, userInfo.getUserId(), "", "Native",
                                        accountType, 0, 0);
                            }

                            // A fresh nonce goes into the token request; the check of the second
                            // id token passes an empty nonce.
                            String KEY_NONCE = SystemUtil.generateTransactionId();

                            ClientAppInforBean bean = new ClientAppInforBean(clientID, "", IntentConstants.redirectUri, KEY_NONCE, "", "",responseTypes, scopes, "");
                            if (!TextUtils.isEmpty(VariableKeeper.trId)) {
                                SystemUtil.addTrIdToRequest(bean);
                            }
                            bean.setRequestUrl(EndpointsManager.getRequestUrlForToken(SdkLoginManager.getAppContext()));

                            // Sends the authorization code from the first response to the token
                            // endpoint, with the shape headers added.
                            SdkLoginManager.getOAuthContext().loadAccessTokenByCode(SSOActivity.this,auth_code, bean,new AccessTokenResponse() {
                               @Override
                               public void onTokenSuccess(AuthsvcResponse response) {
                                   // The exchanged id token is checked with the client id and no
                                   // nonce.
                                   final VerificationResult idTokenVerificationResult = JwtVerifier.verifyIdToken(response.getId_token(), "", "", "", "", clientID);
                                   if (idTokenVerificationResult.isValid()) {
                                       final String refresh_token = response.getRefresh_token();
                                       final String access_token = response.getAccess_token();
                                       // Overwrites the access token, id token, state, token type
                                       // and expiry from the first response with those from the
                                       // exchange, and adds the refresh token.
                                       respondedToken[0].setTokenValue(access_token);
                                       respondedToken[0].setRefresh_token(refresh_token);
                                       respondedToken[0].setKms(true);
                                       respondedToken[0].setId_token(response.getId_token());
                                       respondedToken[0].setState(response.getState());
                                       respondedToken[0].setScope(response.getScope());
                                       respondedToken[0].setToken_type(response.getToken_type());
                                       respondedToken[0].setExpires_in(response.getExpires_in());
                                       respondedToken[0].setAccountType(AccountTypes.getAccountTypeByUserIdDomain(userInfo.getUserId()));
                                       // The token is saved with the DEVICE owner type before the
                                       // listener is called, so the stored entry already exists
                                       // when the caller reacts.
                                       SystemUtil.saveTokenToSso(finalToken, SsoUserInfo.SsoOwnerType.DEVICE);
                                       ssoAuthenticatorListener.onSuccess(finalToken, SSOActivity.this);
                                   } else {

                                       ssoAuthenticatorListener.onSuccess(finalToken, SSOActivity.this);

                                   }
                                   // Restores the list and hides the loading view whichever branch
                                   // ran.
                                   setUserIDContainerVisible();

                               }

                               @Override
                               public void onTokenFailed(MyError error) {
                                   setUserIDContainerVisible();
                                   ssoAuthenticatorListener.onSuccess(finalToken, SSOActivity.this);
                                   String error_msg = "";
                                   String error_description = "";
                                   try{
                                        // error_msg is parsed as a JSON body to read its
                                        // error_description and trid; if parsing fails,
                                        // error_description stays empty while error_msg keeps the
                                        // raw text.
                                        if(error!=null && !TextUtils.isEmpty(error.getErrorMsg())){
                                            error_msg = error.getErrorMsg();
                                            JSONObject jsonObject = new JSONObject(error_msg);
                                            error_description = jsonObject.get("error_description").toString();
                                            VariableKeeper.trId = jsonObject.optString("trid", "");

                                        }

                                   }catch (Exception e){

                                  }
                                   // A new transaction id is generated when none came back, so the
                                   // client log always carries one.
                                   if (TextUtils.isEmpty(VariableKeeper.trId)) {
                                       VariableKeeper.trId = SystemUtil.generateTransactionId();

                                   }
                                   if (null != error && error.getHttpResponseHeader() != null) {
                                       // iam_on is copied from the response headers, or set empty
                                       // when the header is absent.
                                       VariableKeeper.iam_on = error.getHttpResponseHeader().getOrDefault("iam_on", "");
                                   }

                                   ClientLogSender csender = new ClientLogSender();

                                   // Reports the failure with the trid, the iam_on value, the user
                                   // id, the parsed description and the raw message.
                                   csender.send(VariableKeeper.trId, VariableKeeper.iam_on, "NATIVE_SSO_FAILURE", userInfo.getUserId(), error_description, error_msg, "SDK_FAILURE", "");
                               }
                           }, SystemUtil.getShapeHeaders(shapeSecurity));
                        } else {
                            setUserIDContainerVisible();
                            showErrorDialog(idTokenVerificationResult.getErrorDescription());
                        }

                    }

                    @Override
                    public void onFailed(AuthsvcError authsvcError) {
                        setUserIDContainerVisible();
                        Token respondedToken = new Token();
                        respondedToken.setError_code(authsvcError.getError_code());
                        respondedToken.setError_msg(authsvcError.getError_description());
                        if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                            SSAFMetricsProvider.getInstance().eventTracking("NAS", "User_SavedPassword", "formResponse",
                                    "Common_Login_Submit", "/halocsdk/virtual/login/networkauthentication", "UserId_" + position, "Body", false, "500", SSAFMetricsProvider.SUCCESS_FLAG_FAILURE, 0, "", userInfo.getUserId(), "Native",
                                    "", 0, 0);
                        }
                        // The AuthsvcError description is itself parsed as JSON. Its inner
                        // error_description becomes the SSO error code, such as 205.15, and its
                        // trid replaces the stored one.
                        String error_sso_code = "";
                        String error_msg = "";

                        try {
                            // The progress dialog is dismissed before parsing, so it closes even
                            // when the parsing below fails.
                            SystemUtil.dismissDialogSafely(SSOActivity.this, mProgressDialog);
                            error_msg = authsvcError.getError_description();
                        JSONObject jsonObject = new JSONObject(error_msg);
                        error_sso_code = jsonObject.get("error_description").toString();
                        String errorContent = ErrorMessageHelper.getErrorMessage(error_sso_code);
                        // optString returns an empty string when trid is absent, and the check
                        // after the catch then generates a new id.
                        VariableKeeper.trId = jsonObject.optString("trid");

                        // For 205.15 the step-up flag is set and processSelection runs again, this
                        // time taking the step-up branch to the re-login screen; any other code is
                        // shown in an error dialog.
                        if (error_sso_code.equals("205.15")) {
                            isStepUpRequired = true; // step up

                            processSelection(position);

                        } else {

                            showErrorDialog(error_sso_code);
                        }
                        LogUtil.LogMe("SSOActivity - end time : " + System.currentTimeMillis());

                    } catch (Exception e) {

                    }

                        if (TextUtils.isEmpty(VariableKeeper.trId)) {
                            VariableKeeper.trId = SystemUtil.generateTransactionId();

                        }
                        // iam_on is copied from the failure's response headers, or set empty when
                        // the header is absent.
                        if (authsvcError.getHttpResponseHeader() != null) {
                            VariableKeeper.iam_on = authsvcError.getHttpResponseHeader().getOrDefault("iam_on", "");
                        }
                        ClientLogSender csender = new ClientLogSender();

                        // error_sso_code is still empty here when the description was not JSON.
                        csender.send(VariableKeeper.trId, VariableKeeper.iam_on, "NATIVE_SSO_FAILURE", userInfo.getUserId(), error_sso_code, error_msg, "SDK_FAILURE", "");
                    }
                },SystemUtil.getShapeHeaders(shapeSecurity));
    }

    /**
     * @param position is the corresponding position of the selected user, reported in the
     *                 metrics event before the step up screen is shown.
     */
    private void proceedToStepUpScreen(int position) {
        String accountType = AccountTypes.getAdobeAccountType(AccountTypes.getAccountTypeByUserIdDomain(userInfo.getUserId()));
        if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
            // Reported as a failure with code 205.34 and a count of 0 before the screen switches.
            SSAFMetricsProvider.getInstance().eventTracking("NAS", "User_SavedPassword", "formResponse",
                    "Common_Login_Submit", "/halocsdk/virtual/login", "UserId_" + position, "Body", false, "205.34", SSAFMetricsProvider.SUCCESS_FLAG_FAILURE, 0, "", userInfo.getUserId(), "Native",
                    accountType, 0, 0);
            SSAFMetricsProvider.getInstance().setPreviousPageUrl("/halocsdk/virtual/login/networkauthentication");
        }
        // Stored globally; onResume's page tracking also reads VariableKeeper.userID.
        VariableKeeper.userID = userInfo.getUserId();
        // Started from the application context rather than from this activity.
        LoginUI.showReLoginScreen( SdkLoginManager.getAppContext(),true,false,false, null,false,shapeSecurity);
    }

    /**
     * Can be called from any thread, because the change is posted to the UI thread; it is skipped
     * if the loading view was never looked up.
     */
    private void setLoadingBtnVisible() {

        try {
            SSOActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    if(loadingView!=null)
                        loadingView.setVisibility(View.VISIBLE);

                }
            });
        }catch (Exception e){

        }
    }
    /**
     * Undoes the loading state: shows the user container, hides the loading view and makes rows
     * clickable again. The work is posted to the UI thread because network callbacks call this
     * method, and any exception from posting is ignored.
     */
    private void setUserIDContainerVisible() {
        try {
            SSOActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    if (userIDContainer != null) {
                        userIDContainer.setVisibility(View.VISIBLE);
                    }

                    if (loadingView != null)
                        loadingView.setVisibility(View.GONE);
                    if (null != recyclerView) {
                        adapter.isClickable = true;
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            });
        }catch (Exception e){

        }
    }


    /**
     * Used for triggerring NativeSSO API
     */
    public static void startFromAppContext(AuthenticationListener authenticationListener, ShapeSecurity tempShapeSecurity) {
        // Both statics must be set before the Intent starts the activity, because onCreate and the
        // request callbacks read them.
        SSOActivity.ssoAuthenticatorListener = authenticationListener;
        shapeSecurity = tempShapeSecurity;
        Intent intent = new Intent(SdkLoginManager.getAppContext(), SSOActivity.class);
        // An activity started from an application context rather than an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SdkLoginManager.getAppContext().startActivity(intent);
    }

    /**
     * Removes duplicate entries, swaps in a new adapter and points userInfo at the entry whose id
     * matches selectedUserId ignoring case; if none matches, userInfo keeps its earlier object. A
     * null or empty list closes the activity.
     */
    private void updateUserInfoData(ArrayList<SsoUserInfo> userArrayList) {
        if (null != userArrayList && userArrayList.size() > 0) {
            LogUtil.LogMe("received userIDs size : " + userArrayList.size());
            users=SystemUtil.removeDuplicateSsoEntries(userArrayList);
            adapter = new SSOUsersAdapter(users, SSOActivity.this);
            if (null != recyclerView) {
                recyclerView.setAdapter(adapter);
            }
            // The loop variable hides the field, so this.userInfo is the one assigned.
            for (SsoUserInfo userInfo : users) {

                if (userInfo.getUserId().equalsIgnoreCase(selectedUserId)) {
                    this.userInfo = userInfo;

                }
            }

        } else {

            finish();
        }
    }

    @Override
    public void finish() {
        // Dismisses both dialogs, sets discardResult so a late onPostExecute is ignored, and
        // cancels the lookup task before the activity closes.
        if(null!=mProgressDialog) {
            SystemUtil.dismissDialogSafely(this,mProgressDialog);
        }
        if(null!=loadingProgressDialog) {
            SystemUtil.dismissDialogSafely(this,loadingProgressDialog);
        }
        this.discardResult=true;
        if(null!=asyncTask) {
            asyncTask.cancel(true);
        }
        super.finish();
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    protected void onCreate(Bundle savedInstanceState) {
        // Resets the per-launch flags, including the static isStepUpRequired left from an earlier
        // launch.
        super.onCreate(savedInstanceState);
        ssoResultsRetrieved=false;
        discardResult=false;
        isStepUpRequired=false;
        // A restored instance or a missing app context posts FinishBaseActivityEvent and loads
        // nothing.
        if(savedInstanceState != null || SdkLoginManager.getAppContext()==null) {
            EventBus.getDefault().post(new FinishBaseActivityEvent());
        } else {
            // The loading layout stays until users arrive; onPostExecute then switches to
            // sso_users.
            setContentView(LayoutConstants.sso_loading);

            try {
                asyncTask = new AsyncTask<String, String, ArrayList<SsoUserInfo>>() {
                    SsoHelper ssoHelper = new SsoHelper(SdkLoginManager.getAppContext());
                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                    }

                    @Override
                    protected ArrayList<SsoUserInfo> doInBackground(String... strings) {
                        // Runs off the UI thread and asks the helper for the saved users of the
                        // current client id.
                        return ssoHelper.updateUsersForNativeSso(VariableKeeper.currentClientID);
                    }

                    @Override
                    protected void onPostExecute(ArrayList<SsoUserInfo> ssoUserInfos) {
                        // Set before the discard check, so the watchdog treats the lookup as done
                        // even when the result is dropped.
                        ssoResultsRetrieved=true;
                        if (discardResult) {
                            return;
                        }
                        if (loadingProgressDialog != null) {
                            SystemUtil.dismissDialogSafely(SSOActivity.this, loadingProgressDialog);
                        }

                        // Set content
                        if (null != ssoUserInfos && ssoUserInfos.size() > 0) {
                            LogUtil.LogMe("SSOActivity - received userIDs size : " + ssoUserInfos.size());
                            setContentView(LayoutConstants.sso_users);
                            // Requests insets again for the root view of the newly set layout.
                            ViewCompat.requestApplyInsets(findViewById(ResourceIds.sso_root_view));
                            recyclerView = findViewById(ResourceIds.users_recycler_view);
                            initLanguage(SSOActivity.this);
                            displayResults(ssoUserInfos);
                            // Read after displayResults, so it decides what the first tap on a
                            // user does.
                            isStepUpRequired = SsoHelper.isReAuthRequired();
                            // When offline the list still shows, and only error dialog 600 is
                            // added.
                            if (!SystemUtil.isNetworkAvailable()) {
                                showErrorDialog("600");
                                LogUtil.LogMe("SSOActivity - error_description: " + ErrorMessageHelper.getErrorText("600") + " error_message: " + ErrorMessageHelper.getErrorMessage("600") + " error_code: " + "600");
                            }
                        }
                        else {
                            // finish() runs before the listener is told, which receives the
                            // failure text "No user found".
                            finish();
                            ssoAuthenticatorListener.onFailed("No user found", AuthenticationMethod.NATIVE_SSO);
                        }
                    }
                }.execute();
                // Watchdog: if no result has arrived after 60000 ms, the result is discarded, the
                // task cancelled, the activity closed, the listener told and the failure logged.
                // If onPostExecute ran first, ssoResultsRetrieved makes this do nothing. The
                // Handler posts to the looper of the thread running onCreate.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (!ssoResultsRetrieved) {
                                LogUtil.LogMe("SSOActivity - SSOActivity SDK timeout - 60 seconds reached");
                                discardResult = true;
                                asyncTask.cancel(true);
                                finish();
                                ssoAuthenticatorListener.onFailed("SSO SDK timeout - 60 seconds reached", AuthenticationMethod.NATIVE_SSO);
                                ClientLogSender csender = new ClientLogSender();
                                csender.send("", "", "NATIVE_SSO_FAILURE", "", "500", "60 seconds timeout reached for SSO results", "SDK_FAILURE", "");
                            }
                        } catch (Exception ignored) {

                        }
                    }
                }, 60000);

            } catch (Exception e) {
                // Marks the lookup as done, so the watchdog does nothing if it had already been
                // posted.
                ssoResultsRetrieved=true;
                finish();
                ssoAuthenticatorListener.onFailed(e.getMessage(), AuthenticationMethod.NATIVE_SSO);
                ClientLogSender csender = new ClientLogSender();
                csender.send("", "", "NATIVE_SSO_FAILURE", "", "500", "SSO saved users validation failed", "SDK_FAILURE", "");

            }
        }
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();

        // Runs after the default back handling, reporting the cancel for both the close button and
        // the system back key.
        SystemUtil.sendCancelStatus();

    }

    @Override
    protected void onResume() {

        super.onResume();

        // Rows become clickable again whenever the activity resumes, for example after coming back
        // from another screen.
        if(null!=recyclerView){
            if(null!=adapter) { //just reassigning clickable property if records exists
                adapter.isClickable = true;
            }
        }

        // Page tracking uses VariableKeeper.userID and the language from initLanguage, which stays
        // EN until the list has loaded.
        if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
            SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login/networkauthentication", "Common Login Network Authentication Pg",
                    VariableKeeper.userID, language.toString());
        }
    }




}
