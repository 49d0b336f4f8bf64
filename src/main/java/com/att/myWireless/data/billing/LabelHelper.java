/*
 * Supplies display text for the billing payment screens. Each nested static class covers one
 * screen of the checking/savings or credit/debit card payment flow and returns labels read from
 * objects obtained through CMSClassLoader.getCMSClass. Building any of these classes reads the
 * current payment flow from the billing manager's PaymentFlow and stores it in the single static
 * currentPaymentFlow field, which every nested class shares. Getters then compare that field with
 * PAYMENT_WIRELESS_AUTOPAY to choose between an AutoPay label source and the one-time payment
 * source. Some getters always read one source whatever the flow. Because the field is shared,
 * every instance sees the flow captured by the most recent constructor call, so a screen should
 * build its label object after the flow has been set.
 */
package com.att.myWireless.data.billing;

import com.att.myWireless.cms.billing.AutoPayAccountPaymentConfirmation;
import com.att.myWireless.cms.billing.AutoPayAccountPaymentInfoFlipScreen1;
import com.att.myWireless.cms.billing.AutoPayCreditDebitPaymentConfirmation;
import com.att.myWireless.cms.billing.AutoPayCreditDebitPaymentReview;
import com.att.myWireless.cms.billing.AutoPayNewAccountPaymentInfo;
import com.att.myWireless.cms.billing.AutoPayNewCreditDebitPaymentInfo;
import com.att.myWireless.cms.billing.AutoPayNewPriorAccountPaymentReview;
import com.att.myWireless.cms.billing.AutoPayNewPriorAccountPaymentReviewTC;
import com.att.myWireless.cms.billing.AutoPayNewPriorCardsPaymentReview;
import com.att.myWireless.cms.billing.CheckingSavingsAccountPaymentConfirmation;
import com.att.myWireless.cms.billing.CreditDebitPaymentConfirmation;
import com.att.myWireless.cms.billing.NewCheckingSavingsAccountPaymentInfo;
import com.att.myWireless.cms.billing.NewCheckingSavingsAccountPaymentInfoFlipScreen1;
import com.att.myWireless.cms.billing.NewCheckingSavingsAccountPaymentInfoFlipScreen2;
import com.att.myWireless.cms.billing.NewCreditDebitPaymentInfo;
import com.att.myWireless.cms.billing.NewCreditDebitPaymentInfoFlipScreen1;
import com.att.myWireless.cms.billing.NewPriorCheckingSavingsAccountPaymentReview;
import com.att.myWireless.cms.billing.NewPriorCheckingSavingsAccountPaymentReviewAlert;
import com.att.myWireless.cms.billing.NewPriorCheckingSavingsAccountPaymentReviewFlipScreen1;
import com.att.myWireless.cms.billing.NewPriorCreditDebitPaymentReview;
import com.att.myWireless.cms.billing.NewPriorCreditDebitPaymentReviewAlert;
import com.att.myWireless.cms.billing.NewPriorCreditDebitPaymentReviewFlipScreen1;
import com.att.myWireless.cms.billing.NewPriorCreditDebitPaymentReviewFlipScreen2;
import com.att.myWireless.cms.login.NavigationBarTitles;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;

public class LabelHelper {

	// Payment flow value for the wireless AutoPay flow
	private static final int PAYMENT_WIRELESS_AUTOPAY = 2;

	/**
	 * Static, so one value is shared by all nested label classes and all their instances. Each
	 * constructor overwrites it. A label object built earlier therefore answers with the flow
	 * captured by whichever label object was constructed last, not the flow that was current when
	 * it was built itself.
	 */
	private static int currentPaymentFlow ;
	
	/**
	 * Walks from the WirelessModel singleton to the billing manager's PaymentFlow on every call
	 * and caches nothing. A null at any step of that chain would surface as a NullPointerException
	 * in the constructor that calls this.
	 */
	private static int getCurrentPaymentFlow(){
		PaymentFlow paymentFlowManager = WirelessModel.getWirelessModel().getBillingManager().getPaymentFlow();
		return paymentFlowManager.getCurrentPaymentFlow();
	}
	
	// Start New Checking Savings flow
	// Checking/Savings Information Flip Screen 1 - bank account help
	public static class CheckingSavingsInfoFlipScreen1Labels {
		
		/**
		 * Both sources are fetched as field initializers, which run before the constructor body.
		 * Both therefore exist whichever flow is active, and only the getters choose between them.
		 */
		NewCheckingSavingsAccountPaymentInfoFlipScreen1 csInfoFSHelper = CMSClassLoader.getCMSClass(NewCheckingSavingsAccountPaymentInfoFlipScreen1.class);
		AutoPayAccountPaymentInfoFlipScreen1 autoPayCSInfoFSHelper = CMSClassLoader.getCMSClass(AutoPayAccountPaymentInfoFlipScreen1.class);

		/**
		 * Refreshes the shared flow value. The label sources need no setup here because the field
		 * initializers have already assigned them.
		 */
		public CheckingSavingsInfoFlipScreen1Labels() {
			currentPaymentFlow = getCurrentPaymentFlow();
		}

