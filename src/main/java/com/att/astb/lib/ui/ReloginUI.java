/*
 * Builds and runs the re-authentication screen, where the stored user ID is shown and only a
 * password is typed. The constructor inflates a layout chosen by brand. It wires listeners for
 * password entry, show/hide toggling, the keep-signed-in dialog and the login button, and
 * registers with the EventBus. The hosting activity must set the login and forget listeners before
 * those controls are used. A login click passes the user ID and password field to the login
 * listener and swaps the button for a loading view; the two EventBus subscribers later restore the
 * button or show the error. Static helpers choose between opening the re-login activity and a
 * token-refresh wait screen.
 */
package com.att.astb.lib.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.b;

import com.att.astb.lib.c;
import com.att.astb.lib.comm.util.beans.StepUpBean;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.comm.util.handler.a_2;
import com.att.astb.lib.comm.util.handler.e;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.BrandUI;
import com.att.astb.lib.constants.SDKLIB_LANGUAGE;
import com.att.astb.lib.d;
import com.att.astb.lib.f;
import com.att.astb.lib.g;
import com.att.astb.lib.login.u;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.astb.lib.util.h;
import com.att.astb.lib.util.j;
import com.att.halox.common.beans.AccountTypes;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * LoginViewProcessor lets the hosting activity fetch this screen's views and inject its listeners;
 * OnKeyListener is implemented only with a pass-through onKey.
 */
public class ReloginUI implements LoginViewProcessor, View.OnKeyListener {
    private Button loginBtn;
    private EditText passwordEditText;
    private CheckBox savePassword;
    private TextView togglePasswordView, errorInfoMessage;
    private TextView passwordErrorMessage, errorMessage;
    private ImageView errorDotPassword, logoImageView;
    /**
     * Used to clear the previous page URL when the back control is pressed.
     */
    private final String EMPTY_STRING = "";
    private View loginRootView;
    /**
     * Set through setAttLoginListner and called on every valid login click, so it must be set
     * before the button can be pressed.
     */
    private a_2 attLoginListener;
    private e forgetListener;
    private BaseActivity mActivity;
    private RelativeLayout passwordContainer;
    private LinearLayout loadingView, errorInfoContainer, errorContainer;
    /**
     * Starts null and is filled once in the constructor from j.a0; it supplies the language
     * argument for this screen's page tracking calls.
     */
    private SDKLIB_LANGUAGE language = null;

