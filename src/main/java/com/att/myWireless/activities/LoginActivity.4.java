package com.att.myWireless.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Switch;
import android.widget.TextView;
import com.att.astb.lib.auth.core.callback.AuthCallback;
import com.att.astb.lib.login.silentlogin.SilentLoginListener;
import com.att.myWireless.R;
import com.att.myWireless.adapters.AccountAdapter;
import com.att.myWireless.common.AnalyticsTracker;
import com.att.myWireless.common.FontStyle;
import com.att.myWireless.common.ServiceLocator;
import com.att.myWireless.controls.MyEditText;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.data.UserSession;
import com.att.myWireless.location.LocationProvider;
import com.att.myWireless.model.AccountSwitchListener;
import com.att.myWireless.model.AccountType;
import com.att.myWireless.model.account.AccountList;
import com.att.myWireless.services.AlertsCallback;
import com.att.myWireless.services.BroadcastListener;
import com.att.myWireless.services.CboResultListener;
import com.att.myWireless.services.DownloadListener;
import com.att.myWireless.services.GlobalNavResultReceiver;
import com.att.myWireless.services.NotificationListener;
import com.att.myWireless.services.OrderTrackerListener;
import com.att.myWireless.services.ServiceCallback;
import com.att.myWireless.services.ServiceCallbackD;
import com.att.myWireless.services.ServiceCallbackE;
import com.att.myWireless.services.TatsTokenListener;
import com.att.myWireless.services.TermsAndConditionsListener;
import com.att.myWireless.services.TermsAndConditionsResultReceiver;
import com.att.myWireless.services.TimeZoneListener;
import com.att.myWireless.services.pdf.PDFDownloadListener;
import com.att.myWireless.services.pdf.PdfCallbackB;
import com.att.myWireless.services.pdf.PdfStatus;
import com.att.myWireless.utils.NotificationIdParser;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.google.android.exoplayer2.ag;
import com.google.android.material.textfield.TextInputLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class LoginActivity extends BaseActivity implements View.OnClickListener,
        AuthCallback, SilentLoginListener, MyEditText.OnEndEditListener, AccountSwitchListener,
        AlertsCallback, ServiceCallback, CboResultListener,
        ServiceCallbackD, ServiceCallbackE,
        BroadcastListener, DownloadListener, NotificationListener, OrderTrackerListener,
        TatsTokenListener, TermsAndConditionsListener, PDFDownloadListener,
        PdfCallbackB, TimeZoneListener, DefaultHardwareBackBtnHandler {

    /**
     * Request code used to match the result from the feedback screen.
     */
    private static final int OPINIONLAB_FEEDBACK_REQ_CODE = 408;

    public static boolean storeUpgradePending;
    public static Dialog loadingDialog;
    public static boolean debugEnabled;
    public static boolean loginInProgress;
    public static TermsAndConditionsResultReceiver termsResultReceiver;
    public static String debugState = "off";
    public static boolean fingerprintRequired;
    public static boolean cboDataPending;
    public static boolean cboFlowActive;
    public static boolean accountsLoading;
    public static boolean accountTabVisited;
    public static boolean bannerShown;
    public static boolean alertShown;
    public LocationProvider sessionManager;
    public PdfStatus pdfViewer;
    GlobalNavResultReceiver globalNavReceiver;
    public ThinNativeWebAppInterface webAppInterface;
    private Handler delayHandler2;
    private TextWatcher passwordWatcher;
    private AppPreferences accountData = null;
    private AccountAdapter<UserSession> accountAdapter = null;
    final Handler handler = new Handler();
    private boolean isAutoLoginDisabled = false;
    public boolean accountsLoaded = false;
    private boolean cboFlowFromAlerts = false;
    private ag exoPlayer = null;


    /**
     * Methods here are invoked by JavaScript from a WebView, on a thread other than the UI thread.
     */
    @SuppressWarnings("unused")
    private class JsBridge {

        private Handler handler;

        /**
         * Instantiates a new Js bridge.
         */
        JsBridge() {
            // Handler() binds to the looper of the thread that constructs the bridge, so posted
            // work runs there.
            handler = new Handler();

        }

        /**
         * Click on android.
         *
         * @param number the number
         */
        @JavascriptInterface
        public void clickOnAndroid(final String number) {
            handler.post(new Runnable() {
                public void run() {
                    try {
                        // Builds a query such as "10 digit number:" + "5551234567". Any exception
                        // is discarded so a bad call from the page cannot crash the app.
                        String searchString = "10 digit number:" + number;
                        handleSearchQuery(searchString);
                    } catch (Exception e) {
                    }

                }
            });

        }
    }

    /**
     * Serialized on the activity because several callbacks can drive it. Branches are checked in a
     * fixed order: a pending store upgrade wins, then a pending launch, then normal post-login
     * routing.
     */
    private synchronized void syncLoginState() {
        if (storeUpgradePending) {
            if (isForeground()) {
                sessionManager = LocationProvider.getInstance();
                if (sessionManager != null)
                    sessionManager.start();
            }
        } else if (hasPendingLaunch) {
            if (!TextUtils.isEmpty(pendingUsername)) {
                submitLogin();
                dismissProgressDialog();
                updateLoginState(true);
                loginHandled = true;
                hasPendingLaunch = false;
            } else if (!TextUtils.isEmpty(pendingAccountId)) {
                AccountList.fetch(pendingAccountId, this);
                loginHandled = true;
                hasPendingLaunch = false;
            } else if (hasPendingPage) {
                openPendingPage(pendingPage, (String) null);
                loginHandled = true;
                hasPendingLaunch = false;
            }
        } else if (!loginHandled) {
            // loginHandled is set before dispatching, so a call that re-enters while navigating
            // will not route a second time.
            if (isLoggedIn && isDataLoaded) {
                if (loadingDialog != null) {
                    loadingDialog.hide();
                }
                loginHandled = true;
                if (reloginRequested) {
                    dismissProgressDialog();
                    submitLogin();
                } else if (hasDeeplink) {
                    // Deeplinks starting with "native" open a native screen, and anything else
                    // loads as a page. hasDeeplink is cleared afterwards so the same link is not
                    // replayed.
                    if (deeplinkUrl.startsWith("native")) {
                        openNativeDeeplink(deeplinkUrl, true);
                    } else {
                        openPage(deeplinkUrl);
                    }
                    hasDeeplink = false;
                } else {
                    accountData.setLoginCompleted(true);
                    navigationStarted = true;
                    selectMenuItem((MenuItem) null, false);
                }
            } else if (forceLogin) {
                submitLogin();
                dismissProgressDialog();
                loginHandled = true;
            } else if (!isLoggedIn) {
                submitLogin();
                dismissProgressDialog();
                loginHandled = true;
            }
            // This runs whenever login was not yet handled, even if no branch above matched. For a
            // prepaid account it resets loginHandled, so every later call re-runs this routing.
            String accountType = sessionStore.getCurrentAccount().getAccountType();
            if (AccountType.Prepaid.toString().equalsIgnoreCase(accountType)) {
                loginHandled = false;
            }
        }

    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyConfiguration(newConfig);
        populateGlobalNav();

    }

    /**
     * Merges the legacy "uverse" and "preferences" logins into the account list. The
     * isAccountListMerged flag makes this run once per install.
     */
    private void initAccountStore(final Activity activity) {
        accountData = new AppPreferences(activity);
        if (!accountData.isAccountListMerged()) {
            // Read primary login info from preferences
            UserSession UverseAccount = accountData.readAccount("uverse");
            String username = UverseAccount.getUsername();
            if (!TextUtils.isEmpty(username)
                    && !TextUtils.isEmpty(UverseAccount.getDomain())
                    && !TextUtils.isEmpty(UverseAccount.getPassword())) {
                UverseAccount.setUsername(username + "@" + UverseAccount.getDomain());
                UverseAccount.setAccountType(AccountType.Uverse.toString());
                UverseAccount.setSavePassword(true);
                accountData.addAccount(UverseAccount);
            }

            // Read primary login info from preferences
            UserSession WirelessAccount = accountData.readAccount("preferences");
            if (!TextUtils.isEmpty(WirelessAccount.getUsername()) && !TextUtils.isEmpty(WirelessAccount.getPassword())) {
                WirelessAccount.setAccountType(AccountType.Wireless.toString());
                WirelessAccount.setSavePassword(true);
                accountData.addAccount(WirelessAccount);
            }

            // Merging should be done only once
            accountData.setAccountListMerged(true);
        }
    }


    private void clearLoginForm() {
        findTextView(R.id.wirelessNumField).setText("");
        findTextView(R.id.passwordField).setText("");
        setLoginButtonEnabled(false);
        // Both save-password switches are unchecked when saving is turned off or a saved login is
        // already present.
        if (!accountData.isSavePasswordEnabled() || hasSavedLogin()) {
            setSavePasswordNewLoginChecked(false);
            setSavePasswordEnterPasswordChecked(false);
        }
        setPrepaidAgreementChecked(false);
    }

    protected void setupViews() {

        setClickListeners(new int[]{R.id.loginBtn, R.id.forgotIdPasswordBtn,
                R.id.forgotPasswordBtn, R.id.registerBtn, R.id.shopButton,
                R.id.manageAppSettingsBtnArrow, R.id.manageAppSettingsBtn,
                R.id.shopDevicesBtn, R.id.showHidePasswordBtn
        }, this);
        setupInputFields();

        ((Switch) findViewById(R.id.savePasswordSwitchNewLogin)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Switch option = (Switch) v;
                boolean isChecked = option.isChecked();
                // The Switch has already toggled when onClick runs, so isChecked is the new state.
                // Unchecking while saving is enabled asks for confirmation.
                if (isChecked) {
                    alertDismissed();

                } else if (!isChecked && accountData.isSavePasswordEnabled()) {
                    showTurnOffPasswordDialog(true, false, false);
                }

            }
        });

        ((Switch) findViewById(R.id.savePasswordSwitchEnterPassword)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Switch option = (Switch) v;
                boolean isChecked = option.isChecked();
                if (isChecked) {
                    alertDismissed();
                } else if (!isChecked && !isAutoLoginDisabled && accountData.isSavePasswordEnabled()) {
                    showTurnOffPasswordDialog(true, false, false);
                }
            }
        });


        ((Switch) findViewById(R.id.enableFingerprintSwitchNewLogin)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Switch option = (Switch) v;
                boolean isChecked = option.isChecked();
                if (isChecked) {
                    fingerprintSetupRequested = true;
                    startFingerprintFallback();
                } else if (!isChecked) {
                    // Turning fingerprint off also resets its stored status.
                    accountData.setFingerprintEnabled(false);
                    accountData.setFingerprintStatus("unauthenticated");
                }
            }
        });


        ((Switch) findViewById(R.id.enableFingerprintSwitchEnterPassword)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Switch option = (Switch) v;
                boolean isChecked = option.isChecked();
                if (isChecked) {
                    fingerprintSetupRequested = true;
                    // Records whether save-password was on at the moment fingerprint was
                    // requested, for use once the fingerprint flow returns.
                    cboFlowFromAlerts = ((Switch) findViewById(R.id.savePasswordSwitchEnterPassword)).isChecked();
                    startFingerprintFallback();
                } else if (!isChecked) {
                    accountData.setFingerprintEnabled(false);
                    accountData.setFingerprintStatus("unauthenticated");
                }
            }
        });

    }


    /**
     * The feedback form id differs between production and non-production builds.
     */
    private void openOpinionLabFeedback(String js) {
        Intent intent = new Intent(getApplicationContext(), WebViewFeedbackActivity.class);
        Bundle bundle = new Bundle();
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme("https")
                .authority("secure.opinionlab.com")
                .appendPath("ccc01")
                .appendPath("o.asp");
        if (NotificationIdParser.isProduction()) {
            uriBuilder.appendQueryParameter("id", "<OPINIONLAB_PRIMARY_ID>");
        } else {
            uriBuilder.appendQueryParameter("id", "<OPINIONLAB_SECONDARY_ID>");
        }

        try {
            // custom_var is "SDK|6.9.3|js|visitorId", with js URL-encoded first, e.g. SDK 30 and
            // js "a b" give "30|6.9.3|a+b|<visitor id>". appendQueryParameter then encodes the
            // whole value again. UTF-8 is always supported, and if encoding ever failed the
            // parameter would simply be left out.
            uriBuilder.appendQueryParameter("custom_var",
                    Build.VERSION.SDK_INT + "|6.9.3|"
                            + URLEncoder.encode(js, "UTF-8") + "|" + AnalyticsTracker.getVisitorId(this));

        } catch (UnsupportedEncodingException e) {
        }
        bundle.putString("URL", uriBuilder.toString());
        intent.putExtras(bundle);
        startActivityForResult(intent, OPINIONLAB_FEEDBACK_REQ_CODE);
    }

    private void setupInputFields() {
        MyEditText field = (MyEditText) findViewById(R.id.wirelessNumField);
        field.setOnEndEditListener(this);
        // The username field is limited to 50 characters on top of usernameFilter.
        field.setFilters(
                new InputFilter[]{usernameFilter, new InputFilter.LengthFilter(50)});
        field = (MyEditText) findViewById(R.id.passwordField);
        field.setOnEndEditListener(this);
    }

    private List<UserSession> loadAccountList() {
        List<UserSession> accounts = accountData.getAccounts();
        // Builds a new adapter on every call. Pages that use accountAdapter depend on this having
        // run, since the field starts as null.
        accountAdapter = new AccountAdapter<>(this, accounts, accountSelectionListener);
        return accounts;
    }

    /**
     * Sets exo player.
     *
     * @param exoPlayer the exo player
     */
    public void setExoPlayer(ag exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    protected void refreshLoginPage() {

        // Steps: 0 login or new account, 1 new login, 2 saved accounts, 3 edit accounts, 5
        // password login. Any other value, including 4, only hides the header title.
        int currentStep = currentStep();
        final TextView debugInfo = findTextView(R.id.debugInfo);
        if (debugInfo != null) {
            debugInfo.setVisibility(View.GONE);
        }
        // Steps: 0 login or new account, 1 new login, 2 saved accounts, 3 edit accounts, 5 password login
        switch (currentStep) {
            case 5:
                showPasswordLoginPage();
                break;
            case 1:
                showNewLoginPage();
                break;
            case 2:
                showSavedAccountsPage();
                break;
            case 3:
                showEditAccountsPage();
                break;
            case 0:
                showLoginOrNewAccountPage();
                break;
            default:
                headerTitle.setVisibility(View.GONE);
                break;
        }
        // During relogin the navigation button always shows and the title is hidden, whatever step
        // is active.
        if (isReloginFlow()) {
            // Relogin
            navigationButton.setVisibility(View.VISIBLE);
            headerTitle.setVisibility(View.GONE);
        } else if (!ServiceLocator.getInstance().isSessionActive() && !embeddedLogin) {
            // Without an active session, the header appears only on the services and more tabs,
            // and never for embedded login.
            if (bottomNavigation.getSelectedItemId() == R.id.services_item || bottomNavigation.getSelectedItemId() == R.id.more_item) {
                if (currentStep == 1) {
                    // The back/navigation button is shown on new login only when there are saved
                    // accounts to return to.
                    if (accountData.getAccounts().size() > 0) {
                        navigationButton.setVisibility(View.VISIBLE);
                    } else {
                        navigationButton.setVisibility(View.GONE);
                    }
                    headerTitle.setText(getResources().getString(R.string.new_account_login_label));
                    // accountsLoaded suppresses this extra showHeader once and is then consumed.
                    if (!accountsLoaded)
                        showHeader();
                    accountsLoaded = false;
                    updateHeader();
                } else if (currentStep == 5) {
                    navigationButton.setVisibility(View.VISIBLE);
                    headerTitle.setText(R.string.login_password_label);
                } else {
                    navigationButton.setVisibility(View.GONE);
                    headerTitle.setText(getResources().getString(R.string.login_label));
                }
                headerTitle.setVisibility(View.VISIBLE);
                showHeader();
            } else {
                navigationButton.setVisibility(View.GONE);
                headerTitle.setVisibility(View.GONE);
            }
        } else {
            navigationButton.setVisibility(View.VISIBLE);
        }
    }

    private void showNewLoginPage() {
        findViewById(R.id.savedAccountsLoginPage).setVisibility(View.GONE);
        findViewById(R.id.loginPasswordLayout).setVisibility(View.GONE);
        // Hide the "Edit accounts" link
        findViewById(R.id.editBtn).setAlpha(0);
        findViewById(R.id.editBtn).setEnabled(false);

        findTextView(R.id.loginTitle).setText(getString(R.string.login_new_login_title));
        findTextView(R.id.loginTitle).setAlpha(1);
        findViewById(R.id.loginTitleDivider).setAlpha(1);

        String message = defaultTitle();
        final TextView debugInfo = findTextView(R.id.debugInfo);
        if (debugInfo != null) {
            debugInfo.setText(message);
            debugInfo.setAlpha(1);
        }
        View layout = findViewById(R.id.newLoginPage);
        layout.setVisibility(View.VISIBLE);
        findViewById(R.id.editLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.logoLayout).setVisibility(View.VISIBLE);
        // Configure show/hide password
        TextView showHidePassword = findTextView(R.id.showHidePasswordBtn);
        showHidePassword.setOnClickListener(this);
        showHidePassword.setText(R.string.show_password_label);
        // Cancels any pending auto-hide and detaches the password watcher. This keeps leftover
        // state from an earlier page from affecting the field.
        cancelPasswordHide(delayHandler2);
        findTextView(R.id.passwordField).removeTextChangedListener(passwordWatcher);
        final TextInputLayout passWord = (TextInputLayout) findViewById(R.id.passwordEditText);
        passWord.setTypeface(FontStyle.MEDIUM.getTypeface(this));


        // Hidden up front for unsupported devices. The branch below only re-shows it when
        // fingerprint is supported.
        if (!accountData.isFingerprintSupported()) {
            findViewById(R.id.saveFingerPrintContainer).setVisibility(View.GONE);
            findViewById(R.id.saveFingerPrintContainerBar).setVisibility(View.GONE);
        }

        validateLoginFields();

        // With a saved login present, save-password, fingerprint and settings controls are all
        // hidden and unchecked.
        if (hasSavedLogin()) {
            setSavePasswordNewLoginChecked(false);
            setSavePasswordEnterPasswordChecked(false);
            findViewById(R.id.manageAppSettingContainerBar).setVisibility(View.GONE);
            findViewById(R.id.manageAppSettingContainer).setVisibility(View.GONE);
            findViewById(R.id.savePasswordContainer).setVisibility(View.GONE);
            findViewById(R.id.savePasswordContainerBar).setVisibility(View.GONE);
            hideView(R.id.savePasswordLabel);
            hideView(R.id.savePasswordSwitchNewLogin);
            hideView(R.id.manageAppSettingsBtn);
            hideView(R.id.manageAppSettingsBtnArrow);
            findViewById(R.id.saveFingerPrintContainer).setVisibility(View.GONE);
            findViewById(R.id.saveFingerPrintContainerBar).setVisibility(View.GONE);
        } else {
            findViewById(R.id.manageAppSettingContainerBar).setVisibility(View.VISIBLE);
            findViewById(R.id.manageAppSettingContainer).setVisibility(View.VISIBLE);
            showView(R.id.manageAppSettingsBtn);
            showView(R.id.manageAppSettingsBtnArrow);
            if (accountData.isFingerprintSupported()) {
                findViewById(R.id.saveFingerPrintContainer).setVisibility(View.VISIBLE);
                findViewById(R.id.saveFingerPrintContainerBar).setVisibility(View.VISIBLE);
            }
            findViewById(R.id.savePasswordContainer).setVisibility(View.VISIBLE);
            findViewById(R.id.savePasswordContainerBar).setVisibility(View.VISIBLE);
            showView(R.id.savePasswordLabel);
            showView(R.id.savePasswordSwitchNewLogin);

            // Both save-password switches are pre-checked to mirror the stored preference. They
            // are never unchecked here.
            if (accountData.isSavePasswordEnabled()) {
                setSavePasswordNewLoginChecked(true);
                setSavePasswordEnterPasswordChecked(true);
            }

        }

    }

    private void showSavedAccountsPage() {
        findViewById(R.id.newLoginPage).setVisibility(View.GONE);
        findViewById(R.id.loginPasswordLayout).setVisibility(View.GONE);

        findTextView(R.id.loginTitle).setText(getString(R.string.login_saved_accounts_title));
        findTextView(R.id.loginTitle).setAlpha(1);
        findViewById(R.id.loginTitleDivider).setAlpha(1);

        String message = defaultTitle();
        final TextView debugInfo = findTextView(R.id.debugInfo);
        if (debugInfo != null) {
            debugInfo.setText(message);
            debugInfo.setAlpha(1);
        }
        findViewById(R.id.editLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.logoLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.editBtn).setAlpha(1);
        findViewById(R.id.editBtn).setEnabled(true);
        findViewById(R.id.editBtn).setVisibility(View.VISIBLE);
        findViewById(R.id.editBtn).setOnClickListener(this);
        findViewById(R.id.manageSettingsRow).setOnClickListener(this);


        findViewById(R.id.savedAccountsLoginPage).setVisibility(View.VISIBLE);
        findViewById(R.id.newLoginRow).setVisibility(View.VISIBLE);
        findViewById(R.id.newLoginRow).setClickable(true);
        findViewById(R.id.newLoginRow).setEnabled(true);
        findViewById(R.id.newLoginRow).setOnClickListener(this);

        findViewById(R.id.registerRow).setVisibility(View.VISIBLE);
        findViewById(R.id.registerRow).setOnClickListener(this);

        findViewById(R.id.forgotPasswordRow).setVisibility(View.VISIBLE);
        findViewById(R.id.forgotPasswordRow).setOnClickListener(this);

        // Uses the adapter from loadAccountList. It is switched out of edit mode before the list
        // is refreshed.
        accountAdapter.setEditMode(false);
        refreshAccountList();
        // The edit link and settings row are shown only when there is no saved login.
        if (hasSavedLogin()) {
            hideView(R.id.editBtn);
            hideView(R.id.manageSettingsRow);
        } else {
            showView(R.id.editBtn);
            showView(R.id.manageSettingsRow);
        }
    }

    private void showEditAccountsPage() {
        // Hides the new-login row while accounts are being edited. The edit state is applied by
        // the caller of this page.
        findViewById(R.id.newLoginRow).setVisibility(View.GONE);
        findViewById(R.id.loginPasswordLayout).setVisibility(View.GONE);

        findTextView(R.id.loginTitle).setText(getString(R.string.login_edit_accounts_title));

        refreshAccountList();
    }

}