		//Bank account section title
		public String getCSInfoFSBankAcctSectionTitleLabel () {
			// Example: if PaymentFlow reports 2, the AutoPay flip-screen section title is
			// returned. For 1 or any other value, the one-time checking/savings title is returned.
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCSInfoFSHelper.getBankAccountInformationSectionTitle() : csInfoFSHelper.getBankAccountInformationSectionTitle();
		}
		//Bank account image
		public String getCSInfoFSBankAcctImage () {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? csInfoFSHelper.getBankAccountInformationCheckImageImage() : csInfoFSHelper.getBankAccountInformationCheckImageImage();
		}
		//Bank Account section intro text ( help text )
		public String getCSInfoFSBankAcctSectionIntroTextLabel () {
			// The help text and the Done label below follow the same two-way choice as the section
			// title, so swapping one branch without the others would mix AutoPay and one-time
			// wording on one screen.
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCSInfoFSHelper.getBankAccountInformationSectionIntroText() : csInfoFSHelper.getBankAccountInformationSectionIntroText();
		}
		//Done
		public String getCSInfoFSDoneLabel () {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCSInfoFSHelper.getPageDoneLabel() : csInfoFSHelper.getPageDoneLabel();
		}
	}
	
	// Checking/Savings Information Flip Screen 2 -  Account Name
	public static class CheckingSavingsInfoFlipScreen2Labels {
				
		/**
		 * Only the one-time source is held, so every getter in this class returns the same text in
		 * both flows. The constructor still refreshes the shared flow value, which changes what
		 * other label objects return.
		 */
		NewCheckingSavingsAccountPaymentInfoFlipScreen2 csInfoFSHelper = CMSClassLoader.getCMSClass(NewCheckingSavingsAccountPaymentInfoFlipScreen2.class);

		public CheckingSavingsInfoFlipScreen2Labels() {
			currentPaymentFlow = getCurrentPaymentFlow();
		}
	
		//Payer/account name section title
		public String getCSInfoFSAcctNameSectionTitleLabel () {
			// Account name title, help text and Done label all come straight from the one
			// flip-screen source, with no flow check.
			return csInfoFSHelper.getAccountNameSectionTitle();
		}

		//Payer/Account Name section intro text ( help text )
		public String getCSInfoFSAcctNameSectionIntroTextLabel () {
			return csInfoFSHelper.getAccountNameSectionIntroText() ;
		}
		
		//Done
		public String getCSInfoFSDoneLabel () {
			return  csInfoFSHelper.getPageDoneLabel();
		}
	}
	
//Checking/Savings Information Screen  - enter account info
		
	public static class CheckingSavingsInfoScreenLabels {
				
		/**
		 * These two sources back the checking/savings entry screen. navTitle is assigned in the
		 * constructor rather than as an initializer, after the flow has been refreshed.
		 */
		NewCheckingSavingsAccountPaymentInfo csInfoHelper = CMSClassLoader.getCMSClass(NewCheckingSavingsAccountPaymentInfo.class);
		AutoPayNewAccountPaymentInfo autoPayCSInfoHelper = CMSClassLoader.getCMSClass(AutoPayNewAccountPaymentInfo.class);
		NavigationBarTitles navTitle;
		
		public CheckingSavingsInfoScreenLabels() {
			currentPaymentFlow = getCurrentPaymentFlow();
			// Navigation titles are a separate source shared by the entry, review and confirmation
			// screens. Only the page title getter below reads them.
			navTitle  = CMSClassLoader.getCMSClass(NavigationBarTitles.class);
		}
		//Page Title
		public String getCSInfoPageTitle () {
			// The page title comes from the navigation-bar titles, not from either screen source.
			// AutoPay flow shows the AutoPay title, and any other flow shows the payment title.
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? navTitle.getPageWirelessAutoPayLabel() :navTitle.getPageWirelessPaymentLabel() ;
		}
		
		//inforamation section title
		public String getCSInfoSectionTitle () {
			// The section, method, routing and account number labels each pick the AutoPay or
			// one-time getter of the same name, so both sources must expose these getters.
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )?autoPayCSInfoHelper.getCheckingSavingsInformationSectionTitle():csInfoHelper.getCheckingSavingsInformationSectionTitle();
		}
		
		//Method label
		public String getCSInfoMethodLabel() {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCSInfoHelper.getCheckingSavingsInformationMethodLabel():csInfoHelper.getCheckingSavingsInformationMethodLabel();
		}
		
		//Checking label
		public String getCSInfoCheckingLabel() {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? csInfoHelper.getCheckingSavingsInformationCheckingLabel():csInfoHelper.getCheckingSavingsInformationCheckingLabel();
		}
		
		//Savings label
		public String getCSInfoSavingsLabel() {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? csInfoHelper.getCheckingSavingsInformationSavingsLabel(): csInfoHelper.getCheckingSavingsInformationSavingsLabel();
		}
		
		//Bank Routing Number label
		public String getCSInfoRoutingNumLabel() {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCSInfoHelper.getCheckingSavingsInformationRoutingNumberLabel(): csInfoHelper.getCheckingSavingsInformationRoutingNumberLabel();
		}
		
		//Bank Account Number label
		public String getCSInfoBankAccountNumLabel() {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCSInfoHelper.getCheckingSavingsInformationBankAccountNumberLabel(): csInfoHelper.getCheckingSavingsInformationBankAccountNumberLabel();
		}
		
		//Confirm Bank Account Number label
		public String getCSInfoConfirmBankAccountNumLabel() {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCSInfoHelper.getCheckingSavingsInformationConfirmBankAccountNumberLabel(): csInfoHelper.getCheckingSavingsInformationConfirmBankAccountNumberLabel();
		}
		
