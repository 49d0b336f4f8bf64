/*
 * Loads the text for a delete validation page from a single section, Android_PageLevelItems: its
 * title, its intro text, and a label and description for the Delete and Cancel fields. The
 * constructor gives PageHelper the configuration group and page name, the field initializers then
 * run the six inherited lookups, the getters return the stored strings, and toString lists them
 * through Util.appendToStr.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Provides the section and field labels and descriptions of the
 * DeleteValidation page, read from the Billing configuration. Getters have
 * been defined for every field level item.
 */

public class DeleteValidation extends PageHelper {

	/**
	 * Initializers run after the super call in the constructor, so these lookups use the page
	 * named there; for example, the Cancel label is getFieldLabel("Android_PageLevelItems",
	 * "Cancel").
	 */
	private String	android_PageLevelItemsSectionTitle			= super.getSectionInfo(SectionType.Android_PageLevelItems, "SectionTitle");
	private String	android_PageLevelItemsSectionIntroText		= super.getSectionInfo(SectionType.Android_PageLevelItems, "SectionIntroText");
	private String	android_PageLevelItemsDeleteLabel			= super.getFieldLabel(SectionType.Android_PageLevelItems, FieldType.Delete);
	private String	android_PageLevelItemsCancelLabel			= super.getFieldLabel(SectionType.Android_PageLevelItems, FieldType.Cancel);
	private String	android_PageLevelItemsDeleteDescription		= super.getFieldDescription(SectionType.Android_PageLevelItems, FieldType.Delete);
	private String	android_PageLevelItemsCancelDescription		= super.getFieldDescription(SectionType.Android_PageLevelItems, FieldType.Cancel);

	/**
	 * Every instance repeats the six lookups for this page.
	 */
	public DeleteValidation() {
		super("getBilling", "Delete_Validation");
	}

	public String getAndroid_PageLevelItemsSectionTitle() {
		return android_PageLevelItemsSectionTitle;
	}

	public String getAndroid_PageLevelItemsSectionIntroText() {
		return android_PageLevelItemsSectionIntroText;
	}

	public String getAndroid_PageLevelItemsDeleteLabel() {
		return android_PageLevelItemsDeleteLabel;
	}

	public String getAndroid_PageLevelItemsCancelLabel() {
		return android_PageLevelItemsCancelLabel;
	}

	public String getAndroid_PageLevelItemsDeleteDescription() {
		return android_PageLevelItemsDeleteDescription;
	}

	public String getAndroid_PageLevelItemsCancelDescription() {
		return android_PageLevelItemsCancelDescription;
	}

	/**
	 * Appends each of the six values under its field name in declaration order; the buffer is
	 * local to each call.
	 */
	public String toString() {

		StringBuffer sBuf = new StringBuffer();
		Util.appendToStr(sBuf, "android_PageLevelItemsSectionTitle", getAndroid_PageLevelItemsSectionTitle());
		Util.appendToStr(sBuf, "android_PageLevelItemsSectionIntroText", getAndroid_PageLevelItemsSectionIntroText());
		Util.appendToStr(sBuf, "android_PageLevelItemsDeleteLabel", getAndroid_PageLevelItemsDeleteLabel());
		Util.appendToStr(sBuf, "android_PageLevelItemsCancelLabel", getAndroid_PageLevelItemsCancelLabel());
		Util.appendToStr(sBuf, "android_PageLevelItemsDeleteDescription", getAndroid_PageLevelItemsDeleteDescription());
		Util.appendToStr(sBuf, "android_PageLevelItemsCancelDescription", getAndroid_PageLevelItemsCancelDescription());
		return sBuf.toString();
	}

	/**
	 * The only section key on this page; its value equals the constant name.
	 */
	public static final class SectionType {
		public static final String	Android_PageLevelItems	= "Android_PageLevelItems";
	}

	public static final class FieldType {
		public static final String	Delete	= "Delete";
		public static final String	Cancel	= "Cancel";
	}

	public static final class LinkType {
	}

	public static final class NoteType {
	}

	public static final class LinkActionType {
	}
}
