/*
 * Fetches PDF documents, and in one ACD case an archived HTML string, from remote endpoints on a
 * background worker. Each PDF is cached in app-private storage under a name built from the request
 * extras. onHandleIntent passes the extras to processPdfRequest, which picks a branch by the
 * PDFType extra. That branch returns the cached filename when the file exists; otherwise it builds
 * a JSON body and calls one of two downloaders: downloadBase64Pdf for JSON responses, or
 * downloadMultipartPdf, which scans the body with readLine, readMultipartBoundary and
 * copyUntilBoundary sharing one reusable line buffer. Results go back through the ResultReceiver
 * in the extras, using a PDFResult ordinal as the result code.
 */
package com.att.myWireless.services.pdf

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import android.text.TextUtils
import com.att.myWireless.MyATT
import com.att.myWireless.common.logger.AppLogger
import com.att.myWireless.core.ServiceLocator
import com.att.myWireless.data.MyATTException
import com.att.myWireless.model.PdfType
import com.att.myWireless.util.Util
import com.dalvarel.itool.utils.Base64Codec
import com.jayway.jsonpath.JsonPath
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import org.json.JSONArray
import org.json.JSONObject

/**
 * As an IntentService, queued intents are handled one at a time on one worker thread, so the
 * blocking network and file work below runs off the main thread.
 */
class PDFService : IntentService("PDFService") {

    /**
     * Sends SUCCESS with the filled bundle, or FAILURE with the exception's toString under
     * SERVICE_RESULT_EXCEPTION_TEXT. A null intent, an intent without extras, or a missing
     * receiver means no callback is sent.
     */
    override fun onHandleIntent(intent: Intent?) {
        val extras = intent?.extras
        var receiver: ResultReceiver? = null
        // The same bundle is filled by processPdfRequest and then sent, so on FAILURE it may
        // already hold the pdfFileName that was put before the exception.
        val resultBundle = Bundle()

        if (extras != null) {
            receiver = extras.getParcelable("SERVICE_RESULT_RECEIVER")
        }

        if (extras != null) {
            try {
                processPdfRequest(extras, resultBundle)
                receiver?.send(PDFResult.SUCCESS.ordinal, resultBundle)
            } catch (e: Exception) {
                resultBundle.putString("SERVICE_RESULT_EXCEPTION_TEXT", e.toString())
                receiver?.send(PDFResult.FAILURE.ordinal, resultBundle)
            }
        }
    }

