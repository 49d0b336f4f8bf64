/*
 * Shows an inbox web page that can only be requested after a background API client connects and
 * returns two properties, a device guid and the inbox server URL. Callers run setup once to store
 * the HTML and listener and start the controller, then refresh or loadUrl to name a target view.
 * Depending on whether the guid is known, the controller either shows the loading HTML or POSTs
 * the inbox request. The controller's synchronized state is shared between client callbacks and
 * the UI thread, and each dispatched request consumes the stored view. Page events reach the
 * InboxCallback listener through the WebViewClient, and the page reports its message counts
 * through a JavaScript bridge.
 */
package com.garsazo.zda.client;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garsazo.platform.DefaultPlatform;
import com.garsazo.platform.PlatformHolder;
import com.garsazo.platform.logging.AppLogger;
import com.garsazo.zda.client.api.ApiClient;
import com.garsazo.zda.client.api.ApiCallback;
import com.garsazo.zda.client.api.ClientFactory;
import com.garsazo.zda.client.api.GeoLocationData;
import com.garsazo.zda.client.api.IdentityData;

public class WebInboxFragment extends Fragment {

    /**
     * Created in onCreateView. A refresh before then passes null, which the controller treats as
     * having no target, so nothing is shown or sent.
     */
    private WebView webView;
    private String loadingHtml;
    private String errorHtml;
    private com.garsazo.zda.client.InboxCallback listener;
    /**
     * Set once and never reset, so onPageFinished reports loaded or failed only for the first real
     * page. Later failures still reach the listener through the controller's showError.
     */
    private boolean pageLoaded = false;
    /**
     * Lives as long as the fragment; its started flag means repeated setup calls connect the
     * client only once.
     */
    private InboxController inboxController = new InboxController();

    static {
        // Installs the default platform only when none is set, so a platform registered earlier by
        // the app is kept.
        if (PlatformHolder.get() == null) {
            PlatformHolder.set(new DefaultPlatform());
        }
    }

    /**
     * A null message id posts to the inbox URL itself rather than to a single message.
     */
    public void refresh() {
        inboxController.load(this.webView, null);
    }

    /**
     * The argument is a message id, not an address; it sends the request to the inbox URL plus
     * "/message" with an id field.
     */
    public void loadUrl(String messageId) {
        inboxController.load(this.webView, messageId);
    }

    /**
     * The HTML and listener are stored before starting because connection failures call showError,
     * which reads both. The fragment must be attached, since start dereferences the context. On
     * later calls only the HTML and listener change; the key and app id from the first call
     * remain.
     */
    public void setup(String apiKey, String appId, String loadingHtml, String errorHtml, InboxCallback listener) {
        this.loadingHtml = loadingHtml;
        this.errorHtml = errorHtml;
        this.listener = listener;
        inboxController.start(this.getActivity(), apiKey, appId);
    }

    /**
     * Null until the guid property arrives, which the listener learns through onGuidAvailable.
     */
    public String getGuid() {
        return inboxController.guid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Expand to fill the frame.
        webView = new WebView(this.getActivity());
        ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);

        // Properly render the HTML including Javascript.
        webView.getSettings().setJavaScriptEnabled(true);

        // Allow mixed content on Android 5.0 and later.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Expose the message count bridge to the page's scripts.
        webView.addJavascriptInterface(new MessageCountBridge(), "zdaclient");

