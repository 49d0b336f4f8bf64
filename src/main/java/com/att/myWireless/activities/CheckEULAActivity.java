package com.att.myWireless.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.att.myWireless.MyATT;
import com.att.myWireless.R;
import com.att.myWireless.data.ActionDialogData;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.model.ActionDialogListener;
import com.att.myWireless.services.MergeIdFlagJobService;
import com.att.myWireless.services.MergeIdFlagListener;
import com.att.myWireless.services.MergeIdFlagResultReceiver;
import com.att.myWireless.util.PermissionChecker;

import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * This is the CheckEULAActivity class
 * includes functionality to check whether the EULA has to be accepted,
 * handles the app upgrade
 * and routes to the next screen.
 */
public class CheckEULAActivity extends BaseActivity implements ActionDialogListener, MergeIdFlagListener {
    AppPreferences userSettings;
    boolean fingerprintPrompted = false;


    boolean mergeIdCheckPassed = false;
    // login starts once both the splash delay is over and the merge id answer is in
    boolean splashShown = false;
    boolean mergeIdAnswered = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkeula);


        userSettings = new AppPreferences(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        final String locale = Locale.getDefault().getLanguage();
        // has fingerprint been Prompted:
        fingerprintPrompted = getIntent().getBooleanExtra("hasFingerprintBeenPrompted", false);

        // if app Version != lastloginAppVersion then set hasLoggedIn == false
        if (userSettings.getLastAppVersion() < getVersionCode()) {
            userSettings.setHasLoggedIn(false);

            // When the user upgrades the app the date is set to the current date
            try {
                // The upgrade date is stored in milliseconds since the epoch.
                long currentDateInMs = (new Date()).getTime();
                userSettings.setUpgradeDate(currentDateInMs);
            } catch (Exception ex) {

            }
        }

        // Check to see if user needs to Accept EULA
        Intent intent = new Intent();
        // The checks run in order and exactly one branch starts the next screen; each branch
        // except routeToNextScreen finishes this activity.
        if (needsEulaAcceptance()) {
            intent.setClass(getApplicationContext(), EULAActivity.class);
            copyDeepLinkExtra(intent);
            startActivity(intent);
            finish();
        }
        // If user is using spanish locale, needs to accept Spanish EULA, and
        // LastAppVersion is less than this Version:
        else if (locale.equalsIgnoreCase("es") && userSettings.getLastAppVersion() < getVersionCode()) {
            intent.setClass(getApplicationContext(), SpanishEULAActivity.class);
            copyDeepLinkExtra(intent);
            startActivity(intent);
            finish();
        }
        // is the phone Version greater than or equal to the LowestSupportedVersion?
        else if (getVersionCode() >= userSettings.getLowestSupportedVersion()) {
            userSettings.setUpdatePromptShown(false);
            userSettings.setUpdatePromptCount(0);

            // Set the last used Version to the current VERSION
            userSettings.setLastAppVersion(getVersionCode());
            routeToNextScreen();
        } else { // current app version is not compatible therefore
            // we need to tell the user to upgrade
            intent.setClass(this, ForceAppUpdateActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            copyDeepLinkExtra(intent);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Description: This method will check if an EULA for current Version needs to be shown
     * 1. check if EULA Accept Flag is set to true.
     * 2. If EULA Last version is less than 76 and current version is 76 or greater. EULA needs to be shown for this version.
     *
     * @return TRUE if the user has to accept the EULA, false otherwise
     */
    private boolean needsEulaAcceptance() {
        // Version 76 is a fixed threshold: any upgrade from below 76 to 76 or later shows the EULA
        // again, even if it was accepted before.
        if (userSettings.isEulaAcceptanceRequired()) {
            return true;
        } else if (userSettings.getLastAppVersion() < 76 && getVersionCode() >= 76) {
            return true;
        }
        return false;
    }

    /**
     * Picks the next setup screen, or starts the login screen when no setup step is left.
     */
    private void routeToNextScreen() {
        Intent nextScreenIntent = new Intent();
        // The prompted flag is passed along so that the fingerprint prompt is not shown twice in
        // one launch.
        nextScreenIntent.putExtra("hasFingerprintBeenPrompted", fingerprintPrompted);
        nextScreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        copyDeepLinkExtra(nextScreenIntent);
        // Prompt the user for Location Services
        // If we haven't asked already AND we currently do not have permission
        if (!userSettings.isLocationPromptShown() && !PermissionChecker.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            nextScreenIntent.setClass(getApplicationContext(), GeolocationPermissionActivity.class);
            startActivity(nextScreenIntent);
            finish();
        }
        // Offer fingerprint login if it has not been offered and is not enabled
        else if (!userSettings.hasFingerprintBeenOffered()
                && !userSettings.isFingerprintEnabled()) {
            nextScreenIntent.setClass(getApplicationContext(), FingerprintOfferActivity.class);
            startActivity(nextScreenIntent);
            finish();
        }
        // Should we prompt the user with Finger print and has it been
        // Prompted:
        else if (userSettings.isFingerprintEnabled()   // Fingerprint is enabled
                && !fingerprintPrompted                 // Fingerprint has not already been PROMPTED
                ) {
            nextScreenIntent.setClass(getApplicationContext(), FingerprintPromptActivity.class);
            startActivity(nextScreenIntent);
            finish();
        }
        // Should we show What's New?
        else if (!userSettings.hasSeenWhatsNew()) {
            nextScreenIntent.setClass(getApplicationContext(), WhatsNewActivity.class);
            startActivity(nextScreenIntent);
            finish();
        }
        else {
            // check for the merge id flag
            startMergeIdCheck();
            // show the splash screen briefly then present loginactivity, with the merge id answer
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    splashShown = true;
                    if (mergeIdAnswered) {
                        launchLogin();
                    }
                }
            }, 800);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPositiveClick(DialogInterface dialog, ActionDialogData data) {
        String wallPaperUrl = data.getUrl();
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(wallPaperUrl));
        try {
            startActivity(viewIntent);
        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), R.string.no_app_for_action, Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        }
    }

    @Override
    public void onNeutralClick(DialogInterface dialog, ActionDialogData data) {

    }

    @Override
    public void onNegativeClick(DialogInterface dialog, ActionDialogData data) {
        dialog.dismiss();
        finish();
    }

    /**
     * This method starts the service that fetches the merge id flag
     */
    private void startMergeIdCheck() {
        MergeIdFlagResultReceiver resultReceiver = new MergeIdFlagResultReceiver(new Handler());
        resultReceiver.setListener(this);
        Intent intent = new Intent(MyATT.getInstance(), MergeIdFlagJobService.class);
        intent.putExtra("SERVICE_RESULT_RECEIVER", resultReceiver);
        MergeIdFlagJobService.enqueue(MyATT.getInstance(), intent);
    }

    public void onMergeIdFlagError(int errorCode, int responseCode, String errorMessage) {
    }

    @Override
    public void onMergeIdFlagResult(int resultCode, Bundle resultData) {
        // if resultCode is zero (success)
        if (resultCode == 0) {
            int percentage = resultData.getInt("mergeIdPercentage");
            // nextInt(100) gives 0 to 99, so a percentage of 30 passes about 30% of the time; 0
            // never passes and 100 always does.
            if (new Random().nextInt(100) < percentage) {
                mergeIdCheckPassed = true;
                userSettings.setMergeIdEnabled(true);
            } else if (!userSettings.isMergeIdEnabled()) {
                mergeIdCheckPassed = false;
            } else {
                mergeIdCheckPassed = true;
            }
        } else {
            mergeIdCheckPassed = false;
            userSettings.setMergeIdEnabled(false);
        }
        mergeIdAnswered = true;
        if (splashShown) {
            launchLogin();
        }
    }

    /**
     * This method starts the login screen
     */
    private void launchLogin() {
        Intent intent = new Intent();
        intent.putExtra("hasFingerprintBeenPrompted", fingerprintPrompted);
        // The login screen reads the merge-id outcome from "isMergeNetworkCheckPassed".
        intent.putExtra("isMergeNetworkCheckPassed", mergeIdCheckPassed);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        copyDeepLinkExtra(intent);
        intent.setClass(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
