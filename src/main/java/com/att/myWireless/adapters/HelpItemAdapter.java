package com.att.myWireless.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.att.myWireless.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the help screens' rows (user id kinds, password kinds): icon, title and example.
 */
public class HelpItemAdapter extends ArrayAdapter<HelpItem> {

	public HelpItemAdapter(Context context) {
		this(context, new ArrayList<HelpItem>());
	}

	public HelpItemAdapter(Context context, List<HelpItem> items) {
		super(context, R.layout.help_list_item, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(R.layout.help_list_item, parent, false);
		HelpItem item = getItem(position);
		((ImageView) row.findViewById(R.id.help_item_icon)).setImageDrawable(item.getIcon());
		((TextView) row.findViewById(R.id.help_item_title)).setText(item.getTitle());
		((TextView) row.findViewById(R.id.help_item_example)).setText(item.getExample());
		return row;
	}
}
