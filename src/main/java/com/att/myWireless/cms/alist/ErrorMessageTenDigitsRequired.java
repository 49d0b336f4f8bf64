/*
 * Keeps the four text items of the page keyed "Error_Message_Ten_Digits_Required", fetched once
 * through PageHelper when constructed. Title and intro text are entries of the PageLevelItems
 * section, and the label and description belong to its Done field. The getters return the cached
 * strings and toString lists them.
 */
package com.att.myWireless.cms.alist;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class ErrorMessageTenDigitsRequired extends PageHelper {

	//page level item 
	private String pageSectionTitle;
	private String pageSectionIntroText;
	private String pageDoneLabel;
	private String pageDoneDescription;

	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
	}

	public static final class FieldType {
		/**
		 * This is the only field this page reads. Its label and description are fetched separately
		 * under PageLevelItems.
		 */
		public static final String Done = "Done";
	}
	
	public static final class LinkType {
	}
	
	public static final class NoteType {
	}
	
	public static final class LinkActionType {
	}

	/**
	 * Lookups must come after the super call that binds this page key. Fields are set only here,
	 * so the text is fixed for the life of the object.
	 */
	public ErrorMessageTenDigitsRequired() {
		//constructor begin getAlist
		super("getAlist", "Error_Message_Ten_Digits_Required");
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
		// Writes the four pairs in field order through Util.appendToStr.
		StringBuffer sBuf = new StringBuffer();
		//page level items
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel());
		Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription());
		return sBuf.toString();
	}


}
