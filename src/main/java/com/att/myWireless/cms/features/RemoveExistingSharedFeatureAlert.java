/*
 * Holds the title, intro text and Yes/No labels and descriptions of a single page-level section,
 * looked up through PageHelper. The superclass constructor receives the group and page keys first,
 * and the field initializers then read from that page. Because each value is read once per
 * instance, the getters return a fixed snapshot, and toString lists the six values in order.
 */
package com.att.myWireless.cms.features;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class RemoveExistingSharedFeatureAlert extends PageHelper {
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
	 * Both keys are read from PageLevelItems only, once for a label and once for a description.
	 */
	public static final class FieldType {
		public static final String Yes = "Yes";
		public static final String No = "No";
	}

	/**
	 * These initializers run after the super call, so a lookup here always sees the page key
	 * passed in the constructor.
	 */
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
	private String pageYesLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Yes);
	private String pageNoLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.No);
	private String pageYesDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Yes);
	private String pageNoDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.No);

	/**
	 * Every field above depends on these two keys, because the initializers run right after this
	 * call.
	 */
	public RemoveExistingSharedFeatureAlert() {
		super("getFeatures", "Remove_Existing_Shared_Feature_Alert");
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
	 * Lists the values with literal names in declaration order; a field added above is left out
	 * until a line is added here.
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
