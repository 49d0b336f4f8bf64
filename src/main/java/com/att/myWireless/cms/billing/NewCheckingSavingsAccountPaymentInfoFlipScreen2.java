/*
 * Exposes the text for one billing page screen through plain getters. Each value is looked up
 * once, when an instance is built, through PageHelper's section and field lookups, keyed by the
 * string constants in the nested classes. The constructor passes two identifiers to PageHelper
 * before any field below is set, so every lookup uses the state that superclass constructor
 * prepared. After construction the getters only return the stored strings, and toString joins them
 * with Util.appendToStr.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class NewCheckingSavingsAccountPaymentInfoFlipScreen2 extends PageHelper {

	// Section PageLevelItems
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");

	// Field Done
	private String pageDoneLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);
	/**
	 * Field lookups take a section key and a field key, so Done is read under PageLevelItems and
	 * not under a section of its own.
	 */
	private String pageDoneDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Done);

	//Section AccountName
	private String accountNameSectionTitle = super.getSectionInfo(SectionType.AccountName, "SectionTitle");
	private String accountNameSectionIntroText = super.getSectionInfo(SectionType.AccountName, "SectionIntroText");

	public NewCheckingSavingsAccountPaymentInfoFlipScreen2() {
		// Java runs the field initializers above only after this call returns, so changing either
		// identifier changes every value the getters return.
		super("getBilling", "New_Checking_Savings_Account_Payment_Info_Flip_Screen_2");
	}

	// =================================================
	// Section type constants
	// =================================================
	public static final class SectionType {
		/**
		 * The string itself is the key handed to getSectionInfo, getFieldLabel and
		 * getFieldDescription, so renaming a value changes what is looked up.
		 */
		public final static String PageLevelItems = "PageLevelItems";
		public final static String AccountName = "AccountName";
	}
	// =================================================
	// Field type constants
	// =================================================
	public static final class FieldType {
		public final static String Done = "Done";
	}

	// =================================================
	// Link type constants
	// =================================================
	public static final class LinkType {
	}

	// =================================================
	// Link action type constants
	// =================================================
	public static final class LinkActionType {
	}

	// =================================================
	// Note type constants
	// =================================================
	public static final class NoteType {
	}

	// =================================================
	// Getters for all items in PageLevelItems Section
	// =================================================
	public String getPageSectionTitle() {
		// No lookup happens here; the value was resolved during construction and the field is
		// never reassigned.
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
	// =================================================
	// Getters for all items in AccountName Section
	// =================================================
	public String getAccountNameSectionTitle() {
		return accountNameSectionTitle;
	}
	public String getAccountNameSectionIntroText() {
		return accountNameSectionIntroText;
	}


	@Override
	public String toString() {
		StringBuffer sBuf = new StringBuffer();
		// =================================================
		// Append Section PageLevelItems Items
		// =================================================
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		// Each call appends a name followed by its value, in getter order, so the output lists
		// PageLevelItems before AccountName.
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel());
		Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription());
		// =================================================
		// Append Section AccountName Items
		// =================================================
		Util.appendToStr(sBuf, "accountNameSectionTitle", getAccountNameSectionTitle());
		Util.appendToStr(sBuf, "accountNameSectionIntroText", getAccountNameSectionIntroText());

		return sBuf.toString();
	}
}
