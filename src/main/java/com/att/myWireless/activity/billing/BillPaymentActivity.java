package com.att.myWireless.activity.billing;

import android.os.Bundle;
import android.view.View;

import com.att.myWireless.R;
import com.att.myWireless.activity.home.HomeMenuActivity;
import com.att.myWireless.cms.billing.PaymentAmountAndMethod;
import com.att.myWireless.data.PaymentInfo;
import com.att.myWireless.data.billing.BillingData;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.CMSClassLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Make a payment: shows the total due, takes the amount to pay (the total due to start with) and
 * leads on to a new card or a new checking/savings account, paying today.
 */
public class BillPaymentActivity extends HomeMenuActivity implements View.OnClickListener, BillingMenu {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.billpayment);
		PaymentAmountAndMethod helper = CMSClassLoader.getCMSClass(PaymentAmountAndMethod.class);
		BillingData billingData = WirelessModel.getWirelessModel().getBillingManager().getBillingData();
		findTextViewById(R.id.pageTitle).setText(helper.getDefaultPageTitle());
		findTextViewById(R.id.amtDueLabel).setText(helper.getPaymentAmountTotalAmountDueLabel());
		findTextViewById(R.id.amtDue).setText(billingData.getTotalDue());
		findTextViewById(R.id.pmtAmtLabel).setText(helper.getPaymentAmountPaymentAmountLabel());
		findEditTextById(R.id.pmtAmt).setText(billingData.getTotalDue());
		findTextViewById(R.id.pmtMethodTitle).setText(helper.getPaymentMethodSectionTitle());
		findButtonById(R.id.newCardBtn).setText(helper.getPaymentMethodNewCreditDebitCardLabel());
		findButtonById(R.id.newBankBtn).setText(helper.getPaymentMethodNewCheckingSavingsAccountLabel());
		setOnClickListener(new int[] { R.id.newCardBtn, R.id.newBankBtn }, this);
	}

	@Override
	public void onClick(View view) {
		PaymentInfo paymentInfo = WirelessModel.getWirelessModel().getBillingManager().getPaymentInfo();
		paymentInfo.setPaymentAmount(findEditTextById(R.id.pmtAmt).getText().toString());
		paymentInfo.setPaymentDate(new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date()));
		DialogUtils.gotoMenuActivity(this, view.getId() == R.id.newCardBtn ? NewCDCardPymtActivity.class
				: NewChkSavPymtInfoActivity.class);
	}
}
