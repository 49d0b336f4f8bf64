/*
 * Holds the text for the "Setup_AutoPay_Payment_Method" page under "getBilling", all read from the
 * single "BB_PageLevelItems" section. The constructor passes the page keys to PageHelper. The
 * initializers then fetch the section title and intro text, plus a label and description for each
 * of six fields such as AccountEnding, NewCreditDebitCard and Next. Getters return those fourteen
 * strings, and toString lists them.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class SetupAutoPayPaymentMethod extends PageHelper {


	/**
	 * Java runs these initializers after the super constructor, so every lookup uses the keys
	 * already passed up. The results stay fixed for the instance.
	 */
	private String bBPageSectionTitle = super.getSectionInfo("BB_PageLevelItems","SectionTitle");
	private String bBPageSectionIntroText = super.getSectionInfo("BB_PageLevelItems","SectionIntroText");
	/**
	 * Every lookup here uses "BB_PageLevelItems". Unlike SetupAutoPay and SetupAutoPaySlideUpMenu,
	 * this page reads no plain "PageLevelItems" section.
	 */
	private String bBPageAccountEndingLabel = super.getFieldLabel("BB_PageLevelItems", "AccountEnding");
	private String bBPageCardEndingLabel = super.getFieldLabel("BB_PageLevelItems", "CardEnding");
	private String bBPageNewCheckingSavingsAccountLabel = super.getFieldLabel("BB_PageLevelItems", "NewCheckingSavingsAccount");
	private String bBPageNewCreditDebitCardLabel = super.getFieldLabel("BB_PageLevelItems", "NewCreditDebitCard");
	private String bBPageCancelLabel = super.getFieldLabel("BB_PageLevelItems", "Cancel");
	private String bBPageNextLabel = super.getFieldLabel("BB_PageLevelItems", "Next");
	/**
	 * Descriptions repeat the same six field keys as the labels above, in the same order, so each
	 * field maps to one label and one description.
	 */
	private String bBPageAccountEndingDescription = super.getFieldDescription("BB_PageLevelItems", "AccountEnding");
	private String bBPageCardEndingDescription = super.getFieldDescription("BB_PageLevelItems", "CardEnding");
	private String bBPageNewCheckingSavingsAccountDescription = super.getFieldDescription("BB_PageLevelItems", "NewCheckingSavingsAccount");
	private String bBPageNewCreditDebitCardDescription = super.getFieldDescription("BB_PageLevelItems", "NewCreditDebitCard");
	private String bBPageCancelDescription = super.getFieldDescription("BB_PageLevelItems", "Cancel");
	private String bBPageNextDescription = super.getFieldDescription("BB_PageLevelItems", "Next");


	public SetupAutoPayPaymentMethod() {
		super("getBilling","Setup_AutoPay_Payment_Method");
	}

	public String getBBPageSectionTitle() {
		return bBPageSectionTitle;
	}

	public String getBBPageSectionIntroText() {
		return bBPageSectionIntroText;
	}

	public String getBBPageAccountEndingLabel() {
		return bBPageAccountEndingLabel;
	}

	public String getBBPageCardEndingLabel() {
		return bBPageCardEndingLabel;
	}

	public String getBBPageNewCheckingSavingsAccountLabel() {
		return bBPageNewCheckingSavingsAccountLabel;
	}

	public String getBBPageNewCreditDebitCardLabel() {
		return bBPageNewCreditDebitCardLabel;
	}

	public String getBBPageCancelLabel() {
		return bBPageCancelLabel;
	}

	public String getBBPageNextLabel() {
		return bBPageNextLabel;
	}

	public String getBBPageAccountEndingDescription() {
		return bBPageAccountEndingDescription;
	}

	public String getBBPageCardEndingDescription() {
		return bBPageCardEndingDescription;
	}

	public String getBBPageNewCheckingSavingsAccountDescription() {
		return bBPageNewCheckingSavingsAccountDescription;
	}

	public String getBBPageNewCreditDebitCardDescription() {
		return bBPageNewCreditDebitCardDescription;
	}

	public String getBBPageCancelDescription() {
		return bBPageCancelDescription;
	}

	public String getBBPageNextDescription() {
		return bBPageNextDescription;
	}

	/**
	 * Labels come first, then descriptions, matching field order. Each value is tagged with its
	 * field name.
	 */
	public String toString() {
		StringBuffer sBuf = new StringBuffer();

		Util.appendToStr(sBuf,"bBPageSectionTitle",getBBPageSectionTitle());
		Util.appendToStr(sBuf,"bBPageSectionIntroText",getBBPageSectionIntroText());
		Util.appendToStr(sBuf,"bBPageAccountEndingLabel",getBBPageAccountEndingLabel());
		Util.appendToStr(sBuf,"bBPageCardEndingLabel",getBBPageCardEndingLabel());
		Util.appendToStr(sBuf,"bBPageNewCheckingSavingsAccountLabel",getBBPageNewCheckingSavingsAccountLabel());
		Util.appendToStr(sBuf,"bBPageNewCreditDebitCardLabel",getBBPageNewCreditDebitCardLabel());
		Util.appendToStr(sBuf,"bBPageCancelLabel",getBBPageCancelLabel());
		Util.appendToStr(sBuf,"bBPageNextLabel",getBBPageNextLabel());
		Util.appendToStr(sBuf,"bBPageAccountEndingDescription",getBBPageAccountEndingDescription());
		Util.appendToStr(sBuf,"bBPageCardEndingDescription",getBBPageCardEndingDescription());
		Util.appendToStr(sBuf,"bBPageNewCheckingSavingsAccountDescription",getBBPageNewCheckingSavingsAccountDescription());
		Util.appendToStr(sBuf,"bBPageNewCreditDebitCardDescription",getBBPageNewCreditDebitCardDescription());
		Util.appendToStr(sBuf,"bBPageCancelDescription",getBBPageCancelDescription());
		Util.appendToStr(sBuf,"bBPageNextDescription",getBBPageNextDescription());

		return sBuf.toString();
	}

	/**
	 * Each constant equals a field key used above. The initializers pass literals, not these
	 * constants, so the two must be kept in step by hand.
	 */
	static public final class FieldType {
		public static final String AccountEnding = "AccountEnding";
		public static final String CardEnding = "CardEnding";
		public static final String NewCheckingSavingsAccount = "NewCheckingSavingsAccount";
		public static final String NewCreditDebitCard = "NewCreditDebitCard";
		public static final String Cancel = "Cancel";
		public static final String Next = "Next";
	}

	/**
	 * This is the only section key this page reads.
	 */
	static public final class SectionType {
		public static final String BB_PageLevelItems = "BB_PageLevelItems";
	}

	/**
	 * No notes, links or link actions are read by this class, so these hold no keys.
	 */
	static public final class NoteType {
	}

	static public final class LinkType {
	}

	static public final class LinkActionType {
	}

}
