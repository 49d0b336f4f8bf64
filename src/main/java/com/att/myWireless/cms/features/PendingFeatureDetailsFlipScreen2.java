/*
 * Holds the text for a page with a page-level section and a pending-feature section, read once per
 * instance through the PageHelper lookups. The constructor first hands the group and page keys to
 * the superclass, and only then do the field initializers run their lookups against that page. The
 * getters return the stored strings, and toString lists all six of them.
 */
package com.att.myWireless.cms.features;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class PendingFeatureDetailsFlipScreen2 extends PageHelper {
	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
		public static final String PendingFeature = "PendingFeature";
	}

	public static final class LinkType {
	}

	public static final class LinkActionType {
	}

	public static final class NoteType {
	}

	/**
	 * Done is the only field key, and only the PageLevelItems section reads it.
	 */
	public static final class FieldType {
		public static final String Done = "Done";
	}

	/**
	 * Runs after the super call in the constructor, so it reads from the page keyed there, and it
	 * runs once per instance.
	 */
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
	private String pageDoneLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);
	private String pageDoneDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Done);

	/**
	 * PendingFeature supplies only a title and intro text; no field label or description is read
	 * from it.
	 */
	private String pendingFeatureSectionTitle = super.getSectionInfo(SectionType.PendingFeature, "SectionTitle");
	private String pendingFeatureSectionIntroText = super.getSectionInfo(SectionType.PendingFeature, "SectionIntroText");

	/**
	 * The field initializers run right after this call, so these keys decide what every field
	 * holds.
	 */
	public PendingFeatureDetailsFlipScreen2() {
		super("getFeatures", "Pending_Feature_Details_Flip_Screen_2");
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

	public String getPendingFeatureSectionTitle() {
		return pendingFeatureSectionTitle;
	}

	public String getPendingFeatureSectionIntroText() {
		return pendingFeatureSectionIntroText;
	}

	/**
	 * Appends the page-level values first and then the pending-feature values, each under a
	 * literal name that does not follow renames.
	 */
	@Override
	public String toString() {
		StringBuffer sBuf = new StringBuffer();

		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel());
		Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription());

		Util.appendToStr(sBuf, "pendingFeatureSectionTitle", getPendingFeatureSectionTitle());
		Util.appendToStr(sBuf, "pendingFeatureSectionIntroText", getPendingFeatureSectionIntroText());

		return sBuf.toString();
	}
}
