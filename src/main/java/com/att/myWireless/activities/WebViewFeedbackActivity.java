/*
 * Shows a feedback web page in a WebView, loading the URL from the launching intent's "URL" extra
 * under a custom centered title bar with a back button. FeedbackWebClient shows a progress dialog
 * when navigation starts, and the outer dismissProgress hides it when a page finishes; both work
 * through the progressDialog field. The page can call opinionLabClosed through the "ThinNative"
 * JavaScript bridge, which sets RESULT_OK and closes the activity on the UI thread. Back presses
 * step through the WebView history before leaving, and finish plays the mirror of the opening
 * slide animation.
 */
package com.att.myWireless.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.att.myWireless.R;

public class WebViewFeedbackActivity extends BaseActivity implements OnClickListener {

    private WebView webView = null;
    private FeedbackWebClient webClient = null;
    private FeedbackJsInterface jsInterface;
    /**
     * Shared by the web client and dismissProgress, and replaced by a new dialog whenever one is
     * needed and none is showing.
     */
    private ProgressDialog progressDialog = null;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);

        setContentView(R.layout.activity_webview);
        this.webView = (WebView) findViewById(R.id.myatt_web_view);

        Bundle extras = getIntent().getExtras();
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        this.webClient = new FeedbackWebClient();
        this.webView.setWebViewClient(this.webClient);

        jsInterface = new FeedbackJsInterface();
        // Pages reach this object as window.ThinNative, and only its @JavascriptInterface methods
        // are exposed, here opinionLabClosed.
        this.webView.addJavascriptInterface(jsInterface, "ThinNative");

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.actionbar_centered_title_back_button);
        // The custom view sits directly in the Toolbar, so zeroing the Toolbar's content insets
        // lets the centered title span the full width.
        Toolbar parent = (Toolbar) getSupportActionBar().getCustomView().getParent();
        parent.setContentInsetsAbsolute(0, 0);
        final TextView actionbarText = findViewById(R.id.actionbar_text);
        actionbarText.setText(R.string.feedback_title);

        findViewById(R.id.backButton).setOnClickListener(this);

        // If the "URL" extra is empty or absent, loadUrl returns false and nothing is loaded.
        loadUrl(extras.getString("URL"));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyLayoutMargins(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Web history comes first, so the activity closes only when the WebView has no earlier
        // page.
        if (this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_right_short);
    }

    /**
     * Returns true only when a WebView exists and the URL is non-empty, because TextUtils.isEmpty
     * treats null and "" alike.
     */
    public boolean loadUrl(String url) {
        if (webView != null && (!TextUtils.isEmpty(url))) {
            this.webView.loadUrl(url);
            return true;
        }

        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        this.progressDialog = null;
        super.onDestroy();
    }

    public class FeedbackWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning false lets the WebView load the URL itself, so the dialog only covers the
            // coming load.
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
            // A dialog is created only if the activity is not finishing and none is visible. Calls
            // from both shouldOverrideUrlLoading and onPageStarted during one navigation therefore
            // yield a single dialog, and the two true arguments make it indeterminate and
            // cancelable.
            if (!isFinishing() && (progressDialog == null || (progressDialog != null && (!progressDialog.isShowing())))) {
                progressDialog = ProgressDialog.show(WebViewFeedbackActivity.this, "", getString(R.string.progress_wait), true, true);
            }
        }
    }

    /**
     * Does nothing when no dialog exists or it is already hidden.
     */
    private void dismissProgress() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title bar back button reaches this method, and it acts like the hardware back
        // key, web history included.
        switch (v.getId()) {
        case R.id.backButton:
            onBackPressed();
            break;
        }
    }

    public class FeedbackJsInterface {

        FeedbackJsInterface() {}

        @JavascriptInterface
        public void opinionLabClosed() {
            // Bridge methods are called off the UI thread, so setResult and finish are posted to
            // it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }

    }
}
