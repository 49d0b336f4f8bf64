/*
 * Looks up and holds the title, intro text, labels and descriptions for a billing payment page,
 * grouped into six sections including two with a BB_ prefix. The constructor hands a category key
 * and a page key to PageHelper. Each private field initializer then asks the inherited
 * getSectionInfo, getFieldLabel or getFieldDescription for one string, keyed by a section name
 * plus either SectionTitle/SectionIntroText or a FieldType constant. Every lookup runs once per
 * instance, during construction. The public getters only return those stored strings, and toString
 * reads the same getters in declaration order to build a dump through Util.appendToStr.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Instances are not refreshed after construction: no method here repeats a lookup, so only a new
 * instance runs the lookups again.
 */
public class PaymentAmountAndMethod extends PageHelper {
	
	/**
	 * A no-argument constructor is the only way to build this page object, and the page it reads
	 * is fixed by the two literals below.
	 */
	public PaymentAmountAndMethod() {
		// Java completes this super call before running any field initializer below, so every
		// getSectionInfo, getFieldLabel and getFieldDescription call works on a superclass already
		// set up with these two keys.
		super("getBilling", "Payment_Amount_And_Method");
	}
	
	// SectionType
	public static final class SectionType {
		/**
		 * Section names as constants. The field initializers below pass the same names as string
		 * literals rather than these constants, so changing a value here does not change which
		 * section those fields read, and the two must be kept equal by hand.
		 */
		public static final String
		  PageLevelItems = "PageLevelItems",
		  PaymentAmount = "PaymentAmount",
		  PaymentMethod = "PaymentMethod",
		  Alert = "Alert",
		  BB_PageLevelItems = "BB_PageLevelItems",
		  BB_PaymentMethod = "BB_PaymentMethod";
	}

	// <<<--------------------------Section Begins------------------------->>>

	// Section PageLevelItems Begins
	private String pageSectionTitle = super.getSectionInfo("PageLevelItems", "SectionTitle");
	/**
	 * Each section starts with this pair: getSectionInfo with the fixed attribute keys
	 * SectionTitle and SectionIntroText, not a FieldType constant. The same two attribute keys are
	 * repeated for every section below.
	 */
	private String pageSectionIntroText = super.getSectionInfo("PageLevelItems", "SectionIntroText");
	// Section Data Initialization
	private String pageBackLabel =
	  super.getFieldLabel("PageLevelItems", FieldType.Back);
	/**
	 * Each field item yields two strings, a label and a description, fetched by separate calls
	 * with the same section name and FieldType key. Cancel is also read under BB_PageLevelItems;
	 * the two lookups are separate calls and their results sit in separate fields.
	 */
	private String pageCancelLabel =
	  super.getFieldLabel("PageLevelItems", FieldType.Cancel);
	private String pageViewYourSchedulePaymentsLabel =
	  super.getFieldLabel("PageLevelItems", FieldType.ViewYourSchedulePayments);
	/**
	 * Descriptions are fetched after all labels of a section. No call uses another call's result,
	 * so reordering these initializers does not change any argument passed to the superclass.
	 */
	private String pageBackDescription =
	  super.getFieldDescription("PageLevelItems", FieldType.Back);
	private String pageCancelDescription =
	  super.getFieldDescription("PageLevelItems", FieldType.Cancel);
	private String pageViewYourSchedulePaymentsDescription =
	  super.getFieldDescription("PageLevelItems", FieldType.ViewYourSchedulePayments);
	// Section PageLevelItems Ends
	
