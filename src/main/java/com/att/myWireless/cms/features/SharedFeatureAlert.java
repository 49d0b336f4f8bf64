/*
 * Holds the title, intro text and Yes/No labels and descriptions of one page-level section, looked
 * up through PageHelper. The constructor passes the group and page keys to the superclass, and the
 * field initializers then read the six strings from that page. The getters return the stored
 * values unchanged, so text that changes after construction is not seen, and toString lists the
 * same six values.
 */
package com.att.myWireless.cms.features;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class SharedFeatureAlert extends PageHelper {
	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
	}

	public static final class LinkType {
	}

	public static final class LinkActionType {
	}

	public static final class NoteType {
	}

	/**
	 * Yes and No are each read twice from PageLevelItems, once as a label and once as a
	 * description.
	 */
	public static final class FieldType {
		public static final String Yes = "Yes";
		public static final String No = "No";
	}

	/**
	 * Java runs this initializer after the super call in the constructor, so the lookup uses this
	 * page's key.
	 */
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
	private String pageYesLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Yes);
	private String pageNoLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.No);
	private String pageYesDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Yes);
	private String pageNoDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.No);

	/**
	 * These two keys select the page that every field initializer above reads from.
	 */
	public SharedFeatureAlert() {
		super("getFeatures", "Shared_Feature_Alert");
	}

	public String getPageSectionTitle() {
		return pageSectionTitle;
	}

	public String getPageSectionIntroText() {
		return pageSectionIntroText;
	}

	public String getPageYesLabel() {
		return pageYesLabel;
	}

	public String getPageNoLabel() {
		return pageNoLabel;
	}

	public String getPageYesDescription() {
		return pageYesDescription;
	}

	public String getPageNoDescription() {
		return pageNoDescription;
	}


	/**
	 * Appends each value under a literal name; the order follows the field declarations.
	 */
	@Override
	public String toString() {
		StringBuffer sBuf = new StringBuffer();

		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageYesLabel", getPageYesLabel());
		Util.appendToStr(sBuf, "pageNoLabel", getPageNoLabel());
		Util.appendToStr(sBuf, "pageYesDescription", getPageYesDescription());
		Util.appendToStr(sBuf, "pageNoDescription", getPageNoDescription());

		return sBuf.toString();
	}

}
