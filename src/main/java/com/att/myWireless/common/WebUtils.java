/*
 * Supplies one shared WebViewClient that sends every link the user taps out of the web view to an
 * external viewer, and helpers for web text. getWebViewToBrowserClient saves the given activity in
 * a static field, and shouldOverrideUrlLoading uses it to launch the view intent. So the client
 * should be fetched from the activity that shows the page before any link is tapped. The client
 * also sets the page body text color from the static messageColor after each load.
 */
package com.att.myWireless.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.apache.commons.lang.StringEscapeUtils;
import com.att.myWireless.util.Logger;

public class WebUtils {

	private static final String PDF_VIEWER_DOWNLOAD = "pdf_viewer";

	/**
	 * Shared by every web view that uses the client; each getWebViewToBrowserClient call replaces
	 * it.
	 */
	private static Activity activity;
	private static String messageColor = "black";
	
	private static WebViewClient webViewToBrowserClient  =  new WebViewClient() {
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Sets the body text color by script once the page has loaded; a setMessageColor call
			// affects later page loads in every web view that uses this client.
			view.loadUrl("javascript:(function() { " +
					"document.getElementsByTagName('body')[0].style.color = '" + messageColor + "'; " +
					"})()");
		}
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// The special link name opens a market search for a PDF viewer, and paths starting
			// with "/" are prefixed with the site's host.
			if (url.equalsIgnoreCase(PDF_VIEWER_DOWNLOAD))
				url = "market://search?q=pdf viewer";
			else if (isRelativeUrl(url)) {
				url = "https://www.carrier.example" + url;
			}
			Logger.log("webviewclient","url    " + url);
			navigateToBrowser(activity, url);			
			
			// Returning true stops the web view from loading the link itself.
			return true;
		}
	};
	
	public static void navigateToBrowser(Activity activity1, String url){
		 String encodedUrl = url;

		Logger.log("WebViewClient", "url----->" + url);

		try {
			Uri myUri = Uri.parse(encodedUrl);
			// If starting the view intent fails, for example when no app handles the URI, the
			// exception is printed and the user stays on the page.
			activity1.startActivity(new Intent(android.content.Intent.ACTION_VIEW, myUri));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static WebViewClient getWebViewToBrowserClient(Activity activity) {
		WebUtils.activity = activity;
		return webViewToBrowserClient;
	}
	
	protected static boolean isRelativeUrl(String url) {
		// A null URL counts as absolute.
		return url != null? url.startsWith("/"): false;
	}

	private static String[] split(String url)
	{
		return url.split("[?]");
	}

	public static void setMessageColor(String messageColor) {
		WebUtils.messageColor = messageColor;
	}
	
	public static String toHtml40(String s) {
		try {
			int len;
			// Unescapes repeatedly until the length stops changing, so double-encoded "&amp;lt;"
			// ends as "<". Percent signs are encoded only afterwards.
			do {
				len = s.length();
				//Reprocess as long as there are alternate escapes (html encoded version of encoded string)
				s = StringEscapeUtils.unescapeXml(s);	
			} while (len != s.length());
			s = s.replaceAll("%", "&#37;"); //encode % signs as entities
		} catch (Exception e) {
			Logger.log("TOHTML", "failed", e);
		}
		// If unescaping throws, the string is returned as it was at that point.
		return s;
	}
}
