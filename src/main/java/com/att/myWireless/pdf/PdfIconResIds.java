/*
 * Holds the PDF icon's drawable resource id as a static int.
 */
package com.att.myWireless.pdf;

public abstract class PdfIconResIds {

	public static int pdfIconId = 2131231122;
}
