/*
 * Loads the section text and the per-field labels and descriptions for the page named
 * "Landing_Page_Logout_Alert" from its superclass's lookup methods. The constructor hands the
 * superclass "getAuthentication" and that page name. The field initializers then run in order and
 * read the values, keyed by the nested SectionType and FieldType constants. Getters return the
 * stored strings, and toString dumps them through Util.appendToStr in field order.
 */
package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class LandingPageLogoutAlert extends PageHelper {
	//Start SectionType PageLevelItems
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
	/**
	 * Unlike LandingPage, this page reads fields rather than links. Each field yields a label and
	 * a description through two calls with the same section and field key.
	 */
	private String pageLogoutLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Logout);
	private String pageCancelLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Cancel);
	private String pageLogoutDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Logout);
	private String pageCancelDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Cancel);
	//End SectionType PageLevelItems

	//Start SectionType BB_PageLevelItems
	private String bBPageSectionTitle = super.getSectionInfo(SectionType.BB_PageLevelItems, "SectionTitle");
	private String bBPageSectionIntroText = super.getSectionInfo(SectionType.BB_PageLevelItems, "SectionIntroText");
	/**
	 * The BB_PageLevelItems section reads three button keys in place of Logout and Cancel, giving
	 * three labels followed by three descriptions.
	 */
	private String bBPageMainButtonLabel = super.getFieldLabel(SectionType.BB_PageLevelItems, FieldType.MainButton);
	private String bBPageDefaultButtonLabel = super.getFieldLabel(SectionType.BB_PageLevelItems, FieldType.DefaultButton);
	private String bBPageInactiveButtonLabel = super.getFieldLabel(SectionType.BB_PageLevelItems, FieldType.InactiveButton);
	private String bBPageMainButtonDescription = super.getFieldDescription(SectionType.BB_PageLevelItems, FieldType.MainButton);
	private String bBPageDefaultButtonDescription = super.getFieldDescription(SectionType.BB_PageLevelItems, FieldType.DefaultButton);
	private String bBPageInactiveButtonDescription = super.getFieldDescription(SectionType.BB_PageLevelItems, FieldType.InactiveButton);
	//End SectionType BB_PageLevelItems

	public LandingPageLogoutAlert() {
		// The superclass constructor receives this pair before any field initializer runs, so
		// every lookup above depends on it. All values are read once here and never reassigned.
		super("getAuthentication", "Landing_Page_Logout_Alert");
	}

	//Start SectionType PageLevelItems Get methods
	public String getPageSectionTitle() { return pageSectionTitle; }
	/**
	 * Getters return the stored values as read at construction; none repeats a lookup.
	 */
	public String getPageSectionIntroText() { return pageSectionIntroText; }
	public String getPageLogoutLabel() { return pageLogoutLabel; }
	public String getPageCancelLabel() { return pageCancelLabel; }
	public String getPageLogoutDescription() { return pageLogoutDescription; }
	public String getPageCancelDescription() { return pageCancelDescription; }
	//End SectionType PageLevelItems Get methods

	//Start SectionType BB_PageLevelItems Get methods
	public String getBBPageSectionTitle() { return bBPageSectionTitle; }
	public String getBBPageSectionIntroText() { return bBPageSectionIntroText; }
	public String getBBPageMainButtonLabel() { return bBPageMainButtonLabel; }
	public String getBBPageDefaultButtonLabel() { return bBPageDefaultButtonLabel; }
	public String getBBPageInactiveButtonLabel() { return bBPageInactiveButtonLabel; }
	public String getBBPageMainButtonDescription() { return bBPageMainButtonDescription; }
	public String getBBPageDefaultButtonDescription() { return bBPageDefaultButtonDescription; }
	public String getBBPageInactiveButtonDescription() { return bBPageInactiveButtonDescription; }
	//End SectionType BB_PageLevelItems Get methods

	public String toString() {
		// toString builds its dump through the getters in declaration order, so it reflects any
		// getter a subclass overrides.
		StringBuffer sBuf = new StringBuffer();
		
		//Start SectionType PageLevelItems
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageLogoutLabel", getPageLogoutLabel());
		Util.appendToStr(sBuf, "pageCancelLabel", getPageCancelLabel());
		Util.appendToStr(sBuf, "pageLogoutDescription", getPageLogoutDescription());
		Util.appendToStr(sBuf, "pageCancelDescription", getPageCancelDescription());
		//End SectionType PageLevelItems

		//Start SectionType BB_PageLevelItems
		Util.appendToStr(sBuf, "bBPageSectionTitle", getBBPageSectionTitle());
		Util.appendToStr(sBuf, "bBPageSectionIntroText", getBBPageSectionIntroText());
		Util.appendToStr(sBuf, "bBPageMainButtonLabel", getBBPageMainButtonLabel());
		Util.appendToStr(sBuf, "bBPageDefaultButtonLabel", getBBPageDefaultButtonLabel());
		Util.appendToStr(sBuf, "bBPageInactiveButtonLabel", getBBPageInactiveButtonLabel());
		Util.appendToStr(sBuf, "bBPageMainButtonDescription", getBBPageMainButtonDescription());
		Util.appendToStr(sBuf, "bBPageDefaultButtonDescription", getBBPageDefaultButtonDescription());
		Util.appendToStr(sBuf, "bBPageInactiveButtonDescription", getBBPageInactiveButtonDescription());
		//End SectionType BB_PageLevelItems
		
		return sBuf.toString();
	}
	
	public static final class LinkType {
		
	}
	public static final class LinkActionType {
		
	}
	public static final class NoteType
	{
	}
	/**
	 * Five field keys. Logout and Cancel are read only from PageLevelItems; MainButton,
	 * DefaultButton and InactiveButton are read only from BB_PageLevelItems.
	 */
	public static final class FieldType {
		public static final String Logout = "Logout";
		public static final String Cancel = "Cancel";
		public static final String MainButton = "MainButton";
		public static final String DefaultButton = "DefaultButton";
		public static final String InactiveButton = "InactiveButton";
		
	}
	/**
	 * Two section keys, one for each block of fields above.
	 */
	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
		public static final String BB_PageLevelItems = "BB_PageLevelItems";
		
	}
}
