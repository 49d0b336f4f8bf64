/*
 * Hosts the login screen: it picks one of several login views from a stored flag, validates the
 * typed user ID and password, runs token generation, then saves the token and passes it to the
 * auth plugins. During onCreate it also tries SSO sign-in and falls back to the registered token
 * listener when no account comes back. Much of the shared state lives in static VariableKeeper
 * fields: the view flag, the credentials, the plugins and this activity itself. Link clicks, the
 * action button and the later lifecycle callbacks all read that state. onDestroy clears it again.
 * A non-cancelable progress dialog covers both the token generation and the SSO attempt.
 */
package com.att.astb.lib.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;

import com.att.astb.lib.core.auth.view.RequestData;
import com.att.astb.lib.ui.base.BaseActivity;
import com.att.astb.lib.ui.webview.WebViewProcessActivity;
import com.att.astb.lib.util.VariableKeeper;

public class UserLoginCodeUIActivity extends BaseActivity implements com.att.astb.lib.core.auth.view.FocusListener, com.att.astb.lib.core.auth.AuthHost {
    /**
     * Filled in lazily on the first login attempt and then reused; onDestroy clears it.
     */
    private com.att.astb.lib.i18n.Language locale = null;
    /**
     * Built once in onCreate before any code can show it; onDestroy dismisses it and sets it to
     * null, so the show and hide helpers check for null.
     */
    private ProgressDialog progressDialog;

    /**
     * Set in onCreate from the display height in pixels.
     */
    private int screenHeight = 0;
    /**
     * Scrolling wrapper around the login view; onFocus scrolls it to lift the input fields.
     */
    private ScrollView rootView;
    private LoginView loginView;

    /**
     * Read from app metadata in onCreate, with "sensor" used when the value is missing or empty.
     */
    private String loginDisplayMode;
    /**
     * Stays false unless the launching intent carries a true "isNetwrokAuthN" extra.
     */
    private boolean isNetworkAuthN;
    /**
     * Same array as VariableKeeper.authPlugins; each one is told about a newly generated token, in
     * array order.
     */
    private com.att.astb.lib.core.auth.view.AuthPlugin[] authPlugins;


    
    /**
     * Chooses what the login view's action control does, based on the view flag. Flags 1 to 4 open
     * a web flow built by actionRequest(), and flags 0 and 5 open one built by
     * defaultActionRequest(). Any other flag, such as 6 or 7, returns null, and that null is
     * passed as is to setActionHandler. When analytics is enabled and a tracker exists, both
     * handlers record action 1 under the request's activity name.
     */
    private com.att.astb.lib.core.auth.view.ActionHandler createActionHandler(int flag) {
        switch (flag) {
            case 1:
            case 2:
            case 3:
            case 4:
                return new com.att.astb.lib.core.auth.view.ActionHandler() {
                    @Override
                    public void onAction() {
                        RequestData data = com.att.astb.lib.util.RequestFactory.actionRequest();
                        WebViewProcessActivity.start(UserLoginCodeUIActivity.this, data);
                        if (com.att.astb.lib.analytics.AnalyticsManager.enabled) {
                            String activityName = data.getActivityName();
                            if (com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker() != null) {
                                com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker().trackAction(1, activityName);
                            }
                        }
                    }
                };
            case 5:
            case 0:
                return new com.att.astb.lib.core.auth.view.ActionHandler() {
                    @Override
                    public void onAction() {
                        RequestData data = com.att.astb.lib.util.RequestFactory.defaultActionRequest();
                        WebViewProcessActivity.start(UserLoginCodeUIActivity.this, data);
                        if (com.att.astb.lib.analytics.AnalyticsManager.enabled) {
                            String activityName = data.getActivityName();
                            if (com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker() != null) {
                                com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker().trackAction(1, activityName);
                            }
                        }
                    }
                };
            default:
                return null;
        }
    }


