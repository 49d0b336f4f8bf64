/*
 * Runs a username and password sign-in inside a WebView. onCreate posts the credentials, device
 * metadata, shape headers and optional transaction id to the authorize endpoint, and the
 * WebViewClient checks each page start for the app redirect URI or an access_token parameter.
 * fetchToken splits that URL into parameters and then does one of three things: returns an access
 * token to the caller, exchanges an authorization code through getRefreshToken, or opens an error
 * URI in a browser. getRefreshToken verifies the ID token, builds a Token from its claims and
 * hands it to the LoginActivity listener when one is set, or to SystemUtil otherwise. finish
 * dismisses both progress dialogs, which MyWebChromeClient shows and hides as pages load.
 */
package com.att.astb.lib.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.att.astb.lib.LayoutConstants;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.comm.util.beans.AuthenticationType;
import com.att.astb.lib.comm.util.beans.ResponseItemBean;
import com.att.astb.lib.comm.util.beans.SDKDeliveryBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.jwt.JwtVerifier;
import com.att.astb.lib.jwt.VerificationResult;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.services.TokenUpdateTask;
import com.att.astb.lib.sso.model.SsoUserInfo;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.ClientLogSender;
import com.att.astb.lib.util.DeviceMetadata;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.common.beans.AccountTypes;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.ClientAppInforBean;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.utils.MyError;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Activity for handling web-based authentication and interstitial login flows (such as ID & Password).
 * <p>
 * This activity loads the authentication UI inside a WebView, posts the required parameters and shape headers
 * with the request, and processes the OAuth redirect containing tokens.
 *
 * @see BaseActivity
 * @see com.att.astb.lib.util.SystemUtil for common utilities (token fetching, dialogs, headers).
 * @see com.att.astb.lib.services.TokenUpdateTask for token update logic.
 * @see android.webkit.WebView for the web interface.
 */
public class LoginInterstitialWebActivity extends BaseActivity {

	private static final String TAG = "SDKWebview - ";
	/**
	 * Intent extra keys a caller uses to pass the auth progress token, client id, error code, user
	 * id and password into this activity; SHAPE_HEADERS is not read in this class.
	 */
	public static final String AUTH_PROGRESS_TOKEN = "auth_progress_token";
	public static final String CLIENT_ID = "client_id";
	public static final String SHAPE_HEADERS = "shape_headers";
	public static final String ERROR_CODE = "errorCode";
	public static final String USER_ID = "userID";
	public static final String PASSWORD = "password";

	/**
	 * Set from the intent in onCreate, becoming null when the extra is missing or empty, and sent
	 * as the auth_progress_token form field.
	 */
	private String authProgressToken = "";
	/**
	 * Intent-supplied code that getRefreshToken checks against "205.5" to choose which claim
	 * becomes the token's user id.
	 */
	private String errorCode;

	/**
	 * Created only when the redirect URI is reached, so finish must null-check it.
	 */
	private Dialog mProgressDialog;
	private Dialog pageProgressDialog;
	private String userID = "";
	WebView mWebView;

	/**
	 * A copy of SystemUtil's shape headers for shapeSecurity, rebuilt in onCreate for the form
	 * body and again in getRefreshToken for the token request; null when SystemUtil has none.
	 */
	private HashMap<String, String> shapeHeaders;

	/**
	 * Clears all WebView cookies.
	 */
	public static void clearCookies() {
		// A null callback lets the removal run without notification, and flush then writes the
		// cookie store's current state to disk.
		CookieManager.getInstance().removeAllCookies(null);
		CookieManager.getInstance().flush();
	}

