/*
 * Caches the text of the page keyed "Error_Message_Shared_Individual_Plan_Delete_MSG", whose
 * PageLevelItems section has two fields, Yes and No. The constructor asks PageHelper for the
 * section's title and intro text, then for a label and a description of each field. The getters
 * hand back the six stored strings and toString lists them.
 */
package com.att.myWireless.cms.alist;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class ErrorMessageSharedIndividualPlanDeleteMSG extends PageHelper {

	//page level item 
	private String pageSectionTitle;
	private String pageSectionIntroText;
	private String pageYesLabel;
	private String pageNoLabel;
	private String pageYesDescription;
	private String pageNoDescription;

	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
	}

	/**
	 * These are the names of the two fields. Each one is looked up twice, once for its label and
	 * once for its description.
	 */
	public static final class FieldType {
		public static final String Yes = "Yes";
		public static final String No = "No";
	}
	
	public static final class LinkType {
	}
	
	public static final class NoteType {
	}
	
	public static final class LinkActionType {
	}

	/**
	 * Both labels are read before both descriptions. All six reads happen once, after the super
	 * call has bound this page key.
	 */
	public ErrorMessageSharedIndividualPlanDeleteMSG() {
		//constructor begin getAlist
		super("getAlist", "Error_Message_Shared_Individual_Plan_Delete_MSG");
		//page level items
		this.pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
    	this.pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
    	this.pageYesLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Yes);	
    	this.pageNoLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.No);	
    	this.pageYesDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Yes);	
    	this.pageNoDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.No);	
	}

	//page level item getters
	public String getPageSectionTitle() { return pageSectionTitle; } 	
	public String getPageSectionIntroText() { return pageSectionIntroText; }	
	public String getPageYesLabel() { return pageYesLabel; }	
	public String getPageNoLabel() { return pageNoLabel; }	
	public String getPageYesDescription() { return pageYesDescription; }	
	public String getPageNoDescription() { return pageNoDescription; }	
	
	@Override
	public String toString() {
		// Pairs follow the field order: title, intro, Yes and No labels, then Yes and No
		// descriptions.
		StringBuffer sBuf = new StringBuffer();
		//page level items
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageYesLabel", getPageYesLabel());
		Util.appendToStr(sBuf, "pageNoLabel", getPageNoLabel());
		Util.appendToStr(sBuf, "pageYesDescription", getPageYesDescription());
		Util.appendToStr(sBuf, "pageNoDescription", getPageNoDescription());
		return sBuf.toString();
	}


}
