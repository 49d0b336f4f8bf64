/*
 * Opens a web page described by a RequestData in a full-screen WebView, under a native title bar
 * with a Back control. start stores the request in a static field before launching, and onCreate
 * calls buildLayout, which reads that field and checks the url and post data. Only if both pass
 * does it call configureWebView to attach the clients and send a GET or POST. The WebViewClient
 * checks each page start: it closes the activity on destinations it does not accept and passes
 * three callback URL prefixes to requestData.handleCallback. The progress dialog is shown when a
 * page starts and hidden when it finishes or fails, always through runOnUiThread.
 */
package com.att.astb.lib.ui.webview;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.att.astb.lib.comm.web.bean.RequestData;
import com.att.astb.lib.ui.base.BaseActivity;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.UIUtil;
import com.att.astb.lib.util.VariableKeeper;

import org.apache.http.util.EncodingUtils;

/**
 * this is a web view process module for started by external action.
 */
public class WebViewProcessActivity extends BaseActivity {

	/**
	 * Created in buildLayout before any load starts; showProgress and hideProgress do nothing
	 * while it is null.
	 */
	private ProgressDialog progressDialog;
	private WebView webView;
	private String url;
	private String postData;
	private boolean sslProceeded;
	/**
	 * One charset serves two purposes: the WebView's default text encoding and the byte encoding
	 * of a POST body.
	 */
	private String encoding = "UTF-8";
	/**
	 * Static so that start can hand the request over before any instance exists. A later start
	 * call replaces it for every instance that reads it afterwards, including callbacks of an
	 * activity that is already open.
	 */
	private static RequestData requestData;
	private TextView titleView;
    private TextView backButton;

	/**
	 * The request is stored even when context is null; in that case nothing is launched and only a
	 * log line is written.
	 */
	public static void start(Context context, RequestData requestData) {
		WebViewProcessActivity.requestData = requestData;
		if (context != null) {
			context.startActivity(new Intent(context, WebViewProcessActivity.class));
		} else {
			LogUtil.log("context is null ,could not start web-flow as well ,just stop.............");
		}
	}

