package com.att.myWireless.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.att.myWireless.R;
import com.att.myWireless.model.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved logins of the login screen, a row each (its type and login id). A tap selects the
 * login; in edit mode it asks to delete it.
 */
public class AccountAdapter<T extends UserSession> extends BaseAdapter {

	/** Told which row was tapped. */
	public interface OnAccountClickListener {
		void onAccountSelected(int position);

		void onAccountDeleteRequested(int position);
	}

	private final Context context;
	private final OnAccountClickListener listener;
	private List<T> sessions;
	private boolean editMode;

	public AccountAdapter(Context context, List<T> sessions, OnAccountClickListener listener) {
		this.context = context;
		this.sessions = sessions != null ? sessions : new ArrayList<T>();
		this.listener = listener;
	}

	public void setSessions(List<T> sessions) {
		this.sessions = sessions != null ? sessions : new ArrayList<T>();
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
		notifyDataSetChanged();
	}

	public void refresh() {
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return sessions.size();
	}

	@Override
	public T getItem(int position) {
		return sessions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.login_saved_row, parent, false);
		T session = getItem(position);
		((TextView) row.findViewById(R.id.loginType)).setText(session.getAccountType());
		((TextView) row.findViewById(R.id.loginUsername)).setText(session.getLoginId());
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (editMode) {
					listener.onAccountDeleteRequested(position);
				} else {
					listener.onAccountSelected(position);
				}
			}
		});
		return row;
	}
}
