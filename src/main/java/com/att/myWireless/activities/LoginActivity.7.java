package com.att.myWireless.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Switch;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.att.astb.lib.login.silentlogin.SilentLoginListener;
import com.att.astb.lib.ui.auth.callback.AuthCallback;
import com.att.myWireless.R;
import com.att.myWireless.analytics.AnalyticsTracker;
import com.att.myWireless.analytics.ServiceLocator;
import com.att.myWireless.controls.MyEditText;
import com.att.myWireless.data.AppInfo;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.data.UserSession;
import com.att.myWireless.fragments.CboFragment;
import com.att.myWireless.fragments.FragmentFactory;
import com.att.myWireless.fragments.QuickViewFragment;
import com.att.myWireless.helpers.CboDataHelper;
import com.att.myWireless.helpers.NotificationHelper;
import com.att.myWireless.helpers.SearchHelper;
import com.att.myWireless.model.AccountSwitchListener;
import com.att.myWireless.model.AccountType;
import com.att.myWireless.model.AuthTxn;
import com.att.myWireless.model.ConfigManager;
import com.att.myWireless.model.rating.RatingPrompt;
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
import com.att.myWireless.session.SessionManager;
import com.att.myWireless.utils.DeviceUtils;
import com.att.myWireless.utils.WebViewUpdateHelper;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.google.android.exoplayer2.ag;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

