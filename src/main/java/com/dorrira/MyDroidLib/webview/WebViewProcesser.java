/*
 * Shows one web page in a WebView under a small title bar and runs a request flow that a static
 * listener configures. startMe stores the listener in a static field and starts the activity.
 * onCreate builds the views, URL-encodes the listener's parameters into one string, and loads the
 * URL by GET (the string appended as a query) or by POST (the string as the body). A progress
 * dialog is shown when a page starts and hidden when it finishes or fails. When a starting page's
 * URL begins with the listener's return URL, the activity finishes and passes that URL to the
 * listener. Fullscreen video from the page is shown in an overlay on the window's decor view.
 */
package com.dorrira.MyDroidLib.webview;

import android.app.Activity;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebChromeClient.CustomViewCallback;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvarel.IProtocol.log.UniversalLogHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 页面处理器，比较粗糙，只能简单支持get/post提交，如果需要进一步测试开发可以自行进行开发
 */
public class WebViewProcesser extends Activity {

	/**
	 * One charset is used for encoding parameter keys and values, for the WebView's default text
	 * encoding and for the POST body bytes.
	 */
	private static final String	CHARSET			= "UTF-8";
	/**
	 * Created in initAndAddView before the listener and URL checks. It is set to null in
	 * onDestroy, and after that showDialog and hideDialog do nothing.
	 */
	private ProgressDialog		progress;

	private WebView				commWebView;
	private TextView			app_webViewTitle;
	private String				httpRequestData;
	private String				loadingUrl;
	private TextView			goBackTitle;
	/**
	 * Static, so startMe can set it before the activity exists and onCreate can read it. Every
	 * instance shares it, and it keeps its value after the activity finishes.
	 */
	private static WebViewProcessListener	processListener;