	private void buildLayout() {
		LinearLayout layout = new LinearLayout(this);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		layout.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout titleLayout = new RelativeLayout(this);

        titleView = new TextView(this);

        backButton = new TextView(this);

		SpannableString s = new SpannableString("Back");
		// The scale factor is read from VariableKeeper.properties and defaults to "1.0", which
		// keeps normal size. Float.valueOf throws NumberFormatException if the property cannot be
		// parsed.
		s.setSpan(new RelativeSizeSpan(Float.valueOf(VariableKeeper.properties.getProperty("com.att.astb.lib.login.ui.native.webview.title.back.font.size","1.0"))), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		backButton.setText(s);

        backButton.setTextColor(Color.parseColor("#ffffff"));
        titleView.setTextColor(Color.parseColor("#ffffffff"));
        titleLayout.setBackgroundColor(Color.parseColor("#0577b2"));


        titleView.setPadding(0, 3, 0, 3);
        titleView.setText("");

        // The title is centred both ways in the bar, while Back is pinned to the right edge with a
        // 10 px margin.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
        params2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params2.rightMargin = 10;

        titleLayout.addView(titleView,params);
        titleLayout.addView(backButton,params2);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewProcessActivity.this.finish();
            }
        });

		LinearLayout.LayoutParams bodyLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		webView = new WebView(this);

        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // The title row takes only its content height, so the web view, added second, fills the
        // rest of the vertical layout.
        layout.addView(titleLayout, titleParams);
		layout.addView(webView, bodyLayoutParams);

		this.setContentView(layout, layoutParams);
		// The dialog cannot be cancelled by the back key or by a touch outside it, so only
		// hideProgress removes it.
		this.progressDialog = new ProgressDialog(WebViewProcessActivity.this);
		progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		progressDialog.setMessage("Loading...");
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		String initErrMessage = null;
		if (requestData != null) {
			url = requestData.getUrl();
			postData = requestData.getPostData();
			LogUtil.log("detail for the request url:" + url);
			// url and postData must both be non-null and non-empty. For example, a GET request
			// with postData "" fails here, so the later trim check in configureWebView only
			// catches whitespace-only data such as " ".
			if (!"".equals(url) && url != null && !"".equals(postData) && postData != null) {
				showProgress();
				configureWebView();
				return;
			} else {
				initErrMessage = "url or postdata is null....";
			}
		} else {
			initErrMessage = "no url data to load..";
		}

		// Reached only when validation fails: the reason is shown and the activity closes without
		// loading anything.
		UIUtil.showMessage(WebViewProcessActivity.this, initErrMessage);
		WebViewProcessActivity.this.finish();

	}

	private void configureWebView() {
		WebSettings webSettings = webView.getSettings();
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setSaveFormData(false);
		webSettings.setLightTouchEnabled(true);
		webSettings.setSavePassword(false);
		webSettings.setSupportZoom(false);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setTextSize(WebSettings.TextSize.NORMAL);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setAllowFileAccess(true);

		webSettings.setBuiltInZoomControls(true);
		webSettings.setJavaScriptEnabled(true);

		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setDefaultTextEncodingName(encoding);
		webSettings.setDomStorageEnabled(true);

		// Handles only ACTION_DOWN of the back key, and only while the page has history; in every
		// other case it returns false so the key goes on to the activity.
		webView.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View view, int keyCode, KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
						LogUtil.log("webview goback");
						if (webView.canGoBack()) {
							webView.goBack();
						} else {
							WebViewProcessActivity.this.finish();
						}
						return true;
					}
				}
				return false;
			}
		});
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onLoadResource(WebView view, String url) {
				super.onLoadResource(view, url);
				LogUtil.log("-test onLoadResource url is:" + url);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				LogUtil.log("-test onPageFinished:");
				super.onPageFinished(view, url);
				hideProgress();
			}

			// "about:blank" and any URL not containing "http" set msg, which shows a message and
			// finishes the activity. Because the test is a substring test, any URL that merely
			// contains "http" anywhere passes.
			@Override
			public void onPageStarted(WebView view, String url,
					Bitmap favicon) {
				LogUtil.log("-test onPageStarted url is:" + url);
				String msg = null;

				LogUtil.log("url length:" + url.length());
				if ("about:blank".equals(url)) {
					msg = "unrecognized url destination:" + url;
				} else {
					if (url.contains("http")) {
						super.onPageStarted(view, url, favicon);
						WebViewProcessActivity.this.showProgress();

						// callback urls end the web flow and are handed back to the request
						if (url.startsWith("https://astb.att.com") || url.startsWith("https://registration.return.att.com")
								|| url.startsWith("https://registration.cancel.att.com")) {
							// Stops the load before handing the full URL and this activity to
							// handleCallback, so the callback address is not loaded any further in
							// the view.
							view.stopLoading();
							if (requestData != null) {
								requestData.handleCallback(WebViewProcessActivity.this, url);
							}
						}

					} else {
						msg = "unrecognized url destination:" + url;
					}
				}
				if (msg != null) {
					UIUtil.showMessage(WebViewProcessActivity.this, msg);
					WebViewProcessActivity.this.finish();
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				LogUtil.log("webview error,errorCode:" + errorCode
						+ ",description:" + description
						+ ",failingUrl:" + failingUrl);

				// The dialog is hidden here directly so that the non-cancellable dialog is not
				// left up after a failed load.
				view.stopLoading();
				hideProgress();
				super.onReceivedError(view, errorCode, description, failingUrl);
			}

			@Override
			public void onReceivedSslError(WebView view,
					final SslErrorHandler handler, SslError error) {

					// Whichever button is pressed, the handler is cancelled and the activity
					// finishes, so a page with a certificate error is never shown.
					AlertDialog.Builder builder = new AlertDialog.Builder(
							WebViewProcessActivity.this);
					builder.setMessage("Invalid SSLCert From Server!");
					builder.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									handler.cancel();
									WebViewProcessActivity.this.finish();
								}
							});
					builder.setNegativeButton("Cancel",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									WebViewProcessActivity.this.finish();
									handler.cancel();
								}
							});
					final AlertDialog dialog = builder.create();
					dialog.show();
				LogUtil.log("-test onReceivedSslError:" + error);
			}

			@TargetApi(11)
			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view,
					String url) {

				return super.shouldInterceptRequest(view, url);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				Uri uri;
				Intent intent;
				// A "tel:" URL opens the dialer and any URL containing ".apk" is passed to
				// ACTION_VIEW. Both still fall through to the return checks below, so "tel:123"
				// returns false.
				if (url.startsWith("tel:")) {
					uri = Uri.parse(url);
					intent = new Intent(Intent.ACTION_DIAL, uri);
					startActivity(intent);
				} else if (url.indexOf(".apk") != -1) {
					uri = Uri.parse(url);
					intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
				}
				LogUtil.log("shouldOverrideUrlLoading url:" + url);
				// Returning false lets the WebView load the URL itself. URLs containing "http" are
				// instead loaded explicitly with loadUrl and reported as handled by returning
				// true.
				if (url.contains("about:blank")) {
					return false;
				} else if (url.contains("http")) {
					view.loadUrl(url);
					return true;
				} else {
					return false;
				}
			}

		});

		webView.setWebChromeClient(new WebChromeClient() {

			@TargetApi(8)
			@Override
			public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
				LogUtil.log("javascript console message by tguard sdk:"
						+ consoleMessage.message()
						+ " -- From line "
						+ consoleMessage.lineNumber()
						+ " of "
						+ consoleMessage.sourceId());
				return true;
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				LogUtil.log("in MyChromeClient and newProgress is:" + newProgress);
			}

			@Override
			public void onReceivedIcon(WebView view, Bitmap icon) {
				super.onReceivedIcon(view, icon);
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				if ("".equals(title)) {
				}
			}

		});

		if (requestData != null) {
			int method = requestData.getMethod();
			switch (method) {
			case 0:
				String finalUrl = "";
				if (postData.trim().length() < 1) {
					finalUrl = url;
				} else {
					finalUrl = url + "?"
							+ postData;
				}

				LogUtil.log("the request was send by get:" + finalUrl);
				webView.loadUrl(finalUrl);

				break;
			case 1:
				LogUtil.log("the request was send by post , post data is:"
						+ postData
						+ ",url is:" + url);
				webView.postUrl(url, EncodingUtils.getBytes(postData, encoding));
				break;
			default:
				break;
			}
		}

	}

	/**
	 * Posted to the UI thread so it can be called from WebView callbacks. The isShowing check
	 * stops a second show when several page starts arrive before a finish.
	 */
	private void showProgress() {
		if (progressDialog != null) {
			WebViewProcessActivity.this.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (!progressDialog.isShowing()) {
						progressDialog.show();
					}
				}
			});

		}
	}

	/**
	 * The null check runs at call time, but the dismiss itself runs later on the UI thread.
	 */
	private void hideProgress() {
		if (progressDialog != null) {
			WebViewProcessActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					progressDialog.dismiss();
				}
			});
		}
	}

	/**
	 * The soft keyboard is kept hidden before the layout is built; buildLayout may finish the
	 * activity at once if the request is invalid.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UIUtil.prepareActivity(this);
		getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		buildLayout();
	}

	/**
	 * Clears the cache and form data before dropping the view reference. The static requestData is
	 * left in place for the next start.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (progressDialog != null) {
			progressDialog = null;
		}
		if (webView != null) {
			webView.clearCache(true);
			webView.clearFormData();
			webView.removeAllViews();
			webView = null;
		}
		url = null;
		postData = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Walks back through the page history while any remains; otherwise the default key
		// handling applies.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onLowMemory() {
		// Passing true also removes the cached files on disk, not only the in-memory cache.
		webView.clearCache(true);
		super.onLowMemory();
	}
}
