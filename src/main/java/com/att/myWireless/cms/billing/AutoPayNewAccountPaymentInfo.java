/*
 * Holds the display text for one page, whose two identifiers, "getBilling" and
 * "AutoPay_New_Account_Payment_Info", go to the PageHelper constructor. The page has a page-level
 * section and two checking/savings sections. Java runs the field initializers right after that
 * super call returns, in declaration order. Each initializer calls an inherited lookup with a
 * section key and a field or info key taken from the nested constant classes. Every value is
 * therefore fetched once per instance and cached in a private field, so the getters and toString
 * do no lookups of their own. toString reads the same values back through the getters and appends
 * each one under its field name with Util.appendToStr.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class AutoPayNewAccountPaymentInfo extends PageHelper {

	/**
	 * Section keys passed as the first argument of every lookup below. The lookups receive the
	 * string values, not the constant names, so editing a value changes which content every field
	 * in that section resolves to.
	 */
	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
		public static final String CheckingSavingsInformation = "CheckingSavingsInformation";
		/**
		 * Backs a second checking/savings section that only ever looks up the Checking, Savings
		 * and Cancel field keys. That is a smaller set than CheckingSavingsInformation uses.
		 */
		public static final String BB_CheckingSavingsInformation = "BB_CheckingSavingsInformation";

	}

	/**
	 * Field keys shared across sections. A key means nothing alone: it is always paired with a
	 * section key. For example, Cancel with PageLevelItems fills pageCancelLabel, while Cancel
	 * with BB_CheckingSavingsInformation fills bB_CheckingSavingsInformationCancelLabel.
	 */
	public static final class FieldType {
		public static final String Back = "Back";
		public static final String Cancel = "Cancel";
		public static final String Method = "Method";
		public static final String Checking = "Checking";
		public static final String Savings = "Savings";
		public static final String RoutingNumber = "RoutingNumber";
		public static final String BankAccountNumber = "BankAccountNumber";
		public static final String ConfirmBankAccountNumber = "ConfirmBankAccountNumber";
		public static final String ReviewPayment = "ReviewPayment";
		public static final String Next = "Next";

	}

	public static final class NoteType {
	}

	public static final class LinkType {
	}

	public static final class LinkActionType {
	}

	// Section and Field Info
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
	/**
	 * Like every initializer here, this runs after super(...) in the constructor has returned, so
	 * the page identifiers are already with the parent class. "SectionTitle" and
	 * "SectionIntroText" are literal info keys passed to getSectionInfo; they are not FieldType
	 * constants.
	 */
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems,
			"SectionIntroText");
	/**
	 * Label and description come from two separate inherited calls with the same section and field
	 * pair. One key pair therefore backs two cached values, and each needs its own getter and
	 * toString entry.
	 */
	private String pageBackLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Back);
	private String pageCancelLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Cancel);
	private String pageBackDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Back);
	private String pageCancelDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Cancel);
	/**
	 * The CheckingSavingsInformation section starts here. It supplies a title and intro text, then
	 * a label for each of its eight field keys (Method through Next), then a description for each
	 * of the same eight keys in the same order.
	 */
	private String checkingSavingsInformationSectionTitle = super.getSectionInfo(SectionType.CheckingSavingsInformation,
			"SectionTitle");
	private String checkingSavingsInformationSectionIntroText = super.getSectionInfo(
			SectionType.CheckingSavingsInformation, "SectionIntroText");
	private String checkingSavingsInformationMethodLabel = super.getFieldLabel(SectionType.CheckingSavingsInformation,
			FieldType.Method);
	private String checkingSavingsInformationCheckingLabel = super
			.getFieldLabel(SectionType.CheckingSavingsInformation, FieldType.Checking);
	private String checkingSavingsInformationSavingsLabel = super.getFieldLabel(SectionType.CheckingSavingsInformation,
			FieldType.Savings);
	private String checkingSavingsInformationRoutingNumberLabel = super
			.getFieldLabel(SectionType.CheckingSavingsInformation, FieldType.RoutingNumber);
	private String checkingSavingsInformationBankAccountNumberLabel = super
			.getFieldLabel(SectionType.CheckingSavingsInformation, FieldType.BankAccountNumber);
	private String checkingSavingsInformationConfirmBankAccountNumberLabel = super
			.getFieldLabel(SectionType.CheckingSavingsInformation, FieldType.ConfirmBankAccountNumber);
	private String checkingSavingsInformationReviewPaymentLabel = super
			.getFieldLabel(SectionType.CheckingSavingsInformation, FieldType.ReviewPayment);
	private String checkingSavingsInformationNextLabel = super.getFieldLabel(SectionType.CheckingSavingsInformation,
			FieldType.Next);
	/**
	 * Descriptions repeat the label order exactly. Keeping the two runs aligned makes a missing or
	 * mismatched key easy to spot when a field is added.
	 */
	private String checkingSavingsInformationMethodDescription = super
			.getFieldDescription(SectionType.CheckingSavingsInformation, FieldType.Method);
	private String checkingSavingsInformationCheckingDescription = super
			.getFieldDescription(SectionType.CheckingSavingsInformation, FieldType.Checking);
	private String checkingSavingsInformationSavingsDescription = super
			.getFieldDescription(SectionType.CheckingSavingsInformation, FieldType.Savings);
	private String checkingSavingsInformationRoutingNumberDescription = super
			.getFieldDescription(SectionType.CheckingSavingsInformation, FieldType.RoutingNumber);
	private String checkingSavingsInformationBankAccountNumberDescription = super
			.getFieldDescription(SectionType.CheckingSavingsInformation, FieldType.BankAccountNumber);
	private String checkingSavingsInformationConfirmBankAccountNumberDescription = super
			.getFieldDescription(SectionType.CheckingSavingsInformation, FieldType.ConfirmBankAccountNumber);
	private String checkingSavingsInformationReviewPaymentDescription = super
			.getFieldDescription(SectionType.CheckingSavingsInformation, FieldType.ReviewPayment);
	private String checkingSavingsInformationNextDescription = super
			.getFieldDescription(SectionType.CheckingSavingsInformation, FieldType.Next);
	/**
	 * The BB_ section follows the same title and intro pattern but covers only Checking, Savings
	 * and Cancel. No field or getter exists for Method, RoutingNumber or the other keys in this
	 * section.
	 */
	private String bB_CheckingSavingsInformationSectionTitle = super
			.getSectionInfo(SectionType.BB_CheckingSavingsInformation, "SectionTitle");
	private String bB_CheckingSavingsInformationSectionIntroText = super
			.getSectionInfo(SectionType.BB_CheckingSavingsInformation, "SectionIntroText");
	private String bB_CheckingSavingsInformationCheckingLabel = super
			.getFieldLabel(SectionType.BB_CheckingSavingsInformation, FieldType.Checking);
	private String bB_CheckingSavingsInformationSavingsLabel = super
			.getFieldLabel(SectionType.BB_CheckingSavingsInformation, FieldType.Savings);
	private String bB_CheckingSavingsInformationCancelLabel = super
			.getFieldLabel(SectionType.BB_CheckingSavingsInformation, FieldType.Cancel);
	private String bB_CheckingSavingsInformationCheckingDescription = super
			.getFieldDescription(SectionType.BB_CheckingSavingsInformation, FieldType.Checking);
	private String bB_CheckingSavingsInformationSavingsDescription = super
			.getFieldDescription(SectionType.BB_CheckingSavingsInformation, FieldType.Savings);
	private String bB_CheckingSavingsInformationCancelDescription = super
			.getFieldDescription(SectionType.BB_CheckingSavingsInformation, FieldType.Cancel);

	// Constructors
	public AutoPayNewAccountPaymentInfo() {
		// The two string arguments reach PageHelper's constructor before any field initializer
		// above executes. The cached values therefore depend on these identifiers, and changing
		// either one changes every lookup in the class.
		super("getBilling", "AutoPay_New_Account_Payment_Info");
	}

	// Accessor Methods

	public String getPageSectionTitle() {
		// Returns the value cached at construction without calling the parent again. A later
		// change in the content source does not reach an existing instance; a new instance is
		// needed to pick it up.
		return pageSectionTitle;
	}

	public String getPageSectionIntroText() {
		return pageSectionIntroText;
	}

	public String getPageBackLabel() {
		return pageBackLabel;
	}

	public String getPageCancelLabel() {
		return pageCancelLabel;
	}

	public String getPageBackDescription() {
		return pageBackDescription;
	}

	public String getPageCancelDescription() {
		return pageCancelDescription;
	}

	/**
	 * The CheckingSavingsInformation getters follow the field declaration order and the toString
	 * order. The three lists can be compared line by line when a field is added or removed.
	 */
	public String getCheckingSavingsInformationSectionTitle() {
		return checkingSavingsInformationSectionTitle;
	}

	public String getCheckingSavingsInformationSectionIntroText() {
		return checkingSavingsInformationSectionIntroText;
	}

	public String getCheckingSavingsInformationMethodLabel() {
		return checkingSavingsInformationMethodLabel;
	}

	public String getCheckingSavingsInformationCheckingLabel() {
		return checkingSavingsInformationCheckingLabel;
	}

	public String getCheckingSavingsInformationSavingsLabel() {
		return checkingSavingsInformationSavingsLabel;
	}

	public String getCheckingSavingsInformationRoutingNumberLabel() {
		return checkingSavingsInformationRoutingNumberLabel;
	}

	public String getCheckingSavingsInformationBankAccountNumberLabel() {
		return checkingSavingsInformationBankAccountNumberLabel;
	}

	public String getCheckingSavingsInformationConfirmBankAccountNumberLabel() {
		return checkingSavingsInformationConfirmBankAccountNumberLabel;
	}

	public String getCheckingSavingsInformationReviewPaymentLabel() {
		return checkingSavingsInformationReviewPaymentLabel;
	}

	public String getCheckingSavingsInformationNextLabel() {
		return checkingSavingsInformationNextLabel;
	}

	/**
	 * Description getters mirror the label getters key for key. Each returns a value fetched by
	 * getFieldDescription rather than getFieldLabel.
	 */
	public String getCheckingSavingsInformationMethodDescription() {
		return checkingSavingsInformationMethodDescription;
	}

	public String getCheckingSavingsInformationCheckingDescription() {
		return checkingSavingsInformationCheckingDescription;
	}

	public String getCheckingSavingsInformationSavingsDescription() {
		return checkingSavingsInformationSavingsDescription;
	}

	public String getCheckingSavingsInformationRoutingNumberDescription() {
		return checkingSavingsInformationRoutingNumberDescription;
	}

	public String getCheckingSavingsInformationBankAccountNumberDescription() {
		return checkingSavingsInformationBankAccountNumberDescription;
	}

	public String getCheckingSavingsInformationConfirmBankAccountNumberDescription() {
		return checkingSavingsInformationConfirmBankAccountNumberDescription;
	}

	public String getCheckingSavingsInformationReviewPaymentDescription() {
		return checkingSavingsInformationReviewPaymentDescription;
	}

	public String getCheckingSavingsInformationNextDescription() {
		return checkingSavingsInformationNextDescription;
	}

	/**
	 * The BB_ getters keep the capitalised prefix of their section key. A new BB_ entry needs its
	 * field, its getter and its toString line added together, or it will be missing from one of
	 * them.
	 */
	public String getBB_CheckingSavingsInformationSectionTitle() {
		return bB_CheckingSavingsInformationSectionTitle;
	}

	public String getBB_CheckingSavingsInformationSectionIntroText() {
		return bB_CheckingSavingsInformationSectionIntroText;
	}

	public String getBB_CheckingSavingsInformationCheckingLabel() {
		return bB_CheckingSavingsInformationCheckingLabel;
	}

	public String getBB_CheckingSavingsInformationSavingsLabel() {
		return bB_CheckingSavingsInformationSavingsLabel;
	}

	public String getBB_CheckingSavingsInformationCancelLabel() {
		return bB_CheckingSavingsInformationCancelLabel;
	}

	public String getBB_CheckingSavingsInformationCheckingDescription() {
		return bB_CheckingSavingsInformationCheckingDescription;
	}

	public String getBB_CheckingSavingsInformationSavingsDescription() {
		return bB_CheckingSavingsInformationSavingsDescription;
	}

	public String getBB_CheckingSavingsInformationCancelDescription() {
		return bB_CheckingSavingsInformationCancelDescription;
	}

	// toString() method
	public String toString() {
		// A fresh buffer is made on each call, so no text carries over between calls.
		StringBuffer sBuf = new StringBuffer();

		// Each call pairs a literal name matching the private field with the getter's result.
		// Because the value is read through the getter rather than the field, a subclass that
		// overrides a getter changes this output.
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageBackLabel", getPageBackLabel());
		Util.appendToStr(sBuf, "pageCancelLabel", getPageCancelLabel());
		Util.appendToStr(sBuf, "pageBackDescription", getPageBackDescription());
		Util.appendToStr(sBuf, "pageCancelDescription", getPageCancelDescription());
		// The output order follows this call order: the six page-level entries come first, then
		// the eighteen CheckingSavingsInformation entries in declaration order, then the BB_
		// entries.
		Util.appendToStr(sBuf, "checkingSavingsInformationSectionTitle", getCheckingSavingsInformationSectionTitle());
		Util.appendToStr(sBuf, "checkingSavingsInformationSectionIntroText",
				getCheckingSavingsInformationSectionIntroText());
		Util.appendToStr(sBuf, "checkingSavingsInformationMethodLabel", getCheckingSavingsInformationMethodLabel());
		Util.appendToStr(sBuf, "checkingSavingsInformationCheckingLabel", getCheckingSavingsInformationCheckingLabel());
		Util.appendToStr(sBuf, "checkingSavingsInformationSavingsLabel", getCheckingSavingsInformationSavingsLabel());
		Util.appendToStr(sBuf, "checkingSavingsInformationRoutingNumberLabel",
				getCheckingSavingsInformationRoutingNumberLabel());
		Util.appendToStr(sBuf, "checkingSavingsInformationBankAccountNumberLabel",
				getCheckingSavingsInformationBankAccountNumberLabel());
		Util.appendToStr(sBuf, "checkingSavingsInformationConfirmBankAccountNumberLabel",
				getCheckingSavingsInformationConfirmBankAccountNumberLabel());
		Util.appendToStr(sBuf, "checkingSavingsInformationReviewPaymentLabel",
				getCheckingSavingsInformationReviewPaymentLabel());
		Util.appendToStr(sBuf, "checkingSavingsInformationNextLabel", getCheckingSavingsInformationNextLabel());
		Util.appendToStr(sBuf, "checkingSavingsInformationMethodDescription",
				getCheckingSavingsInformationMethodDescription());
		Util.appendToStr(sBuf, "checkingSavingsInformationCheckingDescription",
				getCheckingSavingsInformationCheckingDescription());
		Util.appendToStr(sBuf, "checkingSavingsInformationSavingsDescription",
				getCheckingSavingsInformationSavingsDescription());
		Util.appendToStr(sBuf, "checkingSavingsInformationRoutingNumberDescription",
				getCheckingSavingsInformationRoutingNumberDescription());
		Util.appendToStr(sBuf, "checkingSavingsInformationBankAccountNumberDescription",
				getCheckingSavingsInformationBankAccountNumberDescription());
		Util.appendToStr(sBuf, "checkingSavingsInformationConfirmBankAccountNumberDescription",
				getCheckingSavingsInformationConfirmBankAccountNumberDescription());
		Util.appendToStr(sBuf, "checkingSavingsInformationReviewPaymentDescription",
				getCheckingSavingsInformationReviewPaymentDescription());
		Util.appendToStr(sBuf, "checkingSavingsInformationNextDescription", getCheckingSavingsInformationNextDescription());
		// The BB_ block holds eight entries, one per BB_ getter: title, intro, then the Checking,
		// Savings and Cancel labels and descriptions.
		Util.appendToStr(sBuf, "bB_CheckingSavingsInformationSectionTitle", getBB_CheckingSavingsInformationSectionTitle());
		Util.appendToStr(sBuf, "bB_CheckingSavingsInformationSectionIntroText",
				getBB_CheckingSavingsInformationSectionIntroText());
		Util.appendToStr(sBuf, "bB_CheckingSavingsInformationCheckingLabel",
				getBB_CheckingSavingsInformationCheckingLabel());
		Util.appendToStr(sBuf, "bB_CheckingSavingsInformationSavingsLabel",
				getBB_CheckingSavingsInformationSavingsLabel());
		Util.appendToStr(sBuf, "bB_CheckingSavingsInformationCancelLabel",
				getBB_CheckingSavingsInformationCancelLabel());
		Util.appendToStr(sBuf, "bB_CheckingSavingsInformationCheckingDescription",
				getBB_CheckingSavingsInformationCheckingDescription());
		Util.appendToStr(sBuf, "bB_CheckingSavingsInformationSavingsDescription",
				getBB_CheckingSavingsInformationSavingsDescription());
		Util.appendToStr(sBuf, "bB_CheckingSavingsInformationCancelDescription",
				getBB_CheckingSavingsInformationCancelDescription());

		// There is one appendToStr call per cached field, 32 in all: 6 page-level, 18 for
		// CheckingSavingsInformation and 8 for BB_. A field left out of this list does not appear
		// in the result.
		return sBuf.toString();
	}

}
