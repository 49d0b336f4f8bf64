package com.att.myWireless.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.att.myWireless.services.ServiceCallback;

/**
 * A fragment without a view, kept across configuration changes, that shows the alerts a screen asks
 * for through its receiver: the request's code with a bundle of "alertTitle", "alertDescription",
 * "alertPageDoneLabel" and, for a second button, "alertButton1Title". The answer goes back to the
 * screen as a service result of that code: -1 for the done button, -2 for the other.
 */
public class BaseReceiverFragment extends Fragment implements AlertResultListener {

	private final AlertResultReceiver receiver = new AlertResultReceiver(this, new Handler(Looper.getMainLooper()));
	private Object serviceHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
	}

	public ResultReceiver getReceiver() {
		return receiver;
	}

	public Object getServiceHelper() {
		return serviceHelper;
	}

	public void setServiceHelper(Object serviceHelper) {
		this.serviceHelper = serviceHelper;
	}

	@Override
	public void onAlertResult(final int operation, Bundle alert) {
		Activity activity = getActivity();
		if (activity == null || activity.isFinishing()) {
			return;
		}
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (getActivity() instanceof ServiceCallback) {
					((ServiceCallback) getActivity()).onServiceResult(operation, which, null);
				}
			}
		};
		AlertDialog.Builder builder = new AlertDialog.Builder(activity)
				.setTitle(alert.getString("alertTitle"))
				.setMessage(alert.getString("alertDescription"))
				.setCancelable(false)
				.setPositiveButton(alert.getString("alertPageDoneLabel"), answer);
		if (alert.getString("alertButton1Title") != null) {
			builder.setNegativeButton(alert.getString("alertButton1Title"), answer);
		}
		builder.show();
	}
}