		//Cancel label
		public String getCSInfoCancelLabel() {
			return  (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCSInfoHelper.getPageCancelLabel(): csInfoHelper.getPageCancelLabel();
		}
		
		//Next field label
		public String getCSInfoNextLabel() {
			// Passes the literal field name "Next" to getFieldLabel on whichever source the flow
			// selects, instead of calling a dedicated getter as the methods above do.
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCSInfoHelper.getFieldLabel("Next"):csInfoHelper.getFieldLabel("Next");
		}
		//get Account Name label
		public String getCSInfoAccountNameLabel() {
			// The account name label and all alert labels below come only from the one-time
			// source, so the AutoPay flow shows the same text for them.
			return  csInfoHelper.getCheckingSavingsInformationAccountNameLabel();
		}
				
		/*Alerts */
		public String getCSInfoAlertRoutingNumLabel() {
			return  csInfoHelper.getAlertRoutingNumberAlertLabel();
		
		}public String getCSInfoAlertAccountNumLabel() {
			return   csInfoHelper.getAlertAccountNumberAlertLabel();
			
		}public String getCSInfoAlertConfirmNumLabel() {
			return   csInfoHelper.getAlertEnterConfirmNumberAlertLabel();
			
		}public String getCSInfoAlertAccountNameLabel() {
			return   csInfoHelper.getAlertAccountNameAlertLabel();
		}
		public String getCSInfoAlertConfirmNumMatchLabel() {
			return   csInfoHelper.getAlertConfirmNumberMatchAlertLabel();
			}
		public String getCSInfoAlertSectionTitleLabel() {
			return   csInfoHelper.getAlertSectionTitle();
			
		}
		public String getCSInfoAlertOKLabel() {
			return   csInfoHelper.getAlertOKLabel();			
		}
	}
	
	//Checking/Savings Review Alert
	
	public static class CheckingSavingsReviewAlertLabels { 
			
		/**
		 * One review-alert source serves both flows. The flow refresh in the constructor does not
		 * change this class's own results, only those of other label objects.
		 */
		NewPriorCheckingSavingsAccountPaymentReviewAlert csReviewAlertHelper = CMSClassLoader.getCMSClass(NewPriorCheckingSavingsAccountPaymentReviewAlert.class);
		
		public CheckingSavingsReviewAlertLabels() {
			currentPaymentFlow = getCurrentPaymentFlow();
		}
	
	public String getCSReviewAlertSectionTitleLabel () {
			// The title, intro text, OK and Cancel labels are read one-to-one from the alert
			// source.
			return csReviewAlertHelper.getAlertSectionTitle();
	}
	
	public String getCSReviewAlertSectionIntroTextLabel () {
			return csReviewAlertHelper.getAlertSectionIntroText();
	}
	public String getCSReviewAlertOKLabel () {
		return csReviewAlertHelper.getAlertOKLabel();
	}
	public String getCSReviewAlertCancelLabel () {
		return csReviewAlertHelper.getAlertCancelLabel();
	}
	
	}
	
	
	//Checking/Savings TnC Flip Screen 1
	
	public static class CheckingSavingsReviewFlipScreen1Labels {
				
		NewPriorCheckingSavingsAccountPaymentReviewFlipScreen1 csReviewFS1Helper = CMSClassLoader.getCMSClass(NewPriorCheckingSavingsAccountPaymentReviewFlipScreen1.class);
		/**
		 * In the AutoPay flow the terms text comes from the account review terms-and-conditions
		 * source. Otherwise it comes from the checking/savings review flip screen.
		 */
		AutoPayNewPriorAccountPaymentReviewTC autoPayCSReviewTCHelper = CMSClassLoader.getCMSClass(AutoPayNewPriorAccountPaymentReviewTC.class);
		
		public CheckingSavingsReviewFlipScreen1Labels() {
			currentPaymentFlow = getCurrentPaymentFlow();
		}
		
		//T&C Section title
		public String getCSReviewFSTnCSectionTitleLabel () {
			// Example: with flow 2, the title, intro and Done label all come from
			// autoPayCSReviewTCHelper. With any other flow, all three come from csReviewFS1Helper.
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCSReviewTCHelper.getTermsAndConditionsSectionTitle() : csReviewFS1Helper.getTermsAndConditionsSectionTitle();
		}

		//T & C Section intro text ( help text )
		public String getCSReviewFSTnCSectionIntroTextLabel () {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCSReviewTCHelper.getTermsAndConditionsSectionIntroText() : csReviewFS1Helper.getTermsAndConditionsSectionIntroText();
		}
		
		//Done
		public String getCSReviewFSDoneLabel () {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCSReviewTCHelper.getPageDoneLabel() : csReviewFS1Helper.getPageDoneLabel();
		}
		
	}
	
	/**
	 * Labels for the checking/savings review screen. They mix navigation titles chosen by flow,
	 * review text chosen by flow, and several getters tied to a single source.
	 */
	public static class CheckingSavingsReviewScreenLabels {
			
		NewPriorCheckingSavingsAccountPaymentReview csReviewHelper = CMSClassLoader.getCMSClass(NewPriorCheckingSavingsAccountPaymentReview.class);
		AutoPayNewPriorAccountPaymentReview autoPayCSReviewHelper = CMSClassLoader.getCMSClass(AutoPayNewPriorAccountPaymentReview.class);
		NavigationBarTitles navTitle;
		
