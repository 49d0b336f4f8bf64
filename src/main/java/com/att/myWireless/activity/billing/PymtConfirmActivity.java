package com.att.myWireless.activity.billing;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.att.myWireless.R;
import com.att.myWireless.activity.home.HomeMenuActivity;
import com.att.myWireless.data.billing.PaymentFlow;
import com.att.myWireless.model.WirelessModel;

/**
 * What the payment confirmation screens share: the title, the rows of what was done (label and
 * value) and the button back to the bill summary.
 */
abstract class PymtConfirmActivity extends HomeMenuActivity implements View.OnClickListener, BillingMenu {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pymtconfirm);
		setupLabels();
		findViewById(R.id.billSummary).setOnClickListener(this);
	}

	/** Sets the titles and the button label, and adds the rows. */
	protected abstract void setupLabels();

	protected void setTitles(String pageTitle, String sectionTitle, String billSummaryLabel) {
		findTextViewById(R.id.pageTitle).setText(pageTitle);
		findTextViewById(R.id.sectionTitle).setText(sectionTitle);
		findButtonById(R.id.billSummary).setText(billSummaryLabel);
	}

	/** Whether what is confirmed is an AutoPay set-up rather than a payment. */
	protected static boolean isAutoPayFlow() {
		return WirelessModel.getWirelessModel().getBillingManager().getPaymentFlow().getCurrentPaymentFlow() == PaymentFlow.AUTO_PAYMENT_FLOW;
	}

	protected void addRow(String label, String value) {
		View row = View.inflate(this, R.layout.text_text_row, null);
		((TextView) row.findViewById(R.id.leftText)).setText(label);
		((TextView) row.findViewById(R.id.rightText)).setText(value);
		((LinearLayout) findViewById(R.id.confirmRows)).addView(row);
	}

	@Override
	public void onClick(View view) {
		// What was confirmed changed the bill: the summary loads it again.
		WirelessModel.getWirelessModel().getBillingManager().setBillingData(null);
		returnToMenu(BillingActivity.class);
	}
}
