/*
 * Hosts a modal web flow in a WebView that loads the "URL" extra and exposes a "ThinNative"
 * bridge, through which the page can start a barcode scan or a card scan, or close the modal.
 * Scans start with startActivityForResult, and onActivityResult passes their results back to the
 * page by running JavaScript functions through runJavascript. Card data goes back only while the
 * current page has the same host as the first URL loaded, which onCreate stores in trustedHost.
 * ModalWebClient and dismissProgress share progressDialog to cover page loads, and finish calls
 * onModalFinished and clears LoginActivity.modalLaunchPending.
 */
package com.att.myWireless.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.att.myWireless.R;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.util.FontWeight;
import com.att.myWireless.model.FullscreenChromeClient;
import com.att.myWireless.model.WebViewModalType;
import com.att.myWireless.util.AppStoreLauncher;
import com.att.myWireless.util.NotificationIdParser;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

public class WebViewModalActivity extends BaseActivity {

    private WebView webView = null;
    private ModalWebClient webClient = null;
    private ModalJsInterface jsInterface;
    private ProgressDialog progressDialog = null;
    private AppPreferences dataStore = null;
    private View customViewHolder;
    private FrameLayout fullscreenContainer;
    /**
     * Host of the first prepared URL, or null when there is none; isTrustedPage compares it
     * case-insensitively before card data is sent to the page.
     */
    private String trustedHost;

    @SuppressLint("SetJavaScriptEnabled")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        
        dataStore = new AppPreferences(this);
        
        fullscreenContainer = (FrameLayout) findViewById(R.id.fullscreen_custom_content);
        this.webView = (WebView) findViewById(R.id.myatt_web_view);
        
        this.webClient = new ModalWebClient();
        this.webView.setWebViewClient(this.webClient);

        FullscreenChromeClient webChromeClient = new FullscreenChromeClient(this);
        webChromeClient.configure(this, webView, customViewHolder, fullscreenContainer, this, webView);
        this.webView.setWebChromeClient(webChromeClient);
        
        // WebView settings are left to LoginActivity.configureWebView instead of being set here.
        LoginActivity.configureWebView(webView);
        
