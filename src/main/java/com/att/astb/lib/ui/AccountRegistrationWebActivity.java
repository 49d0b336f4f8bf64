/*
 * Shows a registration web page in a WebView and turns an OAuth authorization-code redirect into
 * stored tokens. onCreate reads the target URL and an optional header map from the launching
 * Intent, configures the WebView, and installs a WebViewClient whose onPageStarted inspects every
 * navigation. A URL that starts with the configured redirect URI and carries "code=" stops the
 * page and passes through fetchToken to getRefreshToken, which exchanges the code through the
 * shared OAuth context and hands the built Token on. A cancel URL finishes the activity and
 * records page tracking. The two dialogs are shared between the WebView callbacks and finish,
 * which dismisses both.
 */
package com.att.astb.lib.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.att.astb.lib.LayoutConstants;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.comm.util.beans.AuthenticationType;
import com.att.astb.lib.comm.util.beans.ResponseItemBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.constants.SDKLIB_LANGUAGE;
import com.att.astb.lib.jwt.JwtVerifier;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.services.TokenUpdateTask;
import com.att.astb.lib.sso.model.SsoUserInfo;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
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

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * WebActivity for opening the Account Registration web page. When the page
 * redirects with an authorization code, the code is exchanged for tokens.
 */
public class AccountRegistrationWebActivity extends BaseActivity {

	private static final String TAG = "haloc";

	/** The extra key of the url to be loaded */
	public static final String REGISTRATION_URL = "registration_url";

	/** The string constant for headers */
	public static final String SHAPE_HEADERS = "shape_headers";


	/**
	 * Full-screen loading dialog that MyWebChromeClient shows while a page is below 100 percent
	 * progress; it is created in onCreate and dismissed in finish.
	 */
	private Dialog loadingDialog;

	WebView mWebView;
	private String charset = "UTF-8";
	/**
	 * Created only when the code redirect is caught, so it stays null if the user never reaches
	 * that redirect; finish checks for null before dismissing it.
	 */
	private Dialog mProgressDialog;

	private BaseActivity mActivity;
	/**
	 * Resolved lazily from the system language in the cancel branch, only to label the tracking
	 * call.
	 */
	private SDKLIB_LANGUAGE language = null;

	// The url to be loaded on webActivity
	private String registrationUrl = "";
	/**
	 * Optional header map from the launching Intent; it is null when the extra is absent and is
	 * passed unchanged to the token exchange.
	 */
	private HashMap<String, String> shapeHeaders;

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		// Setup runs on every start, including a recreated activity, which loads the
		// registration page again.
		super.onCreate(savedInstanceState);

		{
			// Without an application context setup stops before the layout is set, and every
			// registered BaseActivity, this one included, is told to finish; mWebView then stays
			// null, which onBackPressed allows for.
			if(SdkLoginManager.getAppContext() == null){
				EventBus.getDefault().post(new FinishBaseActivityEvent());
				return;
			}

			setContentView(LayoutConstants.activityLayout);
			mWebView = findViewById(ResourceIds.webViewId);

			// The loading animation dialog
			loadingDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_NoActionBar);
			loadingDialog.setContentView(LayoutConstants.loadingLayout);
			loadingDialog.setCancelable(false);

			mActivity = this;

			// The page URL and header map are read from the launching Intent on every creation.
			registrationUrl = getIntent().getStringExtra(REGISTRATION_URL);
			shapeHeaders = (HashMap<String, String>) getIntent().getSerializableExtra(SHAPE_HEADERS);

			WebSettings webSettings = mWebView.getSettings();
			webSettings.setLoadsImagesAutomatically(true);
			webSettings.setSaveFormData(false);
			webSettings.setSupportZoom(false);
			webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
			webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
			// With content and file access off, the page cannot load file or content URIs from the
			// device.
			webSettings.setAllowContentAccess(false);
			webSettings.setAllowFileAccess(false);
			// Keep file URLs from reaching other file or content URIs
			webSettings.setAllowFileAccessFromFileURLs(false);
			webSettings.setAllowUniversalAccessFromFileURLs(false);

			webSettings.setBuiltInZoomControls(true);
			webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

			webSettings.setDefaultTextEncodingName(charset);
			webSettings.setDomStorageEnabled(true);
			// The registration page needs scripts, so JavaScript and DOM storage are on; the
			// SetJavaScriptEnabled lint warning is suppressed on onCreate for this reason.
			webSettings.setJavaScriptEnabled(true);

