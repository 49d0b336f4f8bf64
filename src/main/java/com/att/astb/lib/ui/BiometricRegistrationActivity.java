/*
 * Offers the user the option to turn on biometric sign-in and reports the outcome to the calling
 * activity. onCreate reads the savePassword flag and userId from the launching intent, picks a
 * metrics destination path from the VariableKeeper flow flags, wires the buttons, and then records
 * a page view. Submit opens the biometric prompt directly when savePassword is true; otherwise a
 * confirmation dialog comes first, and its "got it" button sets the save-password flags before
 * opening the prompt. Success stores ACCECPTED and returns RESULT_OK, and skip stores DECLINED and
 * returns RESULT_CANCELED, both through dismissActivity. Metrics calls run only when the
 * SSAFMetricsProvider MCID is non-empty.
 */
package com.att.astb.lib.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;

import com.att.astb.lib.AppConfig;
import com.att.astb.lib.LayoutConstants;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.ThemeConstants;
import com.att.astb.lib.constants.SDKLIB_LANGUAGE;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.login.biometric.BiometricHelper;
import com.att.astb.lib.login.biometric.BiometricStatus;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.VariableKeeper;
import com.att.astb.lib.util.SystemUtil;
import com.att.halox.common.beans.AccountTypes;

import org.greenrobot.eventbus.EventBus;

public class BiometricRegistrationActivity extends BaseActivity {

    /**
     * Root layout whose alpha is reset to fully opaque whenever the confirmation dialog is closed
     * by any of its three paths.
     */
    private LinearLayout biometricRootView;
    /**
     * Null until onCreate fills it from the system SDK language; its toString is sent with every
     * page-tracking call.
     */
    private SDKLIB_LANGUAGE language = null;
    /**
     * Confirmation dialog built by showTouchIdDialog, kept in a field so finish() can dismiss it
     * if it is still showing.
     */
    Dialog dialog;
    Activity mActivity;

    /**
     * Boxed flag set from the intent in onCreate before any click can read it; it decides whether
     * submit skips the confirmation dialog.
     */
    private Boolean savePassword;
    /**
     * Set only by the dialog's "got it" button, so a savePassword value of true from the intent
     * alone leaves this false.
     */
    private Boolean isSavePasswordEnabled = false;
    /**
     * Becomes true only when the prompt succeeds after "got it" was pressed, and is returned to
     * the caller as an extra.
     */
    private Boolean isRefreshTokenNeeded = false;

    // SSAF Metrics variables
    private String userId,adobeAccountType,linkDestinationUrl;

