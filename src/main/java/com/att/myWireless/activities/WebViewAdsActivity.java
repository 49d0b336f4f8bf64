/*
 * Shows the web page named by the launching intent's "URL" extra in a WebView, framed by a custom
 * action bar with an up button and a Done menu item. onCreate wires an inner WebViewClient that
 * opens a progress dialog when navigation or a page load starts and dismisses it when a page
 * finishes. The progressDialog field is shared between that client and the activity. Back first
 * walks the WebView's history and leaves the activity only when there is none, and finishing
 * slides the screen out downward.
 */
package com.att.myWireless.activities;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.att.myWireless.R;
import com.att.myWireless.util.FontWeight;
import com.att.myWireless.model.FullscreenChromeClient;
import com.att.myWireless.util.AppStoreLauncher;

public class WebViewAdsActivity extends BaseActivity {

    private WebView webView = null;
    private View customViewHolder;
    private AdsWebClient webClient = null;
    private ProgressDialog progressDialog = null;
    private FrameLayout fullscreenContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);


        fullscreenContainer = (FrameLayout) findViewById(R.id.fullscreen_custom_content);
        this.webView = (WebView) findViewById(R.id.myatt_web_view);
        this.webClient = new AdsWebClient();
        this.webView.setWebViewClient(this.webClient);
        FullscreenChromeClient webChromeClient = new FullscreenChromeClient(this);
        webChromeClient.configure(this, webView, customViewHolder, fullscreenContainer, this, webView);
        this.webView.setWebChromeClient(webChromeClient);
        LoginActivity.configureWebView(webView);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.actionbar_centered_title);

        // This inflated view replaces the centered-title custom view set just above, so only the
        // webview action bar layout stays in place.
        View view = getLayoutInflater().inflate(R.layout.actionbar_webview, null);
        getSupportActionBar().setCustomView(view);
        Toolbar parent = (Toolbar) view.getParent();
        // The custom view's parent is assumed to be a Toolbar; zeroing its content insets lets the
        // custom layout span the full bar width.
        parent.setContentInsetsAbsolute(0, 0);

        View backButton = findViewById(R.id.upButton);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Bundle b = getIntent().getExtras();
        // The page address comes only from the "URL" extra; a null or empty value loads nothing
        // and leaves the view blank.
        loadUrl(b.getString("URL"));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.webview_modal, menu);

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
        // Returns true for every item, so unmatched ids are also reported as handled.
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
        // Called after super.finish(), so no enter animation plays (0) and the closing screen
        // slides to the bottom.
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }


    @Override
    public void onBackPressed() {
        // With no page history, for example on the first loaded page, the default back handling
        // runs instead.
        if (this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Returns true only when the view exists and the address is non-empty; for example,
     * loadUrl("") returns false without loading anything.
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
        // Only drops the reference; a dialog still showing is not dismissed here.
        this.progressDialog = null;
        super.onDestroy();
    }


    public class AdsWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning false lets the WebView load the address itself; the dialog only signals
            // progress.
            showProgress();
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgress();
            showProgress();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dismissProgress();
        }

        private void showProgress() {
            // A dialog is created only while the activity is not finishing and none is showing, so
            // repeated calls during one load reuse the visible dialog; it has an empty title, is
            // indeterminate and can be cancelled by the user.
            if (!isFinishing() && (progressDialog == null || (progressDialog != null && (!progressDialog.isShowing())))) {
                progressDialog = ProgressDialog.show(WebViewAdsActivity.this, "", getString(R.string.progress_wait), true, true);
            }
        }
    }

    /**
     * Safe to call when no dialog exists or it was already closed, since both cases are skipped.
     */
    private void dismissProgress() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }
}
