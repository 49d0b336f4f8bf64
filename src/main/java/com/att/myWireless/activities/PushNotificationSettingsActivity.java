/*
 * Shows the push notification settings screen: one global switch plus, for each account, switches
 * for the OFFERS, UPGRADES and BRN notification types. onCreate registers two result receivers
 * kept in static fields and, for a signed-in user, starts a retrieve service whose answer comes
 * back through onNotificationsResult. A successful answer goes to populateNotifications, which
 * builds one row per account and wires every switch to start an update service. A failed update
 * returns through onNotificationSwitchResult, which puts the tapped switch back to its earlier
 * state and offers a retry. The switch arrays, accountSwitches and accountNotifications are shared
 * by these callbacks and are indexed by account position.
 */
package com.att.myWireless.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.att.myWireless.R;
import com.att.myWireless.analytics.AnalyticsTracker;
import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.login.PushTokenKeeper;
import com.att.myWireless.model.NotificationType;
import com.att.myWireless.model.Notifications;
import com.att.myWireless.services.NotificationSwitchCallback;
import com.att.myWireless.services.NotificationsCallback;
import com.att.myWireless.services.NotificationsResultReceiver;
import com.att.myWireless.services.RetrieveDeviceNotificationsSettingsService;
import com.att.myWireless.services.UpdateDeviceNotificationsSettingsService;
import com.att.myWireless.services.UpdateNotificationsResultReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own click listener, as the listener for fetched settings, and as the listener for
 * the result of each switch update.
 */
