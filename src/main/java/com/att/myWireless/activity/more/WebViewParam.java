/*
 * Holds the settings for loading one web page: the URL, title, a page id, a parameter string,
 * optional POST fields and three flags. The flags start with JavaScript on, form-data saving on
 * and zoom off. The constructor sets the URL, id, title and parameters, and every field can be
 * changed later through its setter. getCookieUrl derives a cookie URL from the page id.
 */
package com.att.myWireless.activity.more;

import com.att.myWireless.BasicActivity;

import java.util.HashMap;

public class WebViewParam {
	private String pageId = null;// For cookie
	private String loadUrl = null;
	private String parameters = null;
	private String pageTitle = null;
	private boolean enableJavaScript = true;
	private boolean saveFormData = true;
	private boolean enableZoom = false;
	/**
	 * Stays null unless setPostData is called; the setter stores the given map and the getter
	 * returns that same map.
	 */
	private HashMap<String, String> postData = null;

	public WebViewParam(String loadUrl, String pageId, String pageTitle, String parameters) {
		this.loadUrl = loadUrl;
		this.pageTitle = pageTitle;
		this.pageId = pageId;
		this.parameters = parameters;
	}
	
	public String getLoadUrl() {
		return loadUrl;
	}
	
	/**
	 * Only two exact, case-sensitive page ids give a URL. For example, "Support" gives the host
	 * from BasicActivity plus "/un/faq.action". Any other id, or a null id, returns null.
	 */
	public String getCookieUrl() {
		String cookeUrl = null;
		if (pageId != null) {
			if (pageId.equals("Message Center")) {
				cookeUrl = BasicActivity.getWirelessHtmlHost() + "/au/mc.action";
			} else if (pageId.equals("Support")) {
				cookeUrl = BasicActivity.getWirelessHtmlHost() + "/un/faq.action";
			}		
		}
		return cookeUrl;
	}
	
	public void setLoadUrl(String loadUrl) {
		this.loadUrl = loadUrl;
	}

	public String getPageTitle() {
		return pageTitle;
	}

	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

	public boolean isEnableJavaScript() {
		return enableJavaScript;
	}

	public void setEnableJavaScript(boolean enableJavaScript) {
		this.enableJavaScript = enableJavaScript;
	}

	public boolean isSaveFormData() {
		return saveFormData;
	}

	public void setSaveFormData(boolean saveFormData) {
		this.saveFormData = saveFormData;
	}
	
	public boolean isEnableZoom() {
		return enableZoom;
	}

	public void setEnableZoom(boolean enableZoom) {
		this.enableZoom = enableZoom;
	}

	public String getPageId() {
		return pageId;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}
	
	public HashMap<String, String> getPostData() {
		return postData;
	}

	public void setPostData(HashMap<String, String> postData) {
		this.postData = postData;
	}

	public String getParameters() {
		return parameters;
	}

	public void setParameters(String parameters) {
		this.parameters = parameters;
	}
}
