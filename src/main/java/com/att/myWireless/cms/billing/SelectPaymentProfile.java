/*
 * Holds the text for the "Select_Payment_Profile" page under "getBilling", split over three
 * sections: "SelectPaymentProfile", "BB_SelectPaymentProfile" and "Android_SelectPaymentProfile".
 * The constructor passes the page keys to PageHelper. The field initializers then read a title and
 * intro text for every section, Cancel and Next labels and descriptions for the BB_ section, and
 * only Cancel for the Android_ section. Getters return the stored strings, and toString lists all
 * twelve.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class SelectPaymentProfile extends PageHelper{
	/**
	 * These initializers run only after the super constructor finishes, so every lookup uses the
	 * keys already passed to super. The values stay fixed for the life of the instance.
	 */
	private String selectPaymentProfileSectionTitle = super.getSectionInfo("SelectPaymentProfile","SectionTitle");
	private String selectPaymentProfileSectionIntroText = super.getSectionInfo("SelectPaymentProfile","SectionIntroText");
	/**
	 * Each section lookup takes the section key first and the entry name second, the same order
	 * used for all three sections here.
	 */
	private String bB_SelectPaymentProfileSectionTitle = super.getSectionInfo("BB_SelectPaymentProfile","SectionTitle");
	private String bB_SelectPaymentProfileSectionIntroText = super.getSectionInfo("BB_SelectPaymentProfile","SectionIntroText");
	/**
	 * Labels and descriptions come from separate calls with the same section and field keys, so
	 * each field carries two strings fetched independently.
	 */
	private String bB_SelectPaymentProfileCancelLabel = super.getFieldLabel("BB_SelectPaymentProfile","Cancel");
	private String bB_SelectPaymentProfileNextLabel = super.getFieldLabel("BB_SelectPaymentProfile","Next");
	private String bB_SelectPaymentProfileCancelDescription = super.getFieldDescription("BB_SelectPaymentProfile","Cancel");
	private String bB_SelectPaymentProfileNextDescription = super.getFieldDescription("BB_SelectPaymentProfile","Next");
	private String android_SelectPaymentProfileSectionTitle = super.getSectionInfo("Android_SelectPaymentProfile","SectionTitle");
	private String android_SelectPaymentProfileSectionIntroText = super.getSectionInfo("Android_SelectPaymentProfile","SectionIntroText");
	/**
	 * The Android_ section reads Cancel but not Next, unlike the BB_ section above, which is why
	 * there is no Android_ Next getter.
	 */
	private String android_SelectPaymentProfileCancelLabel = super.getFieldLabel("Android_SelectPaymentProfile","Cancel");
	private String android_SelectPaymentProfileCancelDescription = super.getFieldDescription("Android_SelectPaymentProfile","Cancel");

	public SelectPaymentProfile() {
		super("getBilling","Select_Payment_Profile");
	}

	public String getSelectPaymentProfileSectionTitle() {
		return selectPaymentProfileSectionTitle;
	}

	public String getSelectPaymentProfileSectionIntroText() {
		return selectPaymentProfileSectionIntroText;
	}
	public String getBB_SelectPaymentProfileSectionTitle() {
		return bB_SelectPaymentProfileSectionTitle;
	}

	public String getBB_SelectPaymentProfileSectionIntroText() {
		return bB_SelectPaymentProfileSectionIntroText;
	}

	public String getBB_SelectPaymentProfileCancelLabel() {
		return bB_SelectPaymentProfileCancelLabel;
	}

	public String getBB_SelectPaymentProfileNextLabel() {
		return bB_SelectPaymentProfileNextLabel;
	}

	public String getBB_SelectPaymentProfileCancelDescription() {
		return bB_SelectPaymentProfileCancelDescription;
	}

	public String getBB_SelectPaymentProfileNextDescription() {
		return bB_SelectPaymentProfileNextDescription;
	}

	public String getAndroid_SelectPaymentProfileSectionTitle() {
		return android_SelectPaymentProfileSectionTitle;
	}

	public String getAndroid_SelectPaymentProfileSectionIntroText() {
		return android_SelectPaymentProfileSectionIntroText;
	}

	public String getAndroid_SelectPaymentProfileCancelLabel() {
		return android_SelectPaymentProfileCancelLabel;
	}

	public String getAndroid_SelectPaymentProfileCancelDescription() {
		return android_SelectPaymentProfileCancelDescription;
	}

	/**
	 * Entries follow field order: the plain section first, then BB_, then Android_, each under its
	 * field name.
	 */
	public String toString() {
		StringBuffer sBuf = new StringBuffer();
		Util.appendToStr(sBuf,"selectPaymentProfileSectionTitle",getSelectPaymentProfileSectionTitle());
		Util.appendToStr(sBuf,"selectPaymentProfileSectionIntroText",getSelectPaymentProfileSectionIntroText());
		Util.appendToStr(sBuf,"bB_SelectPaymentProfileSectionTitle",getBB_SelectPaymentProfileSectionTitle());
		Util.appendToStr(sBuf,"bB_SelectPaymentProfileSectionIntroText",getBB_SelectPaymentProfileSectionIntroText());
		Util.appendToStr(sBuf,"bB_SelectPaymentProfileCancelLabel",getBB_SelectPaymentProfileCancelLabel());
		Util.appendToStr(sBuf,"bB_SelectPaymentProfileNextLabel",getBB_SelectPaymentProfileNextLabel());
		Util.appendToStr(sBuf,"bB_SelectPaymentProfileCancelDescription",getBB_SelectPaymentProfileCancelDescription());
		Util.appendToStr(sBuf,"bB_SelectPaymentProfileNextDescription",getBB_SelectPaymentProfileNextDescription());
		Util.appendToStr(sBuf,"android_SelectPaymentProfileSectionTitle",getAndroid_SelectPaymentProfileSectionTitle());
		Util.appendToStr(sBuf,"android_SelectPaymentProfileSectionIntroText",getAndroid_SelectPaymentProfileSectionIntroText());
		Util.appendToStr(sBuf,"android_SelectPaymentProfileCancelLabel",getAndroid_SelectPaymentProfileCancelLabel());
		Util.appendToStr(sBuf,"android_SelectPaymentProfileCancelDescription",getAndroid_SelectPaymentProfileCancelDescription());

		return sBuf.toString();
	}

	/**
	 * Next is read only from the BB_ section, while Cancel is read from both BB_ and Android_. The
	 * lookups use literals, so these constants must be kept equal to them by hand.
	 */
	static public final class FieldType {
		public static final String Cancel = "Cancel";
		public static final String Next = "Next";
	}

	static public final class SectionType {
		public static final String SelectPaymentProfile = "SelectPaymentProfile";
		public static final String BB_SelectPaymentProfile = "BB_SelectPaymentProfile";
		public static final String Android_SelectPaymentProfile = "Android_SelectPaymentProfile";
	}

	/**
	 * The lookups in this class use no notes, links or link actions, so these holders declare no
	 * keys.
	 */
	static public final class NoteType {
	}

	static public final class LinkType {
	}

	static public final class LinkActionType {
	}


}
