package com.att.myWireless.activity.billing.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.att.myWireless.R;

import java.util.List;

/**
 * The rows of the bill summary: section titles in bold, and label/value rows; a highlighted row
 * (an amount due immediately) shows in red.
 */
public class BillSectionAdapter extends BaseAdapter {

	/** One row: its label and value (null for a section title). */
	public static class ListItem {
		private final String label;
		private final String value;
		private final boolean sectionTitle;
		private final boolean highlighted;

		public ListItem(String label, String value, boolean sectionTitle, boolean highlighted) {
			this.label = label;
			this.value = value;
			this.sectionTitle = sectionTitle;
			this.highlighted = highlighted;
		}
	}

	private final Context context;
	private final List<ListItem> items;

	public BillSectionAdapter(Context context, List<ListItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView : View.inflate(context, R.layout.text_text_row, null);
		ListItem item = items.get(position);
		TextView label = row.findViewById(R.id.leftText);
		TextView value = row.findViewById(R.id.rightText);
		label.setText(item.label);
		label.setTypeface(null, item.sectionTitle ? Typeface.BOLD : Typeface.NORMAL);
		value.setText(item.value);
		value.setTextColor(item.highlighted ? Color.RED : Color.BLACK);
		return row;
	}
}
