/*
 * Shows a review screen for a checking or savings payment and submits it. onCreate runs
 * setupLabels, setSavedDetails and setupOnClick in that order: setupLabels caches billingData and
 * currentPaymentFlow, and the next two steps read them. Values shown come from the shared
 * PaymentInfo held by the billing manager, and submitting starts one of three long-running
 * operations chosen by currentPaymentFlow. Results come back through updateResultsInUi, which
 * opens the confirmation screen or shows a message status alert. The cancel confirmation and the
 * message alerts share request code 51, and onActivityResult uses requestType to tell the cancel
 * confirmation apart.
 */
package com.att.myWireless.activity.billing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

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

public class NewPriorChkSavPymtReviewActivity extends HomeMenuActivity implements View.OnClickListener, BillingMenu {

	/**
	 * Marker stored in requestType when cancel is pressed; onActivityResult compares with ==, so
	 * requestType must hold this exact constant, not an equal string built elsewhere.
	 */
	private static final String REQUEST_TYPE_CANCEL = "Cancel";

	private LabelHelper.CheckingSavingsReviewScreenLabels csReviewHelper;
	private LabelHelper.CheckingSavingsReviewFlipScreen1Labels csReviewFS1Helper;
	private LabelHelper.CheckingSavingsReviewAlertLabels csReviewAlertHelper;

	private BillingData billingData;
	/**
	 * Flow code read from the billing manager: 2 is autopay, 1 is scheduled payment, and any other
	 * value is a one-time payment; it stays 0 until setupLabels runs.
	 */
	private int currentPaymentFlow;

	/**
	 * Button ids that setupOnClick registers with this activity as listener; onClick switches on
	 * the same ids.
	 */
	final int[] clickableButtons = {R.id.tchelp, R.id.cancelBtn, R.id.submitBtn};

