package com.att.myWireless.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.att.myWireless.MyATT;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** Whether the web screens offer search, a search's results page, and the page it was started from. */
public final class SearchUtils {

	private SearchUtils() {
	}

	/** Search is offered when the environment has a search server. */
	public static boolean isSearchEnabled() {
		return !TextUtils.isEmpty(MyATT.getAttEnvironmentValues().getSearchUrl());
	}

	/**
	 * The results page of a search on the environment's search server: the query, whether it was
	 * picked from the suggestions, the category and title it was started from, and the page it was
	 * started on.
	 */
	public static String buildSearchUrl(String query, boolean fromAutosuggest, String category, String title,
			String originUrl, String environmentName) {
		Uri.Builder url = Uri.parse(MyATT.getAttEnvironmentValues().getSearchUrl()).buildUpon()
				.appendQueryParameter("q", query)
				.appendQueryParameter("autosuggest", String.valueOf(fromAutosuggest));
		if (!TextUtils.isEmpty(category)) {
			url.appendQueryParameter("category", category);
		}
		if (!TextUtils.isEmpty(title)) {
			url.appendQueryParameter("title", title);
		}
		if (!TextUtils.isEmpty(originUrl)) {
			url.appendQueryParameter("origin", originUrl);
		}
		return url.build().toString();
	}

	/** The decoded address of the page the search started from; "" when the web view shows no page. */
	public static String getSearchOriginUrl(String pageUrl, String environmentName) {
		if (TextUtils.isEmpty(pageUrl)) {
			return "";
		}
		String url;
		try {
			url = URLDecoder.decode(pageUrl, "UTF-8");
		} catch (UnsupportedEncodingException | IllegalArgumentException e) {
			url = pageUrl;
		}
		return url;
	}
}
