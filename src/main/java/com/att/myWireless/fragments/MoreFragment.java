package com.att.myWireless.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.att.myWireless.R;

/**
 * The page of the More tab, under its title.
 */
public class MoreFragment extends Fragment {

	public static MoreFragment newInstance() {
		return new MoreFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_lander, container, false);
		((TextView) view.findViewById(R.id.lander_title)).setText(R.string.tab_more);
		return view;
	}
}
