package com.att.myWireless.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.att.astb.lib.comm.handler.callback.AuthCallback;
import com.att.astb.lib.comm.handler.model.AuthError;
import com.att.astb.lib.login.silentlogin.SilentLoginListener;
import com.att.myWireless.MyATT;
import com.att.myWireless.R;
import com.att.myWireless.common.AnalyticsReporter;
import com.att.myWireless.common.LoginState;
import com.att.myWireless.controls.MyEditText;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.location.LocationProvider;
import com.att.myWireless.model.AccountSwitchListener;
import com.att.myWireless.services.AlertsCallback;
import com.att.myWireless.services.BroadcastListener;
import com.att.myWireless.services.CboResultListener;
import com.att.myWireless.services.DownloadListener;
import com.att.myWireless.services.NotificationListener;
import com.att.myWireless.services.OrderTrackerListener;
import com.att.myWireless.services.ServiceCallback;
import com.att.myWireless.services.ServiceStatusListener;
import com.att.myWireless.services.ServiceUpdateListener;
import com.att.myWireless.services.TatsTokenListener;
import com.att.myWireless.services.TermsAndConditionsListener;
import com.att.myWireless.services.TimeZoneListener;
import com.att.myWireless.services.pdf.PDFDownloadListener;
import com.att.myWireless.services.pdf.PdfViewListener;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener, AuthCallback, SilentLoginListener,
        MyEditText.OnEndEditListener, AccountSwitchListener, AlertsCallback, ServiceCallback,
        CboResultListener, ServiceStatusListener, ServiceUpdateListener, BroadcastListener, DownloadListener, NotificationListener, OrderTrackerListener
        , TatsTokenListener, TermsAndConditionsListener, PDFDownloadListener, PdfViewListener, TimeZoneListener, DefaultHardwareBackBtnHandler {
    public LocationProvider sessionManager;


    private AppPreferences accountData = null;
    final Handler handler = new Handler();

    public ThinNativeWebAppInterface webAppInterface;

    private boolean cartVisible = false;
    public static boolean touchIdEnabled = false;

    private class JsBridge {

        private Handler handler = new Handler();

        JsBridge() {
        }

        @JavascriptInterface
        public void clickOnAndroid(final String input) {
            handler.post(new Runnable() {

                @Override
                public void run() {
                    try {
                        // The JavaScript value is passed on with a fixed prefix in front of it.
                        String results = "10 digit number:" + input;
                        onPhoneNumberClicked(results);
                    } catch (Exception ex) {
                    }
                }
            });

        }

    }

    /**
     * Routes dial, mail, coin and service links to other apps. It also parses the two-factor
     * return URL into account tokens and drives menu and page state.
     */
    public class LoginWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning true stops the WebView from loading the URL. If no dialer exists, false
            // lets the WebView try the URL itself.
            if (url != null && url.startsWith("tel:")) {
                try {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                    return true;
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                    return false;
                }
            } else if (url != null && (isKnownServiceId(url) || url.startsWith("mailto:") || url.startsWith("bitcoin:") || url.startsWith("bitcoincash:") || url.startsWith("ethereum:"))) {

                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                    return false;
                }
            } else if (url.startsWith("com.att.myatt:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // This path has no catch, so a missing handler for the app's own scheme throws
                // from here.
                view.getContext().startActivity(intent);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            super.onPageStarted(view, url, bitmap);

            if (url.contains("/index-native.html#/DSSMain")) {
                dssMainStarted = true;
            }

            // Known service URLs are also started from here, in addition to
            // shouldOverrideUrlLoading. This covers page starts that do not go through that
            // override.
            if (isKnownServiceId(url)) {
                Intent serviceActionSenderIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(serviceActionSenderIntent);
            }

            // Any shop or buy path makes the cart visible. The options menu is rebuilt so the
            // change shows.
            if (url.contains("/shopmobile") || url.contains("/shop") || url.contains("/shopservlets") || url.contains("/shopwireless") || url.contains("/buy")) {
                cartVisible = true;
                invalidateOptionsMenu();
            }
            // A cancelled two-factor flow is checked before the return URL, so a URL matching both
            // is handled as a cancel.
            if (url.contains("AuthIntPage=2FACancelled")) {
                handleTwoFactorCancel();

            } else if (url.contains(MyATT.getInstance().getConfigValue("TGUARD_INTERSTITIAL_RETURN_URL"))) {
                // Returning from the two-factor interstitial: read the tokens or the error from the URL
                tguardInterstitialShown = false;
                try {

                    setProgressVisible(false);
                    String atsToken = "";
                    String atsTokenDes = "";
                    String myaccountId = "";
                    String authIntPage = "";

                    if (url.contains("atsToken=")) {

                        final Map<String, String> accountDetailsMap = new HashMap<String, String>();

                        // The whole URL is split on "&", so the first piece still holds the path
                        // and "?". Keys are found with contains(), and the value is everything
                        // after the first "=". For example, "atsToken=YWJj%3D" gives "YWJj%3D". If
                        // a key appears more than once, the last one wins.
                        String[] tokenParams = url.split("&");
                        for (String token : tokenParams) {
                            if (token.contains("atsToken=")) {
                                atsToken = token.substring(token.indexOf("=") + 1);
                            }
                            if (token.contains("userid=")) {
                                String tUid = token.substring(token.indexOf("=") + 1);
                                tUid = URLDecoder.decode(tUid, "UTF-8");
                                // The userid value is URL-decoded first and then Base64-decoded as
                                // UTF-8. Malformed Base64 throws, and the outer catch turns that
                                // into a generic login error.
                                byte[] uidDecoded = Base64.decode(tUid, Base64.DEFAULT);
                                myaccountId = new String(uidDecoded, "UTF-8");
                            }
                            if (token.contains("AuthIntPage=")) {
                                authIntPage = token.substring(token.indexOf("=") + 1);
                            }
                        }

                        // The user id from the URL is kept only for the QAR and OTF interstitial
                        // pages. Every other page uses the id of the current session.
                        if (!TextUtils.isEmpty(authIntPage) && (authIntPage.equalsIgnoreCase("QAR") || authIntPage.equalsIgnoreCase("OTF"))) {
                            //do nothing
                        } else {
                            myaccountId = loginSession.getUserId();
                        }
                        if (url.contains("atsTokenType=json")) {
                            // The JSON token is Base64-decoded without URL-decoding it first,
                            // unlike the plain token below.
                            byte[] atsdecoded = Base64.decode(atsToken, Base64.DEFAULT);
                            atsTokenDes = new String(atsdecoded, "UTF-8");

                            JSONObject jsonObject = new JSONObject(atsTokenDes);

                            // An empty JSON object makes names() return null. The exception that
                            // follows ends in the outer catch, which shows a generic error.
                            JSONArray names = jsonObject.names();

                            for (int i = 0; i < names.length(); i++) {
                                String name = names.getString(i);
                                String value = jsonObject.getString(name);
                                // "userSelectedID" sets the account id and is never stored as a
                                // token. Every other key becomes an entry in the map.
                                if (name.equalsIgnoreCase("userSelectedID")) {
                                    myaccountId = value;
                                } else {
                                    accountDetailsMap.put(name, value);
                                }
                            }

                        } else {

                            String cleanToken = URLDecoder.decode(atsToken, "UTF-8");
                            // For a plain token, the map holds exactly one entry, keyed by the
                            // account id.
                            accountDetailsMap.put(myaccountId, cleanToken);

                        }

                        // Accounts are stored only if there is at least one token and a non-empty
                        // id. Otherwise a generic error is shown.
                        if (accountDetailsMap.size() > 0 && !TextUtils.isEmpty(myaccountId)) {
                            final String userId = myaccountId;

                            // The callback runs later on the UI thread. It is outside the
                            // surrounding try, so exceptions in it are not turned into a login
                            // error. The accounts are stored only after the cookies are read.
                            webView.evaluateJavascript("(function() { return document.cookie; })();", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {
                                    handleCookies(s);
                                }

                                public void handleCookies(String cookieValues) {
                                    String ciamCookies = "";
                                    String rportingAn2FCookie = "";

                                    Map<String, String> flowcodeParams = new HashMap<String, String>();

                                    if (!TextUtils.isEmpty(cookieValues)) {
                                        // evaluateJavascript delivers the result JSON-encoded, so
                                        // the string begins and ends with a quote. Splitting on
                                        // ";" leaves a leading space on each cookie, which
                                        // contains() tolerates. A cookie that comes last keeps the
                                        // closing quote in its value.
                                        String[] cookieParams = cookieValues.split(";");
                                        for (String values : cookieParams) {
                                            if (values.contains("CIAM_DATA=")) {
                                                ciamCookies = values.substring(values.indexOf("=") + 1);

                                            }

                                            if (values.contains("Reporting2FACookie=")) {
                                                rportingAn2FCookie = values.substring(values.indexOf("=") + 1);

                                            }

                                        }
                                    }

                                    if (!TextUtils.isEmpty(ciamCookies)) {
                                        accountData.saveCiamData(ciamCookies);


                                    }

                                    if (BaseActivity.analyticsEnabled) {
                                        flowcodeParams.put("user.login.inputPreloginUserId", userId);
                                        // This is the default flow code. A flowCode in
                                        // Reporting2FACookie overwrites it below.
                                        flowcodeParams.put("page.pageInfo.flowCode", "LGN~2Factor");
                                        flowcodeParams.put("user.login.type", loginSession.getLoginType());
                                        flowcodeParams.put("user.login.id", userId);
                                        if (!TextUtils.isEmpty(rportingAn2FCookie)) {
                                            try {
                                                rportingAn2FCookie = URLDecoder.decode(rportingAn2FCookie, "UTF-8");
                                                String[] flowcodeParamsArray = rportingAn2FCookie.split("&");

                                                for (String param : flowcodeParamsArray) {

                                                    if (param.contains("flowCode=")) {
                                                        flowcodeParams.put("page.pageInfo.flowCode", param.substring(param.indexOf("=") + 1));
                                                    }
                                                    if (param.contains("trustedDeviceFlag=")) {
                                                        flowcodeParams.put("trustedDeviceFlag", param.substring(param.indexOf("=") + 1));
                                                    }
                                                }
                                            } catch (UnsupportedEncodingException ex) {
                                            }
                                        }
                                        AnalyticsReporter.trackPage("myATT Login Enter 2Factor Code Pg", "commonLogin/igate_wam", "", "", "", "myATT_LGN_Enter2FactorCode_Sub", null, null, flowcodeParams);
                                    }

                                    storeAccounts(userId, accountDetailsMap);
                                }
                            });

                        } else {
                            showLoginError(new AuthError());
                        }
                    } else {
                        String loginCode = "";
                        String errMsg = "";
                        // Unlike the token parsing above, the first login_code or errorMessage
                        // wins. Neither value is URL-decoded.
                        if (url.contains("login_code=")) {
                            String[] loginCodeParams = url.split("&");
                            for (String param : loginCodeParams) {
                                if (param.contains("login_code=")) {
                                    loginCode = param.substring(param.indexOf("=") + 1);
                                    break;
                                }
                            }
                        }
                        if (url.contains("errorMessage=")) {
                            String[] loginCodeParams = url.split("&");
                            for (String param : loginCodeParams) {
                                if (param.contains("errorMessage=")) {
                                    errMsg = param.substring(param.indexOf("=") + 1);
                                    break;
                                }
                            }
                        }

                        // A message is derived from the code only when the URL carries a code but
                        // no message.
                        if (!TextUtils.isEmpty(loginCode) && TextUtils.isEmpty(errMsg)) {
                            errMsg = decodeErrorCode(loginCode);
                        }

                        AuthError error = new AuthError();
                        error.setErrorCode(loginCode);
                        error.setErrorMessage(errMsg);
                        showLoginError(error);

                    }
                } catch (Exception ex) {
                    // Any failure here becomes a generic login error: URL decoding, Base64, JSON,
                    // or a missing session.
                    showLoginError(new AuthError());
                }

            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // History is cleared once the new page has finished. That leaves the page as the only
            // entry, so Back cannot reach earlier pages.
            if (clearHistoryOnPageFinished) {
                clearHistoryOnPageFinished = false;
                final WebView wv = view;
                wv.clearHistory();
            }
            super.onPageFinished(view, url);
            if (view != null) {
                view.requestLayout();
            }

            if ((url.contains("/index-native.html#/DSSMain") || url.contains("/my/#/DSSMain")) && LoginState.getInstance().isLoggedIn()) {
                // After a 2-second wait, login is checked again because the user may have logged
                // out meanwhile. A deferred page is loaded at most once, since the flag is cleared
                // first.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (LoginState.getInstance().isLoggedIn()) {
                            dssMainLoaded = true;
                            if (pendingPageLoad) {
                                pendingPageLoad = false;
                                loadWebPage(pendingPageUrl);
                            }
                        }
                    }
                }, 2000);
            }

            invalidateOptionsMenu();

            // A Play Store page opened while logged in with a selected account highlights the
            // services tab.
            if (url.startsWith("https://play.google.com")) {
                if (LoginState.getInstance().isLoggedIn() && !TextUtils.isEmpty(loginSession.getSelectedAccountId())) {
                    bottomNavigation.setSelectedItemId(R.id.services_item);
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

        }

    }


}
