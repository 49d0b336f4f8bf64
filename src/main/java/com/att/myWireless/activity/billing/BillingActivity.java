/*
 * Builds the bill summary screen for the current account and handles its buttons and the AutoPay
 * setup dialogs. createPage reads billing data kept in the static billingData field and picks one
 * of five views from the message status code, the combined-bill flags and the account type. When
 * no data is held it runs BillingOperation, and that operation's Boolean result brings
 * updateResultsInUi back to createPage. The wireless and primary-account views fill
 * billSectionList with label/value rows before their page-label step hands the list to a
 * BillSectionAdapter. AutoPay setup goes through an optional text-to-pay confirmation, then a list
 * of payment methods, and the chosen text decides which payment screen opens under the AutoPay
 * flow.
 */
package com.att.myWireless.activity.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.att.myWireless.Operation;
import com.att.myWireless.R;
import com.att.myWireless.activity.billing.utils.BillSectionAdapter;
import com.att.myWireless.activity.billing.utils.BillSectionAdapter.ListItem;
import com.att.myWireless.activity.billing.utils.DownloadPDFOperation;
import com.att.myWireless.activity.billing.utils.PdfUtils;
import com.att.myWireless.activity.home.HomeMenuActivity;
import com.att.myWireless.cms.billing.BillSummaryAlert;
import com.att.myWireless.cms.billing.BillSummaryCombinedBillUverseView;
import com.att.myWireless.cms.billing.BillSummaryCombinedBillWirelineView;
import com.att.myWireless.cms.billing.BillSummaryWirelessCustomerView;
import com.att.myWireless.cms.billing.SetupAutoPay;
import com.att.myWireless.cms.billing.SetupAutoPaySlideUpMenu;
import com.att.myWireless.cms.billing.TextToPayAlertPopup;
import com.att.myWireless.cms.login.NavigationBarTitles;
import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.common.WebUtils;
import com.att.myWireless.data.billing.BillingData;
import com.att.myWireless.data.billing.PaymentFlow;
import com.att.myWireless.data.login.AccountType;
import com.att.myWireless.data.login.LoginData.AccountInfo;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.model.MessageStatus;
import com.att.myWireless.model.MessageStatusException;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;
import com.att.myWireless.util.Util;

import java.util.ArrayList;
import java.util.Date;

public class BillingActivity extends HomeMenuActivity implements View.OnClickListener, BillingMenu {
	/**
	 * Rows for the billsections ListView. Each page that shows the list first replaces this with a
	 * new list, then its section steps append rows, and only after that does its page-label method
	 * hand the list to the adapter.
	 */
	private ArrayList<BillSectionAdapter.ListItem> billSectionList;
	/**
	 * Static, so one value is shared by every instance of this activity. createPage reads it from
	 * the billing manager and initializeModel overwrites it. A null value is what makes createPage
	 * start a reload.
	 */
	private static BillingData billingData;
	/**
	 * These CMS text helpers are loaded when the matching page is built. onClick reads
	 * uverseHelper and wirelineHelper only for buttons that are registered by the page that loaded
	 * them.
	 */
	private BillSummaryCombinedBillUverseView uverseHelper;
	private BillSummaryCombinedBillWirelineView wirelineHelper;
	private BillSummaryWirelessCustomerView wirelessHelper;

	/**
	 * The whole page is built during creation. A reload, if one is needed, finishes later through
	 * updateResultsInUi.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any exception from building the page is printed and dropped, so the activity keeps
		// whatever content view had been set before the failure.
		try {
			createPage();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * Main page-creation driver
	 */
	private void createPage() {
		Logger.log("", "model initialized...");
		// Re-read from the billing manager on every build, including the rebuild that follows a
		// reload.
		billingData = WirelessModel.getWirelessModel().getBillingManager().getBillingData();
		// Every build resets the flow to direct payment. redirectToActivity switches it to the
		// AutoPay flow just before it leaves for an AutoPay screen, so Make a Payment starts under
		// the direct flow.
		WirelessModel.getWirelessModel().getBillingManager().getPaymentFlow().setCurrentPaymentFlow(PaymentFlow.DIRECT_PAYMENT_FLOW);
		// With no billing data (a payment or AutoPay change cleared it), BillingOperation loads the
		// bill again and rebuilds the page.
		if (billingData == null) {
			runLongRunningOperation(new BillingOperation(), getResources().getString(R.string.progress_wait));
		} else {
			// Status codes are checked before the combined-bill flags, so a bill-not-ready status
			// wins even on a combined account.
			String code = billingData.getMessageStatus().getCode();

			//Bill not ready
			if (code != null && code.equals("PMT1093")) {
				showBillNotReady(billingData.getMessageStatus());
			}
			//Uverse-Combined Sub-Account Bill
			else if (code != null && code.equals("PMT1098")) {
				showBillSummaryUverseSubAccount();
			}
			//Wireline-combined bill on a non-wireline account
			else if (billingData.isWirelineCombined().equalsIgnoreCase("true") && !isWirelineAccount()) {
				// Only accounts whose type is not Wireline reach this view. A Wireline account
				// with the wireline-combined flag falls through to the later checks.
				showBillSummaryWireline();
			}
			//Uverse Primary Account Bill
			else if (billingData.isUverseCombined().equalsIgnoreCase("true")) {
				showUversePrimaryAccountBillSummary();
			}
			//Default View of Wireless Accounts Bill Summary
			else {
				// Reached when no code matches and the uverse-combined flag is not "true", which
				// includes a Wireline account that has only the wireline-combined flag.
				showWirelessBillSummary();
			}
		}
	}

	/*
	 * Bill Not Ready page view generation
	 */
	private void showBillNotReady(MessageStatus messageStatus) {
		// The layout has to be set first, because the label step looks up the views inside it.
		setContentView(R.layout.billnotready);
		setUpBillNotReadyPageLabels(messageStatus);
		setupOnClick(new int[] {R.id.setupAutoPayButton, R.id.manageAutoPayButton});
	}