/**
 * Hosts the native and web login flow. It also receives the service, download, notification and
 * React back-button callbacks named in the implements list, so most login state lives in fields
 * shared across those entry points.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener,
        AuthCallback, SilentLoginListener, MyEditText.OnEndEditListener, AccountSwitchListener, AlertsCallback,
        ServiceCallback ,
		CboResultListener ,
        ServiceCallbackD  , ServiceCallbackE,
		BroadcastListener,
		DownloadListener,
		NotificationListener,
		OrderTrackerListener,
		TatsTokenListener,
		TermsAndConditionsListener ,
        PDFDownloadListener,
        PdfCallbackB,
		TimeZoneListener,
          DefaultHardwareBackBtnHandler {
	public static boolean alertCheckPending;
	public static boolean storeUpgradePending;
	public static String storeUpgradeAction = "GoToStoreUpgrade";
	public static boolean activityFinishing;
	public static boolean cboDataPending;
	public static boolean accountLinked;
	public static boolean touchIdEnabled;
	public static boolean promptPending;
	public static boolean relaunchPending;
	public SessionManager sessionManager;
	private Stack<Integer> backStack;
	private MenuItem selectedMenuItem;
	private SearchHelper searchHelper;
    public ThinNativeWebAppInterface webAppInterface;
	private boolean accountSwitched2;
	private boolean accountSelectionShown;
	private volatile String lastPassword = "";
	private AppPreferences accountData = null;
	private ProgressDialog progressDialog = null;
	final Handler handler = new Handler();
	private boolean isAutoLoginDisabled = false;
	public boolean accountsLoaded = false;
	private String forwardUrl = "";
	private String lastTitle = "";
	private ag exoPlayer = null;

	/**
	 * Exposed to page script in a WebView. Its methods run on a WebView thread, not the UI thread,
	 * so work is posted through a Handler bound to the thread that built this bridge.
	 */
	private class JavaScriptBridge {
		private Handler handler = new Handler();

		JavaScriptBridge() {
		}

		@JavascriptInterface
		public void clickOnAndroid(final String number) {
			// Any exception from onDataReceived is swallowed, so a script call never propagates an
			// error back into the page.
			handler.post(new Runnable() {
				@Override
				public void run() {
					try {
						String message = "10 digit number:" + number;
						LoginActivity.this.onDataReceived(message);
					} catch (Exception e) {
					}
				}
			});
		}
	}

	/**
	 * Gets the touch id enabled flag.
	 *
	 * @return the touch id enabled flag
	 */
	private String getTouchIdEnabledFlag() {
		// Returns "1" or "0" for use as an analytics value. accountData must be set before this is
		// called, since the field starts as null.
		return (accountData.isTouchIdEnabled() ? "1" : "0");
	}

	/**
	 * Process pending login.
	 */
	protected void processPendingLogin() {
		// Two paths. accountSelectionShown is set by buildLoginUrl only on the prepaid EToken
		// path, and then the EULA must be settled before login. Otherwise any CBO token carried by
		// the auth transaction is handled.
		if (accountSelectionShown && !accountSwitched2) {
			accountSelectionShown = false;

			boolean prepaidGoPhoneCustomer = false;

			// Check whether a matching prepaid account already accepted the EULA.
			Iterator<UserSession> it = accountData.getAccounts().iterator();
			// Only the first saved prepaid account with the same login id decides the outcome.
			// Accounts with a null login id are skipped, and currentAccount's login id must be
			// non-null.
			while (it.hasNext()) {
				UserSession cursess = it.next();
				if (cursess.getLoginId() != null) {
					if (cursess.getAccountType().equals(AccountType.Prepaid.toString())) {
						if (currentAccount.getLoginId().equals(cursess.getLoginId())) {
							prepaidGoPhoneCustomer = cursess.isEulaAccepted();
							break;
						}
					}
				}
			}

			// Acceptance is written back so later logins for this account skip the dialog.
			if (currentAccount.isEulaAccepted() || prepaidGoPhoneCustomer) {
				currentAccount.setEulaAccepted(true);
				accountData.saveAccount(currentAccount);

				submitLogin();
				syncLoginState();
			} else {
				// The progress dialog is dismissed first so it does not sit over the modal EULA
				// dialog.
				dismissProgressDialog();

				final LayoutInflater factory = LayoutInflater.from(this);
				final View eulaLayout =
						factory.inflate(R.layout.new_prepaid_eula, null);
				final AlertDialog alertDialog = new AlertDialog.Builder(this).create();

				// Neither back nor an outside tap closes the dialog, so it ends only through
				// Continue or Cancel.
				alertDialog.setCancelable(false);
				alertDialog.setCanceledOnTouchOutside(false);

				alertDialog.setView(eulaLayout);

				final Switch agreementSwitch = (Switch) eulaLayout.findViewById(R.id.prepaidAgreementSwitch);

				eulaLayout.findViewById(R.id.continueBtn)
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Continue submits the login whether or not the switch is checked.
								// Only a checked switch records acceptance, so an unchecked
								// Continue shows the dialog again next time.
								if (agreementSwitch.isChecked()) {
									currentAccount.setEulaAccepted(true);
									accountData.saveAccount(currentAccount);
									AnalyticsTracker.trackAction("Mbl-myApp Login GoPhone Redirect Modal Pg",
											"/virtual/gophoneredirect", "Body", "Continue", null);
								}
								if (alertDialog != null) {
									alertDialog.dismiss();
								}

								submitLogin();
								syncLoginState();
							}
						});

				eulaLayout.findViewById(R.id.cancelBtn)
						.setOnClickListener(new View.OnClickListener() {
							// Cancel submits nothing and leaves the login state where it was.
							@Override
							public void onClick(View v) {
								if (alertDialog != null) {
									alertDialog.dismiss();
								}
								AnalyticsTracker.trackAction("Mbl-myApp Login GoPhone Redirect Modal Pg",
										"/virtual/gophoneredirect", "Body", "Cancel", null);
							}
						});

				AnalyticsTracker.trackPage("/virtual/gophoneredirect", "nativeLogin",
						"Mbl-myApp Login GoPhone Redirect Modal Pg", null);

				alertDialog.show();
			}
		} else {
			AuthTxn txn = authSession.getAuthTxn();
			if ((txn != null) && (!TextUtils.isEmpty(txn.getCboToken()))) {

				// The flag is raised before the JSON is checked, so it stays true even when the
				// result below is -1.
				cboDataAvailable = true;
				String cboJson = CboDataHelper.buildCboJson(currentAccount.getLoginId(), txn.getCboToken());
				Bundle bundle = new Bundle();
				bundle.putString("cboJSON", cboJson);

				// Result code 0 is passed only when the built JSON contains "CBO_Data". Anything
				// else, including an empty string, is passed as -1.
				if (!TextUtils.isEmpty(cboJson) && cboJson.contains("CBO_Data")) {
					onCboDataResult(0, bundle);
					// A ready deep link takes precedence over the ad-works flag, which must parse
					// as the string "true" in any case.
					if (!TextUtils.isEmpty(deepLinkUrl) && deepLinkReady) {
						syncLoginState();
					} else if (txn.getAdWorksFlag() != null && Boolean.parseBoolean(txn.getAdWorksFlag()) == true) {
						openUrl("ADWORKSINTERCEPTOR", true, null, true, false, null, false);
					}
				} else {
					onCboDataResult(-1, bundle);
				}
			} else {
				if (txn != null && txn.getAdWorksFlag() != null && Boolean.parseBoolean(txn.getAdWorksFlag()) == true) {
					openUrl("ADWORKSINTERCEPTOR", true, null, true, false, null, false);
				} else {
					syncLoginState();
				}
			}
		}
		// Both flags are reset on every path. In the EULA branch this happens as soon as the
		// dialog is shown, before the user answers.
		accountSwitched2 = false;
		accountSelectionShown = false;
	}

	/**
	 * A null URL, from a missing transaction or a prepaid transaction without an EToken, restarts
	 * login instead of loading anything.
	 */
	private void submitLogin() {
		onDataReceived(accountData);
		String url = buildLoginUrl("MFAUTHLOGIN_ANDROID", authSession.getAuthTxn(), useSlidLogin);
		hasForwardUrl = false;
		storeUpgradePending = false;
		if (url == null) {
			restartLogin();
		} else {
			String userId = "";
			HashMap<String, String> map = new HashMap<>();
			// A login id typed into the form wins over the stored account's id.
			if (collectLoginInput().getLoginId() != null && !"".equals(collectLoginInput().getLoginId())) {
				userId = collectLoginInput().getLoginId();
				map.put("login_id", userId);
			} else {
				map.put("login_id", currentAccount.getLoginId());
			}
			map.put("passwordSaved", getPasswordSavedFlag());

			if (isTouchIdLogin()) {
				HashMap<String, String> data = new HashMap<>();
				data.put("touchIdEnabledFlag", getTouchIdEnabledFlag());
				// accountSwitched2 selects which analytics page name the touch-ID submit is
				// recorded under.
				if (accountSwitched2)
					AnalyticsTracker.trackEvent("Mbl-myApp Login Pg", "/virtual/login", "nativeLogin", "Log in",
							"Body", "Mbl-myApp_Login_SUB", "-1", getPasswordSavedFlag(), data);
				else AnalyticsTracker.trackEvent("Mbl-myApp New Account Login Pg", "/virtual/login", "nativeLogin",
						"Log in", "Body", "Mbl-myApp_Login_SUB", "-1", getPasswordSavedFlag(), data);
			} else {
				AuthTxn txn = authSession.getAuthTxn();
				// Prepaid is decided from the transaction's account type, compared without case.
				boolean isPrepaidDevice = (txn != null) && AccountType.Prepaid.toString().equalsIgnoreCase(txn.getAccountType());
				if (isPrepaidDevice) {
					HashMap<String, String> info = new HashMap<>();
					info.put("user.account.ctn", txn.getUserId());
					info.put("user.login.type", "CTN");
					info.put("user.login.id", currentAccount.getLoginId());

					if (accountSwitched2) {
						AnalyticsTracker.trackEvent("Mbl-myApp Login Pg", "/virtual/gophoneenterpassword",
								"nativeLogin", "Log in", "Body", "MyApp_Login_PrePaid_Submit",
								null, getPasswordSavedFlag(), info);
					}
				}

				// Prepaid logins use their own screen. Others load the URL in the login web view
				// and hide the native layout.
				if (isPrepaidDevice) {
					dismissProgressDialog();
					openPrepaidLogin(url);
				} else {
					loadLoginUrl(url);
					setLoginLayoutHidden(true);
					showWebContent();
					// A failed update check is ignored so it never blocks the login.
					try {
						if (WebViewUpdateHelper.isUpdateRequired()) {
							showWebViewUpdateDialog();
						}
					} catch (Exception x) {
					}
				}
			}
		}
	}

	// Returns true if the service id is known to us.
	private static boolean isKnownServiceId(String serviceId) {
		// Null or blank ids are never known. A match is a substring found anywhere, not only at
		// the start, and an empty prefix list rejects every id.
		if (serviceId == null)
			return false;
		else if (DeviceUtils.isBlank(serviceId))
			return false;
		else {
			for (String prefix : ConfigManager.getInstance().getConfig().getServiceIdPrefixes()) {
				if (serviceId.contains(prefix))
					return true;
			}
			return false;
		}
	}


    /**
     * Maps three account types to login-type codes, e.g. Wireless becomes "MOBILE". Any other type
     * is returned unchanged, and null returns null.
     */
    private  String toLoginType(String acctType) {
		if (acctType == null)
			return null;
		if (acctType.equals(AccountType.Wireless.toString())) {
			acctType = "MOBILE";
		} else if (acctType.equals(AccountType.Wireline.toString())) {
			acctType = "TELCO";
		} else if (acctType.equals(AccountType.Uverse.toString())) {
			acctType = "UVERSE";
		}
		return acctType;
	}

	/**
	 * Returns null when txn is null, or when it is prepaid with no EToken. Building has side
	 * effects: it may set accountSelectionShown, hasForwardUrl and forwardUrlConsumed. It also
	 * clears useAlternateLoginUrl, the clear-Mks flag, forwardUrl and lastTitle.
	 */
	protected String buildLoginUrl(String refID, AuthTxn txn, boolean useSLID) {
		if (txn == null)
			return null;

		String finalUrl;
		// Bind refId, ssn, and username
		String refid = refID;

		String ssn = txn.getServerId();
		String bestssn = txn.getBestSsn();
		String udid = AppInfo.getUdid();
		String username = txn.getUserId();
		String accountType = txn.getAccountType();

		// Encoding runs in order. If one call throws, for example on a null value, earlier values
		// stay encoded and the rest are used raw.
		try {
			ssn = URLEncoder.encode(txn.getServerId(), "UTF-8");
			bestssn = URLEncoder.encode(txn.getBestSsn(), "UTF-8");
			udid = URLEncoder.encode(AppInfo.getUdid(), "UTF-8");
			username = URLEncoder.encode(txn.getUserId(), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (AccountType.Prepaid.toString().equalsIgnoreCase(accountType)) {
			if (!TextUtils.isEmpty(txn.getEToken()))
			{
				// Makes the next processPendingLogin take the EULA path. The EToken is appended
				// without encoding.
				accountSelectionShown = true;
				finalUrl = "https://login.example/websc/login.html?EToken=" + txn.getEToken();
			} else {
				return null;
			}

		}
		else {
			StringBuffer url = new StringBuffer();

				if(useAlternateLoginUrl) {
					url.append(ConfigManager.getInstance().getConfig().getAlternateLoginUrl());
				}else {
					url.append(ConfigManager.getInstance().getConfig().getLoginUrl());
				}
			// The alternate login URL is used for one build only.
			useAlternateLoginUrl=false;
			url.append("?refId=" + refid);
            url.append("&srvrId=");
            url.append(ssn);
			if (useSLID) {
				url.append("&lgnType=");
                url.append("SLID");
				url.append("&isCTNAlias=true");
			} else {
				url.append("&lgnType=");
                url.append(toLoginType(accountType));
			}
			url.append("&bestSsn=");
			url.append(bestssn);
			url.append("&udid=");
			url.append(udid);
			url.append("&osVrsn=");
			url.append(AppInfo.getOsVersion());
			url.append("&appVer=");
			url.append("6.9.3");
			url.append("&lang=");
			url.append(AppInfo.getLanguage());
			url.append("&isHdr=");
			url.append("FALSE");
			url.append("&isFtr=");
			url.append("FALSE");
			url.append("&passwordSavedFlag=");
			url.append(getPasswordSavedFlag());
			url.append("&wtAppVer=");
			url.append(AppInfo.getWtAppVersion());
			url.append("&loginId=");
			url.append(username);
			url.append("&isPreviousBillPDFSupported=true");
			// The cboDataReceived parameter is sent only when CBO data was received, and is
			// omitted otherwise rather than sent as false.
			if (!cboDataNotReceived) {
				url.append("&cboDataReceived=true");
			}

			// isACH is sent only on devices that report a camera.
			if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
				url.append("&isACH=true");
			}

			AppPreferences appPreferences = new AppPreferences(this);
			// The clear-Mks request is sent as TRUE once and then cleared, so a rebuilt URL sends
			// FALSE.
			if (appPreferences.isClearMksPending()) {
				url.append("&cMks=TRUE");
				appPreferences.setClearMksPending(false);
			} else {
				url.append("&cMks=FALSE");
			}

			NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext());
			String deviceId = notificationHelper.getDeviceId();
			// The device id is appended without URL encoding.
			if (!TextUtils.isEmpty(deviceId)) {
				url.append("&dId=");
				url.append(deviceId);
			}

			Intent intent = getIntent();
			String turl = getForwardUrl(intent);
			String omnitrack = getOmnitureTrack(intent);
			String forwardUrlType = getForwardUrlType(intent);
			processIntentExtras(intent);

			if (!TextUtils.isEmpty(turl) || !TextUtils.isEmpty(forwardUrl)
					|| !TextUtils.isEmpty(lastTitle)) {
				hasForwardUrl = true;
				forwardUrlConsumed = true;
				if (isHomeShown())
					resetHomeState();

				String target;
				if(!TextUtils.isEmpty(forwardUrlType)){

					Map<String,String> urlMap = new HashMap<>();
					if(forwardUrlType.equalsIgnoreCase("FULL")){
						target = turl;
					}else if(forwardUrlType.equalsIgnoreCase("RELATIVE")){
						target = ConfigManager.getInstance().getConfig().getBaseUrl() + turl;
					}else{
						target = turl;
					}

				}else{
					if (!TextUtils.isEmpty(forwardUrl))
						target = forwardUrl;
					else if (!TextUtils.isEmpty(lastTitle))
						target = lastTitle;
					else
						target = turl;
				}

				try {
					// Any exception here skips the passthrough and tracking parameters, but the
					// URL built so far is still returned.
					if(turl.equalsIgnoreCase(storeUpgradeAction) && !TextUtils.isEmpty(storeUpgradeParams)) {
						url.append("&passthroughUri=");
						url.append(URLEncoder.encode(target, "UTF-8"));
						url.append(storeUpgradeParams);
					}
					else if (target.contains("http")) {
							url.append("&passthroughUri=UrlRedirect");
							url.append("&url=");
							url.append(URLEncoder.encode(target,"UTF-8"));
					} else {
                        url.append("&passthroughUri=");
                        url.append(URLEncoder.encode(target, "UTF-8"));
                    }

                    if (!TextUtils.isEmpty(omnitrack))
						url.append("&" + omnitrack);
				} catch (Exception e) {
				}
				// Forward values are consumed here so the next build does not repeat them.
				forwardUrl = "";
				lastTitle = "";
			} else {
				hasForwardUrl = false;
				try {
					// A deep link takes precedence over an ad-works URI, and both suppress
					// login-submit reporting. deepLinkParams is appended verbatim with no
					// separator added, unlike adWorksParams, which gets a leading "&".
					if (!TextUtils.isEmpty(deepLinkUrl)) {
						url.append("&skipLoginSubReporting=true");
						if (deepLinkUrl.contains("http"))
                        {
							url.append("&passthroughUri=UrlRedirect&url=");
							url.append(URLEncoder.encode(deepLinkUrl, "UTF-8"));
							if (!TextUtils.isEmpty(deepLinkParams))
								url.append(deepLinkParams);
						} else {
                            // A deep link without "http" is appended unencoded.
                            url.append("&passthroughUri="+deepLinkUrl);
                            if (!TextUtils.isEmpty(deepLinkParams))
                                url.append(deepLinkParams);
                        }
					}
					else if (!TextUtils.isEmpty(adWorksUri)) {
						url.append("&skipLoginSubReporting=true");
						url.append("&passthroughUri=");
						url.append(URLEncoder.encode(adWorksUri, "UTF-8"));
						if (!TextUtils.isEmpty(adWorksParams))
							url.append("&" + adWorksParams);
					}
				} catch (Exception e) {
				}
			}
			finalUrl = url.toString();
		}
		return finalUrl;
	}

    @Override
    public void onStop() {

        // Dialogs are dismissed before the activity stops so their windows are not leaked.
        if (sessionManager != null)
            sessionManager.stop();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (progressDialog != null)
            progressDialog.dismiss();

        super.onStop();
        // Set on every stop, including moving to the background, and kept in a static field so
        // other classes can read it.
        activityFinishing = true;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        hideKeyboard();

        if( exoPlayer !=null)
        {
            exoPlayer.F();
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public void onBackPressed() {
		hideKeyboard();
        // An open search overlay takes priority over all other back handling.
        if (DeviceUtils.isSearchEnabled() && searchHelper != null
                && findViewById(R.id.search_suggestions_overlay).getVisibility() == View.VISIBLE) {
            closeSearch(true);
        } else {
            FragmentManager fm = getSupportFragmentManager();

            int backStackSize = fm.getBackStackEntryCount();
            // With no fragments on the stack, back falls through to web view and login navigation.
            if (backStackSize == 0) {
                handleBackNavigation();
            } else {
                FragmentManager.BackStackEntry topFragment = fm.getBackStackEntryAt((backStackSize - 1));
                if ((topFragment.getName()).equalsIgnoreCase("overviewFragSubChildShowTransaction")) {
                    fm.popBackStack();
                    Fragment f = fm.findFragmentByTag("overviewFragment");
                    if (f != null) {
                        // The analytics page for the back action depends on which overview
                        // fragment is showing.
                        if (f instanceof QuickViewFragment) {
                            AnalyticsTracker.trackAction("Mbl-myApp CBO Usage Details Pg",
                                    "/virtual/quickviewusagedetails", "Header", "Back",
                                    AnalyticsTracker.getContextData());
                        } else {
                            AnalyticsTracker.trackAction("Mbl-myApp CBO Usage Details Pg",
                                    "/virtual/cbousagedetails", "Header", "Back",
                                    AnalyticsTracker.getContextData());
                        }
                        if (f instanceof CboFragment) {
                            CboFragment fv = (CboFragment) f;
                            boolean showRatingPopUp = fv.shouldShowRatingPrompt(this, null, true);

                            if (showRatingPopUp) {
                                RatingPrompt.show(this, accountData);
                                AnalyticsTracker.trackEvent("Mbl-myApp CBO Usage Details Pg", "", "", "",
                                        "", "myApp_CBO_RateAppTrigger_System_Sub", "null",
                                        null, AnalyticsTracker.getContextData());
                            }

                            if ((getSupportFragmentManager().getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName())
                                    .equalsIgnoreCase("overviewFragChildShowTransaction")) {
                                fv.showChildDetails();
                            } else {
                                fv.showMainDetails();
                            }
                        } else {
                            // The overview fragment is assumed to be a CboFragment or a
                            // QuickViewFragment. Any other type fails this cast.
                            QuickViewFragment fv = (QuickViewFragment) f;

                            boolean showRatingPopUp = shouldShowBillPrompt(this, null, true);

                            if (showRatingPopUp) {
                                RatingPrompt.show(this, accountData);
                            }

                            if ((getSupportFragmentManager().getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName())
                                    .equalsIgnoreCase("overviewFragChildShowTransaction")) {
                                fv.showChildDetails();
                            } else {
                                fv.showMainDetails();
                            }
                        }

					}else {
						// Without an overview fragment, back returns to a fresh login screen.
						resetHomeState();
						dismissProgressDialog();
						setLoginVisible(Boolean.valueOf(true));
						hideAlertPreview();
						restartLogin();
					}
                } else if ((topFragment.getName()).equalsIgnoreCase("overviewFragChildShowTransaction") ||
                        topFragment.getName().equalsIgnoreCase("overviewFragIRUDiscountShowTransaction")) {
                    fm.popBackStack();
                    Fragment f = fm.findFragmentByTag("overviewFragment");
                    if (f != null) {
                        if (f instanceof CboFragment) {
                            ((CboFragment) f).showMainDetails();
                        } else {
                            ((QuickViewFragment) f).showMainDetails();
                        }

                        boolean showRatingPopUp = shouldShowBillPrompt(this, null, true);

                        if (showRatingPopUp)
                            RatingPrompt.show(this, accountData);
                    }
                    else {
                        resetHomeState();
                        dismissProgressDialog();
                        setLoginVisible(Boolean.valueOf(true));
                        hideAlertPreview();
                        restartLogin();
                    }
                } else if ((topFragment.getName()).equalsIgnoreCase("overviewFragMainShowTransaction")) {
                    showSignOutDialog();
                } else if ((topFragment.getName()).equalsIgnoreCase("overviewFragTrackerShowTransaction")) {
                    closeTrackerFragment();
                } else if (topFragment.getName().equalsIgnoreCase("AlertsFragmentShowTransaction")) {
                    clearAlerts();
                    clearSelectedIndex();
                } else if (topFragment.getName().equalsIgnoreCase("payBillFragStepTwoShowTransaction")) {

                    getSupportFragmentManager().popBackStack();
                    Fragment f = getSupportFragmentManager().findFragmentByTag("payBillFragment");
                    if (f != null) {
                        ((FragmentFactory) f).returnToStepOne();
                    }

                } else if ((topFragment.getName()).equalsIgnoreCase("payBillFragShowTransaction")) {
                    closePayBillFragment();
                } else if (topFragment.getName().equalsIgnoreCase("shopLanderFragMainShowTransaction") ||
                        topFragment.getName().equalsIgnoreCase("supportLanderFragMainShowTransaction")) {
                    // Lander screens offer sign-out when ServiceLocator reports enabled or a home
                    // screen exists. Otherwise the activity finishes.
                    if (ServiceLocator.getInstance().isEnabled() || hasHomeScreen) {
                        showSignOutDialog();
                    } else {
                        finish();
                    }
                } else if (topFragment.getName().equalsIgnoreCase("moreFragmentShowTransaction")) {
                    showSignOutDialog();
                } else {
                    // Unrecognised entries are simply popped.
                    getSupportFragmentManager().popBackStack();
                }
            }
        }

    }

	/**
	 * Checks run in a fixed order: search overlay, services web view, login web view, fullscreen
	 * custom view, then the native login back stack.
	 */
	private void handleBackNavigation() {
		if (DeviceUtils.isSearchEnabled() && searchHelper != null
				&& findViewById(R.id.search_suggestions_overlay).getVisibility() == View.VISIBLE) {
			closeSearch(true);
		} else if (isServicesWebViewShown()) {
			// Fullscreen video is closed before web history is walked.
			if (chromeClient != null) {
				if (chromeClient.isCustomViewShown()) {
					chromeClient.onHideCustomView();
				}
			}
			if (servicesWebView != null && servicesWebView.canGoBack()) {
				servicesWebView.goBack();
			} else {
				// Once web history is exhausted, the nav selection is cleared. A rating prompt is
				// possible only while the services tab is selected.
				selectNavItem((MenuItem) null, false);
				if (bottomNavigationView.getSelectedItemId() == R.id.services_item &&
						shouldShowBillPrompt(this, null, true)) {
					RatingPrompt.show(this, accountData);
				}
			}
			closeSearch(true);

			alertCheckPending = false;
		} else if (isLoginWebViewShown()) {
			if (loginWebView != null && loginWebView.canGoBack()) {
				loginWebView.goBack();
			} else {
				setLoginWebViewVisible(false);
				refreshLoginPage();
				alertCheckPending = false;
			}
		} else if (chromeClient != null && chromeClient.isCustomViewShown()) {
			chromeClient.onHideCustomView();
		} else {
			// With auto-login disabled and touch ID on, back offers the turn-off-password dialog
			// instead of navigating.
			if (isAutoLoginDisabled && accountData.isTouchIdEnabled() && !isTouchIdPromptShowing()) {
				showTurnOffPasswordDialog(false, false, true);
			} else if (backStack.size() > 0) {
				// elementAt(0) reads the bottom of the stack, not the top. Only values 1 to 3
				// record a page and go back; any other value does nothing.
				switch (backStack.elementAt(0)) {
					case 1:
						AnalyticsTracker.trackPage("/virtual/login", "nativeLogin",
								"Mbl-myApp New Account Login Pg", null);
						goBack();
						break;
					case 2:
						AnalyticsTracker.trackPage("/virtual/login", "nativeLogin",
								"Mbl-myApp Login Pg", null);
						goBack();
						break;
					case 3:
						AnalyticsTracker.trackPage("/virtual/login", "nativeLogin",
								"Mbl-myApp Login Pg", null);
						goBack();
						break;
					default:
						break;
				}
			}
			closeSearch(true);
			alertCheckPending = false;
		}
	}

}