	// Section PaymentAmount Begins
	private String paymentAmountSectionTitle = super.getSectionInfo("PaymentAmount", "SectionTitle");
	/**
	 * PaymentAmount section: four field items, each with a label and a description.
	 */
	private String paymentAmountSectionIntroText = super.getSectionInfo("PaymentAmount", "SectionIntroText");
	// Section Data Initialization
	private String paymentAmountTotalAmountDueLabel =
	  super.getFieldLabel("PaymentAmount", FieldType.TotalAmountDue);
	private String paymentAmountDueImmediatelyLabel =
	  super.getFieldLabel("PaymentAmount", FieldType.DueImmediately);
	/**
	 * The string PaymentAmount is both the section name and the field key here. The first argument
	 * selects the section and the second the field; both are String, so swapping them would still
	 * compile.
	 */
	private String paymentAmountPaymentAmountLabel =
	  super.getFieldLabel("PaymentAmount", FieldType.PaymentAmount);
	private String paymentAmountPaymentDateLabel =
	  super.getFieldLabel("PaymentAmount", FieldType.PaymentDate);
	private String paymentAmountTotalAmountDueDescription =
	  super.getFieldDescription("PaymentAmount", FieldType.TotalAmountDue);
	private String paymentAmountDueImmediatelyDescription =
	  super.getFieldDescription("PaymentAmount", FieldType.DueImmediately);
	private String paymentAmountPaymentAmountDescription =
	  super.getFieldDescription("PaymentAmount", FieldType.PaymentAmount);
	private String paymentAmountPaymentDateDescription =
	  super.getFieldDescription("PaymentAmount", FieldType.PaymentDate);
	// Section PaymentAmount Ends
	
	// Section PaymentMethod Begins
	private String paymentMethodSectionTitle = super.getSectionInfo("PaymentMethod", "SectionTitle");
	/**
	 * PaymentMethod section: five field items, each with a label and a description.
	 */
	private String paymentMethodSectionIntroText = super.getSectionInfo("PaymentMethod", "SectionIntroText");
	// Section Data Initialization
	private String paymentMethodCheckingLabel =
	  super.getFieldLabel("PaymentMethod", FieldType.Checking);
	private String paymentMethodSavingsLabel =
	  super.getFieldLabel("PaymentMethod", FieldType.Savings);
	private String paymentMethodNewCheckingSavingsAccountLabel =
	  super.getFieldLabel("PaymentMethod", FieldType.NewCheckingSavingsAccount);
	private String paymentMethodNewCreditDebitCardLabel =
	  super.getFieldLabel("PaymentMethod", FieldType.NewCreditDebitCard);
	/**
	 * StoredPaymentProfile is read only in this section; BB_PaymentMethod below reuses just the
	 * NewCheckingSavingsAccount and NewCreditDebitCard keys.
	 */
	private String paymentMethodStoredPaymentProfileLabel =
	  super.getFieldLabel("PaymentMethod", FieldType.StoredPaymentProfile);
	private String paymentMethodCheckingDescription =
	  super.getFieldDescription("PaymentMethod", FieldType.Checking);
	private String paymentMethodSavingsDescription =
	  super.getFieldDescription("PaymentMethod", FieldType.Savings);
	private String paymentMethodNewCheckingSavingsAccountDescription =
	  super.getFieldDescription("PaymentMethod", FieldType.NewCheckingSavingsAccount);
	private String paymentMethodNewCreditDebitCardDescription =
	  super.getFieldDescription("PaymentMethod", FieldType.NewCreditDebitCard);
	private String paymentMethodStoredPaymentProfileDescription =
	  super.getFieldDescription("PaymentMethod", FieldType.StoredPaymentProfile);
	// Section PaymentMethod Ends
	
