/*
 * Shows a consent screen for a pending QR or push sign-in request and reports the user's choice
 * back to the caller through a PushProcessListener. startQRSignInActivity stores the request bean,
 * listener, push type and ShapeSecurity in static fields and then launches the activity, which
 * reads them in onCreate; that call must come first, since a null bean ends the flow at once with
 * a failure. "Yes" checks expiry, fetches fresh tokens for QR requests and sends the authorize
 * request; "No" sends the deny request; "Use a different ID" opens a login or saved-ID screen
 * whose token replaces the user on the bean. Authorize, deny and expiry outcomes are logged
 * through ClientLogSender under QR_ or PUSH_ event names, and the flow ends by opening
 * QRSignInErrorActivity or by posting a finish event.
 */
package com.att.astb.lib.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.att.astb.lib.LayoutConstants;
import com.att.astb.lib.ResourceDimens;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.authentication.QrCodeAuthFlow.TokenSaveTask;
import com.att.astb.lib.comm.util.beans.ErrorInfo;
import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.AuthCallback;
import com.att.astb.lib.comm.util.handler.AuthResponseListener;
import com.att.astb.lib.comm.util.handler.PushProcessListener;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.HaloCPushAction;
import com.att.astb.lib.constants.HaloCPushStatus;
import com.att.astb.lib.constants.HaloCPushType;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.ClientLogSender;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.HaloCHttpProvider;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.TokenFetcher;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.common.beans.AccountTypes;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity keeps only view references per instance; all request data lives in the static
 * fields below, so a new launch overwrites the data that any screen still open is using.
 */
public class QRSignInActivity extends BaseActivity {
    private static final String TAG = "HaloCQRCodeAuth: ";

    // Variables
    private ImageView closeBtn;
    private LinearLayout btnLayout;
    private TextView headerTitleTxt, headerContentTxt;
    /**
     * Set to this in onCreate so the loading-state lambdas can reach the window and block touches.
     */
    private Activity mActivity;

    private LinearLayout yesBtn,noBtn;
    private ImageView yesImg,noImg;
    private TextView yesTxt,noTxt, useDiffId;

    /**
     * progressBar takes the place of the Yes button's image and text while the authorize request
     * runs; progressBarNo does the same for the No button during the deny request.
     */
    private ProgressBar progressBar, progressBarNo;

    /**
     * Static so the HTTP callbacks, the login callbacks and the static helpers all see the values
     * stored by startQRSignInActivity; they live as long as the class and are replaced on every
     * launch.
     */
    private static PushProcessListener listener;
    private static Context qrContext;

    private static PushDataBean qrDataBean;
    private static ShapeSecurity shapeSecurity;
    private static HaloCPushType haloCPushType;

    /**
     * The anonymous callbacks read the bean through this getter, so they see the static field's
     * current value, including tokens set after the screen opened.
     */
    static PushDataBean getQrDataBean() {
        return qrDataBean;
    }