		public CheckingSavingsReviewScreenLabels() {
			currentPaymentFlow = getCurrentPaymentFlow();
			// navTitle is looked up after the flow refresh. The getters read the flow only when
			// called, so this order does not affect their results.
			navTitle  = CMSClassLoader.getCMSClass(NavigationBarTitles.class);
		}

		
		//Page Title
		public String getCSReviewPageTitle () {	
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? navTitle.getPageWirelessAutoPayLabel() : navTitle.getPageWirelessPaymentLabel();
		}
		
		//Get Review Section Title
		public String getCSReviewSectionTitle() {			
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCSReviewHelper.getReviewSectionTitle() : csReviewHelper.getReviewSectionTitle();
		}
			
		// Get Review Method Label
		public String getCSReviewMethodLabel() {	
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCSReviewHelper.getReviewMethodLabel() : csReviewHelper.getReviewMethodLabel();
		}
		
		//get Review Bank Account Number label
		public String getCSReviewBankAccountNumLabel() {			
			// The two flows call differently named getters here: the AutoPay source's
			// bank-account-number label and the one-time source's account-number label.
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCSReviewHelper.getReviewBankAccountNumberLabel() : csReviewHelper.getReviewAccountNumberLabel();
		}
		
		//Get Review Payment Amount Label
		public String getCSReviewPaymentAmountLabel() {			
			// The payment amount and date labels come only from the one-time review source in both
			// flows.
			return csReviewHelper.getReviewPaymentAmountLabel();
		}
		
		//Get Review Payment Date Label
		public String getCSReviewPaymentDateLabel() {		
			return  csReviewHelper.getReviewPaymentDateLabel();
		}
		
	
		//Cancel Label
		public String getCSReviewCancelLabel() {			
			// Cancel and Submit follow the flow, so an AutoPay review shows the AutoPay source's
			// button text.
			return  (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCSReviewHelper.getPageCancelLabel() : csReviewHelper.getPageCancelLabel();
		}
	
		//Submit Label
		public String getCSReviewSubmitLabel() {			
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCSReviewHelper.getPageSubmitLabel() : csReviewHelper.getPageSubmitLabel();
		}
		
		
		//Get Account Name Label
		public String getCSReviewAccountNameLabel() {		
			// The account name label ignores the flow and reads the one-time source.
			return  csReviewHelper.getReviewAccountNameLabel();
		}
		
		//Get T&C Label
		public String getCSReviewTnCLabel() {	
			// In the AutoPay flow the terms label reuses the review source's terms-and-conditions
			// section title. The one-time flow uses a dedicated page-level terms label instead.
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCSReviewHelper.getTermsAndConditionsSectionTitle() :  csReviewHelper.getPageTermsAndConditionsLabel();
		}
		
		
		//Get Routing Number Label
		public String getCSReviewRoutingNumberLabel() {	
			// Reads only the AutoPay review source, whatever the flow.
			return autoPayCSReviewHelper.getReviewRoutingNumberLabel();
		}
		
	}
	
	////////////////Confirmation Labels////////////////
	public static class CheckingSavingsConfirmationScreenLabels {
		
		/**
		 * These two sources back the checking/savings confirmation screen. The AutoPay source uses
		 * its own AutoPayConfirmation-prefixed getter names.
		 */
		CheckingSavingsAccountPaymentConfirmation csConfirmHelper = CMSClassLoader.getCMSClass(CheckingSavingsAccountPaymentConfirmation.class);
		AutoPayAccountPaymentConfirmation autoPayCSConfirmHelper = CMSClassLoader.getCMSClass(AutoPayAccountPaymentConfirmation.class);
		NavigationBarTitles navTitle;
		
		public CheckingSavingsConfirmationScreenLabels() {
			currentPaymentFlow = getCurrentPaymentFlow();
			navTitle  = CMSClassLoader.getCMSClass(NavigationBarTitles.class);
		}
		
		//Page Title
		public String getCSConfirmPageTitle () {
			// Logs only in the AutoPay flow, then tests the same condition again to pick the
			// title. The log call has no effect on the returned text.
			if( currentPaymentFlow == PAYMENT_WIRELESS_AUTOPAY)
			{
				Logger.log("getCSConfirmPageTitle", "from autopay" );
			}
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? navTitle.getPageWirelessAutoPayLabel() :navTitle.getPageWirelessPaymentLabel();
		}
		
		//Section Title
		public String getCSConfirmSectionTitle() {
			if( currentPaymentFlow == PAYMENT_WIRELESS_AUTOPAY)
			{
				Logger.log("getCSConfirmSectionTitle", "from autopay" );
			}
			// The AutoPay branch calls AutoPay-specific getter names and the other branch calls
			// PaymentConfirmation names, so each branch must keep its own method.
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCSConfirmHelper.getAutoPayConfirmationSectionTitle() :csConfirmHelper.getPaymentConfirmationSectionTitle();
		}
		
		//Method
		public String getCSConfirmMethodLabel() {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCSConfirmHelper.getAutoPayConfirmationMethodLabel():csConfirmHelper.getPaymentConfirmationMethodLabel();
		}
		
