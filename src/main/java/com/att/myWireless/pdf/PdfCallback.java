/*
 * Receives a PDF save's result: a content URI on success, or error details on failure.
 */
package com.att.myWireless.pdf;

public interface PdfCallback {

	void onSaveSuccess(String contentUri, String message);

	void onSaveError(String errorCode,
					 int errorType,
					 String errorMessage);
}
