package com.att.myWireless.model.orders;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The order the order tracker shows: the status service's answer ({"OrderStatus": ..., "LineItems":
 * [{"InstallType": ...}]}), read once and kept for the tracker screen and its analytics.
 */
public final class OrderStatusData {

	/** The order last read, or null. */
	public static Order orderStatus;

	private OrderStatusData() {
	}

	/** The order in the answer, or null when the answer is no order. */
	public static Order parse(String json) {
		try {
			JSONObject answer = new JSONObject(json);
			Order order = new Order();
			order.status = answer.getString("OrderStatus");
			JSONArray items = answer.optJSONArray("LineItems");
			for (int i = 0; items != null && i < items.length(); i++) {
				LineItem item = new LineItem();
				item.installType = items.getJSONObject(i).optString("InstallType");
				order.lineItems.add(item);
			}
			return order;
		} catch (JSONException | NullPointerException e) {
			return null;
		}
	}

	/** The order's status for the tracker's analytics, empty without an order. */
	public static String getOrderDetails() {
		return orderStatus == null ? "" : orderStatus.status;
	}

	public static class Order {
		public String status;
		public final List<LineItem> lineItems = new ArrayList<LineItem>();
	}

	public static class LineItem {
		public String installType;
	}
}
