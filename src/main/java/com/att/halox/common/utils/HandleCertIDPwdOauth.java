/*
 * Gets a client certificate chain and private key from the Android KeyChain for an alias. It then
 * posts form data from a WebView to a service URL and passes the server's answer to a
 * WebViewResponseListener. readCertificate must run first: it stores the listener, loads the key
 * material on a queued task and then posts startWebView to the UI thread. Inside the WebView,
 * client-certificate challenges are answered with that key material, or with an alias the user
 * picks. Navigations that start with a response prefix are decoded into onSuccess or onFailure. A
 * 60-second watchdog thread reports SERVER_TIME_OUT unless the static timeout flag has been
 * cleared first.
 */
package com.att.halox.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.security.KeyChainException;
import android.webkit.ClientCertRequest;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.att.halox.common.core.WebViewResponseListener;
import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.MyConveyor.util.TaskSubmitter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.PrivateKey;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class HandleCertIDPwdOauth {
    private WebViewResponseListener requestListener;
    private final String oauthService;
    private final String postData;
    /**
     * Written by the background task in readCertificate and by the alias picker, and read by the
     * WebView's certificate challenge. Both this field and privateKey being null is what makes the
     * challenge ask the user for an alias.
     */
    private X509Certificate[] certificates = null;
    private PrivateKey privateKey = null;
    private final Activity mactivity;
    private final String alias;
    private final String redirect_url;
    private String postDataToPrint;
    private static final String TAG = "handleCertIDPwdOauth :";
    /**
     * Static, so one flag serves every instance. startWebView arms it after it starts the
     * watchdog. Every overridden navigation, a main-frame error and the KeyChain failure paths
     * clear it. The watchdog reads it once, after its sleep.
     */
    private static boolean timeout = false;

    public HandleCertIDPwdOauth(String alias, Activity activity, String postData, String url, String redirectUrl, String postDataToPrint) {
        this.mactivity = activity;
        this.postData = postData;
        this.oauthService = url;
        this.alias = alias;
        this.redirect_url = redirectUrl;
        this.postDataToPrint = postDataToPrint;
        LogUtils.i(TAG, "Cert ID Handle Pwd ======= Started");
    }

    /**
     * Blanks the page before destroy so nothing keeps rendering. The watchdog posts this through
     * runOnUiThread because WebView calls belong on the UI thread.
     */
    public void destroyWebView(WebView webview) {
        webview.removeAllViews();
        webview.clearHistory();
        webview.clearCache(true);
        webview.loadUrl("about:blank");
        webview.destroy();
    }

    /**
     * The listener is kept in requestListener, and startWebView's callbacks report to it. Calling
     * startWebView without first calling this leaves them with a null listener.
     */
    public void readCertificate(final WebViewResponseListener listener) {

        requestListener = listener;
        // This test only chooses what to log. The KeyChain task below runs whatever the alias and
        // certificates hold.
        if ((alias == null || alias.equals("")) && certificates == null) {
            LogUtils.i(TAG, "Alias: Not found");
        } else {
            LogUtils.i(TAG, "Alias: " + alias);
            if (postDataToPrint != null) {
                LogUtils.i(TAG, "Post Data: " + postDataToPrint);
            } else {
                LogUtils.i(TAG, "Post Data: not printed");
            }
            LogUtils.i(TAG, "URL : " + oauthService);
        }
        // KeyChain.getCertificateChain and getPrivateKey block and are not allowed on the main
        // thread, so they run inside this submitted callback. The WebView is then created back on
        // the UI thread.
        TaskSubmitter.submit(new Callback() {
            // These names are filled from the subject alternative names only for the log line.
            // userId is never assigned here, so it logs as null.
            String firstName = null;
            String lastName = null;
            String userId = null;
            String serverName = null;

            @Override
            public void execute() {
                try {
                    certificates = KeyChain.getCertificateChain(mactivity, alias);
                    LogUtils.i(TAG, "Certificate in HandleCert : " + Arrays.toString(certificates));
                    privateKey = KeyChain.getPrivateKey(mactivity, alias);
                    LogUtils.i(TAG, "Private Key : " + (privateKey != null ? privateKey.getAlgorithm() : null));
                    LogUtils.i(TAG, "Certificates extracted.");
                    // A null chain ends the task here with onFailure, without starting the
                    // WebView.
                    if (certificates != null) {
                        int index = 0;
                        // KeyChain returns the chain with the end-entity certificate first, so
                        // element 0 is the user's own certificate.
                        X509Certificate clientCertificate = certificates[0];
                        LogUtils.i("Cert User Name:", clientCertificate.getSubjectX500Principal().getName());
                        // getSubjectAlternativeNames returns null when the extension is absent.
                        // The loop condition below then stops at once, so every field stays null.
                        Collection<List<?>> sans = clientCertificate.getSubjectAlternativeNames();
                        // The position of a subject alternative name selects the field it fills
                        for (Iterator<List<?>> iterator = sans != null ? sans.iterator() : null; iterator != null && iterator.hasNext(); ) {
                            List<?> next = iterator.next();
                            LogUtils.i("AppUtility", "iterarer value: " + next);

                            // Every pass reads element 1, the value of a (type, value) pair,
                            // whatever san holds; a value that is not a string reads as null.
                            for (Object san : next) {
                                LogUtils.i("AppUtility", "value= " + next.get(1));
                                String sanValue = next.get(1) instanceof String ? (String) next.get(1) : null;
                                // For SAN entries [a, b, c, d, e], b becomes serverName, c becomes
                                // firstName and d becomes lastName. Entries a and e are skipped.
                                // Each inner pass of one entry writes the same value again.
                                switch (index) {
                                    case 0:
                                        break;
                                    case 1:
                                        serverName = sanValue;
                                        break;
                                    case 2:
                                        firstName = sanValue;
                                        break;
                                    case 3:
                                        lastName = sanValue;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // index counts SAN entries, not passes of the inner loop, so one entry
                            // always maps to one field.
                            index++;
                        }
                        LogUtils.i(TAG, "Certificate Results ==== Firstname: " + firstName + ", Lastname: " + lastName + ", userid : " + userId + ", server name: " + serverName);
                        // A WebView must be built on the UI thread, so startWebView is posted
                        // there instead of being called from this task.
                        mactivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startWebView();
                            }
                        });

                    } else {
                        // This path reports from the task's thread, and it does not touch the
                        // timeout flag.
                        listener.onFailure("No certificate chain for alias");
                    }
                } catch (KeyChainException e) {
                    LogUtils.i(TAG, "Exception getting KeyChain " + e.getMessage());
                    listener.onFailure("KeyChainException" + " : " + e.getMessage());
                    timeout = false;
                } catch (InterruptedException e1) {
                    // Clearing both fields makes a later certificate challenge ask the user for an
                    // alias instead of proceeding with partial key material.
                    certificates = null;
                    privateKey = null;
                    listener.onFailure("InterruptedException" + " : " + e1.getMessage());
                    timeout = false;
                } catch (CertificateParsingException ex) {
                    // Thrown by getSubjectAlternativeNames when the certificate's SAN extension
                    // cannot be parsed.
                    Logger.getLogger(HandleCertIDPwdOauth.class.getName()).log(Level.SEVERE, null, ex);
                    listener.onFailure("CertificateParsingException" + " : " + ex.getMessage());
                    timeout = false;
                }
            }
        });
    }

    /**
     * Must run on the UI thread. It builds a new WebView, attaches the client, posts oauthService
     * with the field postData as the body and arms the 60-second watchdog.
     */
    public void startWebView() {
        LogUtils.i(TAG, "Web View Started");
        final WebView webView = new WebView(mactivity);
        // This local shadows the postData field. If encoding fails it stays null, and that null is
        // what postUrl receives.
        byte[] postData = null;
        try {
            postData = this.postData.getBytes("UTF8");
            LogUtils.i(TAG, "Post Data : " + postDataToPrint);
        } catch (java.io.UnsupportedEncodingException e) {
            LogUtils.i(TAG, "Error: Unsupported Encoding Exception for UTF8");
        }

        webView.getSettings().setJavaScriptEnabled(true);
        // JavaScript must be on so that the javascript: URLs injected in onPageFinished run.
        // "HtmlViewer" is the object name their script calls.
        webView.addJavascriptInterface(new HtmlViewerBridge(), "HtmlViewer");
        webView.getSettings().setDomStorageEnabled(true);

        // Disable Access to WebView
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        //Clearing SSL Preferences and cache for WebView
        webView.clearSslPreferences();
        webView.clearCache(true);

        webView.setWebViewClient(new WebViewClient() {
            /* Override onPageFinished to extract web page in HTML */
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.i(TAG, "Webview has finished loading");
                view.loadUrl("javascript:document.location.href = 'source://' + encodeURI(document.getElementsByTagName('pre')[0].innerHTML);");
                LogUtils.i(TAG, "Webview has been scraped");
                // The second script sends the whole document to HtmlViewerBridge.showHTML, which
                // only logs it.
                webView.loadUrl("javascript:window.HtmlViewer.showHTML" + "('<html>'+document.getElementsByTagName('html')" +
                        "[0].innerHTML+'</html>');");

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.i(TAG, "onPageStarted");
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedClientCertRequest(final WebView view, final ClientCertRequest request) {
                LogUtils.i(TAG, "Webview has received a certificate challenge");
                // With no key material loaded, the system alias picker is shown. Otherwise the
                // challenge is answered at once with the fields readCertificate filled.
                if (privateKey == null && certificates == null) {
                    // No key types, issuers, host, port or preselected alias are passed, so the
                    // picker applies no filter and highlights no entry.
                    KeyChain.choosePrivateKeyAlias(mactivity, new KeyChainAliasCallback() {
                                String firstName = null;
                                String lastName = null;
                                String userId = null;
                                String serverName = null;

                                @Override
                                public void alias(final String chosenAlias) {
                                    LogUtils.i(TAG, "===>Key alias is: " + chosenAlias);
                                    // A null alias means the user dismissed the picker, so the
                                    // challenge is cancelled and the WebView gets no certificate.
                                    if (chosenAlias == null) {
                                        request.cancel();
                                        return;
                                    }
                                    try {
                                        // Storing into the shared fields lets later challenges
                                        // from this WebView take the direct proceed branch without
                                        // asking again.
                                        privateKey = KeyChain.getPrivateKey(mactivity, chosenAlias);
                                        certificates = KeyChain.getCertificateChain(mactivity, chosenAlias);
                                        LogUtils.i(TAG, "===>Getting Private Key Success!");
                                        long expiryTime = 0l;
                                        try {
                                            // This second chain read goes into a local that
                                            // shadows the field. Its only output is expiryTime,
                                            // the leaf's notAfter in epoch milliseconds. Its
                                            // failures are logged without cancelling the request.
                                            X509Certificate[] certificates = KeyChain.getCertificateChain(mactivity, chosenAlias);
                                            if (certificates != null && certificates.length > 0) {
                                                expiryTime = certificates[0].getNotAfter().getTime();
                                            }
                                        } catch (KeyChainException | InterruptedException e) {
                                            LogUtils.i(TAG, "Exception when saving alias and expiry in Loginauth webview");
                                        }
                                        // The request proceeds only with a loaded chain. On a null
                                        // chain or a caught exception it is cancelled.
                                        if (certificates != null) {
                                            int index = 0;
                                            X509Certificate clientCertificate = certificates[0];
                                            LogUtils.i("Cert User Name:", clientCertificate.getSubjectX500Principal().getName());
                                            Collection<List<?>> sans = clientCertificate.getSubjectAlternativeNames();
                                            for (Iterator<List<?>> iterator = sans != null ? sans.iterator() : null; iterator != null && iterator.hasNext(); ) {
                                                List<?> next = iterator.next();
                                                LogUtils.i(TAG, "iterarer value: " + next);

                                                for (Object san : next) {
                                                    LogUtils.i(TAG, "value= " + next.get(1));
                                                    String sanValue = next.get(1) instanceof String ? (String) next.get(1) : null;
                                                    switch (index) {
                                                        case 0:
                                                            break;
                                                        case 1:
                                                            serverName = sanValue;
                                                            break;
                                                        case 2:
                                                            firstName = sanValue;
                                                            break;
                                                        case 3:
                                                            lastName = sanValue;
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                }
                                                index++;
                                            }
                                            LogUtils.i(TAG, "Certificate Results ==== Firstname: " + firstName + ", Lastname: " + lastName + ", userid : " + userId + ", server name: " + serverName);
                                            // The whole chain is sent with the key so the server
                                            // can build the path from the leaf.
                                            request.proceed(privateKey, certificates);
                                        } else {
                                            request.cancel();
                                        }
                                    } catch (KeyChainException e) {
                                        LogUtils.i(TAG, "KeyChain Exception Occurred" + e.getMessage());
                                        request.cancel();
                                    } catch (InterruptedException e1) {
                                        LogUtils.i(TAG, "Interrupted Exception Occurred" + e1.getMessage());
                                        request.cancel();
                                    } catch (CertificateParsingException ex) {
                                        LogUtils.i(TAG, "Certificate Parsing Exception Occurred" + ex.getMessage());
                                        request.cancel();
                                    }
                                }
                            },
                            new String[]{}, null, null, -1, null);
                } else {
                    LogUtils.i(TAG, "certificate is not null, so request proceed");
                    // privateKey may still be null here if only certificates was loaded, and it is
                    // passed as it is.
                    request.proceed(privateKey, certificates);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                LogUtils.e(TAG, "onReceivedError");
                // Called for any failed resource request, not only the main page; only a failed
                // main page ends the flow. Clearing timeout stops the watchdog from reporting a
                // second failure.
                if (!request.isForMainFrame()) {
                    return;
                }
                // A main-frame failure ends the flow. The view passed in is this client's own
                // WebView, so it is destroyed here.
                requestListener.onFailure("Error Description : " + error.getDescription().toString() + "\n" + " Error Code : " + error.getErrorCode());
                destroyWebView(view);
                timeout = false;
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                LogUtils.i(TAG, "Webview SSL error received - " + error.toString());

                // The handler waits until a button is pressed. Both buttons call cancel, so a page
                // with any SSL error is never loaded, and the watchdog flag stays armed.
                AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
                String message = "cert error";
                builder.setMessage(message);
                builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView v, String url) {
                // Any navigation handed to this method counts as activity from the server, so the
                // watchdog is disarmed first.
                timeout = false;
                LogUtils.i(TAG, "Url is being over-ridden");
                LogUtils.i(TAG, "===== URL Response : " + url);

                if (url.startsWith("com.att.cso.haloe.mkapp://code") ||
                        url.startsWith("source://") || url.startsWith(redirect_url)) {
                    try {
                        String mObjResponse = URLDecoder.decode(url, "UTF-8");
                        // The prefix that matched is cut, e.g. "source://" from the scraped page.
                        mObjResponse = mObjResponse.substring((url.startsWith("com.att.cso.haloe.mkapp://code") ? "com.att.cso.haloe.mkapp://code"
                                : url.startsWith("source://") ? "source://" : redirect_url).length());
                        LogUtils.i(TAG, "Response captured: " + mObjResponse);

                        if (mObjResponse.trim().isEmpty()) {
                            requestListener.onFailure("Something went wrong on server");
                            destroyWebView(webView);
                            return true;
                        }
                        if (requestListener != null) {

                            // Any &-separated part that contains "error" fails the whole response.
                            // For example, "code=abc&state=1" goes to onSuccess, while
                            // "error=access_denied&state=1" goes to onFailure with the full text.
                            String[] values = mObjResponse.split("&");
                            if (values.length > 0) {
                                for (int i = 0; i < values.length; i++) {
                                    if (values[i].contains("error")) {
                                        LogUtils.i(TAG, "===== Error: " + values[i]);
                                        LogUtils.i(TAG, "===== on Failure Called ");
                                        requestListener.onFailure(mObjResponse);
                                        destroyWebView(webView);
                                        return true;
                                    }
                                }
                            }
                            LogUtils.i(TAG, "===== on Success Called ");
                            LogUtils.i(TAG, "===== Response : " + values[0]);
                            requestListener.onSuccess(mObjResponse);
                            return true;
                        } else {
                            LogUtils.i(TAG, "No response callback found");
                        }
                    } catch (UnsupportedEncodingException e) {
                        LogUtils.i(TAG, "failed to decode source" + e);
                    }
                    // Reached when URLDecoder cannot decode the URL, so a response that cannot be
                    // read still ends in a failure.
                    requestListener.onFailure("Something went wrong on server");
                    destroyWebView(webView);
                    return true;
                } else {
                    // Any navigation to a URL without a response prefix ends the flow as a
                    // failure. This includes an ordinary redirect to another page.
                    if (requestListener != null) {
                        LogUtils.i(TAG, "===== on Failure Called ");
                        requestListener.onFailure("Something went wrong on server");
                        destroyWebView(webView);
                        v.stopLoading();
                    } else {
                        LogUtils.i(TAG, "No response callback found");
                    }

                    return false;
                }
            }
        });

        LogUtils.i(TAG, "Webview Posting URL");
        webView.postUrl(oauthService, postData);

        // The watchdog sleeps 60000 ms and then checks the shared flag once. For example, a post
        // whose first overridden navigation comes at 20 s has cleared the flag, so nothing is
        // reported. A post that never navigates gets SERVER_TIME_OUT at 60 s.
        new Thread() {
            @Override
            public void run() {
                try {
                    LogUtils.d(TAG, "Inside run of thread");
                    Thread.sleep(60000);
                    if (timeout) {
                        mactivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.d(TAG, "stopping webview loading");
                                webView.stopLoading();
                            }
                        });
                        // onFailure is called from this watchdog thread, not the UI thread. The
                        // stop and destroy are posted to the UI thread separately.
                        requestListener.onFailure("SERVER_TIME_OUT");
                        // destroy webview after sending error response.
                        mactivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                destroyWebView(webView);
                            }
                        });
                        timeout = false;
                    }
                } catch (InterruptedException ex) {
                    Logger.getLogger(HandleCertIDPwdOauth.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }.start();
        // The flag is armed after the thread starts, which is safe because the thread sleeps
        // first. Being static, it is also seen by an earlier instance's watchdog that is still
        // sleeping.
        if (!timeout) timeout = true;

    }

    class HtmlViewerBridge {
        @SuppressWarnings("unused")
        @JavascriptInterface
        public void showHTML(String html) {
            LogUtils.i(TAG, "Webview response : " + html);
            // Only logs the page; the response itself is taken in shouldOverrideUrlLoading
        }
    }
}
