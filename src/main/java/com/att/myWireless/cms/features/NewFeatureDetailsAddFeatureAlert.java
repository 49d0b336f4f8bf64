/*
 * Holds the text for a page with add-feature, page-level and feature-added sections, read once per
 * instance through the lookups inherited from PageHelper. The constructor passes a group key and a
 * page key to the superclass, and only after that call returns does Java run the field
 * initializers. Each getSectionInfo, getFieldLabel and getFieldDescription call therefore resolves
 * against the page the constructor chose. The getters return those stored strings as they are, and
 * toString lists them through Util.appendToStr.
 */
package com.att.myWireless.cms.features;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class NewFeatureDetailsAddFeatureAlert extends PageHelper {
	/**
	 * Section keys passed as the first argument of every lookup; the lookup receives the string
	 * value, not the constant's name.
	 */
	public static final class SectionType {
		public static final String AddFeature = "AddFeature";
		public static final String PageLevelItems = "PageLevelItems";
		public static final String FeatureAdded = "FeatureAdded";
	}

	/**
	 * No constant is declared here, and none of this page's fields reads a link, link action or
	 * note.
	 */
	public static final class LinkType {
	}

	public static final class LinkActionType {
	}

	public static final class NoteType {
	}

	/**
	 * Field keys: Yes and No are read from both the AddFeature and PageLevelItems sections, while
	 * Done is read only from FeatureAdded.
	 */
	public static final class FieldType {
		public static final String Yes = "Yes";
		public static final String No = "No";
		public static final String Done = "Done";
	}

	/**
	 * Each initializer runs once per instance, right after super(...) in the constructor, so these
	 * values are a snapshot taken at construction and no getter repeats the lookup.
	 */
	private String addFeatureSectionTitle = super.getSectionInfo(SectionType.AddFeature, "SectionTitle");
	private String addFeatureSectionIntroText = super.getSectionInfo(SectionType.AddFeature, "SectionIntroText");
	private String addFeatureYesLabel = super.getFieldLabel(SectionType.AddFeature, FieldType.Yes);
	private String addFeatureNoLabel = super.getFieldLabel(SectionType.AddFeature, FieldType.No);
	private String addFeatureYesDescription = super.getFieldDescription(SectionType.AddFeature, FieldType.Yes);
	private String addFeatureNoDescription = super.getFieldDescription(SectionType.AddFeature, FieldType.No);

	/**
	 * These are the same Yes/No keys as the add-feature block, but scoped to PageLevelItems, so
	 * the two blocks can carry different text.
	 */
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
	private String pageYesLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Yes);
	private String pageNoLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.No);
	private String pageYesDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Yes);
	private String pageNoDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.No);

	/**
	 * FeatureAdded reads only the Done field, so it has one label and one description and no
	 * Yes/No pair.
	 */
	private String featureAddedSectionTitle = super.getSectionInfo(SectionType.FeatureAdded, "SectionTitle");
	private String featureAddedSectionIntroText = super.getSectionInfo(SectionType.FeatureAdded, "SectionIntroText");
	private String featureAddedDoneLabel = super.getFieldLabel(SectionType.FeatureAdded, FieldType.Done);
	private String featureAddedDoneDescription = super.getFieldDescription(SectionType.FeatureAdded, FieldType.Done);

	/**
	 * The field initializers above run straight after this super call, so changing either key
	 * changes what every field holds.
	 */
	public NewFeatureDetailsAddFeatureAlert() {
		super("getFeatures", "New_Feature_Details_Add_Feature_Alert");
	}

	public String getAddFeatureSectionTitle() {
		return addFeatureSectionTitle;
	}

	public String getAddFeatureSectionIntroText() {
		return addFeatureSectionIntroText;
	}

	public String getAddFeatureYesLabel() {
		return addFeatureYesLabel;
	}

	public String getAddFeatureNoLabel() {
		return addFeatureNoLabel;
	}

	public String getAddFeatureYesDescription() {
		return addFeatureYesDescription;
	}

	public String getAddFeatureNoDescription() {
		return addFeatureNoDescription;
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

	public String getFeatureAddedSectionTitle() {
		return featureAddedSectionTitle;
	}

	public String getFeatureAddedSectionIntroText() {
		return featureAddedSectionIntroText;
	}

	public String getFeatureAddedDoneLabel() {
		return featureAddedDoneLabel;
	}

	public String getFeatureAddedDoneDescription() {
		return featureAddedDoneDescription;
	}


	/**
	 * Appends one name/value pair per field in section order; the names are literal strings, so
	 * renaming a field does not rename its entry here.
	 */
	@Override
	public String toString() {
		StringBuffer sBuf = new StringBuffer();

		Util.appendToStr(sBuf, "addFeatureSectionTitle", getAddFeatureSectionTitle());
		Util.appendToStr(sBuf, "addFeatureSectionIntroText", getAddFeatureSectionIntroText());
		Util.appendToStr(sBuf, "addFeatureYesLabel", getAddFeatureYesLabel());
		Util.appendToStr(sBuf, "addFeatureNoLabel", getAddFeatureNoLabel());
		Util.appendToStr(sBuf, "addFeatureYesDescription", getAddFeatureYesDescription());
		Util.appendToStr(sBuf, "addFeatureNoDescription", getAddFeatureNoDescription());

		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageYesLabel", getPageYesLabel());
		Util.appendToStr(sBuf, "pageNoLabel", getPageNoLabel());
		Util.appendToStr(sBuf, "pageYesDescription", getPageYesDescription());
		Util.appendToStr(sBuf, "pageNoDescription", getPageNoDescription());

		Util.appendToStr(sBuf, "featureAddedSectionTitle", getFeatureAddedSectionTitle());
		Util.appendToStr(sBuf, "featureAddedSectionIntroText", getFeatureAddedSectionIntroText());
		Util.appendToStr(sBuf, "featureAddedDoneLabel", getFeatureAddedDoneLabel());
		Util.appendToStr(sBuf, "featureAddedDoneDescription", getFeatureAddedDoneDescription());

		return sBuf.toString();
	}
}
