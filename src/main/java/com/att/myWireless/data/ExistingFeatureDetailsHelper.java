/*
 * Exposes a title and four page-level labels for the "Existing_Feature_Details" page of the
 * "getFeatures" request, each looked up once per instance through PageHelper.
 */
package com.att.myWireless.data;

public class ExistingFeatureDetailsHelper extends PageHelper {
	
	/**
	 * These initializers run after the super(...) call in the constructor, so each lookup already
	 * sees this page's request and id.
	 */
	private String pageTitle=super.getDefaultPageTitle();
	private String pageFeaturesLabel=super.getFieldLabel("PageLevelItems", "Features");
	private String pageTermNCondLabel=super.getFieldLabel("PageLevelItems", "TermsAndConditions");
	private String pageAddLabel=super.getFieldLabel("PageLevelItems", "Add");
	private String pageRemoveLabel=super.getFieldLabel("PageLevelItems", "Remove");

	
	public ExistingFeatureDetailsHelper() {
		super("getFeatures","Existing_Feature_Details");
	}
	
	public String getPageTitle() {
		return pageTitle;
	}

	public String getPageFeaturesLabel() {
		return pageFeaturesLabel;
	}

	public String getPageTermNCondLabel() {
		return pageTermNCondLabel;
	}
	
	public String getPageAddLabel() {
		return pageAddLabel;
	}

	public String getPageRemoveLabel() {
		return pageRemoveLabel;
	}

	@Override
	public String toString(){
		StringBuffer sBuf = new StringBuffer();
	
		return sBuf.toString();		
	}
}
