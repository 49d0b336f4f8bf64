/*
 * Shows a review screen for a card payment, built from the PaymentInfo the billing manager holds,
 * and submits it through one of three long-running operations picked by the current payment flow.
 * onCreate fills the labels, then the values, then wires the click and checkbox listeners. That
 * order matters because setupLabels stores billingData and currentPaymentFlow, which
 * setSavedDetails and onClick read. Results come back through updateResultsInUi, which opens the
 * confirmation screen or shows a status alert. Dialog answers arrive in onActivityResult under
 * request code 51, and the debit checkbox writes debit or credit into PaymentInfo as well as onto
 * the screen.
 */
package com.att.myWireless.activity.billing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;

import com.att.myWireless.R;
import com.att.myWireless.activity.billing.utils.SubmitBillDataOperation;
import com.att.myWireless.activity.billing.utils.UpdateAutoPayOperation;
import com.att.myWireless.activity.billing.utils.UpdateSchedulePaymentOperation;
import com.att.myWireless.activity.home.HomeMenuActivity;
import com.att.myWireless.cms.billing.PaymentAmountAndMethod;
import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.data.PaymentInfo;
import com.att.myWireless.data.billing.BillingData;
import com.att.myWireless.data.billing.LabelHelper;
import com.att.myWireless.data.billing.PaymentConfirmationInfo;
import com.att.myWireless.data.billing.ValueHelper;
import com.att.myWireless.data.login.AccountType;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.model.MessageStatus;
import com.att.myWireless.model.MessageStatusException;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;

