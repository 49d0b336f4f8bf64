/*
 * Caches the text of the page keyed "Error_Pop_Up_Do_Not_Qualify", fetched once through PageHelper
 * at construction. The PageLevelItems section supplies the title and intro text and two fields,
 * Done and Close, each read for a label and a description. The getters return the six cached
 * strings and toString lists them in declaration order.
 */
package com.att.myWireless.cms.alist;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class ErrorPopUpDoNotQualify extends PageHelper {

	//page level item 
	private String pageSectionTitle;
	private String pageSectionIntroText;
	private String pageDoneLabel;
	private String pageCloseLabel;
	private String pageDoneDescription;
	private String pageCloseDescription;

	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
	}

	public static final class FieldType {
		/**
		 * The two field names. Both are looked up only under PageLevelItems, once for a label and
		 * once for a description.
		 */
		public static final String Done = "Done";
		public static final String Close = "Close";
	}
	
	public static final class LinkType {
	}
	
	public static final class NoteType {
	}
	
	/**
	 * These three classes declare no constants, and this page reads no links, notes or link
	 * actions.
	 */
	public static final class LinkActionType {
	}

	/**
	 * The super call binds the page key first. Then come the section entries, the Done and Close
	 * labels, and the Done and Close descriptions, each read once.
	 */
	public ErrorPopUpDoNotQualify() {
		//constructor begin getAlist
		super("getAlist", "Error_Pop_Up_Do_Not_Qualify");
		//page level items
		this.pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
    	this.pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
    	this.pageDoneLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);	
    	this.pageCloseLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Close);	
    	this.pageDoneDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Done);	
    	this.pageCloseDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Close);	
	}

	//page level item getters
	public String getPageSectionTitle() { return pageSectionTitle; } 	
	public String getPageSectionIntroText() { return pageSectionIntroText; }	
	public String getPageDoneLabel() { return pageDoneLabel; }	
	public String getPageCloseLabel() { return pageCloseLabel; }	
	public String getPageDoneDescription() { return pageDoneDescription; }	
	public String getPageCloseDescription() { return pageCloseDescription; }	
	
	@Override
	public String toString() {
		// Pairs go out in field order: title, intro, Done and Close labels, then Done and Close
		// descriptions.
		StringBuffer sBuf = new StringBuffer();
		//page level items
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel());
		Util.appendToStr(sBuf, "pageCloseLabel", getPageCloseLabel());
		Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription());
		Util.appendToStr(sBuf, "pageCloseDescription", getPageCloseDescription());
		return sBuf.toString();
	}


}
