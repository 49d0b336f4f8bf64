/*
 * Sends an edit or delete of one scheduled payment through the billing manager. The entry is read
 * from the payment flow's SP data, in its SPPaymentInfo list at its stored position, so that
 * position must be set before perform runs. A null bank-or-card kind sends the whole entry with
 * the request type and returns the manager's boolean result. Otherwise the new amount, the date in
 * yyyymmdd form and the bank or card details come from the shared PaymentInfo and are sent with
 * the entry's payment id, customer name and payment-arrangement flag, and perform returns
 * "ScheduledPayment".
 */
package com.att.myWireless.activity.billing.utils;

import android.content.Context;

import com.att.myWireless.Operation;
import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.data.PaymentInfo;
import com.att.myWireless.data.billing.BillingData;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.Logger;

import java.util.List;

public class UpdateSchedulePaymentOperation implements Operation {

	private String accountId = null;
	private String isBankOrCard;
	private String requestType;

	private static final String BANK = "Bank";
	private static final String REQUEST_TYPE_EDIT = "Edit";
	private static final String mTAG = "UpdateSchedulePaymentOperation";

	public UpdateSchedulePaymentOperation( String requestType, String isBankOrCard) {
		this.requestType = requestType;
		this.isBankOrCard = isBankOrCard;
		this.accountId = accountId;
	}
	
	@Override
	public Object perform(Context context) throws Exception {
		PaymentInfo currentPaymentInfo = WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo();

		// With no kind, both previous-method flags are set true on the shared PaymentInfo before
		// the whole entry is sent.
		if (isBankOrCard == null) {
			currentPaymentInfo.setPrevBankPaymentMethod(true);
			currentPaymentInfo.setPrevCardPaymentMethod(true);
			return updateScheduledPayment(accountId);
		}
		if(isBankOrCard == BANK){

			// The displayed amount is unformatted by NumberFormatUtils.unformatDecimalAmount
			// before sending; the previous-method flag comes from the bank flag.
			updateScheduledPayment(accountId, NumberFormatUtils.unformatDecimalAmount(currentPaymentInfo.getPaymentAmount()), currentPaymentInfo.getPaymentDate_yyyymmdd(), currentPaymentInfo.getRoutingNum(), currentPaymentInfo.getBankAccNum(), currentPaymentInfo.getCheckingOrSavings(), Boolean.toString(currentPaymentInfo.isPrevBankPaymentMethod()));

		}
		else{

			// The card path sends the card's previous-method flag instead of the bank one.
			updateScheduledPayment(accountId, NumberFormatUtils.unformatDecimalAmount(currentPaymentInfo.getPaymentAmount()), currentPaymentInfo.getPaymentDate_yyyymmdd() , currentPaymentInfo.getCcNum(), currentPaymentInfo.getCcType(), currentPaymentInfo.getCreditCardCV2(), currentPaymentInfo.getCreditCardExpDate(),
					currentPaymentInfo.getCreditCardZip(), currentPaymentInfo.getIsDebitTransaction(), Boolean.toString(currentPaymentInfo.isPrevCardPaymentMethod()));
		}

		return "ScheduledPayment";
	}

	/**
	 * Card overload: the manager receives the entry's payment id, customer name and
	 * isPmtArrangement value along with the caller's card details; its result is not used.
	 */
	private void updateScheduledPayment(String accountId, String paymentAmount, String paymentDate, String creditCardNum, String creditCardType, String cardCV2val, String newExpDate, String zip, String isDebit, String isPrevPaymentMethod) throws Exception {

		List<BillingData.ScheduledPaymentInfo.SPPaymentInfo> spPaymentInfoList = WirelessModel.getWirelessModel().getBillingManager().getPaymentFlow().getSpData().getSPPaymentInfoList();

		int spPaymentPosition = WirelessModel.getWirelessModel().getBillingManager().getPaymentFlow().getSpData().getPosition();

		BillingData.ScheduledPaymentInfo.SPPaymentInfo spPaymentInfo = spPaymentInfoList.get(spPaymentPosition);

		// A missing customer name is sent as an empty string.
		String creditCardName = spPaymentInfo.getCustomerName() == null ? "" : spPaymentInfo.getCustomerName();
		
		WirelessModel.getWirelessModel().getBillingManager().updateScheduledPayment(accountId, null, creditCardNum, creditCardType, cardCV2val, newExpDate, zip, isDebit, spPaymentInfo.getPaymentID(), isPrevPaymentMethod, creditCardName, paymentAmount, paymentDate, spPaymentInfo.isPmtArrangement(), requestType);
	}

	/**
	 * Called with the routing number, bank account number and checking-or-savings value in
	 * accountNumber, bankAccountNumber and bankName, in that order; the manager's result is not
	 * used.
	 */
	private void updateScheduledPayment(String accountId, String paymentAmount, String paymentDate, String accountNumber, String bankAccountNumber, String bankName, String isPrevPaymentMethod) throws Exception {

		List<BillingData.ScheduledPaymentInfo.SPPaymentInfo> spPaymentInfoList = WirelessModel.getWirelessModel().getBillingManager().getPaymentFlow().getSpData().getSPPaymentInfoList();

		int spPaymentPosition = WirelessModel.getWirelessModel().getBillingManager().getPaymentFlow().getSpData().getPosition();

		BillingData.ScheduledPaymentInfo.SPPaymentInfo spPaymentInfo = spPaymentInfoList.get(spPaymentPosition);
		// In this bank overload a missing customer name is sent as the text "false", unlike the
		// card overload's empty string.
		String bankAccountName = spPaymentInfo.getCustomerName() == null ? "false" : spPaymentInfo.getCustomerName();

		WirelessModel.getWirelessModel().getBillingManager().updateScheduledPayment(accountId, null, accountNumber, bankAccountNumber, bankName, spPaymentInfo.getPaymentID(), isPrevPaymentMethod, bankAccountName, paymentAmount, paymentDate, spPaymentInfo.isPmtArrangement(), requestType);
	}
	
	/**
	 * Sends the whole SPPaymentInfo at the stored position with the request type and returns the
	 * manager's flag; a position outside the list makes List.get throw.
	 */
	public boolean updateScheduledPayment(String accountId) throws Exception {

		List<BillingData.ScheduledPaymentInfo.SPPaymentInfo> spPaymentInfoList = WirelessModel.getWirelessModel().getBillingManager().getPaymentFlow().getSpData().getSPPaymentInfoList();

		int spPaymentPosition = WirelessModel.getWirelessModel().getBillingManager().getPaymentFlow().getSpData().getPosition();
		Logger.log(mTAG, "position to be deleted ---> " + spPaymentPosition);

		BillingData.ScheduledPaymentInfo.SPPaymentInfo spPaymentInfo = spPaymentInfoList.get(spPaymentPosition);

		boolean deleteScheduledPymtRes = WirelessModel.getWirelessModel().getBillingManager().updateScheduledPayment(accountId, null, spPaymentInfo, requestType);
		
		return deleteScheduledPymtRes;
	}	
}
