/*
 * Backs a spinner with two parallel lists: each row's item comes from keyModes, and the label
 * shown comes from displayText at the same index.
 */
package com.att.myWireless.activity.login;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.att.myWireless.R;

import java.util.ArrayList;

public class LoginSpinnerAdapter extends BaseAdapter {
		private ArrayList<String> keyModes = null;
		private ArrayList<String> displayText = null;
		private Context context = null;

		public LoginSpinnerAdapter(Context con, ArrayList<String> keyModes,
				ArrayList<String> displayText) {
			this.context = con;
			this.displayText = displayText;
			this.keyModes = keyModes;
		}

		@Override
		public int getCount() {
			// A null key list gives an empty spinner. The row count follows keyModes alone, so
			// displayText needs at least as many entries or getView fails on the last rows.
			return keyModes != null ? keyModes.size() : 0;
		}

		@Override
		public Object getItem(int pos) {
			return keyModes != null ? keyModes.get(pos) : null;
		}

		@Override
		public long getItemId(int pos) {
			return pos;
		}

		@Override
		public View getView(int pos, View cvt, ViewGroup parent) {
			TextView txt;
			// Reuses the recycled row when one is passed in. The ctnspinner layout's root must
			// itself be a TextView, or the cast throws.
			if (cvt == null) {
				txt = (TextView) View.inflate(context, R.layout.ctnspinner,
						null);
			} else {
				txt = (TextView) cvt;
			}
			txt.setText(this.displayText.get(pos), TextView.BufferType.SPANNABLE);
			return txt;
		}
	}