	/**
	 * Extracts access or authorization tokens from the WebView redirect URL.
	 *
	 * @param reswebURL Redirected URL from authentication WebView.
	 * @param separator Separator used for parsing parameters.
	 * <ul>
	 *   <li>Parses "access_token" and sets it as intent result for calling activity.</li>
	 *   <li>Parses "code" and exchanges it for tokens.</li>
	 *   <li>Parses "error_uri" and redirects to that URI.</li>
	 * </ul>
	 * @see SystemUtil#parseQueryParams(String, String)
	 * @see ResponseItemBean
	 */
	private void fetchToken(String reswebURL, String separator) {
		// Each key and value pair is acted on in order, so a URL carrying both access_token and
		// code would trigger both branches.
		List<ResponseItemBean> paramList = SystemUtil.parseQueryParams(reswebURL, separator);
		for (ResponseItemBean kv : paramList) {
			if ("access_token".equals(kv.getResponseKey())) {
				Intent returnIntent = new Intent();
				returnIntent.putExtra("WEB_TOKEN", kv.getResponseValue());
				// Result code 1 with the WEB_TOKEN extra is what the calling activity receives
				// when the token arrives directly in the URL.
				setResult(1, returnIntent);
				finish();
			} else if ("code".equals(kv.getResponseKey())) {
				String code = kv.getResponseValue();
				getRefreshToken(code);
			} else if ("error_uri".equals(kv.getResponseKey())) {
				String errorUri = kv.getResponseValue();

				String output = null;
				try {

					// The error URI arrives percent-encoded inside the redirect, so it is decoded
					// before parsing; UTF-8 is a charset every Java runtime must support.
					output = URLDecoder.decode(errorUri, "utf-8");

				} catch (UnsupportedEncodingException e) {
					LogUtil.LogMe(TAG + e.getMessage());
				}

				LogUtil.LogMe(TAG + "here is the finale url:" + output);

				// ACTION_VIEW with CATEGORY_BROWSABLE hands the error page to an external browser
				// instead of this WebView, and the activity then closes.
				Intent intent = new Intent();
				intent.setData(Uri.parse(output));
				intent.setAction(Intent.ACTION_VIEW);
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				startActivity(intent);
				finish();

			}
		}
	}

