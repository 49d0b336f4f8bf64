/*
 * Caches the text of the page keyed "Error_Pop_Up_A_List_Has_Not_Been_Setup", read once through
 * PageHelper in the constructor. Its PageLevelItems section gives the title and intro text, plus
 * two fields, Close and Add, each with a label and a description. The getters return the six
 * stored strings and toString lists them in declaration order.
 */
package com.att.myWireless.cms.alist;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class ErrorPopUpAListHasNotBeenSetup extends PageHelper {

	//page level item 
	private String pageSectionTitle;
	private String pageSectionIntroText;
	private String pageCloseLabel;
	private String pageAddLabel;
	private String pageCloseDescription;
	private String pageAddDescription;

	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
	}

	/**
	 * These are the two field names. Each feeds one label lookup and one description lookup, both
	 * under PageLevelItems.
	 */
	public static final class FieldType {
		public static final String Close = "Close";
		public static final String Add = "Add";
	}
	
	public static final class LinkType {
	}
	
	public static final class NoteType {
	}
	
	/**
	 * These three classes declare no constants, and this page looks up no links, notes or link
	 * actions.
	 */
	public static final class LinkActionType {
	}

	/**
	 * After super binds the page key, the section entries are read first, then both labels, then
	 * both descriptions. Every value is fetched once and cached.
	 */
	public ErrorPopUpAListHasNotBeenSetup() {
		//constructor begin getAlist
		super("getAlist", "Error_Pop_Up_A_List_Has_Not_Been_Setup");
		//page level items
		this.pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
    	this.pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
    	this.pageCloseLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Close);	
    	this.pageAddLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Add);	
    	this.pageCloseDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Close);	
    	this.pageAddDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Add);	
	}

	//page level item getters
	public String getPageSectionTitle() { return pageSectionTitle; } 	
	public String getPageSectionIntroText() { return pageSectionIntroText; }	
	public String getPageCloseLabel() { return pageCloseLabel; }	
	public String getPageAddLabel() { return pageAddLabel; }	
	public String getPageCloseDescription() { return pageCloseDescription; }	
	public String getPageAddDescription() { return pageAddDescription; }	
	
	@Override
	public String toString() {
		// Order: title, intro, Close and Add labels, then Close and Add descriptions, as the
		// fields are declared.
		StringBuffer sBuf = new StringBuffer();
		//page level items
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageCloseLabel", getPageCloseLabel());
		Util.appendToStr(sBuf, "pageAddLabel", getPageAddLabel());
		Util.appendToStr(sBuf, "pageCloseDescription", getPageCloseDescription());
		Util.appendToStr(sBuf, "pageAddDescription", getPageAddDescription());
		return sBuf.toString();
	}


}
