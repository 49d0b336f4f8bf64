/*
 * Shows the consent screen for a push or SMS sign-in request and sends the user's Allow or Don't
 * Allow answer to the server. startPushActivity stores the request bean, launching context,
 * listener, push type and headers in static fields and then starts the activity, so onCreate and
 * every callback read that shared state instead of intent extras. Allow checks the network and the
 * request's expiry, swaps the button for a loading view, then calls the authorize endpoint and
 * hands off to the success or failure screen. Don't Allow calls the deny endpoint and moves to the
 * decline screen whatever the reply; each handoff passes the same static state on and finishes
 * this screen.
 */
package com.att.astb.lib.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.att.astb.lib.AppConfig;
import com.att.astb.lib.ColorConstants;
import com.att.astb.lib.LayoutConstants;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.ThemeConstants;
import com.att.astb.lib.comm.util.beans.ErrorInfo;
import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.handler.AuthCallback;
import com.att.astb.lib.comm.util.handler.PushProcessListener;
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
import com.att.astb.lib.util.VariableKeeper;

import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class PushAuthActivity extends BaseActivity {

    private final static String TAG = "HaloCPushAuth: ";

    /**
     * Allow button and loading view are toggled as a pair by setAcceptBtnVisible and
     * setLoadingBtnVisible, so one is shown while the other is gone.
     */
    private Button acceptBtn;

    protected TextView declineBtn;
    /**
     * Request data filled in by startPushActivity; onCreate, initUI and every callback read it, so
     * it must be set before the activity is created.
     */
    private static PushDataBean pushDataBean;

    /**
     * Launching context, also used to build localized resources and to start the next screen in
     * the flow.
     */
    private static Context pushContext;

    private static PushProcessListener listener;

    /**
     * Stays PUSH until startPushActivity stores the caller's type; it is passed on to every later
     * screen and listener report.
     */
    private static HaloCPushType haloCPushType = HaloCPushType.PUSH;

    private LinearLayout loadingView;

    /**
     * Headers handed to startPushActivity, kept with the rest of the static request state.
     */
    private static Map<String, String> shapeHeaders;

    /*
    Method: Call the authorize request to server
    Params : Nil
     */
    private void invokeAuthorizeCall() {
        // Sends the authorize request to the request's verification URI; the callback picks the
        // next screen, and both branches restore the idle button state before leaving.
        HaloCHttpProvider.pushAuthorizeRequest(pushDataBean.getVerificationUriComplete(), pushDataBean, new AuthCallback() {

            @Override
            public void onSuccess(String result) {

                LogUtil.LogMe(TAG + "(in activity)Allow success - " + result);

                // Metrics events are sent only when the metrics ID is non-empty; every tracking
                // call in this class uses the same guard.
                if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                    SSAFMetricsProvider.getInstance().eventTrackingNonLogin("formResponse","Common_Login_Agent_AllowAccess_Submit","/halocsdk/virtual/login/agent/signinsuccess","Allow","Body", "0", SSAFMetricsProvider.SUCCESS_FLAG_SUCCESS);
                }

                // setAcceptBtnVisible posts its view changes through runOnUiThread, so this works
                // from whatever thread runs the callback.
                showAcceptButton(PushAuthActivity.this);

                PushAuthSuccessActivity.startActivity(getPushContext(), getPushDataBean(), getListener(), getHaloCPushType());

                finish();

            }

            @Override
            public void onFailed(Object result) {
                // Both start empty so a reply that is not JSON, or has no error fields, falls
                // through to the default below.
                String errorDescription = "";
                String errorCode = "";

                  /*
                    -------------------------------------------------------------------------------> START
                    Client logs for the push consent screen - Allow failure
                 */
                try {
                    LogUtil.LogMe(TAG + "(in activity)Allow failure - " + result.toString());

                    // optString returns an empty string for a missing key; a parse failure or a
                    // null result throws and is swallowed by the catch.
                    JSONObject errorObject = new JSONObject(result.toString());
                    errorDescription = errorObject.optString("error_description");
                    errorCode = errorObject.optString("error");

                } catch (Exception ignored) {
                }

                // With no description, description becomes "500" and the code becomes the text
                // ErrorMessageHelper gives for it; e.g. a plain-text reply "timeout" fails JSON
                // parsing and lands here.
                if (TextUtils.isEmpty(errorDescription)) {
                    errorDescription = "500";
                    errorCode = ErrorMessageHelper.getErrorText(errorDescription);
                }

                // Client log for the failed Allow, tagged with the request's transaction, user and
                // auth request IDs from the static bean.
                new ClientLogSender().send(PushAuthActivity.getPushDataBean().getTrId(), "", "CONSENT_RESP_ALLOW",
                        PushAuthActivity.getPushDataBean().getUserId(), errorDescription, errorCode, "SDK_FAILURE",
                        PushAuthActivity.getPushDataBean().getAuthReqId());
                  /*
                    -------------------------------------------------------------------------------> END
                    Client logs for the push consent screen - Allow failure
                 */
                if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                    SSAFMetricsProvider.getInstance().eventTrackingNonLogin("formResponse","Common_Login_Agent_AllowAccess_Submit","/halocsdk/virtual/login/agent/signinfailure","Allow","Body", errorDescription, SSAFMetricsProvider.SUCCESS_FLAG_FAILURE);
                }

                showAcceptButton(PushAuthActivity.this);

                PushAuthFailureActivity.startActivity(getPushContext(), getPushDataBean(), getListener(), getHaloCPushType(), errorDescription, errorCode);

                finish();

            }

        });
    }

    /**
     * Sends the deny request; offline, it shows the error dialog instead and re-enables Don't
     * Allow, which its click handler disabled, so the user can try again.
     */
    private void invokeDeclineCall() {
        LogUtil.LogMe(TAG + "Push Don't allow API call");

        if (!SystemUtil.isNetworkAvailable()) {
            String message = ErrorMessageHelper.getErrorMessage("600");
            // No push action is given because the dialog's OK button with code "600" only
            // dismisses and never reports to the listener.
            showErrorDialog(message, "600", null);
            declineBtn.setEnabled(true);
            return;
        }

        // Both callbacks end at the decline screen; they differ only in the client log, which
        // records SDK_FAILURE with error details or SDK_SUCCESS with none.
        HaloCHttpProvider.pushDeclineRequest(pushDataBean.getDenyUri(), pushDataBean, new AuthCallback() {
            @Override
            public void onFailed(Object result) {
                String errorDescription = "";
                String errorCode = "";

                  /*
                    -------------------------------------------------------------------------------> START
                    Client logs for the push consent screen -  Don't Allow
                 */
                try {
                    LogUtil.LogMe(TAG + "(in activity)Decline failure - " + result.toString());

                    JSONObject errorObject = new JSONObject(result.toString());
                    errorDescription = errorObject.optString("error_description");
                    errorCode = errorObject.optString("error");

                } catch (Exception ignored) {
                }

                // Same default as the Allow failure path: an empty description becomes "500" with
                // its looked-up text as the code.
                if (TextUtils.isEmpty(errorDescription)) {
                    errorDescription = "500";
                    errorCode = ErrorMessageHelper.getErrorText(errorDescription);
                }

                new ClientLogSender().send(PushAuthActivity.getPushDataBean().getTrId(), "", "CONSENT_RESP_DONT_ALLOW",
                        PushAuthActivity.getPushDataBean().getUserId(), errorDescription, errorCode, "SDK_FAILURE",
                        PushAuthActivity.getPushDataBean().getAuthReqId());
                  /*
                    -------------------------------------------------------------------------------> END
                    Client logs for the push consent screen -  Don't Allow
                 */

                PushAuthActivity.showDeclineUi(PushAuthActivity.this);
            }

            @Override
            public void onSuccess(String result) {
                  /*
                    -------------------------------------------------------------------------------> START
                    Client logs for the push consent screen - Don't Allow
                 */
                new ClientLogSender().send(PushAuthActivity.getPushDataBean().getTrId(), "", "CONSENT_RESP_DONT_ALLOW",
                        PushAuthActivity.getPushDataBean().getUserId(),
                        "", "", "SDK_SUCCESS", PushAuthActivity.getPushDataBean().getAuthReqId());
                 /*
                    -------------------------------------------------------------------------------> END
                    Client logs for the push consent screen - Don't Allow
                 */
                PushAuthActivity.showDeclineUi(PushAuthActivity.this);
            }

        });
    }

    /**
     * Opens the decline screen with the same static request state and finishes this one.
     */
    private void invokeDeclineUI() {
        PushAuthDeclineActivity.startActivity(getPushContext(), getPushDataBean(), getListener(), getHaloCPushType());

        finish();
    }

    /**
     * Static helpers that the anonymous callbacks and listeners call to reach this activity's
     * fields and private methods.
     */
    static Button getAcceptBtn(PushAuthActivity activity) {
        return activity.acceptBtn;
    }

    static LinearLayout getLoadingView(PushAuthActivity activity) {
        return activity.loadingView;
    }

    static void authorizeFromActivity(PushAuthActivity activity) {
        activity.invokeAuthorizeCall();
    }

    static void declineFromActivity(PushAuthActivity activity) {
        activity.invokeDeclineCall();
    }

    static void showDeclineUi(PushAuthActivity activity) {
        activity.invokeDeclineUI();
    }

    static void showAcceptButton(PushAuthActivity activity) {
        activity.setAcceptBtnVisible();
    }

    static void showLoadingButton(PushAuthActivity activity) {
        activity.setLoadingBtnVisible();
    }

    static boolean isTokenExpired(PushAuthActivity activity) {
        return activity.tokenExpired();
    }

    static HaloCPushType getHaloCPushType() {
        return haloCPushType;
    }

    /**
     * Restores the idle state: Allow visible, loading view gone, Don't Allow enabled; the null
     * checks cover a layout where findViewById found no such view.
     */
    private void setAcceptBtnVisible() {
        try {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    declineBtn.setEnabled(true);
                    View acceptLayout = getAcceptBtn(PushAuthActivity.this);
                    if (acceptLayout != null) {
                        acceptLayout.setVisibility(View.VISIBLE);
                    }
                    View loadLayout = getLoadingView(PushAuthActivity.this);
                    if (loadLayout != null) {
                        loadLayout.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }


    /*
    Bind click actions for accept button
     */
    private void setActionForAccept() {

        acceptBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Offline, only the "600" dialog appears and no loading state is shown, so Allow
                // stays tappable for a retry.
                if (!SystemUtil.isNetworkAvailable()) {
                    String message = ErrorMessageHelper.getErrorMessage("600");
                    showErrorDialog(message, "600", null);
                } else {

                    LogUtil.LogMe(TAG + "Push Allow API call");

                    // Loading view replaces the Allow button before the expiry check, so a second
                    // tap cannot start another request.
                    PushAuthActivity.showLoadingButton(PushAuthActivity.this);

                    // An expired request goes to the expiry screen and this one finishes without
                    // contacting the server.
                    if (PushAuthActivity.isTokenExpired(PushAuthActivity.this)) {
                        PushAuthNotificationExpireActivity.startActivity(PushAuthActivity.getPushContext(), PushAuthActivity.getPushDataBean(), PushAuthActivity.getListener(), PushAuthActivity.getHaloCPushType());
                        finish();
                    } else {
                        PushAuthActivity.authorizeFromActivity(PushAuthActivity.this);
                    }
                }

            }
        });
    }

    /*
    Binds the views and sets the localized texts
    */
    private void initUI() {
        // Must run after setContentView, since it looks up views in the inflated layout and keeps
        // the button references the click handlers use.
        ImageView centerLogo = findViewById(ResourceIds.centerLogo);
        SystemUtil.loadLogoFromAssets(centerLogo, VariableKeeper.logoName, this);

        acceptBtn = findViewById(ResourceIds.acceptButton);
        loadingView = findViewById(ResourceIds.loadingView);

        declineBtn = findViewById(ResourceIds.declineButton);

        // Texts are localized to the request's language; when createLocalizedResources returns
        // null the layout's own texts stay.
        Locale locale = new Locale(pushDataBean.getLang());
        Resources resources = SystemUtil.createLocalizedResources(pushContext, locale);
        // Message looked up for "5001", shown below only when the payload gives no usable context.
        ErrorInfo errorInfo = ErrorMessageHelper.getErrorInfo("5001");

        if (resources != null) {

            TextView title = findViewById(ResourceIds.titleText);
            title.setText(resources.getText(AppConfig.pushAuthTitle));

            TextView reason = findViewById(ResourceIds.reasonText);
            reason.setText(resources.getText(AppConfig.pushAuthReason));

            acceptBtn.setText(resources.getString(AppConfig.allowButtonText));
            declineBtn.setText(resources.getString(AppConfig.dontAllowButtonText));
            // Payload context wins unless it is empty or the placeholder "context tbd"; otherwise
            // a non-empty "5001" message is used, and failing both the layout text stays.
            if((!TextUtils.isEmpty(pushDataBean.getContext()) && !pushDataBean.getContext().equals("context tbd") )) {
                TextView appName = findViewById(ResourceIds.messageText);
                appName.setText(pushDataBean.getContext());
                LogUtil.LogMe(TAG + "From Push/SMS payload : "+pushDataBean.getContext());
            }else if(!TextUtils.isEmpty(errorInfo.getErrorMessage())) {
                    TextView appName = findViewById(ResourceIds.messageText);
                    appName.setText(errorInfo.getErrorMessage());
                    LogUtil.LogMe(TAG + "Push/SMS, From JSON : "+errorInfo.getErrorMessage());
            }
        }
    }

    /**
     * Busy state while authorize is in flight: loading view visible, Allow hidden, Don't Allow
     * disabled so the two requests cannot overlap.
     */
    private void setLoadingBtnVisible() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    declineBtn.setEnabled(false);
                    View loadLayout = getLoadingView(PushAuthActivity.this);
                    if (loadLayout != null) {
                        loadLayout.setVisibility(View.VISIBLE);
                    }
                    View acceptLayout = getAcceptBtn(PushAuthActivity.this);
                    if (acceptLayout != null) {
                        acceptLayout.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    /*
        Method: Configures the Accept and Decline buttons
        Params : Nil
     */
    private void configureBtnActions() {
        // Both handlers need the button references that initUI stores, so this runs after initUI.
        setActionForAccept();

        declineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at the first tap to block repeat decline requests. Only
                // setAcceptBtnVisible or the offline path of invokeDeclineCall enables it again.
                declineBtn.setEnabled(false);

                if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                    SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login/agent/donotallowaccess","Don't Allow","Body");
                }
                PushAuthActivity.declineFromActivity(PushAuthActivity.this);
            }
        });
    }

    /**
     * Must run before the activity is created, because it fills the static fields onCreate reads;
     * a later call overwrites them for any screen still open. FLAG_ACTIVITY_NEW_TASK is needed for
     * starting an activity from a non-activity context.
     */
    public static void startPushActivity(Context context, PushDataBean pushDataBean, PushProcessListener pushProcessListener, HaloCPushType pushType, Map<String, String> headers) {
        pushContext = context;
        PushAuthActivity.pushDataBean = pushDataBean;
        listener = pushProcessListener;
        shapeHeaders = headers;
        haloCPushType = pushType;
        Intent resultIntent = new Intent(pushContext, PushAuthActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        pushContext.startActivity(resultIntent);
    }

    static PushProcessListener getListener() {
        return listener;
    }

    /**
     * Expired when the request's expiry in epoch milliseconds is strictly before now; e.g. expiry
     * 1000 and now 1001 gives true, while equal values count as not expired.
     */
    private boolean tokenExpired() {
        Long authReqExpiry = Long.valueOf(pushDataBean.getPushExp());
        Long now = System.currentTimeMillis();
        LogUtil.LogMe(TAG + "Push Expiry epoch timestamp in millis: " + authReqExpiry);
        LogUtil.LogMe(TAG + "Push Current epoch timestamp in millis: " + now);
        LogUtil.LogMe(TAG + "Push tokenExpired: " + (authReqExpiry < now));
        return authReqExpiry < now;
    }

    static Context getPushContext() {
        return pushContext;
    }

    static PushDataBean getPushDataBean() {
        return pushDataBean;
    }


    /**
     * Back reports FAILURE with action NONE and code "5003", then posts the event that ends the
     * flow; the listener must have been set by startPushActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        listener.onResponse(HaloCPushStatus.FAILURE, haloCPushType, HaloCPushAction.NONE,
                new SDKError("5003", ErrorMessageHelper.getErrorText("5003")));
        SystemUtil.postFinishEvent();
    }

    /**
     * Order matters: layout first for findViewById, then initUI to bind views, then
     * configureBtnActions which uses them; the consent-shown client log is sent each time onCreate
     * runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.LogMe(TAG + "PushAuthActivity launched");
        setContentView(LayoutConstants.pushAuthLayout);
        initUI();
        configureBtnActions();

        if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
            SSAFMetricsProvider.getInstance().pageTrackingAuthenticated("/halocsdk/virtual/login/agent/signinpermission","Common Login Agent Sign In Permission Pg", getHaloCPushType().getValue(),getPushDataBean().getUserId(),"Native",getPushDataBean().getUserType(),getPushDataBean().getLang(),null);
        }

        /*
                    -------------------------------------------------------------------------------> START
                    Client log for the session going to the push auth screen
                 */

        new ClientLogSender().send(pushDataBean.getTrId(), "", "CONSENT_SCREEN_SHOWN", pushDataBean.getUserId(),
                "", "", "SDK_SUCCESS", pushDataBean.getAuthReqId());

                  /*
                    -------------------------------------------------------------------------------> END
                    Client log for the session going to the push auth screen
           */
    }

    /**
     * Does nothing once the activity is finishing; the dialog cannot be cancelled, so only OK
     * closes it.
     */
    public void showErrorDialog(final String msg, final String errorCode,
                                final HaloCPushAction halocPushAction) {

        if (isFinishing()) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(PushAuthActivity.this, ThemeConstants.alertDialogTheme);

                builder.setMessage(msg).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        PushAuthActivity.this.onWindowFocusChanged(true);
                        // Code "600" only dismisses so the user can retry; any other code reports
                        // FAILURE with the given action and ends the flow.
                        if (!errorCode.equals("600")) {
                            PushProcessListener listener = PushAuthActivity.getListener();
                            listener.onResponse(HaloCPushStatus.FAILURE, PushAuthActivity.getHaloCPushType(), halocPushAction,
                                    new SDKError(errorCode, msg));
                            SystemUtil.postFinishEvent();
                        }
                    }
                });

                errorDialog = builder.create();
                errorDialog.setCancelable(false);
                errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Shown before recolouring, since AlertDialog creates its positive button only
                // when the dialog is built and shown.
                errorDialog.show();

                /*
                    Change the text color of the positive button
                 */
                errorDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getColor(ColorConstants.buttonTextColor));
            }
        });
    }
}
