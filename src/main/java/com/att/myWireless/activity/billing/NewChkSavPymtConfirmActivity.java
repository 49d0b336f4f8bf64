package com.att.myWireless.activity.billing;

import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.data.PaymentInfo;
import com.att.myWireless.data.billing.LabelHelper;
import com.att.myWireless.model.WirelessModel;

/**
 * Confirms a checking or savings account payment: its confirmation number, amount, date and
 * account; or the account AutoPay was set up on, its type and routing number.
 */
public class NewChkSavPymtConfirmActivity extends PymtConfirmActivity {

	@Override
	protected void setupLabels() {
		LabelHelper.CheckingSavingsConfirmationScreenLabels labels = new LabelHelper.CheckingSavingsConfirmationScreenLabels();
		PaymentInfo payment = WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo();
		setTitles(labels.getCSConfirmPageTitle(), labels.getCSConfirmSectionTitle(), labels.getCSConfirmBillSummaryLabel());
		if (isAutoPayFlow()) {
			addRow(labels.getCSConfirmMethodLabel(), payment.getCheckingOrSavings());
			addRow(labels.getCSConfirmRoutingNumberLabel(), payment.getRoutingNum());
		} else {
			addRow(labels.getCSConfirmConfirmationNumberLabel(), payment.getConfirmNum());
			addRow(labels.getCSConfirmPaymentAmountLabel(), payment.getPaymentAmount());
			addRow(labels.getCSConfirmPaymentDateLabel(), payment.getPaymentDate());
		}
		addRow(labels.getCSConfirmBankAccountNumLabel(), NumberFormatUtils.getLastFourDigits(payment.getBankAccNum()));
	}
}
