package com.att.myWireless.services.pdf;

/**
 * What LoginActivity holds a PDF request by; PdfDownloadService is the one that handles them.
 */
public interface PdfRequestHandler {
}
