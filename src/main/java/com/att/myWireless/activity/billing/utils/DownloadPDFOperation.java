package com.att.myWireless.activity.billing.utils;

import android.app.Activity;
import android.content.Context;

import com.att.myWireless.Operation;
import com.att.myWireless.model.WirelessModel;

/**
 * Downloads the account's bill as a PDF (BillingManager keeps it as the shared file "Bill.pdf")
 * and hands back the screen that asked, which then opens it with PdfUtils.
 */
public class DownloadPDFOperation implements Operation {

	private final Activity activity;
	private final String accountId;

	public DownloadPDFOperation(Activity activity, String accountId, boolean callDetails) {
		this.activity = activity;
		this.accountId = accountId;
	}

	@Override
	public Object perform(Context context) throws Exception {
		WirelessModel.getWirelessModel().getBillingManager().queryPdfBill(accountId, null);
		return activity;
	}
}
