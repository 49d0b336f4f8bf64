/*
 * Holds the title, intro text and Done label and description of one page-level section, read
 * through PageHelper. The superclass constructor takes the group and page keys, then the field
 * initializers look up the four strings once, and the getters and toString return that snapshot.
 */
package com.att.myWireless.cms.features;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class RemoveFeaturesAlertPopup extends PageHelper {
	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
	}

	public static final class LinkType {
	}

	public static final class LinkActionType {
	}

	public static final class NoteType {
	}

	public static final class FieldType {
		public static final String Done = "Done";
	}

	/**
	 * Runs only after super(...) returns, so it resolves against the page selected in the
	 * constructor.
	 */
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
	private String pageDoneLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);
	private String pageDoneDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Done);

	/**
	 * Because the field initializers follow this call, a different page key here changes all four
	 * values.
	 */
	public RemoveFeaturesAlertPopup() {
		super("getFeatures", "Remove_Features_Alert_Popup");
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
	 * Lists the four values under literal names, in declaration order.
	 */
	@Override
	public String toString() {
		StringBuffer sBuf = new StringBuffer();

		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel());
		Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription());

		return sBuf.toString();
	}
}