        jsInterface = new ModalJsInterface();
        this.webView.addJavascriptInterface(jsInterface, "ThinNative");

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.actionbar_centered_title);
        
        // This view replaces the centered title set just above, so actionbar_webview is the layout
        // that appears.
        View view = getLayoutInflater().inflate(R.layout.actionbar_webview, null);
        getSupportActionBar().setCustomView(view);
        // The parent exists only after setCustomView attaches the view to the Toolbar, and zero
        // insets let the view use the full width.
        Toolbar parent = (Toolbar) view.getParent();
        parent.setContentInsetsAbsolute(0, 0);
        
        View backButton = findViewById(R.id.upButton);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        
        Bundle b = getIntent().getExtras();
        // The extra is an ordinal into WebViewModalType. A missing extra reads as 0, the first
        // constant, and a value past the last constant throws ArrayIndexOutOfBoundsException.
        WebViewModalType type = WebViewModalType.values()[b.getInt("WEBVIEW_MODAL_TYPE")];

        switch (type) {
        case SHOPNGO:
            // SHOPNGO turns off the session check and clears the pending-modal flag right away,
            // while other types keep the values inherited from BaseActivity.
            sessionCheckEnabled = false;
            LoginActivity.modalLaunchPending = false;
            break;
        }
        
        String url = prepareUrl(b.getString("URL"));
        trustedHost = url != null ? Uri.parse(url).getHost() : null;
        loadUrl(url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it
        // is present.
        getMenuInflater().inflate(R.menu.webview_modal, menu);
    
        // The Done item is drawn in the app's medium typeface.
        AppStoreLauncher.applyFont(menu.findItem(R.id.button_done), FontWeight.MEDIUM.loadTypeface(this));
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyLayoutMargins(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// Every item is reported as handled, but only button_done does anything, and it closes the
    	// modal.
    	super.onOptionsItemSelected(item);
    	
        switch (item.getItemId()) {
        case R.id.button_done:
            finish();
            break;
        default:
            break;
        }
    	return true;
    }

    @Override
    public void finish() {
        super.finish();
        // 0 means there is no enter animation, and the modal slides out toward the bottom.
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
        // Because this runs inside finish, the modal hook and the flag reset happen on every way
        // out: Done, back, or exitShopNGo.
        onModalFinished();
        LoginActivity.modalLaunchPending = false;
    }

    @Override
    public void onBackPressed() {
        if (this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public boolean loadUrl(String url) {
        if (webView != null && !TextUtils.isEmpty(url)) {
            this.webView.loadUrl(url);
            return true;
        }

        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every resume, so the cookie is present after returning from a scan or from
        // the background; it covers the whole domain and every path.
        CookieManager.getInstance().setCookie(".carrier.example", "accessDomain=native;domain=.carrier.example;path=/");
    }

    @Override
    protected void onDestroy() {
        this.progressDialog = null;
        super.onDestroy();
    }

    public class ModalWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            showProgress();
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgress();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dismissProgress();
        }

        private void showProgress() {
            // Creates at most one dialog per navigation, and none while the activity is finishing
            // or while one is already visible.
            if (!isFinishing() && (progressDialog == null || (progressDialog != null && (!progressDialog.isShowing())))) {
                progressDialog = ProgressDialog.show(WebViewModalActivity.this, "", getString(R.string.progress_wait), true, true);
            }
        }
    }

    /**
     * Returns false if no URL was loaded, the WebView has no current page, or the hosts differ.
     * Case is ignored, and a current URL without a host never matches.
     */
    private boolean isTrustedPage() {
        String current = webView != null ? webView.getUrl() : null;
        return trustedHost != null && current != null && trustedHost.equalsIgnoreCase(Uri.parse(current).getHost());
    }

    private void dismissProgress() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code that captureCC uses for the card scanner.
        if (requestCode == 100) {
            // captureCC sets EXTRA_SUPPRESS_CONFIRMATION, so a finished scan returns this code
            // instead of RESULT_OK, and any other code, cancel included, sends three empty values.
            if (resultCode == CardIOActivity.RESULT_CONFIRMATION_SUPPRESSED) {
                String cardNumber = "";
                String expDate = "";
                String cvv = "";

                // Nothing reaches the page if no scan result is attached or the page host no
                // longer matches.
                if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT) && isTrustedPage()) {
                    CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);

                    if (scanResult.isExpiryValid()) {
                        // Expiry is written as month/year with no padding, so 7 and 2027 give
                        // "7/2027"; it stays empty when the library reports it invalid.
                        expDate = new StringBuilder().append(scanResult.expiryMonth).append("/").append(scanResult.expiryYear).toString();
                    }

                    if (scanResult.cvv != null) {
                        cvv = scanResult.cvv;
                    }

                    // The separator "','" splits one quoted string into three arguments, for
                    // example setScanValue('N','7/2027','123').
                    cardNumber = new StringBuilder().append(scanResult.cardNumber).append("','").append(expDate).append("','").append(cvv).toString();
                    runJavascript("javascript:setScanValue('" + cardNumber + "')");
                    
                }
            } else {
                runJavascript("javascript:setScanValue('','','')");
            }
        } else if (requestCode == 9001) {
            if (resultCode == Activity.RESULT_OK) {
                // The result is read only on RESULT_OK, so a cancelled scan sends nothing back.
                String barcode = data.getStringExtra("SCAN_RESULT");
                if (!TextUtils.isEmpty(barcode) 
                        && NotificationIdParser.isValidCode(barcode)) {
                    runJavascript("javascript:acceptBarCodeInfo('" + barcode + "')");
                } else {
                    runJavascript("javascript:acceptBarCodeInfo('')");
                }
            }
        }
    }

    public class ModalJsInterface {

        ModalJsInterface() {}

        @JavascriptInterface
        public void exitShopNGo() {
            finish();
        }

        @JavascriptInterface
        public void captureBCD() {
            // The preview screen opens until AppPreferences reports it shown; after that, the
            // scanner starts only when requestCameraPermission returns true.
            if (!dataStore.isBarcodePreviewShown()) {

                Intent intent = new Intent(WebViewModalActivity.this, BarcodeScanningPreviewActivity.class);
                startActivityForResult(intent, 9001);

            } else if (requestCameraPermission()) {
                Intent intent = new Intent(WebViewModalActivity.this, BarcodeCaptureActivity.class);
                startActivityForResult(intent, 9001);
            }
        }

        @JavascriptInterface
        public void captureCC() {
            Intent scanIntent = new Intent(WebViewModalActivity.this, CardIOActivity.class);
            // Expiry and CVV are required and postal code is not. Suppressing confirmation and
            // manual entry sends control straight back to onActivityResult once the card is read.
            scanIntent.putExtra(CardIOActivity.EXTRA_SCAN_EXPIRY, true);
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
            scanIntent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true);
            scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true);
            scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true);
            scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true);
            scanIntent.putExtra(CardIOActivity.EXTRA_SCAN_INSTRUCTIONS, "Card will be read \n automatically when framed \n inside the guides");

            startActivityForResult(scanIntent, 100);
        }
    }

    @Override
    protected boolean runJavascript(String javascript) {
        if (webView != null && !TextUtils.isEmpty(javascript)) {
            this.webView.loadUrl(javascript);
            return true;
        }

        return false;
    }

}