	// split video fullscreen stuff
	protected static final FrameLayout.LayoutParams	COVER_SCREEN_PARAMS		= new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
																					   ViewGroup.LayoutParams.MATCH_PARENT);
	/**
	 * Non-null exactly while a fullscreen view from the page is shown. showCustomView,
	 * hideCustomView and onKeyUp all test it.
	 */
	private View									customView;

	private FullscreenContainer						fullscreenContainer;

	/**
	 * Stored by showCustomView so that hideCustomView can tell the page that fullscreen mode has
	 * ended.
	 */
	private CustomViewCallback						customViewCallback;

	/**
	 * Undoes showCustomView: restores the status bar, removes the overlay from the decor view,
	 * clears both fields and notifies the page. It returns at once when nothing is shown, so a
	 * back press and onHideCustomView can both call it without a second removal.
	 */
	private void hideCustomView() {

		if (customView == null) {
			return;
		}

		setStatusBarVisibility(true);
		FrameLayout decor = (FrameLayout) getWindow().getDecorView();
		decor.removeView(fullscreenContainer);
		fullscreenContainer = null;
		customView = null;
		customViewCallback.onCustomViewHidden();
		commWebView.setVisibility(View.VISIBLE);
	}

	/**
	 * runOnUiThread runs the dismissal immediately when already on the UI thread and otherwise
	 * posts it there.
	 */
	private void hideDialog() {
		if (progress != null) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					progress.dismiss();
				}
			});
		}

	}

	/**
	 * Builds the title bar and WebView, then checks the listener and URL, then builds the request
	 * string, and only then shows the dialog and starts loading. Each failed check closes the
	 * activity before setUpWebView runs.
	 */
	private void initAndAddView() {
		LinearLayout outLl = new LinearLayout(this);
		LinearLayout.LayoutParams lprll = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		outLl.setOrientation(LinearLayout.VERTICAL);

		RelativeLayout webViewTitle = new RelativeLayout(this);
		app_webViewTitle = new TextView(this);
		goBackTitle = new TextView(this);
		// The right-hand label takes its text from the listener and falls back to "Back" when
		// there is no listener or it returns null.
		String gns = processListener == null ? null : processListener.getBrowserTitle();
		if (gns == null) {
			gns = "Back";
		}
		SpannableString spannableString = new SpannableString(gns);
		// The span covers the whole text, so the label is drawn at 88% of the normal text size.
		spannableString.setSpan(new RelativeSizeSpan(0.88f), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		goBackTitle.setText(spannableString);
		goBackTitle.setTextColor(Color.parseColor("#ffffff"));
		app_webViewTitle.setTextColor(Color.parseColor("#ffffffff"));
		webViewTitle.setBackgroundColor(Color.parseColor("#0577b2"));
		app_webViewTitle.setPadding(0, 3, 0, 3);
		app_webViewTitle.setText("");

		RelativeLayout.LayoutParams webTitleLp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		webTitleLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		webTitleLp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		RelativeLayout.LayoutParams webBackLp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The label sits at the right edge, while the page title text is centred in the bar.
		webBackLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		webBackLp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		webBackLp.rightMargin = 10;
		webViewTitle.addView(app_webViewTitle, webTitleLp);
		webViewTitle.addView(goBackTitle, webBackLp);

		goBackTitle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closes the whole activity; it does not step back through the WebView history.
				finish();
			}
		});

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		commWebView = new WebView(this);

		outLl.addView(webViewTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		outLl.addView(commWebView, lp);

		setContentView(outLl, lprll);
		progress = new ProgressDialog(this);
		progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
		progress.setMessage("Loading...");
		// The user cannot dismiss the dialog; only hideDialog closes it.
		progress.setCancelable(false);
		progress.setCanceledOnTouchOutside(false);

		// check url and post paramters
		if (processListener == null) {
			// Without a listener there is no URL to load, so the activity closes right after its
			// views are built.
			Toast.makeText(this, "url or postdata is null....", Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		loadingUrl = processListener.getUrl();

		// Pairs are joined in the map's key iteration order. For example, key "a b" with value
		// "1&2" encodes to "a+b=1%262".
		Map<String, String> dataMap = processListener.getParameters();
		StringBuilder data = null;
		if (dataMap != null && !dataMap.isEmpty()) {
			data = new StringBuilder();
			for (String key : dataMap.keySet()) {

				try {
					String encodedKey = URLEncoder.encode(key, CHARSET);
					data.append(encodedKey);
					data.append("=");
					String encodedVal = URLEncoder.encode(dataMap.get(key), CHARSET);
					data.append(encodedVal);
					data.append("&");
				}
				catch (UnsupportedEncodingException e) {
					// UTF-8 is a charset every Java platform must support, so this branch is not
					// expected to run.
					UniversalLogHolder.d("WebViewProcesser", "the post data in  UnsupportedEncodingException:" + e.getMessage());
				}
			}
			// Removes the "&" added after the last pair, so "a=1&b=2&" becomes "a=1&b=2".
			data.deleteCharAt(data.length() - 1);
			UniversalLogHolder.d("WebViewProcesser", "the post data in  StringRequest is:" + data.toString());
		}
		// data stays null for a null or empty map. httpRequestData then stays null, and both GET
		// and POST treat that as having no parameters.
		if (data != null) {
			httpRequestData = data.toString().trim();
		}

		UniversalLogHolder.d("WebViewProcesser", "detail for the request url:" + loadingUrl);
		// An empty or null URL also closes the activity. The literal's equals tolerates null, so
		// the order of the two tests does not matter.
		if ("".equals(loadingUrl) || loadingUrl == null) {
			Toast.makeText(this, "url  is null....", Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		// The dialog is shown before loading starts; onPageFinished or onReceivedError hides it.
		showDialog();
		setUpWebView();
	}

	private void setStatusBarVisibility(boolean visible) {
		// FLAG_FULLSCREEN is the mask, so a value of 0 clears the flag (status bar shown) and the
		// flag itself sets it (status bar hidden).
		int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
		getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * Applies the settings, installs the key listener and both clients, and lets the listener
	 * adjust the WebView before any request is sent. Because the listener runs after the clients
	 * are installed, anything it replaces or changes overrides what is set here.
	 */
	private void setUpWebView() {
		WebSettings ws = commWebView.getSettings();
		ws.setLoadsImagesAutomatically(true);
		ws.setSaveFormData(false);
		ws.setLightTouchEnabled(true);
		ws.setSavePassword(false);
		ws.setSupportZoom(false);
		ws.setCacheMode(0);
		ws.setTextSize(WebSettings.TextSize.NORMAL);
		ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		ws.setAllowFileAccess(true);
		ws.setBuiltInZoomControls(true);
		ws.setJavaScriptEnabled(true);
		ws.setJavaScriptCanOpenWindowsAutomatically(true);
		ws.setDefaultTextEncodingName(CHARSET);
		ws.setDomStorageEnabled(true);

		commWebView.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// The listener consumes the back-key release only when there is history to go back
				// to. Otherwise it returns false, and the key reaches the activity's onKeyUp.
				if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && commWebView.canGoBack()) {
					UniversalLogHolder.d("WebViewProcesser", "webview goback");
					if (commWebView.canGoBack()) {
						commWebView.goBack();
					}
					else {
						finish();
					}
					return true;
				}
				return false;
			}
		});

		commWebView.setWebViewClient(new WebViewClient() {

			@Override
			public void onLoadResource(WebView view, String url) {
				super.onLoadResource(view, url);
				UniversalLogHolder.d("WebViewProcesser", "-test onLoadResource url is:" + url);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				UniversalLogHolder.d("WebViewProcesser", "-test onPageFinished:");
				super.onPageFinished(view, url);
				hideDialog();
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				UniversalLogHolder.d("WebViewProcesser", "-test onPageStarted url is:" + url);
				UniversalLogHolder.d("WebViewProcesser", "url length:" + url.length());
				// add investigation for the url
				if ("about:blank".equals(url)) {
					// the url not recognized, just stop loading the web page
					Toast.makeText(WebViewProcesser.this, "unrecognized url destination:" + url, Toast.LENGTH_LONG).show();
					// A page starting at about:blank closes the activity before the dialog is
					// shown or the return URL is checked.
					finish();
					return;
				}
				super.onPageStarted(view, url, favicon);
				// Runs for every page start, redirects included; showDialog skips the call when
				// the dialog is already visible.
				showDialog();
				String returnUrlPattern = processListener.getReturnUrl();
				if (returnUrlPattern != null) {
					// This is a prefix match: a return URL X matches X itself and also
					// X?status=ok.
					if (url.startsWith(returnUrlPattern)) {
						// Loading stops and the activity finishes before the listener is called.
						// The listener receives the finishing activity and the matched URL, and
						// the page at that URL is never shown.
						view.stopLoading();
						if (processListener != null) {
							finish();
							processListener.onWebViewProcess(WebViewProcesser.this, url);
							return;
						}
					}
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				UniversalLogHolder.d("WebViewProcesser", "webview error,errorCode:" + errorCode + ",description:" + description + ",failingUrl:"
																 + failingUrl);
				// Stops loading and hides the dialog so the spinner does not stay up after a
				// failed load.
				view.stopLoading();
				hideDialog();
				super.onReceivedError(view, errorCode, description, failingUrl);
			}

			@Override
			public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
				AlertDialog.Builder build = new AlertDialog.Builder(WebViewProcesser.this);
				build.setMessage("Invalid SSLCert From Server!");
				// Both buttons close the page: an invalid certificate is never passed.
				DialogInterface.OnClickListener close = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// handler.cancel aborts the load. The page stays blocked until the user
						// presses one of the buttons.
						finish();
						handler.cancel();
					}
				};
				build.setPositiveButton("OK", close);
				build.setNegativeButton("Cancel", close);
				build.create().show();
				UniversalLogHolder.d("WebViewProcesser", "-test onReceivedSslError:" + error);
			}

			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
				return super.shouldInterceptRequest(view, url);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// tel: links open the dialer, and any URL containing ".apk" goes to ACTION_VIEW.
				// Any other URL containing "http" is loaded in this same WebView. Everything else,
				// for example a mailto: link, returns false so the WebView handles it itself.
				if (url.startsWith("tel:")) {
					Uri uri = Uri.parse(url);
					Intent intent = new Intent(Intent.ACTION_DIAL, uri);
					startActivity(intent);
					return true;
				}
				else if (url.contains(".apk")) {
					Uri uri = Uri.parse(url);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
					return true;
				}
				UniversalLogHolder.d("WebViewProcesser", "shouldOverrideUrlLoading url:" + url);
				if (!url.contains("about:blank")) {
					/** Judge this url whether it should be loaded:**/
					if (url.contains("http")) {
						view.loadUrl(url);
						return true;
					}
				}

				return false;
			}
		});

		commWebView.setWebChromeClient(new WebChromeClient() {

			@Override
			public View getVideoLoadingProgressView() {
				// Returns an empty full-size frame, which the WebView shows while a video is
				// loading.
				FrameLayout frameLayout = new FrameLayout(WebViewProcesser.this);
				frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				return frameLayout;
			}

			@Override
			public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
				UniversalLogHolder.d("WebViewProcesser", "javascript console message by tguard sdk:" + consoleMessage.message() + " -- From line "
																 + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
				// Returning true marks the message as handled, so the WebView does not log it
				// again.
				return true;
			}

			@Override
			public void onHideCustomView() {
				hideCustomView();
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);

				UniversalLogHolder.d("WebViewProcesser", "in MyChromeClient and newProgress is:" + newProgress);

			}

			@Override
			public void onReceivedIcon(WebView view, Bitmap icon) {
				super.onReceivedIcon(view, icon);
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				// The received title is not copied into app_webViewTitle, so the title text stays
				// empty.
				super.onReceivedTitle(view, title);
				if (!"".equals(title)) {
				}
			}

			@Override
			public void onShowCustomView(View view, CustomViewCallback callback) {
				showCustomView(view, callback);
			}
		});

		if (processListener != null) {
			processListener.setUpWebview(commWebView);

			// set request data
			HttpRequestMethodType method = processListener.getRequestMethod();
			// GET appends "?" and the encoded string, so URL u with data a=1 becomes u?a=1.
			// Without data, u is loaded unchanged.
			if (method == HttpRequestMethodType.HTTP_GET) {

				String requestUrl = null;
				if (httpRequestData == null) {
					requestUrl = loadingUrl;
				}
				else {
					StringBuilder product = new StringBuilder();
					product.append(this.loadingUrl);
					product.append("?");
					product.append(httpRequestData);
					requestUrl = product.toString();
				}

				UniversalLogHolder.d("WebViewProcesser", "the request was send by get:" + requestUrl);
				// Extra headers are sent only with GET; the POST branch sends none.
				Map<String, String> extraHeaders = processListener.getHttpHeaders();
				UniversalLogHolder.d("WebViewProcesser", "the header in webview:" + extraHeaders);
				if (extraHeaders == null) {
					commWebView.loadUrl(requestUrl);
				}
				else {
					UniversalLogHolder.d("WebViewProcesser", "apply the header in webview request!");
					commWebView.loadUrl(requestUrl, extraHeaders);
				}
			}
			else if (method == HttpRequestMethodType.HTTP_POST) {
				// The POST body is the encoded string as UTF-8 bytes. A method that is neither GET
				// nor POST sends no request.
				UniversalLogHolder.d("WebViewProcesser", "the request was send by post , post data is:" + httpRequestData + ",url is:" + loadingUrl);
				try {
					// post without parameters sends an empty body
					byte[] postData = httpRequestData == null ? new byte[0] : httpRequestData.getBytes(CHARSET);
					commWebView.postUrl(this.loadingUrl, postData);
				}
				catch (UnsupportedEncodingException e) {
					UniversalLogHolder.d("WebViewProcesser", e.getMessage());
				}
			}
		}
	}

	/**
	 * A black overlay frame. onTouchEvent returns true so that touches its children do not consume
	 * stop here and do not reach the views underneath.
	 */
	static class FullscreenContainer extends FrameLayout {

		public FullscreenContainer(Context context) {
			super(context);
			setBackgroundColor(context.getResources().getColor(android.R.color.black));
		}

		@Override
		public boolean onTouchEvent(MotionEvent evt) {
			return true;
		}

	}

	/**
	 * Adds the page's view to a new black container on the window's decor view, so it covers both
	 * the title bar and the WebView. It also hides the status bar and stores the callback that
	 * hideCustomView needs.
	 */
	private void showCustomView(View view, CustomViewCallback callback) {
		// if a view already exists then immediately terminate the new one
		if (customView != null) {
			callback.onCustomViewHidden();
			return;
		}

		FrameLayout decor = (FrameLayout) getWindow().getDecorView();
		fullscreenContainer = new FullscreenContainer(this);
		fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
		decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
		customView = view;
		setStatusBarVisibility(false);
		customViewCallback = callback;
	}

	/**
	 * The isShowing check means repeated page starts, such as a redirect chain, show the dialog
	 * only once.
	 */
	private void showDialog() {
		if (progress != null) {

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (!progress.isShowing()) {
						progress.show();
					}

				}
			});
		}

	}

	/**
	 * 启动网页处理界面：
	 * 
	 * @param context  ：关联content
	 * @param webViewProcessListener :监听器
	 */
	public static void startMe(Context context, WebViewProcessListener webViewProcessListener) {
		// A null listener is logged and ignored, and the static field keeps whatever listener was
		// there before.
		if (webViewProcessListener == null) {
			UniversalLogHolder.e("WebViewProcesser", "webViewProcessListener is null ," + "could not start web-flow as well ,just stop.............");
			return;
		}
		
		// The listener must be stored before startActivity, because the new activity reads it in
		// onCreate. FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a Context that is
		// not itself an Activity.
		processListener = webViewProcessListener;
		if (context != null) {
			Intent intent = new Intent();
			intent.setClass(context, WebViewProcesser.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
		else {
			UniversalLogHolder.d("WebViewProcesser", "context is null ," + "could not start web-flow as well ,just stop.............");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature must be requested before setContentView, which initAndAddView calls, so
		// this line has to come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		initAndAddView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (progress != null) {
			progress = null;
		}
		if (commWebView != null) {
			commWebView.clearCache(true);
			commWebView.clearFormData();
			commWebView.removeAllViews();
			commWebView = null;
		}
		loadingUrl = null;
		httpRequestData = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && commWebView.canGoBack()) {
			event.startTracking();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK: {
				if (customView != null) {
					hideCustomView();
				}
				else if (commWebView.canGoBack()) {
					commWebView.goBack();
					return true;
				}
				else {
					finish();
				}
				return true;
			}
			default: {
				return super.onKeyUp(keyCode, event);
			}
		}
	}

	@Override
	public void onLowMemory() {
		commWebView.clearCache(true);
		super.onLowMemory();
	}
}