	/**
	 * Exchanges the authorization code obtained from authentication for access and refresh tokens.
	 *
	 * @param code Authorization code received via redirect.
	 *             This method builds and sends a token request to the token endpoint,
	 *             processes the response, updates tokens if required, and delivers the result.
	 * @see AccessTokenResponse
	 * @see VerificationResult
	 * @see TokenUpdateTask
	 * @see SDKDeliveryBean
	 */
	private void getRefreshToken(String code) {
		// These response types and scopes describe the client for the code exchange; the scopes
		// match the openid profile and email claims read from the ID token below.
		ResponseType[] responseTypes = new ResponseType[]{
				ResponseType.ResponseType_CODE, ResponseType.ResponseType_ID_TOKEN, ResponseType.ResponseType_TOKEN
		};
		ScopeItem[] scopeItems = new ScopeItem[]{
				ScopeItem.ScopeItem_openid, ScopeItem.ScopeItem_profile, ScopeItem.ScopeItem_email
		};

		final String clientID = VariableKeeper.currentClientID;

		// A fresh transaction id serves as the nonce, so each exchange gets a new one.
		String nonce = SystemUtil.generateTransactionId();
		ClientAppInforBean appInfo = new ClientAppInforBean(clientID, "", IntentConstants.redirectUri, nonce, "", "", responseTypes, scopeItems, "");

		// The transaction id is attached only when one has been set.
		if (!TextUtils.isEmpty(VariableKeeper.trId)) {
			SystemUtil.addTrIdToRequest(appInfo);
		}
		// Set the request url
		String requestUrl = EndpointsManager.getRequestUrlForToken(SdkLoginManager.getAppContext());
		appInfo.setRequestUrl(requestUrl);

		// The same shape headers used for the form post are recomputed here and sent as headers on
		// the token request.
		shapeHeaders = SystemUtil.getShapeHeaders(shapeSecurity) != null ? new HashMap<String, String>(SystemUtil.getShapeHeaders(shapeSecurity)) : null;
		SdkLoginManager.getOAuthContext().loadAccessTokenByCode(this, code, appInfo, new AccessTokenResponse() {
			@Override
			public void onTokenSuccess(AuthsvcResponse authsvcResponse) {
				// Only the client ID is supplied for checking; any invalid result skips token
				// building and goes to the failure branch below.
				VerificationResult verificationResult = JwtVerifier.verifyIdToken(authsvcResponse.getId_token(), "", "", "", "", clientID);
				if (verificationResult.isValid()) {
					LogUtil.LogMe(TAG + "Token success");
					String accessToken = authsvcResponse.getAccess_token();
					String refreshToken = authsvcResponse.getRefresh_token();

					Token tokenObject = new Token();
					tokenObject.setTokenValue(accessToken);
					tokenObject.setKms(VariableKeeper.savePassword);
					tokenObject.setClientID(clientID);
					tokenObject.setId_token(authsvcResponse.getId_token());

					JSONObject idTokenClaims = SystemUtil.decodeJwtPayload(authsvcResponse.getId_token());
					// With errorCode "205.5" (any letter case) the user id comes from the
					// tagvalue_userid claim; otherwise it comes from getRealUser, the same value
					// stored as realUser below.
					if (!TextUtils.isEmpty(errorCode) && errorCode.equalsIgnoreCase("205.5")) {
						tokenObject.setUserId(idTokenClaims.optString("tagvalue_userid"));
					} else {
						tokenObject.setUserId(SystemUtil.getRealUser(idTokenClaims));
					}


					tokenObject.setCTN(SystemUtil.getCtnId(idTokenClaims));
					tokenObject.setAccessId(SystemUtil.getAccessId(idTokenClaims));
					tokenObject.setRealUser(SystemUtil.getRealUser(idTokenClaims));
					tokenObject.setScope(authsvcResponse.getScope());
					tokenObject.setToken_type(authsvcResponse.getToken_type());
					tokenObject.setExpires_in(authsvcResponse.getExpires_in());
					// Account type is derived from the user id's domain, so it must be set after
					// setUserId.
					tokenObject.setAccountType(AccountTypes.getAccountTypeByUserIdDomain(tokenObject.getUserId()));

					tokenObject.setAuthNType(AuthenticationType.USER);
					tokenObject.setAuthNMethod(AuthenticationMethod.ID_PWD);

					// Success metrics are sent only when the metrics provider holds a non-empty
					// MCID.
					if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
						String accountType = AccountTypes.getAdobeAccountType(AccountTypes.getAccountTypeByUserIdDomain(tokenObject.getUserId()));
						SSAFMetricsProvider.getInstance().eventTracking(
								"IPW", "User_IPW", "formResponse", "Common_Login_Submit", "/virtual/nativeoverview", "Sign In", "Body",
								VariableKeeper.savePassword, "0", SSAFMetricsProvider.SUCCESS_FLAG_SUCCESS, 1, tokenObject.getUserId(), "", "Native", accountType, 0, 0
						);
					}

					// keep the refresh token only if the user selected to stay signed in
					if (VariableKeeper.savePassword) {
						// Without savePassword the token has no refresh token and no
						// TokenUpdateTask is started.
						tokenObject.setRefresh_token(refreshToken);
						TokenUpdateTask tokenTask = new TokenUpdateTask(tokenObject, SsoUserInfo.SsoOwnerType.USER);
						tokenTask.execute();
					}

					if (LoginActivity.listenerForAlternateAuthenticationPaths != null) {
						LogUtil.LogMe(TAG + "Token success. Finish login activity.");
						// The finish result code is set before the listener runs so LoginActivity
						// can close itself when this activity finishes.
						setResult(LoginActivity.LOGIN_ACTIVITY_FINISH_CODE);

						LoginActivity.listenerForAlternateAuthenticationPaths.onSuccess(tokenObject, LoginInterstitialWebActivity.this);
						finish();
					} else {
						// With no alternate-path listener, the token goes through SystemUtil's
						// common response handling instead of being finished here.
						SystemUtil.handleTokenResponse(tokenObject);
					}

				} else {
					if (LoginActivity.listenerForAlternateAuthenticationPaths != null) {
						// The listener gets an empty message and null details, so the verification
						// error itself is not passed on.
						LoginActivity.listenerForAlternateAuthenticationPaths.onFailed("", null);
						finish();
					} else {
						// The verification error description serves as the SDK error's code text
						// and as the key for a readable message.
						SDKError error = new SDKError(verificationResult.getErrorDescription(),
								ErrorMessageHelper.getErrorMessage(verificationResult.getErrorDescription()),
								verificationResult.getError());
						SDKDeliveryBean sdkDeliveryBean = new SDKDeliveryBean(true, null, error);
						SystemUtil.deliverResponse(sdkDeliveryBean);
					}
				}
			}

			@Override
			public void onTokenFailed(MyError myError) {
				LogUtil.LogMe(TAG + "Token failure");
				if (LoginActivity.listenerForAlternateAuthenticationPaths != null) {
					LoginActivity.listenerForAlternateAuthenticationPaths.onFailed("", null);
					finish();
				} else {
					SDKError error = SystemUtil.buildSdkError(myError);
					SDKDeliveryBean sdkDeliveryBean = new SDKDeliveryBean(true, null, error);
					SystemUtil.deliverResponse(sdkDeliveryBean);
					if (myError != null && myError.getHttpResponseHeader() != null) {
						// The iam_on response header, when present, is stored so the failure log
						// below carries it; without the header it stays unchanged.
						VariableKeeper.iam_on = myError.getHttpResponseHeader().getOrDefault("iam_on", "");
					}
					// Failure logging uses the userID captured in onCreate together with the
					// transaction id and the SDK error's code and description.
					new ClientLogSender().send(VariableKeeper.trId, VariableKeeper.iam_on, "ID_PASS_AUTH_FAILURE", userID, error.getError_code(), error.getError_description(), "SDK_FAILURE", "");
				}
			}
		}, shapeHeaders);
	}

	/**
	 * Overrides finish() to ensure dialogs are properly dismissed before closing activity.
	 *
	 * @see SystemUtil#dismissDialogSafely
	 */
	@Override
	public void finish() {
		// Both dialogs are dismissed before super.finish so none stays attached to a closing
		// window; any exception here is only logged.
		try {
			if (mProgressDialog != null) {
				SystemUtil.dismissDialogSafely(this, mProgressDialog);
				LogUtil.LogMe(TAG + "finish mProgressDialog dismissed");
			}

			if (pageProgressDialog != null) {
				SystemUtil.dismissDialogSafely(this, pageProgressDialog);
				LogUtil.LogMe(TAG + "finish pb1 dismissed");
			}
			super.finish();
		} catch (Exception e) {
			LogUtil.LogMe(TAG + "Error while finishing activity - " + e.getMessage());
		}
	}

	@Override
	public void onBackPressed() {
		// Back first steps through the WebView's own history, and only closes the activity when
		// there is no earlier page.
		if (mWebView != null) {
			if (mWebView.canGoBack()) {
				mWebView.goBack();
			} else {
				super.onBackPressed();
			}
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Initializes the webview activity.
	 * <p>
	 * Sets up the layout, loads the authentication page in a WebView using extra parameters passed from the caller,
	 * appends the shape headers as form parameters, and handles redirects and token extraction.
	 *
	 * @param savedInstanceState State of the previous instance if any.
	 * @see WebView
	 * @see CookieManager
	 * @see WebViewClient
	 * @see WebChromeClient
	 */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A recreated activity, or one started without an app context, posts
		// FinishBaseActivityEvent and returns before any layout or WebView setup.
		if (savedInstanceState == null && SdkLoginManager.getAppContext() != null) {
		} else {
			EventBus.getDefault().post(new FinishBaseActivityEvent());
			return;
		}

		setContentView(LayoutConstants.activity_login_interstitial_web);

		Intent in = getIntent();
		userID = in.getStringExtra(USER_ID);
		String password = in.getStringExtra(PASSWORD);
		errorCode = in.getStringExtra(ERROR_CODE);
		String clientID = in.getStringExtra(CLIENT_ID);
		// An empty extra is stored as null rather than an empty string.
		authProgressToken = !TextUtils.isEmpty(in.getStringExtra(AUTH_PROGRESS_TOKEN)) ? in.getStringExtra(AUTH_PROGRESS_TOKEN) : null;
		shapeHeaders = SystemUtil.getShapeHeaders(shapeSecurity) != null ? new HashMap<String, String>(SystemUtil.getShapeHeaders(shapeSecurity)) : null;
		mWebView = findViewById(ResourceIds.web_view);
		// A full-screen, non-cancelable dialog that MyWebChromeClient shows while pages load.
		pageProgressDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_NoActionBar);
		pageProgressDialog.setContentView(LayoutConstants.dialog_progress);
		pageProgressDialog.setCancelable(false);
		WebSettings webSettings = mWebView.getSettings();
		// JavaScript and DOM storage are on for the login page, while file and content URL access
		// are off.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setAllowContentAccess(false);
		webSettings.setAllowFileAccess(false);
		webSettings.setAllowFileAccessFromFileURLs(false);
		webSettings.setAllowUniversalAccessFromFileURLs(false);
		webSettings.setSupportZoom(true);
		// Existing cookies are cleared first and the session cookies are set afterwards.
		clearCookies();
		SystemUtil.setSessionCookies();

		Thread clearCache = new Thread(new Runnable() {
			@Override
			public void run() {
			}
		});
		clearCache.start();

		mWebView.setWebChromeClient(new MyWebChromeClient());
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// The redirect URI chosen in the authorize URL is caught here with or without an
				// http or https prefix; loading stops, the page is hidden, a progress dialog
				// shows, and "#" is the separator because response_mode=fragment puts the code
				// after it.
				if (url.startsWith("com.att.cso.haloc.mkapp") || url.startsWith("http://com.att.cso.haloc.mkapp") || url.startsWith("https://com.att.cso.haloc.mkapp")) {
					view.stopLoading();
					view.setVisibility(View.INVISIBLE);
					mProgressDialog = new Dialog(LoginInterstitialWebActivity.this, android.R.style.Theme_DeviceDefault_NoActionBar);
					mProgressDialog.setContentView(LayoutConstants.dialog_progress);
					mProgressDialog.setCancelable(false);
					try {
						mProgressDialog.show();
					} catch (Exception e) {
						LogUtil.LogMe(TAG + e.getMessage());
					}

					fetchToken(url, "#");
				} else if (url.contains("access_token%3D") || url.contains("access_token=")) {
					// Turns an encoded fragment into plain query parameters; for example,
					// "...cb%23access_token%3Dxyz" becomes "...cb&access_token=xyz", which
					// fetchToken then splits on "?".
					String newURL = url.replace("%23access_token%3D", "&access_token=").replace("access_token%3D", "access_token=");
					view.stopLoading();
					view.setVisibility(View.INVISIBLE);
					fetchToken(newURL, "?");
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				LogUtil.LogMe(TAG + "Override Load 2 " + url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				LogUtil.LogMe(TAG + "Error: " + description + " \n errorCode: " + errorCode + "\n  failingUrl: " + failingUrl);
			}

			/**
			 * Intercepts navigation to check for cancellation; any other URL is loaded in this WebView.
			 *
			 * @param view WebView instance.
			 * @param url URL being loaded.
			 * @return always true, the URL loading is handled here.
			 */
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				LogUtil.LogMe(TAG + "Override Load 1 " + url);
				// Any URL containing "cancel" anywhere closes the activity and clears the WebView
				// cache.
				if (url.contains("cancel")) {
					LogUtil.LogMe(TAG + "Cancel webview " + url);
					finish();
					mWebView.clearCache(true);
					return true;
				}
				// Every other navigation is loaded in this same WebView, so the flow never leaves
				// the app.
				view.loadUrl(url);
				return true;
			}

		});

		// If the endpoint lookup throws, the environment base URL is used and the query string is
		// appended to it with no "?" added.
		String requestUrl = SystemUtil.getEnvironmentBaseUrl();
		try {
			requestUrl = EndpointsManager.getRequestUrlForAuthorize(SdkLoginManager.getAppContext()) + "?";
		} catch (Exception ex) {
			LogUtil.LogMe(TAG + ex.getMessage());
		}

		// The redirect_uri here is the scheme onPageStarted watches for; state and nonce each get
		// a separate transaction id.
		String url = requestUrl + "PolicyId=urn:ibm:security:authentication:asf:passAuth&response_type=code&client_id=" + clientID + "&redirect_uri=com.att.cso.haloc.mkapp://code&scope=openid&state=" + SystemUtil.generateTransactionId() + "&response_mode=fragment&nonce=" + SystemUtil.generateTransactionId();
		LogUtil.LogMe(TAG + url);

		// The form body starts with "&" so the credentials can be prepended later; only
		// manufacturer and model are URL-encoded here, and the other values are added as they are.
		StringBuilder postData = new StringBuilder("&deviceMake=" + SystemUtil.urlEncode(DeviceMetadata.getManufacturer(), "UTF-8")
				+ "&deviceModel=" + SystemUtil.urlEncode(DeviceMetadata.getModel(), "UTF-8")
				+ "&deviceType=" + "phone"
				+ "&deviceIdentifier=" + DeviceMetadata.getDeviceIdentifier()
				+ "&deviceOS=" + "Android"
				+ "&deviceOSVersion=" + DeviceMetadata.getOsVersion()
				+ "&pushToken=" + DeviceMetadata.getSdkSessionId()
				+ "&mkUUID=" + IntentConstants.mkUUId
				+ "&mkVersion=" + DeviceMetadata.getMkSdkVersion()
				+ "&mkSDKVersion=" + DeviceMetadata.getLibraryVersion()
				+ "&mkLanguage=" + SystemUtil.getCCLanguage()
				+ "&auth_progress_token=" + authProgressToken
		);

		// Entries with a null key or value are skipped; each value is URL-encoded, while keys are
		// appended as they are.
		if (shapeHeaders != null) {
			for (Map.Entry<String, String> entry : shapeHeaders.entrySet()) {
				String finalHeaderKey = entry.getKey();
				String finalHeaderValue = entry.getValue();
				if (finalHeaderKey != null && finalHeaderValue != null) {
					LogUtil.LogMe(TAG + finalHeaderKey + " = " + SystemUtil.urlEncode(finalHeaderValue, "UTF-8"));
					postData.append("&").append(finalHeaderKey).append("=").append(SystemUtil.urlEncode(finalHeaderValue, "UTF-8"));
				}
			}
		}
		if (!TextUtils.isEmpty(VariableKeeper.trId)) {
			postData.append("&trID=").append(SystemUtil.urlEncode(VariableKeeper.trId, "UTF-8"));
		}
		LogUtil.LogMe(TAG + postData);

		// userID and password go at the front of the body, and are added only after the log call
		// above, so they are not part of that log line.
		postData = new StringBuilder("&userID=" + (userID != null ? SystemUtil.urlEncode(userID, "UTF-8") : userID) + "&password=" + SystemUtil.urlEncode(password, "UTF-8") + postData);

		// postUrl sends the body as a POST; getBytes uses the platform default charset.
		mWebView.postUrl(url, postData.toString().getBytes());
	}

	/**
	 * Custom WebChromeClient to show/dismiss progress dialog based on WebView loading progress.
	 */
	private class MyWebChromeClient extends WebChromeClient {


		/**
		 * Progress below 100 shows the page dialog and 100 dismisses it, both on the UI thread;
		 * any exception is ignored.
		 */
		@Override
		public void onProgressChanged(WebView view, int progress) {
			super.onProgressChanged(view, progress);
			try {

				if (pageProgressDialog != null) {
					// Progress reports can arrive many times per page, so showing is guarded
					// against a dialog that is already visible.
					if (progress < 100) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Show the dialog only if the activity is not finishing and the dialog is not already showing
								if (!isFinishing() && !pageProgressDialog.isShowing()) {
									pageProgressDialog.show();
								}

							}
						});
					} else {

						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Dismissal goes through SystemUtil's helper, the same one finish
								// uses, with this activity passed in.
								SystemUtil.dismissDialogSafely(LoginInterstitialWebActivity.this, pageProgressDialog);
								LogUtil.LogMe(TAG + "onProgressChanged pb1 dismissed");
							}
						});
					}
				}
			} catch (Exception e) {

			}
		}
	}
}