	// Section Alert Begins
	private String alertSectionTitle = super.getSectionInfo("Alert", "SectionTitle");
	/**
	 * Alert section: seven field items, each with a label and a description.
	 */
	private String alertSectionIntroText = super.getSectionInfo("Alert", "SectionIntroText");
	// Section Data Initialization
	private String alertPayAmountGreaterAlertLabel =
	  super.getFieldLabel("Alert", FieldType.PayAmountGreaterAlert);
	private String alertValidPayAmountAlertLabel =
	  super.getFieldLabel("Alert", FieldType.ValidPayAmountAlert);
	private String alertYouHaveNotEnteredTheMinimumAmountLabel =
	  super.getFieldLabel("Alert", FieldType.YouHaveNotEnteredTheMinimumAmount);
	/**
	 * FieldType.OK and FieldType.Done here bind to this class's nested FieldType.
	 * PaymentDateAlerts has its own FieldType.Done with the same string value, but the two
	 * constants are separate.
	 */
	private String alertOKLabel =
	  super.getFieldLabel("Alert", FieldType.OK);
	private String alertDoneLabel =
	  super.getFieldLabel("Alert", FieldType.Done);
	private String alertTheMinimumAmountRequiredLabel =
	  super.getFieldLabel("Alert", FieldType.TheMinimumAmountRequired);
	private String alertPaymentNotAllowedLabel =
	  super.getFieldLabel("Alert", FieldType.PaymentNotAllowed);
	private String alertPayAmountGreaterAlertDescription =
	  super.getFieldDescription("Alert", FieldType.PayAmountGreaterAlert);
	private String alertValidPayAmountAlertDescription =
	  super.getFieldDescription("Alert", FieldType.ValidPayAmountAlert);
	private String alertYouHaveNotEnteredTheMinimumAmountDescription =
	  super.getFieldDescription("Alert", FieldType.YouHaveNotEnteredTheMinimumAmount);
	private String alertOKDescription =
	  super.getFieldDescription("Alert", FieldType.OK);
	private String alertDoneDescription =
	  super.getFieldDescription("Alert", FieldType.Done);
	private String alertTheMinimumAmountRequiredDescription =
	  super.getFieldDescription("Alert", FieldType.TheMinimumAmountRequired);
	private String alertPaymentNotAllowedDescription =
	  super.getFieldDescription("Alert", FieldType.PaymentNotAllowed);
	// Section Alert Ends
	
	// Section BB_PageLevelItems Begins
	private String bBPageSectionTitle = super.getSectionInfo("BB_PageLevelItems", "SectionTitle");
	/**
	 * BB_PageLevelItems section. Its fields use the bBPage prefix, while the BB_PaymentMethod
	 * fields further down use bB_PaymentMethod; the getters copy each prefix exactly.
	 */
	private String bBPageSectionIntroText = super.getSectionInfo("BB_PageLevelItems", "SectionIntroText");
	// Section Data Initialization
	private String bBPageCancelLabel =
	  super.getFieldLabel("BB_PageLevelItems", FieldType.Cancel);
	/**
	 * Next is read only in this section; the PageLevelItems section above has Back and
	 * ViewYourSchedulePayments instead.
	 */
	private String bBPageNextLabel =
	  super.getFieldLabel("BB_PageLevelItems", FieldType.Next);
	private String bBPageCancelDescription =
	  super.getFieldDescription("BB_PageLevelItems", FieldType.Cancel);
	private String bBPageNextDescription =
	  super.getFieldDescription("BB_PageLevelItems", FieldType.Next);
	// Section BB_PageLevelItems Ends
	
	// Section BB_PaymentMethod Begins
	private String bB_PaymentMethodSectionTitle = super.getSectionInfo("BB_PaymentMethod", "SectionTitle");
	/**
	 * BB_PaymentMethod section: two field items, a subset of the PaymentMethod keys above, read
	 * from their own section name.
	 */
	private String bB_PaymentMethodSectionIntroText = super.getSectionInfo("BB_PaymentMethod", "SectionIntroText");
	// Section Data Initialization
	private String bB_PaymentMethodNewCheckingSavingsAccountLabel =
	  super.getFieldLabel("BB_PaymentMethod", FieldType.NewCheckingSavingsAccount);
	private String bB_PaymentMethodNewCreditDebitCardLabel =
	  super.getFieldLabel("BB_PaymentMethod", FieldType.NewCreditDebitCard);
	private String bB_PaymentMethodNewCheckingSavingsAccountDescription =
	  super.getFieldDescription("BB_PaymentMethod", FieldType.NewCheckingSavingsAccount);
	private String bB_PaymentMethodNewCreditDebitCardDescription =
	  super.getFieldDescription("BB_PaymentMethod", FieldType.NewCreditDebitCard);
	// Section BB_PaymentMethod Ends
	
	// <<<---------------------------Section Ends-------------------------->>>
	
