package com.att.myWireless.activity.billing;

import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.data.PaymentInfo;
import com.att.myWireless.data.billing.LabelHelper;
import com.att.myWireless.model.WirelessModel;

/**
 * Confirms a card payment: its confirmation number, amount, date and card; or the card AutoPay
 * was set up on, and its method.
 */
public class CardPmtConfirmActivity extends PymtConfirmActivity {

	@Override
	protected void setupLabels() {
		LabelHelper.CreditCardConfirmationScreenLabels labels = new LabelHelper.CreditCardConfirmationScreenLabels();
		PaymentInfo payment = WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo();
		setTitles(labels.getCCConfirmPageTitle(), labels.getCCConfirmSectionTitle(), labels.getCCConfirmBillSummaryLabel());
		if (isAutoPayFlow()) {
			addRow(labels.getCCConfirmMethodLabel(), payment.getPmtMethod());
		} else {
			addRow(labels.getCCConfirmConfirmationNumberLabel(), payment.getConfirmNum());
			addRow(labels.getCCConfirmPaymentAmountLabel(), payment.getPaymentAmount());
			addRow(labels.getCCConfirmPaymentDateLabel(), payment.getPaymentDate());
		}
		addRow(labels.getCCConfirmCardNumberLabel(), NumberFormatUtils.getLastFourDigits(payment.getCcNum()));
	}
}
