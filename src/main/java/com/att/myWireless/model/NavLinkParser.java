package com.att.myWireless.model;

import android.content.Context;

import com.att.myWireless.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads one navigation (e.g. "ConsumerGN") of the global navigation JSON:
 * {"Links": {"ConsumerGN": [{"Title", "Url", "HybrisUrl", "Cbo", "Links": [...]}]}}.
 */
public final class NavLinkParser {

	private NavLinkParser() {
	}

	/** The navigation's links, or none when the JSON lacks it. */
	public static List<NavLink> parse(String json, String navigation, Context context) {
		try {
			JSONArray links = new JSONObject(json).getJSONObject("Links").optJSONArray(navigation);
			return links == null ? new ArrayList<NavLink>() : parseLinks(links);
		} catch (JSONException e) {
			Logger.log("NavLinkParser", "Bad global navigation: " + e.getMessage());
			return new ArrayList<NavLink>();
		}
	}

	private static List<NavLink> parseLinks(JSONArray links) throws JSONException {
		List<NavLink> result = new ArrayList<NavLink>();
		for (int i = 0; i < links.length(); i++) {
			JSONObject item = links.getJSONObject(i);
			NavLink link = new NavLink(item.optString("Title"), item.optString("Url"), item.optString("HybrisUrl"), item.optBoolean("Cbo"));
			JSONArray children = item.optJSONArray("Links");
			if (children != null) {
				link.getChildren().addAll(parseLinks(children));
			}
			result.add(link);
		}
		return result;
	}
}