		//Bank Account Number
		public String getCSConfirmBankAccountNumLabel() {
			// The AutoPay flow shows the bank account number label, while the one-time flow shows
			// the account number label.
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCSConfirmHelper.getAutoPayConfirmationBankAccountNumberLabel():csConfirmHelper.getPaymentConfirmationAccountNumberLabel();
		}
		
		//Payment Amount Label
		public String getCSConfirmPaymentAmountLabel(){
			// The amount, date, bill summary, account name, confirmation number and
			// delayed-posting labels below are read from the one-time confirmation source in both
			// flows.
			return csConfirmHelper.getPaymentConfirmationPaymentAmountLabel();
		}
		
		//Payment Date Label
		public String getCSConfirmPaymentDateLabel(){
			return csConfirmHelper.getPaymentConfirmationPaymentDateLabel();
		}
		
		//Bill Summary
		public String getCSConfirmBillSummaryLabel() {
			return csConfirmHelper.getBBPageBillSummaryLabel();
		}
		
		//get Confirm Account Name label
		public String getCSConfirmAccountNameLabel() {
			return  csConfirmHelper.getPaymentConfirmationAccountNameLabel();
		}
	
		//Get Confirmation Number
		public String getCSConfirmConfirmationNumberLabel() {
			return csConfirmHelper.getPaymentConfirmationConfirmationNumberLabel();
		}
		
		//Get delayed payment posting 
		public String getCSConfirmDelayedPaymentPostingLabel() {
			return csConfirmHelper.getPageDelayedPaymentPostingLabel();
		}
	
		//Routing Number
		public String getCSConfirmRoutingNumberLabel() {
			// Only the AutoPay confirmation source supplies the routing number label, whatever the
			// flow.
			return autoPayCSConfirmHelper.getAutoPayConfirmationRoutingNumberLabel();
		}

		
	}
	
	//////////////////////////////// =================== NEW Credit Debit Card Payments ========================/////////
	
	//Credit/Debit Card Information Flip Screen
	
	public static class CreditCardInfoFlipScreen1Labels{
			
		/**
		 * The card CVV help screen has a single source, and all four getters ignore the flow.
		 */
		NewCreditDebitPaymentInfoFlipScreen1 ccInfoFSHelper = CMSClassLoader.getCMSClass(NewCreditDebitPaymentInfoFlipScreen1.class);
		
		public CreditCardInfoFlipScreen1Labels() {
			currentPaymentFlow = getCurrentPaymentFlow();
		}
		
		//CVV Section Title
		public String getCCInfoFSCVVSectionTitleLabel () {
			return ccInfoFSHelper.getCVVSectionTitle();
		}

		//CVV SC image
		public String getCCInfoFSCVVImage () {
			// Returns the image value held by the flip-screen source for the CVV help picture, not
			// a label.
			return ccInfoFSHelper.getCVVCreditCardImageImage();
		}
		
		//CVV Section intro text ( help text )
		public String getCCInfoFSCVVSectionIntroTextLabel () {
			return ccInfoFSHelper.getCVVSectionIntroText();
		}
		
		//Done
		public String getCCInfoFSDoneLabel () {
			return ccInfoFSHelper.getPageDoneLabel();
		}
	}
	
	//Credit/Debit Card Information Screen
	
	public static class CreditCardInfoScreenLabels {
	
		/**
		 * Unlike the checking/savings screens, navTitle is set here as a field initializer, so all
		 * three sources are fetched before the constructor refreshes the flow.
		 */
		NavigationBarTitles navTitle  = CMSClassLoader.getCMSClass(NavigationBarTitles.class);
		NewCreditDebitPaymentInfo ccInfoHelper = CMSClassLoader.getCMSClass(NewCreditDebitPaymentInfo.class);
		AutoPayNewCreditDebitPaymentInfo autoPayCCInfoHelper = CMSClassLoader.getCMSClass(AutoPayNewCreditDebitPaymentInfo.class);
			
		public CreditCardInfoScreenLabels() {
			currentPaymentFlow = getCurrentPaymentFlow();
		}

		//Page Title
		public String getCCInfoPageTitle () {
			// Page title example: flow 2 gives the navigation AutoPay title, and any other flow
			// gives the navigation payment title.
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? navTitle.getPageWirelessAutoPayLabel() :navTitle.getPageWirelessPaymentLabel() ;
		}
						
		//Get Section Title
		public String getCCInfoSectionTitle () {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCCInfoHelper.getCreditDebitCardInformationSectionTitle():ccInfoHelper.getCreditDebitCardInformationSectionTitle();
		}
		
		//Get Card Number Label
		public String getCCInfoCardNumberLabel() {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCCInfoHelper.getCreditDebitCardInformationCardNumberLabel(): ccInfoHelper.getCreditDebitCardInformationCardNumberLabel();
		}
		
		//Get CVV/CID Label
		public String getCCInfoCVVCIDLabel() {
			// The AutoPay branch returns the combined CVV/CID label, while the one-time source
			// supplies a CVV-only label.
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )?  autoPayCCInfoHelper.getCreditDebitCardInformationCVVCIDLabel(): ccInfoHelper.getCreditDebitCardInformationCVVLabel();
		}
	
		//Get Exp Date Label
		public String getCCInfoExpDateLabel() {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCCInfoHelper.getCreditDebitCardInformationExpDateLabel(): ccInfoHelper.getCreditDebitCardInformationExpDateLabel();
		}
	
