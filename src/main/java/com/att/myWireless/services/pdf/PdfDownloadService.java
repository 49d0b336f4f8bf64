package com.att.myWireless.services.pdf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.att.myWireless.model.PdfType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the PDFs the pages ask for: a document of an account through PDFService, or a PDF at a
 * link into app storage. The result goes to the receiver, with the file's name as "pdfFileName".
 */
public class PdfDownloadService implements PdfRequestHandler {

	private final Context context;
	private final Activity activity;
	private final ResultReceiver receiver;

	public PdfDownloadService(Context context, Activity activity, ResultReceiver receiver) {
		this.context = context;
		this.activity = activity;
		this.receiver = receiver;
	}

	/** Asks PDFService for a document: the bill of a date, or the account's other documents. */
	public void download(PdfType type, String id, String documentDate) {
		Intent intent = new Intent(context, PDFService.class);
		intent.putExtra("PDFType", type.name());
		intent.putExtra("SERVICE_RESULT_RECEIVER", receiver);
		intent.putExtra("SERVICE_ACTIVITY_NAME", activity.getClass().getSimpleName());
		intent.putExtra("id", id);
		intent.putExtra("BillDate", documentDate);
		intent.putExtra("CSSAccountNum", id);
		intent.putExtra("AccountNumber", id);
		intent.putExtra("DocType", documentDate);
		intent.putExtra("ConsolidateDocType", documentDate);
		context.startService(intent);
	}

	/** Saves the PDF at the link in app storage, on a worker thread. */
	public void download(final String pdfUrl, final boolean openInLoop) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String name = "link_" + Integer.toHexString(pdfUrl.hashCode()) + ".pdf";
				Bundle result = new Bundle();
				result.putString("pdfFileName", name);
				result.putBoolean("openInLoop", openInLoop);
				File file = context.getFileStreamPath(name);
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(pdfUrl).openConnection();
					try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
						byte[] buffer = new byte[8192];
						for (int n; (n = in.read(buffer)) > 0; ) {
							out.write(buffer, 0, n);
						}
					}
					receiver.send(PDFResult.SUCCESS.ordinal(), result);
				} catch (Exception e) {
					file.delete();
					result.putString("SERVICE_RESULT_EXCEPTION_TEXT", e.toString());
					receiver.send(PDFResult.FAILURE.ordinal(), result);
				}
			}
		}).start();
	}
}