public class NewCDCardPymtReviewActivity extends HomeMenuActivity 
		implements View.OnClickListener, BillingMenu, CompoundButton.OnCheckedChangeListener {
	/**
	 * Set in setupLabels; checkIsAutoPayEnrolled reads it when choosing between adding and editing
	 * AutoPay.
	 */
	private BillingData billingData;
	private LabelHelper.CreditCardReviewScreenLabels ccReviewHelper;
	/**
	 * Stays null until the terms help button is tapped, where it is created just before its Done
	 * label is read.
	 */
	private LabelHelper.CreditCardReviewFlipScreen1Labels ccReviewFS1Helper;
	private LabelHelper.CreditCardReviewFlipScreen2Labels ccReviewFS2Helper;
	private LabelHelper.CreditCardReviewAlertLabels ccReviewAlertHelper;
	/**
	 * Read from the billing manager's payment flow in setupLabels. 2 selects the AutoPay layout
	 * and operation, 1 the scheduled-payment edit, and any other value the one-time card
	 * submission.
	 */
	private int currentPaymentFlow;
	/**
	 * Every id here is given this activity as click listener, and onClick switches on the same
	 * ids.
	 */
	final int[] clickableButtons = {R.id.cancelBtn, R.id.submitBtn, R.id.tchelp, R.id.dcques};
	final int[] checkboxs = {R.id.debitTransCheckBox};
	private static final String REQUEST_TYPE_EDIT = "Edit";
	private static final String REQUEST_TYPE_ADD = "Add";
	private static final String REQUEST_TYPE_CANCEL = "Cancel";
	/**
	 * Holds Cancel while the cancel confirmation is open, so onActivityResult can tell that
	 * dialog's answer from other request-code-51 results; it is reset to null after leaving.
	 */
	private String requestType = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// Any exception during setup is logged and printed, and the activity stays open with
		// whatever views were already filled.
		try {
			
			setContentView(R.layout.prevccpymt);
			
			ccReviewHelper = new LabelHelper.CreditCardReviewScreenLabels();
			ccReviewFS2Helper = new LabelHelper.CreditCardReviewFlipScreen2Labels();
			ccReviewAlertHelper = new LabelHelper.CreditCardReviewAlertLabels();
			
			// setupLabels must run first because it sets billingData and currentPaymentFlow, which
			// setSavedDetails branches on.
			setupLabels();
			setSavedDetails();
			setupOnClick(clickableButtons);
			setupOnCheckedChange(checkboxs);
		} catch (Exception e) {
			Logger.log("exception/onCreate/NewCDCardPymtReviewActivity.java", e.toString());
			e.printStackTrace();
		}	
	}
	
	/**
	 * Registers this activity as change listener for the ids in checkboxs, so toggling the debit
	 * box reaches onCheckedChanged.
	 */
	private void setupOnCheckedChange(final int[] checkboxs2) {
		setOnCheckedChangeListener(checkboxs, this);
	}

	/**************************************************************************
	 *Method Name: setupLabels() 
	 *Description: Setup labels of various elements on screen
	 **************************************************************************/
	private void setupLabels() {
		PaymentInfo pm = WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo();
		WirelessModel.getWirelessModel().getLoginManager().getLoginData();
		boolean isWireless = isWirelessAccount();		
		billingData = WirelessModel.getWirelessModel().getBillingManager().getBillingData();		
		PaymentAmountAndMethod helper = CMSClassLoader.getCMSClass(PaymentAmountAndMethod.class);
		
		// Wireline accounts take the page title from the CMS payment helper; every other account
		// type uses the card review title.
		if (getCurrentAccountInfo().getAccountType().equals(AccountType.Wireline.toString()))			
			findTextViewById(R.id.pageTitle).setText(helper.getDefaultPageTitle());
		else	
			findTextViewById(R.id.pageTitle).setText(ccReviewHelper.getCCReviewPageTitle());		
		findTextViewById(R.id.creditcardtitle).setText(ccReviewHelper.getCCReviewSectionTitle());		
		findTextViewById(R.id.pmtamtlabel).setText(ccReviewHelper.getCCReviewPaymentAmountLabel());	
		findTextViewById(R.id.pmtdatelabel).setText(ccReviewHelper.getCCReviewPaymentDateLabel());		

		findTextViewById(R.id.cardnumlabel).setText(ccReviewHelper.getCCReviewCardNumberLabel());	
		findCheckBoxById(R.id.debitTransCheckBox).setText(ccReviewHelper.getCCReviewDebitTransactionLabel());
		findTextViewById(R.id.tclabel).setText(ccReviewHelper.getCCReviewTermsAndConditionsLabel());
		
		findButtonById(R.id.cancelBtn).setText(ccReviewHelper.getCCReviewCancelLabel());
		findButtonById(R.id.submitBtn).setText(ccReviewHelper.getCCReviewSubmitLabel());						
	    
		currentPaymentFlow = WirelessModel.getWirelessModel().getBillingManager().getPaymentFlow().getCurrentPaymentFlow();			
		// In flow 2 the amount and date rows are hidden and the method, expiry and billing ZIP
		// rows shown. A previous-card payment then adds the card type row, and any other method
		// adds the CVV row.
		if (currentPaymentFlow == 2) {
			findViewById(R.id.methodlayout).setVisibility(View.VISIBLE);
			findViewById(R.id.methoddivider).setVisibility(View.VISIBLE);
			findTextViewById(R.id.methodlabel).setText(ccReviewHelper.getCCReviewMethodLabel());
			findViewById(R.id.paymentAmountLayout).setVisibility(View.GONE);
			findViewById(R.id.paymentAmountDivider).setVisibility(View.GONE);
			findViewById(R.id.paymentDateLayout).setVisibility(View.GONE);
			findViewById(R.id.paymentDateDivider).setVisibility(View.GONE);
			findViewById(R.id.expdatelayout).setVisibility(View.VISIBLE);
			findViewById(R.id.expdatedivider).setVisibility(View.VISIBLE);	
			findTextViewById(R.id.expdatelabel).setText(ccReviewHelper.getCCReviewExpDateLabel());
			findViewById(R.id.ziplayout).setVisibility(View.VISIBLE);
			findViewById(R.id.zipdivider).setVisibility(View.VISIBLE);
			findTextViewById(R.id.ziplabel).setText(ccReviewHelper.getCCReviewBillingZipCodeLabel());
			if (pm.isPrevCardPaymentMethod()) {
				findViewById(R.id.cardTypelayout).setVisibility(View.VISIBLE);
				findViewById(R.id.cardTypedivider).setVisibility(View.VISIBLE);
				findTextViewById(R.id.cardTypelabel).setText(ccReviewHelper.getCCReviewCardTypeLabel());
			} else {				
				findViewById(R.id.cvvlayout).setVisibility(View.VISIBLE);
				findViewById(R.id.cvvdivider).setVisibility(View.VISIBLE);
				findTextViewById(R.id.cvvlabel).setText(ccReviewHelper.getCCReviewCVVCIDLabel());
			} 
		} else {	
			// Outside flow 2, only non-wireless accounts show the name-on-card row.
			if (!isWireless) {
				findViewById(R.id.nameoncardlayout).setVisibility(View.VISIBLE);
				findViewById(R.id.nameoncardDivider).setVisibility(View.VISIBLE);				
				findTextViewById(R.id.nameoncardlabel).setText(ccReviewHelper.getCCReviewNameOnCardLabel());					
			}
		}	
		
		// For a stored card or payment profile the card type row shows in every flow, the method
		// row is added for wireless accounts, and the dcll row is hidden; setSavedDetails then
		// takes debit or credit from the stored value.
		if (pm.isPrevCardPaymentMethod() || pm.isPaymentProfileMethod()) {
			findViewById(R.id.cardTypelayout).setVisibility(View.VISIBLE);
			findViewById(R.id.cardTypedivider).setVisibility(View.VISIBLE);
			findTextViewById(R.id.cardTypelabel).setText(ccReviewHelper.getCCReviewCardTypeLabel());
			
			if (isWireless) {
				findViewById(R.id.methodlayout).setVisibility(View.VISIBLE);
				findViewById(R.id.methoddivider).setVisibility(View.VISIBLE);					
				findTextViewById(R.id.methodlabel).setText(ccReviewHelper.getCCReviewMethodLabel());			
			}
			findViewById(R.id.dcll).setVisibility(View.GONE);
			findViewById(R.id.dclldivider).setVisibility(View.GONE);
		} 
	}
	
	/**************************************************************************
	 *Method Name: setSavedDetails() 
	 *Description: Setup field data on screen if saved from previous flow
	 **************************************************************************/		
	private void setSavedDetails() {			
		PaymentInfo pm = WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo();
		ValueHelper value = WirelessModel.getWirelessModel().getBillingManager().getValueHelper();
		boolean isWireless = isWirelessAccount();

		// For a stored card or profile, the stored card fields are copied from ValueHelper into
		// the shared PaymentInfo so submitCardData sends them. The CVV is set to an empty string
		// because none is entered on this path.
		if (pm.isPrevCardPaymentMethod() || pm.isPaymentProfileMethod()) {
			pm.setCcNum(value.getCardNumber());
			pm.setCreditCardExpDate(value.getCardExpDate());
			pm.setCreditCardCV2("");
			pm.setCreditCardZip(value.getCardZipCode());
			pm.setIsDebitTransaction(value.isDebitTransaction());
			pm.setCcType(value.getCardType());
			// parseBoolean returns true only for "true" in any letter case, so a null or other
			// value gives Credit Card.
			if (Boolean.parseBoolean(value.isDebitTransaction())) 
				pm.setPmtMethod("Debit Card");
			else 
				pm.setPmtMethod("Credit Card");
			
			pm.setName(value.getCardCustomerName());
			pm.setProfileName(value.getPaymentProfileName());
			// The profile name row appears only for the payment-profile method on a non-wireless
			// account whose profile name is not null.
			if (pm.getProfileName() != null) {			
				if (pm.isPaymentProfileMethod()) {
					if (!isWireless) {
						findViewById(R.id.profileNameLayout).setVisibility(View.VISIBLE);
						findViewById(R.id.profileNameDivider).setVisibility(View.VISIBLE);
						findTextViewById(R.id.profileNameValue).setText(pm.getProfileName());
					}
				}
			}
			// Only the last four digits of the card number are put on screen.
			findTextViewById(R.id.cardnumvalue).setText(NumberFormatUtils.getLastFourDigits(pm.getCcNum()));
			findTextViewById(R.id.methodvalue).setText(pm.getPmtMethod());	
			findTextViewById(R.id.cardTypevalue).setText(pm.getCcType());
		} else {			
			findTextViewById(R.id.cardnumvalue).setText(NumberFormatUtils.getLastFourDigits(pm.getCcNum()));	
			// For a newly entered card the checkbox's current state is written into PaymentInfo
			// here, so a debit flag and method exist even if the user never toggles it.
			setDebitOrCredit(findCheckBoxById(R.id.debitTransCheckBox).isChecked());
			if (pm.getProfileName() != null) {
				if (!isWireless) {
					findViewById(R.id.profileNameLayout).setVisibility(View.VISIBLE);
					findViewById(R.id.profileNameDivider).setVisibility(View.VISIBLE);
					findTextViewById(R.id.profileNameValue).setText(pm.getProfileName());
				}
			}
		}  
		
		// Flow 2 shows expiry and ZIP, and the CVV is always shown masked as "xxx"; other flows
		// show amount, date and name.
		if (currentPaymentFlow == 2) {			
			findTextViewById(R.id.expdatevalue).setText(pm.getCreditCardExpDate());		
			findTextViewById(R.id.zipvalue).setText(pm.getCreditCardZip());
			if (pm.isPrevCardPaymentMethod())
				findTextViewById(R.id.cardTypevalue).setText(pm.getCcType());
			else
				findTextViewById(R.id.cvvvalue).setText("xxx");
		} else {
			findTextViewById(R.id.pmtamtvalue).setText(pm.getPaymentAmount());
			findTextViewById(R.id.pmtdatevalue).setText(pm.getPaymentDate());
			findTextViewById(R.id.nameoncardvalue).setText(pm.getName());
		}
		
		// The ZIP is stripped of dashes only after it has been displayed, so the screen keeps the
		// entered form while submission gets "12345-6789" as "123456789".
		if (pm.getCreditCardZip() != null) 
			pm.setCreditCardZip(pm.getCreditCardZip().replaceAll("-", ""));
		
	}
	
	private void setupOnClick(int[] clickableButtons2) {
		setOnClickListener(clickableButtons, this);	
	}
	
	/**
	 * True only when the flag text equals "true" ignoring case.
	 */
	private boolean checkIsUverse() {
		return billingData.isUverseCombined().equalsIgnoreCase(
				"true") ? true : false;
	}
	
	/**************************************************************************
	 *Method Name: onClick(View v) 
	 *Description: Run action based on Button pressed
	 **************************************************************************/
	public void onClick(View v) {
		
		Logger.log("onClick/NewCDCardPymtReviewActivity.java", "ViewId is - " + v.getId());
		switch (v.getId()) {
		case R.id.cancelBtn:				
			Logger.log("onClick()/NewCDCardPymtReviewActivity.java", "cancelBtn clicked");
			// Marks the pending dialog so that pressing its first button in onActivityResult
			// leaves to the billing menu.
			requestType = REQUEST_TYPE_CANCEL;
			// Opens a two-button confirmation under request code 51; the choice comes back through
			// onActivityResult.
			DialogUtils.showTwoButtonAlert(this, ccReviewAlertHelper
					.getCCReviewAlertSectionTitleLabel(), new DialogUtils.Text(
					ccReviewAlertHelper.getCCReviewAlertSectionIntroTextLabel(),
					"html"),
					ccReviewAlertHelper.getCCReviewAlertOKLabel(), ccReviewAlertHelper
							.getCCReviewAlertCancelLabel(), 51);			
			break;	
		case R.id.submitBtn:	
			PaymentInfo paymentInfo = WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo();
			Logger.log("onClick()/NewCDCardPymtReviewActivity.java", "submitBtn clicked");
			// Flow 2 updates AutoPay with Edit when the account is already enrolled and Add
			// otherwise.
			if (currentPaymentFlow == 2) { 
				// This local shadows the requestType field, so the cancel marker is not touched
				// here.
				String requestType = getAutoPayRequestType();
				super.runLongRunningOperation(new UpdateAutoPayOperation(currentAccountId, null, requestType, "Card"), 
						getResources().getString(R.string.progress_updating));					
			} else if (currentPaymentFlow == 1) {					
				// The payment date is converted from its MM/dd/yyyy form to yyyymmdd before the
				// operation reads PaymentInfo.
				paymentInfo.setPaymentDate_yyyymmdd(NumberFormatUtils.getFormattedDate_yyyymmdd(paymentInfo.getPaymentDate(), "MM/dd/yyyy"));
				super.runLongRunningOperation(new UpdateSchedulePaymentOperation("Edit", "Card"), 
						getResources().getString(R.string.progress_updating));
			} else {
				paymentInfo.setPaymentDate_yyyymmdd(NumberFormatUtils.getFormattedDate_yyyymmdd(paymentInfo.getPaymentDate(), "MM/dd/yyyy"));
				// The operation is handed this activity and the "Card" type, and submitCardData is
				// public on it.
				super.runLongRunningOperation(new SubmitBillDataOperation(this, "Card"), 
						getResources().getString(R.string.progress_processing));
			}
			break;	
		case R.id.tchelp:
			Logger.log("onClick()/NewChkSavPymtReviewActivity.java", "tchelp clicked");	
			ccReviewFS1Helper = new LabelHelper.CreditCardReviewFlipScreen1Labels();			
			// The description is passed through Html.fromHtml twice, each time converted to plain
			// text, so entity-escaped markup is first unescaped and then stripped of tags.
			DialogUtils.showDialogNR(this, ccReviewHelper.getCCReviewTermsAndConditionsLabel(), 
					new DialogUtils.Text(Html.fromHtml(Html.fromHtml(ccReviewHelper.getCCReviewTermsAndConditionsDescription()).toString()).toString())
					, "html", ccReviewFS1Helper
					.getCCReviewFSDoneLabel());		
			break;			
		case R.id.dcques:
			Logger.log("onClick/NewCDCardPymtReviewActivity.java", "click on termsandcond");								
			// The debit-card question opens the second flip screen's title and intro as an
			// informational dialog with its Done label.
			DialogUtils.showDialogNR(this,
					ccReviewFS2Helper.getCCReviewFSSectionTitleLabel(),
					new DialogUtils.Text(ccReviewFS2Helper
							.getCCReviewFSSectionIntroTextLabel(),
							"html"), ccReviewFS2Helper
							.getCCReviewFSDoneLabel());					
		}	
	}
	
	/**
	 * Returns "Edit" when AutoPay is enrolled and "Add" otherwise, as the request type for
	 * UpdateAutoPayOperation.
	 */
	private String getAutoPayRequestType() {
		boolean isAutoPayEnrolled = checkIsAutoPayEnrolled();		
		return isAutoPayEnrolled? REQUEST_TYPE_EDIT: REQUEST_TYPE_ADD;
	}
	
	/**
	 * Without AutoPay info the answer is false; otherwise the enrolled text is parsed, so only
	 * "true" in any case counts.
	 */
	private boolean checkIsAutoPayEnrolled() {
		return billingData.hasAutoPayInfo() ? Boolean.parseBoolean(billingData
				.getAutoPayInfo().isAutoPayEnrolled()) : false;
	}
	
	/**
	 * Sends the card payment from the shared PaymentInfo through the billing manager, then stores
	 * the confirmation number and the profile-stored flag back into PaymentInfo. Any exception
	 * from the service call propagates to the caller.
	 */
	public void submitCardData() throws Exception {
		PaymentInfo paymentInfo = WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo();
		final String name = paymentInfo.getName();
		// The saved flag is sent as "true" only for a previous-card payment.
		boolean isSaved = false;
		if (paymentInfo.isPrevCardPaymentMethod())
			isSaved = true;
		String creditCardZip = paymentInfo.getCreditCardZip();
		// The ZIP goes through unformatPhoneNumber before sending, and a null ZIP is passed on as
		// null.
		if (creditCardZip != null)
			creditCardZip = NumberFormatUtils.unformatPhoneNumber(creditCardZip);
		
		// A null debit flag is sent as "false" and a null name as an empty string. The amount is
		// sent through unformatDecimalAmount and the date in the yyyymmdd form set in onClick.
		PaymentConfirmationInfo paymentConfirmInfo  = WirelessModel.getWirelessModel().getBillingManager()
				.sumbitPaymentCard(currentAccountId, null, paymentInfo.getCcNum(),
				paymentInfo.getCreditCardCV2(), 
				paymentInfo.getCreditCardExpDate(), creditCardZip, Boolean.toString(isSaved), 
				paymentInfo.getIsDebitTransaction() == null ? "false" : paymentInfo.getIsDebitTransaction(), 
				NumberFormatUtils.unformatDecimalAmount(paymentInfo.getPaymentAmount()),
				paymentInfo.getPaymentDate_yyyymmdd(), name == null ? "" : name,
				paymentInfo.getProfileName());
		String confirmationNum = paymentConfirmInfo.getPaymentConfirmationNumber();
		boolean isPmtProfileStored = paymentConfirmInfo.isPaymentProfileStored();
		Logger.log("submitCardData()/NewCDCardPymtReviewActivity.java" , "confirmation number-->" + confirmationNum);
		paymentInfo.setConfirmNum(paymentConfirmInfo.getPaymentConfirmationNumber());
		paymentInfo.setIsPmtProfileStored(isPmtProfileStored);
	}
	
	/**************************************************************************
	 *Method Name: updateResultsInUi(Object operationResults) 
	 *Description: Update Ui after calling a data service
	 **************************************************************************/
	public void updateResultsInUi(Object operationResults) {
		// The superclass handles the result first, then this method chooses the next screen.
		super.updateResultsInUi(operationResults);
		// A status of Failure or SuccessAlert shows an alert and keeps this screen open; any other
		// status still opens the confirmation screen.
		if (operationResults instanceof MessageStatusException) {
			MessageStatusException messageStatusException = (MessageStatusException) operationResults;
			MessageStatus messageStatus = messageStatusException.getMessageStatus();

			String status = messageStatus.getStatus();
			if (status.equals("Failure")) {
				showMessageStatusAlert(messageStatus);
			} else if (status.equals("SuccessAlert")) {
				showMessageStatusAlert(messageStatus);
			} else {
				DialogUtils.gotoMenuActivity(this, CardPmtConfirmActivity.class);
			}
		} else if (operationResults instanceof NewCDCardPymtReviewActivity){			 
			DialogUtils.gotoMenuActivity(this, CardPmtConfirmActivity.class);
		} else if (operationResults instanceof String) {
			String resultFrom = (String)operationResults;
			if (resultFrom.equalsIgnoreCase("AutoPay")) {
				DialogUtils.gotoMenuActivity(this, CardPmtConfirmActivity.class);	
			} else if (resultFrom.equalsIgnoreCase("ScheduledPayment")) {
				DialogUtils.gotoMenuActivity(this, CardPmtConfirmActivity.class);	
			}
		}			
	}	
	
	private void showMessageStatusAlert(MessageStatus messageStatus) {
		// Without a button URL a one-button dialog shows the code and description; with one,
		// MessageStatusAlert offers a second button that opens the URL.
		if (messageStatus.getButtonUrl() == null)
			DialogUtils.showDialog(this, messageStatus.getTitle(),
					new DialogUtils.Text(messageStatus.getCode() + " " + messageStatus.getDescription()),
					ccReviewFS2Helper.getCCReviewFSDoneLabel());
		else
			super.showAlert(new MessageStatusAlert(messageStatus));
	}
	
	/**************************************************************************
	 *Method Name: onActivityResult(int requestCode, int resultCode, Intent data) 
	 *Description: return control back to calling activity
	 **************************************************************************/		
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {	
		Logger.log("onActivityResult()/NewCDCardPymtReviewActivity.java", "entered");	
		// Only request code 51 is handled here, and both the cancel confirmation and
		// MessageStatusAlert use that code.
		switch (requestCode) {			
			case 51:
				if (data != null) {				
					int button = data.getIntExtra("button", -1);
					// The first button leaves to BillingActivity only when the cancel dialog was
					// the one open; a status alert's first button falls through with no action.
					if (button == R.id.dlgButton1) {	
						Logger.log("onActivityResult()/NewCDCardPymtReviewActivity.java", "if (button == R.id.dlgButton1)");
						if (requestType == REQUEST_TYPE_CANCEL) {
							returnToMenu(BillingActivity.class);
							requestType = null;
						}
						
					} else {
						Logger.log("onActivityResult()/NewCDCardPymtReviewActivity.java", "if (button != R.id.dlgButton1)");
					}
				} 
				break;				
		}
		// The superclass receives every result after the local handling, including code 51.
		super.onActivityResult(requestCode, resultCode, data);
		Logger.log("onActivityResult()/NewCDCardPymtReviewActivity.java", "done");
	}

	/**************************************************************************
	 *Class Name: MessageStatusAlert
	 *Description: Display a two button alert
	 **************************************************************************/	
	private class MessageStatusAlert implements DialogUtils.Alert {
		/**
		 * The status whose title, code, description, button title and URL fill the dialog and
		 * drive handle.
		 */
		private MessageStatus messageStatus = null;

		private MessageStatusAlert(MessageStatus messageStatus) {
			this.messageStatus = messageStatus;
		}

		/**************************************************************************
		 *Method Name: show()
		 *Description: display the messagestatus alert screen
		 **************************************************************************/			
		public void show() {
			// Button one carries the Done label and button two the status's own button title,
			// under request code 51.
			DialogUtils.showTwoButtonAlert(NewCDCardPymtReviewActivity.this, messageStatus.getTitle(),
					new DialogUtils.Text(messageStatus.getCode() + " " + messageStatus.getDescription()),
					ccReviewFS2Helper.getCCReviewFSDoneLabel(), messageStatus.getButtonTitle(), 51);
		}
	
		/**************************************************************************
		 *Method Name: handle(int resultCode, Intent data)
		 *Description: Handle the button pressed (open browser if user chose 2nd button)
		 **************************************************************************/			
		public void handle(int resultCode, Intent data) {
			// Only the second button acts, opening the status's button URL with ACTION_VIEW so the
			// system picks a viewer.
			int button = DialogUtils.getAlertButtonPressed(data);
			if (button == R.id.dlgButton2) {
				final Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(messageStatus.getButtonUrl()));
				startActivity(intent);
			}
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Each toggle rewrites the method shown on screen and the debit flag in PaymentInfo.
		setDebitOrCredit(isChecked);
	}
	
	/**
	 * Keeps the method text on screen and PaymentInfo in step: checked stores "true" and Debit
	 * Card, unchecked stores "false" and Credit Card.
	 */
	private void setDebitOrCredit(boolean checked) {
		PaymentInfo paymentInfo = WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo();
		if (checked) {
			findTextViewById(R.id.methodvalue).setText("Debit Card");
			paymentInfo.setIsDebitTransaction("true");
			paymentInfo.setPmtMethod("Debit Card");			
		} else {
			findTextViewById(R.id.methodvalue).setText("Credit Card");
			paymentInfo.setIsDebitTransaction("false");
			paymentInfo.setPmtMethod("Credit Card");
		}
	}	
	
}