		//Get Zip CodeLabel
		public String getCCInfoZipCodeLabel() {
			// The AutoPay branch reads the billing ZIP code label, and the one-time branch reads
			// the plain ZIP code label.
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCCInfoHelper.getCreditDebitCardInformationBillingZipCodeLabel(): ccInfoHelper.getCreditDebitCardInformationZipCodeLabel();
		}
	
		//Cancel Label
		public String getCCInfoCancelLabel() {
			return  (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCCInfoHelper.getPageCancelLabel(): ccInfoHelper.getPageCancelLabel();
		}
	
		//Next Label
		public String getCCInfoNextLabel() {	
			// Looks up the literal field name "Next" on whichever source the flow selects, as the
			// checking/savings entry screen does.
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCCInfoHelper.getFieldLabel("Next"):ccInfoHelper.getFieldLabel("Next");
		}
				
		//get Name on card label
		public String getCCInfoNameOnCardLabel() {	
			// The name-on-card label, the stored profile label and every alert below come only
			// from the one-time card source.
			return  ccInfoHelper.getCreditDebitCardInformationNameOnCardLabel();
		}
		
		//get Save profile
		public String getCCInfoSaveProfileLabel() {	
			// Label for the option to store the payment profile, read from the one-time source
			// even in the AutoPay flow.
			return ccInfoHelper.getPageStoredPaymentProfileLabel();
		}
		
		/*Alerts */
		public String getCCInfoAlertValidCCNumberLabel() {	
			return ccInfoHelper.getAlertValidCCNumberAlertLabel();
		
		}public String getCCInfoAlertValidCVVLabel() {	
			return  ccInfoHelper.getAlertValidCVVAlertLabel();
		}
		
		public String getCCInfoAlertValidDateLabel() {
			return  ccInfoHelper.getAlertValidDateAlertLabel();
		}
		
		/**
		 * The expired-card alert is a separate message from the invalid-date alert above. Both
		 * come from the one-time source.
		 */
		public String getAlertExpiredCCAlertLabel() {
			return  ccInfoHelper.getAlertExpiredCCAlertLabel();
		}
		
		public String getCCInfoAlertValidZipLabel() {
			return  ccInfoHelper.getAlertValidZipAlertLabel();
		}
		public String getCCInfoAlertValidCCNameLabel() {
			return   ccInfoHelper.getAlertCCNameAlertLabel();
		}
		public String getCCInfoAlertSectionTitleLabel() {
			return   ccInfoHelper.getAlertSectionTitle();	
		}
		public String getCCInfoAlertOKLabel() {
			return   ccInfoHelper.getAlertOKLabel();			
		}
	}
	
	//Credit/Debit Card Review Alert Labels
	public static class CreditCardReviewAlertLabels {
		
		/**
		 * One review-alert source serves both flows, and its four getters read it directly.
		 */
		NewPriorCreditDebitPaymentReviewAlert ccReviewAlertHelper = CMSClassLoader.getCMSClass(NewPriorCreditDebitPaymentReviewAlert.class);
				
		public CreditCardReviewAlertLabels() {
			currentPaymentFlow = getCurrentPaymentFlow();
		}
		//Get Alert Section Title
		public String getCCReviewAlertSectionTitleLabel () {
			return ccReviewAlertHelper.getAlertSectionTitle();
		}
	
		//Get Alert Section Intro Text
		public String getCCReviewAlertSectionIntroTextLabel () {
			return ccReviewAlertHelper.getAlertSectionIntroText();
		}
		
		//Get Alert OK Label
		public String getCCReviewAlertOKLabel () {
			return ccReviewAlertHelper.getAlertOKLabel();
		}
		
		//Get Alert Cancel Label
		public String getCCReviewAlertCancelLabel () {
			return ccReviewAlertHelper.getAlertCancelLabel();
		}		
	}
	
	//Credit/Debit Card Review Flip Screen1 - TnC
	public static class CreditCardReviewFlipScreen1Labels {
			
		/**
		 * The AutoPay card review source provides the default page title and intro text used as
		 * the terms wording in that flow.
		 */
		AutoPayCreditDebitPaymentReview autoPayCCReviewHelper = CMSClassLoader.getCMSClass(AutoPayCreditDebitPaymentReview.class);
		NewPriorCreditDebitPaymentReviewFlipScreen1 ccReviewFS1Helper = CMSClassLoader.getCMSClass(NewPriorCreditDebitPaymentReviewFlipScreen1.class);
		
		public CreditCardReviewFlipScreen1Labels() {
			currentPaymentFlow = getCurrentPaymentFlow();
		}

		//Get T&C Section Title
		public String getCCReviewFSTCTitleLabel () {
			// Returns early in the AutoPay flow. Any other flow falls through to the one-time
			// terms section title.
			if( currentPaymentFlow == PAYMENT_WIRELESS_AUTOPAY)
			{
				return autoPayCCReviewHelper.getDefaultPageTitle();
			}
			return ccReviewFS1Helper.getTermsAndConditionsSectionTitle ();
		}
	
		//Get T&C Section Intro Text
		public String getCCReviewFSTCIntroTextLabel () {
			// Same early-return pattern as the title: AutoPay reads the default intro text, and
			// other flows read the terms intro.
			if( currentPaymentFlow == PAYMENT_WIRELESS_AUTOPAY)
			{
				return autoPayCCReviewHelper.getDefaultPageIntroText();
			}
			return ccReviewFS1Helper.getTermsAndConditionsSectionIntroText ();
		}
			
