package com.att.myWireless.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.att.myWireless.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet that shows a text (the argument "message") with a button that closes it.
 */
public class InfoBottomSheetFragment extends BottomSheetDialogFragment {

	public InfoBottomSheetFragment() {
	}

	public InfoBottomSheetFragment(String message) {
		Bundle args = new Bundle();
		args.putString("message", message);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_info_bottom_sheet, container, false);
		((TextView) view.findViewById(R.id.info_bottom_sheet_message)).setText(requireArguments().getString("message"));
		view.findViewById(R.id.info_bottom_sheet_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		return view;
	}
}
