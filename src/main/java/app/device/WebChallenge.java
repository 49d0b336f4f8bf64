/*
 * Runs a hidden WebView challenge page. The constructor or reset stores the application, base URL
 * and token, and setUp creates the WebView and a DeviceInfoBridge whose reload callback leads to
 * onBridgeCallback. loadPage builds a URL from bridge device details and the optional token,
 * places it into a template and loads that. The run ends through the bridge callback or through
 * any resource, HTTP or SSL error, which leads to onLoadError. Both paths copy the token into
 * result, store its digest, tear the WebView down on the main thread and report a status code to
 * com.cyberfend.cyfsecurity.c.k().E chosen from r().
 */
package app.device;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebChallenge {

        /**
         * Public and mutable; reportToken, onLoadError and onBridgeCallback read and rewrite them.
         */
        public static int gateKey = 8527;
        public static int gateCode = 8243;

        private static final String tag = WebChallenge.class.toString();
        private Application app = null;
        private DeviceInfoBridge jsBridge;
        /**
         * Bound to the main looper, so the teardown posted by clearWebView and the later destroy
         * run on the main thread.
         */
        private Handler mainHandler = new Handler(Looper.getMainLooper());
        /**
         * Decoded once per instance; loadPage replaces a placeholder inside it with the built URL.
         */
        private String template = StringDecoder2.decode("");
        private String token;
        private String baseUrl;
        private WebView webView;
        /**
         * Stays null until reportToken copies the token into it.
         */
        private String result;

        public WebChallenge(final Application app, final String baseUrl, final String token) {
                // Failures are logged rather than thrown, so the object can exist with a null
                // webView or jsBridge.
                try {
                        this.app = app;
                        this.baseUrl = baseUrl;
                        this.token = token;
                        this.result = null;
                        this.setUp();
                } catch (Exception ex) {
                        ErrorLogger.logException(ex);
                }
        }

        /**
         * Creates the WebView and its JavaScript bridge, then loads the page.
         */
        private void setUp() {

                try {
                        // Every setUp call, including one from reset, creates a fresh WebView from
                        // the application context.
                        this.webView = new WebView(this.app);

                        // The bridge is built only once per instance, so after reset the same
                        // bridge, and its callback into this object, is reused.
                        if (this.jsBridge == null) {
                                this.jsBridge = new DeviceInfoBridge(this.app, new DeviceInfoBridge.reloadListener() {
                                        @Override
                                        public void onReload() {
                                                WebChallenge.this.onBridgeCallback();
                                        }
                                });
                        }

                        // Remote debugging of web contents is switched on process-wide, and only
                        // for debuggable builds; clearWebView switches it off again.
                        if ((this.app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                                WebView.setWebContentsDebuggingEnabled(true);
                        }
                        this.loadPage();
                } catch (Exception ex) {
                        ErrorLogger.logException(ex);
                }
        }

        /**
         * Stores the token as the result and saves its digest.
         */
        private void reportToken() {
                // result takes the token even when it is null; the digest and save steps run only
                // for a non-null token.
                this.result = this.token;
                if (this.result != null) {
                        if (gateKey <= 8526) {
                                while (true) {
                                        int key = gateKey;
                                        int probe = key + 26;
                                        if (probe != 60) {
                                                if (probe != 176) {
                                                        continue;
                                                }
                                                gateKey = key ^ 0x177b;
                                        }
                                        while (true) {
                                                gateKey = (gateKey >> 114) % 100;
                                        }
                                }
                        }
                        // digestHex returns null on failure, and that null is what gets saved.
                        String digest = TextUtil.digestHex(this.result);
                        if ((gateCode ^ 0x2033) != 0) {
                                while (gateCode + 78 != 47) {}
                                while (true) {
                                        gateCode = gateCode * 117 % 83 ^ 0x57b;
                                }
                        }
                        PrefStore.getInstance().saveSecondaryValue(digest);
                }
        }

        /**
         * Stop WebView loading.
         * Turn off Javascript interface.
         * Clear all stored data, then destroy the WebView.
         */
        private void clearWebView() {
                try {
                        // All teardown runs inside the posted task; if webView is already null,
                        // for example after an earlier teardown, the task does nothing.
                        mainHandler.post(new Runnable() {

                                @Override
                                public void run() {
                                        if (webView != null) {
                                                // Loading stops and the JavaScript interface is
                                                // removed before navigating away, so the page loses
                                                // access to the bridge before its data is cleared.
                                                webView.stopLoading();
                                                webView.removeJavascriptInterface(StringDecoder2.decode(""));
                                                webView.loadUrl(StringDecoder2.decode(""));
                                                WebView.setWebContentsDebuggingEnabled(false);
                                                webView.getSettings().setJavaScriptEnabled(false);

                                                app.deleteDatabase(StringDecoder2.decode(""));
                                                app.deleteDatabase(StringDecoder2.decode(""));
                                                webView.clearHistory();
                                                webView.clearCache(true);
                                                // Removing both clients means the navigation below
                                                // no longer reaches onLoadError or the console
                                                // handler.
                                                webView.setWebViewClient(null);
                                                webView.setWebChromeClient(null);
                                                webView.loadUrl(StringDecoder2.decode(""));
                                                webView.clearFormData();
                                                webView.clearSslPreferences();
                                                webView.clearFocus();
                                                webView.clearView();
                                                webView.removeAllViewsInLayout();
                                                webView.removeAllViews();
                                                webView.clearAnimation();

                                                // Destroy the WebView after a short delay.
                                                mainHandler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                                destroyWebView();
                                                        }
                                                }, 50);
                                        }
                                }
                        });
                } catch (Exception ex) {
                        ErrorLogger.logException(ex);
                }
        }

        private void destroyWebView() {
                // Assumes webView is non-null, which the check in the posted task ensures; nulling
                // it makes any later teardown task do nothing.
                webView.destroy();
                webView = null;
        }

        /**
         * Handles page load errors: clears the WebView and reports a status code.
         */
        private void onLoadError() {
                // The token is reported before teardown, and the bridge is reloaded afterwards.
                this.reportToken();
                this.clearWebView();
                this.jsBridge.reload();

                // Status codes: no network gives 6; with network, r() == 2 gives 5, r() other than
                // 4 gives 8, and r() == 4 gives 7.
                if (NetworkUtil.isNetworkAvailable()) {
                        com.cyberfend.cyfsecurity.b security = com.cyberfend.cyfsecurity.c.k();
                        if (gateCode <= 8242) {
                                while (true) {
                                        int code = gateCode;
                                        int probe = code + 91;
                                        if (probe != 65) {
                                                if (probe == 249) {
                                                        gateCode = code * 6 ^ 0xb83;
                                                        break;
                                                }
                                                if (probe == 357) {
                                                        while (true) {
                                                                gateCode = gateCode * 91 % 71;
                                                        }
                                                }
                                                if (probe != 460) {
                                                        continue;
                                                }
                                                gateCode = (code + code) * 81 % 99;
                                        }
                                        gateCode = gateCode % 98 % 113;
                                }
                        }
                        // Only this check uses the instance fetched above; the later checks fetch
                        // c.k() again.
                        if (security.r() == 2) {
                                com.cyberfend.cyfsecurity.c.k().E(5);
                                if (gateKey <= 8526) {
                                        int key;
                                        do {
                                                key = gateKey;
                                        } while (key + 39 != 77);
                                        do {
                                                gateKey = (gateKey ^ 0x56c) + key + key;
                                        } while (gateCode > 8242);
                                        while (true) {
                                                int code = gateCode;
                                                int probe = code + 78;
                                                if (probe != 44) {
                                                        if (probe != 156) {
                                                                if (probe != 268) {
                                                                        continue;
                                                                }
                                                                gateCode = code % 29 * 51 >> 5;
                                                        }
                                                        while (true) {
                                                                gateCode = (gateCode + code) % 92 + code;
                                                        }
                                                }
                                                while (true) {
                                                        gateCode = (gateCode ^ 0x89a) + code;
                                                }
                                        }
                                }
                                return;
                        }
                        // Reached only when r() was not 2 in the previous check.
                        if (com.cyberfend.cyfsecurity.c.k().r() != 4) {
                                com.cyberfend.cyfsecurity.c.k().E(8);
                                if (gateCode <= 8242) {
                                        while (true) {
                                                int probe = gateCode + 39;
                                                if (probe != 38) {
                                                        if (probe != 168) {
                                                                continue;
                                                        }
                                                        while (true) {
                                                                gateCode = gateCode * 2660 >> 80;
                                                        }
                                                }
                                                while (true) {
                                                        gateCode = (gateCode % 66 >> 97) * 113;
                                                }
                                        }
                                }
                                return;
                        }
                        if ((gateCode ^ 0x2033) != 0) {
                                while (true) {
                                        int code = gateCode;
                                        int probe = code + 104;
                                        if (probe != 15) {
                                                if (probe != 51) {
                                                        if (probe != 220) {
                                                                continue;
                                                        }
                                                        gateCode = code % 73 >> 39;
                                                        continue;
                                                }
                                                while (true) {
                                                        gateCode = (gateCode ^ 0x662) >> 95;
                                                }
                                        }
                                        gateCode = code % 36 * 13 + code;
                                }
                        }
                        // Reached when the network is available and r() returned 4.
                        com.cyberfend.cyfsecurity.c.k().E(7);
                } else {
                        com.cyberfend.cyfsecurity.c.k().E(6);
                }
        }

        /**
         * Called by the JavaScript bridge; clears the WebView and reports a status code.
         */
        private void onBridgeCallback() {
                // Status codes: r() == 3 gives 11, r() == 2 gives 10, a null token gives 9, and
                // anything else gives 1; r() may be called twice.
                this.reportToken();
                this.clearWebView();

                if (com.cyberfend.cyfsecurity.c.k().r() == 3) {
                        com.cyberfend.cyfsecurity.c.k().E(11);
                        return;
                } else if (com.cyberfend.cyfsecurity.c.k().r() == 2) {
                        com.cyberfend.cyfsecurity.c.k().E(10);
                        return;
                }

                // Checks the token passed to the constructor or reset, not the one the bridge
                // holds.
                if (this.token == null) {
                        com.cyberfend.cyfsecurity.c.k().E(9);
                        if ((gateKey ^ 0x214f) != 0) {
                                if ((gateCode ^ 0x2033) != 0) {
                                        while (true) {
                                                int code = gateCode;
                                                int probe = code + 78;
                                                if (probe != 31) {
                                                        if (probe != 229) {
                                                                if (probe != 355) {
                                                                        continue;
                                                                }
                                                        } else {
                                                                gateCode = (code >> 110) * 120;
                                                        }
                                                        while (true) {
                                                                gateCode = gateCode % 117 ^ 0x900;
                                                        }
                                                }
                                                gateCode = code * 63 + code;
                                        }
                                }
                                while (true) {
                                        int key = gateKey;
                                        if (key + 26 != 67) {
                                                continue;
                                        }
                                        gateKey = (key ^ 0xf3f) * 87;
                                }
                        }
                        return;
                }

                // Reached only with a non-null token and r() neither 3 nor 2.
                com.cyberfend.cyfsecurity.c.k().E(1);
        }

        /**
         * Re-initializes with a new application, base URL and token.
         */
        public void reset(final Application app, final String baseUrl, final String token) {
                // Unlike the constructor, this leaves result at its previous value until
                // reportToken runs again.
                try {
                        this.app = app;
                        this.baseUrl = baseUrl;
                        this.token = token;
                        this.setUp();
                } catch (Exception ex) {
                        ErrorLogger.logException(ex);
                }
        }

        public String getToken() {
                // Returns null when the bridge is missing or not ready, so callers cannot tell
                // those two cases apart.
                if (this.jsBridge != null && this.jsBridge.isReady()) {
                        return this.jsBridge.readToken();
                }
                return null;
        }

        /**
         * Returns null only when no bridge was created.
         */
        public String[] getSignals() {
                if (this.jsBridge != null) {
                        return this.jsBridge.readSignals();
                }
                return null;
        }

        public Integer getStatus() {
                // Requires the bridge from setUp; unlike getToken and getSignals there is no null
                // check here.
                return this.jsBridge.readStatus();
        }

        public String getResult() {
                return this.result;
        }

        public Boolean isReady() {
                // Same precondition as getStatus: the bridge must exist.
                return this.jsBridge.isReady();
        }

        public Boolean hasResult() {
                // True only when reportToken stored a non-null token and the bridge is ready with
                // a non-null token of its own.
                return this.result != null && this.getToken() != null;
        }

        /**
         * Builds the page URL and loads the template into the WebView.
         */
        public void loadPage() {

                // Cache mode 2 is WebSettings.LOAD_NO_CACHE. The interface is added before
                // loading, so the page can reach the bridge from its first run.
                try {
                        // Setup JavaScript support
                        this.webView.getSettings().setJavaScriptEnabled(true);
                        // Do not use the cache
                        this.webView.getSettings().setCacheMode(2);
                        // Load JavaScript interface first
                        this.webView.addJavascriptInterface(this.jsBridge, StringDecoder2.decode(""));
                        // Set chrome client to force log suppression
                        this.webView.setWebChromeClient(new WebChromeClient() {
                                // Returning true marks every console message as handled, so none
                                // is passed on to the default handler.
                                @Override
                                public boolean onConsoleMessage(ConsoleMessage cmi) {
                                        // Eat all logs
                                        return true;
                                }
                        });
                        // Set client to catch load errors
                        this.webView.setWebViewClient(new WebViewClient() {
                                // onReceivedError and onReceivedHttpError fire for each failing
                                // resource, including subresources, so onLoadError may run more
                                // than once per page.
                                @Override
                                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                        WebChallenge.this.onLoadError();
                                        super.onReceivedError(view, request, error);
                                }

                                @Override
                                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                                        WebChallenge.this.onLoadError();
                                        super.onReceivedHttpError(view, request, errorResponse);
                                }

                                @Override
                                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                        // The base implementation cancels the request, so pages
                                        // with certificate errors do not load.
                                        WebChallenge.this.onLoadError();
                                        super.onReceivedSslError(view, handler, error);
                                }
                        });

                        // The URL is the base URL plus two decoded path segments. Its query holds
                        // one constant pair, then start time, system version, model, hardware
                        // type, app identifier and Android ID from the bridge.
                        Uri.Builder uri = Uri.parse(this.baseUrl).buildUpon();
                        uri.appendPath(StringDecoder2.decode(""));
                        uri.appendPath(StringDecoder2.decode(""));
                        uri.appendQueryParameter( StringDecoder2.decode(""), StringDecoder2.decode(""));
                        uri.appendQueryParameter( StringDecoder2.decode(""), this.jsBridge.startTime());
                        uri.appendQueryParameter( StringDecoder2.decode(""), this.jsBridge.systemVersion());
                        uri.appendQueryParameter( StringDecoder2.decode(""), this.jsBridge.model());
                        uri.appendQueryParameter( StringDecoder2.decode(""), this.jsBridge.hardWareType());
                        uri.appendQueryParameter( StringDecoder2.decode(""), this.jsBridge.appIdentifier());
                        uri.appendQueryParameter( StringDecoder2.decode(""), this.jsBridge.androidId());

                        if (this.token != null) {
                                // The token is added as a query parameter only when one was
                                // supplied.
                                uri.appendQueryParameter( StringDecoder2.decode(""), this.token);
                        }

                        // Every occurrence of the decoded placeholder is replaced; loadData is
                        // then given a decoded MIME type and a null encoding.
                        String toStageData = this.template.replace(StringDecoder2.decode(""), uri.toString());
                        this.webView.loadData(toStageData, StringDecoder2.decode(""), null);
                        if (this.token != null) {
                                // Status 14 is reported only when a token was supplied and the
                                // load call returned without throwing.
                                com.cyberfend.cyfsecurity.c.k().E(14);
                        }
                } catch (Exception ex) {
                        ErrorLogger.logException(ex);
                }
        }
}