    /**
     * Hides the soft keyboard for the window that owns the given token. A null token or a missing
     * input service does nothing.
     */
    private void hideKeyboard(IBinder binder) {
        if (binder != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * Stores the token as a USER record under the current appId. A null bean is ignored. An
     * SsoException is logged and swallowed, so the login flow still goes on to notify the plugins.
     */
    private void saveToken(com.att.astb.lib.core.auth.model.TokenBean tokenBean) {
        if (tokenBean != null) {
            try {
                new com.att.astb.lib.sso.TokenStore(this).saveToken(VariableKeeper.appId, com.att.astb.lib.sso.model.TokenRecord.Type.USER, tokenBean);
            } catch (com.att.astb.lib.sso.SsoException exception) {
                exception.printStackTrace();
                com.att.astb.lib.util.LogUtil.log("Error while saving the token to DB, err : " + exception.getMessage());
            }
        }
    }


    /**
     * Routes the view's help links. Link 0 is forgot ID, link 1 is forgot password, and link 2 is
     * the re-auth forgot password. VariableKeeper.loginViewFlag is read at click time, so a value
     * restored later changes the routing. For links 0 and 1 the two switches cover separate flags,
     * 1 to 4 and then 0 and 5, so at most one web flow starts. Flags 6 and 7 start none. Link 2
     * acts only for flag 7. Analytics records forgot ID as action 2 and forgot password as action
     * 3.
     */
    private void attachLoginViewListener(LoginView loginView) {
        if (loginView != null) {
            loginView.setLinkClickListener(new com.att.astb.lib.core.auth.view.LinkClickListener() {
                @Override
                public void onLinkClick(int flag, Object params) {
                    String activityName;
                    if (flag == 0) {
                        com.att.astb.lib.util.LogUtil.log("forget userID");
                        switch (VariableKeeper.loginViewFlag) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                RequestData data = com.att.astb.lib.util.RequestFactory.forgotIdRequest();
                                WebViewProcessActivity.start(UserLoginCodeUIActivity.this, data);
                                if (com.att.astb.lib.analytics.AnalyticsManager.enabled) {
                                    activityName = data.getActivityName();
                                    if (com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker() != null) {
                                        com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker().trackAction(2, activityName);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        switch (VariableKeeper.loginViewFlag) {
                            case 0:
                            case 5:
                                RequestData data = com.att.astb.lib.util.RequestFactory.defaultForgotIdRequest();
                                WebViewProcessActivity.start(UserLoginCodeUIActivity.this, data);
                                if (com.att.astb.lib.analytics.AnalyticsManager.enabled) {
                                    String activityName1 = data.getActivityName();
                                    if (com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker() != null) {
                                        com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker().trackAction(2, activityName1);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    } else if (flag == 1) {
                        com.att.astb.lib.util.LogUtil.log("forget userPassword");
                        switch (VariableKeeper.loginViewFlag) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                RequestData rd = com.att.astb.lib.util.RequestFactory.forgotPasswordRequest();
                                WebViewProcessActivity.start(UserLoginCodeUIActivity.this, rd);
                                if (com.att.astb.lib.analytics.AnalyticsManager.enabled) {
                                    String activityName1 = rd.getActivityName();
                                    if (com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker() != null) {
                                        com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker().trackAction(3, activityName1);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        switch (VariableKeeper.loginViewFlag) {
                            case 0:
                            case 5:
                                RequestData data = com.att.astb.lib.util.RequestFactory.defaultForgotPasswordRequest();
                                WebViewProcessActivity.start(UserLoginCodeUIActivity.this, data);
                                if (com.att.astb.lib.analytics.AnalyticsManager.enabled) {
                                    activityName = data.getActivityName();
                                    if (com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker() != null) {
                                        com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker().trackAction(3, activityName);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    } else if (flag == 2) {
                        Log.d("ReAuth", "ReAuth FPW flag=" + flag);
                        switch (VariableKeeper.loginViewFlag) {
                            case 7:
                                RequestData data = com.att.astb.lib.util.RequestFactory.reAuthForgotPasswordRequest();
                                WebViewProcessActivity.start(UserLoginCodeUIActivity.this, data);
                                if (com.att.astb.lib.analytics.AnalyticsManager.enabled) {
                                    activityName = data.getActivityName();
                                    if (com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker() != null) {
                                        com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker().trackAction(3, activityName);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }

                }
            });
        }
    }



    /**
     * The guard runs on the calling thread before posting. A dialog that is already showing keeps
     * its current message, so the text passed in is dropped.
     */
    private void showProgress(final String message) {
        if ((progressDialog == null) || progressDialog.isShowing() || isFinishing()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.setMessage(message);
                progressDialog.show();
            }
        });
    }


    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window rectangle. Any other view returns false, so the keyboard stays up. The bounds are
     * exclusive: for a field at (40,300) sized 200x50, a touch at (100,320) is inside and gives
     * false, while (100,400) or exactly x=40 counts as outside and gives true.
     */
    private boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if ((view == null) || !(view instanceof EditText)) {
            return false;
        }
        int viewLocation[] = {0, 0};
        view.getLocationInWindow(viewLocation);
        int viewX = viewLocation[0];
        int viewY = viewLocation[1];
        int viewXBound = viewX + view.getWidth();
        int viewYBound = viewY + view.getHeight();
        // Compares the event's own coordinates with window coordinates, which works because the
        // activity receives the event before any child view offsets it.
        return !((event.getX() > viewX) && (event.getX() < viewXBound)
                && (event.getY() > viewY) && (event.getY() < viewYBound));
    }


    /**
     * Closes the keyboard on a finger-down outside the focused text field. The event is always
     * passed on to super, so the tapped widget still gets it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            final View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                // v is non-null here, because a null view makes the check above return false.
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Reads the intent extra under its exact key spelling. On any exception the failure is logged
     * and the field keeps its false default.
     */
    private void readNetworkAuthNFlag() {
        try {
            isNetworkAuthN = getIntent().getBooleanExtra("isNetwrokAuthN", false);
            com.att.astb.lib.util.LogUtil.log("the authN type is isNetwrokAuthN=>" + isNetworkAuthN);
        } catch (Exception exp) {
            com.att.astb.lib.util.LogUtil.log("checkNetworkAuthN:  Failed to get the Network authN", exp);
        }
    }

    /**
     * Only constructs the updater with the current config data; the instance is not kept. A
     * failure is logged and onCreate carries on.
     */
    private void updateConfig() {
        try {
            new com.att.astb.lib.util.ConfigUpdater(getApplicationContext(), VariableKeeper.configData);
        } catch (Exception e) {
            com.att.astb.lib.util.LogUtil.log("Update config service failed.", e);
        }
    }

    /**
     * The dialog cannot be dismissed by the back key or by a tap outside it; it closes through
     * hideProgress or onDestroy.
     */
    private void initProgressDialog() {
        progressDialog = new ProgressDialog(UserLoginCodeUIActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");
    }


    /**
     * Does nothing when there is no dialog, when it is not showing, or while the activity is
     * finishing; otherwise it clears the message and dismisses the dialog on the UI thread.
     */
    private void hideProgress() {
        if ((progressDialog == null) || (!progressDialog.isShowing()) || (isFinishing())) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.setMessage("");
                progressDialog.dismiss();
            }
        });
    }


    /**
     * Reads the view flag from the "attsdk_default" preferences, default 0, and writes it to
     * VariableKeeper.loginViewFlag before building the view. createActionHandler and the link
     * listener later read that global. Flag 0 and any value outside 0 to 7 give the default view.
     * Flag 7 builds the re-auth view from VariableKeeper.reAuthData.
     */
    private LoginView createLoginView() {
        SharedPreferences sharedPrefs = getSharedPreferences("attsdk_default", MODE_PRIVATE);
        VariableKeeper.loginViewFlag = sharedPrefs.getInt("LoginViewFlag", 0);
        if (VariableKeeper.loginViewFlag == 0) {
            return new DefaultLoginView(this);
        } else if (VariableKeeper.loginViewFlag == 1) {
            return new BrandedLoginView(this);
        } else if (VariableKeeper.loginViewFlag == 2) {
            return new CompactLoginView(this);
        } else if (VariableKeeper.loginViewFlag == 3) {
            return new ExtendedLoginView(this);
        } else if (VariableKeeper.loginViewFlag == 4) {
            return new ClassicLoginView(this);
        } else if (VariableKeeper.loginViewFlag == 5) {
            return new SimpleLoginView(this);
        } else if (VariableKeeper.loginViewFlag == 6) {
            return new MinimalLoginView(this);
        } else if (VariableKeeper.loginViewFlag == 7) {
            return new ReAuthLoginView(this, VariableKeeper.reAuthData);
        } else {
            return new DefaultLoginView(this);
        }
    }


    /**
     * Hands this activity to the registered token listener; does nothing when no listener is set.
     */
    private void launchTokenLogin() {
        if (VariableKeeper.tokenListener != null) {
            VariableKeeper.tokenListener.requestToken(UserLoginCodeUIActivity.this, UserLoginCodeUIActivity.this);
        }
    }

    /**
     * The order of steps matters: the progress dialog must exist before the SSO callback can show
     * it, and createLoginView must run before createActionHandler because it sets the flag the
     * handler switches on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        readNetworkAuthNFlag();
        
        updateConfig();
        
        // Publishes this instance globally; onDestroy sets it back to null.
        VariableKeeper.loginActivity = this;
        loginDisplayMode = com.att.astb.lib.util.CommonUtils.getMetaData("com.att.astb.lib.logindisplay.mode", "com.att.astb.lib.logindisplay.mode");
        if (loginDisplayMode == null || loginDisplayMode.equals("") == true) {
            loginDisplayMode = "sensor";
        }
        // Trimming is safe here, because the null and empty cases were replaced with "sensor"
        // above.
        loginDisplayMode = loginDisplayMode.trim();
        
        super.logDisplayMetrics();
        
        rootView = new ScrollView(UserLoginCodeUIActivity.this);
        
        initProgressDialog();
        
        loginView = createLoginView();
        ViewGroup.LayoutParams viewLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        
        com.att.astb.lib.core.auth.view.ActionHandler actionHandler = createActionHandler(VariableKeeper.loginViewFlag);
        loginView.setActionHandler(actionHandler);
        authPlugins = new com.att.astb.lib.core.auth.view.AuthPlugin[]{
                new com.att.astb.lib.core.auth.view.plugin.TokenCachePlugin(),
                new com.att.astb.lib.core.auth.view.plugin.TokenResultPlugin()
        };
        // Published globally as well, so code outside this activity can reach the same plugin
        // instances.
        VariableKeeper.authPlugins = authPlugins;
        
        loginView.setFocusListener(this);


        attachLoginViewListener(loginView);

        // Validates the input before any network work. The user ID is trimmed and must be at least
        // 5 characters and pass isValidUserId. The password is not trimmed and must be at least 6
        // characters. For example, "abc" brings up the invalid user ID alert, while "user01" with
        // "12345" brings up the invalid password alert. Alerts use Spanish text only when the
        // locale is SP; otherwise password and network alerts fall back to English and the user ID
        // alert to its default text.
        final com.att.astb.lib.core.auth.view.LoginListener loginPresenter = new com.att.astb.lib.core.auth.view.LoginListener() {
            @Override
            public void onLogin(final EditText userNameText,
                          final EditText passwordText, final boolean rememberMe) {
                final String userId = userNameText.getText().toString().trim(); 
                final String password = passwordText.getText().toString(); 
                // The locale is resolved once and cached, with EN used when CommonUtils returns
                // none.
                if (UserLoginCodeUIActivity.this.locale == null) {
                    
                    UserLoginCodeUIActivity.this.locale = com.att.astb.lib.util.CommonUtils.getLanguage(UserLoginCodeUIActivity.this); 
                    
                    if (UserLoginCodeUIActivity.this.locale == null) {
                        
                        UserLoginCodeUIActivity.this.locale = com.att.astb.lib.i18n.Language.EN;
                    }
                }
                
                if ((userId != null) && !"".equals(userId) && (userId.length() >= 5) && com.att.astb.lib.util.CommonUtils.isValidUserId(userId)) {
                    
                    if ((password == null) || "".equals(password) || (password.length() < 6)) {
                        String message = UserLoginCodeUIActivity.this.locale.name().equals(com.att.astb.lib.i18n.Language.EN.name()) ? com.att.astb.lib.i18n.Messages.INVALID_PASSWORD_EN : UserLoginCodeUIActivity.this.locale.name().equals(com.att.astb.lib.i18n.Language.SP.name()) ? com.att.astb.lib.i18n.Messages.INVALID_PASSWORD_SP : com.att.astb.lib.i18n.Messages.INVALID_PASSWORD_EN;
                        com.att.astb.lib.util.CommonUtils.showAlert(UserLoginCodeUIActivity.this,
                                "ERROR", message); 
                        return;
                    }
                    
                    if (!com.att.astb.lib.util.CommonUtils.isNetworkAvailable(UserLoginCodeUIActivity.this)) {
                        String message = UserLoginCodeUIActivity.this.locale.name().equals(com.att.astb.lib.i18n.Language.EN.name()) ? com.att.astb.lib.i18n.Messages.NO_NETWORK_EN : UserLoginCodeUIActivity.this.locale.name().equals(com.att.astb.lib.i18n.Language.SP.name()) ? com.att.astb.lib.i18n.Messages.NO_NETWORK_SP : com.att.astb.lib.i18n.Messages.NO_NETWORK_EN;
                        com.att.astb.lib.util.CommonUtils.showAlert(UserLoginCodeUIActivity.this,
                                "ERROR", message); 
                        return;
                    }
                    
                    // Credentials are stored globally only after every check has passed, just
                    // before token generation starts.
                    VariableKeeper.userId = userId; 
                    
                    VariableKeeper.password = password;
                    
                    showProgress("Loading..."); 
                    
                    com.att.astb.lib.core.auth.flow.TokenGenStateMachine.start(
                            new com.att.astb.lib.core.auth.flow.StateCallback() {
                        @Override
                        public void onStateChanged(com.att.astb.lib.core.auth.flow.State currentState, com.att.astb.lib.core.auth.response.Response returnVals) {
                            // Only TokenGenResponse results are handled here; other Response types
                            // pass through without hiding the progress dialog.
                            if (returnVals instanceof com.att.astb.lib.core.auth.response.TokenGenResponse) {
                                com.att.astb.lib.core.auth.response.TokenGenResponse tokenGenResponse = (com.att.astb.lib.core.auth.response.TokenGenResponse) returnVals;
                                
                                hideProgress();
                                // The web token is stored globally before checkResponse, so it is
                                // set even when the response is rejected.
                                VariableKeeper.atsWebToken = tokenGenResponse.getValue("atsWebToken");
                                if (com.att.astb.lib.util.CommonUtils.checkResponse(UserLoginCodeUIActivity.this, tokenGenResponse, "tokengen")) {
                                    String initialToken = tokenGenResponse.getValue("atsToken");
                                    // The bean pairs the returned atsToken with the trimmed user
                                    // ID and records a USER token from password login, along with
                                    // the remember-me choice.
                                    final com.att.astb.lib.core.auth.model.TokenBean tokenBean = new com.att.astb.lib.core.auth.model.TokenBean(initialToken, userId);
                                    tokenBean.setWebToken(VariableKeeper.atsWebToken);
                                    tokenBean.setTokenType(com.att.astb.lib.core.auth.model.TokenType.USER);
                                    tokenBean.setAuthMethod(com.att.astb.lib.core.auth.model.AuthMethod.IPW);
                                    tokenBean.setRememberMe(rememberMe);
                                    saveToken(tokenBean);
                                    // Plugins run after the token is saved, in array order: the
                                    // cache plugin first, then the result plugin.
                                    for (com.att.astb.lib.core.auth.view.AuthPlugin plugin : authPlugins) {
                                        plugin.onTokenReceived(tokenBean, UserLoginCodeUIActivity.this);
                                    }
                                    
                                    if (com.att.astb.lib.analytics.AnalyticsManager.enabled) {
                                        String activityName = com.att.astb.lib.util.CommonUtils.getActivityName(UserLoginCodeUIActivity.this, true);
                                        // The keep-signed-in preference becomes 1 or 0, and the
                                        // stored user-ID count defaults to 0 for the analytics
                                        // record.
                                        int keepSign = VariableKeeper.preferences.getBoolean("KeepMeSignedIn", false) ? 1 : 0;
                                        int totalIDs = VariableKeeper.preferences.getInt("totaluserids", 0);
                                        if (com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker() != null) {
                                            com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker().trackLogin(1, "0",
                                                    UserLoginCodeUIActivity.this,
                                                    VariableKeeper.userId, com.att.astb.lib.util.CommonUtils.getAppName(), com.att.astb.lib.util.CommonUtils.getAppVersion(), activityName
                                                    , VariableKeeper.environment.toString(), keepSign, totalIDs); 
                                        }
                                    }
                                    
                                }
                            }
                        }
                    }, userId, password, rememberMe, UserLoginCodeUIActivity.this);
                } else {
                    // Reached when the user ID is empty, shorter than 5 characters, or rejected by
                    // isValidUserId.
                    String message = UserLoginCodeUIActivity.this.locale.name().equals(com.att.astb.lib.i18n.Language.EN.name()) ? com.att.astb.lib.i18n.Messages.INVALID_USER_ID_EN : UserLoginCodeUIActivity.this.locale.name().equals(com.att.astb.lib.i18n.Language.SP.name()) ? com.att.astb.lib.i18n.Messages.INVALID_USER_ID_SP : com.att.astb.lib.i18n.Messages.INVALID_USER_ID_DEFAULT;
                    com.att.astb.lib.util.CommonUtils.showAlert(UserLoginCodeUIActivity.this,
                            "ERROR", message); 
                }

            }
        };

        loginView.setLoginListener(loginPresenter);
        View view = loginView.getView();
        rootView.addView(view);
        // Fill-viewport stretches the login view to the full height when its content is shorter
        // than the screen.
        rootView.setFillViewport(true);
        addContentView(rootView, viewLayoutParams);

        
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        int onePartScreenHeight = screenHeight / 5;

        
        // Tries SSO sign-in for this appId as soon as the screen is built. A null account or a
        // failure hands off to the token listener. A non-null account leads to no further action
        // in this callback. Start shows the progress dialog and finish hides it.
        com.att.astb.lib.login.token.sso.SsoAuthenticator authenticator = new com.att.astb.lib.login.token.sso.SsoAuthenticator();
        authenticator.setAppId(VariableKeeper.appId);
        authenticator.setCallback(new com.att.astb.lib.login.token.sso.SsoAuthenticator.Callback() {
            @Override
            public void onStart() {
                showProgress("Please Wait...");
            }

            @Override
            public void onResult(com.att.astb.lib.sso.model.SsoAccount ssoResponse) {
                if (ssoResponse == null) {
                    launchTokenLogin();
                }
            }

            @Override
            public void onFinish() {
                hideProgress();
            }

            @Override
            public void onFailure() {
                launchTokenLogin();
            }
        });
        authenticator.authenticate(this, false);
    }


    /**
     * Scrolls the root view down by 54% of its own height when the login view reports focus; for
     * example, a height of 1000 px scrolls to y = 540.
     */
    @Override
    public void onFocus() {
        com.att.astb.lib.util.LogUtil.log("i am onFocus");
        if (rootView == null) {
            com.att.astb.lib.util.LogUtil.log("UserLoginCodeUIActivity - onFocus -> rootView is null");
        }
        rootView.scrollTo(0, (int) (rootView.getHeight() * 0.54));
    }


    @Override
    public void inFocus() {
        com.att.astb.lib.util.LogUtil.log("i am inFocus");
    }

    /**
     * Saves the view flag beside the login view's own state, so both can be restored together.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("LoginViewFlag", VariableKeeper.loginViewFlag);
        com.att.astb.lib.util.LogUtil.log("the saved LoginViewFlag is:" + VariableKeeper.loginViewFlag);
        loginView.saveState(outState);
    }

    /**
     * Runs after onCreate, which has already rebuilt the view from preferences. The restored flag
     * replaces the global value and changes later link and action routing, but the view that was
     * already built stays. A missing key gives 0.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        VariableKeeper.loginViewFlag = savedInstanceState.getInt("LoginViewFlag");
        com.att.astb.lib.util.LogUtil.log("the Restore LoginViewFlag is:" + VariableKeeper.loginViewFlag);
        loginView.restoreState(savedInstanceState);
    }

    /**
     * The finishLogin flag is cleared before finish(), so one request closes the screen only once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (com.att.astb.lib.analytics.AnalyticsManager.enabled) {
            if (com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker() != null) {
                com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker().onResume(UserLoginCodeUIActivity.this);
            }
        }
        
        if (VariableKeeper.finishLogin) {
            VariableKeeper.finishLogin = false;
            finish();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (com.att.astb.lib.analytics.AnalyticsManager.enabled) {
            if (com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker() != null) {
                com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker().onPause();
            }
        }
    }



    /**
     * Releases the token listener, clears the global activity reference, dismisses the dialog and
     * destroys the view. It then resets VariableKeeper and the flow state, so a new login starts
     * from empty shared state.
     */
    @Override
    protected void onDestroy()
    {
        com.att.astb.lib.util.LogUtil.log("remove tokenListener from VariableKeeper...");
        if (VariableKeeper.tokenListener != null) {
            VariableKeeper.tokenListener.release();
        }
        
        VariableKeeper.loginActivity = null;
        
        if(progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        if (loginView != null) {
            loginView.destroy();
            loginView = null;
        }

        VariableKeeper.reset();

        loginView = null;

        rootView = null;

        locale = null;

        authPlugins = null;

        com.att.astb.lib.core.auth.flow.state.FlowStateHolder.getInstance().clear();
        super.onDestroy();
    }



    /**
     * Only logs the current orientation, then defers to super; Android calls this only for
     * configuration changes the activity handles itself.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            com.att.astb.lib.util.LogUtil.log("landscape");
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            com.att.astb.lib.util.LogUtil.log("portrait");
        }
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends a cancelled LoginResult with code 0, then returns super's result so the
        // normal back handling still follows.
        if (keyCode == event.KEYCODE_BACK) {
            com.att.astb.lib.core.auth.model.LoginResult requestBean = new com.att.astb.lib.core.auth.model.LoginResult();
            requestBean.setCancelled(true);
            com.att.astb.lib.util.CommonUtils.sendResult(this, requestBean, 0);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Lets super handle back first, then cancels the re-auth view if that is the one shown. When
     * analytics is enabled and a tracker exists, it records the exit as login result -1 with code
     * "-1" and passes the fixed values 1 and 1 for the last two arguments.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        com.att.astb.lib.util.LogUtil.log("UserLoginCodeUI Back button pressed");
        if( loginView instanceof ReAuthLoginView){
            ((ReAuthLoginView) loginView).cancel();
        }
        String activityName;
        if (com.att.astb.lib.analytics.AnalyticsManager.enabled) {
            activityName = com.att.astb.lib.util.CommonUtils.getActivityName(UserLoginCodeUIActivity.this, true);
            if (com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker() != null) {
                com.att.astb.lib.analytics.AnalyticsManager.getInstance().getTracker().trackLogin(-1, "-1",
                        UserLoginCodeUIActivity.this,
                        VariableKeeper.userId, com.att.astb.lib.util.CommonUtils.getAppName(), com.att.astb.lib.util.CommonUtils.getAppVersion(), activityName
                        , VariableKeeper.environment.toString(), 1, 1);
            }
        }
    }
}
