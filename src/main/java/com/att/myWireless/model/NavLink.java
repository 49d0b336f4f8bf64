package com.att.myWireless.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A link of the global navigation: a title and where it goes (a page, a hybris page, or a
 * "native://" action), with the links beneath it when it is a group.
 */
public class NavLink {

	private final String title;
	private final String url;
	private final String hybrisUrl;
	private final boolean cbo;
	private final List<NavLink> children = new ArrayList<NavLink>();

	public NavLink(String title, String url, String hybrisUrl, boolean cbo) {
		this.title = title;
		this.url = url;
		this.hybrisUrl = hybrisUrl;
		this.cbo = cbo;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public String getHybrisUrl() {
		return hybrisUrl;
	}

	public boolean isCbo() {
		return cbo;
	}

	public List<NavLink> getChildren() {
		return children;
	}

	/** A group opens to show its links rather than going anywhere itself. */
	public boolean isExpandable() {
		return !children.isEmpty();
	}
}
