/*
 * Holds the text for the "Cancelled_Account_Error_Alert" page of the "getAuthentication" content
 * set. The constructor passes those two strings to PageHelper, then reads four values from the
 * inherited lookups under the "PageLevelItems" section: a section title, an intro text, and the
 * Done field's label and description. The class has no setters, so the getters return the values
 * read at construction, and toString lists them as name/value pairs in field order.
 */
package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * This is the Cancelled Account Error Alert page bean
 */

public class CancelledAccountErrorAlert extends PageHelper{

	/**
	 * Each of these four strings is assigned once, in the constructor, and nothing shown changes
	 * it afterwards.
	 */
	private String pageSectionTitle;
	private String pageSectionIntroText;
	private String pageDoneLabel;
	private String pageDoneDescription;

	/**
	 * Default constructor for extracting the content for GUI Page: Cancelled Account Error Alert
	 */
	public CancelledAccountErrorAlert() {
		// Java runs this superclass call before any lookup below, and every lookup goes through
		// the inherited methods that receive these two strings.
		super("getAuthentication", "Cancelled_Account_Error_Alert");
		pageSectionTitle	= super.getSectionInfo(CancelledAccountErrorAlert.SectionType.PageLevelItems, "SectionTitle");
		pageSectionIntroText	= super.getSectionInfo(CancelledAccountErrorAlert.SectionType.PageLevelItems, "SectionIntroText");
		// Label and description both use the Done key, so changing FieldType.Done changes both
		// lookups at once.
		pageDoneLabel	= super.getFieldLabel(CancelledAccountErrorAlert.SectionType.PageLevelItems, CancelledAccountErrorAlert.FieldType.Done);
		pageDoneDescription	= super.getFieldDescription(CancelledAccountErrorAlert.SectionType.PageLevelItems, CancelledAccountErrorAlert.FieldType.Done);
	}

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

	public String getPageSectionTitle() {
		return pageSectionTitle;
	}

	public String getPageSectionIntroText() {
		return pageSectionIntroText;
	}

	public String getPageDoneLabel() {
		return pageDoneLabel;
	}

	public String getPageDoneDescription() {
		return pageDoneDescription;
	}

	/**
	 * Append the attributes of this CMS page to a String.
	 * @return String
	 */
	public String toString() {
		StringBuffer sBuf = new StringBuffer();

		// Each pair is tagged with a literal copy of the field name, so renaming a field leaves
		// its old name in this output until the literal is edited.
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel());
		Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription());

		return sBuf.toString();
	}
}