public class PushNotificationSettingsActivity extends BaseActivity implements View.OnClickListener, NotificationsCallback, NotificationSwitchCallback {
    /**
     * Main-thread handler used only to delay the accessibility focus requests in the two dialogs.
     */
    private Handler handler = new Handler();
    /**
     * Account key to that account's notification types, set in populateNotifications; its size
     * bounds every loop over the switch arrays, and it stays null until a fetch succeeds, which
     * the rollback path checks before looping.
     */
    private HashMap<String,ArrayList<NotificationType>> accountNotifications;
    /**
     * Static so the click handlers and dialogs can put it on service intents; it is created in
     * onCreate and its listener is this activity.
     */
    public static NotificationsResultReceiver notificationsReceiver;
    public RelativeLayout settingsContainer;
    public LinearLayout toggleContainer;
    public Notifications notifications;
    private Switch pushNotificationsSwitch;
    /**
     * Becomes true once the retry dialog has restarted the fetch; after that, a failed fetch hides
     * the settings without opening the dialog again.
     */
    private boolean retryRequested;
    /**
     * Each of the three switch arrays holds one slot per account in map iteration order; a slot
     * stays null when that account lacks the type, so every loop null-checks it.
     */
    private Switch[] upgradeSwitches;
    private Switch[] offersSwitches;
    private Switch[] brnSwitches;
    /**
     * Generated id to per-account switch, needed because every account row is inflated from one
     * layout and shares its view ids; rollback looks here before falling back to findViewById.
     */
    private HashMap<Integer, Switch> accountSwitches = new HashMap<>();
    public static UpdateNotificationsResultReceiver updateNotificationsReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_notifications_settings);

        // Both receivers must exist before the retrieve intent below is built, since the intent
        // carries notificationsReceiver as an extra.
        registerNotificationsReceiver();
        registerUpdateReceiver();

        // Show a custom title view in the action bar
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // The custom view is a centered title with a back button; clearing the toolbar's content
        // insets lets it span the full width.
        getSupportActionBar().setCustomView(R.layout.actionbar_centered_title_back_button);
        ((Toolbar) getSupportActionBar().getCustomView().getParent()).setContentInsetsAbsolute(0, 0);

        findTextView(R.id.actionbar_text).setText(getResources().getString(R.string.notifications));
        findViewById(R.id.backButton).setOnClickListener(this);

        //Setting up Communication Preferences Options
        final TextView communicaionPrefsButton = findTextView(R.id.communication_preferences_button);
        communicaionPrefsButton.setOnClickListener(this);
        // The link color spans from partOne.length() to the end of the joined text, so the
        // separating space and the link words are colored; if partOne had 10 characters and the
        // link 8, the span would run from 10 to 19.
        String partOne = getString(R.string.communication_preferences_text);
        SpannableString spanString = new SpannableString(partOne + " " + getString(R.string.communication_preferences));
        ForegroundColorSpan spanColor = new ForegroundColorSpan(getResources().getColor(R.color.BlueATTLink));
        spanString.setSpan(spanColor, partOne.length(),(partOne + " " +getString(R.string.communication_preferences)).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        communicaionPrefsButton.setText(spanString, TextView.BufferType.SPANNABLE);

        // These three views are fields because the result callbacks show, hide and enable them
        // after onCreate has returned.
        pushNotificationsSwitch = (Switch) findViewById(R.id.push_notifications_settings_switch);
        toggleContainer = (LinearLayout) findViewById(R.id.pushnotifications_toggle_container);
        settingsContainer = (RelativeLayout) findViewById(R.id.push_notifications_settings_container);

        // Only signed-in users get a fetch; results arrive asynchronously in
        // onNotificationsResult.
        if (ServiceLocator.getInstance().isLoggedIn()) {
            //Call the server here to get settings, if successful call populate, else show retry alert
            Intent retrieveNotificationsServiceIntent = new Intent(PushNotificationSettingsActivity.this, RetrieveDeviceNotificationsSettingsService.class);
            // The receiver travels in the intent so the service can send its result code and
            // bundle back to onNotificationsResult.
            retrieveNotificationsServiceIntent.putExtra("SERVICE_RESULT_RECEIVER", notificationsReceiver);
            retrieveNotificationsServiceIntent.putExtra("deviceRegistrationToken", PushTokenKeeper.getPushToken());
            startService(retrieveNotificationsServiceIntent);
        } else {
            // A signed-out user sees neither the global switch nor any account rows, and no
            // request is made.
            settingsContainer.setVisibility(View.GONE);
            toggleContainer.setVisibility(View.GONE);
        }
        // The page view is recorded whether or not the user is signed in.
        AnalyticsTracker.trackPage("/virtual/pushnotificationsettings", "nativePushNotificationSettings", "Mbl-myATT Push Notification Settings Pg", null);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.backButton:
                AnalyticsTracker.trackAction("Mbl-myATT Push Notification Settings Pg", "/virtual/pushnotificationsettings", "Body", "Back", null);
                // The back button leaves with RESULT_CANCELED; the communication preferences path
                // instead leaves with 407.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.communication_preferences_button:
                AnalyticsTracker.trackAction("Mbl-myATT Push Notification Settings Pg", "/virtual/pushnotificationsettings", "Body", "Communication preferences", null);
                if(ServiceLocator.getInstance().isLoggedIn()) {
                    // A signed-in user leaves at once with result code 407; this activity does not
                    // open the preferences screen itself.
                    setResult(407);
                    finish();
                } else {
                    // A signed-out user sees the authentication dialog first, and only its yes
                    // button leaves with 407.
                    showAuthenticationDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a full-screen, untitled dialog that cannot be cancelled, so the yes button is the
     * only way out wired here.
     */
    private void showAuthenticationDialog() {
        // Create custom dialog object
        final Dialog dialog = new Dialog(PushNotificationSettingsActivity.this);
        dialog.setCancelable(false);
        // requestWindowFeature has to run before setContentView, or Android throws when the
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.authentication_request_dialog);
        final View view = getLayoutInflater().inflate(R.layout.authentication_request_dialog,null);

        if (accessibilityEnabled) {
            final TextView title = ((TextView) view.findViewById(R.id.authentication_request_title));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    title.requestFocus();
                    title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                }
            }, 1000);

        }

        // Looked up through the dialog, so the button comes from the content set on the dialog
        // above.
        Button ok = dialog.findViewById(R.id.authentication_yes_button);
        // if the yes button is clicked, close the dialog and leave with the communication preferences result
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                setResult(407);
                finish();
            }
        });

        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Shown both when a fetch fails and when an update fails; its OK button always fetches the
     * full settings again instead of resending a failed change.
     */
    private void showRetryRetrieveDialog() {
        // Create custom dialog object
        final Dialog dialog = new Dialog(PushNotificationSettingsActivity.this);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.retry_retrieve_notification_dialog);
        final View view = getLayoutInflater().inflate(R.layout.retry_retrieve_notification_dialog,null);

        if (accessibilityEnabled) {
            final TextView title = ((TextView) view.findViewById(R.id.retry_retrieve_notification_body));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    title.requestFocus();
                    title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                }
            }, 1000);
        }

        Button ok = dialog.findViewById(R.id.retry_retrieve_notification_ok_button);
        // if the ok button is clicked, close the dialog and request the settings again
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The intent repeats the one built in onCreate: same receiver, same push token.
                Intent retrieveNotificationsServiceIntent = new Intent(PushNotificationSettingsActivity.this, RetrieveDeviceNotificationsSettingsService.class);
                retrieveNotificationsServiceIntent.putExtra("SERVICE_RESULT_RECEIVER", notificationsReceiver);
                retrieveNotificationsServiceIntent.putExtra("deviceRegistrationToken", PushTokenKeeper.getPushToken());
                startService(retrieveNotificationsServiceIntent);
                // Set after the fetch is started, so a second fetch failure only hides the
                // containers.
                retryRequested = true;
            }
        });

        dialog.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);

        // Margins are applied again for the new configuration, because Android calls this method
        // instead of recreating the activity for the changes it declares it handles.
        applyLayoutMargins(newConfiguration);
    }

    /**
     * Result code 0 with a bundle is success. Any other outcome hides both containers, and the
     * retry dialog appears only if no retry has been requested yet.
     */
    @Override
    public void onNotificationsResult(int resultCode, Bundle notificationsResultBundle) {

        if(resultCode == 0 && notificationsResultBundle != null) {
            notifications = notificationsResultBundle.getParcelable("RETRIEVE_NOTIFICATIONS_RESULT");
            // A missing parcelable leaves the screen as it is and opens no retry dialog.
            if(notifications != null) {
                populateNotifications(notifications);
            }
        } else {
            if(!retryRequested) {
                showRetryRetrieveDialog();
            }
            settingsContainer.setVisibility(View.GONE);
            toggleContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Any nonzero code means the update failed; the bundle carries the switch key and earlier
     * state from the update intent's extras. For example, turning offers on sends original state
     * false, so on failure the switch is set back to off.
     */
    @Override
    public void onNotificationSwitchResult(int resultCode, Bundle notificationSwitchResultBundle) {
        if(resultCode != 0) {
            int switchToReset = notificationSwitchResultBundle.getInt("notificationSwitchID");
            boolean originalState = notificationSwitchResultBundle.getBoolean("notificationSwitchOriginalState");
            // Account switches are found by their generated key; the global switch is found by its
            // layout id, which is what its listener sends.
            Switch switchView = accountSwitches.containsKey(switchToReset) ? accountSwitches.get(switchToReset) : (Switch) findViewById(switchToReset);
            if(switchView != null) {
                // setChecked here does not start a new update, because every listener acts only
                // when the switch is pressed.
                switchView.setChecked(originalState);
                // When the global switch itself is rolled back, the account switches are enabled
                // or disabled to match its restored state, as the global listener does on a tap.
                if (switchView.getId() == R.id.push_notifications_settings_switch && !switchView.isChecked() && accountNotifications != null) {
                    for (int i = 0; i < accountNotifications.size(); i++) {
                        if (brnSwitches[i] != null) {
                            brnSwitches[i].setEnabled(false);
                        }
                        if (offersSwitches[i] != null) {
                            offersSwitches[i].setEnabled(false);
                        }
                        if (upgradeSwitches[i] != null) {
                            upgradeSwitches[i].setEnabled(false);
                        }

                    }
                } else if (switchView.getId() == R.id.push_notifications_settings_switch && switchView.isChecked() && accountNotifications != null) {
                    for (int i = 0; i < accountNotifications.size(); i++) {
                        if (brnSwitches[i] != null) {
                            brnSwitches[i].setEnabled(true);
                        }
                        if (offersSwitches[i] != null) {
                            offersSwitches[i].setEnabled(true);
                        }
                        if (upgradeSwitches[i] != null) {
                            upgradeSwitches[i].setEnabled(true);
                        }
                    }
                }

            }
            // The retry dialog is shown after every failed update, whether or not retryRequested
            // is set.
            showRetryRetrieveDialog();
        }
    }

    private void registerNotificationsReceiver() {
        // new Handler() binds to the thread running onCreate, the main thread, so results reach
        // the listener there.
        notificationsReceiver = new NotificationsResultReceiver(new Handler());
        notificationsReceiver.setListener(this);
    }

    private void registerUpdateReceiver() {
        updateNotificationsReceiver = new UpdateNotificationsResultReceiver(new Handler());
        updateNotificationsReceiver.setListener(this);
    }

    /**
     * Rebuilds the whole settings list from a fetched result: it clears old rows, sizes the switch
     * arrays to the account count, adds one row per account, then wires and sets the global
     * switch.
     */
    private void populateNotifications(Notifications notifications) {

        if(toggleContainer != null) {
            // Clearing first keeps a retried fetch from adding a second copy of every account row.
            toggleContainer.removeAllViews();
        }

        // Login is checked again because the result arrives asynchronously, after onCreate has
        // run.
        if (ServiceLocator.getInstance().isLoggedIn()) {
            settingsContainer.setVisibility(View.VISIBLE);
            toggleContainer.setVisibility(View.VISIBLE);
            if (notifications != null) {
                if (notifications.getAccounts() != null) {
                    // With three accounts, each array gets slots 0 to 2, and counter gives each
                    // account its slot.
                    int size = notifications.getAccounts().size();
                    upgradeSwitches = new Switch[size];
                    offersSwitches = new Switch[size];
                    brnSwitches = new Switch[size];
                    accountNotifications = notifications.getAccounts();

                    int counter = 0;
                    //Each account gets one layout initialized, but only the
                    //notification types it has are shown
                    for(Map.Entry<String, ArrayList<NotificationType>> entry : accountNotifications.entrySet()) {
                        final String accountKey = entry.getKey().toString();
                        // Reads the same list as entry.getValue(), by looking the key up again.
                        ArrayList<NotificationType> notificationTypes = accountNotifications.get(accountKey);
                        View account_display = getLayoutInflater().inflate(R.layout.pushnotification_account_list, null);
                        // The account label is set only when the first type carries both a number
                        // and a name; otherwise the layout's own text stays.
                        if(notificationTypes.get(0) != null && !TextUtils.isEmpty(notificationTypes.get(0).getAccountNumber()) && !TextUtils.isEmpty(notificationTypes.get(0).getAccountName())) {
                            TextView accountLabel = account_display.findViewById(R.id.accountLabel);
                            // Produces the label string, then the account number, " | ", and the
                            // account name.
                            accountLabel.setText(getString(R.string.account_label_with_colon) + notificationTypes.get(0).getAccountNumber() + " | " + notificationTypes.get(0).getAccountName());
                        }
                        // Types are matched ignoring case; a type matching none of the three gets
                        // no switch and no visible layout.
                        for (int i = 0; i < notificationTypes.size(); i++) {
                            if (notificationTypes.get(i).getType().equalsIgnoreCase("OFFERS")) {
                                // Looked up in this row's view, not the activity, because every
                                // row has the same switch ids.
                                offersSwitches[counter] = (Switch)account_display.findViewById(R.id.offers_switch);
                                offersSwitches[counter].setChecked(notificationTypes.get(i).isEnabled());
                                // The tag holds the NotificationType so the listener can send that
                                // model object in the update intent.
                                offersSwitches[counter].setTag(notificationTypes.get(i));
                                account_display.findViewById(R.id.offers_layout).setVisibility(View.VISIBLE);
                                // Every row is inflated from the same layout, so the switch id is
                                // the same for all accounts. Each switch is sent with a key of its
                                // own instead, so a rollback finds the switch the user tapped.
                                final int switchIdOffer = View.generateViewId();
                                accountSwitches.put(switchIdOffer, offersSwitches[counter]);
                                offersSwitches[counter].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        // isPressed separates a user tap from setChecked calls
                                        // made in code, such as the initial state or a rollback,
                                        // so only taps start update requests.
                                        if (buttonView.isPressed()) {
                                            NotificationType changedNotificationType = (NotificationType) buttonView.getTag();
                                            Intent updateNotificationsServiceIntent = new Intent(PushNotificationSettingsActivity.this, UpdateDeviceNotificationsSettingsService.class);
                                            updateNotificationsServiceIntent.putExtra("SERVICE_RESULT_RECEIVER", updateNotificationsReceiver);
                                            updateNotificationsServiceIntent.putExtra("deviceRegistrationToken", PushTokenKeeper.getPushToken());
                                            // Sends the account-level state with
                                            // globalToggleEnabled fixed to true, since these
                                            // switches are disabled whenever the global switch is
                                            // off.
                                            updateNotificationsServiceIntent.putExtra("accountLevelToggleEnabled", isChecked);
                                            updateNotificationsServiceIntent.putExtra("globalToggleEnabled", true);
                                            updateNotificationsServiceIntent.putExtra("updateNotificationObject", changedNotificationType);
                                            updateNotificationsServiceIntent.putExtra("notificationSwitchID", switchIdOffer);
                                            // The earlier state is the inverse of the new one;
                                            // onNotificationSwitchResult restores it if the update
                                            // fails.
                                            updateNotificationsServiceIntent.putExtra("notificationSwitchOriginalState", !isChecked);
                                            startService(updateNotificationsServiceIntent);
                                            if(isChecked) {
                                                // The action name joins type, account key and
                                                // direction, for example OFFERS_ then the key then
                                                // _On.
                                                AnalyticsTracker.trackAction("Mbl-myATT Push Notification Settings Pg", "/virtual/pushnotificationsettings", "Body", "OFFERS_" + accountKey + "_On", null);
                                            } else {
                                                AnalyticsTracker.trackAction("Mbl-myATT Push Notification Settings Pg", "/virtual/pushnotificationsettings", "Body", "OFFERS_" + accountKey + "_Off", null);
                                            }
                                        }

                                    }
                                });
                            } else if (notificationTypes.get(i).getType().equalsIgnoreCase("UPGRADES")) {
                                // Same wiring as the offers branch, with the upgrade switch, its
                                // own generated key and UPGRADES in the action name.
                                upgradeSwitches[counter] = (Switch)account_display.findViewById(R.id.upgrade_switch);
                                upgradeSwitches[counter].setChecked(notificationTypes.get(i).isEnabled());
                                upgradeSwitches[counter].setTag(notificationTypes.get(i));
                                account_display.findViewById(R.id.upgrade_layout).setVisibility(View.VISIBLE);
                                final int switchIdUpgrade = View.generateViewId();
                                accountSwitches.put(switchIdUpgrade, upgradeSwitches[counter]);
                                upgradeSwitches[counter].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (buttonView.isPressed()) {
                                            NotificationType changedNotificationType = (NotificationType) buttonView.getTag();
                                            Intent updateNotificationsServiceIntent = new Intent(PushNotificationSettingsActivity.this, UpdateDeviceNotificationsSettingsService.class);
                                            updateNotificationsServiceIntent.putExtra("SERVICE_RESULT_RECEIVER", updateNotificationsReceiver);
                                            updateNotificationsServiceIntent.putExtra("deviceRegistrationToken", PushTokenKeeper.getPushToken());
                                            updateNotificationsServiceIntent.putExtra("accountLevelToggleEnabled", isChecked);
                                            updateNotificationsServiceIntent.putExtra("globalToggleEnabled", true);
                                            updateNotificationsServiceIntent.putExtra("updateNotificationObject", changedNotificationType);
                                            updateNotificationsServiceIntent.putExtra("notificationSwitchID", switchIdUpgrade);
                                            updateNotificationsServiceIntent.putExtra("notificationSwitchOriginalState", !isChecked);
                                            startService(updateNotificationsServiceIntent);
                                            if(isChecked) {
                                                AnalyticsTracker.trackAction("Mbl-myATT Push Notification Settings Pg", "/virtual/pushnotificationsettings", "Body", "UPGRADES_" + accountKey + "_On", null);
                                            } else {
                                                AnalyticsTracker.trackAction("Mbl-myATT Push Notification Settings Pg", "/virtual/pushnotificationsettings", "Body", "UPGRADES_" + accountKey + "_Off", null);
                                            }
                                        }

                                    }
                                });
                            } else if (notificationTypes.get(i).getType().equalsIgnoreCase("BRN")) {
                                // Same wiring again for BRN, with the brn switch and its own
                                // generated key.
                                brnSwitches[counter] = (Switch)account_display.findViewById(R.id.brn_switch);
                                brnSwitches[counter].setChecked(notificationTypes.get(i).isEnabled());
                                brnSwitches[counter].setTag(notificationTypes.get(i));
                                account_display.findViewById(R.id.brn_layout).setVisibility(View.VISIBLE);
                                final int switchIdBrn = View.generateViewId();
                                accountSwitches.put(switchIdBrn, brnSwitches[counter]);
                                brnSwitches[counter].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (buttonView.isPressed()) {
                                            NotificationType changedNotificationType = (NotificationType) buttonView.getTag();
                                            Intent updateNotificationsServiceIntent = new Intent(PushNotificationSettingsActivity.this, UpdateDeviceNotificationsSettingsService.class);
                                            updateNotificationsServiceIntent.putExtra("SERVICE_RESULT_RECEIVER", updateNotificationsReceiver);
                                            updateNotificationsServiceIntent.putExtra("deviceRegistrationToken", PushTokenKeeper.getPushToken());
                                            updateNotificationsServiceIntent.putExtra("accountLevelToggleEnabled", isChecked);
                                            updateNotificationsServiceIntent.putExtra("globalToggleEnabled", true);
                                            updateNotificationsServiceIntent.putExtra("updateNotificationObject", changedNotificationType);
                                            updateNotificationsServiceIntent.putExtra("notificationSwitchID", switchIdBrn);
                                            updateNotificationsServiceIntent.putExtra("notificationSwitchOriginalState", !isChecked);
                                            startService(updateNotificationsServiceIntent);
                                            if(isChecked) {
                                                AnalyticsTracker.trackAction("Mbl-myATT Push Notification Settings Pg", "/virtual/pushnotificationsettings", "Body", "BRN_" + accountKey + "_On", null);
                                            } else {
                                                AnalyticsTracker.trackAction("Mbl-myATT Push Notification Settings Pg", "/virtual/pushnotificationsettings", "Body", "BRN_" + accountKey + "_Off", null);
                                            }
                                        }


                                    }
                                });
                            }
                        }
                        toggleContainer.addView(account_display);
                        // counter moves on once per account even when no switch was found, keeping
                        // array slots aligned with the map's iteration order.
                        counter++;
                    }
                    settingsContainer.setVisibility(View.VISIBLE);
                    toggleContainer.setVisibility(View.VISIBLE);
                    // The global switch is unique on the screen, so its layout id is enough for
                    // rollback to find it.
                    final int switchId = pushNotificationsSwitch.getId();
                    //Listener for First Switch
                    pushNotificationsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if(buttonView.isPressed()) {
                                if(isChecked) {
                                    // Turning the global switch on or off enables or disables
                                    // every account switch that exists, before the update is sent.
                                    for (int i = 0; i < accountNotifications.size(); i++) {
                                        if(brnSwitches[i] != null) {
                                            brnSwitches[i].setEnabled(true);
                                        }
                                        if(offersSwitches[i] != null) {
                                            offersSwitches[i].setEnabled(true);
                                        }
                                        if(upgradeSwitches[i] != null) {
                                            upgradeSwitches[i].setEnabled(true);
                                        }
                                    }
                                    AnalyticsTracker.trackAction("Mbl-myATT Push Notification Settings Pg", "/virtual/pushnotificationsettings", "Body", "Allow push notifications_Global_On", null);
                                }
                                else {
                                    for(int i = 0; i < accountNotifications.size(); i++) {
                                        if(brnSwitches[i] != null) {
                                            brnSwitches[i].setEnabled(false);
                                        }
                                        if(offersSwitches[i] != null) {
                                            offersSwitches[i].setEnabled(false);
                                        }
                                        if(upgradeSwitches[i] != null) {
                                            upgradeSwitches[i].setEnabled(false);
                                        }

                                    }
                                    AnalyticsTracker.trackAction("Mbl-myATT Push Notification Settings Pg", "/virtual/pushnotificationsettings", "Body", "Allow push notifications_Global_Off", null);
                                }
                                // The global update carries only the global state, the switch id
                                // and its earlier state, with no NotificationType or account-level
                                // flag.
                                Intent updateNotificationsServiceIntent = new Intent(PushNotificationSettingsActivity.this, UpdateDeviceNotificationsSettingsService.class);

                                updateNotificationsServiceIntent.putExtra("SERVICE_RESULT_RECEIVER", updateNotificationsReceiver);
                                updateNotificationsServiceIntent.putExtra("deviceRegistrationToken", PushTokenKeeper.getPushToken());
                                updateNotificationsServiceIntent.putExtra("globalToggleEnabled", isChecked);
                                updateNotificationsServiceIntent.putExtra("notificationSwitchID", switchId);
                                updateNotificationsServiceIntent.putExtra("notificationSwitchOriginalState", !isChecked);

                                startService(updateNotificationsServiceIntent);
                            }
                        }
                    });

                    //Initializing based on settings returned by service
                    pushNotificationsSwitch.setChecked(notifications.isGlobalEnabled());
                    if(!pushNotificationsSwitch.isChecked()) {
                        for(int i = 0; i < accountNotifications.size(); i++) {
                            if(brnSwitches[i] != null) {
                                brnSwitches[i].setEnabled(false);
                            }
                            if(offersSwitches[i] != null) {
                                offersSwitches[i].setEnabled(false);
                            }
                            if(upgradeSwitches[i] != null) {
                                upgradeSwitches[i].setEnabled(false);
                            }
                        }
                    }

                }
            }
        } else {
            //User is not authenticated, not available for unregistered users
            settingsContainer.setVisibility(View.GONE);
            toggleContainer.setVisibility(View.GONE);
        }
    }
}
