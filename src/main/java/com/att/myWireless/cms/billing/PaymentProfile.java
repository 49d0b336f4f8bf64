/*
 * Holds the text for the "Payment_Profile" page under "getBilling". The constructor hands those
 * keys to PageHelper, after which six field initializers run: four read a title, intro text and a
 * Done label and description from "PageLevelItems", and two read a title and intro text from
 * "StorePaymentProfileInformation". Getters return the stored strings, and toString reports them
 * in field order.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class PaymentProfile extends PageHelper {


	/**
	 * Initializers run after the super constructor and in the order written. Each lookup happens
	 * once per instance, against the keys already passed to super.
	 */
	private String pageSectionTitle = super.getSectionInfo("PageLevelItems","SectionTitle");
	private String pageSectionIntroText = super.getSectionInfo("PageLevelItems","SectionIntroText");
	private String pageDoneLabel = super.getFieldLabel("PageLevelItems","Done");
	private String pageDoneDescription = super.getFieldDescription("PageLevelItems","Done");
	private String storePaymentProfileInformationSectionTitle = super.getSectionInfo("StorePaymentProfileInformation","SectionTitle");
	private String storePaymentProfileInformationSectionIntroText = super.getSectionInfo("StorePaymentProfileInformation","SectionIntroText");

	public PaymentProfile() {
		super("getBilling","Payment_Profile");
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

	public String getStorePaymentProfileInformationSectionTitle() {
		return storePaymentProfileInformationSectionTitle;
	}

	public String getStorePaymentProfileInformationSectionIntroText() {
		return storePaymentProfileInformationSectionIntroText;
	}

	
	/**
	 * Each value is appended under the field's own name, in declaration order, so a new field
	 * needs a matching line here to appear in the output.
	 */
	public String toString() {
		StringBuffer sBuf = new StringBuffer();

		Util.appendToStr(sBuf,"pageSectionTitle",getPageSectionTitle());
		Util.appendToStr(sBuf,"pageSectionIntroText",getPageSectionIntroText());
		Util.appendToStr(sBuf,"pageDoneLabel",getPageDoneLabel());
		Util.appendToStr(sBuf,"pageDoneDescription",getPageDoneDescription());
		Util.appendToStr(sBuf,"storePaymentProfileInformationSectionTitle",getStorePaymentProfileInformationSectionTitle());
		Util.appendToStr(sBuf,"storePaymentProfileInformationSectionIntroText",getStorePaymentProfileInformationSectionIntroText());

		return sBuf.toString();
	}

	static public final class FieldType {
		public static final String Done = "Done";
	}

	/**
	 * The second section supplies only section-level entries; no FieldType key is read from it.
	 */
	static public final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
		public static final String StorePaymentProfileInformation = "StorePaymentProfileInformation";
	}

	static public final class NoteType {
	}

	static public final class LinkType {
	}

	static public final class LinkActionType {
	}


}