    /**
     * Each branch except the ACD collateral case puts pdfFileName in results before any network
     * call, so the caller learns which private file to open once SUCCESS arrives.
     */
    private fun processPdfRequest(extras: Bundle, results: Bundle) {
        // A missing PDFType becomes an empty string, which valueOf rejects with
        // IllegalArgumentException.
        val pdfType = PdfType.valueOf(extras.getString("PDFType") ?: "")
        var filename = ""
        var webservice = ""

        when (pdfType) {
            PdfType.BILL -> {
                val accountNumber = extras.getString("id", "")
                // Parts are joined with no separator: id "123", BillDate "X1" and Region "SE" give
                // bill_123X1SE.pdf.
                filename = "bill_" + accountNumber + extras.getString("BillDate", "") + extras.getString("Region", "") + ".pdf"
                results.putString("pdfFileName", filename)
                webservice = "BEST"

                // getFileStreamPath resolves into the same private files directory that
                // openFileOutput writes to, so an earlier download skips the request entirely and
                // a cached file is never refreshed here.
                if (applicationContext.getFileStreamPath(filename).exists()) {
                    AppLogger.d("Bill PDF " + filename + " already exists in storage, " + webservice + " will not be invoked")
                } else {
                    AppLogger.d(webservice + " will be invoked for PDF retrieval. Launched from Activity: " + extras.getString("SERVICE_ACTIVITY_NAME") + " for " + pdfType + " PDF")
                    requestBillPdf(extras, filename)
                }
            }
            PdfType.CSS -> {
                val accountNumber = extras.getString("CSSAccountNum", "")
                val subscriberNumber = extras.getString("CSSSubscriberNum", "")
                filename = "css_" + accountNumber + subscriberNumber + ".pdf"
                results.putString("pdfFileName", filename)
                webservice = "BEST"

                if (applicationContext.getFileStreamPath(filename).exists()) {
                    AppLogger.d("CSS PDF " + filename + " already exists in storage, " + webservice + " will not be invoked")
                } else {
                    AppLogger.d(webservice + " will be invoked for PDF retrieval. Launched from Activity: " + extras.getString("SERVICE_ACTIVITY_NAME") + " for " + pdfType + " PDF")
                    // false makes requestCssPdf use the CSS endpoint.
                    requestCssPdf(extras, filename, false)
                }
            }
            PdfType.CONSOLIDATED -> {
                val accountNumber = extras.getString("CSSAccountNum", "")
                val subscriberNumber = extras.getString("CSSSubscriberNum", "")
                val docType = extras.getString("ConsolidateDocType", "")

                // ConsolidateDocType is matched ignoring case. With account 55 and subscriber 77,
                // CSS_CONTRACT gives contract_5577.pdf, an unmatched type BILLX gives
                // BILLX5577.pdf, and an empty type gives 5577.pdf.
                filename = when {
                    docType.equals("CSS_CONTRACT", ignoreCase = true) -> "contract_$accountNumber$subscriberNumber.pdf"
                    docType.equals("CUSTOM_COLLATERAL", ignoreCase = true) -> "collateral_$accountNumber$subscriberNumber.pdf"
                    else -> docType + accountNumber + subscriberNumber + ".pdf"
                }

                results.putString("pdfFileName", filename)
                webservice = "BEST"

                if (applicationContext.getFileStreamPath(filename).exists()) {
                    AppLogger.d("CONSOLIDATED PDF " + filename + " already exists in storage, " + webservice + " will not be invoked")
                } else {
                    AppLogger.d(webservice + " will be invoked for PDF retrieval. Launched from Activity: " + extras.getString("SERVICE_ACTIVITY_NAME") + " for " + pdfType + " PDF")
                    // true switches requestCssPdf to the consolidated endpoint; the same
                    // ConsolidateDocType is then sent as DocType in the body.
                    requestCssPdf(extras, filename, true)
                }
            }
            PdfType.ACD -> {
                val accountNumber = extras.getString("AccountNumber", "")
                val subscriberNumber = extras.getString("SubscriberNumber", "")
                val docType = extras.getString("DocType", "")
                filename = "acd_" + docType + accountNumber + subscriberNumber + ".pdf"
                val path = applicationContext.getFileStreamPath(filename)
                webservice = "BEST"

                // A non-empty CSSdocReq takes priority over the cache. That body is sent as is and
                // the returned HTML string goes back under CSSdocRes, with no pdfFileName set and
                // no file written.
                if (!TextUtils.isEmpty(extras.getString("CSSdocReq", ""))) {
                    val collateralRes = fetchCssCollateralDoc(extras)
                    results.putString("CSSdocRes", collateralRes)
                } else if (path.exists()) {
                    results.putString("pdfFileName", filename)
                    AppLogger.d("ACD PDF " + filename + " already exists in storage, " + webservice + " will not be invoked")
                } else {
                    results.putString("pdfFileName", filename)
                    requestAcdPdf(extras, filename)
                }
            }
        }
    }

    /**
     * Returns an empty string when CSSdocReq is empty or the response lacks ArchiveHTMLResponse.
     * HTTP or status errors throw from fetchArchiveHtml instead.
     */
    private fun fetchCssCollateralDoc(extras: Bundle): String {
        var collateralDoc = ""
        val reqBody = extras.getString("CSSdocReq", "")

        if (!TextUtils.isEmpty(reqBody)) {
            val httpHeaders = createJsonHeaders()
            val endpoint = MyATT.attEnvironmentValues.collateralDocumentPDFUrl
            collateralDoc = fetchArchiveHtml(reqBody, httpHeaders, endpoint)
        }
        return collateralDoc
    }

