/*
 * Holds the page title, intro text, and Done button label and description for one alert page. All
 * four are read once during construction through the inherited PageHelper lookups, returned
 * unchanged by the getters and printed by toString.
 */
package com.att.myWireless.cms.alist;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Class containing MYWireless content.
 *
 */
public class ManageYourCallListPendingStatusAlert extends PageHelper {
	
	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
	}
	
	public static final class FieldType {
		public static final String Done = "Done";
	}
	
	public static final class NoteType {
	}
	
	public static final class LinkType {
	}
	
	public static final class LinkActionType {
	}

	/**
	 * These initializers run after the super(...) call in the constructor, so each lookup sees the
	 * group and page keys already passed to PageHelper.
	 */
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
	private String pageDoneLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);
	private String pageDoneDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Done);
	
	public  ManageYourCallListPendingStatusAlert() {
		// The second argument names this page; the first, getAlist, is the same group key the
		// other call list pages pass.
		super("getAlist", "Manage_Your_Call_List_Pending_Status_Alert");
	}
	
	/**
	* @return the pageSectionTitle
	*/
	public String getPageSectionTitle() {
		return this.pageSectionTitle;
	}

	/**
	* @return the pageSectionIntroText
	*/
	public String getPageSectionIntroText() {
		return this.pageSectionIntroText;
	}

	/**
	* @return the pageDoneLabel
	*/
	public String getPageDoneLabel() {
		return this.pageDoneLabel;
	}

	/**
	* @return the pageDoneDescription
	*/
	public String getPageDoneDescription() {
		return this.pageDoneDescription;
	}

	@Override
	public String toString() {
		// Entries come out in field order, each value read through its getter.
		StringBuffer sBuf = new StringBuffer();
		Util.appendToStr(sBuf, "pageSectionTitle", this.getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", this.getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDoneLabel", this.getPageDoneLabel());
		Util.appendToStr(sBuf, "pageDoneDescription", this.getPageDoneDescription());
 
		return sBuf.toString();
	}

}
