package com.att.myWireless.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.att.myWireless.R;
import com.att.myWireless.model.orders.OrderStatusData;

/**
 * The order tracker: the status of the order last read (OrderStatusData.orderStatus) and the
 * install type of each of its line items, for the order request named by the argument
 * "ORDER_TRACKER_REQ_TOKEN".
 */
public class OrderTrackerFragment extends Fragment {

	public static OrderTrackerFragment newInstance(Bundle args) {
		OrderTrackerFragment fragment = new OrderTrackerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_order_tracker, container, false);
		OrderStatusData.Order order = OrderStatusData.orderStatus;
		String token = getArguments() == null ? null : getArguments().getString("ORDER_TRACKER_REQ_TOKEN");
		((TextView) view.findViewById(R.id.order_tracker_request)).setText(getString(R.string.order_tracker_request, token));
		if (order != null) {
			((TextView) view.findViewById(R.id.order_tracker_status)).setText(order.status);
			StringBuilder items = new StringBuilder();
			for (OrderStatusData.LineItem item : order.lineItems) {
				items.append(item.installType).append('\n');
			}
			((TextView) view.findViewById(R.id.order_tracker_items)).setText(items.toString().trim());
		}
		return view;
	}

	/** Tells why the order status could not be read, in a dialog over the screen. */
	public static void showError(String errorMessage, Activity activity) {
		if (activity.isFinishing()) {
			return;
		}
		new AlertDialog.Builder(activity)
				.setTitle(R.string.order_tracker_title)
				.setMessage(errorMessage)
				.setPositiveButton(R.string.button_OK, null)
				.show();
	}
}
