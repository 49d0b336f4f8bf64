package com.att.myWireless.activity.billing;

import com.att.myWireless.cms.billing.AutoPayDiscontinueAutoPay;
import com.att.myWireless.util.CMSClassLoader;

/**
 * Confirms that AutoPay was discontinued.
 */
public class DiscontinueAutoPayConfirmationActivity extends PymtConfirmActivity {

	@Override
	protected void setupLabels() {
		AutoPayDiscontinueAutoPay helper = CMSClassLoader.getCMSClass(AutoPayDiscontinueAutoPay.class);
		setTitles(helper.getDefaultPageTitle(), helper.getConfirmationSectionTitle(), helper.getBB_BillSummaryBillSummaryLabel());
		addRow(helper.getConfirmationSectionIntroText(), null);
	}
}