    /**
     * Downloads a Base64 PDF from the collateral document endpoint, the same endpoint
     * fetchCssCollateralDoc posts to.
     */
    private fun requestAcdPdf(extras: Bundle, filename: String) {
        val acctNum = extras.getString("AccountNumber", "")
        val subNum = extras.getString("SubscriberNumber", "")
        val docType = extras.getString("DocType", "")

        // Fails before any network call when AccountNumber is empty; onHandleIntent reports it as
        // FAILURE.
        if (acctNum.isEmpty()) {
            throw MyATTException("Failed to create an " + "ACD" + " PDF request for " + "BEST" + " due to inability to retrieve accountNumber")
        }

        val mainObj = JSONObject()
        val commonObj = JSONObject()
        commonObj.put("AppName", "Android-MYATT")

        val accountObj = JSONObject()
        accountObj.put("AccountNumber", acctNum)

        // Only CSS or CSS_CONTRACT with a subscriber gives the wireless shape
        // {CommonData:{AppName, WirelessAccountData:{AccountNumber,
        // WirelessSubscriberData:[{SubscriberNumber}]}}}. All other cases, including CSS without a
        // subscriber, nest the account under UverseAccountData.
        when {
            (docType.equals("CSS", true) || docType.equals("CSS_CONTRACT", true)) && subNum.isNotEmpty() -> {
                val subArray = JSONArray()
                val subObj = JSONObject()
                subObj.put("SubscriberNumber", subNum)
                subArray.put(subObj)
                accountObj.put("WirelessSubscriberData", subArray)
                commonObj.put("WirelessAccountData", accountObj)
            }
            docType.equals("SINGLE_CSS", true) || docType.equals("UVERS", true) || docType.equals("MYSUMMARY", true) -> {
                commonObj.put("UverseAccountData", accountObj)
            }
            else -> {
                commonObj.put("UverseAccountData", accountObj)
            }
        }

        mainObj.put("CommonData", commonObj)

        // DocType is left out rather than sent as an empty string.
        if (docType.isNotEmpty()) {
            mainObj.put("DocType", docType)
        }

        val jsonPayload = mainObj.toString()
        val httpHeaders = createJsonAcceptHeaders()
        val endpoint = MyATT.attEnvironmentValues.collateralDocumentPDFUrl
        downloadBase64Pdf(extras, jsonPayload, httpHeaders, endpoint, filename)
    }

    /**
     * The account goes into a one-element array under a key made from accountType plus
     * AccountData, so accountType Wireless yields WirelessAccountData. The response is parsed as
     * multipart, not JSON.
     */
    private fun requestBillPdf(extras: Bundle, filename: String) {
        val acctObj = JSONObject()
        acctObj.put("AccountNumber", extras.getString("id"))

        val acctArray = JSONArray()
        acctArray.put(acctObj)

        val commonObj = JSONObject()
        commonObj.put("LANGUAGE", "EN")
        commonObj.put("AppName", "Android-MYATT")
        commonObj.put(extras.getString("accountType") + "AccountData", acctArray)

        val mainObj = JSONObject()

        val region = extras.getString("Region", "")
        // Region and BillDate sit at the top level beside CommonData, and only when present.
        if (region.isNotEmpty()) {
            mainObj.put("Region", region)
        }

        val billDate = extras.getString("BillDate", "")
        if (billDate.isNotEmpty()) {
            mainObj.put("BillDate", billDate)
        }

        mainObj.put("CommonData", commonObj)

        val jsonPayload = mainObj.toString()
        val httpHeaders = createMultipartHeaders()
        val activityName = extras.getString("SERVICE_ACTIVITY_NAME")
        AppLogger.d("activityName: $activityName")
        val endpoint = MyATT.attEnvironmentValues.bestAppBillPDFUrl
        downloadMultipartPdf(extras, jsonPayload, httpHeaders, endpoint, filename)
    }

    /**
     * Shared by CSS and CONSOLIDATED requests. Unlike the ACD builder, only the subscriber decides
     * the shape: present gives WirelessAccountData with a subscriber array, absent gives
     * UverseAccountData.
     */
    private fun requestCssPdf(extras: Bundle, filename: String, isConsolidated: Boolean) {
        val acctNum = extras.getString("CSSAccountNum", "")
        val subNum = extras.getString("CSSSubscriberNum", "")
        val docType = extras.getString("ConsolidateDocType", "")

        if (acctNum.isEmpty()) {
            throw MyATTException("Failed to create a " + "CSS or CONSOLIDATED" + " PDF request for " + "BEST" + " due to inability to retrieve accountNumber")
        }

        val mainObj = JSONObject()
        val commonObj = JSONObject()
        commonObj.put("AppName", "Android-MYATT")

        val accountObj = JSONObject()
        accountObj.put("AccountNumber", acctNum)

        if (subNum.isNotEmpty()) {
            val subArray = JSONArray()
            val subObj = JSONObject()
            subObj.put("SubscriberNumber", subNum)
            subArray.put(subObj)

            accountObj.put("WirelessSubscriberData", subArray)
            commonObj.put("WirelessAccountData", accountObj)
        } else {
            commonObj.put("UverseAccountData", accountObj)
        }

        mainObj.put("CommonData", commonObj)

        if (docType.isNotEmpty()) {
            mainObj.put("DocType", docType)
        }

        val jsonPayload = mainObj.toString()
        val httpHeaders = createJsonAcceptHeaders()
        val endpoint = if (isConsolidated) MyATT.attEnvironmentValues.consolidatedPDFUrl else MyATT.attEnvironmentValues.cssPDFUrl
        downloadBase64Pdf(extras, jsonPayload, httpHeaders, endpoint, filename)
    }

