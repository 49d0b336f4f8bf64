package com.att.myWireless.services.pdf;

/**
 * How a PDF request ended; PDFService sends the ordinal as the result code.
 */
public enum PDFResult {
	SUCCESS, FAILURE
}
