package com.att.myWireless.activity.billing.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.att.myWireless.model.WirelessModel;

import java.io.File;

/**
 * Opens the downloaded bill ("Bill.pdf" in the page cache's shared folder) in the device's PDF
 * viewer.
 */
public class PdfUtils {

	public static void navigateToPDFViewer(Activity activity) {
		try {
			String location = WirelessModel.getWirelessModel().getPageCache().getWorldReadFileLocation("Bill.pdf");
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(new File(location)), "application/pdf");
			activity.startActivity(intent);
		} catch (Exception e) {
			com.att.myWireless.util.Logger.log("PdfUtils.navigateToPDFViewer", "no bill to show", e);
		}
	}
}