    /**
     * Checks the response in order: HTTP success, then DocumentFormat for ACD files, then
     * Result.Status. Only then does it decode and write the PDF.
     */
    private fun downloadBase64Pdf(extras: Bundle, jsonPayload: String, headers: Map<String, String?>, endpoint: String, filename: String) {
        val service = ServiceLocator.getInstance().apiClient
        val webResponse = service.sendRequest(jsonPayload, headers, endpoint, false, false, false)

        AppLogger.d("BEST PDF response: " + webResponse.body)

        if (!webResponse.isSuccessful) {
            throw MyATTException("Failed to create a request to " + "BEST" + " or get a response from " + "BEST")
        }

        // JsonPath.read throws when DocumentFormat is absent, so a response without that field
        // ends as FAILURE even for non-ACD files.
        val docFormat = JsonPath.read<String>(webResponse.body, "\$.DocumentFormat")
        // The acd_ filename prefix is how this shared method recognises an ACD request; an
        // HTML-format ACD response is rejected instead of being saved as a PDF.
        if (filename.contains("acd_") && docFormat == "HTML") {
            throw MyATTException("BEST response received for ACD and the format is HTML. Not doing anything, not crashing the app")
        }

        val requestStatus = JsonPath.read<String>(webResponse.body, "\$.Result.Status")
        if (requestStatus != "SUCCESS") {
            throw MyATTException("BEST response received and includes an error condition")
        } else {
            AppLogger.d("Successful " + "BEST" + " response received. Activity: " + extras.getString("SERVICE_ACTIVITY_NAME") + " for " + extras.getString("PDFType") + " PDF")

            // PDFData under BinaryDocumentType is tried first. If that read throws, ACD files fall
            // back to ArchivePDFResponse and all others to PDFResponse; a failing fallback read
            // throws out of this method.
            var base64Data: String?
            try {
                base64Data = JsonPath.read<String>(webResponse.body, "\$.BinaryDocumentType.PDFData")
            } catch (e: Exception) {
                val fallbackPath = "\$.PDFResponse"
                base64Data = if (filename.contains("acd_")) {
                    JsonPath.read<String>(webResponse.body, "\$.ArchivePDFResponse")
                } else {
                    JsonPath.read<String>(webResponse.body, fallbackPath)
                }
            }

            val pdfBytes = Base64Codec.decode(base64Data)
            // MODE_PRIVATE without append truncates any existing file. This is the file the
            // existence check in processPdfRequest looks for on later requests.
            val outputStream = openFileOutput(filename, Context.MODE_PRIVATE)
            outputStream.write(pdfBytes)
            outputStream.close()
        }
    }

    /**
     * Uses the same request and status checks as downloadBase64Pdf but returns the
     * ArchiveHTMLResponse string. A missing field yields an empty string, while HTTP or status
     * errors throw.
     */
    private fun fetchArchiveHtml(payload: String, headers: Map<String, String?>, endpoint: String): String {
        val service = ServiceLocator.getInstance().apiClient
        val webResponse = service.sendRequest(payload, headers, endpoint, false, false, false)

        AppLogger.d("BEST PDF response: " + webResponse.body)

        if (!webResponse.isSuccessful) {
            throw MyATTException("Failed to create a request to " + "BEST" + " or get a response from " + "BEST")
        }

        val requestStatus = JsonPath.read<String>(webResponse.body, "\$.Result.Status")
        if (requestStatus != "SUCCESS") {
            throw MyATTException("BEST response received and includes an error condition")
        } else {
            return try {
                val archiveHtml: String = JsonPath.read(webResponse.body, "\$.ArchiveHTMLResponse")
                archiveHtml
            } catch (e: Exception) {
                ""
            }
        }
    }

