/*
 * Reads the text of one page through PageHelper once, at construction, and keeps it in four fields
 * for later reads. The key "Error_Message_Phone_Number_Required" selects the page. The title and
 * intro text are entries of its PageLevelItems section, and the label and description belong to
 * that section's Done field.
 */
package com.att.myWireless.cms.alist;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class ErrorMessagePhoneNumberRequired extends PageHelper {

	//page level item 
	private String pageSectionTitle;
	private String pageSectionIntroText;
	private String pageDoneLabel;
	private String pageDoneDescription;

	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
	}

	public static final class FieldType {
		public static final String Done = "Done";
	}
	
	public static final class LinkType {
	}
	
	public static final class NoteType {
	}
	
	public static final class LinkActionType {
	}

	/**
	 * Java runs the super call before any lookup, so every value below is read from a PageHelper
	 * already bound to this page key. Nothing reads them again after this.
	 */
	public ErrorMessagePhoneNumberRequired() {
		//constructor begin getAlist
		super("getAlist", "Error_Message_Phone_Number_Required");
		//page level items
		this.pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
    	this.pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
    	this.pageDoneLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);	
    	this.pageDoneDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Done);	
	}

	//page level item getters
	public String getPageSectionTitle() { return pageSectionTitle; } 	
	public String getPageSectionIntroText() { return pageSectionIntroText; }	
	public String getPageDoneLabel() { return pageDoneLabel; }	
	public String getPageDoneDescription() { return pageDoneDescription; }	
	
	@Override
	public String toString() {
		// Writes name and value pairs in field declaration order. How each pair and a null value
		// look is up to Util.appendToStr.
		StringBuffer sBuf = new StringBuffer();
		//page level items
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel());
		Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription());
		return sBuf.toString();
	}


}
