package com.att.myWireless.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.att.myWireless.R;
import com.att.myWireless.model.AlertsSectionalData;
import com.att.myWireless.model.ConsolidatedAlertsData;
import com.att.myWireless.services.AlertsCallback;
import com.att.myWireless.services.AlertsResultReceiver;
import com.att.myWireless.services.AlertsService;

/**
 * The signed-in account's alerts: it asks AlertsService for them when it opens and lists each
 * section with its title and the number of alerts in it, or says that there are none.
 */
public class AlertsFragment extends Fragment implements AlertsCallback {

	private LinearLayout list;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_alerts, container, false);
		list = view.findViewById(R.id.alerts_list);
		AlertsResultReceiver receiver = new AlertsResultReceiver(new Handler(Looper.getMainLooper()));
		receiver.setListener(this);
		requireActivity().startService(new Intent(requireContext(), AlertsService.class)
				.putExtra("SERVICE_RESULT_RECEIVER", receiver));
		return view;
	}

	@Override
	public void onAlertsResult(int resultCode, Bundle resultData) {
		if (list == null || getContext() == null) {
			return;
		}
		list.removeAllViews();
		ConsolidatedAlertsData alerts = resultData.getParcelable("RETRIEVE_ALERTS_RESULT");
		if (alerts == null || alerts.getSections() == null || alerts.getSections().isEmpty()) {
			addRow(getString(R.string.alerts_none));
			return;
		}
		for (AlertsSectionalData section : alerts.getSections()) {
			addRow(getString(R.string.alerts_section, section.getTitle(), section.getCount()));
		}
	}

	private void addRow(String text) {
		TextView row = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, list, false);
		row.setText(text);
		list.addView(row);
	}
}