    /**
     * Callers must use this instead of starting the activity directly, because onCreate reads only
     * the static fields assigned here. Android requires FLAG_ACTIVITY_NEW_TASK when the context is
     * not an Activity, which lets callers pass an application or service context.
     */
    public static void startQRSignInActivity(Context context, PushDataBean dataBean,
                                             final PushProcessListener pushListener,
                                             HaloCPushType pushType, ShapeSecurity mShapeSecurity) {

        qrContext = context;
        qrDataBean = dataBean;
        listener = pushListener;
        shapeSecurity = mShapeSecurity;
        haloCPushType = pushType;
        Intent intent = new Intent(context, QRSignInActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Records that the consent screen was shown; any push type other than QR is logged with the
     * PUSH_ event name. qrDataBean must be non-null, which onCreate checks before calling this.
     */
    private static void submitToLogManager() {
        if (haloCPushType == HaloCPushType.QR) {
            // Log the client response
            new ClientLogSender().send(qrDataBean.getTrId(),
                    "", "QR_CONSENT_SCREEN_SHOWN",
                    qrDataBean.getUserId(), "", "", "SDK_SUCCESS",
                    qrDataBean.getAuthReqId()
            );
        } else {
            // Log the client response
            new ClientLogSender().send(qrDataBean.getTrId(),
                    "", "PUSH_CONSENT_SCREEN_SHOWN",
                    qrDataBean.getUserId(), "", "", "SDK_SUCCESS",
                    qrDataBean.getAuthReqId()
            );
        }
    }
    /**
     * Back press reports the same "5003" dismissal as the close button, after the default handling
     * has already begun finishing the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        returnFailureToClientApp("5003", "User dismissed the flow.");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // The layout must be set before initUI, because initUI looks up every view by ID in it.
        setContentView(LayoutConstants.QR_HEADER_VIEW_LAYOUT);
        initUI();
        // Check & Handle if QR Data null, then return FAILURE as callback to client app
        if (qrDataBean != null) {
            // Logging and button listeners are only set up when a bean exists; with a null bean
            // the buttons get no listeners and the failure is reported straight away.
            submitToLogManager();
            configureBtnActions();
        } else {
            LogUtil.LogMe(TAG+"QR Data is null");
            returnFailureToClientApp("5003", "QR Data is null");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MVT Call
        if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID()) && qrDataBean!=null) {
            SSAFMetricsProvider.getInstance().pageTrackingAuthenticated("/halocsdk/virtual/login/signinrequest", "Common Login Sign In Request Pg",
                    haloCPushType.getValue(), qrDataBean.getUserId(), "Native", qrDataBean.getUserType(), qrDataBean.getLang(), null);
        }
    }

    /**
     * Attaches the four click handlers; it must run after initUI has bound the views, or the
     * setOnClickListener calls would hit null fields.
     */
    private void configureBtnActions() {
        /*
         * Cancel Btn Action
         * */
        closeBtn.setOnClickListener(view ->
        {
            // Tracking is skipped whenever the metrics provider's ID is the empty string; every
            // tracking call in this class uses the same guard.
            if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeoverview", "Close_x", "Body");
            }
            // This path calls no finish(); returnFailureToClientApp reports the failure and posts
            // the finish event.
            returnFailureToClientApp("5003", "User dismissed the flow.");
        });

        /*
         *
         * NO !!! Decline the QR sign-in request.
         * */

        noBtn.setOnClickListener(view ->
        {
            LogUtil.LogMe(TAG+"QR - Clicked No");
            // The loading state goes on first so the window stops taking touches before the deny
            // request is sent, which keeps a second tap from sending another request.
            setLoadingBtnVisibleForDeny();
            // Passing true makes both the success and failure callbacks open the decline screen
            // and finish this activity.
            invokeDeclineCall(true);
            if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login/signinrequestresponse", "No, don't allow", "Body");
            }
        });

        /*
         *
         * Yes !!! Authorize for Signing into QR.
         * */

        yesBtn.setOnClickListener(view ->
        {
            LogUtil.LogMe(TAG +"QR - Clicked Yes");
            // Set Yes btn loading
            setLoadingBtnVisible();
            // Expiry is checked locally from the bean's push expiry before any network call; an
            // expired request goes straight to the error screen with code "5002", and the activity
            // finishes with the Yes button still showing its spinner.
            if( SystemUtil.isExpired(qrDataBean.getPushExp()) ) {
                if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                    SSAFMetricsProvider.getInstance().eventTrackingNonLogin("formResponse", "Common_Login_SignInRequest_Authorize_Submit",
                            "/halocsdk/virtual/login/signinrequestresponse", "Yes, it's me", "Body", "5002", SSAFMetricsProvider.SUCCESS_FLAG_FAILURE);
                }
                if (haloCPushType == HaloCPushType.QR) {
                    new ClientLogSender().send(qrDataBean.getTrId(),
                            "", "QR_EXPIRATION",
                            qrDataBean.getUserId(), "5002", "QR code expired", "SDK_FAILURE",
                            qrDataBean.getAuthReqId());
                } else {
                    new ClientLogSender().send(qrDataBean.getTrId(),
                            "", "PUSH_EXPIRATION",
                            qrDataBean.getUserId(), "5002", "QR code expired", "SDK_FAILURE",
                            qrDataBean.getAuthReqId());
                }
                // The error screen gets ACCEPT as the action because the user was trying to
                // approve the request.
                QRSignInErrorActivity.startQRSignInErrorActivity(qrContext, qrDataBean, listener, haloCPushType,
                        HaloCPushAction.ACCEPT, "5002",
                        "QR code expired");
                QRSignInActivity.this.finish();
            } else {
                // Not expired: go on to the token refresh (QR only) and then the authorize
                // request.
                invokeAuthorizeCall();
            }

        });

        /*
         *
         * Not the Correct User Id, Use different !!!
         * */

