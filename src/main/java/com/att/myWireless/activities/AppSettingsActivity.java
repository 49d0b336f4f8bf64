/*
 * Settings screen that shows the app version and links to notification settings, the system
 * app-details page and the store rating page, and that drives a fingerprint-login switch. Turning
 * the switch on starts authentication: startFingerprintAuth builds a crypto object, hands it to a
 * FingerprintAuthHandler and shows a cancellable dialog. The public onFingerprint methods handle a
 * match, a failure or an error. The fingerprint enabled flag and the status string in
 * AppPreferences are written as a pair on each path. The switch is moved in code through
 * updateFingerprintSwitch, so those changes do not re-enter its listener, and onResume re-syncs
 * the switch from the stored flag.
 */
package com.att.myWireless.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;

import com.att.myWireless.MyATT;
import com.att.myWireless.R;
import com.att.myWireless.analytics.AnalyticsTracker;
import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.data.AppInfo;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.helpers.FingerprintAuthHandler;

/**
 * This is the AppSettingsActivity class that allows for updating the push notification and fingerprint settings
 * including toggling fingerprint, refer links for push notifications settings
 */
public class AppSettingsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Preference store that onResume reads and every fingerprint path writes; it is created in
     * onCreate, which runs before onResume.
     */
    AppPreferences settings;
    /**
     * Authentication dialog currently showing, or null when none is; it is kept so
     * dismissFingerprintDialog can close it and so that only one shows at a time.
     */
    Dialog fingerprintDialog;
    View fingerprintContainer;
    View manageSettingsContainer;
    View rateAppContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_settings);

        // Set the actionbar header
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.actionbar_centered_title_back_button);

        // Get rid of the ActionBar padding
        androidx.appcompat.widget.Toolbar actionbar;
        // The custom title view's parent is cast to Toolbar so that its content insets can be
        // zeroed.
        actionbar = (Toolbar) getSupportActionBar().getCustomView().getParent();
        actionbar.setContentInsetsAbsolute(0, 0);

        // Set the App Version Text
        ((TextView)findViewById(R.id.app_version_text)).setText("myAT&T v" + AppInfo.getVersionName());

        findViewById(R.id.backButton).setOnClickListener(this);

        // Handle Press of "Push Notification Settings:"
        TextView tv_1 = findViewById(R.id.notifications_label);
        tv_1.setOnClickListener(this);

        settings = new AppPreferences(this);

        fingerprintContainer = findViewById(R.id.fingerprint_container);
        manageSettingsContainer = findViewById(R.id.manage_app_settings_container);
        rateAppContainer = findViewById(R.id.rate_the_app_container);

        manageSettingsContainer.setOnClickListener(this);
        rateAppContainer.setOnClickListener(this);

        // The listener is attached here; onResume then sets the switch state with the listener
        // detached, so that first sync does not start authentication.
        setFingerprintListener(true);

        AnalyticsTracker.trackPage(
                "/virtual/appsettings",
                "nativeAppSettings",
                "Mbl-myATT App Settings Pg",
                null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When fingerprint is unavailable the whole row is hidden; otherwise the switch mirrors
        // the stored enabled flag each time the screen resumes.
        if (settings.isFingerprintAvailable()) {
            fingerprintContainer.setVisibility(View.VISIBLE);
            if (settings.isFingerprintEnabled()) {
                updateFingerprintSwitch(true);
            } else {
                updateFingerprintSwitch(false);
            }
        } else {
            fingerprintContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Passing false detaches the listener; updateFingerprintSwitch relies on this to change the
     * switch silently.
     */
    private void setFingerprintListener(boolean allow){
        if (allow) {
            findSwitch(R.id.fingerprint_switch).setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Checking starts authentication with isUpdating true, and nothing is
                            // saved as enabled until a later step confirms it; unchecking clears
                            // the flag and status at once, with no authentication.
                            if (isChecked) {
                                startFingerprintAuth(true);
                            } else {
                                settings.setFingerprintStatus("unauthenticated");
                                settings.setFingerprintEnabled(false);
                            }
                            // Sent for every user toggle in either direction, after the on/off
                            // handling above.
                            trackFingerprintToggle(isChecked);
                        }
                    });
        } else {
            findSwitch(R.id.fingerprint_switch).setOnCheckedChangeListener(null);
        }

    }

    /**
     * Chooses between two event labels by the direction of the toggle; all other event fields are
     * the same.
     */
    private void trackFingerprintToggle(boolean turningFingerprintOn){
        if (turningFingerprintOn){
            AnalyticsTracker.trackEvent("Mbl-myATT App Settings Pg",
                    "/virtual/appsettings",
                    "",
                    "TouchID_Toggle",
                    "Body",
                    "Mbl-myATT_TouchID_Off_SUB",
                    null,
                    null,
                    null);
        } else {
            AnalyticsTracker.trackEvent("Mbl-myATT App Settings Pg",
                    "/virtual/appsettings",
                    "",
                    "TouchID_Toggle",
                    "Body",
                    "Mbl-myATT_TouchID_On_SUB",
                    null,
                    null,
                    null);
        }
    }

    /**
     * The listener is detached just before setChecked and reattached just after, so moving the
     * switch in code never calls startFingerprintAuth or clears preferences; the net result is a
     * listener attached again.
     */
    private void updateFingerprintSwitch(boolean isChecked){
        setFingerprintListener(isChecked);
        Switch fingerPrintswitch = findSwitch(R.id.fingerprint_switch);
        // Change the switch without triggering the listener
        setFingerprintListener(false);
        fingerPrintswitch.setChecked(isChecked);
        setFingerprintListener(true);
    }

    /**
     * Confirmation shown after a matching fingerprint: Save stores fingerprint as enabled and
     * authenticated, while Not Save or cancelling stores it as disabled and unchecks the switch.
     */
    private void showFingerprintEnableDialog(){
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.fingerprint_access_enable);

        // Show the appropriate view:
        (dialog.findViewById(R.id.fingerPrintOfferEnableLayout)).setVisibility(View.VISIBLE);

        dialog.findViewById(R.id.fingerprintEnableSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account record is only updated for a logged-in user; the app-wide
                // preferences below are written either way.
                if (ServiceLocator.getInstance().isLoggedIn()) {
                    currentAccount.setFingerprintEnabled(true);
                    settings.saveAccount(currentAccount);
                }
                dialog.dismiss();
                settings.setFingerprintEnabled(true);
                settings.setFingerprintStatus("authenticated");

                updateFingerprintSwitch(true);
            }
        });

        dialog.findViewById(R.id.fingerprintEnableNotSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                updateFingerprintSwitch(false);
                settings.setFingerprintEnabled(false);
                settings.setFingerprintStatus("unauthenticated");

            }
        });

        // Cancelling, for example by pressing back, is handled the same as declining.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                updateFingerprintSwitch(false);
                settings.setFingerprintEnabled(false);
                settings.setFingerprintStatus("unauthenticated");

            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                updateFingerprintSwitch(false);
                settings.setFingerprintEnabled(false);
                settings.setFingerprintStatus("unauthenticated");

            }
        });

        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id among the back button, the notifications label,
        // device settings and store rating.
        switch(v.getId()) {
            case R.id.backButton:
                AnalyticsTracker.trackAction(
                        "Mbl-myATT App Settings Pg",
                        "/virtual/appsettings",
                        "Body",
                        "Back",
                        null);
                Intent intent = new Intent();
                setResult(107, intent);
                finish();
                break;
            case R.id.notifications_label:
                // When the system reports notifications as off for this app, a prompt offering the
                // system settings is shown instead of the in-app settings screen.
                if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) { // notifications are disabled
                    showPushNotificationPrompt();
                } else {
                    AnalyticsTracker.trackAction("Mbl-myATT App Settings Pg",
                            "/virtual/appsettings",
                            "Body",
                            "Notifications",
                            null);
                    // 108 is the request code that onActivityResult checks.
                    startActivityForResult(new Intent(this, PushNotificationSettingsActivity.class), 108);
                }
                break;
            case R.id.manage_app_settings_container:
                AnalyticsTracker.trackAction("Mbl-myATT App Settings Pg",
                        "/virtual/appsettings",
                        "Body",
                        "Manage Device Settings",
                        null);
                Intent localIntent = new Intent();
                // Opens the system app-details page for this package, addressed by a "package:"
                // URI built from the package name.
                localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", this.getPackageName(), null);
                localIntent.setData(uri);
                startActivity(localIntent);
                break;
            case R.id.rate_the_app_container:
                AnalyticsTracker.trackAction("Mbl-myATT App Settings Pg",
                        "/virtual/appsettings",
                        "Body",
                        "Rate on the App Store",
                        null);
                // Last case, so the missing break has no effect.
                openAppStoreRating();
        }
    }

    public void openAppStoreRating() {
        // Tries the store app's market scheme first; if no activity handles it, the catch opens
        // the same package id on the web store page.
        Uri uri = Uri.parse("market://details?id=" + MyATT.getInstance().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // The store opens as a separate task and is not kept in the history stack.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + MyATT.getInstance().getPackageName())));
        }
    }

    /**
     * isUpdating is passed to the handler, and the cancel button reads it back to decide the
     * stored state.
     */
    private void startFingerprintAuth(boolean isUpdating) {
        try {
            AnalyticsTracker.trackPage(
                    "/virtual/touchidactivate",
                    "",
                    "Mbl-myATT TouchID Activate Modal Pg",
                    null);

            FingerprintManager fingerprintManager = (FingerprintManager) getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE);

            generateFingerprintKey();
            // When initFingerprintCipher returns false, no listening starts; the flag and status
            // are cleared and the switch goes back off.
            if (initFingerprintCipher()) {
                fingerprintCryptoObject = new FingerprintManager.CryptoObject(fingerprintCipher);

                FingerprintAuthHandler handler = new FingerprintAuthHandler();
                handler.setUpdating(isUpdating);

                // The dialog is shown after listening has started, and its cancel button stops
                // that same handler.
                handler.startListening(fingerprintManager, fingerprintCryptoObject, this,false);
                showFingerprintDialog(handler);
            } else {
                settings.setFingerprintEnabled(false);
                settings.setFingerprintStatus("unauthenticated");

                updateFingerprintSwitch(false);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * On a match, enabling is only stored if the user saves in the confirmation dialog; on no
     * match it is disabled at once. The authentication dialog is closed in both cases.
     */
    public void onFingerprintPromptResult(boolean matches) {
        trackFingerprintActivate(false);
        if (matches) {
            showFingerprintEnableDialog();
        } else {
            settings.setFingerprintEnabled(false);
            settings.setFingerprintStatus("unauthenticated");
            updateFingerprintSwitch(false);
        }
        dismissFingerprintDialog();
    }

    /**
     * Failure disables fingerprint, shows the failure dialog and unchecks the switch.
     */
    public void onFingerprintAuthFailed() {
        trackFingerprintActivate(true);
        settings.setFingerprintEnabled(false);
        settings.setFingerprintStatus("unauthenticated");
        showFingerprintFailedDialog();
        updateFingerprintSwitch(false);
    }

    /**
     * This path writes through a new AppPreferences instance and leaves the switch as it is.
     */
    public void onFingerprintAuthError() {
        trackFingerprintActivate(true);
        AppPreferences localAppPreferences = new AppPreferences(this);
        localAppPreferences.setFingerprintEnabled(false);
        localAppPreferences.setFingerprintStatus("unauthenticated");
        showFingerprintErrorDialog();
    }

    /**
     * error true sends "-1" as the event value; false sends null.
     */
    public void trackFingerprintActivate(boolean error){
        AnalyticsTracker.trackEvent("Mbl-myATT TouchID Activate Modal Pg",
                "/virtual/touchidactivate",
                "",
                "Fingerprint",
                "Body",
                "Mbl-myATT_TouchID_Activate_SUB",
                error ? "-1" : null,
                null,
                null);
    }

    /**
     * Any earlier authentication dialog is closed first, so two are never shown at once.
     */
    private void showFingerprintDialog(final FingerprintAuthHandler handler){
        dismissFingerprintDialog();

        fingerprintDialog = createFingerprintDialog();
        ((Button)fingerprintDialog.findViewById(R.id.fingerprint_cancel_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enabled is the inverse of isUpdating: from the switch (isUpdating true) cancel
                // stores disabled and unchecks the switch; with isUpdating false it would store
                // enabled and authenticated.
                boolean isEnabled = !handler.isUpdating();
                settings.setFingerprintEnabled(isEnabled);
                if (isEnabled) {
                    settings.setFingerprintStatus("authenticated");
                } else {
                    settings.setFingerprintStatus("unauthenticated");
                }

                updateFingerprintSwitch(!handler.isUpdating());
                // The handler stops listening before the dialog closes.
                handler.stopListening();
                fingerprintDialog.dismiss();
            }
        });
        fingerprintDialog.show();
    }

    private void dismissFingerprintDialog(){
        if (fingerprintDialog != null) {
            fingerprintDialog.dismiss();
            fingerprintDialog = null;
        }
    }

    /**
     * Full-screen prompt that cannot be cancelled, so only its two buttons close it.
     */
    private void showPushNotificationPrompt(){
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        dialog.setContentView(R.layout.pushnotification_settings_prompt_dialog);

        Button cancelBtn = dialog.findViewById(R.id.pushnotifications_settings_no_button);
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button continueBtn = ( Button )dialog.findViewById(R.id.pushnotifications_settings_yes_button);
        continueBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent();
                // Opens the system notification settings for this app, identified by package name
                // and uid extras.
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
                startActivity(intent);
            }
        });

        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from request 108 are handled: 407 is passed on to this screen's caller and
        // the screen finishes, while RESULT_CANCELED is passed on but the screen stays open.
        if (requestCode == 108) {
            if (resultCode == 407) {
                setResult(407);
                finish();
            } else if (resultCode == RESULT_CANCELED) {
                setResult(RESULT_CANCELED);
            }
        }
    }
}
