/*
 * Hosts a feedback survey in a WebView. onCreate builds the web container and wires the close
 * button, and when the intent has a URL_CODE extra it loads a URL built from the module's platform
 * URL and URL parameters. Page progress comes back through the WebViewListener callbacks from
 * ListeningWebViewClient and through a JavaScript interface. Each outcome is reported to
 * FeedbackModule as a FeedbackEvent. The thankYouPresented flag decides whether back and close
 * simply finish or count as a user abort.
 */
package com.mitetia.sdk.feedback.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Button;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.SdkCore;
import com.mitetia.sdk.common.ui.web.JavascriptTracker;
import com.mitetia.sdk.common.ui.web.ListeningWebViewClient;
import com.mitetia.sdk.common.ui.web.WebViewContainer;
import com.mitetia.sdk.common.ui.web.WebViewHost;
import com.mitetia.sdk.common.ui.web.WebViewListener;
import com.mitetia.sdk.common.utils.NetworkUtil;
import com.mitetia.sdk.common.utils.WebRequestChecker;
import com.mitetia.sdk.feedback.FeedbackIds;
import com.mitetia.sdk.feedback.FeedbackLayouts;
import com.mitetia.sdk.feedback.FeedbackModule;
import com.mitetia.sdk.feedback.FeedbackStrings;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class FeedbackActivity extends Activity implements View.OnClickListener, WebViewHost, WebViewListener {
	private boolean thankYouPresented;
    private Button closeButton;
    private JavascriptTracker trackerInterface;
    private WebView webView;
    /**
     * Set by onReceivedError and never cleared, so after any load error onPageFinished stops
     * tracking FeedbackPresented for this activity.
     */
    boolean loadFailed = false;
    /**
     * Holds only the platform base URL from loadFeedbackUrl, not the built URL with code and
     * parameters.
     */
    String surveyUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebViewContainer container;
        container = WebViewContainer.create(this, true);
        setContentView(FeedbackLayouts.activityFeedback);
        ((ViewGroup)findViewById(FeedbackIds.webViewContainer)).addView(container);
        // The WebView comes from the container, so this must follow WebViewContainer.create.
        webView = container.getWebView();
        trackerInterface = new JavascriptTracker(this);
        closeButton = findViewById(FeedbackIds.closeButton);
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }
        // Without a URL_CODE extra, no title is set and nothing is loaded.
        if (getIntent().getExtras().containsKey("URL_CODE")) {
            String code = getIntent().getExtras().getString("URL_CODE");
            String title = getResources().getString(FeedbackStrings.feedbackTitle);
            setTitle(title);
            loadFeedbackUrl(code);
        }
        // Example: on API 28 with landscape unsupported and orientation not unlocked, the screen
        // is locked to portrait; on API 26 it never is.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && !SdkCore.getInstance().getConfiguration().isLandscapeSupported() && !SdkCore.getInstance().isOrientationUnlocked()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
        	handleExit();
		}
    }	
	
	/**
	 * Back first closes a thank-you page, then steps back through web history. It counts as a user
	 * abort only when no history remains.
	 */
	@Override
	public void onBackPressed() {		
		if (isThankYouPresented()) {
			closeActivity();
		} else if (webView.canGoBack()) {
			webView.goBack();
		} else {
			exitOnUserAbort();
		}
	}

	/**
	 * Unlike back, the close button skips web history and aborts at once unless the thank-you page
	 * is showing.
	 */
	private void handleExit() {
		if (isThankYouPresented()) {
			closeActivity();
		} else {
			exitOnUserAbort();
		}		
	}

	@Override
	public void onSurveySubmitted() {
		showThankYouPage();		
	}

	private void exitOnUserAbort() {
		trackEvent(com.mitetia.sdk.feedback.events.FeedbackEvent.UserAbort);
		finish();
	}

	@Override
	public void onSurveyLoaded() {
		
	}

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onReceivedHttpError(WebResourceRequest request, WebResourceResponse response) {
        int statusCode = response.getStatusCode();
        // Only 4xx and 5xx statuses on the page request itself end the activity. A 404 on a
        // sub-resource is ignored, while a 503 on the page exits.
        if (NetworkUtil.isClientError(statusCode) || NetworkUtil.isServerError(statusCode)) {
            if (new WebRequestChecker().isPageRequest(webView, request)) {
                exitOnNetworkDisconnected();
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onPageFinished(String url) {
        Logging.logInternal(Logging.LogLevel.INFO, "SDK_FEEDBACK", String.format("Finished loading URL: %s", url));
        // FeedbackPresented is tracked only for pages whose URL contains the configured survey
        // base URL and only while no error has been seen. This can fire once for each matching
        // page that finishes.
        if (url.contains(com.mitetia.sdk.common.environment.EnvironmentSettings.getString(com.mitetia.sdk.common.environment.definitions.EnvironmentKey.FORESEE_SDK_FEEDBACK_SURVEY_URL_BASE)) && !loadFailed) {
            trackFeedbackPresented();
        }
    }

    @Override
    public void onReceivedError(String url, int errorCode) {
        Logging.logInternal(Logging.LogLevel.ERROR, "SDK_FEEDBACK", String.format(Locale.CANADA, "Failed to load URL: %s. Error code: %d", url, errorCode));
        loadFailed = true;
        // Any load failure is reported as the network being unavailable.
        trackNetworkUnavailable();
    }

    @Override
    public void onPageStarted(String url) {
        // Connectivity is checked at each page start; it is tracked but the load goes on.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            trackNetworkUnavailable();
        }
    }

    /**
     * Sends TYPE_VIEW_FOCUSED for the view 1000 ms later, from a java.util.Timer background
     * thread.
     */
    private void sendFocusEventDelayed(final View view) {
        TimerTask focusTask = new TimerTask () {
            @Override
            public void run () {
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        };
        new java.util.Timer().schedule(focusTask, 1000);
    }

    private void trackFeedbackPresented() {
        trackEvent(com.mitetia.sdk.feedback.events.FeedbackEvent.FeedbackPresented);
    }

	private void trackNetworkUnavailable() {
		trackEvent(com.mitetia.sdk.feedback.events.FeedbackEvent.NetworkUnavailable);		
	}

	private void exitOnNetworkDisconnected() {
		trackEvent(com.mitetia.sdk.feedback.events.FeedbackEvent.NetworkDisconnected);
		finish();
	}

    private void trackEvent(com.mitetia.sdk.feedback.events.FeedbackEvent feedbackEvent) {
    	FeedbackModule.getInstance().trackEvent(feedbackEvent);
    }    

	@SuppressLint("SetJavaScriptEnabled")
    private void loadFeedbackUrl(String code) {
        // The bridge is exposed to page scripts as "fsrTracker", and JavaScript is enabled before
        // the load. ListeningWebViewClient routes page events back to this activity.
        webView.addJavascriptInterface(trackerInterface, "fsrTracker");

		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new ListeningWebViewClient(this));

		String platformUrl = FeedbackModule.getInstance().getPlatformUrl();
        this.surveyUrl = platformUrl;
        // If building the URL throws, the error is logged and nothing loads, but the delayed focus
        // event is still scheduled.
        try {
            String feedbackUrl = com.mitetia.sdk.feedback.url.FeedbackUrlBuilder.buildFeedbackUrl(platformUrl, code, FeedbackModule.getInstance().getFeedbackConfiguration().getUrlParameters());

            Logging.log(Logging.LogLevel.INFO, "SDK_FEEDBACK", String.format("Loading feedback: %s", feedbackUrl));

            webView.loadUrl(feedbackUrl);
        } catch (Exception e) {
            Logging.logWithException(Logging.LogLevel.ERROR, "SDK_FEEDBACK", e.getMessage(), e);
        }

        sendFocusEventDelayed(webView);
    }

	private void showThankYouPage() {
		double timeoutLength = FeedbackModule.getInstance().getThankYouTimeout();
		// Setting this before tracking makes back and close finish without counting an abort from
		// now on.
		setThankYouPresented(true);
		trackEvent(com.mitetia.sdk.feedback.events.FeedbackEvent.ThankYouPagePresented);
		// The timeout is in seconds, and a negative value turns off auto-close. For example, 2.5
		// becomes 2500 ms and 0 finishes on the next message loop pass; the int cast drops
		// fractional milliseconds.
		if (timeoutLength >= 0) {
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
		        @Override
				public void run() {
		        	finish();
		        }			  
		      }, (int)(1000 * timeoutLength));
		}
	}

	private void closeActivity() {
		finish();
	}

	/**
	 * Android needs a public no-argument constructor to create the activity.
	 */
	public FeedbackActivity() {
    }

    /**
     * Injects a WebView directly; onCreate replaces it with the container's WebView.
     */
    public FeedbackActivity(WebView webView) {
        this.webView = webView;
    }

    private boolean isThankYouPresented() {
		return this.thankYouPresented;
	}

	private void setThankYouPresented(boolean thankYouPresented) {
		this.thankYouPresented = thankYouPresented;
	}
}
