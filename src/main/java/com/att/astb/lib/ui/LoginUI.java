/*
 * Builds and runs a two-step sign-in screen. The user id is entered first, then the password, in a
 * layout inflated here and handed to the host through getLoginView. The constructor registers with
 * EventBus, inflates the layout, wires every listener in configureUIElements, applies the
 * VariableKeeper feature flags, and for a default re-login prefills the id and jumps straight to
 * the password step. A login tap validates both fields, swaps the button for the loading view and
 * passes the values to the AttLoginListener; later EventBus events restore the button or show the
 * server error. Boolean flags shared by the listeners decide backgrounds and whether an end-icon
 * tap acts, and static helpers at the bottom launch LoginActivity in its re-login variants.
 */
package com.att.astb.lib.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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

import com.att.astb.lib.AppConfig;
import com.att.astb.lib.Drawables;
import com.att.astb.lib.LayoutConstants;
import com.att.astb.lib.PageNavigator;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.ThemeConstants;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.beans.StepUpBean;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.AttLoginListener;
import com.att.astb.lib.comm.util.handler.ForgetCallback;
import com.att.astb.lib.comm.util.handler.RegistrationListener;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.Constants;
import com.att.astb.lib.constants.SDKLIB_LANGUAGE;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.login.biometric.BiometricHelper;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.AccessibilityAnnouncer;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.common.beans.AccountTypes;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginUI implements LoginViewProcessor {
    static final int BIOMETRIC_UI = 100;
    private Button continueBtn, loginBtn;
    private View loginRootView;
    private EditText userName, password;
    private TextView signInTxt;
    private TextInputEditText uidEditText, pwdEditText;
    private TextInputLayout uidInputLayout, pwdInputLayout;
    private LinearLayout pwdSigninLayout;
    private TextView forgotUserIDTxt, forgotPasswordTxt;
    /**
     * True while the user id end icon shows the error drawable. setUserIdErrorState and the
     * lost-focus branch set it; typing, Continue and resetUserIdErrorState clear it. The focus
     * listener reads it to pick the focused background, and the end-icon click reads it to decide
     * whether the icon clears the field.
     */
    private Boolean uidErrorIconVisible = false;
    private Boolean pwdErrorIconVisible = false;
    /**
     * Set by the user id text watcher on each change and read when the field loses focus, which is
     * when an inline error turns into the error end icon.
     */
    private Boolean isUidInlineError = false;
    private Boolean isPwdInlineError = false;
    private LinearLayout loadingView;
    private CheckBox savePassword;
    private LinearLayout errorContainer;
    private TextView errorMessage;
    private ImageView errorDot,errorDotPassword;
    private TextView userIDErrorMessage;
    private TextView passwordErrorMessage;
    private ForgetCallback forgetListener;
    private RegistrationListener registrationListener;
    private AttLoginListener attlistner;
    private ImageView backBtn;
    private TextView togglePasswordView;
    private RelativeLayout passwordContainer, usernameContainer;
    private SDKLIB_LANGUAGE language = null;
    private BaseActivity mActivity;
    private TextView headerSubTitle;
    private ImageView logoImageView;
    /**
     * These are unboxed in if-tests and && expressions in the constructor and the forgot-link
     * handlers, so callers must pass non-null values or those paths throw NullPointerException.
     */
    private Boolean isDefaultReLogin;
    private Boolean isNetworkReLogin;
    /**
     * Static, so these counts are shared by every LoginUI instance. Both the end-icon toggle and
     * the text toggle increment them, and this class only ever increments them.
     */
    public static int showPasswordCount = 0;
    public static int hidePasswordCount = 0;

    /**
     * Undoes what a login tap did: the login button comes back, the spinner goes away, and touch
     * input is re-enabled by clearing FLAG_NOT_TOUCHABLE. The work is posted with runOnUiThread
     * because the bus may deliver the event on the posting thread.
     */
    @Subscribe
    public void getMessage(LoadingBarEvent event) {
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
    public void getMessage(ErrorEventObject domainEvent) {
        // Only a screen still attached to a window reacts, so an instance that has been detached
        // but not yet unregistered ignores server errors.
        if (loginRootView != null && loginRootView.isAttachedToWindow()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The event carries message text rather than a code, so the case is chosen by
                    // comparing that text with the text the helper returns for each known code.
                    // Both dialog cases first clear every inline error marker, so the dialog
                    // appears over a neutral form.
                    if (ErrorMessageHelper.getErrorMessage("203.3").equals(domainEvent.getEventMessage())) {
                        errorContainer.setVisibility(View.GONE);
                        errorMessage.setVisibility(View.GONE);
                        errorDot.setVisibility(View.GONE);
                        errorDotPassword.setVisibility(View.GONE);
                        usernameContainer.setBackground(mActivity.getDrawable(Drawables.bgNeutral));
                        passwordContainer.setBackground(mActivity.getDrawable(Drawables.bgNeutral));
                        mActivity.showErrorDialog("203.3");
                    } else if (ErrorMessageHelper.getErrorMessage("201").equals(domainEvent.getEventMessage())
                            && LoginActivity.isNearHardLock) {
                        errorContainer.setVisibility(View.GONE);
                        errorMessage.setVisibility(View.GONE);
                        errorDot.setVisibility(View.GONE);
                        errorDotPassword.setVisibility(View.GONE);
                        usernameContainer.setBackground(mActivity.getDrawable(Drawables.bgNeutral));
                        passwordContainer.setBackground(mActivity.getDrawable(Drawables.bgNeutral));
                        mActivity.showErrorDialog("");
                    } else {
                        // Default case: the message is shown inline, both fields get the error dot
                        // and error background, and the text is announced for accessibility.
                        errorContainer.setVisibility(View.VISIBLE);
                        errorMessage.setVisibility(View.VISIBLE);
                        errorMessage.setText(domainEvent.getEventMessage());
                        errorDot.setVisibility(View.VISIBLE);
                        errorDotPassword.setVisibility(View.VISIBLE);
                        usernameContainer.setBackground(mActivity.getDrawable(Drawables.bgError));
                        passwordContainer.setBackground(mActivity.getDrawable(Drawables.bgError));
                        AccessibilityAnnouncer.announce(mActivity, errorMessage, domainEvent.getEventMessage());
                        // Tracking calls throughout this class are guarded on a non-empty Adobe
                        // MCID, so with no id nothing is sent.
                        if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                            SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login", "Common Login Pg","", SystemUtil.getSdkLanguage().toString());
                        }
                    }
                }
            });
        }
    }

    LoginUI(BaseActivity activity, Boolean _isDefaultReLogin, Boolean _isNetworkReLogin) {
        mActivity = activity;
        isDefaultReLogin = _isDefaultReLogin;
        isNetworkReLogin =  _isNetworkReLogin;
        // Registering first means error events can arrive while the constructor is still building
        // the views. The getMessage(ErrorEventObject) handler is protected by its attachment
        // check, because a view just inflated with a null parent is not attached.
        EventBus.getDefault().register(this);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        loginRootView = View.inflate(activity, LayoutConstants.loginScreen, null);
        // The field starts as null, so this always fills it from the system SDK language at
        // construction.
        if (language == null) {
            language = SystemUtil.getSystemSdkLanguage();
        }
        // configureUIElements must run before the next two calls, because they use the view fields
        // it assigns.
        configureUIElements();
        setUIAttributesFromBuildInXml();
        // A default re-login skips the Continue step, and configureUIElementsForReLogin sends its
        // own page-view event. Only the normal path tracks the page here, so each path sends
        // exactly one event.
        if(isDefaultReLogin){
            configureUIElementsForReLogin();
        } else {
            if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login", "Common Login Pg","", language.toString());
            }
        }

    }

    /**
     * Prefills and locks the user id from VariableKeeper.userID, with the dummy domain removed,
     * and hides the forgot-id and register links, which do not apply to a known account. With no
     * stored id, only the switch to the password step happens, and the id field is left editable
     * and empty.
     */
    private void configureUIElementsForReLogin(){

        if (!TextUtils.isEmpty(VariableKeeper.userID)) {
            uidEditText.setText(AccountTypes.removeDummyUserIdDomain(VariableKeeper.userID));
            uidInputLayout.setBackground(mActivity.getDrawable(Drawables.bgDefault));
            uidInputLayout.setEndIconVisible(false);
            uidInputLayout.setEnabled(false);
            forgotUserIDTxt.setVisibility(View.GONE);
            loginRootView.findViewById(ResourceIds.registerButton).setVisibility(View.GONE);        }
        // These four visibility changes are the same switch to step two that a valid Continue tap
        // performs.
        continueBtn.setVisibility(View.GONE);
        pwdSigninLayout.setVisibility(View.VISIBLE);
        loginBtn.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
            SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login", "Common Login Pg","", language.toString());
        }
    }

    private void configureUIElements() {

        continueBtn = loginRootView.findViewById(ResourceIds.continueButton);
        continueBtn.setEnabled(true);
        loginBtn = loginRootView.findViewById(ResourceIds.loginButton);
        loginBtn.setEnabled(true);
        backBtn = loginRootView.findViewById(ResourceIds.backButton);
        userName = loginRootView.findViewById(ResourceIds.userNameField);
        usernameContainer = loginRootView.findViewById(ResourceIds.userNameContainer);
        password = loginRootView.findViewById(ResourceIds.passwordField);
        passwordContainer = loginRootView.findViewById(ResourceIds.passwordContainer);
        uidInputLayout = loginRootView.findViewById(ResourceIds.userIdInputLayout);
        uidEditText = loginRootView.findViewById(ResourceIds.userIdEditText);
        pwdInputLayout = loginRootView.findViewById(ResourceIds.passwordInputLayout);
        pwdEditText = loginRootView.findViewById(ResourceIds.passwordEditText);
        pwdSigninLayout = loginRootView.findViewById(ResourceIds.passwordSignInLayout);
        uidInputLayout.setEndIconVisible(false);
        pwdInputLayout.setEndIconVisible(false);
        // The limits are set 10 characters above the validation maximum so that over-long input
        // reaches the text watchers and produces an inline error instead of being cut off
        // silently. For example, if PWD_MAX_CHARS were 20, typing up to 30 characters is accepted
        // and the 21st triggers error "110".
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(Constants.UID_MAX_CHARS+10);
        uidEditText.setFilters(filterArray);
        // A new array is needed here because setFilters keeps the array it is given, so refilling
        // the first array would also change the user id field's filter.
        filterArray = new InputFilter[1];
        filterArray[0] =new InputFilter.LengthFilter(Constants.PWD_MAX_CHARS+10);
        pwdEditText.setFilters(filterArray);
        // Publishes the current fields through LoginActivity's static references; each new LoginUI
        // overwrites them.
        LoginActivity.userID_EditText=uidEditText;
        LoginActivity.password_EditText=pwdEditText;
        savePassword = loginRootView.findViewById(ResourceIds.savePasswordCheckBox);
        LoginActivity.savePassword_CheckBox = savePassword;
        headerSubTitle = loginRootView.findViewById(ResourceIds.headerSubTitle);
        signInTxt = loginRootView.findViewById(ResourceIds.signInLabel);
        loginRootView.findViewById(ResourceIds.loginButton).setEnabled(true);
        loadingView = loginRootView.findViewById(ResourceIds.loadingView);
        togglePasswordView = loginRootView.findViewById(ResourceIds.togglePasswordView);
        errorContainer = loginRootView.findViewById(ResourceIds.errorContainer);
        errorMessage = loginRootView.findViewById(ResourceIds.errorMessage);
        errorDot = loginRootView.findViewById(ResourceIds.errorDot);
        errorDotPassword = loginRootView.findViewById(ResourceIds.errorDotPassword);
        userIDErrorMessage = loginRootView.findViewById(ResourceIds.userIdErrorMessage);
        passwordErrorMessage = loginRootView.findViewById(ResourceIds.passwordErrorMessage);
        logoImageView = loginRootView.findViewById(ResourceIds.logoImage);

        forgotUserIDTxt = loginRootView.findViewById(ResourceIds.forgotUserIdText);
        forgotPasswordTxt = loginRootView.findViewById(ResourceIds.forgotPasswordText);


        Button registerButton = loginRootView.findViewById(ResourceIds.registerButton);
        // The same spannable text is built twice, once for display and once for the content
        // description.
        registerButton.setText(getRegisterTextForButton(), TextView.BufferType.SPANNABLE);
        registerButton.setContentDescription(getRegisterTextForButton());

        // The logo container is shown only when enabled, and an image is loaded only when a logo
        // name is configured; an empty name leaves the container visible with no image.
        if (VariableKeeper.showLoginLogo) {
            loginRootView.findViewById(ResourceIds.logoContainer).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(VariableKeeper.logoName)) {
                SystemUtil.loadLogoFromAssets(logoImageView, VariableKeeper.logoName, mActivity);
            }
        }

        // Back delegates to the activity and reports the previous page URL before clearing it, so
        // the next page starts with no stale URL.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
                SSAFMetricsProvider.getInstance().linkTracking(SSAFMetricsProvider.getInstance().getPreviousPageUrl(), "Back", "Body");
                SSAFMetricsProvider.getInstance().setPreviousPageUrl("");
            }
        });

        // The close button and the standalone close button share one behaviour.
        // hideLoginScreenBackKey decides which of them is visible.
        loginRootView.findViewById(ResourceIds.closeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.cancelLoginFlow();
                SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeunauthenticatedoverviewsignin","Close_x","Body");
                SSAFMetricsProvider.getInstance().setPreviousPageUrl("");
            }
        });

        loginRootView.findViewById(ResourceIds.standaloneCloseButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.cancelLoginFlow();
                SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeunauthenticatedoverviewsignin","Close_x","Body");
                SSAFMetricsProvider.getInstance().setPreviousPageUrl("");
            }
        });
        uidEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // The keyboard's Done key on the user id acts as a Continue tap. Returning false
                // leaves the event unconsumed, so the editor's default Done handling still runs.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        continueBtn.performClick();
                        break;
                    default:
                        break;
                }

                return false;
            }
        });
        // On focus, the background reflects whether the error icon is showing. On focus loss, a
        // pending inline error is turned into the error end icon; otherwise the valid/clear icon
        // is hidden unless an error icon is already up.
        uidEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                if (isFocused) {
                    if (uidErrorIconVisible) {
                        uidInputLayout.setBackground(mActivity.getDrawable(Drawables.bgFocusedError));
                    }
                    else {
                        uidInputLayout.setBackground(mActivity.getDrawable(Drawables.bgFocusedValid));
                    }
                    uidInputLayout.setHintTextAppearance(ThemeConstants.hintTextAppearance);

                } else {
                    if (isUidInlineError) { // uid validation error
                        uidInputLayout.setEndIconDrawable(mActivity.getDrawable(Drawables.iconError));
                        uidInputLayout.setEndIconVisible(true);
                        uidErrorIconVisible= true;
                    }
                    else if (!uidErrorIconVisible) { // hide end icon when focus is lost
                        uidInputLayout.setEndIconVisible(false);
                    }
                    uidInputLayout.setBackground(mActivity.getDrawable(Drawables.bgDefault));
                }
            }
        });

        // On each change, a non-empty id shows the valid end icon and clears any error icon.
        // isUidInlineError is then recomputed, and userIDErrorMessage and the focused background
        // are set to match it.
        uidEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String uidVal=charSequence.toString();
                if ((uidVal.length()>0)) {
                    uidInputLayout.setEndIconDrawable(mActivity.getDrawable(Drawables.iconValid));
                    uidInputLayout.setEndIconVisible(true);
                    uidErrorIconVisible = false;;

                }else {
                    uidInputLayout.setEndIconVisible(false);
                }
                String uidErrorMsgKey = "";
                if (!uidVal.matches("")) {
                    isUidInlineError = true;
                }
                else if (uidVal.length()> Constants.UID_MAX_CHARS) {
                    isUidInlineError = true;
                }
                else {
                    isUidInlineError = false;
                    userIDErrorMessage.setVisibility(View.GONE);
                }
                if (isUidInlineError) {
                    uidInputLayout.setBackground(mActivity.getDrawable(Drawables.bgFocusedError));
                    userIDErrorMessage.setVisibility(View.VISIBLE);
                    String errorMsg=ErrorMessageHelper.getErrorMessage(uidErrorMsgKey);
                    userIDErrorMessage.setText(errorMsg);
                    AccessibilityAnnouncer.announce(mActivity, userIDErrorMessage, errorMsg);

                }else  {
                    uidInputLayout.setBackground(mActivity.getDrawable(Drawables.bgFocusedValid));
                    userIDErrorMessage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The end icon doubles as a clear button, but only while it is not showing the error icon;
        // tapping the error icon does nothing.
        uidInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!uidErrorIconVisible) {
                    uidEditText.setText("");
                }
            }
        });


        pwdEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Done on the password keyboard submits, through the same validation as a tap on
                // the login button.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        loginBtn.performClick();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        // The end icon on the password field is the show/hide toggle, so gaining focus always
        // makes it visible. Losing focus swaps in the error icon only when the text watcher
        // flagged an inline error.
        pwdEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                if (isFocused) {
                    if (pwdErrorIconVisible) {
                        pwdInputLayout.setBackground(mActivity.getDrawable(Drawables.bgFocusedError));
                    }
                    else  {
                        pwdInputLayout.setBackground(mActivity.getDrawable(Drawables.bgFocusedValid));
                    }
                    pwdInputLayout.setHintTextAppearance(ThemeConstants.hintTextAppearance);
                    pwdInputLayout.setEndIconVisible(true);
                } else {
                    if (isPwdInlineError) {
                        pwdInputLayout.setEndIconDrawable(mActivity.getDrawable(Drawables.iconError));
                        pwdInputLayout.setEndIconVisible(true);
                        pwdErrorIconVisible= true;
                    }

                    pwdInputLayout.setBackground(mActivity.getDrawable(Drawables.bgDefault));
                }
            }
        });
        pwdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The end icon's content description is the only record of whether the password is
                // visible. Matching the "show" label means the text is currently hidden, so the
                // eye-on icon is kept; any other description gets eye-off.
                if (charSequence.length() > 0) {
                    if (pwdInputLayout.getEndIconContentDescription().toString().equalsIgnoreCase(mActivity.getResources().getString(AppConfig.showPasswordLabel))) {
                        pwdInputLayout.setEndIconDrawable(mActivity.getDrawable(Drawables.iconEyeOn));
                    } else {
                        pwdInputLayout.setEndIconDrawable(mActivity.getDrawable(Drawables.iconEyeOff));
                    }
                    pwdInputLayout.setEndIconVisible(true);
                    pwdErrorIconVisible = false;;
                }
                String pwdErrorMsgKey = "";
                // Only length is checked while typing. For example, a length of PWD_MAX_CHARS + 1
                // sets error "110", and the input filter stops input at PWD_MAX_CHARS + 10.
                if (charSequence.length()> Constants.PWD_MAX_CHARS) {
                    isPwdInlineError = true;
                    pwdErrorMsgKey = "110";
                }
                else {
                    isPwdInlineError = false;
                    passwordErrorMessage.setVisibility(View.GONE);
                }
                if (isPwdInlineError) {
                    String pwdErrorMsg=ErrorMessageHelper.getErrorMessage(pwdErrorMsgKey);
                    passwordErrorMessage.setVisibility(View.VISIBLE);
                    passwordErrorMessage.setText(pwdErrorMsg);
                    AccessibilityAnnouncer.announce(mActivity, userIDErrorMessage, pwdErrorMsg);
                    pwdInputLayout.setBackground(mActivity.getDrawable(Drawables.bgFocusedError));
                }
                else {
                    pwdInputLayout.setBackground(mActivity.getDrawable(Drawables.bgFocusedValid));
                    passwordErrorMessage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        pwdInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling is disabled while the error icon is shown. Otherwise the content
                // description is flipped along with the transformation, so the next tap and the
                // text watcher read the new state.
                if(!pwdErrorIconVisible ){
                    String showPwdText = mActivity.getResources().getString(AppConfig.showPasswordLabel);
                    String hidePwdText = mActivity.getResources().getString(AppConfig.hidePasswordLabel);
                    if (pwdInputLayout.getEndIconContentDescription().toString().equalsIgnoreCase(showPwdText)) {
                        pwdInputLayout.setEndIconDrawable(mActivity.getDrawable(Drawables.iconEyeOff));
                        pwdInputLayout.setEndIconContentDescription(hidePwdText);
                        pwdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        // Changing the transformation method can move the cursor, so it is put
                        // back at the end of the text.
                        pwdEditText.setSelection(pwdEditText.getText().length());
                        showPasswordCount++;
                    } else  {
                        pwdInputLayout.setEndIconDrawable(mActivity.getDrawable(Drawables.iconEyeOn));
                        pwdInputLayout.setEndIconContentDescription(showPwdText);
                        pwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        pwdEditText.setSelection(pwdEditText.getText().length());
                        hidePasswordCount++;
                    }
                }
            }
        });
        // These listeners belong to the inflated userName and password fields and only swap their
        // containers between the focused and neutral backgrounds.
        userName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    usernameContainer.setBackground(mActivity.getDrawable(Drawables.bgFocused));
                } else {
                    usernameContainer.setBackground(mActivity.getDrawable(Drawables.bgNeutral));
                }
            }
        });

        password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    passwordContainer.setBackground(mActivity.getDrawable(Drawables.bgFocused));
                } else {
                    passwordContainer.setBackground(mActivity.getDrawable(Drawables.bgNeutral));
                }
            }
        });

        // The label text itself holds the toggle state. If the text matches neither the show label
        // nor the hide label, the tap changes nothing.
        togglePasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String showPwdText = mActivity.getResources().getString(AppConfig.showPasswordLabel);
                String hidePwdText = mActivity.getResources().getString(AppConfig.hidePasswordLabel);
                if (togglePasswordView.getText().toString().equalsIgnoreCase(showPwdText)) {
                    togglePasswordView.setText(hidePwdText);
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    password.setSelection(password.getText().length());
                    showPasswordCount++;
                } else if (togglePasswordView.getText().toString().equalsIgnoreCase(hidePwdText)) {
                    togglePasswordView.setText(showPwdText);
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    password.setSelection(password.getText().length());
                    hidePasswordCount++;
                }
            }
        });

        // Step one: an invalid id shows error "100" on the field. A valid id clears its error
        // state, hides Continue, reveals the password section and moves focus into the password
        // field.
        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!SystemUtil.isValidUserId(uidEditText.getText().toString())) {
                    setUserIdErrorState("100");
                } else {
                    if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                        SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login", "Continue", "Body");
                    }
                    uidInputLayout.setBackground(mActivity.getDrawable(Drawables.bgDefault));
                    uidInputLayout.setEndIconVisible(false);
                    uidErrorIconVisible = false;
                    userIDErrorMessage.setVisibility(View.GONE);
                    continueBtn.setVisibility(View.GONE);
                    pwdSigninLayout.setVisibility(View.VISIBLE);
                    loginBtn.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                    pwdEditText.requestFocus();
                }
            }
        });
        // Both fields are validated before anything is returned, so a user with two bad fields
        // sees both errors at once. Login starts only when neither check failed.
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isError = false;
                String userId = uidEditText.getText().toString();
                String pwd = pwdEditText.getText().toString();

                if (!SystemUtil.isValidUserId(userId)) {
                    setUserIdErrorState("100");
                    isError = true;
                } else {
                    resetUserIdErrorState();
                }

                if(!SystemUtil.isValidPasswordLength(pwd)) {
                    setPwdErrorState("110");
                    isError = true;
                } else {
                    resetPwdErrorState();
                }
                if(!isError) {
                    // Hiding the button and showing the loading view is undone by the
                    // LoadingBarEvent handler.
                    loginBtn.setVisibility(View.GONE);
                    loadingView.setVisibility(View.VISIBLE);
                    // The values are copied into new EditText instances because attlogin takes
                    // EditText arguments. After this, the userName and password fields point at
                    // these copies instead of the inflated views, which changes what
                    // onSaveSomeState, onRestoreSomeState and userIdPrePopulate touch.
                    userName = new EditText(mActivity);
                    userName.setText(userId);
                    password = new EditText(mActivity);
                    password.setText(pwd);
                    // attlistner must have been set through setAttLoginListner before the first
                    // valid tap; a null listener throws here.
                    attlistner.attlogin(userName, password, savePassword.isChecked());
                }
            }
        });

        forgotUserIDTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In either re-login mode the user id is prefilled and is kept, while the password
                // is cleared in every mode. The callback receives kind 0 with no id.
                if (uidEditText.getText() != null && !isDefaultReLogin && !isNetworkReLogin) {
                    uidEditText.getText().clear();
                }
                if (pwdEditText.getText() != null) {
                    pwdEditText.getText().clear();
                }
                forgetListener.onForget(0, null);
            }
        });

        forgotPasswordTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pwdEditText.getText() != null) {
                    pwdEditText.getText().clear();
                }

                // In a re-login with a known id, the callback receives kind 2 and the id with the
                // dummy domain removed. In all other cases it receives kind 1 and null.
                if(!TextUtils.isEmpty(VariableKeeper.userID) && (isDefaultReLogin || isNetworkReLogin)){
                    LogUtil.LogMe(VariableKeeper.userID+"");
                    forgetListener.onForget(2, AccountTypes.removeDummyUserIdDomain(VariableKeeper.userID));
                } else {
                    forgetListener.onForget(1, null);
                }
            }
        });

        // Both fields are cleared before leaving for registration, so nothing typed here is still
        // present if the user returns.
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (uidEditText.getText() != null) {
                    uidEditText.getText().clear();
                }
                if (pwdEditText.getText() != null) {
                    pwdEditText.getText().clear();
                }
                registrationListener.onRegister();
            }
        });
    }


    /**
     * These setters only store the callbacks that the click handlers call. Each must be set before
     * its link or button can be tapped, because the handlers call it without a null check.
     */
    @Override
    public void setForgetListener(ForgetCallback forgetCallback) {
        forgetListener = forgetCallback;
    }

    @Override
    public void setAttLoginListner(AttLoginListener attLoginListener) {
        attlistner = attLoginListener;
    }

    @Override
    public void setRegistrationListener(RegistrationListener listener) {
        registrationListener = listener;
    }


    @Override
    public void setDisplayMessage() {
        mActivity.showErrorDialog("201.2");
    }


    /**
     * Reads the same key that onSaveSomeState writes. If nothing was saved, getString returns null
     * for the missing key.
     */
    @Override
    public void onRestoreSomeState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            userName.setText(savedInstanceState.getString("uidMemeryValue"));
        }
    }

    @Override
    public void onSaveSomeState(Bundle outState) {
        // An empty id is not saved, so an empty field leaves the bundle without the key.
        String uid = userName.getText().toString();
        if (!"".equals(uid)) {
            outState.putString("uidMemeryValue", uid);
        }
    }

    /**
     * Clears the password error state that setPwdErrorState sets, in the opposite direction; the
     * login handler calls whichever one its check requires.
     */
    private void resetPwdErrorState() {
        pwdInputLayout.setBackground(mActivity.getDrawable(Drawables.bgDefault));
        pwdEditText.clearFocus();
        pwdErrorIconVisible = false;
        passwordErrorMessage.setVisibility(View.GONE);
    }

    private void resetUserIdErrorState() {
        uidInputLayout.setBackground(mActivity.getDrawable(Drawables.bgDefault));
        uidInputLayout.setEndIconVisible(false);
        uidEditText.clearFocus();
        uidErrorIconVisible = false;
        userIDErrorMessage.setVisibility(View.GONE);
    }

    /**
     * Clearing focus comes last, so the lost-focus listener runs after the error icon and the
     * error flag are already in place.
     */
    private void setPwdErrorState(String errorCode) {
        pwdInputLayout.setEndIconDrawable(mActivity.getDrawable(Drawables.iconError));
        pwdInputLayout.setEndIconVisible(true);
        pwdErrorIconVisible = true;
        passwordErrorMessage.setVisibility(View.VISIBLE);
        String pwdErrorMsg = ErrorMessageHelper.getErrorMessage(errorCode);
        passwordErrorMessage.setText(pwdErrorMsg);
        AccessibilityAnnouncer.announce(mActivity, passwordErrorMessage, pwdErrorMsg);
        pwdEditText.clearFocus();
    }

    /**
     * Applies the host's VariableKeeper configuration to the label, the links and the
     * save-password checkbox. It runs before configureUIElementsForReLogin, so a re-login with a
     * known id hides the register and forgot-id links whatever their flags say.
     */
    private void setUIAttributesFromBuildInXml() {
        if (!TextUtils.isEmpty(VariableKeeper.loginLabel)) {
            signInTxt.setText(VariableKeeper.loginLabel);
            signInTxt.setContentDescription(VariableKeeper.loginLabel);
        }

        if (VariableKeeper.isRegistrationLinkEnabled) {
            loginRootView.findViewById(ResourceIds.registerButton).setVisibility(View.VISIBLE);
        } else {
            loginRootView.findViewById(ResourceIds.registerButton).setVisibility(View.GONE);
        }

        if (VariableKeeper.isForgotPasswordLinkEnabled) {
            forgotPasswordTxt.setVisibility(View.VISIBLE);
        } else {
            forgotPasswordTxt.setVisibility(View.GONE);
        }

        if (VariableKeeper.isForgotUserIdLinkEnabled) {
            forgotUserIDTxt.setVisibility(View.VISIBLE);
        } else {
            forgotUserIDTxt.setVisibility(View.GONE);
        }

        if (VariableKeeper.isShowSavePasswordEnabled) {
            savePassword.setVisibility(View.VISIBLE);
        } else {
            savePassword.setVisibility(View.GONE);
        }

        // The default checked state is set before displayModal attaches its listener, so a
        // checkbox that starts checked does not open the modal.
        if (VariableKeeper.isSavePasswordCheckedAsDefault) {
            savePassword.setChecked(true);
        } else {
            savePassword.setChecked(false);
        }

        if (VariableKeeper.isSavePasswordModalEnabled) {
            displayModal();
        }
    }

    private void setUserIdErrorState(String errorCode) {
        uidInputLayout.setEndIconDrawable(mActivity.getDrawable(Drawables.iconError));
        uidInputLayout.setEndIconVisible(true);
        uidErrorIconVisible = true;
        userIDErrorMessage.setVisibility(View.VISIBLE);
        String uidErrorMsg = ErrorMessageHelper.getErrorMessage(errorCode);
        userIDErrorMessage.setText(uidErrorMsg);
        AccessibilityAnnouncer.announce(mActivity, userIDErrorMessage, uidErrorMsg);
        uidEditText.clearFocus();
    }

    /**
     * Attaches the confirmation modal to the checkbox: each time it becomes checked, a new
     * full-screen dialog is shown. "Got it" keeps the box checked and "Cancel" unchecks it; both
     * restore the root view's opacity and resend the login page view.
     */
    private void displayModal() {
        savePassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    Dialog dialog = new Dialog(mActivity, ThemeConstants.modalDialogTheme);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    Window window = dialog.getWindow();

                    dialog.setContentView(LayoutConstants.savePasswordModal);
                    if (window != null) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                        window.setGravity(Gravity.START | Gravity.END | Gravity.CENTER_VERTICAL);
                    }
                    TextView cancel_Label = dialog.findViewById(ResourceIds.cancelLabel);
                    Button got_It_Btn = dialog.findViewById(ResourceIds.gotItButton);
                    got_It_Btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                                SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login", "Got it","Body");
                            }
                            loginRootView.setAlpha((float) 1);
                            dialog.dismiss();
                            if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                                SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login", "Common Login Pg","", language.toString());
                            }
                        }
                    });
                    cancel_Label.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                                SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login","Cancel","Body");
                            }
                            // Unchecking fires this same listener with isChecked false, which does
                            // nothing, so the listener does not loop.
                            savePassword.setChecked(false);
                            loginRootView.setAlpha((float) 1);
                            dialog.dismiss();
                            if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                                SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login", "Common Login Pg","", language.toString());
                            }


                        }
                    });
                    // Dismissing by back or outside tap leaves the box checked and sends no
                    // tracking, unlike the two buttons.
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            loginRootView.setAlpha((float) 1);
                            dialogInterface.dismiss();

                        }
                    });
                    dialog.show();
                    if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                        SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login/kmsi/confirm/modal", "Common Login Keep Me Signed In Confirm Modal Pg","", language.toString());
                    }
                }
            }
        });
    }

    /**
     * Looks up the two label strings by resource name in the host package at runtime. If either
     * name is missing, getIdentifier returns 0 and getString throws Resources.NotFoundException.
     * For example, labels of 10 and 15 characters give colour spans over 0 to 10 and 10 to 25.
     */
    private SpannableString getRegisterTextForButton(){
        String packageName = mActivity.getPackageName();
        String dontHaveLabelText = mActivity.getResources().getString(mActivity.getResources().getIdentifier("dont_have_label","string",packageName));
        String createNowLabelText = mActivity.getResources().getString(mActivity.getResources().getIdentifier("create_one_now_label","string",packageName));
        SpannableString text = new SpannableString(dontHaveLabelText+ createNowLabelText);
        text.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(PageNavigator.linkColor)),0, dontHaveLabelText.length(),0);
        text.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(PageNavigator.linkColor)),dontHaveLabelText.length(), dontHaveLabelText.length()+createNowLabelText.length(),0);
        return text;
    }

    @Override
    public View getLoadingView() {
        return loadingView;
    }

    @Override
    public View getLoginButton() {
        return loginBtn;
    }
    @Override
    public View getLoginView() {
        return loginRootView;
    }

    /**
     * The user id is cleared only when retainText is false, but the password is always cleared.
     * The retainText parameter is unboxed, so null throws, and that exception is swallowed by the
     * catch along with any other.
     */
    @Override
    public void clearFields(Boolean retainText) {
        try {
            if (uidEditText != null) {
                if (!retainText)
                    uidEditText.getText().clear();
                uidEditText.clearFocus();
                uidInputLayout.setBackground(mActivity.getDrawable(Drawables.bgDefault));
            }

            if (pwdEditText != null) {
                pwdEditText.getText().clear();
                pwdEditText.clearFocus();
                pwdInputLayout.setBackground(mActivity.getDrawable(Drawables.bgDefault));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Posted to the UI thread so callers on any thread can use it. It writes to the userName
     * field, which after a login tap is the detached copy and not the inflated view.
     */
    @Override
    public void userIdPrePopulate(String userId){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                userName.setText(userId);
            }
        });
    }

    /**
     * Pairs with the registration in the constructor. Until this runs, the bus keeps a reference
     * to this instance, and the LoadingBarEvent handler, which has no attachment check, keeps
     * acting on its views.
     */
    @Override
    public void releaseView() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void hideLoginScreenBackKey(Boolean isLTSuccess) {
        // When isLTSuccess is true, the standalone close button is hidden and the other buttons
        // are left as they are. When it is false, the standalone close button is the only exit
        // shown, and the back and regular close buttons are hidden.
        if (isLTSuccess) {
            loginRootView.findViewById(ResourceIds.standaloneCloseButton).setVisibility(View.GONE);
        } else {
            loginRootView.findViewById(ResourceIds.backButton).setVisibility(View.GONE);
            loginRootView.findViewById(ResourceIds.standaloneCloseButton).setVisibility(View.VISIBLE);
            loginRootView.findViewById(ResourceIds.closeButton).setVisibility(View.GONE);
        }
    }

    private boolean isEqual(String str, String matchStr) {
        return str.equalsIgnoreCase(matchStr);
    }


    public static void showNetworkReLoginScreen(Context context, AuthenticationListener authenticationListener,
                                                boolean isDefaultReLogin, boolean isNetworkRelogin, boolean skipBiometricScreen,
                                                StepUpBean _stepUpBean, boolean _isPlatformScheduled, ShapeSecurity shapeSecurity) {
        // Differs from showReLoginScreen only in passing the listener and true instead of false as
        // the sixth argument. Any exception from the launch is swallowed.
        try {
            LoginActivity.startMe(context, authenticationListener, isDefaultReLogin, isNetworkRelogin, true, true, _isPlatformScheduled, skipBiometricScreen, false,
                    _stepUpBean, false, null, shapeSecurity);
        } catch (Exception e) {}
    }

    public static void showReAuthOrDoUpdate(boolean _isPlatformScheduled, ShapeSecurity shapeSecurity) {
        try {
            // With stored logon info and a token, VariableKeeper.userID is replaced by the stored
            // user id. An unscheduled keep-me-signed-in session then goes to the biometric
            // re-login when biometrics are accepted, and to RefreshTokenWaitActivity otherwise.
            // Every other case, including a missing record, opens the plain re-login screen.
            userLogonInfo loginData = SystemUtil.getLogonInfoByUserId(VariableKeeper.userID);
            if (loginData != null && loginData.getToken() != null) {
                VariableKeeper.userID = loginData.getUserid();
                if (!_isPlatformScheduled && loginData.isKeepMeSignedIn()) {
                    if (BiometricHelper.isBiometricAccepted(SdkLoginManager.getAppContext())) {
                        showReLoginScreen(SdkLoginManager.getAppContext(), false, true, false, null, true, shapeSecurity);
                    } else {
                        Intent intent = new Intent(SdkLoginManager.getAppContext(), RefreshTokenWaitActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("userInfo", loginData);
                        intent.putExtras(bundle);
                        // The launch uses the application context, which is not an Activity, so
                        // Android requires FLAG_ACTIVITY_NEW_TASK.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SdkLoginManager.getAppContext().startActivity(intent);
                    }
                } else {
                    showReLoginScreen(SdkLoginManager.getAppContext(), false, false, false, null, true, shapeSecurity);
                }
            } else {
                showReLoginScreen(SdkLoginManager.getAppContext(), false, false, false, null, true, shapeSecurity);
            }
        } catch (Exception e) {}
    }

    public static void showReLoginScreen(Context context, boolean isDefaultReLogin, boolean isNetworkRelogin, boolean skipBiometricScreen,
                                  StepUpBean _stepUpBean, boolean _isPlatformScheduled, ShapeSecurity shapeSecurity) {
        try {
            // The listener is passed as null, so this launch carries no AuthenticationListener.
            // Any exception is swallowed and the caller gets no sign of failure.
            LoginActivity.startMe(context, null, isDefaultReLogin, isNetworkRelogin, true, false, _isPlatformScheduled, skipBiometricScreen, false,
                    _stepUpBean, false, null, shapeSecurity);
        } catch (Exception e) {}
    }

    public static void showReLoginScreenAfterIdSelection(String id, Context context, boolean skipBiometricScreen, ShapeSecurity shapeSecurity, AuthenticationListener authenticationListener){
        // Stores the chosen id before launching, because the default re-login path prefills the id
        // from VariableKeeper.userID. The ninth argument is true only when the client enabled
        // two-factor, no auth progress token is held, and EAP_AUTH or SNAP is among the
        // authentication methods.
        VariableKeeper.userID = id;
        LoginActivity.startMe(context, authenticationListener, true, false, true, false, false, skipBiometricScreen,
                (VariableKeeper.hasClientSetTwoFactorToEnabled && (TextUtils.isEmpty(VariableKeeper.authProgressToken)
                && (SdkLoginManager.authenticationMethods.contains(AuthenticationMethod.EAP_AUTH) || SdkLoginManager.authenticationMethods.contains(AuthenticationMethod.SNAP)))), null, false, null, shapeSecurity);    }
}
