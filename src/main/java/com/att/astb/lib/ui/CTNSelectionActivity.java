/*
 * Lets the user choose which phone number (CTN) on a multi-SIM device to sign in with, and then
 * hands off to device authentication. startFromAppContext stores the listener, ShapeSecurity and
 * destination URL in static fields and launches this activity as a new task. onCreate shows a
 * loading layout and requests eligible CTNs; two or more appear as a non-scrolling card list,
 * exactly one is authenticated directly, and none is reported as failure. A chosen CTN goes
 * through DeviceAuthenticator and then DeviceAuthActivity, whose token or cancel is forwarded to
 * the stored listener before this activity finishes. The adapter's isClickable flag is turned back
 * on after each authentication result and on resume.
 */
package com.att.astb.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.LayoutConstants;
import com.att.astb.lib.authentication.AuthCallback;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.authentication.DeviceAuthenticator;
import com.att.astb.lib.comm.util.beans.HaloCTNInfo;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.handler.AttLoginCallback;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.ClientLogSender;
import com.att.astb.lib.util.DeviceAuthUtil;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CTNSelectionActivity extends BaseActivity {
    /**
     * Prefix prepended to every log message from this class, with no separator.
     */
    private static final String TAG = "DUAL_SIM";
    RecyclerView recyclerView;
    CTNSelectionAdapter adapter;
    /**
     * Static, so it is shared by all instances and replaced by each startFromAppContext call; it
     * receives the final token or failure.
     */
    private static AuthenticationListener authListener;
    /**
     * Passed on to DeviceAuthActivity on both the success and the error path.
     */
    private static String linkDestinationUrl;

    /**
     * Called only after the list layout is set, because close_x is looked up in that layout.
     */
    private void configureActions() {

        // configure the close button to return a failure message
        ImageView close_x = (ImageView)findViewById(ResourceIds.close_x);
        close_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                    SSAFMetricsProvider.getInstance().linkTracking(
                            "/virtual/nativeunauthenticatedoverviewsignin","Close_x","Body");
                }
                // back button pressed
                onBackPressed();
            }
        });
    }

    // device based multi-sim auth support
    void retrieveDeviceAccountForCTN(HaloCTNInfo haloCTNInfo) {
        // Both callbacks first re-enable the CTN cards. Success opens DeviceAuthActivity with both
        // flags true and the access token; failure reopens it with the error details only for the
        // two listed descriptions.
        DeviceAuthenticator deviceAuthenticator = new DeviceAuthenticator(new AuthCallback() {
            @Override
            public void onSuccess(AuthsvcResponse deviceAuthResponse, JSONObject accessToken, DeviceAuthenticator.DeviceAuthType deviceAuthType) {
                setCTNContainerVisible();
                DeviceAuthActivity.startFromAppContext(new AuthenticationListener() {
                    @Override
                    public void onFailed(Object msg, AuthenticationMethod authenticationMethod) {
                        // cancel button pressed, return cancel to outer sdk
                        if (msg.toString().equalsIgnoreCase("CANCEL_LOGIN_FLOW")) {
                            // Only a cancel message is forwarded; other failures reported by
                            // DeviceAuthActivity leave this screen open for another selection.
                            authListener.onFailed(msg,null);
                            finish();
                        }
                    }

                    @Override
                    public void onSuccess(Token tokenObj, Context context) {
                        // return token to outer sdk
                        authListener.onSuccess(tokenObj, context);
                        finish();
                    }
                }, true, true, deviceAuthResponse, accessToken, null, null, haloCTNInfo, deviceAuthType, shapeSecurity,linkDestinationUrl);
            }

            @Override
            public void onFailed(AuthsvcError error, JSONObject deviceAuthContextResponse, String message, DeviceAuthenticator.DeviceAuthType deviceAuthType) {
                setCTNContainerVisible();
                // The error and the context response must both be present; otherwise a generic
                // failure text is returned.
                if (error != null && deviceAuthContextResponse!=null) {
                    String errorDescription = deviceAuthContextResponse.optString("error_description");
                    // These two descriptions open DeviceAuthActivity with the error and its second
                    // flag false; any other description is returned to the listener as the failure
                    // text.
                    if (errorDescription.equalsIgnoreCase("205.15") || errorDescription.equalsIgnoreCase("205.34")) {

                        DeviceAuthActivity.startFromAppContext(new AuthenticationListener() {
                            @Override
                            public void onFailed(Object msg, AuthenticationMethod authenticationMethod) {
                                if (msg.toString().equalsIgnoreCase("CANCEL_LOGIN_FLOW")) {
                                    // return cancel to outer sdk
                                    authListener.onFailed(msg, null);
                                    finish();
                                }
                            }

                            @Override
                            public void onSuccess(Token tokenObj, Context context) {
                                // return token to outer sdk
                                authListener.onSuccess(tokenObj, context);
                                finish();
                            }
                        }, true, false, null, null, error,deviceAuthContextResponse, haloCTNInfo, deviceAuthType, shapeSecurity,linkDestinationUrl);
                    } else {
                        returnFailureToListener(errorDescription);
                    }
                } else{
                    returnFailureToListener("failed to obtain device auth token");
                }
            }
        }, SdkLoginManager.authenticationMethods, VariableKeeper.currentClientID, IntentConstants.redirectUri, shapeSecurity);
        // Starts authentication; the callbacks above run when it completes.
        deviceAuthenticator.authenticateWithInfo(haloCTNInfo);
    }


    private void retrieveEligibleCTNs() {
        // On success the list goes to showAvailableCTNs; on failure the message text goes to the
        // listener and the activity finishes.
        DeviceAuthUtil.retrieveEligibleCtns(SdkLoginManager.getAppContext(), new AttLoginCallback() {
            @Override
            public void onSuccess(ArrayList<HaloCTNInfo> availableCTNs) {
                LogUtil.LogMe(TAG +"Retrieved CTNs to display - "+availableCTNs.size());
                showAvailableCTNs(availableCTNs);
            }

            @Override
            public void onFailed(Object msg) {
                // return any failure messages to outer sdk
                LogUtil.LogMe(TAG + msg.toString());
                returnFailureToListener(msg.toString());
            }
        });
    }

    /**
     * Every failure path notifies the listener first and then closes this activity.
     */
    private void returnFailureToListener(String msg) {
        authListener.onFailed(msg, null);
        finish();
    }

    /**
     * Re-enables card taps after an authentication result, which may arrive off the UI thread. It
     * does nothing before the list layout exists, for example on the single-CTN path where
     * recyclerView stays null.
     */
    private void setCTNContainerVisible() {

        // show ctn cards
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (recyclerView != null) {
                        adapter.isClickable = true;
                        // The refresh is posted to the RecyclerView so the adapter is notified in
                        // a later UI-thread message.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    private void showAvailableCTNs(final ArrayList<HaloCTNInfo> haloCTNInfos) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Example: three CTNs show the list, one CTN is authenticated without a tap, and
                // an empty list returns "No eligible CTNs to show".
                if (haloCTNInfos.size() >= 2) {
                    LogUtil.LogMe(TAG +"showAvailableCTNs");
                    // set the page content view to the ctn list
                    setContentView(LayoutConstants.activity_ctn_selection_list);

                    View app_icon = findViewById(ResourceIds.app_icon);
                    // Asks for window insets to be dispatched again to the icon after the content
                    // view is swapped.
                    ViewCompat.requestApplyInsets(app_icon);

                    // instantiate recyclerview and set adapter
                    recyclerView = findViewById(ResourceIds.ctn_recycler_view);
                    adapter = new CTNSelectionAdapter(haloCTNInfos, CTNSelectionActivity.this);

                    // add customized linearlayout manager to make cards not scrollable
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(CTNSelectionActivity.this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setHasFixedSize(true);

                    //show options to user for the ctns
                    configureActions();
                } else if (haloCTNInfos.size() == 1) {
                    retrieveDeviceAccountForCTN(haloCTNInfos.get(0));
                } else {
                    returnFailureToListener("No eligible CTNs to show");
                }
            }
        });
    }

    /**
     * Must be called before the activity starts, because the activity reads the static fields it
     * sets. FLAG_ACTIVITY_NEW_TASK is required because the launch uses the application context
     * instead of an activity.
     */
    public static void startFromAppContext(AuthenticationListener authenticationListener,
                                           ShapeSecurity shapeSecurity, String linkDestinationUrl) {
        authListener = authenticationListener;
        BaseActivity.shapeSecurity = shapeSecurity;
        CTNSelectionActivity.linkDestinationUrl = linkDestinationUrl;

        Intent mainIntent = new Intent(SdkLoginManager.getAppContext(), CTNSelectionActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SdkLoginManager.getAppContext().startActivity(mainIntent);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; then a stored listener receives CANCEL_LOGIN_FLOW,
        // or SystemUtil.sendCancelStatus runs when there is no listener.
        super.onBackPressed();
        if(authListener!=null) {
            authListener.onFailed("CANCEL_LOGIN_FLOW", null);
            finish();
        }else{
            SystemUtil.sendCancelStatus();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.LogMe(TAG+"onCreate");
        super.onCreate(savedInstanceState);
        // A recreated instance or a missing app context posts FinishBaseActivityEvent instead of
        // loading CTNs.
        if (savedInstanceState != null || SdkLoginManager.getAppContext() == null) {
            EventBus.getDefault().post(new FinishBaseActivityEvent());
        } else {
            setContentView(LayoutConstants.activity_ctn_selection_loading);
            // This catch only sees exceptions thrown while the request is started; asynchronous
            // failures arrive through the callback's onFailed.
            try {
                // retrieve all of the eligible ctns
                retrieveEligibleCTNs();
            } catch (Exception e) {
                // unable to obtain eligible CTNs - return the failure to the listener
                LogUtil.LogMe(TAG+"CTNSelectionActivity exception: " + e.getMessage());
                returnFailureToListener(e.getMessage());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Re-enables card taps when the user returns, for example from DeviceAuthActivity.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // re-enable CTN selection
                    if (adapter != null) {
                        adapter.isClickable = true;
                    }
                }
            });
            if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login/selectctn",
                            "Common Login Select CTN Pg", "",
                        SystemUtil.getSdkLanguage().toString());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Called with the tapped card's info and position; null info is ignored. With no network, the
     * cards are re-enabled and error "600" is shown, so the user can try again.
     */
    public void processCTNSelection(HaloCTNInfo haloCTNInfo,int itemPosition) {
        if (haloCTNInfo != null) {
            if(!SystemUtil.isNetworkAvailable()){
                setCTNContainerVisible();
                showErrorDialog("600");
                LogUtil.LogMe(TAG+"error_description: " +
                        ErrorMessageHelper.getErrorText("600")
                        + " error_message: " + ErrorMessageHelper.getErrorMessage("600")
                        + " error_code: 600");
            } else {
                LogUtil.LogMe(TAG+"Attempt BAU device authentication for CTN - " +
                        haloCTNInfo.getCtn());
                if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                    // The link name carries the tapped position; for example, position 1 is
                    // tracked as "CTN_1".
                    SSAFMetricsProvider.getInstance().linkTracking(
                            "/halocsdk/virtual/login/networkauthentication",
                            "CTN_"+itemPosition, "Body");
                    // Records the selection page as the previous page for the metrics of the
                    // screen that follows.
                    SSAFMetricsProvider.getInstance().setPreviousPageUrl(
                            "/halocsdk/virtual/login/selectctn");
                }
                // selected ctn's information to proceed with bau auth
                retrieveDeviceAccountForCTN(haloCTNInfo);
                // send sdk_success status
                new ClientLogSender().send(haloCTNInfo.getTrid(), "", "MULTI_SIM_CTN_SELECTED",
                        "", "", "",
                        "SDK_SUCCESS", "");
            }
        }
    }
}
