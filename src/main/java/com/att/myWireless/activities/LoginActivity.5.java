package com.att.myWireless.activities;

import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.core.view.ViewCompat;

import com.att.astb.lib.core.auth.callback.AuthCallback;
import com.att.astb.lib.login.silentlogin.AuthenticationInfo;
import com.att.astb.lib.login.silentlogin.SilentLoginListener;
import com.att.myWireless.R;
import com.att.myWireless.adapters.AccountAdapter;
import com.att.myWireless.utils.AnalyticsTracker;
import com.att.myWireless.utils.CtnValidator;
import com.att.myWireless.controls.MyEditText;
import com.att.myWireless.providers.LocationProvider;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.data.UserSession;
import com.att.myWireless.formatters.CtnFormatter;
import com.att.myWireless.model.AccountSwitchListener;
import com.att.myWireless.model.AccountType;
import com.att.myWireless.services.AlertsCallback;
import com.att.myWireless.services.BroadcastListener;
import com.att.myWireless.services.CboResultListener;
import com.att.myWireless.services.DownloadListener;
import com.att.myWireless.services.NotificationListener;
import com.att.myWireless.services.OrderTrackerListener;
import com.att.myWireless.services.ServiceCallback;
import com.att.myWireless.services.ServiceCallbackD;
import com.att.myWireless.services.ServiceCallbackE;
import com.att.myWireless.services.TatsTokenListener;
import com.att.myWireless.services.TermsAndConditionsListener;
import com.att.myWireless.services.TimeZoneListener;
import com.att.myWireless.services.pdf.PDFDownloadListener;
import com.att.myWireless.services.pdf.PdfCallbackB;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

