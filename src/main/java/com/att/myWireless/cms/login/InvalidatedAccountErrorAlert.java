/*
 * Holds the content for the "Invalidated_Account_Error_Alert" page of the "getAuthentication"
 * content set. The constructor passes those keys to PageHelper, then reads a section title, an
 * intro text, and the Done field's label and description from the "PageLevelItems" section. The
 * getters return these four cached strings, and toString lists them as name/value pairs in field
 * order.
 */
package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * This is the Invalidated Account Error Alert page bean
 */

public class InvalidatedAccountErrorAlert extends PageHelper{

	/**
	 * All four fields are written only in the constructor, and the class provides no setters.
	 */
	private String pageSectionTitle;
	private String pageSectionIntroText;
	private String pageDoneLabel;
	private String pageDoneDescription;

	/**
	 * Default constructor for extracting the content for GUI Page: Invalidated Account Error Alert
	 */
	public InvalidatedAccountErrorAlert() {
		// This call runs before the lookups below, which all use the inherited methods that
		// receive these two strings.
		super("getAuthentication", "Invalidated_Account_Error_Alert");
		pageSectionTitle	= super.getSectionInfo(InvalidatedAccountErrorAlert.SectionType.PageLevelItems, "SectionTitle");
		pageSectionIntroText	= super.getSectionInfo(InvalidatedAccountErrorAlert.SectionType.PageLevelItems, "SectionIntroText");
		// Label and description share the Done key, so changing FieldType.Done changes which entry
		// both lookups read.
		pageDoneLabel	= super.getFieldLabel(InvalidatedAccountErrorAlert.SectionType.PageLevelItems, InvalidatedAccountErrorAlert.FieldType.Done);
		pageDoneDescription	= super.getFieldDescription(InvalidatedAccountErrorAlert.SectionType.PageLevelItems, InvalidatedAccountErrorAlert.FieldType.Done);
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

		// The field names here are literals and do not follow a field rename.
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel());
		Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription());

		return sBuf.toString();
	}
}
