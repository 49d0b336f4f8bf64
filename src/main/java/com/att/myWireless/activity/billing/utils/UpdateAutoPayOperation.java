/*
 * Sends an AutoPay change for an account through the billing manager, choosing among three
 * updateAutoPay overloads by request type, bank-or-card kind and whether a new expiry date was
 * given. Delete requests, and card requests that carry a new expiry date, first set both
 * previous-payment-method flags on the shared PaymentInfo, then return the manager's boolean
 * result. Other edits send the bank or card details held in that PaymentInfo, plus the text-to-pay
 * and AutoPay enrolment flags from the current billing data, and return the string "AutoPay".
 */
package com.att.myWireless.activity.billing.utils;

import android.content.Context;

import com.att.myWireless.Operation;
import com.att.myWireless.data.PaymentInfo;
import com.att.myWireless.data.billing.BillingData;
import com.att.myWireless.model.WirelessModel;

public class UpdateAutoPayOperation implements Operation {

	private String isBankOrCard;
	private String accountId = null;
	private String newExpDate;
	private String requestType;

	private static final String BANK = "Bank";
	private static final String REQUEST_TYPE_DISCONTINUE = "Delete";
	private static final String REQUEST_TYPE_EDIT = "Edit";

	public UpdateAutoPayOperation(String accountId, String newExpDate ,String requestType, String isBankOrCard) {		
		this.newExpDate = newExpDate; 
		this.requestType = requestType;
		this.isBankOrCard = isBankOrCard;
		this.accountId = accountId;
	}

	@Override
	public Object perform(Context context) throws Exception {
		PaymentInfo currentPaymentInfo = WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo();
		boolean res = false;
		if (isBankOrCard == BANK) {
			// Discontinuing marks both previous-method flags true before sending, and the
			// manager's result is returned in place of "AutoPay"; the card branch below does the
			// same.
			if (requestType.equalsIgnoreCase(REQUEST_TYPE_DISCONTINUE)) {
				currentPaymentInfo.setPrevBankPaymentMethod(true);
				currentPaymentInfo.setPrevCardPaymentMethod(true);
				res = updateAutoPay(accountId);
				return res;
			} else {

				// The previous-method flag sent is the bank flag as it stands in PaymentInfo, not
				// forced true as on the delete path.
				updateAutoPay(accountId, currentPaymentInfo.getRoutingNum(), currentPaymentInfo.getBankAccNum(), currentPaymentInfo.getCheckingOrSavings(), Boolean.toString(currentPaymentInfo.isPrevBankPaymentMethod()));

			}
		} else {
			if (requestType.equalsIgnoreCase(REQUEST_TYPE_DISCONTINUE)) {
				currentPaymentInfo.setPrevBankPaymentMethod(true);
				currentPaymentInfo.setPrevCardPaymentMethod(true);
				res = updateAutoPay(accountId);
				return res;
			} else {
				
				// A non-null new expiry date sends only the account id, that date and the AutoPay
				// info, skipping the stored card details below.
				if (newExpDate != null) {
					currentPaymentInfo.setPrevBankPaymentMethod(true);
					currentPaymentInfo.setPrevCardPaymentMethod(true);
					res = updateAutoPay(accountId);
					return res;					
				}

				updateAutoPay(accountId, currentPaymentInfo.getCcNum(), currentPaymentInfo.getCcType(), currentPaymentInfo.getCreditCardCV2(), currentPaymentInfo.getCreditCardExpDate(),
						currentPaymentInfo.getCreditCardZip(), currentPaymentInfo.getIsDebitTransaction(), Boolean.toString(currentPaymentInfo.isPrevCardPaymentMethod()));			
			}
		}
		return "AutoPay";
	}

	/**
	 * Card overload: passes null in the second position, then the stored card number, type, CV2,
	 * expiry, zip and debit flag, with the enrolment flags and request type; the manager's result
	 * is not used.
	 */
	private void updateAutoPay(String accountId, String creditCardNum, String creditCardType, String cardCV2val, String newExpDate, String zip, String isDebit, String isPreviousPmtMethod) throws Exception {
		BillingData.AutoPayInfo autoPayInfo = WirelessModel.getWirelessModel().getBillingManager().getBillingData().getAutoPayInfo();
		WirelessModel.getWirelessModel().getBillingManager().updateAutoPay(accountId, null, creditCardNum, creditCardType, cardCV2val, newExpDate, zip, isDebit, autoPayInfo.isTextToPayEnrolled(), autoPayInfo.isAutoPayEnrolled(), requestType, isPreviousPmtMethod);
	}

	/**
	 * Bank overload: sends routing number, account number and checking-or-savings type with the
	 * enrolment flags; the manager's result is not used.
	 */
	private void updateAutoPay(String accountId, String routingNumber, String bankAccountNumber, String accountType, String isPreviousPmtMethod) throws Exception {
		BillingData.AutoPayInfo autoPayInfo = WirelessModel.getWirelessModel().getBillingManager().getBillingData().getAutoPayInfo();
		WirelessModel.getWirelessModel().getBillingManager().updateAutoPay(accountId, null, routingNumber, bankAccountNumber, accountType, autoPayInfo.isTextToPayEnrolled(), autoPayInfo.isAutoPayEnrolled(), requestType, isPreviousPmtMethod);

	}
	
	/**
	 * Sends the newExpDate field, which may be null, together with the whole AutoPayInfo and
	 * returns the manager's success flag.
	 */
	private boolean updateAutoPay(String accountId) throws Exception {
		BillingData.AutoPayInfo autoPayInfo = WirelessModel.getWirelessModel().getBillingManager().getBillingData().getAutoPayInfo();
		return WirelessModel.getWirelessModel().getBillingManager().updateAutoPay(accountId, null, newExpDate, autoPayInfo, requestType);
	}
}