    /**
     * Parses the multipart body by hand and buffers the PDF part in memory. The private file is
     * opened only after parsing succeeds, so a parse failure leaves no file behind.
     */
    private fun downloadMultipartPdf(extras: Bundle, jsonPayload: String, headers: Map<String, String?>, endpoint: String, filename: String) {
        val service = ServiceLocator.getInstance().apiClient
        val activityName = extras.getString("SERVICE_ACTIVITY_NAME")
        AppLogger.d("activityName: $activityName")
        AppLogger.d("BEST PDF request: $jsonPayload")
        val webResponse = service.sendRequest(jsonPayload, headers, endpoint, false, false, false)

        AppLogger.d("BEST PDF response: " + webResponse.body)

        if (!webResponse.isSuccessful) {
            throw MyATTException("Failed to either create a request to BEST or get a response from BEST")
        } else {
            var byteBuffer: ByteArrayOutputStream? = null
            var outputStream: FileOutputStream? = null
            var lineBuffer: ByteArrayOutputStream? = null
            var inputStream: ByteArrayInputStream? = null

            try {
                AppLogger.d("Successful " + "BEST" + " response received. Activity: " + extras.getString("SERVICE_ACTIVITY_NAME") + " for " + extras.getString("PDFType") + " PDF")
                // Parsing works on the raw bytes so binary PDF content is never altered by text
                // decoding; lines are decoded only to search for markers.
                val byteStream = ByteArrayInputStream(webResponse.bytes)
                inputStream = byteStream
                lineBuffer = ByteArrayOutputStream(1024)

                // Only the first line is checked. After trimming it must contain the word boundary
                // in any case, and the whole trimmed line then serves as the marker that ends the
                // part.
                val boundary = readMultipartBoundary(byteStream, lineBuffer)
                if (TextUtils.isEmpty(boundary)) {
                    throw MyATTException("Could not retrieve multipart boundary")
                }

                var bytesWritten = 0L
                // An empty array from readLine means end of stream and ends the scan. A blank line
                // is not empty because it still holds its line break.
                var line = readLine(byteStream, lineBuffer)

                // Skip header lines until the binary part starts
                while (line.isNotEmpty()) {
                    val lineStr = String(line, Charsets.UTF_8)
                    // The first line naming application/octet-stream marks the start of the PDF
                    // part. Its remaining headers and the blank separator line are skipped, then
                    // everything up to the boundary line is copied.
                    if (lineStr.contains("application/octet-stream")) {
                        line = readLine(byteStream, lineBuffer)
                        // trim turns a bare CRLF or LF line into an empty string, which marks the
                        // end of the part's headers; the loop also stops at end of stream.
                        while (line.isNotEmpty() && String(line, Charsets.UTF_8).trim().isNotEmpty()) {
                            line = readLine(byteStream, lineBuffer)
                        }
                        val tempBuffer = ByteArrayOutputStream()
                        byteBuffer = tempBuffer
                        bytesWritten = copyUntilBoundary(tempBuffer, byteStream, lineBuffer, boundary)
                        break
                    }
                    AppLogger.d("proceed to next line")
                    line = readLine(byteStream, lineBuffer)
                }

                // Stays 0 when no octet-stream line was found or the part held no bytes before the
                // boundary.
                if (bytesWritten <= 0) {
                    throw MyATTException("Unable to successfully parse PDF binary data")
                }

                val fileStream = openFileOutput(filename, Context.MODE_PRIVATE)
                outputStream = fileStream
                // byteBuffer is null only when bytesWritten is 0, which the check above already
                // rejects.
                byteBuffer?.writeTo(fileStream)
                fileStream.close()
                byteBuffer?.close()
                lineBuffer.close()
                byteStream.close()
            } catch (e: Exception) {
                // Closes whatever was opened so far, then rethrows with the original message,
                // including the boundary error raised inside this try.
                Util.closeQuietly(outputStream)
                Util.closeQuietly(byteBuffer)
                Util.closeQuietly(lineBuffer)
                Util.closeQuietly(inputStream)
                throw MyATTException(e.message)
            }
        }
    }

    // Reads one line, up to and including the newline, into the reset buffer.
    private fun readLine(inputStream: InputStream, buffer: ByteArrayOutputStream): ByteArray {
        // The shared buffer is reset each call. toByteArray returns a copy, so earlier results
        // survive later reads.
        buffer.reset()
        var byte = 0
        try {
            do {
                byte = inputStream.read()
                // At end of stream the bytes read so far come back without a line break; a stream
                // already at its end gives an empty array.
                if (byte == -1) break
                buffer.write(byte)
            } while (byte != 10)
        } catch (e: Exception) {
        }
        return buffer.toByteArray()
    }