        useDiffId.setOnClickListener(view ->
        {
            // Reads the saved logon entries for the current client ID; their count decides in
            // showSaveIdOrLogin whether a list or the login form opens.
            showSaveIdOrLogin(SystemUtil.getLogonInfoForClient(VariableKeeper.currentClientID),shapeSecurity);
        });

    }

    /**
     * Binds all views, then fills the header text, user ID, device OS and, at large font scale,
     * the button order.
     */
    private void initUI() {
        closeBtn = (ImageView) findViewById(ResourceIds.NATIVE_OKTA_END_CLOSE_BUTTON_ID);
        btnLayout = (LinearLayout) findViewById(ResourceIds.NATIVE_QR_BTN_PANEL);

        noBtn =  (LinearLayout) findViewById(ResourceIds.NATIVE_OKTA_FACE_ID_NO_BTN_ID);
        yesBtn =  (LinearLayout) findViewById(ResourceIds.NATIVE_OKTA_FACE_ID_YES_BTN_ID);

        yesImg = (ImageView) findViewById(ResourceIds.NATIVE_OKTA_FACE_ID_YES_IMG);
        yesTxt= (TextView)findViewById(ResourceIds.NATIVE_OKTA_FACE_ID_YES_BTN_TEXT);

        progressBar = findViewById(ResourceIds.NATIVE_QR_PROGRESS_BAR);

        noImg=(ImageView) findViewById(ResourceIds.NATIVE_OKTA_FACE_ID_NO_IMG);
        noTxt=(TextView)findViewById(ResourceIds.NATIVE_OKTA_FACE_ID_NO_BTN_TXT) ;

        progressBarNo = findViewById(ResourceIds.NATIVE_QR_PROGRESS_BAR_NO);

        useDiffId = findViewById(ResourceIds.HEADER);

        // Everything in the try below is best-effort: an exception at any step, a null bean
        // included, silently skips the remaining steps, and the views keep whatever was already
        // set or their layout defaults.
        headerTitleTxt = findViewById(ResourceIds.NATIVE_QR_HEADER_TITLE);
        headerContentTxt = findViewById(ResourceIds.NATIVE_QR_HEADER_CONTENT);
        // better exception handling, no breaking of flow if header content fails for QRS
        try {
            // Set Content
            ErrorInfo headerTitle = ErrorMessageHelper.getErrorInfo(
                    "5001"
            );
            // The title comes from the "5001" entry of ErrorMessageHelper and is left at the
            // layout default when empty.
            if (!TextUtils.isEmpty(headerTitle.getErrorTitle())) {
                headerTitleTxt.setText(headerTitle.getErrorTitle());
                headerTitleTxt.setContentDescription(headerTitle.getErrorTitle());
            }

            // Check if Context is present from QR Payload
            if (!TextUtils.isEmpty(qrDataBean.getContext())
                    && !qrDataBean.getContext().equals(
                    "context tbd")) {
                headerContentTxt.setText(qrDataBean.getContext());
                headerContentTxt.setContentDescription(qrDataBean.getContext());
                LogUtil.LogMe(
                        TAG +"From QR payload : " + qrDataBean.getContext());
            } else if (!TextUtils.isEmpty(headerTitle.getErrorMessage())) {
                headerContentTxt.setText(headerTitle.getErrorMessage());
                headerContentTxt.setContentDescription(headerTitle.getErrorMessage());
                LogUtil.LogMe(TAG + " From JSON : " + headerTitle.getErrorMessage());
            }

            // The ID shown is the bean's user ID as returned by
            // AccountTypes.removeDummyUserIdDomain, not the raw value.
            String userId = AccountTypes.removeDummyUserIdDomain(qrDataBean.getUserId());
            // Set userId
            if (qrDataBean != null) {
                ((TextView) findViewById(ResourceIds.NATIVE_QR_USER_ID_TEXT))
                        .setText(userId);
                ((TextView) findViewById(ResourceIds.NATIVE_QR_OS_TEXT))
                        .setText(qrDataBean.getDeviceOS());
            }

            // User friendly experience for higher font size.
            if (getResources().getConfiguration().fontScale == 2.0f) {

                // Only an exact font scale of 2.0 triggers this. Yes is child 0 and No is child 1;
                // re-adding them in reverse order in a vertical layout stacks No above Yes, each
                // full width with a top margin from NATIVE_QR_MARGIN.
                View yesView = btnLayout.getChildAt(0);
                View noView = btnLayout.getChildAt(1);

                btnLayout.removeAllViews();

                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                buttonParams.topMargin = (int) getResources()
                        .getDimension(ResourceDimens.NATIVE_QR_MARGIN);

                btnLayout.setOrientation(LinearLayout.VERTICAL);

                btnLayout.addView(noView);
                btnLayout.addView(yesView);

                noBtn.setLayoutParams(buttonParams);
                yesBtn.setLayoutParams(buttonParams);
            }
        }
        catch (Exception e){
            // catch exception and continue for NPE
        }
    }
    /**
     * For QR requests the MSP and EAPAKA tokens are refreshed via TokenFetcher and the ID token is
     * cleared before authorizing; for push requests both tokens are cleared, so the request
     * carries neither. A key missing from the fetched map leaves the bean's earlier token in
     * place.
     */
    private void invokeAuthorizeCall() {
        // For QR requests, fetch the MSP and EAP tokens before authorizing

            if (haloCPushType == HaloCPushType.QR) {
                new TokenFetcher(VariableKeeper.currentClientID, "", true,
                        new AuthResponseListener<JSONArray>() {
                            @Override
                            public void onResponse(Map<String, JSONArray> map) {
                                // Update Tokens
                                if (map.containsKey("MSP_TOKEN")) {
                                    getQrDataBean().setMspToken(map.get("MSP_TOKEN"));
                                }
                                if (map.containsKey("EAPAKA_TOKEN")) {
                                    getQrDataBean().setEapToken(map.get("EAPAKA_TOKEN"));
                                }
                                // A QR authorize therefore never sends an ID token set earlier by
                                // processTokenResponse after a "use a different ID" login.
                                getQrDataBean().setIdToken(null);
                                // Procceed with Authorize call
                                invokeAuthorizeRequest();
                            }
                        },  shapeSecurity
                ).fetch();
            } else {
                qrDataBean.setMspToken(null);
                qrDataBean.setEapToken(null);
                // Procceed with Authorize call
                invokeAuthorizeRequest();
            }

    }

    /**
     * Sends the authorize request to the bean's verification URI. On success it resets the Yes
     * button, logs, reports SUCCESS with ACCEPT and an empty SDKError, then posts the finish
     * event; on failure it opens the error screen and finishes this activity.
     */
    private void invokeAuthorizeRequest() {
        HaloCHttpProvider.userAuthorizeRequest(qrDataBean.getVerificationUriComplete(), qrDataBean, new AuthCallback() {
            @Override
            public void onSuccess(String responseData) {
                LogUtil.LogMe(TAG +"(in activity) Authorize success - " + responseData);
                if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                    SSAFMetricsProvider.getInstance().eventTrackingNonLogin("formResponse", "Common_Login_SignInRequest_Authorize_Submit",
                            "/virtual/nativeoverview", "Yes, it's me", "Body", "0", SSAFMetricsProvider.SUCCESS_FLAG_SUCCESS);
                }
                // Set Btn visible
                setAuthorizeBtnVisible();

                // Log the success response
                if (haloCPushType == HaloCPushType.QR) {
                    new ClientLogSender().send(getQrDataBean().getTrId(),
                            "", "QR_AUTHORIZE",
                            getQrDataBean().getUserId(), "", "", "SDK_SUCCESS",
                            getQrDataBean().getAuthReqId());
                } else {
                    new ClientLogSender().send(getQrDataBean().getTrId(),
                            "", "PUSH_AUTHORIZE",
                            getQrDataBean().getUserId(), "", "", "SDK_SUCCESS",
                            getQrDataBean().getAuthReqId());
                }

                // Return success to client, and close the Activity
                PushProcessListener listener = QRSignInActivity.getListener();
                // With no listener registered the client gets no report, but the finish event is
                // still posted.
                if (listener != null) {
                    listener.onResponse(HaloCPushStatus.SUCCESS, haloCPushType,
                            HaloCPushAction.ACCEPT, new SDKError("", ""));
                }
                // Broadcast Finish event
                SystemUtil.postFinishEvent();
            }

            @Override
            public void onFailed(Object obj) {
                LogUtil.LogMe(TAG +"(in activity) Authorize failure - " + obj.toString());
                // If the failure text is not JSON, the JSONObject constructor throws, logging and
                // tracking are skipped, and errMessage keeps the "500" text; if it is JSON with no
                // "error" key, optString yields "" and the error screen shows an empty message.
                String errMessage = "";
                try {
                    errMessage = ErrorMessageHelper.getErrorText(
                            "500");
                    // Find Error Code
                    JSONObject jsonObject = new JSONObject(obj.toString());
                    // The "error_description" value is used as the code and "error" as the
                    // message, and the trid comes from the response, defaulting to "". These
                    // parsed values reach only logging and tracking; the error screen always gets
                    // code "5003".
                    String errCode = jsonObject.optString("error_description");
                    errMessage = jsonObject.optString("error");
                    String trId = jsonObject.optString("trid", "");

                    // Log the error response
                    if (getHaloCPushType() == HaloCPushType.QR) {
                        new ClientLogSender().send(trId,
                                "", "QR_AUTHORIZE",
                                getQrDataBean().getUserId(),
                                errCode, errMessage, "SDK_FAILURE",
                                getQrDataBean().getAuthReqId());
                    } else {
                        new ClientLogSender().send(trId,
                                "", "PUSH_AUTHORIZE",
                                getQrDataBean().getUserId(),
                                errCode, errMessage, "SDK_FAILURE",
                                getQrDataBean().getAuthReqId());
                    }
                    if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                        SSAFMetricsProvider.getInstance().eventTrackingNonLogin("formResponse", "Common_Login_SignInRequest_Authorize_Submit",
                                "/halocsdk/virtual/login/signinrequestresponse", "Yes, it's me", "Body", errCode, SSAFMetricsProvider.SUCCESS_FLAG_FAILURE);
                    }

                } catch (Exception e) {
                    // Ignore
                }
                // Set Btn visible
                setAuthorizeBtnVisible();

                // Display the error screen with errMessage

                QRSignInErrorActivity.startQRSignInErrorActivity(getQrContext(),
                        getQrDataBean(), getListener(), getHaloCPushType(),
                        HaloCPushAction.ACCEPT, "5003", errMessage);

                // Finish current Activity
                QRSignInActivity.this.finish();
            }
        });
    }

    /**
     * Sends the deny request to the bean's deny URI. Both callbacks log QR_DENY or PUSH_DENY and,
     * when showDeclineUI is true, show the decline screen, so the user sees the same decline
     * outcome whether or not the server accepted the deny.
     */
    private void invokeDeclineCall(final boolean showDeclineUI) {
        HaloCHttpProvider.userDenyRequest((qrDataBean.getDenyUri()), qrDataBean, new AuthCallback() {

            @Override
            public void onSuccess(String responseData) {

                LogUtil.LogMe(TAG +"(in activity) Decline Success!");
                // Log the success response
                if (haloCPushType == HaloCPushType.QR) {
                    new ClientLogSender().send(getQrDataBean().getTrId(),
                            "", "QR_DENY",
                            getQrDataBean().getUserId(), "", "", "SDK_SUCCESS",
                            getQrDataBean().getAuthReqId());
                } else {
                    new ClientLogSender().send(getQrDataBean().getTrId(),
                            "", "PUSH_DENY",
                            getQrDataBean().getUserId(), "", "", "SDK_SUCCESS",
                            getQrDataBean().getAuthReqId());
                }
                if (showDeclineUI) {
                    invokeDeclineUI();
                    QRSignInActivity.this.finish();
                }
            }

            @Override
            public void onFailed(Object obj) {
                LogUtil.LogMe(TAG +"(in activity) Decline failure - " + obj.toString());
                String trId = "";
                String errMessage = "";
                // Logging sits outside the try here, so it runs even for a non-JSON response.
                // Example: non-JSON text gives errCode "500", the "500" error text and an empty
                // trId; JSON without "error_description" gives errCode "".
                String errCode = null;
                try {
                    errCode = "500";
                    errMessage = ErrorMessageHelper.getErrorText(
                            errCode);

                    // Find Error Code
                    JSONObject jsonObject = new JSONObject(obj.toString());
                    errCode = jsonObject.optString("error_description");
                    errMessage = jsonObject.optString("error");
                    trId = jsonObject.optString("trid", "");

                } catch (Exception e) {
                    // Ignore
                }

                // Log the error response
                if (getHaloCPushType() == HaloCPushType.QR) {
                    new ClientLogSender().send(trId,
                            "", "QR_DENY",
                            getQrDataBean().getUserId(), errCode, errMessage,
                            "SDK_FAILURE", getQrDataBean().getAuthReqId());
                } else {
                    new ClientLogSender().send(trId,
                            "", "PUSH_DENY",
                            getQrDataBean().getUserId(), errCode, errMessage,
                            "SDK_FAILURE", getQrDataBean().getAuthReqId());
                }
                if (showDeclineUI) {
                    invokeDeclineUI();
                    QRSignInActivity.this.finish();
                }
            }
        });
    }

    /**
     * Reports FAILURE with action NONE and the given code; the finish event is posted even when no
     * listener is registered. The close button, back press, null bean and cancelled login all end
     * here.
     */
    public void returnFailureToClientApp(String errorCode, String message) {
        if (listener != null) {
            listener.onResponse(HaloCPushStatus.FAILURE,
                    haloCPushType, HaloCPushAction.NONE,
                    new SDKError(errorCode, message)
            );
        }
        // Broadcast Finish event
        SystemUtil.postFinishEvent();
    }

    private void returnDeclineToClientApp() {
        listener.onResponse(
                HaloCPushStatus.FAILURE,
                haloCPushType, HaloCPushAction.DECLINE,
                new SDKError("", "User declined SignIn request!")
        );
        // Broadcast Finish event
        SystemUtil.postFinishEvent();
    }

    /**
     * Hands the decline to QRSignInErrorActivity with action DECLINE and code "5004", passing the
     * listener on instead of calling it, then restores the No button and finishes this activity.
     */
    private void invokeDeclineUI() {
        QRSignInErrorActivity.startQRSignInErrorActivity(qrContext, qrDataBean,
                listener, haloCPushType,
                HaloCPushAction.DECLINE, "5004",
                "User declined SignIn request");
        // Set Btn visible
        setDenyBtnVisible();

        QRSignInActivity.this.finish();
    }

    /**
     * Opens LoginActivity with this activity, the bean and shapeSecurity. A successful login goes
     * to processTokenResponse; only a failure whose text equals "CANCEL_LOGIN_FLOW", in any case,
     * ends the QR flow, and other failures are ignored here.
     */
    private void invokeLoginUI(boolean isUseDifferent, boolean isNoUserID, boolean skipSave) {
        LoginActivity.startMe(this, new AuthenticationListener() {
            @Override
            public void onSuccess(Token token, Context context) {
                processTokenResponse(token, context);
            }

            @Override
            public void onFailed(Object msg, AuthenticationMethod authenticationMethod) {
                if (msg.toString().equalsIgnoreCase("CANCEL_LOGIN_FLOW")) {
                    returnFailureToClientApp("5003", "User dismissed the flow.");
                }
            }
        }, isUseDifferent, isNoUserID, skipSave, false, false, false, false, null, true, qrDataBean, shapeSecurity);
    }

    /**
     * Same callback handling as invokeLoginUI, but for the saved-ID selection screen started from
     * the app context.
     */
    private void invokeSavedIdUI() {
        LoginSavedSelectionActivity.startFromAppContext(new AuthenticationListener() {
            @Override
            public void onSuccess(Token token, Context context) {
                processTokenResponse(token, context);
            }

            @Override
            public void onFailed(Object msg, AuthenticationMethod authenticationMethod) {
                if (msg.toString().equalsIgnoreCase("CANCEL_LOGIN_FLOW")) {
                    returnFailureToClientApp("5003", "User dismissed the flow.");
                }
            }
        }, true, shapeSecurity);
    }

    /**
     * Saves the ID through TokenSaveTask only when the token has both a user ID and a value, then
     * copies the user, access token and ID token onto the bean and sets the saved-ID flag. It
     * finishes finalContext when it is an Activity; this activity stays open and now shows the new
     * user. A null token skips the updates but still finishes finalContext.
     */
    private void processTokenResponse(Token token, Context finalContext) {
        try {
            // Successful login
            if (token != null) {
                LogUtil.LogMe(TAG +"Login success. Display Logged in user!");

                // Save saved ID based on any token availability to save the user.
                if (!TextUtils.isEmpty(token.getUserId())
                        && token.getTokenValue() != null) {
                    new TokenSaveTask(token).execute();
                }
                // Update the QR data with the logged in user and its tokens
                if (qrDataBean != null) {
                    qrDataBean.setUserId(token.getUserId());
                    qrDataBean.setSavedIdATSuccess(true);
                    qrDataBean.setAccessToken(token.getTokenValue());
                    qrDataBean.setIdToken(token.getId_token());
                    String userID = AccountTypes.removeDummyUserIdDomain(qrDataBean.getUserId());
                    // Posted with runOnUiThread because the login callback may not run on the UI
                    // thread; userID is effectively final, so the lambda can capture it.
                    runOnUiThread(() -> ((TextView) QRSignInActivity.this.findViewById(ResourceIds.NATIVE_QR_USER_ID_TEXT)).setText(userID));
                    // Log the success response
                    new ClientLogSender().send(qrDataBean.getTrId(),
                            "", "CUST_LOGIN_RESP_SUCCESS",
                            qrDataBean.getUserId(), "", "",
                            "SDK_SUCCESS", qrDataBean.getAuthReqId());
                }
            }

            // Handling the return flow
            LogUtil.LogMe(TAG +"Finish Activity!");
            if (finalContext instanceof Activity) {
                LogUtil.LogMe(TAG +"Activity finished.");
                ((Activity) finalContext).finish();
            }
        } catch (Exception e) {
            LogUtil.LogMe(TAG +"Error while finishing activity - " + e.getMessage());
        }
    }

    /**
     * More than one saved ID opens the selection list; zero or one opens the login form with the
     * "use different" flag set. Example: three saved IDs open the list, a single one opens the
     * form. Both branches record this page as the previous page when tracking is on.
     */
    private void showSaveIdOrLogin(ArrayList<userLogonInfo> savedSelectionSavedId, ShapeSecurity shapeSecurity) {

        if (savedSelectionSavedId.size() > 1) {
            // Saved ID got more than one entry, redirect to showing list
            if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login/multipleids", "Use a different user ID", "Body");
                SSAFMetricsProvider.getInstance().setPreviousPageUrl("/halocsdk/virtual/login/signinrequest");
            }
            invokeSavedIdUI();
        } else {
            // Saved ID got one or zero entry, redirect to fill screen directly
            if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login", "Use a different user ID", "Body");
                SSAFMetricsProvider.getInstance().setPreviousPageUrl("/halocsdk/virtual/login/signinrequest");
            }
            invokeLoginUI(true, false, false);
        }
    }


    /**
     * Static getters that the anonymous callbacks use to read the shared fields.
     */
    static PushProcessListener getListener() {
        return listener;
    }

    static Context getQrContext() {
        return qrContext;
    }

    static HaloCPushType getHaloCPushType() {
        return haloCPushType;
    }

    /**
     * Undoes the button part of setLoadingBtnVisible for Yes; posted with runOnUiThread because
     * the HTTP callbacks call it.
     */
    private void setAuthorizeBtnVisible() {
        try {
            runOnUiThread(() -> {
                // Set Btn visible
                yesBtn.setEnabled(true);
                yesImg.setVisibility(View.VISIBLE);
                yesTxt.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            });
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * Undoes the button part of setLoadingBtnVisibleForDeny for No, on the UI thread like
     * setAuthorizeBtnVisible.
     */
    private void setDenyBtnVisible() {

        try {
            runOnUiThread(() -> {
                // Set Btn visible
                noBtn.setEnabled(true);
                noImg.setVisibility(View.VISIBLE);
                noTxt.setVisibility(View.VISIBLE);
                progressBarNo.setVisibility(View.GONE);
            });
        } catch (Exception e) {
            // Ignore
        }

    }

    /**
     * Sets FLAG_NOT_TOUCHABLE on the whole window, so no view on the screen gets touches while the
     * request runs; the Yes button is also disabled and its image and text swapped for the
     * spinner.
     */
    private void setLoadingBtnVisible() {
        try {
            runOnUiThread(() -> {
                mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // Set Btn invisible
                yesBtn.setEnabled(false);
                yesImg.setVisibility(View.GONE);
                yesTxt.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            });
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * Same as setLoadingBtnVisible, but for the No button and its own spinner, so only the tapped
     * button shows the loading state.
     */
    private void setLoadingBtnVisibleForDeny() {
        try {

            runOnUiThread(() -> {
                mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // Set Btn invisible
                noBtn.setEnabled(false);
                noImg.setVisibility(View.GONE);
                noTxt.setVisibility(View.GONE);
                progressBarNo.setVisibility(View.VISIBLE);
            });
        } catch (Exception e) {
            // Ignore
        }
    }

}