			// Set session cookies
			SystemUtil.setSessionCookies();
			mWebView.setWebChromeClient(new MyWebChromeClient());
			// Only onPageStarted acts on navigation; the finished and error callbacks just log.
			mWebView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					LogUtil.LogMe("halocOverride Load 2 "+url);
				}

				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					super.onPageStarted(view, url, favicon);
					try {

						LogUtil.LogMe("halocOverride Load 3 "+URLDecoder.decode(url, "UTF-8"));
						// Catching the redirect when the page starts, before it loads, means the
						// redirect URI itself is never rendered; the WebView is stopped and hidden
						// so the user sees only the progress dialog while the code is exchanged.
						if (url.startsWith(IntentConstants.redirectUri) && url.contains("code=")) {
							view.stopLoading();
							view.setVisibility(View.INVISIBLE);
							mProgressDialog = new Dialog(AccountRegistrationWebActivity.this, android.R.style.Theme_DeviceDefault_NoActionBar);
							mProgressDialog.setContentView(LayoutConstants.loadingLayout);
							mProgressDialog.setCancelable(false);

							try {
								// Showing a dialog can throw when the activity window is no longer
								// valid; such a failure is logged and the exchange still goes
								// ahead.
								mProgressDialog.show();
							} catch (Exception e) {
								LogUtil.LogMe(TAG + e.getMessage());
							}

							// '#' is given to SystemUtil.parseQueryParams as the split marker for
							// the redirect URL.
							fetchToken(url, "#");
						}else if(url.contains("https://registration.cancel.example/")){

							// A cancel URL ends the flow; tracking runs after finish because
							// finish only schedules the close.
							mWebView.stopLoading();

							view.setVisibility(View.INVISIBLE);
							finish();

							if (language == null)
								language =  SystemUtil.getSystemSdkLanguage();

							LogUtil.LogMe("halocCancel pressed on the Create one now ");

							// Page tracking is sent only when the metrics provider already holds a
							// non-empty Adobe MCID.
							if (!("".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID()))) {
								SSAFMetricsProvider.getInstance().pageTracking(
										"/halocsdk/virtual/login",
										"Common Login Pg", "",
										language.toString());
							}
						}
					}catch (Exception e){
						// Any exception here, including one from URL decoding, is logged and
						// swallowed so the WebView callback does not throw.
						LogUtil.LogMe(TAG + e.getMessage());
					}
					LogUtil.LogMe("halocoverride url : "+ url);
				}

				@Override
				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
					LogUtil.LogMe("Error: "+ description + " \n " + "errorCode: " + errorCode + "\n " + " failingUrl: " +failingUrl);
				}
			});
			mWebView.loadUrl(registrationUrl);
		}
		}

	/**
	 * Both dialogs are dismissed before super.finish so no dialog window outlives the activity;
	 * either can be null if onCreate returned early or no redirect was seen.
	 */
	@Override
	public void finish() {
		// Dismiss loading dialog before exit
		if(mProgressDialog != null && mProgressDialog instanceof Dialog)
			SystemUtil.dismissDialogSafely(this, mProgressDialog);
		if (loadingDialog != null)
			SystemUtil.dismissDialogSafely(this, loadingDialog);
		super.finish();

	}
	/**
	 * Back walks the WebView history first, and leaves the activity only when there is no earlier
	 * page or the WebView was never set up.
	 */
	@Override
	public void onBackPressed() {
		if (mWebView != null)
		{
			if (mWebView.canGoBack()) {
				mWebView.goBack();
			} else {
				super.onBackPressed();
			}
		}
		else {
			super.onBackPressed();
		}
	}
	/**
	 * Private WebChromeClient class to deal with loading events
	 */
	private class MyWebChromeClient extends WebChromeClient {
		/**
		 * Keeps loadingDialog visible while a page loads and hides it when progress reaches 100.
		 */
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			try
			{
			if(loadingDialog!=null) {
				if (newProgress < 100)
				{
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							// State is checked again on the UI thread because the activity may
							// have begun finishing between posting and running; show is also
							// skipped when the dialog is already visible.
							if( !isFinishing() && loadingDialog != null && !loadingDialog.isShowing())
								loadingDialog.show();
						}
					});
				}
				else
				{
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							SystemUtil.dismissDialogSafely(AccountRegistrationWebActivity.this, loadingDialog);
						}
					});
				}
			}
			}
			catch (Exception e)
			{LogUtil.LogMe(TAG + e.getMessage());

			}
		}

	}


	/**
	 * Walks every parameter parsed from the redirect URL and starts a token exchange for each
	 * entry whose key is exactly "code"; other keys are only logged.
	 */
	private boolean fetchToken(String url, String stringSplitBy)
	{
		List<ResponseItemBean> responseFields = SystemUtil.parseQueryParams(url, stringSplitBy);

		for (ResponseItemBean responseField : responseFields)
		{
			LogUtil.LogMe("halocResponse Key : "+ responseField.getResponseKey());
			LogUtil.LogMe("halocResponse Value : "+ responseField.getResponseKey());
			if ("code".equals(responseField.getResponseKey()))
			{
				getRefreshToken(responseField.getResponseValue());
			}
		}

		return false;
	}


	/**
	 * Exchanges the authorization code for tokens. The request bean carries the current client ID,
	 * an empty state, the redirect URI, a fresh nonce, the code, ID-token and token response
	 * types, the openid, profile and email scopes, and empty prior tokens.
	 */
	private void getRefreshToken(String Autocode)
	{
		// Fetching access token
		ResponseType[] responsTypes = {ResponseType.ResponseType_CODE, ResponseType.ResponseType_ID_TOKEN, ResponseType.ResponseType_TOKEN};
		ScopeItem[] scopeItems = {ScopeItem.ScopeItem_openid, ScopeItem.ScopeItem_profile, ScopeItem.ScopeItem_email};
		// Declared final so the callback below can check the ID token against the same client ID
		// used in the request.
		final String clientID = VariableKeeper.currentClientID;
		String emptyState = "";
		String nonce = SystemUtil.generateTransactionId();
		String authCode = Autocode;
		String emptyAccessToke = "";
		String emptyIdToken = "";
		ClientAppInforBean clientAppInforBean = new ClientAppInforBean(clientID, emptyState, IntentConstants.redirectUri, nonce, "", emptyAccessToke, responsTypes, scopeItems, emptyIdToken);
		// A transaction ID kept from an earlier attempt, such as one stored by onTokenFailed, is
		// attached when present.
		if(!TextUtils.isEmpty(VariableKeeper.trId)) {
			SystemUtil.addTrIdToRequest(clientAppInforBean);
		}
		// The token endpoint is resolved from the application context at call time.
		String requestUrl = EndpointsManager.getRequestUrlForToken(SdkLoginManager.getAppContext());
		clientAppInforBean.setRequestUrl(requestUrl);

		// The result arrives through this callback; shapeHeaders from the Intent travel with the
		// request.
		SdkLoginManager.getOAuthContext().loadAccessTokenByCode(this, authCode, clientAppInforBean, new AccessTokenResponse() {
			@Override
			public void onTokenSuccess(AuthsvcResponse authsvcResponse) {
				String id_token = authsvcResponse.getId_token();
				// Tokens are accepted only when the ID token verifies against this client ID;
				// otherwise the flow ends through the finish event without building a Token.
				if ( JwtVerifier.verifyIdToken(id_token, "", "", "", "", clientID).isValid() ) {
					LogUtil.LogMe("halocToken success");
					String accessToken = authsvcResponse.getAccess_token();
					String refreshToken = authsvcResponse.getRefresh_token();
					Token token = new Token();
					token.setTokenValue(accessToken);
					token.setRefresh_token(refreshToken);
					token.setKms(true);
					token.setClientID(clientID);
					token.setId_token(authsvcResponse.getId_token());
					// User ID, CTN and access ID are read from the decoded ID-token payload; user
					// ID and real user come from the same getRealUser call, so the two are equal.
					JSONObject tokenPayload = SystemUtil.decodeJwtPayload(authsvcResponse.getId_token());
					token.setUserId(SystemUtil.getRealUser(tokenPayload));
					token.setCTN(SystemUtil.getCtnId(tokenPayload));
					token.setAccessId(SystemUtil.getAccessId(tokenPayload));
					token.setRealUser(SystemUtil.getRealUser(tokenPayload));
					token.setScope(authsvcResponse.getScope());
					token.setToken_type(authsvcResponse.getToken_type());
					token.setExpires_in(authsvcResponse.getExpires_in());
					// The account type is derived from the domain of that user ID.
					token.setAccountType(AccountTypes.getAccountTypeByUserIdDomain(token.getUserId()));
					token.setAuthNType(AuthenticationType.USER);
					token.setAuthNMethod(AuthenticationMethod.ID_PWD);

					// Update token on SSO
					TokenUpdateTask tokenUpdateTask = new TokenUpdateTask(token, SsoUserInfo.SsoOwnerType.USER);
					// The token is pushed to SSO as a USER-owned entry through TokenUpdateTask,
					// and handleTokenResponse then passes it on.
					tokenUpdateTask.execute();

					SystemUtil.handleTokenResponse(token);
				} else {
					SystemUtil.postFinishEvent();
				}
			}

			@Override
			public void onTokenFailed(MyError error) {
				LogUtil.LogMe("halocToken failure");
				if( error != null && !TextUtils.isEmpty(error.getErrorMsg()))
				{
					try {
						String errorResponse = error.getErrorMsg();
						JSONObject jsonobj = new JSONObject(errorResponse);
						// A JSON error body can carry the server's transaction ID. When it has no
						// trid field the stored ID becomes empty, and a body that is not JSON
						// leaves the stored ID as it was.
						VariableKeeper.trId = jsonobj.optString("trid", "");
					}catch (Exception e){
						//nothing to do;
					}
				}

				// An empty ID is replaced with a newly generated one, so the next attempt has an
				// ID to attach.
				if(TextUtils.isEmpty(VariableKeeper.trId))
					VariableKeeper.trId = SystemUtil.generateTransactionId();

				// Each failure ends the flow through the shared finish event.
				SystemUtil.postFinishEvent();
			}
		}, shapeHeaders);
	}
}
