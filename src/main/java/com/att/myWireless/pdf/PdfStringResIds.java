/*
 * Static string resource ids for a PDF screen's title, message, save, share, error and close
 * labels.
 */
package com.att.myWireless.pdf;

public abstract class PdfStringResIds {

	public static int pdfTitleId = 2131951673;
	public static int pdfMessageId = 2131951674;
	public static int pdfSaveId = 2131952093;
	public static int pdfShareId = 2131952094;
	public static int pdfErrorId = 2131952095;
	public static int pdfCloseId = 2131952096;
}