		//Get Done Label
		public String getCCReviewFSDoneLabel () {
			// The Done label is taken from the one-time flip-screen source in both flows.
			return ccReviewFS1Helper.getPageDoneLabel();
		}
		
	}
	
	//Credit/Debit Card Review Flip Screen 2
	public static class CreditCardReviewFlipScreen2Labels {
			
		/**
		 * The card information help flip screen has a single source, and none of its getters
		 * checks the flow.
		 */
		NewPriorCreditDebitPaymentReviewFlipScreen2 ccReviewFS2Helper = CMSClassLoader.getCMSClass(NewPriorCreditDebitPaymentReviewFlipScreen2.class);
		
		public CreditCardReviewFlipScreen2Labels() {
			currentPaymentFlow = getCurrentPaymentFlow();
		}

		//Get CC Infromation Section Title
		public String getCCReviewFSSectionTitleLabel () {
			return ccReviewFS2Helper.getCreditDebitCardInformationSectionTitle();
		}
	
		//Get CC Infromation Section Intro Text
		public String getCCReviewFSSectionIntroTextLabel () {
			return ccReviewFS2Helper.getCreditDebitCardInformationSectionIntroText();
		}
			
		//Get Done Label
		public String getCCReviewFSDoneLabel () {
			return ccReviewFS2Helper.getPageDoneLabel();
		}
		
	}
	
	//Credit/Debit Card Review Screen
	public static class CreditCardReviewScreenLabels {
	
		/**
		 * Three card sources back the review screen. The flip-screen source is looked up
		 * separately from CreditCardReviewFlipScreen1Labels and supplies the one-time terms text
		 * shown inline here.
		 */
		NewPriorCreditDebitPaymentReview ccReviewHelper = CMSClassLoader.getCMSClass(NewPriorCreditDebitPaymentReview.class);
		AutoPayNewPriorCardsPaymentReview autoPayCCReviewHelper = CMSClassLoader.getCMSClass(AutoPayNewPriorCardsPaymentReview.class);
		NewPriorCreditDebitPaymentReviewFlipScreen1 ccReviewFS1Helper = CMSClassLoader.getCMSClass(NewPriorCreditDebitPaymentReviewFlipScreen1.class);
		NavigationBarTitles navTitle;
		public CreditCardReviewScreenLabels() {
			currentPaymentFlow = getCurrentPaymentFlow();
			// navTitle is assigned after the flow refresh, as on the checking/savings review
			// screen.
			navTitle  = CMSClassLoader.getCMSClass(NavigationBarTitles.class);
		}

		
		//Get CC Page Title
		public String getCCReviewPageTitle () {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? navTitle.getPageWirelessAutoPayLabel() : navTitle.getPageWirelessPaymentLabel();
		}

		//Get CC Review Section Title
		public String getCCReviewSectionTitle() {
			// The section title, card type and card number labels each choose the AutoPay or
			// one-time review getter by flow.
			return  (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCCReviewHelper.getReviewSectionTitle() : ccReviewHelper.getReviewSectionTitle();
		}
			
		//Get CC Review Payment Amount Label
		public String getCCReviewPaymentAmountLabel() {	
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? ccReviewHelper.getReviewPaymentAmountLabel() :ccReviewHelper.getReviewPaymentAmountLabel();
		}
		
		//Get Payment Date
		public String getCCReviewPaymentDateLabel() {	
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? ccReviewHelper.getReviewPaymentDateLabel():ccReviewHelper.getReviewPaymentDateLabel();
		}
		
		//get Card Type Label
		public String getCCReviewCardTypeLabel() {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )?autoPayCCReviewHelper.getReviewCardTypeLabel() :ccReviewHelper.getReviewCardTypeLabel();
		}

		
		//get Card Number Label
		public String getCCReviewCardNumberLabel() {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCCReviewHelper.getReviewCardNumberLabel(): ccReviewHelper.getReviewCardNumberLabel();
		}

		//get Debit Transaction Label
		public String getCCReviewDebitTransactionLabel() {
			// The one-time source exposes the debit transaction text as a page-level label, while
			// the AutoPay source exposes it as a review label.
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCCReviewHelper.getReviewDebitTransactionLabel(): ccReviewHelper.getPageDebitTransactionLabel();
		}
		

		
		//get T&C Label
		public String getCCReviewTermsAndConditionsLabel() {
			// The one-time flow reuses the flip screen's terms section title here and its intro
			// text in the next method, so the review screen and the flip screen show the same
			// wording.
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCCReviewHelper.getReviewTermsAndConditionsLabel(): ccReviewFS1Helper.getTermsAndConditionsSectionTitle();
		}

		//get T&C Description
		public String getCCReviewTermsAndConditionsDescription() {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCCReviewHelper.getReviewTermsAndConditionsDescription():ccReviewFS1Helper.getTermsAndConditionsSectionIntroText();
		}
		
	
		//Get Cancel Label
		public String getCCReviewCancelLabel() {
			// Cancel and Submit use review-prefixed getters on the AutoPay source and
			// page-prefixed getters on the one-time source.
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCCReviewHelper.getReviewCancelLabel(): ccReviewHelper.getPageCancelLabel();
		}
	