/**
 * Login screen activity. It implements the login, token, service and download callbacks itself, so
 * their results arrive directly on this instance.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener,
        AuthCallback, SilentLoginListener,
        MyEditText.OnEndEditListener, AccountSwitchListener,
        AlertsCallback, ServiceCallback, CboResultListener, ServiceCallbackD, ServiceCallbackE, BroadcastListener, DownloadListener, NotificationListener, OrderTrackerListener, TatsTokenListener, TermsAndConditionsListener, PDFDownloadListener, PdfCallbackB, TimeZoneListener,  DefaultHardwareBackBtnHandler {

    /**
     * These static flags belong to the class, not to an instance, so their values carry over when
     * the activity is recreated and last as long as the process.
     */
    public static boolean isFromSavedAccounts = false;
    public static boolean accountTabVisited = false;
    public static boolean accountsLoading = false;
    public static boolean isNewLoginFlow = false;

    public LocationProvider locationProvider;

    public ThinNativeWebAppInterface thinNativeWebAppInterface;

    private AppPreferences accountData = null;
    private AccountAdapter<UserSession> accountAdapter = null;

    final Handler handler = new Handler();

    final Runnable scheduledTaskRunnable = new Runnable() {
        @Override
        public void run() {
            runScheduledTask();
        }
    };

    private Handler loginHandler;

    private boolean menuRefreshPending;

    private boolean cartVisible = false;
    private boolean loginRequired;
    private TextWatcher modalPasswordWatcher;
    private boolean isAutoLoginDisabled = false;
    private int pendingAccountIndex = 0;
    private int failedLoginCount = 0;
    private Stack<Integer> backStack;
    /**
     * Static like the flags above. The merge row in updateAccountRows is shown only while this is
     * true, and removing a saved account sets it back to false.
     */
    private static boolean mergeIdHidden;

    /**
     * Static and shared. collectMergeIds writes the four keys only when every check passes, so a
     * later false result leaves the earlier entries in place.
     */
    private static Map<String, String> mergeParams = new HashMap<String, String>();

    private class JsBridge {

        private Handler handler = new Handler();

        JsBridge() {
        }

        @JavascriptInterface
        public void clickOnAndroid(final String streamId) {
            handler.post(new Runnable() {
                public void run() {
                    try {
                        // For example, a streamId of "123" becomes "10 digit number:123". Any
                        // exception from handling the message is swallowed.
                        String streamIdMsg = "10 digit number:" + streamId;
                        handleJsMessage(streamIdMsg);

                    } catch (Exception ex) {
                    }
                }
            });
        }
    }

    /**
     * Shows the enter-password page for currentSession; both currentSession and accountData must
     * be non-null. The view IDs hidden here belong to the other login pages.
     */
    private void showPasswordLoginPage() {
        findViewById(R.id.newLoginPage).setVisibility(View.GONE);
        findViewById(R.id.logoLayout).setVisibility(View.GONE);
        findViewById(R.id.newLoginRow).setVisibility(View.GONE);
        findViewById(R.id.savedAccountsLoginPage).setVisibility(View.GONE);
        findViewById(R.id.editLayout).setVisibility(View.GONE);
        findViewById(R.id.loginTitleDivider).setAlpha(0f);
        findViewById(R.id.dividerLine).setVisibility(View.GONE);
        findViewById(R.id.noteField).setVisibility(View.GONE);


        String wirelessNumber = currentSession.getDisplayId();
        // Only values that CtnValidator accepts as phone numbers are formatted; other IDs are
        // shown as they are.
        String wirelessNumberFormatted = CtnValidator.isPhoneNumber(wirelessNumber) ? CtnFormatter.formatPhoneNumber(wirelessNumber) : wirelessNumber;
        findTextView(R.id.accountName).setText(wirelessNumberFormatted);
        MyEditText password = (MyEditText) findViewById(R.id.passwordLoginField);
        password.setOnEndEditListener(this);
        findButton(R.id.passwordLoginBtn).setOnClickListener(this);
        findViewById(R.id.forgot_password_small).setOnClickListener(this);
        // The button is disabled only when the field is empty; an existing value leaves its
        // current state alone.
        if (TextUtils.isEmpty(password.getText())) {
            findButton(R.id.passwordLoginBtn).setEnabled(false);
        }
        // Clearing menuRefreshPending makes the non-prepaid branch below hide the fingerprint rows
        // as well.
        if (!accountData.isFingerprintSupported()) {
            findViewById(R.id.saveFingerPrintContainerEnterPassword).setVisibility(View.GONE);
            findViewById(R.id.saveFingerPrintContainerEnterPasswordBar).setVisibility(View.GONE);
            menuRefreshPending = false;
        }
        findViewById(R.id.loginPasswordLayout).setVisibility(View.VISIBLE);
        TextView showHidePassword = findTextView(R.id.showHidePasswordBtnPasswordModal);
        showHidePassword.setOnClickListener(this);
        showHidePassword.setText(R.string.show_password_label);
        cancelPasswordHide(loginHandler);
        // Removing the watcher first stops one left over from an earlier showing from reacting to
        // edits.
        password.removeTextChangedListener(modalPasswordWatcher);
        // The enum name is compared case-insensitively. A null account type fails the match and
        // takes the non-prepaid branch.
        if (AccountType.Prepaid.toString().equalsIgnoreCase(currentSession.getAccountType())) {
            findViewById(R.id.savePasswordToggleRow).setVisibility(View.GONE);
            findViewById(R.id.contentField).setVisibility(View.VISIBLE);
            TextView cpniLink = (TextView) findViewById(R.id.linkField);
            ((TextView) findViewById(R.id.contentField)).setText(getResources().getString(R.string.prepaid_legal_message_new));
            password.setHint(getResources().getString(R.string.enter_password_hint));
            // The agreement text and switch stay visible until the prepaid agreement has been
            // accepted.
            if (!currentSession.isPrepaidAgreementAccepted()) {
                findViewById(R.id.contentField).setVisibility(View.VISIBLE);
                findViewById(R.id.toggleSwitchLayout).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.contentField).setVisibility(View.GONE);
                findViewById(R.id.toggleSwitchLayout).setVisibility(View.GONE);
            }


            cpniLink.setVisibility(View.GONE);
            AnalyticsTracker.trackPageView("/virtual/gophoneenterpassword",
                    "nativeLogin", "Mbl-myATT Login GoPhone Enter Password Pg",
                    null);
        } else {
            password.setHint(getResources().getString(R.string.enter_password_hint));
            findViewById(R.id.savePasswordLabelSP).setVisibility(View.VISIBLE);
            findViewById(R.id.savePasswordSwitchEnterPassword).setVisibility(View.VISIBLE);
            // The save-password row appears only when loginRequired was set, for example by
            // submitWirelessNumber.
            if (!loginRequired) {
                findViewById(R.id.savePasswordToggleRow).setVisibility(View.GONE);
            } else {
                findViewById(R.id.savePasswordToggleRow).setVisibility(View.VISIBLE);
            }
            if (!menuRefreshPending) {
                findViewById(R.id.saveFingerPrintContainerEnterPassword).setVisibility(View.GONE);
                findViewById(R.id.saveFingerPrintContainerEnterPasswordBar).setVisibility(View.GONE);
            } else {
                findViewById(R.id.saveFingerPrintContainerEnterPassword).setVisibility(View.VISIBLE);
                findViewById(R.id.saveFingerPrintContainerEnterPasswordBar).setVisibility(View.VISIBLE);
            }
            findViewById(R.id.contentField).setVisibility(View.GONE);
            findViewById(R.id.toggleSwitchLayout).setVisibility(View.GONE);
            findViewById(R.id.linkField).setVisibility(View.GONE);
            AnalyticsTracker.trackPageView("/virtual/enterpassword", "nativeLogin", "Mbl-myATT Login Enter Password Modal Pg", null);
        }
        // This block runs after both branches and takes precedence over them. A saved login clears
        // and hides both toggles. Otherwise, with fingerprint enabled, the fingerprint toggle is
        // checked, and save-password is checked only when auto login is not disabled.
        if (hasSavedLogin()) {
            setSavePasswordEnterChecked(false);
            setEnableFingerprintEnterChecked(false);
            findViewById(R.id.savePasswordToggleRow).setVisibility(View.GONE);
            findViewById(R.id.saveFingerPrintContainerEnterPassword).setVisibility(View.GONE);
        } else if (accountData.isFingerprintEnabled() && !isAutoLoginDisabled) {
            setEnableFingerprintEnterChecked(true);
            setSavePasswordEnterChecked(true);
        } else if (accountData.isFingerprintEnabled() && isAutoLoginDisabled) {
            setEnableFingerprintEnterChecked(true);
            setSavePasswordEnterChecked(false);
        } else {
            setEnableFingerprintEnterChecked(false);
            setSavePasswordEnterChecked(false);
        }
        // The agreement switch is reset to unchecked every time this page is shown.
        setPrepaidAgreementChecked(false);
    }

    // Merge ID

    public void showMergeIdBanner() {
        try {
            View mergeIdBannerLayout = findViewById(R.id.mergeIdLayout);
            mergeIdBannerLayout.setVisibility(View.VISIBLE);
            View logoLayout = findViewById(R.id.myATTImage);
            if (logoLayout != null) {
                // 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides the logo from
                // accessibility services while the banner is up.
                ViewCompat.setImportantForAccessibility(logoLayout, 4);
            }

            mergeIdBannerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitMergeIds();
                    AnalyticsTracker.trackLinkClick("Mbl-myATT Login Pg",
                            "/virtual/login", "Body", "Combine IDs Banner", null);
                }
            });

            mergeIdBannerLayout.findViewById(R.id.mergeIdCloseBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissMergeIdBanner();
                    AnalyticsTracker.trackLinkClick("Mbl-myATT Login Pg",
                            "/virtual/login", "Body", "Combine IDs Close", null);
                }
            });

        } catch (Exception ex) {
        }
    }

    /**
     * The dismissal is saved in preferences, which are created here if they do not exist yet.
     */
    public void dismissMergeIdBanner() {
        try {
            if (accountData == null) {
                accountData = new AppPreferences(this);
            }
            accountData.setMergeIdBannerDismissed(true);
            findViewById(R.id.mergeIdLayout).setVisibility(View.GONE);
            View logoLayout = findViewById(R.id.myATTImage);
            if (logoLayout != null) {
                // 1 is IMPORTANT_FOR_ACCESSIBILITY_YES. The logo is set to this value, not back to
                // whatever it had before.
                ViewCompat.setImportantForAccessibility(logoLayout, 1);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Returns true when the stored timestamp is more than 30 whole days away in either direction.
     * A first call with no timestamp stores now and returns false, and so does any exception.
     */
    public boolean isLoginDataExpired() {
        try {
            if (accountData == null) {
                accountData = new AppPreferences(this);
            }
            long storedDate = accountData.getLoginDataTimestamp();
            Date date = new Date();
            long todayDate = date.getTime();
            if (storedDate != 0) {
                long diff = Math.abs(todayDate - storedDate);
                // The conversion truncates: 30 days and 23 hours gives 30, which is not expired,
                // while 31 days (2,678,400,000 ms) gives 31, which is.
                long diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                if (diffDays > 30) {
                    return true;
                }
            } else {
                accountData.setLoginDataTimestamp(todayDate);
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * Runs on the UI thread. It deletes the token for the first entry matching wirelessNumber
     * case-insensitively, removes the saved session, then reselects mobileId.
     */
    private void removeSavedAccount(String wirelessNumber, String mobileId) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (accountData == null) {
                        accountData = new AppPreferences(LoginActivity.this);
                    }

                    // If no entry matches, the key stays empty and the token deletion is skipped,
                    // but the saved session is still removed.
                    String safKey = "";

                    for (AuthenticationInfo authenticationInfo : authTokenManager.getAuthenticationInfos()) {
                        if (authenticationInfo.getUserId().equalsIgnoreCase(wirelessNumber)) {
                            safKey = authenticationInfo.getToken();
                            break;
                        }
                    }

                    if (!TextUtils.isEmpty(safKey)) {
                        authTokenManager.deleteToken(wirelessNumber, safKey, (SilentLoginListener) null);
                    }

                    accountData.removeSavedSession(wirelessNumber);
                    mergeIdHidden = false;
                    refreshAccountList();
                    selectAccountByNumber(mobileId);
                }
            });
        } catch (Exception ex) {
        }

    }

    // True when exactly two saved IDs can be combined; their IDs and tokens are kept for the merge request.
    private boolean collectMergeIds() {
        try {
            if (accountData == null) {
                accountData = new AppPreferences(this);
            }

            List<UserSession> sessionList = accountData.getSavedSessions();

            // Merging applies only when there are exactly two saved sessions; a null list counts
            // as none.
            if (sessionList == null || sessionList.size() != 2) {
                return false;
            }

            UserSession firstUserSession = sessionList.get(0);
            UserSession secondUserSession = sessionList.get(1);

            // Both sessions need saved credentials, and at least one user ID must contain "@".
            if (firstUserSession.hasSavedCredentials() && secondUserSession.hasSavedCredentials() && (firstUserSession.getUserId().contains("@") || secondUserSession.getUserId().contains("@"))) {
                boolean canMerge;

                // When both sessions have an account type, both must be Slid. Otherwise the token
                // manager's login type decides for each session.
                if (!TextUtils.isEmpty(firstUserSession.getAccountType()) && !TextUtils.isEmpty(secondUserSession.getAccountType())) {
                    canMerge = firstUserSession.getAccountType().equalsIgnoreCase(AccountType.Slid.toString()) && secondUserSession.getAccountType().equalsIgnoreCase(AccountType.Slid.toString());
                } else {
                    boolean canCollectFirst = false;
                    boolean canCollectSecond = false;

                    for (AuthenticationInfo authInfo : authTokenManager.getAuthenticationInfos()) {
                        String accountNumber = authInfo.getUserId();
                        String termId = authInfo.getLoginType();

                        // Because of the else-if, an entry that matches the first session's ID is
                        // never checked against the second.
                        if (firstUserSession.getUserId().equalsIgnoreCase(accountNumber)) {
                            if (!TextUtils.isEmpty(termId) && termId.equalsIgnoreCase("SLID.DUM")) {
                                canCollectFirst = true;
                            }
                        } else if (secondUserSession.getUserId().equalsIgnoreCase(accountNumber)) {
                            if (!TextUtils.isEmpty(termId) && termId.equalsIgnoreCase("SLID.DUM")) {
                                canCollectSecond = true;
                            }
                        }
                    }

                    canMerge = canCollectFirst && canCollectSecond;
                }

                if (!canMerge) {
                    return false;
                }

                String safKeyOne = getSavedToken(firstUserSession.getUserId(), firstUserSession.getAccountType());
                String safKeyTwo = getSavedToken(secondUserSession.getUserId(), secondUserSession.getAccountType());

                // Both saved tokens must be non-empty before anything is written to mergeParams.
                if (TextUtils.isEmpty(safKeyOne)) {
                    return false;
                }
                if (TextUtils.isEmpty(safKeyTwo)) {
                    return false;
                }

                try {
                    mergeParams.put("mergeIdOne", firstUserSession.getUserId());
                    mergeParams.put("mergeTokenOne", safKeyOne);
                    mergeParams.put("mergeIdTwo", secondUserSession.getUserId());
                    mergeParams.put("mergeTokenTwo", safKeyTwo);
                } catch (Exception ignored) {
                }

                return true;
            }

        } catch (Exception ex) {
        }
        return false;
    }


    /**
     * Also disables the view and removes its focus, so a hidden control cannot be reached by
     * keyboard or accessibility focus. An unknown ID is ignored.
     */
    private void hideView(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(View.GONE);
            view.setEnabled(false);
            view.setFocusable(false);
        }
    }

    /**
     * The counterpart of hideView: it restores visibility, enabled state and focusability
     * together.
     */
    private void showView(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setEnabled(true);
            view.setFocusable(true);
        }
    }

    /**
     * Goes to step 2, the saved-accounts page, when any session is saved, and to step 1, the
     * new-login page, otherwise; a null list counts as empty.
     */
    private void showLoginOrNewAccountPage() {
        List<UserSession> sessions = accountData.getSavedSessions();
        if (sessions != null && sessions.size() > 0) {
            AnalyticsTracker.trackPageView("/virtual/login", "nativeLogin",
                    "Mbl-myATT Login Pg", null);
            pushStep(2);
        } else {
            AnalyticsTracker.trackPageView("/virtual/newlogin", "nativeLogin",
                    "Mbl-myATT New Account Login Pg", null);
            pushStep(1);
        }
    }

    /**
     * Step 1 hides the new-login page and step 2 hides the saved-accounts page. Step 3 only leaves
     * edit mode and hides nothing; other steps do nothing.
     */
    private void hideLoginPage(int id) {
        switch (id) {
            case 1:
                findViewById(R.id.newLoginPage).setVisibility(View.GONE);
                break;
            case 2:
                findViewById(R.id.savedAccountsLoginPage).setVisibility(View.GONE);
                break;
            case 3:
                accountAdapter.setEditMode(false);
                break;
            default:
                break;
        }
    }

    /**
     * The rows are updated before the adapter receives the new list.
     */
    protected void refreshAccountList() {
        List<UserSession> sessions = accountData.getSavedSessions();
        updateAccountRows(sessions);
        accountAdapter.setSessions(sessions);
        accountAdapter.refresh();
    }

    protected void updateAccountRows(List<UserSession> sessions) {
        Button editBtn = ((Button) findViewById(R.id.editBtn));
        // In step 3 only the button label changes; the other rows keep their current state.
        if (currentStep() == 3) {
            editBtn.setText(this.getString(R.string.button_done));
        } else {
            editBtn.setText(this.getString(R.string.button_edit));
            View newLoginRow = findViewById(R.id.newLoginRow);
            ((TextView) newLoginRow.findViewById(R.id.loginUsername)).setText(this.getString(R.string.login_new_login_row_description));
            ((ImageView) newLoginRow.findViewById(R.id.loginTypeIcon)).setBackgroundResource(R.drawable.ic_other_account);
            View registerRow = findViewById(R.id.registerRow);
            ((TextView) registerRow.findViewById(R.id.loginUsername)).setText(this.getString(R.string.login_register_another_account));
            ((ImageView) registerRow.findViewById(R.id.loginTypeIcon)).setBackgroundResource(R.drawable.ic_other_account);
            View mergeIdRow = findViewById(R.id.mergeIdRow);
            if (mergeIdHidden) {
                mergeIdRow.setBackgroundColor(getResources().getColor(R.color.White));
                TextView support_link_title = ((TextView) mergeIdRow.findViewById(R.id.support_link_title));
                support_link_title.setText(this.getString(R.string.merge_id_row_text));
                ImageView support_link_arrow = ((ImageView) mergeIdRow.findViewById(R.id.support_link_arrow));
                support_link_arrow.setScaleType(ImageView.ScaleType.FIT_XY);
                support_link_arrow.setScaleX(1f);
                support_link_arrow.setScaleY(1f);
                mergeIdRow.setVisibility(View.VISIBLE);
                mergeIdRow.setOnClickListener(this);
            } else {
                mergeIdRow.setVisibility(View.GONE);
            }
            View forgotPasswordRow = findViewById(R.id.forgotPasswordRow);
            forgotPasswordRow.setBackgroundColor(getResources().getColor(R.color.White));
            TextView support_link_title = ((TextView) forgotPasswordRow.findViewById(R.id.support_link_title));
            support_link_title.setText(this.getString(R.string.login_forgot_password_small_label));
            ImageView support_link_arrow = ((ImageView) forgotPasswordRow.findViewById(R.id.support_link_arrow));
            support_link_arrow.setScaleType(ImageView.ScaleType.FIT_XY);
            support_link_arrow.setScaleX(1f);
            support_link_arrow.setScaleY(1f);
            View manageSettingsRow = findViewById(R.id.manageSettingsRow);
            manageSettingsRow.setBackgroundColor(getResources().getColor(R.color.White));
            TextView support_link_title2 = ((TextView) manageSettingsRow.findViewById(R.id.support_link_title));
            support_link_title2.setText(this.getString(R.string.manage_app_settings));
            ImageView support_link_arrow2 = ((ImageView) manageSettingsRow.findViewById(R.id.support_link_arrow));
            support_link_arrow2.setScaleType(ImageView.ScaleType.FIT_XY);
            support_link_arrow2.setScaleX(1f);
            support_link_arrow2.setScaleY(1f);
            manageSettingsRow.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Focusability follows the enabled state, so a disabled button cannot take focus.
     */
    private void setLoginButtonEnabled(boolean enabled) {
        findViewById(R.id.loginBtn).setEnabled(enabled);
        findViewById(R.id.loginBtn).setFocusable(enabled);
    }

    protected void setSavePasswordNewLoginChecked(boolean checked) {
        ((Switch) findViewById(R.id.savePasswordSwitchNewLogin)).setChecked(checked);
    }

    protected void setSavePasswordEnterChecked(boolean checked) {
        ((Switch) findViewById(R.id.savePasswordSwitchEnterPassword)).setChecked(checked);
    }


    protected void setPrepaidAgreementChecked(boolean checked) {
        ((Switch) findViewById(R.id.prepaidAgreementSwitch)).setChecked(checked);
    }

    protected void setEnableFingerprintNewLoginChecked(boolean checked) {
        ((Switch) findViewById(R.id.enableFingerprintSwitchNewLogin)).setChecked(checked);
    }

    protected void setEnableFingerprintEnterChecked(boolean checked) {
        ((Switch) findViewById(R.id.enableFingerprintSwitchEnterPassword)).setChecked(checked);
    }


    /**
     * Resets both counters for a fresh attempt. The timestamp is stored as a millisecond string,
     * and keep-signed-in is always set to true here.
     */
    private void createNewLoginSession() {
        pendingAccountIndex = 0;
        failedLoginCount = 0;
        currentSession = collectLoginInput();
        currentSession.setLoginTimestamp(Long.toString(Calendar.getInstance().getTimeInMillis()));
        currentSession.setKeepSignedIn(true);
        loginWithAccount(currentSession);
    }

    /**
     * Does nothing without a session. With a saved login, or with no saved credentials, it clears
     * the field and goes to step 5 for a password. Otherwise it logs in with the saved
     * credentials.
     */
    protected void submitWirelessNumber() {
        if (currentSession == null) return;
        if ((hasSavedLogin() || !currentSession.hasSavedCredentials())) {
            loginRequired = true;
            menuRefreshPending = true;
            if (findTextView(R.id.passwordLoginField) != null) {
                findTextView(R.id.passwordLoginField).setText("");
            }
            pushStep(5);
        } else {
            String imei = Long.toString(Calendar.getInstance().getTimeInMillis());
            currentSession.setLoginTimestamp(imei);
            String wirelessNumber = currentSession.getUserId();
            // Phone numbers go through stripPhoneNumber before login; other IDs are passed on
            // unchanged.
            String wirelessNumberFormatted = CtnValidator.isPhoneNumber(wirelessNumber) ? CtnFormatter.stripPhoneNumber(wirelessNumber) : wirelessNumber;
            findTextView(R.id.wirelessNumField).setText("");
            currentSession.setUserId(wirelessNumberFormatted);
            currentSession.setUsingSavedLogin(true);
            currentSession.setKeepSignedIn(currentSession.isKeepSignedIn());
            currentSession.setAutoLogin(true);
            loginWithAccount(currentSession);
        }
    }


    /**
     * The switching flags are cleared and the session is stored before login starts.
     * accountsLoading is true both before and after the call.
     */
    protected void loginWithAccount(UserSession userSession) {
        updateLoginState(false);
        prepareForLogin();
        isRelogin = false;
        isSwitchingAccount = false;
        isNewWebToken = false;
        cartVisible = false;
        accountsLoading = true;

        storeSession(userSession);
        isLoginInitiated = true;
        enableLogin = true;

        if (enableLogin) {
            startLogin(userSession, false);
        } else {
            loginController.login(userSession);
        }
        accountsLoading = true;
    }
}