	// FieldType
	public static final class FieldType {
		/**
		 * Field keys passed as the second argument to getFieldLabel and getFieldDescription; each
		 * is a static final String equal to its own name. The field initializers above may refer
		 * to these constants even though this class is declared later, because members of a nested
		 * class do not depend on textual order.
		 */
		public static final String
		  Back = "Back",
		  Cancel = "Cancel",
		  ViewYourSchedulePayments = "ViewYourSchedulePayments",
		  TotalAmountDue = "TotalAmountDue",
		  DueImmediately = "DueImmediately",
		  PaymentAmount = "PaymentAmount",
		  PaymentDate = "PaymentDate",
		  Checking = "Checking",
		  Savings = "Savings",
		  NewCheckingSavingsAccount = "NewCheckingSavingsAccount",
		  NewCreditDebitCard = "NewCreditDebitCard",
		  StoredPaymentProfile = "StoredPaymentProfile",
		  PayAmountGreaterAlert = "PayAmountGreaterAlert",
		  ValidPayAmountAlert = "ValidPayAmountAlert",
		  YouHaveNotEnteredTheMinimumAmount = "YouHaveNotEnteredTheMinimumAmount",
		  OK = "OK",
		  Done = "Done",
		  TheMinimumAmountRequired = "TheMinimumAmountRequired",
		  PaymentNotAllowed = "PaymentNotAllowed",
		  Next = "Next";
	}
	
	// LinkActionType
	public static final class LinkActionType {
	}
	
	// LinkType
	public static final class LinkType {
	}
	
	// NoteType
	public static final class NoteType {
	}
	
	/**
	 * PageLevelItems getters. Each getter returns the string stored at construction and performs
	 * no lookup. The fields are private and nothing in the class assigns them again, so repeated
	 * calls on one instance return the same value.
	 */
	public String getPageSectionTitle() { return pageSectionTitle; }
	public String getPageSectionIntroText() { return pageSectionIntroText; }
	public String getPageBackLabel() { return pageBackLabel; }
	public String getPageCancelLabel() { return pageCancelLabel; }
	public String getPageViewYourSchedulePaymentsLabel() { return pageViewYourSchedulePaymentsLabel; }
	public String getPageBackDescription() { return pageBackDescription; }
	public String getPageCancelDescription() { return pageCancelDescription; }
	public String getPageViewYourSchedulePaymentsDescription() { return pageViewYourSchedulePaymentsDescription; }

	/**
	 * PaymentAmount getters, in the same order as their fields: title, intro text, four labels,
	 * then four descriptions.
	 */
	public String getPaymentAmountSectionTitle() { return paymentAmountSectionTitle; }
	public String getPaymentAmountSectionIntroText() { return paymentAmountSectionIntroText; }
	public String getPaymentAmountTotalAmountDueLabel() { return paymentAmountTotalAmountDueLabel; }
	public String getPaymentAmountDueImmediatelyLabel() { return paymentAmountDueImmediatelyLabel; }
	public String getPaymentAmountPaymentAmountLabel() { return paymentAmountPaymentAmountLabel; }
	public String getPaymentAmountPaymentDateLabel() { return paymentAmountPaymentDateLabel; }
	public String getPaymentAmountTotalAmountDueDescription() { return paymentAmountTotalAmountDueDescription; }
	public String getPaymentAmountDueImmediatelyDescription() { return paymentAmountDueImmediatelyDescription; }
	public String getPaymentAmountPaymentAmountDescription() { return paymentAmountPaymentAmountDescription; }
	public String getPaymentAmountPaymentDateDescription() { return paymentAmountPaymentDateDescription; }

	/**
	 * PaymentMethod getters: title, intro text, five labels, then five descriptions.
	 */
	public String getPaymentMethodSectionTitle() { return paymentMethodSectionTitle; }
	public String getPaymentMethodSectionIntroText() { return paymentMethodSectionIntroText; }
	public String getPaymentMethodCheckingLabel() { return paymentMethodCheckingLabel; }
	public String getPaymentMethodSavingsLabel() { return paymentMethodSavingsLabel; }
	public String getPaymentMethodNewCheckingSavingsAccountLabel() { return paymentMethodNewCheckingSavingsAccountLabel; }
	public String getPaymentMethodNewCreditDebitCardLabel() { return paymentMethodNewCreditDebitCardLabel; }
	public String getPaymentMethodStoredPaymentProfileLabel() { return paymentMethodStoredPaymentProfileLabel; }
	public String getPaymentMethodCheckingDescription() { return paymentMethodCheckingDescription; }
	public String getPaymentMethodSavingsDescription() { return paymentMethodSavingsDescription; }
	public String getPaymentMethodNewCheckingSavingsAccountDescription() { return paymentMethodNewCheckingSavingsAccountDescription; }
	public String getPaymentMethodNewCreditDebitCardDescription() { return paymentMethodNewCreditDebitCardDescription; }
	public String getPaymentMethodStoredPaymentProfileDescription() { return paymentMethodStoredPaymentProfileDescription; }