	/**
	 * Holds REQUEST_TYPE_CANCEL while the cancel confirmation is pending and is reset to null once
	 * the user confirms and leaves.
	 */
	private String requestType = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.newchksavpymtreview);

		// All controls on this activity can be initialized even before the
		// accountInfo data is available
		setupLabels();
		// Must follow setupLabels, which sets currentPaymentFlow; called earlier, the flow would
		// still be 0 and the one-time payment rows would be filled.
		setSavedDetails();
		setupOnClick();

	}

	private void setupLabels() {

		// Cached for checkIsUverse and checkIsAutoPayEnrolled, which read it later without
		// fetching again.
		billingData = WirelessModel.getWirelessModel().getBillingManager().getBillingData();

		csReviewHelper = new LabelHelper.CheckingSavingsReviewScreenLabels();
		csReviewFS1Helper = new LabelHelper.CheckingSavingsReviewFlipScreen1Labels();
		csReviewAlertHelper = new LabelHelper.CheckingSavingsReviewAlertLabels();

		PaymentAmountAndMethod helper = CMSClassLoader.getCMSClass(PaymentAmountAndMethod.class);

		// Wireline accounts take the page title from the CMS PaymentAmountAndMethod class; all
		// other account types use the review label.
		if (getCurrentAccountInfo().getAccountType().equals(AccountType.Wireline.toString())) {
			findTextViewById(R.id.pageTitle).setText(helper.getDefaultPageTitle());
		} else {
			findTextViewById(R.id.pageTitle).setText(csReviewHelper.getCSReviewPageTitle());
		}
		findTextViewById(R.id.paymentreviewtitle).setText(csReviewHelper.getCSReviewSectionTitle());
		findTextViewById(R.id.methodlabel).setText(csReviewHelper.getCSReviewMethodLabel());
		findTextViewById(R.id.bankingacctlabel).setText(csReviewHelper.getCSReviewBankAccountNumLabel());
		findTextViewById(R.id.tclabel).setText(csReviewHelper.getCSReviewTnCLabel());
		findTextViewById(R.id.cancelBtn).setText(csReviewHelper.getCSReviewCancelLabel());
		findTextViewById(R.id.submitBtn).setText(csReviewHelper.getCSReviewSubmitLabel());

		currentPaymentFlow = WirelessModel.getWirelessModel().getBillingManager().getPaymentFlow().getCurrentPaymentFlow();
		// The autopay layout drops the amount and date rows and shows the routing number row
		// instead; setSavedDetails fills routingnovalue under the same condition.
		if (currentPaymentFlow == 2) { // autopay changes

			findViewById(R.id.paymentAmountLayout).setVisibility(View.GONE);
			findViewById(R.id.paymentAmountDivider).setVisibility(View.GONE);

			findViewById(R.id.paymentDateLayout).setVisibility(View.GONE);
			findViewById(R.id.paymentDateDivider).setVisibility(View.GONE);

			findViewById(R.id.routingnoLayout).setVisibility(View.VISIBLE);
			findViewById(R.id.routingnoDivider).setVisibility(View.VISIBLE);
			findTextViewById(R.id.routingnolabel).setText(csReviewHelper.getCSReviewRoutingNumberLabel());
		} else {
			findTextViewById(R.id.paymentamtlabel).setText(csReviewHelper.getCSReviewPaymentAmountLabel());
			findTextViewById(R.id.paymentdatelabel).setText(csReviewHelper.getCSReviewPaymentDateLabel());
			// Only non-wireless accounts get the account name row; for wireless accounts it is
			// hidden.
			if (!isWirelessAccount()) {

				findViewById(R.id.acctNameLayout).setVisibility(View.VISIBLE);
				findViewById(R.id.acctNameDivider).setVisibility(View.VISIBLE);

				findTextViewById(R.id.acctNameLabel).setText(csReviewHelper.getCSReviewAccountNameLabel());
			} else {
				findViewById(R.id.acctNameLayout).setVisibility(View.GONE);
				findViewById(R.id.acctNameDivider).setVisibility(View.GONE);
			}

			PaymentInfo paymentInfo = WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo();
			paymentInfo.isPrevCardPaymentMethod();

		}

	}

	/*
	 * When a previous bank method or a payment profile is used, copy the stored
	 * bank values into paymentInfo before showing them
	 */
	private void setSavedDetails() {
		PaymentInfo paymentInfo = WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo();
		ValueHelper value = WirelessModel.getWirelessModel().getBillingManager().getValueHelper();
		// For a previous bank method or a payment profile, the stored routing number, account
		// number, type, name and profile name overwrite the shared PaymentInfo, so both this
		// screen and the later submission use the stored details. In either branch only the last
		// four digits of the account number are shown.
		if (paymentInfo.isPrevBankPaymentMethod() || paymentInfo.isPaymentProfileMethod()) {
			paymentInfo.setRoutingNum(value.getBankRoutingNumber());
			paymentInfo.setBankAccNum(value.getBankAccountNumber());
			paymentInfo.setCheckingOrSavings(value.getBankAccountType());
			paymentInfo.setName(value.getBankCustomerName());
			paymentInfo.setProfileName(value.getPaymentProfileName());
			findTextViewById(R.id.bankingacctvalue).setText(
							(NumberFormatUtils.getLastFourDigits(paymentInfo.getBankAccNum())));
		} else {
			findTextViewById(R.id.bankingacctvalue).setText(
							(NumberFormatUtils.getLastFourDigits(paymentInfo.getBankAccNum())));
		}

		// Autopay shows the routing number, also cut to its last four digits; other flows show
		// amount and date as stored in PaymentInfo.
		if (currentPaymentFlow == 2) { // autopay changes
			findTextViewById(R.id.routingnovalue).setText((NumberFormatUtils.getLastFourDigits(paymentInfo.getRoutingNum())));
		} else {
			findTextViewById(R.id.paymentamtvalue).setText(paymentInfo.getPaymentAmount());
			findTextViewById(R.id.paymentdatevalue).setText(paymentInfo.getPaymentDate());
			if (!isWirelessAccount()) {
				findTextViewById(R.id.acctNameValue).setText(paymentInfo.getName());
			}
		}
		findTextViewById(R.id.methodvalue).setText(paymentInfo.getCheckingOrSavings());
		// Set for every account type; for wireless accounts the value lands in a row setupLabels
		// already hid.
		findTextViewById(R.id.acctNameValue).setText(paymentInfo.getName());
		// The profile row shows only when a profile name exists and the account is not wireless.
		if (paymentInfo.getProfileName() == null || isWirelessAccount()) {
			findViewById(R.id.profileNameLayout).setVisibility(View.GONE);
			findViewById(R.id.profileNameDivider).setVisibility(View.GONE);
		} else {
			findViewById(R.id.profileNameLayout).setVisibility(View.VISIBLE);
			findViewById(R.id.profileNameDivider).setVisibility(View.VISIBLE);
			findTextViewById(R.id.profileNameValue).setText(paymentInfo.getProfileName());
		}
	}

	private void setupOnClick() {
		setOnClickListener(clickableButtons, this);
	}

	// Check whether the account is AT&T U-Verse
	private boolean checkIsUverse() {
		// The flag arrives as a string and counts as true when it equals "true" in any letter
		// case.
		if (billingData.isUverseCombined().equalsIgnoreCase("true"))
			return true;
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.tchelp:
			// Shows the terms text as HTML in a one-button dialog that needs no result handling.
			DialogUtils.showDialogNR(this, csReviewFS1Helper.getCSReviewFSTnCSectionTitleLabel(), new DialogUtils.Text(
							csReviewFS1Helper.getCSReviewFSTnCSectionIntroTextLabel(), "html"),
							csReviewFS1Helper.getCSReviewFSDoneLabel());
			break;

		case R.id.cancelBtn:
			// Recorded before the alert opens so that, when request code 51 comes back,
			// onActivityResult knows this was the cancel confirmation.
			this.requestType = REQUEST_TYPE_CANCEL;
			DialogUtils.showTwoButtonAlert(this, csReviewAlertHelper.getCSReviewAlertSectionTitleLabel(), new DialogUtils.Text(
							csReviewAlertHelper.getCSReviewAlertSectionIntroTextLabel(), "html"),
							csReviewAlertHelper.getCSReviewAlertOKLabel(), csReviewAlertHelper.getCSReviewAlertCancelLabel(),
							51);
			break;

		case R.id.submitBtn:

			PaymentInfo paymentInfo = WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo();
			if (currentPaymentFlow == 2) { // autopay
				// This local requestType ("Add" or "Edit") hides the field of the same name and
				// does not change it.
				String requestType = getAutoPayRequestType();
				super.runLongRunningOperation(
								new UpdateAutoPayOperation(currentAccountId, null, requestType, "Bank"),
								getResources().getString(R.string.progress_updating));
			} else if (currentPaymentFlow == 1) { // scheduledpayment
				// The scheduled and one-time flows turn the displayed MM/dd/yyyy date into the
				// yyyymmdd form stored in PaymentInfo; submitBankData sends that form.
				paymentInfo.setPaymentDate_yyyymmdd(NumberFormatUtils.getFormattedDate_yyyymmdd(paymentInfo.getPaymentDate(),
								"MM/dd/yyyy"));
				super.runLongRunningOperation(new UpdateSchedulePaymentOperation("Edit", "Bank"), getResources()
								.getString(R.string.progress_updating));
			} else {
				paymentInfo.setPaymentDate_yyyymmdd(NumberFormatUtils.getFormattedDate_yyyymmdd(paymentInfo.getPaymentDate(),
								"MM/dd/yyyy"));
				super.runLongRunningOperation(new SubmitBillDataOperation(this, "Bank"), getResources()
								.getString(R.string.progress_processing));
			}
			break;

		default:
			break;
		}
	}

	// Check whether AutoPay is enrolled and return Add or Edit Request Type
	private String getAutoPayRequestType() {
		// Defaults to "Add"; becomes "Edit" only when the account already has autopay enrolled.
		String requestType = "Add";
		boolean isAutoPayEnrolled = checkIsAutoPayEnrolled();
		if (isAutoPayEnrolled)
			requestType = "Edit";

		return requestType;
	}

	// Check whether AutoPay is enrolled and return true/false
	private boolean checkIsAutoPayEnrolled() {
		boolean isAutoPayEnrolled = false;
		// Without autopay info the account counts as not enrolled; with it, Boolean.parseBoolean
		// gives true only for "true" in any case, so null or any other text gives false.
		if (billingData.hasAutoPayInfo())
			isAutoPayEnrolled = Boolean.parseBoolean(billingData.getAutoPayInfo().isAutoPayEnrolled());
		return isAutoPayEnrolled;
	}

	/**
	 * Sends the bank payment through the billing manager and stores the returned confirmation
	 * number and profile-stored flag on the shared PaymentInfo. Any exception from the call is
	 * thrown on to the caller, and PaymentInfo is then left unchanged.
	 */
	public void submitBankData() throws Exception {
		String confirmNum;
		PaymentInfo paymentInfo = WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo();

		String isPrevBankPaymentMethod;
		if (paymentInfo.isPrevBankPaymentMethod()) {
			isPrevBankPaymentMethod = "true";
		} else {
			isPrevBankPaymentMethod = "false";
		}

		String name = paymentInfo.getName();
		// The amount is passed through unformatDecimalAmount, the date in yyyymmdd form, the
		// previous-method flag as the text "true" or "false", and a null name as an empty string.
		PaymentConfirmationInfo info = WirelessModel
						.getWirelessModel()
						.getBillingManager()
						.sumbitPaymentBank(
										currentAccountId,
										null,
										paymentInfo.getRoutingNum(),
										paymentInfo.getBankAccNum(),
										paymentInfo.getCheckingOrSavings(),
										NumberFormatUtils.unformatDecimalAmount(paymentInfo.getPaymentAmount()),
										paymentInfo.getPaymentDate_yyyymmdd(),
										isPrevBankPaymentMethod,
										(name == null ? "" : name) ,
										paymentInfo.getProfileName());
		confirmNum = info.getPaymentConfirmationNumber();
		boolean isPaymentProfileStored = info.isPaymentProfileStored();

		Logger.log("submitBankData()/NewChkSavPymtReviewActivity.java", "confirmation number-->" + confirmNum);

		paymentInfo.setConfirmNum(info.getPaymentConfirmationNumber());
		paymentInfo.setIsPmtProfileStored(isPaymentProfileStored);
	}

	@Override
	public void updateResultsInUi(Object operationResults) {
		super.updateResultsInUi(operationResults);
		// A MessageStatusException with status "Failure" or "SuccessAlert" keeps the user here and
		// shows an alert; any other status counts as success and opens the confirmation screen.
		if (operationResults instanceof MessageStatusException) {
			MessageStatusException messageStatusException = (MessageStatusException) operationResults;
			MessageStatus messageStatus = messageStatusException.getMessageStatus();
			String status = messageStatus.getStatus();
			if (status.equals("Failure")) {
				showMessageStatusAlert(messageStatus);
			} else if (status.equals("SuccessAlert")) {
				showMessageStatusAlert(messageStatus);
			} else {
				DialogUtils.gotoMenuActivity(this, NewChkSavPymtConfirmActivity.class);
			}
		} else if (operationResults instanceof NewPriorChkSavPymtReviewActivity) {
			DialogUtils.gotoMenuActivity(this, NewChkSavPymtConfirmActivity.class);
		} else if (operationResults instanceof String) {
			String resultFrom = (String) operationResults;
			if (resultFrom.equalsIgnoreCase("AutoPay")) {
				DialogUtils.gotoMenuActivity(this, NewChkSavPymtConfirmActivity.class);
			} else if (resultFrom.equalsIgnoreCase("ScheduledPayment")) {
				DialogUtils.gotoMenuActivity(this, NewChkSavPymtConfirmActivity.class);
			}
		}
	}

	/**
	 * Used when the message status carries a button URL: it shows a two-button alert, and the
	 * second button opens that URL.
	 */
	private class MessageStatusAlert implements DialogUtils.Alert {

		private MessageStatus messageStatus = null;

		private MessageStatusAlert(MessageStatus messageStatus) {
			this.messageStatus = messageStatus;
		}

		@Override
		public void show() {
			// The body joins code, a space and description, e.g. code "E1" with description
			// "Declined" gives "E1 Declined"; the alert uses request code 51.
			DialogUtils
							.showTwoButtonAlert(NewPriorChkSavPymtReviewActivity.this, messageStatus.getTitle(), new DialogUtils.Text(
											new StringBuilder().append(messageStatus.getCode()).append(" ")
															.append(messageStatus.getDescription()).toString()),
											csReviewFS1Helper.getCSReviewFSDoneLabel(), messageStatus.getButtonTitle(),
											51);
		}

		@Override
		public void handle(int resultCode, Intent result) {

			int button = DialogUtils.getAlertButtonPressed(result);

			// Only the second button acts; any other button just closes the alert.
			if (button == R.id.dlgButton2) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(messageStatus.getButtonUrl()));
				startActivity(i);
			}
		}
	}

	private void showMessageStatusAlert(MessageStatus messageStatus) {

		// Without a button URL there is nothing to open, so a one-button alert with the same text
		// is shown; otherwise the two-button MessageStatusAlert goes through showAlert.
		if (messageStatus.getButtonUrl() == null) {
			DialogUtils.showOneButtonAlert(this, messageStatus.getTitle(), new DialogUtils.Text(new StringBuilder()
							.append(messageStatus.getCode()).append(" ").append(messageStatus.getDescription()).toString()),
							csReviewFS1Helper.getCSReviewFSDoneLabel(), 51);
		} else {
			super.showAlert(new MessageStatusAlert(messageStatus));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		Logger.log("onActivityResult()/NewChkSavPymtReviewActivity.java", "entered");

		switch (requestCode) {
		// Code 51 serves both the cancel confirmation and the message alerts; with no result data
		// nothing happens, and a missing button extra reads as -1.
		case 51:
			if (data == null)
				break;
			int button = data.getIntExtra("button", -1);

			if (button == R.id.dlgButton1) {
				Logger.log("onActivityResult()/NewChkSavPymtReviewActivity.java", "if (button == R.id.dlgButton1)");
				// Returns to the billing screen only when the pending request was cancel, then
				// clears the marker so a later alert's first button does not navigate.
				if (this.requestType == REQUEST_TYPE_CANCEL) {
					returnToMenu(BillingActivity.class);
					this.requestType = null;
				}
			} else {
				Logger.log("onActivityResult()/NewChkSavPymtReviewActivity.java", "if (button != R.id.dlgButton1)");
			}
			break;
		}

		// Always passed on to the superclass after local handling, including for request codes
		// other than 51.
		super.onActivityResult(requestCode, resultCode, data);
		Logger.log("onActivityResult()/NewChkSavPymtReviewActivity.java", "done");

	}
}