    /**
     * Must run after setContentView because it looks up views in the activity layout; only the
     * heading is null-checked.
     */
    private void ConfigureUI() {

        biometricRootView = findViewById(ResourceIds.biometric_root_view);

        Button next_biometrics_submit = findViewById(ResourceIds.next_biometrics_submit);
        TextView skip_biometrics = findViewById(ResourceIds.skip_biometrics);
        TextView biometric_heading = findViewById(ResourceIds.biometric_heading);

        if(biometric_heading!=null){
            // The heading is built as the start string, a space, the app name, a space and the end
            // string.
            biometric_heading.setText(getString(AppConfig.biometric_heading_start)+" "+ VariableKeeper.appName+" "
                    +getString(AppConfig.biometric_heading_end));
        }

        next_biometrics_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When savePassword is true, the submit event is logged and the prompt opens at
                // once; when false, a link to the confirmation modal is logged and the dialog is
                // shown first.
                if(savePassword){
                    if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                        SSAFMetricsProvider.getInstance().eventTrackingNonLogin("formResponse",
                                "Common_Login_EnableBiometric_Submit",linkDestinationUrl,
                                "Enable biometrics","Body","0",SSAFMetricsProvider.SUCCESS_FLAG_SUCCESS);
                    }
                    showBiometricForRegistration();
                }else{
                    if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                        SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login/enablebiometric/confirm/modal",
                                "Enable Biometrics","Body");
                    }
                    showTouchIdDialog();
                }


            }
        });

        skip_biometrics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                    SSAFMetricsProvider.getInstance().linkTracking(linkDestinationUrl,
                            "Skip","Body");
                }
                doSkip();
            }
        });
    }

    private void doSkip() {
        // DECLINED is persisted before the activity closes, so the choice is stored even though
        // the caller only receives RESULT_CANCELED.
        BiometricHelper.saveBiometricStatus(BiometricStatus.DECLINED, this);
        dismissActivity(Activity.RESULT_CANCELED);
    }

    /**
     * Both exits pass through here, so the caller always gets the isRefreshTokenNeeded extra,
     * which is false unless a successful prompt followed "got it".
     */
    private void dismissActivity(int resultCode) {
        Intent intent = new Intent();
        intent.putExtra("isRefreshTokenNeeded",isRefreshTokenNeeded);
        setResult(resultCode, intent);
        finish();
    }

    /**
     * Errors are ignored, so a failed or cancelled prompt leaves this screen open and the user can
     * retry or skip.
     */
    private void showBiometricForRegistration() {
        BiometricHelper.createBiometricPrompt(BiometricRegistrationActivity.this, new
                BiometricHelper.BiometricAuthCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        // errors are ignored here
                    }

                    @Override
                    public void onAuthenticationSuccessful(BiometricPrompt.AuthenticationResult result) {
                        // change status to accepted
                        BiometricHelper.saveBiometricStatus(BiometricStatus.ACCECPTED,
                                BiometricRegistrationActivity.this);
                        // check if saving the password was enabled
                        if (isSavePasswordEnabled) {
                            // request a refresh token from the caller
                            isRefreshTokenNeeded = true;
                        }
                        // return the result with the refresh token flag
                        dismissActivity(Activity.RESULT_OK);
                    }
                });
    }

    /**
     * Shows a full-screen, untitled confirmation dialog; "got it" proceeds to the prompt, while
     * cancel or back only closes it and restores the root view.
     */
    private void showTouchIdDialog() {

        if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
            SSAFMetricsProvider.getInstance().pageTrackingAuthenticated(
                    "/halocsdk/virtual/login/enablebiometric/confirm/modal",
                    "Common Login Enable Biometric Confirm Modal Pg","",
                    userId,"",adobeAccountType,
                    language.toString(),"");
        }

        dialog = new Dialog(mActivity, ThemeConstants.dialog_theme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();

        dialog.setContentView(LayoutConstants.touch_id_dialog);

        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // START and END gravity together with MATCH_PARENT width make the window span the
            // screen, and CENTER_VERTICAL centres it vertically.
            window.setGravity(Gravity.START | Gravity.END | Gravity.CENTER_VERTICAL);
        }

        // set the dialog's text
        TextView dialog_text_done = (TextView) dialog.findViewById(ResourceIds.dialog_text_done);
        dialog_text_done.setText(AppConfig.touch_id_dialog_text);
        // The content description mirrors the visible text so screen readers announce the same
        // message.
        dialog_text_done.setContentDescription(dialog_text_done.getText());

        // get cancel dialog button
        TextView dialog_button_cancel = (TextView) dialog.findViewById(ResourceIds.dialog_button_cancel);

        // get got it dialog button
        Button dialog_button_got_it = (Button) dialog.findViewById(ResourceIds.dialog_button_got_it);
        dialog_button_got_it.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                    SSAFMetricsProvider.getInstance().eventTrackingNonLogin("formResponse",
                            "Common_Login_EnableBiometric_Submit",linkDestinationUrl,
                            "Got it","Body","0",SSAFMetricsProvider.SUCCESS_FLAG_SUCCESS);
                }
                // change savePassword to true
                savePassword = true;
                // Setting both flags means a later successful prompt requests a refresh token, and
                // a second press of submit goes straight to the prompt.
                isSavePasswordEnabled = true;
                biometricRootView.setAlpha((float) 1);
                // The dialog is dismissed before the prompt opens so the two do not overlap.
                SystemUtil.dismissDialogSafely(BiometricRegistrationActivity.this,dialog);
                showBiometricForRegistration();
            }
        });

        dialog_button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                    SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login/enablebiometric",
                            "Cancel","Body");
                    SSAFMetricsProvider.getInstance().pageTrackingAuthenticated(
                            "/halocsdk/virtual/login/enablebiometric",
                            "Common Login Enable Biometric Pg","",
                            userId,"",adobeAccountType,
                            language.toString(),"");
                }
                // Cancel restores the screen without changing any flags, so the user returns to
                // the choice between submit and skip.
                biometricRootView.setAlpha((float) 1);
                dialog.dismiss();
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Covers back or outside-tap cancellation the same way as the cancel button, but
                // without metrics.
                biometricRootView.setAlpha((float) 1);
                dialogInterface.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance or a missing app context posts FinishBaseActivityEvent and builds
        // no UI.
        if(savedInstanceState!=null || SdkLoginManager.getAppContext()==null){
            EventBus.getDefault().post(new FinishBaseActivityEvent());
        }else {

            mActivity = this;

            setContentView(LayoutConstants.activity_biometric_registration);
            savePassword = getIntent().getBooleanExtra("savePassword", false);
            userId = getIntent().getStringExtra("userId");
            adobeAccountType= AccountTypes.getAdobeAccountType(
                    AccountTypes.getAccountTypeByUserIdDomain(userId));

            // qrPushFlow is checked before pushSMSFlow, so when both are set the sign-in request
            // path is used.
            if(VariableKeeper.qrPushFlow){
                linkDestinationUrl = "/halocsdk/virtual/login/signinrequest";
            }else if(VariableKeeper.pushSMSFlow){
                linkDestinationUrl = "/halocsdk/virtual/login/agent/signinpermission";
            }else{
                linkDestinationUrl = "/virtual/nativeoverview";
            }

            ConfigureUI();

            // set the sdk language
            if(language ==null) {
                // Set after ConfigureUI, which is fine because the click handlers that read it run
                // only after onCreate returns.
                language = SystemUtil.getSystemSdkLanguage();
            }

            if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                SSAFMetricsProvider.getInstance().pageTrackingAuthenticated(
                        "/halocsdk/virtual/login/enablebiometric",
                        "Common Login Enable Biometric Pg","",
                        userId,"",adobeAccountType,
                        language.toString(),"");
            }

        }
    }

    @Override
    public void finish() {
        // Dismisses a dialog still showing so it does not outlive the finishing activity.
        if (dialog != null) {
            SystemUtil.dismissDialogSafely(this,dialog);
        }
        super.finish();
    }

}