    public ReloginUI(BaseActivity mainActivity, boolean isToEncrypt) {
        mActivity = mainActivity;
        // Registers on the default EventBus so the two @Subscribe getMessage handlers receive
        // loading and error events; releaseView unregisters it.
        EventBus.getDefault().register(this);

        BrandUI brandUI = u.e().getBrandUI();
        // The DTV brand gets its own layout; every other brand, including Default, gets the shared
        // one.
        loginRootView = View.inflate(mainActivity, brandUI.equals(BrandUI.DTV) ? com.att.astb.lib.e.E : com.att.astb.lib.e.F, null);

        togglePasswordView = (TextView) loginRootView.findViewById(d.L);
        passwordEditText = (EditText) loginRootView.findViewById(d.K);

        // Publishes the password field through a LoginActivity static field so code there can read
        // the same widget this screen edits.
        LoginActivity.password_EditText = passwordEditText;
        TextView forgetTxt = (TextView) loginRootView.findViewById(d.v);
        loadingView = (LinearLayout) loginRootView.findViewById(d.b0);
        errorContainer = (LinearLayout) loginRootView.findViewById(d.o);
        errorMessage = (TextView) loginRootView.findViewById(d.t);
        errorInfoContainer = (LinearLayout) loginRootView.findViewById(d.r);
        errorInfoMessage = (TextView) loginRootView.findViewById(d.s);

        errorDotPassword = (ImageView) loginRootView.findViewById(d.q);
        passwordErrorMessage = (TextView) loginRootView.findViewById(d.J);
        passwordContainer = (RelativeLayout) loginRootView.findViewById(d.I);
        loginBtn = (Button) loginRootView.findViewById(d.B);
        savePassword = (CheckBox) loginRootView.findViewById(d.X);
        logoImageView = (ImageView) loginRootView.findViewById(d.C);

        j.j(logoImageView, VariableKeeper.logoName, mainActivity);

        LoginActivity.savePassword_CheckBox = savePassword;
        // Forced unchecked first, so the box only starts checked through the stored-session test
        // below.
        LoginActivity.savePassword_CheckBox.setChecked(false);

        if (VariableKeeper.isShowSavePasswordEnabled) {
            savePassword.setVisibility(View.VISIBLE);

        } else {
            // INVISIBLE rather than GONE keeps the box's space, so the layout does not shift when
            // the option is off.
            savePassword.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(VariableKeeper.userID)) {
            userLogonInfo localuserLoginInfo = j.h0(VariableKeeper.userID);
            // The box is pre-checked only when stored logon info exists for this user, has a token
            // with a refresh token, and had keep-signed-in on. The change listener is attached
            // later, so this pre-check does not open the dialog.
            if (localuserLoginInfo != null && localuserLoginInfo.getToken() != null && localuserLoginInfo.getToken().getRefresh_token() != null && localuserLoginInfo.isKeepMeSignedIn()) {
                savePassword.setChecked(true);
            }
        }

        if (language == null)
            language = j.a0();

        // Tracking runs only when the metrics ID is not the empty string; the same guard appears
        // before every tracking call in this class.
        if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
            SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/stepuplogin", "Common Login Step Up Pg", "", language.toString());
        }
        View backLayout = loginRootView.findViewById(d.c);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the back tap against the previous page, clears that URL, then leaves
                // through the activity's normal back handling.
                SSAFMetricsProvider.getInstance().linkTracking(SSAFMetricsProvider.getInstance().getPreviousPageUrl(), "Back", "Body");
                SSAFMetricsProvider.getInstance().setPreviousPageUrl(EMPTY_STRING);
                mActivity.onBackPressed();
            }
        });

        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done action runs the same path as tapping login, including the
                // length check; returning false keeps the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    loginBtn.performClick();
                }
                return false;
            }
        });

        passwordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                BrandUI brandUI = u.e().getBrandUI();
                if (hasFocus) {
                    // Focus swaps between focused and unfocused backgrounds, each with a DTV
                    // variant.
                    passwordContainer.setBackground(b.e(mActivity, brandUI.equals(BrandUI.DTV) ? c.d : c.c));
                } else {
                    passwordContainer.setBackground(b.e(mActivity, brandUI.equals(BrandUI.DTV) ? c.b : c.a));
                }
            }
        });
        passwordEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit first resets the background; the uppercase check below may then
                // override it with the error background.
                passwordContainer.setBackground(b.e(mActivity, c.a));
                // The login button and the show/hide toggle depend only on whether text exists, so
                // deleting the last character disables login again.
                if (s.length() > 0) {
                    loginBtn.setEnabled(true);
                    togglePasswordView.setVisibility(View.VISIBLE);
                } else {
                    loginBtn.setEnabled(false);
                    togglePasswordView.setVisibility(View.GONE);
                }

                // Warn when the last typed character is an uppercase letter
                if (s.length() > 0 && (Pattern.matches("[A-Z]", s.charAt(s.length() - 1) + ""))) {
                    String errorMSg = h.b("120");
                    passwordErrorMessage.setVisibility(View.VISIBLE);
                    passwordErrorMessage.setText(errorMSg);
                    errorDotPassword.setVisibility(View.VISIBLE);
                    // The error background also has a DTV variant.
                    passwordContainer.setBackground(b.e(mActivity, u.e().getBrandUI().equals(BrandUI.DTV) ? c.f : c.e));
                } else {
                    // Only the final character is tested, so typing "abC" shows the warning and
                    // then typing "d" clears it.
                    passwordErrorMessage.setVisibility(View.GONE);
                    errorDotPassword.setVisibility(View.GONE);
                    passwordContainer.setBackgroundResource(c.a);
                    passwordContainer.refreshDrawableState();
                }
            }
        });

        String reauthenticationUserID = VariableKeeper.userID;
        if (reauthenticationUserID != null) {
            // The dummy domain is stripped before display; the stripped ID and the j.Y result are
            // both written to the log.
            String reAuthUserID = AccountTypes.removeDummyUserIdDomain(reauthenticationUserID);
            LogUtil.LogMe("ReAuth userid after removal of dummyTokens: " + reAuthUserID);
            String maskedUserID = j.Y(reAuthUserID);
            LogUtil.LogMe("ReAuth userid after masking: " + maskedUserID);
            // isToEncrypt picks the j.Y result over the plain stripped ID for display; when userID
            // is null the label is left unchanged.
            if (isToEncrypt) {
                ((TextView) loginRootView.findViewById(d.e0)).setText(maskedUserID);
            } else {
                ((TextView) loginRootView.findViewById(d.e0)).setText(reAuthUserID);
            }
        }
        togglePasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String show = mActivity.getResources().getString(f.J);
                String hide = mActivity.getResources().getString(f.q);
                // The toggle works by comparing its own label, ignoring case. Label "show" reveals
                // the text and flips to "hide", and the reverse also holds; any other label
                // returns early with no change.
                if (togglePasswordView.getText().toString().equalsIgnoreCase(show)) {
                    togglePasswordView.setText(hide);
                    passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else if (togglePasswordView.getText().toString().equalsIgnoreCase(hide)) {
                    togglePasswordView.setText(show);
                    passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    return;
                }
                // Changing the transformation method moves the cursor, so it is put back at the
                // end of the text.
                passwordEditText.setSelection(passwordEditText.getText().length());
            }
        });

        forgetTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the fixed argument 2 and the user ID with its dummy domain removed.
                forgetListener.onForget(2, AccountTypes.removeDummyUserIdDomain(VariableKeeper.userID));
            }
        });

        savePassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking opens the dialog; unchecking, including the programmatic uncheck
                // from "Not now", does nothing here.
                if (isChecked) {
                    final Dialog keepMeSignedInDialog = new Dialog(mActivity, g.d);
                    keepMeSignedInDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    final Window window = keepMeSignedInDialog.getWindow();
                    BrandUI brandUI = u.e().getBrandUI();
                    keepMeSignedInDialog.setContentView(brandUI.equals(BrandUI.DTV) ? com.att.astb.lib.e.J : com.att.astb.lib.e.I);
                    if (window != null) {
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        window.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL | Gravity.END);
                    }
                    // Dims the screen behind the dialog; each dialog exit (got it, not now,
                    // cancel) restores alpha to 1.
                    loginRootView.setAlpha((float) 0.4);

                    final TextView continueTxt = (TextView) keepMeSignedInDialog.findViewById(d.G);

                    final Button gotIt = (Button) keepMeSignedInDialog.findViewById(d.z);
                    // "Got it" keeps the box checked, dismisses the dialog, and re-tracks the
                    // step-up page.
                    gotIt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                                SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/stepuplogin", "Got it", "Body");
                            }
                            loginRootView.setAlpha(1);
                            keepMeSignedInDialog.dismiss();

                            if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                                SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/stepuplogin", "Common Login Step Up Pg", "", language.toString());
                            }
                        }
                    });

                    continueTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                                SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/stepuplogin", "Not now", "Body");
                            }
                            // Unchecking fires this listener again with false, which skips the
                            // dialog branch, so no loop occurs.
                            savePassword.setChecked(false);
                            loginRootView.setAlpha(1);
                            keepMeSignedInDialog.dismiss();

                            if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                                SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/stepuplogin", "Common Login Step Up Pg", "", language.toString());
                            }
                        }
                    });

                    // Cancel by back key or an outside tap restores the screen but leaves the box
                    // checked.
                    keepMeSignedInDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            loginRootView.setAlpha(1);
                            dialog.dismiss();
                        }
                    });

                    keepMeSignedInDialog.show();

                    // The modal page is tracked after show; both buttons re-track the step-up page
                    // once it closes.
                    if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                        SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login/savepassword/modal", "Common Login Save Password Modal Pg", "", language.toString());
                    }
                }
            }
        });
        // The button starts disabled and is enabled by the text watcher once any character is
        // typed.
        loginBtn.setEnabled(false);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = passwordEditText.getText().toString();
                // Passwords under 6 characters are rejected here without calling the listener; for
                // example "abc12" (5) shows the error and "abc123" (6) proceeds.
                if (password == null || "".equals(password) || password.length() < 6) {
                    String error = mActivity.getResources().getString(f.n);
                    passwordErrorMessage.setVisibility(View.VISIBLE);
                    passwordErrorMessage.setText(error);
                    passwordContainer.setBackground(b.e(mActivity, u.e().getBrandUI().equals(BrandUI.DTV) ? c.f : c.e));
                    com.att.astb.lib.util.a_2.a(mActivity, passwordErrorMessage, error);
                    return;
                }
                String userid = VariableKeeper.userID;
                if (userid != null) {
                    // attlogin receives the user ID in an EditText, so a new, detached one is
                    // built to carry it.
                    EditText text = new EditText(mActivity);
                    text.setText(userid);
                    // The button stays hidden and the loading view stays shown until the
                    // LoadingBarEvent subscriber restores them. If userID is null the click does
                    // nothing visible.
                    loginBtn.setVisibility(View.GONE);
                    loadingView.setVisibility(View.VISIBLE);
                    attLoginListener.attlogin(text, passwordEditText, savePassword.isChecked());
                }
            }
        });
    }

    /**
     * Opens the re-login screen when no stored token exists, when neverRefreshToken is true, or
     * when keep-signed-in is off. Otherwise it opens the re-login screen with stepUpAuth true when
     * b.j(u.a()) is true, and the refresh wait activity when it is false. Example: token present,
     * keep-signed-in on, neverRefreshToken false, b.j false: RefreshTokenWaitActivity starts with
     * userInfo. Any exception is caught and ignored, so nothing opens.
     */
    public static void showReAuthOrDoUpdate(boolean neverRefreshToken, ShapeSecurity shapeSecurity) {

        try {
            userLogonInfo userInfo = j.h0(VariableKeeper.userID);
            if (userInfo != null && userInfo.getToken() != null) {
                // VariableKeeper.userID is replaced with the stored user ID before any screen
                // opens, so the next screen reads that value.
                VariableKeeper.userID = userInfo.getUserid();
                if (neverRefreshToken || !userInfo.isKeepMeSignedIn()) {
                    ReloginUI.showReLoginScreen(u.a(), false, false, false, null, true, shapeSecurity);

                } else {
                    if (com.att.astb.lib.login.biometric.b.j(u.a())) {
                        ReloginUI.showReLoginScreen(u.a(), false, true, false, null, true, shapeSecurity);
                    } else {

                        Bundle bundle = new Bundle();

                        Intent waitIntent = new Intent(u.a(), RefreshTokenWaitActivity.class);
                        bundle.putSerializable("userInfo", userInfo);
                        waitIntent.putExtras(bundle);
                        // FLAG_ACTIVITY_NEW_TASK allows startActivity from a context that is not
                        // an Activity.
                        waitIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        u.a().startActivity(waitIntent);
                    }
                }


            } else {
                ReloginUI.showReLoginScreen(u.a(), false, false, false, null, true, shapeSecurity);

            }

        } catch (Exception ex) {

        }

    }

    /**
     * Forwards to LoginActivity.startMe with fixed values for the positions it does not take; any
     * exception is caught and ignored.
     */
    public static void showReLoginScreen(Context context, boolean isFromSignUp, boolean stepUpAuth, boolean isChangePassword, StepUpBean mStepUpBean, boolean isFrom, ShapeSecurity shapeSecurity) {
        try {

            LoginActivity.startMe(context, null, isFromSignUp, stepUpAuth, true, isFrom, isChangePassword, false, mStepUpBean, false, null, shapeSecurity);

        } catch (Exception ex) {

        }
    }

    public static void showReLoginScreenAfterIdSelection(String userId, Context context, boolean isPinLogin, ShapeSecurity shapeSecurity) {
        // userID must be set before startMe so the opened screen reads the selected ID.
        VariableKeeper.userID = userId;
        // The flag is true only when the client enabled two-factor, authProgressToken is empty,
        // and u.e contains EAP_AUTH or SNAP.
        LoginActivity.startMe(context, null, true, false, true, true, isPinLogin, VariableKeeper.hasClientSetTwoFactorToEnabled && TextUtils.isEmpty(VariableKeeper.authProgressToken) && (u.e.contains(AuthenticationMethod.EAP_AUTH) || u.e.contains(AuthenticationMethod.SNAP)), null, false, null, shapeSecurity);
    }

    public View getLoadingView() {
        return loadingView;
    }

    /**
     * The registration listener is ignored; this screen has no registration path.
     */
    @Override
    public void setRegistrationListener(com.att.astb.lib.comm.util.handler.b listner) {


    }

    @Override
    public void setForgetListener(e listener) {
        // Needed by the forgot link; a click before this is set has no listener to call.
        forgetListener = listener;

    }

    @Override
    public View getLoginButton() {
        return loginBtn;
    }

    public View getLoginView() {
        return loginRootView;
    }


    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves every key event unconsumed.
        return false;
    }

    @Override
    public void setDisplayMessage() {
        try {
            final String errMessage = h.b("201.2");
            final String errStyle = h.c("201.2");

            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (errStyle.equalsIgnoreCase("informational")) {
                        errorInfoContainer.setVisibility(View.VISIBLE);
                    } else {
                        errorContainer.setVisibility(View.VISIBLE);
                    }
                    errorInfoMessage.setVisibility(View.VISIBLE);
                    errorInfoMessage.setText(errMessage);

                }
            });

        } catch (Exception ex) {

        }
    }


    public void setAttLoginListner(a_2 listner) {
        // Required before a login click, which calls this listener directly.
        attLoginListener = listner;

    }


    /**
     * No state is saved, so a recreated screen starts from the constructor's defaults.
     */
    public void onSaveSomeState(Bundle outState) {

    }

    public void onRestoreSomeState(Bundle savedInstanceState) {

    }

    /**
     * The isRegistered check makes repeated calls harmless.
     */
    public void releaseView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Prefilling is ignored; the displayed ID comes only from VariableKeeper.userID in the
     * constructor.
     */
    public void userIdPrePopulate(String userID) {

    }

    @Subscribe
    public void getMessage(final LoadingBarEvent loadingBarEvent) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loginBtn.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        });
    }

    @Subscribe
    public void getMessage(final ErrorEventObject domainEvent) {
        // Events that arrive while the root view is detached are ignored, so a hidden screen does
        // not change.
        if (loginRootView != null && loginRootView.isAttachedToWindow()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    errorInfoContainer.setVisibility(View.GONE);
                    errorInfoMessage.setVisibility(View.GONE);
                    // Events are routed by message text. A match with h.b("203.3") opens the
                    // locked dialog. A match with h.b("201") while isNearHardLock is set opens the
                    // near-lock dialog. Any other message is shown inline with the error
                    // background.
                    if (h.b("203.3").equals(((ErrorEventObject) domainEvent).getEventMessage())) {
                        errorContainer.setVisibility(View.GONE);
                        errorMessage.setVisibility(View.GONE);
                        errorDotPassword.setVisibility(View.GONE);
                        LoginActivity.showAccountLockedDialog(loginRootView, mActivity, savePassword);

                    } else if (h.b("201").equals(((ErrorEventObject) domainEvent).getEventMessage()) && LoginActivity.isNearHardLock) {
                        errorContainer.setVisibility(View.GONE);
                        errorMessage.setVisibility(View.GONE);
                        errorDotPassword.setVisibility(View.GONE);
                        LoginActivity.showNearHardLockDialog(loginRootView, mActivity);
                    } else {
                        errorContainer.setVisibility(View.VISIBLE);
                        errorMessage.setVisibility(View.VISIBLE);
                        errorMessage.setText(((ErrorEventObject) domainEvent).getEventMessage());
                        errorDotPassword.setVisibility(View.VISIBLE);
                        passwordContainer.setBackground(b.e(mActivity, u.e().getBrandUI().equals(BrandUI.DTV) ? c.f : c.e));
                        com.att.astb.lib.util.a_2.a(mActivity, errorMessage, ((ErrorEventObject) domainEvent).getEventMessage());

                        if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                            // Tracking here takes its language from j.N() rather than the language
                            // field.
                            SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login", "Common Login Pg", "", j.N().toString());
                        }
                    }
                }
            });
        }
    }
}