	/**
	 * Alert getters: title, intro text, seven labels, then seven descriptions.
	 */
	public String getAlertSectionTitle() { return alertSectionTitle; }
	public String getAlertSectionIntroText() { return alertSectionIntroText; }
	public String getAlertPayAmountGreaterAlertLabel() { return alertPayAmountGreaterAlertLabel; }
	public String getAlertValidPayAmountAlertLabel() { return alertValidPayAmountAlertLabel; }
	public String getAlertYouHaveNotEnteredTheMinimumAmountLabel() { return alertYouHaveNotEnteredTheMinimumAmountLabel; }
	public String getAlertOKLabel() { return alertOKLabel; }
	public String getAlertDoneLabel() { return alertDoneLabel; }
	public String getAlertTheMinimumAmountRequiredLabel() { return alertTheMinimumAmountRequiredLabel; }
	public String getAlertPaymentNotAllowedLabel() { return alertPaymentNotAllowedLabel; }
	public String getAlertPayAmountGreaterAlertDescription() { return alertPayAmountGreaterAlertDescription; }
	public String getAlertValidPayAmountAlertDescription() { return alertValidPayAmountAlertDescription; }
	public String getAlertYouHaveNotEnteredTheMinimumAmountDescription() { return alertYouHaveNotEnteredTheMinimumAmountDescription; }
	public String getAlertOKDescription() { return alertOKDescription; }
	public String getAlertDoneDescription() { return alertDoneDescription; }
	public String getAlertTheMinimumAmountRequiredDescription() { return alertTheMinimumAmountRequiredDescription; }
	public String getAlertPaymentNotAllowedDescription() { return alertPaymentNotAllowedDescription; }

	/**
	 * BB_PageLevelItems getters; the method names keep the BBPage prefix with no underscore.
	 */
	public String getBBPageSectionTitle() { return bBPageSectionTitle; }
	public String getBBPageSectionIntroText() { return bBPageSectionIntroText; }
	public String getBBPageCancelLabel() { return bBPageCancelLabel; }
	public String getBBPageNextLabel() { return bBPageNextLabel; }
	public String getBBPageCancelDescription() { return bBPageCancelDescription; }
	public String getBBPageNextDescription() { return bBPageNextDescription; }

	/**
	 * BB_PaymentMethod getters; these method names keep the underscore after BB.
	 */
	public String getBB_PaymentMethodSectionTitle() { return bB_PaymentMethodSectionTitle; }
	public String getBB_PaymentMethodSectionIntroText() { return bB_PaymentMethodSectionIntroText; }
	public String getBB_PaymentMethodNewCheckingSavingsAccountLabel() { return bB_PaymentMethodNewCheckingSavingsAccountLabel; }
	public String getBB_PaymentMethodNewCreditDebitCardLabel() { return bB_PaymentMethodNewCreditDebitCardLabel; }
	public String getBB_PaymentMethodNewCheckingSavingsAccountDescription() { return bB_PaymentMethodNewCheckingSavingsAccountDescription; }
	public String getBB_PaymentMethodNewCreditDebitCardDescription() { return bB_PaymentMethodNewCreditDebitCardDescription; }

