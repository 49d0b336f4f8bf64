package com.att.myWireless.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.att.myWireless.R;

/**
 * The landing page of the Support tab, under its title.
 */
public class SupportLanderFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_lander, container, false);
		((TextView) view.findViewById(R.id.lander_title)).setText(R.string.tab_support);
		return view;
	}
}
