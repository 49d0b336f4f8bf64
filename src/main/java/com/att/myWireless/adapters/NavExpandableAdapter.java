package com.att.myWireless.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.att.myWireless.model.NavLink;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Shows the global navigation's groups and, beneath each, its links (none without a child map).
 */
public class NavExpandableAdapter extends BaseExpandableListAdapter {

	private final Context context;
	private final List<NavLink> groups;
	private final Map<NavLink, List<NavLink>> children;

	public NavExpandableAdapter(Context context, List<NavLink> groups, Map<NavLink, List<NavLink>> children) {
		this.context = context;
		this.groups = groups;
		this.children = children;
	}

	private List<NavLink> linksOf(int groupPosition) {
		List<NavLink> links = children == null ? null : children.get(groups.get(groupPosition));
		return links == null ? Collections.<NavLink>emptyList() : links;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return linksOf(groupPosition).size();
	}

	@Override
	public NavLink getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public NavLink getChild(int groupPosition, int childPosition) {
		return linksOf(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		return row(android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition), convertView, parent);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		return row(android.R.layout.simple_list_item_1, getChild(groupPosition, childPosition), convertView, parent);
	}

	private View row(int layout, NavLink link, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
		((TextView) view.findViewById(android.R.id.text1)).setText(link.getTitle());
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