	/**
	 * Builds a dump of every stored string by passing a name and the matching getter's value to
	 * Util.appendToStr, section by section in field order. The names are string literals equal to
	 * the field names, so renaming a field or getter means changing the literal here by hand.
	 */
	public String toString() {
		// One buffer is passed to every append. The return value of appendToStr is never used, so
		// whatever it adds must go into this buffer, which is read once at the end.
		StringBuffer sBuf = new StringBuffer();
	
		// Values come through the getters rather than the fields, so a subclass that overrides a
		// getter also changes what this dump shows.
		Util.appendToStr(sBuf, "pageSectionTitle", this.getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", this.getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageBackLabel", this.getPageBackLabel());
		Util.appendToStr(sBuf, "pageCancelLabel", this.getPageCancelLabel());
		Util.appendToStr(sBuf, "pageViewYourSchedulePaymentsLabel", this.getPageViewYourSchedulePaymentsLabel());
		Util.appendToStr(sBuf, "pageBackDescription", this.getPageBackDescription());
		Util.appendToStr(sBuf, "pageCancelDescription", this.getPageCancelDescription());
		Util.appendToStr(sBuf, "pageViewYourSchedulePaymentsDescription", this.getPageViewYourSchedulePaymentsDescription());

		// PaymentAmount entries: ten calls, matching the ten PaymentAmount getters.
		Util.appendToStr(sBuf, "paymentAmountSectionTitle", this.getPaymentAmountSectionTitle());
		Util.appendToStr(sBuf, "paymentAmountSectionIntroText", this.getPaymentAmountSectionIntroText());
		Util.appendToStr(sBuf, "paymentAmountTotalAmountDueLabel", this.getPaymentAmountTotalAmountDueLabel());
		Util.appendToStr(sBuf, "paymentAmountDueImmediatelyLabel", this.getPaymentAmountDueImmediatelyLabel());
		Util.appendToStr(sBuf, "paymentAmountPaymentAmountLabel", this.getPaymentAmountPaymentAmountLabel());
		Util.appendToStr(sBuf, "paymentAmountPaymentDateLabel", this.getPaymentAmountPaymentDateLabel());
		Util.appendToStr(sBuf, "paymentAmountTotalAmountDueDescription", this.getPaymentAmountTotalAmountDueDescription());
		Util.appendToStr(sBuf, "paymentAmountDueImmediatelyDescription", this.getPaymentAmountDueImmediatelyDescription());
		Util.appendToStr(sBuf, "paymentAmountPaymentAmountDescription", this.getPaymentAmountPaymentAmountDescription());
		Util.appendToStr(sBuf, "paymentAmountPaymentDateDescription", this.getPaymentAmountPaymentDateDescription());

		// PaymentMethod entries: twelve calls, matching the twelve PaymentMethod getters.
		Util.appendToStr(sBuf, "paymentMethodSectionTitle", this.getPaymentMethodSectionTitle());
		Util.appendToStr(sBuf, "paymentMethodSectionIntroText", this.getPaymentMethodSectionIntroText());
		Util.appendToStr(sBuf, "paymentMethodCheckingLabel", this.getPaymentMethodCheckingLabel());
		Util.appendToStr(sBuf, "paymentMethodSavingsLabel", this.getPaymentMethodSavingsLabel());
		Util.appendToStr(sBuf, "paymentMethodNewCheckingSavingsAccountLabel", this.getPaymentMethodNewCheckingSavingsAccountLabel());
		Util.appendToStr(sBuf, "paymentMethodNewCreditDebitCardLabel", this.getPaymentMethodNewCreditDebitCardLabel());
		Util.appendToStr(sBuf, "paymentMethodStoredPaymentProfileLabel", this.getPaymentMethodStoredPaymentProfileLabel());
		Util.appendToStr(sBuf, "paymentMethodCheckingDescription", this.getPaymentMethodCheckingDescription());
		Util.appendToStr(sBuf, "paymentMethodSavingsDescription", this.getPaymentMethodSavingsDescription());
		Util.appendToStr(sBuf, "paymentMethodNewCheckingSavingsAccountDescription", this.getPaymentMethodNewCheckingSavingsAccountDescription());
		Util.appendToStr(sBuf, "paymentMethodNewCreditDebitCardDescription", this.getPaymentMethodNewCreditDebitCardDescription());
		Util.appendToStr(sBuf, "paymentMethodStoredPaymentProfileDescription", this.getPaymentMethodStoredPaymentProfileDescription());

		// Alert entries: sixteen calls, the seven labels followed by the seven descriptions, after
		// title and intro text.
		Util.appendToStr(sBuf, "alertSectionTitle", this.getAlertSectionTitle());
		Util.appendToStr(sBuf, "alertSectionIntroText", this.getAlertSectionIntroText());
		Util.appendToStr(sBuf, "alertPayAmountGreaterAlertLabel", this.getAlertPayAmountGreaterAlertLabel());
		Util.appendToStr(sBuf, "alertValidPayAmountAlertLabel", this.getAlertValidPayAmountAlertLabel());
		Util.appendToStr(sBuf, "alertYouHaveNotEnteredTheMinimumAmountLabel", this.getAlertYouHaveNotEnteredTheMinimumAmountLabel());
		Util.appendToStr(sBuf, "alertOKLabel", this.getAlertOKLabel());
		Util.appendToStr(sBuf, "alertDoneLabel", this.getAlertDoneLabel());
		Util.appendToStr(sBuf, "alertTheMinimumAmountRequiredLabel", this.getAlertTheMinimumAmountRequiredLabel());
		Util.appendToStr(sBuf, "alertPaymentNotAllowedLabel", this.getAlertPaymentNotAllowedLabel());
		Util.appendToStr(sBuf, "alertPayAmountGreaterAlertDescription", this.getAlertPayAmountGreaterAlertDescription());
		Util.appendToStr(sBuf, "alertValidPayAmountAlertDescription", this.getAlertValidPayAmountAlertDescription());
		Util.appendToStr(sBuf, "alertYouHaveNotEnteredTheMinimumAmountDescription", this.getAlertYouHaveNotEnteredTheMinimumAmountDescription());
		Util.appendToStr(sBuf, "alertOKDescription", this.getAlertOKDescription());
		Util.appendToStr(sBuf, "alertDoneDescription", this.getAlertDoneDescription());
		Util.appendToStr(sBuf, "alertTheMinimumAmountRequiredDescription", this.getAlertTheMinimumAmountRequiredDescription());
		Util.appendToStr(sBuf, "alertPaymentNotAllowedDescription", this.getAlertPaymentNotAllowedDescription());

		// BB_PageLevelItems entries: six calls, with names using the bBPage prefix.
		Util.appendToStr(sBuf, "bBPageSectionTitle", this.getBBPageSectionTitle());
		Util.appendToStr(sBuf, "bBPageSectionIntroText", this.getBBPageSectionIntroText());
		Util.appendToStr(sBuf, "bBPageCancelLabel", this.getBBPageCancelLabel());
		Util.appendToStr(sBuf, "bBPageNextLabel", this.getBBPageNextLabel());
		Util.appendToStr(sBuf, "bBPageCancelDescription", this.getBBPageCancelDescription());
		Util.appendToStr(sBuf, "bBPageNextDescription", this.getBBPageNextDescription());

		// BB_PaymentMethod entries: six calls, with names using the bB_PaymentMethod prefix.
		Util.appendToStr(sBuf, "bB_PaymentMethodSectionTitle", this.getBB_PaymentMethodSectionTitle());
		Util.appendToStr(sBuf, "bB_PaymentMethodSectionIntroText", this.getBB_PaymentMethodSectionIntroText());
		Util.appendToStr(sBuf, "bB_PaymentMethodNewCheckingSavingsAccountLabel", this.getBB_PaymentMethodNewCheckingSavingsAccountLabel());
		Util.appendToStr(sBuf, "bB_PaymentMethodNewCreditDebitCardLabel", this.getBB_PaymentMethodNewCreditDebitCardLabel());
		Util.appendToStr(sBuf, "bB_PaymentMethodNewCheckingSavingsAccountDescription", this.getBB_PaymentMethodNewCheckingSavingsAccountDescription());
		Util.appendToStr(sBuf, "bB_PaymentMethodNewCreditDebitCardDescription", this.getBB_PaymentMethodNewCreditDebitCardDescription());

		// In total there are 58 appendToStr calls, one for each getter: 8 + 10 + 12 + 16 + 6 + 6.
		// A new getter needs its own call added here to appear in the dump.
		return sBuf.toString();
	}
}
