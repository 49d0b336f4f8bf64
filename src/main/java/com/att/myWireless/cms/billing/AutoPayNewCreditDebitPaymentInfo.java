/*
 * Holds the display text for one card-entry page, whose two identifiers, "getBilling" and
 * "AutoPay_New_Credit_Debit_Payment_Info", go to the PageHelper constructor. The page has a
 * page-level section and a card section. The field initializers run after that super call, in
 * declaration order. Each one calls an inherited lookup with a section key and a field or info
 * key, and the result stays cached for the life of the instance. The getters return those cached
 * values, and toString lists them in declaration order through Util.appendToStr.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class AutoPayNewCreditDebitPaymentInfo extends PageHelper {

	/**
	 * Section keys passed as the first argument of each lookup. The string values are what the
	 * parent receives, so they must match the content's own section names.
	 */
	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
		public static final String CreditDebitCardInformation = "CreditDebitCardInformation";

	}

	/**
	 * Field keys for the card section; Back and Cancel are used only with PageLevelItems. ExpDate
	 * is the only key that backs two label fields and two description fields.
	 */
	public static final class FieldType {
		public static final String Back = "Back";
		public static final String Cancel = "Cancel";
		public static final String CardNumber = "CardNumber";
		public static final String ExpDate = "ExpDate";
		public static final String CVVCID = "CVVCID";
		public static final String BillingZipCode = "BillingZipCode";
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
	 * Like every initializer here, this runs after super(...) has returned. "SectionTitle" and
	 * "SectionIntroText" are literal info keys passed to getSectionInfo, not FieldType constants.
	 */
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems,
			"SectionIntroText");
	private String pageBackLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Back);
	private String pageCancelLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Cancel);
	private String pageBackDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Back);
	private String pageCancelDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Cancel);
	/**
	 * The CreditDebitCardInformation section supplies a title and intro, then seven labels and
	 * seven descriptions. These seven slots are built from six distinct field keys.
	 */
	private String creditDebitCardInformationSectionTitle = super
			.getSectionInfo(SectionType.CreditDebitCardInformation, "SectionTitle");
	private String creditDebitCardInformationSectionIntroText = super
			.getSectionInfo(SectionType.CreditDebitCardInformation, "SectionIntroText");
	private String creditDebitCardInformationCardNumberLabel = super
			.getFieldLabel(SectionType.CreditDebitCardInformation, FieldType.CardNumber);
	private String creditDebitCardInformationExpDateLabel = super
			.getFieldLabel(SectionType.CreditDebitCardInformation, FieldType.ExpDate);
	private String creditDebitCardInformationCVVCIDLabel = super.getFieldLabel(SectionType.CreditDebitCardInformation,
			FieldType.CVVCID);
	/**
	 * This uses FieldType.ExpDate, the same section and field pair as
	 * creditDebitCardInformationExpDateLabel. Both fields are filled by separate but identical
	 * lookup calls.
	 */
	private String creditDebitCardInformationExpDate2Label = super
			.getFieldLabel(SectionType.CreditDebitCardInformation, FieldType.ExpDate);
	private String creditDebitCardInformationBillingZipCodeLabel = super
			.getFieldLabel(SectionType.CreditDebitCardInformation, FieldType.BillingZipCode);
	private String creditDebitCardInformationReviewPaymentLabel = super
			.getFieldLabel(SectionType.CreditDebitCardInformation, FieldType.ReviewPayment);
	private String creditDebitCardInformationNextLabel = super.getFieldLabel(SectionType.CreditDebitCardInformation,
			FieldType.Next);
	private String creditDebitCardInformationCardNumberDescription = super
			.getFieldDescription(SectionType.CreditDebitCardInformation, FieldType.CardNumber);
	private String creditDebitCardInformationExpDateDescription = super
			.getFieldDescription(SectionType.CreditDebitCardInformation, FieldType.ExpDate);
	private String creditDebitCardInformationCVVCIDDescription = super
			.getFieldDescription(SectionType.CreditDebitCardInformation, FieldType.CVVCID);
	/**
	 * This matches the ExpDate description lookup key for key, so the ExpDate and ExpDate2
	 * description getters are backed by the same section and field pair.
	 */
	private String creditDebitCardInformationExpDate2Description = super
			.getFieldDescription(SectionType.CreditDebitCardInformation, FieldType.ExpDate);
	private String creditDebitCardInformationBillingZipCodeDescription = super
			.getFieldDescription(SectionType.CreditDebitCardInformation, FieldType.BillingZipCode);
	private String creditDebitCardInformationReviewPaymentDescription = super
			.getFieldDescription(SectionType.CreditDebitCardInformation, FieldType.ReviewPayment);
	private String creditDebitCardInformationNextDescription = super
			.getFieldDescription(SectionType.CreditDebitCardInformation, FieldType.Next);

	// Constructors
	public AutoPayNewCreditDebitPaymentInfo() {
		// The two identifiers reach PageHelper's constructor before any initializer above
		// executes. Every cached value depends on them.
		super("getBilling", "AutoPay_New_Credit_Debit_Payment_Info");
	}

	// Accessor Methods

	public String getPageSectionTitle() {
		// Returns the value cached at construction; no lookup happens here, and an existing
		// instance never refreshes.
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

	public String getCreditDebitCardInformationSectionTitle() {
		return creditDebitCardInformationSectionTitle;
	}

	public String getCreditDebitCardInformationSectionIntroText() {
		return creditDebitCardInformationSectionIntroText;
	}

	public String getCreditDebitCardInformationCardNumberLabel() {
		return creditDebitCardInformationCardNumberLabel;
	}

	public String getCreditDebitCardInformationExpDateLabel() {
		return creditDebitCardInformationExpDateLabel;
	}

	public String getCreditDebitCardInformationCVVCIDLabel() {
		return creditDebitCardInformationCVVCIDLabel;
	}

	/**
	 * Reads its own field, filled by its own ExpDate lookup. It does not refer to the ExpDate
	 * label field.
	 */
	public String getCreditDebitCardInformationExpDate2Label() {
		return creditDebitCardInformationExpDate2Label;
	}

	public String getCreditDebitCardInformationBillingZipCodeLabel() {
		return creditDebitCardInformationBillingZipCodeLabel;
	}

	public String getCreditDebitCardInformationReviewPaymentLabel() {
		return creditDebitCardInformationReviewPaymentLabel;
	}

	public String getCreditDebitCardInformationNextLabel() {
		return creditDebitCardInformationNextLabel;
	}

	public String getCreditDebitCardInformationCardNumberDescription() {
		return creditDebitCardInformationCardNumberDescription;
	}

	public String getCreditDebitCardInformationExpDateDescription() {
		return creditDebitCardInformationExpDateDescription;
	}

	public String getCreditDebitCardInformationCVVCIDDescription() {
		return creditDebitCardInformationCVVCIDDescription;
	}

	public String getCreditDebitCardInformationExpDate2Description() {
		return creditDebitCardInformationExpDate2Description;
	}

	public String getCreditDebitCardInformationBillingZipCodeDescription() {
		return creditDebitCardInformationBillingZipCodeDescription;
	}

	public String getCreditDebitCardInformationReviewPaymentDescription() {
		return creditDebitCardInformationReviewPaymentDescription;
	}

	public String getCreditDebitCardInformationNextDescription() {
		return creditDebitCardInformationNextDescription;
	}

	// toString() method
	public String toString() {
		// A fresh buffer is made per call, so repeated calls do not accumulate text.
		StringBuffer sBuf = new StringBuffer();

		// Each value is read through its getter, so an overriding subclass changes what is
		// printed.
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageBackLabel", getPageBackLabel());
		Util.appendToStr(sBuf, "pageCancelLabel", getPageCancelLabel());
		Util.appendToStr(sBuf, "pageBackDescription", getPageBackDescription());
		Util.appendToStr(sBuf, "pageCancelDescription", getPageCancelDescription());
		Util.appendToStr(sBuf, "creditDebitCardInformationSectionTitle", getCreditDebitCardInformationSectionTitle());
		Util.appendToStr(sBuf, "creditDebitCardInformationSectionIntroText",
				getCreditDebitCardInformationSectionIntroText());
		Util.appendToStr(sBuf, "creditDebitCardInformationCardNumberLabel",
				getCreditDebitCardInformationCardNumberLabel());
		Util.appendToStr(sBuf, "creditDebitCardInformationExpDateLabel", getCreditDebitCardInformationExpDateLabel());
		Util.appendToStr(sBuf, "creditDebitCardInformationCVVCIDLabel", getCreditDebitCardInformationCVVCIDLabel());
		// Listed under its own name, so the ExpDate label lookup appears twice in the output: once
		// as creditDebitCardInformationExpDateLabel and once as
		// creditDebitCardInformationExpDate2Label.
		Util.appendToStr(sBuf, "creditDebitCardInformationExpDate2Label", getCreditDebitCardInformationExpDate2Label());
		Util.appendToStr(sBuf, "creditDebitCardInformationBillingZipCodeLabel",
				getCreditDebitCardInformationBillingZipCodeLabel());
		Util.appendToStr(sBuf, "creditDebitCardInformationReviewPaymentLabel",
				getCreditDebitCardInformationReviewPaymentLabel());
		Util.appendToStr(sBuf, "creditDebitCardInformationNextLabel", getCreditDebitCardInformationNextLabel());
		Util.appendToStr(sBuf, "creditDebitCardInformationCardNumberDescription",
				getCreditDebitCardInformationCardNumberDescription());
		Util.appendToStr(sBuf, "creditDebitCardInformationExpDateDescription",
				getCreditDebitCardInformationExpDateDescription());
		Util.appendToStr(sBuf, "creditDebitCardInformationCVVCIDDescription",
				getCreditDebitCardInformationCVVCIDDescription());
		// The ExpDate2 description likewise repeats the ExpDate description lookup under a
		// separate name.
		Util.appendToStr(sBuf, "creditDebitCardInformationExpDate2Description",
				getCreditDebitCardInformationExpDate2Description());
		Util.appendToStr(sBuf, "creditDebitCardInformationBillingZipCodeDescription",
				getCreditDebitCardInformationBillingZipCodeDescription());
		Util.appendToStr(sBuf, "creditDebitCardInformationReviewPaymentDescription",
				getCreditDebitCardInformationReviewPaymentDescription());
		Util.appendToStr(sBuf, "creditDebitCardInformationNextDescription",
				getCreditDebitCardInformationNextDescription());

		// There is one appendToStr call per cached field, 22 in all: 6 page-level and 16 for the
		// card section. A field added without a line here is missing from the result.
		return sBuf.toString();
	}

}