        // Handle page loads and external links ourselves.
        webView.setWebViewClient(new WebViewClient() {

            // Reset at each page start and cleared by any error during that load, so
            // onPageFinished judges only the page that just finished.
            private boolean loadSucceeded = true;

            /**
             * Always resend the post when a form is resubmitted.
             * @param view The WebView that is initiating the callback.
             * @param dontResend A Message, which should be used to cancel the pending post.
             * @param resend A Message, which should be used to resend the post.
             */
            @Override
            public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                resend.sendToTarget();
            }

            // Pages loaded with the local base URL are skipped, so the loading or error HTML never
            // counts as the first page.
            @Override
            public void onPageFinished(WebView view, String url) {
                // Notify the caller whether the first page has loaded successfully.
                // Don't call our listener more than once.
                if (!pageLoaded && !url.equals("file:///android_res/raw/")) {
                    // Set before the error page loads, so that page's own finish cannot report
                    // again.
                    pageLoaded = true;
                    if (listener != null) {
                        if (loadSucceeded) {
                            listener.onInboxLoaded();
                        } else {
                            listener.onInboxFailed();
                        }
                    }
                    // On failure, show the error page.
                    if (!loadSucceeded) {
                        // This load uses the local base URL, so its finish is filtered out by the
                        // check above.
                        webView.loadDataWithBaseURL("file:///android_res/raw/", errorHtml, "text/html", "US-ASCII", null);
                    }
                }

                // Once the inbox page has loaded, ask it to report its message counts.
                if (loadSucceeded) {
                    String serverInboxUrl = inboxController.getServerInboxUrl();
                    // The inbox and the "/message" addresses both start with the server inbox URL,
                    // so either one asks for counts.
                    if (serverInboxUrl != null && url.startsWith(serverInboxUrl)) {
                        // The page is expected to define totalMessageCount and unreadMessageCount.
                        final String javascript = "javascript:(function () {zdaclient.updateMessageCounts(totalMessageCount,unreadMessageCount);})()";
                        // The script calls the bridge registered as zdaclient. If the page does
                        // not define both variables, the script throws inside the page and the
                        // bridge is never called.
                        view.loadUrl(javascript);
                    }
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadSucceeded = true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadSucceeded = false;
            }

            // Both outcomes for an outside_url return true so the view stays put: an http or https
            // value opens a browsable view intent, and any other scheme, such as mailto, is logged
            // and dropped. A parse failure or an intent with no handler is caught and falls
            // through to default loading of the original url.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // If the url carries an outside_url parameter, open that address in the browser
                // and leave this view where it is.
                // Otherwise let the default handling load the url.
                try {
                    Uri outsideUri = Uri.parse(url);
                    String outsideUrlText = outsideUri.getQueryParameter("outside_url");
                    if (outsideUrlText != null) {
                        Uri uri = Uri.parse(outsideUrlText);
                        String scheme = uri.getScheme();
                        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // Clearing the component makes the system resolve the intent by action
                            // and category alone.
                            intent.setComponent(null);
                            startActivity(intent);
                        } else {
                            AppLogger.debug("WebInboxFragment: Not opening external link with unsupported scheme - " + scheme);
                        }
                        return true;
                    }
                } catch(Exception e) {
                    AppLogger.debug("WebInboxFragment: Exception opening external link in browser - " + e.getMessage());
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

        });

