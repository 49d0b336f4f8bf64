package com.att.myWireless.activity.billing;

import com.att.myWireless.data.PaymentInfo;
import com.att.myWireless.data.billing.LabelHelper;
import com.att.myWireless.model.WirelessModel;

/**
 * Confirms a card payment: its confirmation number, amount, date and card.
 */
public class CardPmtConfirmActivity extends PymtConfirmActivity {

	@Override
	protected void setupLabels() {
		LabelHelper.CreditCardConfirmationScreenLabels labels = new LabelHelper.CreditCardConfirmationScreenLabels();
		PaymentInfo payment = WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo();
		setTitles(labels.getCCConfirmPageTitle(), labels.getCCConfirmSectionTitle(), labels.getCCConfirmBillSummaryLabel());
		addRow(labels.getCCConfirmConfirmationNumberLabel(), payment.getConfirmNum());
		addRow(labels.getCCConfirmPaymentAmountLabel(), payment.getPaymentAmount());
		addRow(labels.getCCConfirmPaymentDateLabel(), payment.getPaymentDate());
		addRow(labels.getCCConfirmCardNumberLabel(), payment.getProfileName());
	}
}