		//Get Submit Label
		public String getCCReviewSubmitLabel() {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )?autoPayCCReviewHelper.getReviewSubmitLabel() :ccReviewHelper.getPageSubmitLabel() ;
		}
	
		
		//Get Name On Card label
		public String getCCReviewNameOnCardLabel() {
			// The name-on-card label comes only from the one-time review source.
			return ccReviewHelper.getReviewNameOnCardLabel();
		}
		//Get Method label
		public String getCCReviewMethodLabel() {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCCReviewHelper.getReviewMethodLabel(): autoPayCCReviewHelper.getReviewMethodLabel();
		}
		//Get CVV/CID label
		public String getCCReviewCVVCIDLabel() {
			// The CVV/CID, expiry and billing ZIP labels come only from the AutoPay card review
			// source, so they read the same in either flow.
			return autoPayCCReviewHelper.getReviewCVVCIDLabel();
		}
		//Get Exp Date label
		public String getCCReviewExpDateLabel() {
			return autoPayCCReviewHelper.getReviewExpDateLabel();
		}
		//Get Billing Zip Code label
		public String getCCReviewBillingZipCodeLabel() {
			return autoPayCCReviewHelper.getReviewBillingZipCodeLabel();
		}
	}
	
	public static class CreditCardConfirmationScreenLabels {
		
		/**
		 * All three sources are field initializers, so they are resolved before the constructor
		 * refreshes the shared flow value.
		 */
		NavigationBarTitles navTitle = CMSClassLoader.getCMSClass(NavigationBarTitles.class);;
		CreditDebitPaymentConfirmation newCCConfirmHelper = CMSClassLoader.getCMSClass(CreditDebitPaymentConfirmation.class);
		AutoPayCreditDebitPaymentConfirmation autoPayCCConfirmHelper = CMSClassLoader.getCMSClass(AutoPayCreditDebitPaymentConfirmation.class);
		
		public CreditCardConfirmationScreenLabels() {
			currentPaymentFlow = getCurrentPaymentFlow();
		}
		
		//Page Title
		public String getCCConfirmPageTitle() {
			// Logs only in the AutoPay flow. The ternary below repeats the check to choose the
			// navigation title.
			if( currentPaymentFlow == PAYMENT_WIRELESS_AUTOPAY)
			{
				Logger.log("getCCConfirmPageTitle", "from autopay" );
			}
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? navTitle.getPageWirelessAutoPayLabel() :navTitle.getPageWirelessPaymentLabel();
		}
		
		//Section Title
		public String getCCConfirmSectionTitle() {
			// Example: with flow 2 this logs and returns the AutoPay confirmation section title.
			// Otherwise it returns the one-time payment confirmation title without logging.
			if( currentPaymentFlow == PAYMENT_WIRELESS_AUTOPAY)
			{
				Logger.log("getCCConfirmSectionTitle", "from autopay" );
			}
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCCConfirmHelper.getAutoPayConfirmationSectionTitle() :newCCConfirmHelper.getPaymentConfirmationSectionTitle();
		}
		
		//Confirmation Number
		public String getCCConfirmConfirmationNumberLabel() {
			// The confirmation number label comes from the one-time source in both flows.
			return newCCConfirmHelper.getPaymentConfirmationConfirmationNumberLabel();
		}
		
		//Payment Amount
		public String getCCConfirmPaymentAmountLabel() {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )?newCCConfirmHelper.getPaymentConfirmationPaymentAmountLabel() : newCCConfirmHelper.getPaymentConfirmationPaymentAmountLabel();
		}
		
		//Payment Date
		public String getCCConfirmPaymentDateLabel() {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )?newCCConfirmHelper.getPaymentConfirmationPaymentDateLabel() : newCCConfirmHelper.getPaymentConfirmationPaymentDateLabel();
		}
		
		//Method
		public String getCCConfirmMethodLabel() {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCCConfirmHelper.getAutoPayConfirmationMethodLabel() : autoPayCCConfirmHelper.getAutoPayConfirmationMethodLabel();
		}
		
		//Card Type
		public String getCCConfirmCardTypeLabel() {
			// The card type and card number labels switch between the AutoPay and one-time
			// confirmation sources by flow.
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCCConfirmHelper.getAutoPayConfirmationCardTypeLabel() : newCCConfirmHelper.getPaymentConfirmationCardTypeLabel();
		}
		
		//Card Number
		public String getCCConfirmCardNumberLabel() {
			return (currentPaymentFlow  == PAYMENT_WIRELESS_AUTOPAY )? autoPayCCConfirmHelper.getAutoPayConfirmationCardNumberLabel() : newCCConfirmHelper.getPaymentConfirmationCardNumberLabel();
		}
		
		//Bill Summary
		public String getCCConfirmBillSummaryLabel() {
			// The bill summary, name-on-card and delayed-posting labels are read only from the
			// one-time confirmation source.
			return newCCConfirmHelper.getBBPageBillSummaryLabel();
		}
		
		//Name On Card
		public String getCCConfirmNameOnCardLabel() {
			return newCCConfirmHelper.getPaymentConfirmationNameOnCardLabel();
		}
		
		//Delayed Payment Posting
		public String getCCConfirmDelayedPaymentPostingLabel() {
			return newCCConfirmHelper.getPageDelayedPaymentPostingLabel();
		}
		
	}
	
	////////////////Confirmation Labels - END/////////////

}
