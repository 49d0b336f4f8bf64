package com.att.myWireless.model;

/**
 * The documents PDFService fetches: a bill, a customer service summary, a consolidated document,
 * an account document.
 */
public enum PdfType {
	BILL, CSS, CONSOLIDATED, ACD
}