	/*
	 * Uverse Primary-Account page view generation
	 */
	private void showUversePrimaryAccountBillSummary() {
		// This view shares the wireless layout, so it has the billsections list. Only viewFullPdf
		// and makeapmt are registered, and the AutoPay buttons get no listener here.
		setContentView(R.layout.billsummarywireless);
		int[] clickableButtons = new int[] {
				R.id.viewFullPdf, R.id.makeapmt
		};
		uverseHelper = CMSClassLoader.getCMSClass(BillSummaryCombinedBillUverseView.class);
		try {
			// The list must exist before any section step appends to it and before
			// setUpUversePrimaryAccountPageLabels attaches it to the adapter.
			billSectionList = new ArrayList<BillSectionAdapter.ListItem>();
			// Any non-zero past due amount, negative included, selects the past-due and amount-due
			// rows. Otherwise the view shows the last-payment and current-balance rows.
			boolean isPastDueAvailable = checkWirelessPastDue();
			if (isPastDueAvailable) {
				setUpUverseCurrentBalanceSection();
			} else {
				setUpUverseLastPaymentSection();
			}
			boolean isPaymentNotAllowed = checkIsPaymentNotAllowed();
			// When neither bank nor card payment is allowed, an alert row is appended after all of
			// the balance rows.
			if (isPaymentNotAllowed) {
				setUpPaymentNotAllowedMessage();
			}
			setUpUversePrimaryAccountPageLabels();
			setupOnClick(clickableButtons);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * Supporting methods for Uverse Primary-Account page view generation
	 */
	private void setUpPaymentNotAllowedMessage() {
		// The alert text is the only value in this row, so it is passed as the label with a null
		// value.
		BillSummaryAlert alertHelper = CMSClassLoader.getCMSClass(BillSummaryAlert.class);
		addToList(new ListItem(alertHelper.getFalseIndicatorsAlertSectionIntroText(), null, false, false));

	}

	/**
	 * True only when both payment flags read "false", ignoring case. For example, bank "FALSE"
	 * with card "false" gives true, while bank "true" with card "false" gives false.
	 */
	private boolean checkIsPaymentNotAllowed() {
		return (billingData != null && billingData.isBankPaymentAllowed().equalsIgnoreCase("false")
				&& billingData.isCardPaymentAllowed().equalsIgnoreCase("false"));
	}

	/*
	 * End of Uverse Primary-Account page view generation
	 */

	/*
	 * Wireless Customer (business & consumer) page view generation
	 */
	/*
	 * Wireless Customers default bill summary view
	 */
	private void showWirelessBillSummary() {
		setContentView(R.layout.billsummarywireless);
		int[] clickableButtons = new int[] {
				R.id.viewFullPdf, R.id.makeapmt, R.id.setupAutoPayButton, R.id.manageAutoPayButton
		};
		wirelessHelper = CMSClassLoader.getCMSClass(BillSummaryWirelessCustomerView.class);
		// The list is created before the branch below, so every path has an empty list to fill
		// before setUpWirelessPageLabels attaches it.
		billSectionList = new ArrayList<BillSectionAdapter.ListItem>();
		boolean isPastDueAvailable = checkWirelessPastDue();

		// With a non-zero past due, a Wireline account gets its last payment plus the total due
		// with no due-immediately row. Other account types get the due-immediately row followed by
		// the amount-due rows.
		if (isPastDueAvailable) {
			if (getCurrentAccountInfo().getAccountType().equals(AccountType.Wireline.toString())) {//Wireline
				setUpWirelineCurrentBalanceSection();
			} else {
				setUpWirelessCurrentBalanceSection();
			}
		} else {
			setUpWirelessLastPaymentSection();
		}
		setUpWirelessPageLabels();
		setupOnClick(clickableButtons);
	}

	/*
	 * Supporting methods for Wireless Customers default bill summary view
	 */
	private void setUpWirelineCurrentBalanceSection() {
		// Unlike the non-wireline branch there is no due-immediately row. The true argument also
		// drops the current-charges row from addWirelessAmountDueToList.
		addLastPaymentToList();
		addToList(new ListItem(wirelessHelper.getCurrentBalanceSectionTitle(), null, true, false));
		addWirelessAmountDueToList(true);
	}

	/*
	 * End of Wireless Customer (business & consumer) page view generation
	 */

	/*
	 * Uverse Sub-Account Page view generation
	 */
	/*
	 * Uverse accounts that are managed under (linked to) Uverse-Combined/Primary accounts
	 */
	private void showBillSummaryUverseSubAccount() {
		// Each of the three buttons opens either a browser page or a PDF download. uverseHelper is
		// loaded here because onClick reads the two browser URLs from it.
		setContentView(R.layout.billsummaryuverse);
		uverseHelper = CMSClassLoader.getCMSClass(BillSummaryCombinedBillUverseView.class);
		setUpUverseSubAccountPageLabels();
		setupOnClick(new int[] {
				R.id.viewuverseacct, R.id.validateuverseacct, R.id.viewCallDetails
		});
	}

	/*
	 * Wireline-combined bill summary view
	 */
	private void showBillSummaryWireline() {
		// The wirelineHelper loaded here is the one onClick later uses for the paycombbill URL.
		setContentView(R.layout.billsummarywireline);
		wirelineHelper = CMSClassLoader.getCMSClass(BillSummaryCombinedBillWirelineView.class);
		setUpWirelinePageLabels();
		setupOnClick(new int[] {
				R.id.paycombbill, R.id.viewCallDetails
		});
	}

	/*
	 * Page Label methods for different bill summary view objects
	 */

	/*
	 * Bill not ready page labels
	 */
	private void setUpBillNotReadyPageLabels(MessageStatus messageStatus) {
		// wirelessHelper is set here as well, although the bill-not-ready page only reads text
		// from setupAutoPayHelper and navTitle.
		SetupAutoPay setupAutoPayHelper = CMSClassLoader.getCMSClass(SetupAutoPay.class);
		wirelessHelper = CMSClassLoader.getCMSClass(BillSummaryWirelessCustomerView.class);
		NavigationBarTitles navTitle = CMSClassLoader.getCMSClass(NavigationBarTitles.class);
		findTextViewById(R.id.pageTitle).setText(navTitle.getPageWirelessBillSummaryLabel());
		String message = messageStatus.getDescription();

		// A null description is shown as an empty string.
		if (message == null) {
			message = "";
		}

		findTextViewById(R.id.billnotreadydesc).setText(message);
		AccountInfo accountInfo = getCurrentAccountInfo();
		if (billingData != null) {
			// When no payment type is allowed, or the account is uverse-combined, the manage
			// button is hidden. The setup button stays visible only if neither combined flag is
			// "true". For example, bank and card both "false" with both combined flags "false"
			// hides manage and shows setup, whose text is not set on this path.
			if ((billingData.isBankPaymentAllowed().equalsIgnoreCase("false") && billingData.isCardPaymentAllowed()
					.equalsIgnoreCase("false")) || billingData.isUverseCombined().equals("true")) {
				findButtonById(R.id.manageAutoPayButton).setVisibility(View.GONE);
				if (billingData.isUverseCombined().equalsIgnoreCase("true")
						|| billingData.isWirelineCombined().equalsIgnoreCase("true")) {
					findButtonById(R.id.setupAutoPayButton).setVisibility(View.GONE);
				} else {
					findButtonById(R.id.setupAutoPayButton).setVisibility(View.VISIBLE);
				}

			} else {
				// On the other path, only non-Wireline accounts get an AutoPay button, and so does
				// the case where no account info is found. The button is manage when enrolled and
				// setup when not. For a Wireline account this method leaves both buttons
				// untouched.
				if (accountInfo == null || !accountInfo.getAccountType().equals(AccountType.Wireline.toString())) {//Wireline
					boolean isAutoPayEnrolled = checkIsAutoPayEnrolled();
					if (isAutoPayEnrolled) {
						findButtonById(R.id.manageAutoPayButton).setText(setupAutoPayHelper.getPageManageAutoPayLabel());
						findButtonById(R.id.manageAutoPayButton).setVisibility(View.VISIBLE);
					} else {
						findButtonById(R.id.setupAutoPayButton).setText(setupAutoPayHelper.getPageSetupAutoPayLabel());
						findButtonById(R.id.setupAutoPayButton).setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}

	/*
	 * Default wireless bill summary page labels
	 */
	private void setUpWirelessPageLabels() {
		// The title, the list adapter and the button states are all set here, after the section
		// rows have been built.
		SetupAutoPay setupAutoPayHelper = CMSClassLoader.getCMSClass(SetupAutoPay.class);
		BillSummaryAlert alertHelper = CMSClassLoader.getCMSClass(BillSummaryAlert.class);
		NavigationBarTitles navTitle = CMSClassLoader.getCMSClass(NavigationBarTitles.class);
		// Wireline accounts take the CMS default page title. Other accounts take the
		// navigation-bar title.
		if (isWirelineAccount()) {//Wireline
			findTextViewById(R.id.pageTitle).setText(wirelessHelper.getDefaultPageTitle());
		} else {
			findTextViewById(R.id.pageTitle).setText(navTitle.getPageWirelessBillSummaryLabel());
		}

		ListView listView = findViewById(R.id.billsections);
		listView.setFocusable(true);
		listView.setFocusableInTouchMode(false);
		// The adapter receives the list only after the section steps called earlier have appended
		// every row.
		listView.setAdapter(new BillSectionAdapter(getApplicationContext(), billSectionList));
		findButtonById(R.id.viewFullPdf).setText(wirelessHelper.getPageViewFullBillActionTypeLabel());
		// Three exclusive cases. If no payment type is allowed, all three action buttons are
		// hidden, with an alert line only for Wireline. If a Wireline account is in credit, the
		// buttons are hidden and the alert always shows. In every other case Make a Payment is
		// labelled and AutoPay is offered only to non-Wireline accounts.
		if (billingData != null && billingData.isBankPaymentAllowed().equalsIgnoreCase("false") && billingData
				.isCardPaymentAllowed().equalsIgnoreCase("false")) {
			findButtonById(R.id.manageAutoPayButton).setVisibility(View.GONE);
			findButtonById(R.id.setupAutoPayButton).setVisibility(View.GONE);
			findButtonById(R.id.makeapmt).setVisibility(View.GONE);
			if (isWirelineAccount()) {
				findTextViewById(R.id.alertIndicator).setVisibility(View.VISIBLE);
				findTextViewById(R.id.alertIndicator).setText(alertHelper.getFalseIndicatorsAlertSectionIntroText());

			}

		} else if (isWirelineAccount() && isWirelineBalanceInCredit()) {
			// Example: a Wireline account with amtDue "-12.50" and bank payment allowed lands
			// here, so no payment or AutoPay button is shown.
			findButtonById(R.id.manageAutoPayButton).setVisibility(View.GONE);
			findButtonById(R.id.setupAutoPayButton).setVisibility(View.GONE);
			findButtonById(R.id.makeapmt).setVisibility(View.GONE);

			findTextViewById(R.id.alertIndicator).setVisibility(View.VISIBLE);
			findTextViewById(R.id.alertIndicator).setText(alertHelper.getFalseIndicatorsAlertSectionIntroText());
		} else {
			// In this case Make a Payment keeps its visibility and only gets its label.
			findButtonById(R.id.makeapmt).setText(wirelessHelper.getPageMakeAPaymentActionTypeLabel());
			boolean isAutoPayEnrolled = checkIsAutoPayEnrolled();
			// A Wireline account never gets either AutoPay button in this branch, whatever its
			// enrollment.
			if (isAutoPayEnrolled && !isWirelineAccount()) {
				findButtonById(R.id.manageAutoPayButton).setText(setupAutoPayHelper.getPageManageAutoPayLabel());
				findButtonById(R.id.manageAutoPayButton).setVisibility(View.VISIBLE);
			} else {
				if (!isWirelineAccount()) {//Wireline
					findButtonById(R.id.setupAutoPayButton).setText(setupAutoPayHelper.getPageSetupAutoPayLabel());
					findButtonById(R.id.setupAutoPayButton).setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/*
	 * Wireline bill summary page labels
	 */
	private void setUpWirelinePageLabels() {
		// The combined-bill view is made only of fixed texts and two buttons, with no section
		// list.
		NavigationBarTitles navTitle = CMSClassLoader.getCMSClass(NavigationBarTitles.class);
		findTextViewById(R.id.pageTitle).setText(navTitle.getPageWirelessBillSummaryLabel());
		findTextViewById(R.id.billtitle).setText(wirelineHelper.getCombinedBillSectionTitle());
		findTextViewById(R.id.billmsg1).setText(wirelineHelper.getCombinedBillSectionIntroText());
		findButtonById(R.id.paycombbill)
				.setText(wirelineHelper.getCombinedBillViewAndPayYourCombinedBillLabelAndFullURLLabel());
		findButtonById(R.id.viewCallDetails).setText(wirelineHelper.getPageViewWirelessCallDetailsActionTypeLabel());
	}

	/*
	 * Uverse primary account page labels
	 */
	private void setUpUversePrimaryAccountPageLabels() {
		NavigationBarTitles navTitle = CMSClassLoader.getCMSClass(NavigationBarTitles.class);
		findTextViewById(R.id.pageTitle).setText(navTitle.getPageWirelessBillSummaryLabel());

		ListView listView = findViewById(R.id.billsections);
		// Unlike the wireless page, this list is not focusable at all.
		listView.setFocusable(false);
		listView.setFocusableInTouchMode(false);
		// The rows were appended earlier in showUversePrimaryAccountBillSummary, before this
		// method was called.
		listView.setAdapter(new BillSectionAdapter(getApplicationContext(), billSectionList));
		findButtonById(R.id.viewFullPdf).setText(uverseHelper.getPageViewFullBillActionTypeLabel());

		// Only the payment button depends on the payment flags. This page neither registers nor
		// changes the AutoPay buttons.
		if (billingData != null && billingData.isBankPaymentAllowed().equalsIgnoreCase("false") && billingData
				.isCardPaymentAllowed().equalsIgnoreCase("false")) {
			findButtonById(R.id.makeapmt).setVisibility(View.GONE);
		} else {
			findButtonById(R.id.makeapmt).setText(uverseHelper.getPageMakeAPaymentActionTypeLabel());
		}
	}

	/*
	 * Uverse sub-account page labels
	 */
	private void setUpUverseSubAccountPageLabels() {
		// uverseHelper must already be loaded by showBillSummaryUverseSubAccount, because every
		// label on this page comes from it.
		NavigationBarTitles navTitle = CMSClassLoader.getCMSClass(NavigationBarTitles.class);
		findTextViewById(R.id.pageTitle).setText(navTitle.getPageWirelessBillSummaryLabel());
		findTextViewById(R.id.billtitle).setText(uverseHelper.getCombinedBillPart1SectionTitle());
		findTextViewById(R.id.billmsg1).setText(uverseHelper.getCombinedBillPart1SectionIntroText());
		findButtonById(R.id.viewuverseacct).setText(uverseHelper.getCombinedBillPart1LabelAndFullURLLabel());
		findTextViewById(R.id.billmsg2).setText(uverseHelper.getCombinedBillPart2SectionIntroText());
		findButtonById(R.id.validateuverseacct).setText(uverseHelper.getCombinedBillPart2LabelAndFullURLLabel());
		findButtonById(R.id.viewCallDetails)
				.setText(uverseHelper.getCombinedBillViewWirelessCallDetailsActionTypeLabel());
	}

	/*
	 * Bill summary section addition methods.
	 * Default wireless/wireline section population/addition
	 */
	private void setUpWirelessCurrentBalanceSection() {
		// Adds the past-due rows first, then the amount-due rows with the current-charges row
		// included.
		addWirelessPastDueToList();
		addWirelessAmountDueToList(false);
	}

	/*
	 * Default uverse/uverse primary section population/addition
	 */
	private void setUpUverseCurrentBalanceSection() {
		// The past-due step and the amount-due step each add their own section title row.
		addUversePastDueToList();
		addUverseAmountDueToList();
	}

	/*
	 * Default wireless/wireline section population/addition
	 */
	/*
	 * Last payment section population/addition provides the last payment information,
	 * including last payment amount, date, and current balance with
	 * autopay date or due date, as available.
	 */
	private void setUpWirelessLastPaymentSection() {
		// Last-payment rows appear only when lastPmtAmt is non-zero. The current-balance rows
		// always follow.
		addLastPaymentToList();
		addWirelessCurrentBalanceToList();
	}

	/**
	 * Shared by the wireline current-balance path and the last-payment path, so both skip the
	 * section when there is no last payment.
	 */
	private void addLastPaymentToList() {
		boolean isLastPaymentAvailable = checkLastPaymentAmount();
		if (isLastPaymentAvailable) {
			addWirelessLastPaymentAmountToList();

		}
	}

	/*
	 * Default Uverse/Uverse Primary section population/addition
	 */
	private void setUpUverseLastPaymentSection() {
		boolean isLastPaymentAvailable = checkLastPaymentAmount();

		if (isLastPaymentAvailable) {
			addUverseLastPaymentAmountToList();
		}
		// Added whether or not last-payment rows were added above it.
		addUverseCurrentBalanceToList();
	}

	/*
	 * Section/listItem population and addition
	 * Utility Methods
	 * Common, Wireless, Wireline
	 */
	private boolean checkIsAutoPayEnrolled() {
		/*
		 * BillingData autoPayInfo provides an api to get if the customer's account is AutoPay enrolled
		 */
		return (billingData != null) ? Boolean.parseBoolean(billingData.getAutoPayInfo().isAutoPayEnrolled()) : false;
	}

	/**
	 * True for any non-null due date string. The string is not parsed here; it is formatted later
	 * by getFormattedDate.
	 */
	private boolean checkDueDate() {
		/*
		 * BillingData dueDate provides the billing due date
		 */
		String dueDate = null;
		if (billingData != null) {
			dueDate = billingData.getDueDate();
		}

		if (dueDate != null) {
			return true;
		}

		return false;

	}

	/*
	 * BillingData amtDue provides the amount due
	 */
	private boolean checkWirelessAmountDue() {
		String amtDue = null;
		if (billingData != null) {
			amtDue = billingData.getAmtDue();
		}

		// The amount has to be strictly above zero, so a zero or credit balance gets no
		// current-charges row. For example, "25.00" gives true, while "0.00" and "-3.00" give
		// false.
		if (amtDue != null && Util.getDoubleValue(amtDue) > 0) {
			return true;
		}

		return false;

	}

	/*
	 * BillingData pastDue provides the past due amount
	 */
	private boolean checkWirelessPastDue() {
		String pastDue = null;
		if (billingData != null) {
			pastDue = billingData.getPastDue();
		}
		// Any non-zero value counts, so a negative past due also selects the past-due layout in
		// both page builders.
		if (pastDue != null && Util.getDoubleValue(pastDue) != 0) {
			return true;
		}

		return false;
	}

	/*
	 * BillingData autoPayDate specifies the proposed/applied date for AutoPay, if applicable
	 */
	private boolean checkAutoPayAppliedDateAvailable() {
		boolean availability = false;
		if (billingData != null) {
			// Only null is checked. The date text itself is parsed by checkAutoPayApplied.
			availability = (billingData.getAutoPayDate() != null);
		}
		return availability;
	}

	/*
	 * BillingData autoPayDate specifies the proposed/applied date for AutoPay, if applicable
	 */
	private boolean checkAutoPayApplied() {
		// Starts at -1, so the result is false when there is no billing data.
		int applied = -1;
		if (billingData != null) {
			Date date = NumberFormatUtils.getDateObject(billingData.getAutoPayDate(), null);
			Date currentDate = new Date();
			Logger.log("date--------", "current date--->" + currentDate.toString());
			Logger.log("date--------", "autopay date--->" + date.toString());
			// Date.compareTo returns zero or more once the current time is at or after the AutoPay
			// date. Example: an AutoPay date of yesterday gives 1 and the applied label, while
			// tomorrow gives -1 and the to-be-applied label.
			applied = currentDate.compareTo(date);
		}
		return applied >= 0;
	}

	/*
	 * BillingData lastPmtAmt contains the value for the amount accounted for by the most recent bill payment
	 */
	private boolean checkLastPaymentAmount() {
		String lastPmtAmt = null;
		if (billingData != null) {
			lastPmtAmt = billingData.getLastPmtAmt();
		}
		// The check is for non-zero, so a negative last payment amount still shows the
		// last-payment rows.
		if (lastPmtAmt != null && Util.getDoubleValue(lastPmtAmt) != 0) {
			return true;
		}

		return false;
	}

	/*
	 * Wireless/Wireline bill summary view section/list item specific
	 */
	private void addToList(ListItem listItem) {
		// Appends in call order. Each section step relies on this to place its title row ahead of
		// its value rows.
		billSectionList.add(listItem);
	}

	/**
	 * Adds a section title, the total due from amtDue, then an AutoPay date row when a date
	 * exists, then a due date row. Title rows are the only ones with the third flag set and a null
	 * value.
	 */
	private void addWirelessCurrentBalanceToList() {
		addToList(new ListItem(wirelessHelper.getCurrentBalanceSectionTitle(), null, true, false));
		addToList(new ListItem(wirelessHelper.getCurrentBalanceTotalAmountDueLabel(), getAmount(billingData
				.getAmtDue()), false, false));
		// The autopay row's label depends on whether the AutoPay date has already passed, decided
		// by checkAutoPayApplied.
		boolean isAutoPayAppliedDateAvailable = checkAutoPayAppliedDateAvailable();
		Logger.log("BillingActivity", "wireless auto pay--->" + isAutoPayAppliedDateAvailable);
		if (isAutoPayAppliedDateAvailable) {
			boolean isAutoPayApplied = checkAutoPayApplied();
			if (isAutoPayApplied) {
				addToList(new ListItem(wirelessHelper.getCurrentBalanceAutoPayAppliedLabel(), getFormattedDate(
						billingData.getAutoPayDate()), false, false));
			} else {
				addToList(new ListItem(wirelessHelper.getCurrentBalanceAutoPayToBeAppliedLabel(), getFormattedDate(
						billingData.getAutoPayDate()), false, false));
			}
		}
		boolean isDueDateAvailable = checkDueDate();
		if (isDueDateAvailable) {
			addToList(new ListItem(wirelessHelper.getCurrentBalancePaymentDueDateLabel(), getFormattedDate(billingData
					.getDueDate()), false, false));
		}
	}

	/**
	 * Called only after checkLastPaymentAmount has found a non-zero amount. Adds a title row, then
	 * the amount and the date.
	 */
	private void addWirelessLastPaymentAmountToList() {
		addToList(new ListItem(wirelessHelper.getLastPaymentSectionTitle(), null, true, false));
		addToList(new ListItem(wirelessHelper.getLastPaymentLastPaymentAmountLabel(), getAmount(billingData
				.getLastPmtAmt()), false, false));
		addToList(new ListItem(wirelessHelper.getLastPaymentLastPaymentDateLabel(), getFormattedDate(billingData
				.getLastPmtDate()), false, false));
	}

	/*
	 * Uverse/Uverse Primary account bill summary view section/list item specific
	 */
	private void addUverseCurrentBalanceToList() {
		// Same row order as addWirelessCurrentBalanceToList, with the texts taken from
		// uverseHelper.
		addToList(new ListItem(uverseHelper.getCurrentBalanceSectionTitle(), null, true, false));
		addToList(new ListItem(uverseHelper.getCurrentBalanceTotalAmountDueLabel(), getAmount(billingData.getAmtDue()),
				false, false));
		boolean isAutoPayAppliedDateAvailable = checkAutoPayAppliedDateAvailable();
		Logger.log("BillingActivity", "uverse auto pay--->" + isAutoPayAppliedDateAvailable);
		if (isAutoPayAppliedDateAvailable) {
			boolean isAutoPayApplied = checkAutoPayApplied();
			if (isAutoPayApplied) {
				addToList(new ListItem(uverseHelper.getCurrentBalanceAutoPayAppliedLabel(), getFormattedDate(billingData
						.getAutoPayDate()), false, false));
			} else {
				addToList(new ListItem(uverseHelper.getCurrentBalanceAutoPayToBeAppliedLabel(), getFormattedDate(
						billingData.getAutoPayDate()), false, false));
			}
		}
		boolean isDueDateAvailable = checkDueDate();
		if (isDueDateAvailable) {
			addToList(new ListItem(uverseHelper.getCurrentBalancePaymentDueDateLabel(), getFormattedDate(billingData
					.getDueDate()), false, false));
		}
	}

	private void addUverseLastPaymentAmountToList() {
		addToList(new ListItem(uverseHelper.getLastPaymentSectionTitle(), null, true, false));
		addToList(new ListItem(uverseHelper.getLastPaymentLastPaymentAmountLabel(), getAmount(billingData
				.getLastPmtAmt()), false, false));
		addToList(new ListItem(uverseHelper.getLastPaymentLastPaymentDateLabel(), getFormattedDate(billingData
				.getLastPmtDate()), false, false));
	}

	/**
	 * Among the wireless rows, the fourth flag is true only on this due-immediately row.
	 */
	private void addWirelessPastDueToList() {
		addToList(new ListItem(wirelessHelper.getCurrentBalanceSectionTitle(), null, true, false));
		addToList(new ListItem(wirelessHelper.getCurrentBalanceDueImmediatelyLabel(), getAmount(billingData
				.getPastDue()), false, true));
	}

	/**
	 * A true isWirleline drops only the current-charges row. The charges-due date row still
	 * depends on amtDue being above zero. Example: with amtDue "20.00" and totalDue "35.00", a
	 * true call adds total 35.00, any AutoPay row, then the charges-due date. A false call puts a
	 * current charges 20.00 row first.
	 */
	private void addWirelessAmountDueToList(boolean isWirleline) {
		boolean isCurrentChargesAvailable = checkWirelessAmountDue();
		if (isCurrentChargesAvailable && !isWirleline) {
			addToList(new ListItem(wirelessHelper.getCurrentBalanceCurrentChargesLabel(), getAmount(billingData
					.getAmtDue()), false, false));
		}
		// The total here comes from totalDue, while addWirelessCurrentBalanceToList takes its
		// total from amtDue.
		addToList(new ListItem(wirelessHelper.getCurrentBalanceTotalAmountDueLabel(), getAmount(billingData
				.getTotalDue()), false, false));
		boolean isAutoPayAppliedDateAvailable = checkAutoPayAppliedDateAvailable();

		if (isAutoPayAppliedDateAvailable) {
			boolean isAutoPayApplied = checkAutoPayApplied();
			if (isAutoPayApplied) {
				addToList(new ListItem(wirelessHelper.getCurrentBalanceAutoPayAppliedLabel(), getFormattedDate(
						billingData.getAutoPayDate()), false, false));
			} else {
				addToList(new ListItem(wirelessHelper.getCurrentBalanceAutoPayToBeAppliedLabel(), getFormattedDate(
						billingData.getAutoPayDate()), false, false));
			}
		}
		// The due date is labelled as the date current charges are due, so it appears only when
		// there are current charges.
		if (isCurrentChargesAvailable) {
			boolean isDueDateAvailable = checkDueDate();
			if (isDueDateAvailable) {
				addToList(new ListItem(wirelessHelper.getCurrentBalanceCurrentChargesDueLabel(), getFormattedDate(
						billingData.getDueDate()), false, false));
			}
		}
	}

	/**
	 * As in the wireless version, the fourth flag marks only this due-immediately row.
	 */
	private void addUversePastDueToList() {
		addToList(new ListItem(uverseHelper.getCurrentBalanceSectionTitle(), null, true, false));
		addToList(new ListItem(uverseHelper.getCurrentBalanceDueImmediatelyLabel(), getAmount(billingData.getPastDue()),
				false, true));
	}

	/**
	 * Adds a second section title after the one from addUversePastDueToList, then the total from
	 * totalDue, the AutoPay date row and the due date row.
	 */
	private void addUverseAmountDueToList() {
		addToList(new ListItem(uverseHelper.getCurrentBalanceSectionTitle(), null, true, false));
		addToList(new ListItem(uverseHelper.getCurrentBalanceTotalAmountDueLabel(), getAmount(billingData.getTotalDue()),
				false, false));
		boolean isAutoPayAppliedDateAvailable = checkAutoPayAppliedDateAvailable();
		Logger.log("BillingActivity", "uverse auto pay--->" + isAutoPayAppliedDateAvailable);
		if (isAutoPayAppliedDateAvailable) {
			boolean isAutoPayApplied = checkAutoPayApplied();
			if (isAutoPayApplied) {
				addToList(new ListItem(uverseHelper.getCurrentBalanceAutoPayAppliedLabel(), getFormattedDate(billingData
						.getAutoPayDate()), false, false));
			} else {
				addToList(new ListItem(uverseHelper.getCurrentBalanceAutoPayToBeAppliedLabel(), getFormattedDate(
						billingData.getAutoPayDate()), false, false));
			}
		}
		boolean isDueDateAvailable = checkDueDate();
		if (isDueDateAvailable) {
			addToList(new ListItem(uverseHelper.getCurrentBalancePaymentDueDateLabel(), getFormattedDate(billingData
					.getDueDate()), false, false));
		}
	}

	/*
	 * Generic number formatting methods
	 */
	private String getAmount(String amount) {
		// All parsing and formatting are left to NumberFormatUtils.
		return NumberFormatUtils.getDecimalFormatString(amount);
	}

	/**
	 * Passes null as the second argument to the date formatter.
	 */
	private String getFormattedDate(String dueDate) {
		return NumberFormatUtils.getFormattedDate_mmddyyyy(dueDate, null);
	}

	/*
	 * Click listener registration
	 */
	private void setupOnClick(int[] clickableButtons) {
		// Registers this activity as the listener for every id given, and onClick dispatches on
		// the view id.
		setOnClickListener(clickableButtons, this);
	}

	/*
	 * User click event methods
	 */
	@Override
	public void onClick(View v) {
		Logger.log("BillingActivity.onClick", "ViewId is " + v.getId());
		// Only ids registered by the current page reach here, so uverseHelper or wirelineHelper
		// has been loaded before any case reads it.
		switch (v.getId()) {
			/*Wireless User Operations*/
			case R.id.setupAutoPayButton:
				setupAutoPay();
				break;
			case R.id.manageAutoPayButton:
				manageAutoPay();
				break;
			/*Uverse sub-account links opened in the browser*/
			case R.id.viewuverseacct:
				WebUtils.navigateToBrowser(this, uverseHelper.getCombinedBillPart1LabelAndFullURLURL());
				break;
			case R.id.validateuverseacct:
				WebUtils.navigateToBrowser(this, uverseHelper.getCombinedBillPart2LabelAndFullURLURL());
				break;
			/*Wireline Call Details Operation*/
			case R.id.viewCallDetails:
				Logger.log("BillingActivity.onClick", "click on viewcalldetails");
				// Both PDF buttons start the same download, and its result comes back through
				// updateResultsInUi.
				super.runLongRunningOperation(new DownloadPDFOperation(this, currentAccountId, false), getResources()
						.getString(R.string.progress_pdf));
				break;
			case R.id.viewFullPdf:
				Logger.log("BillingActivity.onClick", "click on viewfullpdf");
				super.runLongRunningOperation(new DownloadPDFOperation(this, currentAccountId, false), getResources()
						.getString(R.string.progress_pdf));
				break;
			/*Make A Payment Operation*/
			case R.id.makeapmt:
				// Leaves for the payment screen under the direct payment flow set by createPage.
				DialogUtils.gotoMenuActivity(this, BillPaymentActivity.class);
				break;
			case R.id.paycombbill:
				WebUtils.navigateToBrowser(this, wirelineHelper.getCombinedBillViewAndPayYourCombinedBillLabelAndFullURLURL());
				break;
			default:
				break;
		}

	}

	/*
	 * Wireless user tasks
	 * Autopay Management Tasks
	 */
	private void manageAutoPay() {
		DialogUtils.gotoMenuActivity(this, ManageAutoPayActivity.class);
	}

	/**
	 * Customers enrolled in text-to-pay confirm first. The payment method list follows only if
	 * they press the first dialog button.
	 */
	private void setupAutoPay() {
		boolean isTxt2PayEnrolled = checkIsTxt2PayEnrolled();
		if (isTxt2PayEnrolled) {
			super.showAlert(new Txt2PayAlert());
		} else {
			super.showAlert(new PaymentMethodListAlert());
		}
	}

	/**
	 * AutoPay info has to be present; when it is missing the customer counts as not enrolled.
	 */
	private boolean checkIsTxt2PayEnrolled() {
		return (billingData != null && billingData.hasAutoPayInfo()) ? Boolean.parseBoolean(billingData
				.getAutoPayInfo().isTextToPayEnrolled()) : false;
	}

	/**
	 * Builds a fresh list on every call, so the dialog always reflects the current billingData.
	 */
	private ArrayList<String> setupListItems() {
		ArrayList<String> listItems = new ArrayList<String>();
		addPaymentMethods(listItems);
		return listItems;
	}

	/**
	 * Saved bank and card entries come first, each only when that payment type is allowed and its
	 * details are on file. The two new-method entries are always appended last. Example: bank
	 * allowed with an account on file and card not allowed gives the account-ending entry, new
	 * checking/savings, then new card.
	 */
	private void addPaymentMethods(ArrayList<String> listItems) {
		boolean isBankPaymentAllowed = checkBankpaymentAllowed();
		boolean isCardPaymentAllowed = checkCardpaymentAllowed();
		if (isBankPaymentAllowed && billingData != null && billingData.hasBankInfo()) {
			addPreviousBankPaymentMethod(listItems);
		}
		if (isCardPaymentAllowed && billingData != null && billingData.hasCardInfo()) {
			addPreviousCardPaymentMethod(listItems);
		}
		addNewBankPaymentMethod(listItems);
		addNewCardPaymentMethod(listItems);
	}

	private void addNewCardPaymentMethod(ArrayList<String> listItems) {
		SetupAutoPaySlideUpMenu setupAutoPaySlideUpMenuHelper = CMSClassLoader.getCMSClass(SetupAutoPaySlideUpMenu.class);
		listItems.add(setupAutoPaySlideUpMenuHelper.getPageNewCreditDebitCardLabel());
	}

	/**
	 * Shows only the last four digits of the stored card number, after the CMS card-ending label.
	 */
	private void addPreviousCardPaymentMethod(ArrayList<String> listItems) {
		SetupAutoPaySlideUpMenu setupAutoPaySlideUpMenuHelper = CMSClassLoader.getCMSClass(SetupAutoPaySlideUpMenu.class);
		if (billingData != null) {
			listItems.add(setupAutoPaySlideUpMenuHelper.getPageCardEndingLabel()
					+ " "
					+ NumberFormatUtils.getLastFourDigits(billingData.getCardNumber()));
		}
	}

	/**
	 * Unlike checkIsPaymentNotAllowed, this reads each flag on its own and expects "true",
	 * ignoring case.
	 */
	private boolean checkCardpaymentAllowed() {
		return billingData != null && billingData.isCardPaymentAllowed().equalsIgnoreCase("true");
	}

	private void addNewBankPaymentMethod(ArrayList<String> listItems) {
		SetupAutoPaySlideUpMenu setupAutoPaySlideUpMenuHelper = CMSClassLoader.getCMSClass(SetupAutoPaySlideUpMenu.class);
		listItems.add(setupAutoPaySlideUpMenuHelper.getPageNewCheckingSavingsAccountLabel());
	}

	/**
	 * Shows only the last four digits of the bank account number, after the CMS account-ending
	 * label.
	 */
	private void addPreviousBankPaymentMethod(ArrayList<String> listItems) {
		SetupAutoPaySlideUpMenu setupAutoPaySlideUpMenuHelper = CMSClassLoader.getCMSClass(SetupAutoPaySlideUpMenu.class);
		if (billingData != null) {
			listItems.add(setupAutoPaySlideUpMenuHelper.getPageAccountEndingLabel()
					+ " "
					+ NumberFormatUtils.getLastFourDigits(billingData.getBankAccountNumber()));
		}
	}

	private boolean checkBankpaymentAllowed() {
		return billingData != null && billingData.isBankPaymentAllowed().equalsIgnoreCase("true");
	}

	/**
	 * The first step of AutoPay setup for customers enrolled in text-to-pay.
	 */
	private class Txt2PayAlert implements DialogUtils.Alert {
		@Override
		public void show() {
			TextToPayAlertPopup txt2PayAlertHelper = CMSClassLoader.getCMSClass(TextToPayAlertPopup.class);
			DialogUtils.showTwoButtonAlert(BillingActivity.this, txt2PayAlertHelper.getDefaultPageTitle(),
					new DialogUtils.Text(txt2PayAlertHelper.getDefaultPageIntroText()),
					txt2PayAlertHelper.getPageYesLabel(), txt2PayAlertHelper.getPageNoLabel());
		}

		@Override
		public void handle(int resultCode, Intent data) {
			// Only the first dialog button continues. Any other result ends the flow.
			if (DialogUtils.getAlertButtonPressed(data) == R.id.dlgButton1) {
				BillingActivity.this.showAlert(BillingActivity.this.new PaymentMethodListAlert());
			}

		}

	}

	/**
	 * Shows the payment method choices and passes the chosen text to redirectToActivity.
	 */
	private class PaymentMethodListAlert implements DialogUtils.Alert {
		@Override
		public void show() {
			SetupAutoPaySlideUpMenu setupAutoPaySlideUpMenuHelper = CMSClassLoader
					.getCMSClass(SetupAutoPaySlideUpMenu.class);
			// The entries come from setupListItems when the dialog is shown, not when the alert is
			// created.
			ArrayList<String> listItems = setupListItems();
			DialogUtils.showListDialog(BillingActivity.this, setupAutoPaySlideUpMenuHelper.getDefaultPageTitle(),
					listItems, setupAutoPaySlideUpMenuHelper.getPageCancelLabel());
		}

		@Override
		public void handle(int resultCode, Intent data) {
			if (data != null) {
				// -1 is both the default when the extra is missing and the signal that nothing was
				// selected.
				int position = data.getIntExtra("position", -1);
				if (position
						!= -1) {// -1 means no list item was selected
					// The selection is matched by its display text, not by position, because the
					// list's entries change with the allowed payment types.
					String selectedItemText = data.getStringExtra("viewText");
					Logger.log("BillingActivity", "selectedText---> " + selectedItemText);
					redirectToActivity(selectedItemText);
				}
			}

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void redirectToActivity(String selectedItemText) {
		// Set before leaving, so whichever AutoPay screen opens next runs under the AutoPay flow
		// instead of the direct flow set by createPage.
		WirelessModel.getWirelessModel().getBillingManager().getPaymentFlow().setCurrentPaymentFlow(PaymentFlow.AUTO_PAYMENT_FLOW);
		SetupAutoPaySlideUpMenu setupAutoPaySlideUpMenuHelper = CMSClassLoader.getCMSClass(SetupAutoPaySlideUpMenu.class);
		// The two new-method labels are matched first, by whole text and ignoring case. A saved
		// bank entry is then recognized by isPrevCheckingSavingsMethod, and every other text is
		// taken as a saved card.
		if (selectedItemText.equalsIgnoreCase(setupAutoPaySlideUpMenuHelper.getPageNewCheckingSavingsAccountLabel())) {
			goToNewChkSavScreen();
		} else if (selectedItemText.equalsIgnoreCase(setupAutoPaySlideUpMenuHelper.getPageNewCreditDebitCardLabel())) {
			goToNewCCScreen();
		} else if (isPrevCheckingSavingsMethod(selectedItemText)) {
			goToPrevChkSavReviewScreen();
		} else {
			goToPrevCCReviewScreen();
		}
	}

	private void goToNewChkSavScreen() {
		// Each destination first records in the shared payment info whether a saved method is
		// being used, then opens its screen.
		WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo().setPrevBankPaymentMethod(false);
		DialogUtils.gotoMenuActivity(this, NewChkSavPymtInfoActivity.class);
	}

	private void goToNewCCScreen() {
		WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo().setPrevCardPaymentMethod(false);
		DialogUtils.gotoMenuActivity(this, NewCDCardPymtActivity.class);
	}

	private void goToPrevCCReviewScreen() {
		WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo().setPrevCardPaymentMethod(true);
		DialogUtils.gotoMenuActivity(this, NewCDCardPymtReviewActivity.class);
	}

	private void goToPrevChkSavReviewScreen() {
		WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo().setPrevBankPaymentMethod(true);
		DialogUtils.gotoMenuActivity(this, NewPriorChkSavPymtReviewActivity.class);
	}

	/**
	 * Reads the account info on every call rather than caching the result.
	 */
	private boolean isWirelineAccount() {
		AccountInfo accountInfo = getCurrentAccountInfo();
		// Compares the account type with the string form of the Wireline enum constant.
		return accountInfo.getAccountType().equals(AccountType.Wireline.toString());
	}

	private boolean isWirelineBalanceInCredit() {
		// A negative amount due counts as credit. For example, "-12.50" gives true and "0" gives
		// false.
		return (billingData != null && (Double.parseDouble(billingData.getAmtDue()) < 0));
	}

	/**
	 * Dispatches on the type of result returned by a long-running operation.
	 */
	@Override
	public void updateResultsInUi(Object operationResults) {

		// Only the two status codes below change the page. Any other code leaves the current
		// content as it is.
		if (operationResults instanceof MessageStatusException) {
			MessageStatusException e = (MessageStatusException) operationResults;

			Logger.log("", "exception..." + e.getMessageStatus().getCode());
			if ("PMT1098".equals(e.getMessageStatus().getCode())) {
				showBillSummaryUverseSubAccount();
			} else if ("PMT1093".equals(e.getMessageStatus().getCode())) {
				showBillNotReady(e.getMessageStatus());
			}
		} else if (operationResults instanceof BillingActivity) {
			// A BillingActivity result is handled by opening the PDF viewer.
			PdfUtils.navigateToPDFViewer(this);
		} else if (operationResults instanceof Boolean) {
			// The Boolean from BillingOperation makes createPage run again, now with billing data
			// loaded.
			createPage();
		} else {
			// Any other result type shows a fixed alert saying the bill could not be downloaded.
			DialogUtils.showOneButtonAlertNR(this, "Warning!", new DialogUtils.Text("Your bill could not be downloaded."),
					"OK");
		}
	}

	/**
	 * Loads the bill so the page can be rebuilt. It returns true once loading succeeds, and an
	 * exception from initializeModel leaves perform without a result.
	 */
	class BillingOperation implements Operation {

		@Override
		public Object perform(Context context) throws Exception {
			initializeModel();

			// The value itself is never read, since updateResultsInUi only checks that the result
			// is a Boolean.
			return new Boolean(true);
		}
	}

	/**
	 * Loads the billing data for the current account.
	 *
	 * @throws Exception if the billing data could not be initialized
	 */
	public static void initializeModel() throws Exception {
		// Static because it writes the static billingData field. That in turn requires
		// currentAccountId to be a static field reachable from this class.
		billingData = WirelessModel.getWirelessModel().getBillingManager().initBillAndPayData(currentAccountId, null);
	}

	private boolean isPrevCheckingSavingsMethod(String selectedItemText) {
		// True when the chosen entry contains the text of R.string.account anywhere, compared
		// case-sensitively.
		return selectedItemText.contains(getResources().getString(R.string.account));
	}
}