    // Copies lines to the output until a line holding the boundary; returns the bytes written.
    @Throws(IOException::class)
    private fun copyUntilBoundary(outStream: OutputStream, inStream: InputStream, buffer: ByteArrayOutputStream, boundary: String?): Long {
        // The 1024-byte wrapper is flushed, not closed, at the end, so the caller's stream stays
        // open.
        val bufferedOut = BufferedOutputStream(outStream, 1024)
        var bytesWritten = 0L
        var line = readLine(inStream, buffer)

        // Each line's break is held back until another data line follows, so the line break
        // before the boundary line stays out of the output.
        var pendingBreak = ByteArray(0)
        while (line.isNotEmpty()) {
            val lineStr = String(line, Charsets.UTF_8)
            // A null or empty boundary never matches, so copying then runs to the end of the
            // stream.
            if (boundary != null && boundary.isNotEmpty() && lineStr.contains(boundary)) {
                break
            }
            bytesWritten += writeChunk(bufferedOut, pendingBreak, pendingBreak.size)
            // breakLen counts the trailing break: "ab\r\n" gives 2 and "ab\n" gives 1, with "ab"
            // written in both cases; a final line without LF gives 0. Lines "A\r\n", "B\r\n" and
            // then the boundary produce "A\r\nB", four bytes.
            val breakLen = if (line.last() == 10.toByte()) (if (line.size > 1 && line[line.size - 2] == 13.toByte()) 2 else 1) else 0
            bytesWritten += writeChunk(bufferedOut, line, line.size - breakLen)
            pendingBreak = line.copyOfRange(line.size - breakLen, line.size)
            line = readLine(inStream, buffer)
        }

        bufferedOut.flush()
        return bytesWritten
    }

    /**
     * Returns length on success and 0 when the write throws, which feeds the running total in
     * copyUntilBoundary.
     */
    private fun writeChunk(out: OutputStream, data: ByteArray, length: Int): Int {
        return try {
            out.write(data, 0, length)
            length
        } catch (e: Exception) {
            0
        }
    }

    // Returns the trimmed first line if it names a multipart boundary, else null.
    private fun readMultipartBoundary(inputStream: InputStream, buffer: ByteArrayOutputStream): String? {
        val firstLine = readLine(inputStream, buffer)
        val lineStr = if (firstLine.isNotEmpty()) String(firstLine, Charsets.UTF_8) else ""

        // Walks inward from both ends, treating every char up to space as trimmable, the same rule
        // String.trim uses. An all-whitespace or empty line leaves startIdx past endIdx and yields
        // an empty string; "  --boundary12\r\n" yields "--boundary12".
        var startIdx = 0
        var endIdx = lineStr.length - 1
        var foundStart = false

        // Trim whitespace and control characters from both ends
        while (startIdx <= endIdx) {
            val checkChar = if (!foundStart) lineStr[startIdx] <= ' ' else lineStr[endIdx] <= ' '
            if (!foundStart) {
                if (!checkChar) {
                    foundStart = true
                } else {
                    startIdx++
                }
            } else {
                if (checkChar) {
                    endIdx--
                } else {
                    break
                }
            }
        }

        val trimmed = lineStr.subSequence(startIdx, endIdx + 1).toString()
        // lowercase makes the match case-insensitive, so --Boundary_x passes; a first line without
        // the word gives null and the caller fails.
        return if (!TextUtils.isEmpty(trimmed) && trimmed.lowercase().contains("boundary")) {
            trimmed
        } else {
            null
        }
    }

    /**
     * Sent with the collateral HTML request.
     */
    private fun createJsonHeaders(): HashMap<String, String?> {
        val headers = HashMap<String, String?>()
        headers["Accept"] = "application/json"
        return headers
    }

    /**
     * Sent only with bill requests, whose response downloadMultipartPdf parses as multipart.
     */
    private fun createMultipartHeaders(): Map<String, String?> {
        val headers = HashMap<String, String?>()
        headers["Accept"] = "multipart/form-data,application/json"
        return headers
    }

    /**
     * Sent with the Base64 PDF requests for CSS, consolidated and ACD documents.
     */
    private fun createJsonAcceptHeaders(): HashMap<String, String?> {
        val headers = HashMap<String, String?>()
        headers["Accept"] = "application/json"
        return headers
    }
}