        return webView;
    }

    /**
     * Clearing the pending view makes an already queued request runnable find a mismatch and
     * return. Later property callbacks then see no view and post nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detach the web view from the load call.
        // Any existing load attempt should find the view missing and won't do anything.
        inboxController.detach();
    }

    /**
     * Of the client callbacks, only connection, property and error events act; the others are
     * deliberately empty.
     */
    private class InboxController implements ApiCallback {

        private ApiClient client = null;
        private String apiKey = null;
        private String appId = null;
        private String serverInboxUrl = null;
        private String guid = null;
        private String messageId = null;
        /**
         * The pending target. load sets it; dispatching a request or detach clears it. Non-null
         * means a load is waiting for its request.
         */
        private WebView webView = null;
        private boolean started = false;

        /**
         * Takes the view as a parameter and posts to that view's thread, so it can be called from
         * client callbacks. A null view makes it a no-op. It does not clear the pending view.
         */
        private void loadHtml(WebView webView, final String html) {
            if (webView != null) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadDataWithBaseURL("file:///android_res/raw/", html, "text/html", "US-ASCII", null);
                    }
                });
            }
        }

        /**
         * A missing activity is only logged and still passed on; any exception from connect is
         * shown as the error page.
         */
        private void connect() {
            try {
                Activity activity = WebInboxFragment.this.getActivity();
                if (activity == null) {
                    AppLogger.warn("webInboxFragment: there is no activity attached to the fragment yet. ");
                }
                client.connect(apiKey, appId, this, activity);
            } catch (Exception e) {
                showError();
            }
        }

        private void showHtml(String html) {
            loadHtml(webView, html);
        }

        /**
         * All four values must be known. Example: with message id "42", the URL becomes the server
         * inbox URL plus "/message", and the body becomes
         * "API_KEY=<key>&device_guid=<guid>&id=42".
         */
        private synchronized void postInboxRequest() {
            if (apiKey == null || guid == null || webView == null || serverInboxUrl == null) {
                return;
            }
            final StringBuilder url = new StringBuilder();
            final StringBuilder data = new StringBuilder();
            url.append(serverInboxUrl);
            data.append("API_KEY=").append(apiKey);
            data.append("&device_guid=").append(guid);
            if (messageId != null) {
                data.append("&id=").append(messageId);
                url.append("/message");
            }
            {
                final String inboxUrl = url.toString();
                final String postData = data.toString();
                // The runnable rechecks under the lock that this view is still pending. It drops
                // the request if detach ran or load named another view; otherwise it clears the
                // slot, so two queued runnables for one view send only once. postUrl then runs
                // outside the lock.
                final WebView view = webView;
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (InboxController.this) {
                            if (webView != view) {
                                return;
                            }
                            webView = null;
                        }
                        view.postUrl(inboxUrl, postData.getBytes());
                    }
                });
            }
        }

        /**
         * Shows the error in the pending view, if any, and informs the listener, but leaves the
         * view pending.
         */
        private void showError() {
            showHtml(errorHtml);
            if (listener != null) {
                listener.onInboxFailed();
            }
        }

        /**
         * Every error is treated as an inbox failure, whatever the request id.
         */
        @Override
        public void onError(int requestId, String message) {
            this.showError();
        }

        @Override
        public void onRecordsReceived(int first, int second, int third, int fourth, String[] values) {
        }

        @Override
        public void onIdentitiesReceived(IdentityData[] identities) {
        }

        @Override
        public void onLocationReceived(GeoLocationData location) {
        }

        @Override
        public void onNotification(String text) {
        }

        public String getServerInboxUrl() {
            return this.serverInboxUrl;
        }

        @Override
        public void onIdentitiesUpdated(IdentityData[] identities) {
        }

        @Override
        public void onLocationUpdated(GeoLocationData location) {
        }

        /**
         * The two properties are requested separately; their replies may reach onPropertyReceived
         * in either order.
         */
        @Override
        public void onConnected(String session) {
            try {
                this.client.requestProperty(session, "guid", this);
                this.client.requestProperty(session, "serverInboxUrl", this);
            } catch (Exception e) {
                this.showError();
            }

        }

        @Override
        public void onStatusReceived(int requestId, String status) {
        }

        /**
         * Splits at the first separator, so a value may contain more separators, and text without
         * one is ignored. Example: if the guid arrives first, it is stored and the listener is
         * told, but nothing is posted until the server URL also arrives while a view is pending.
         */
        @Override
        public synchronized void onPropertyReceived(int requestId, String property) {
            try {
                // Properties arrive as "name=value".
                int separatorIndex = property.indexOf(61);
                if(separatorIndex != -1) {
                    String name = property.substring(0, separatorIndex);
                    String value = property.substring(separatorIndex + 1, property.length());
                    if(name.equals("guid")) {
                        this.guid = value;
                        if (listener != null) {
                            listener.onGuidAvailable();
                        }
                    } else if(name.equals("serverInboxUrl")) {
                        this.serverInboxUrl = value;
                    }
                }

                if(this.guid != null && this.serverInboxUrl != null && this.webView != null) {
                    this.postInboxRequest();
                }
            } catch (Exception e) {
                this.showError();
            }

        }

        public synchronized void detach() {
            webView = null;
        }


        /**
         * Only the first call takes effect; later calls are ignored even with a different key or
         * app id.
         */
        public synchronized void start(Context context, String apiKey, String appId) {
            if (started) {
                return;
            } else {
                this.apiKey = apiKey;
                this.appId = appId;
                started = true;
                client = ClientFactory.createClient(context.getApplicationContext());
                connect();
            }
        }

        /**
         * Before start has run, the error HTML is shown in the given view. With no guid yet, the
         * loading HTML is shown and onPropertyReceived sends the request later. With a guid but no
         * server URL, postInboxRequest returns early, and the server URL property triggers the
         * request when it arrives.
         */
        public synchronized void load(WebView webView, String messageId) {
            if (client == null || apiKey == null || appId == null) {
                // We're not yet properly initialized.
                loadHtml(webView, errorHtml);
                return;
            }
            this.messageId = messageId;
            this.webView = webView;
            if (guid == null) {
                showHtml(loadingHtml);
            } else {
                postInboxRequest();
            }
        }
    }

    /**
     * Methods marked for JavaScript are called from the page's scripts on a WebView thread, not
     * the UI thread, and forward the counts unchanged to the listener.
     */
    private class MessageCountBridge {
        @JavascriptInterface
        public void updateMessageCounts(int totalMessages, int unreadMessages) {
            if (listener != null) {
                listener.onMessageCount(totalMessages, unreadMessages);
            }
        }
    }

}
