/*
 * Fetches a customer's billing data, submits one-time bank or card payments, updates scheduled
 * payments and autopay settings, and downloads the PDF bill. Each request method resolves the
 * phone number with getUserTn, builds the request XML with getRequestHelper and sends it through
 * query, or, for the PDF, directly through getWebService. initBillAndPayData stores the parsed
 * BillingData and then calls initPaymentInfo, which replaces paymentInfo and the payment helpers.
 * updateAutoPay with an AutoPayInfo reads paymentInfo, so initPaymentInfo or setPaymentInfo must
 * run first. queryPdfBill checks the response status and hands the binary body to extractPdf,
 * which walks the nested MIME parts and caches the PDF.
 */
package com.att.myWireless.data.billing;

import com.att.myWireless.data.PaymentInfo;
import com.att.myWireless.data.PdfBillData;
import com.att.myWireless.model.DefaultDataManager;
import com.att.myWireless.model.MessageStatus;
import com.att.myWireless.model.MessageStatusException;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.Logger;
import com.att.myWireless.util.Util;
import com.att.myWireless.util.XmlUtil;
import com.att.myWireless.webservice.WsResponse;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.apache.james.mime4j.descriptor.BodyDescriptor;
import org.apache.james.mime4j.parser.MimeTokenStream;
import org.w3c.dom.Document;

/**
 * Holds the last fetched billing data, the PDF bill data and the payment helpers as instance
 * state, so callers read results through the getters after the query methods run.
 */
public class BillingManager extends DefaultDataManager {
	private BillingData billingData = null;
	private PdfBillData pdfBillData = null;
	private int prev_activity = 0;

	/**
	 * Holds the PDF part stream currently being saved by extractPdf; it is closed right after the
	 * save, so it is not usable once extractPdf returns.
	 */
	private InputStream pdfStream = null;

	/**
	 * Replaced by initPaymentInfo or setPaymentInfo; updateAutoPay(AutoPayInfo) reads its
	 * previous-method flags.
	 */
	private PaymentInfo paymentInfo;

	public BillingData getBillingData() {
		return billingData;
	}

	public void setBillingData(BillingData billingData) {
		this.billingData = billingData;
	}

	public int getPrev_activity() {
		return prev_activity;
	}

	public void setPrev_activity(int prev_activity) {
		this.prev_activity = prev_activity;
	}

	public BillingManager() {
		billingData = null;
		pdfBillData = null;
		prev_activity = 0;
		paymentInfo = null;
	}

	/**
	 * Posts the PDF bill request as text/xml to the resource URL plus "/services/rest2soap". The
	 * text response is checked in three steps before any PDF work: transport success, at least six
	 * CRLF-separated lines, and a successful MessageStatus in the XML on the sixth line. Only then
	 * is the binary body parsed.
	 */
	public void queryPdfBill(String accoutnId, String tn) throws Exception {
		tn = getUserTn(accoutnId, tn);
		String pdfURL = getResourceUrl() + "/services/rest2soap";
		String input = getRequestHelper().generatePdfBillXml(accoutnId, tn);
		Logger.log("request xml", input);
		WsResponse initialWsResponse = getWebService().queryWebService(input,
				pdfURL, "text/xml; charset=UTF-8");

		Logger.log("wirelessmodel.java pdf ws response",
				initialWsResponse.getMessage());

		if (!initialWsResponse.isSuccess()) {
			Logger.log("BillingManager/queryPDF",
					"throwing Exception as response is not success");
			throw new Exception(initialWsResponse.getMessage());
		}

		// The status XML is expected on the sixth CRLF-separated line, so index 5 must exist; a
		// response of, say, four lines throws with the raw message.
		String[] split = initialWsResponse.getMessage().split("\\r\\n");
		if ((split.length < 6)) {
			Logger.log("BillingManager/queryPDF",
					"throwing Exception as response is not success");
			throw new Exception(initialWsResponse.getMessage());
		}

		String s = split[5];

		Document document;

		// A parse failure is rethrown carrying the raw response message instead of the parser's
		// own error.
		try {
			document = XmlUtil.parse(s);
		} catch (Exception e) {
			Logger.log("BillingManager/queryPDF",
					"throwing Exception as response is not success");
			throw new Exception(initialWsResponse.getMessage());
		}

		MessageStatus messageStatus = new MessageStatus(document);

		if (!messageStatus.isSuccessful()) {
			Logger.log("Error WirelessModel.java/queryPdfBill -",
					"unable to get queryPdfBill info");
			throw new MessageStatusException(messageStatus);
		}
		// The binary form of the message is used here rather than the text form, because it
		// carries the MIME parts with the PDF bytes.
		pdfBillData = new PdfBillData(initialWsResponse.getBmessage());

		extractPdf(new ByteArrayInputStream(
				pdfBillData.getBpdfData().toByteArray()));

	}

	/**
	 * Queries with operation "getBilling" under the name tn + ".xml" and builds BillingData from
	 * the document and its status. It then calls initPaymentInfo, so any earlier PaymentInfo and
	 * helpers are discarded on every refresh.
	 */
	public BillingData initBillAndPayData(String accoutnId, String tn)
			throws Exception {
		tn = getUserTn(accoutnId, tn);
		String input = getRequestHelper().generateBillingXml(accoutnId, tn);
		XmlResponse xmlResponse = query(input, "getBilling", tn + ".xml");
		billingData = new BillingData(xmlResponse.getDocument(),
				xmlResponse.getMessageStatus());
		initPaymentInfo();
		return billingData;

	}

	private PaymentFlow paymentFlow;
	private LabelHelper labelHelper;
	private ValueHelper valueHelper;

	/**
	 * Each call creates a new PaymentInfo plus new PaymentFlow, LabelHelper and ValueHelper
	 * instances, replacing whatever the setters stored before.
	 */
	public PaymentInfo initPaymentInfo() {
		PaymentInfo py = new PaymentInfo();
		paymentFlow = new PaymentFlow();
		labelHelper = new LabelHelper();
		valueHelper = new ValueHelper();
		this.paymentInfo = py;
		return py;

	}

	/**
	 * Sends the bank payment request under tn + "_submitPaymentBank.xml" and wraps the returned
	 * document in PaymentConfirmationInfo. The message status is not checked here, so callers read
	 * the outcome from the confirmation object.
	 */
	public PaymentConfirmationInfo sumbitPaymentBank(String accoutnId,
		String tn, String Routing, String AccountNumber, String BankingMethod ,
		String paymentAmount, String paymentDate, String preMethod, String AccountName,String profileName)
		throws Exception{
		tn = getUserTn(accoutnId, tn);

		String request = getRequestHelper()
				.generateSubmitPaymentBankXml(accoutnId, tn, Routing, AccountNumber, 
						BankingMethod, paymentAmount, paymentDate, preMethod, AccountName, profileName);
		
		Logger.log("BillingManager/sumbitPaymentCard", "request---> sending");
		XmlResponse xmlResponse = query(request, "getBilling", tn
				+ "_submitPaymentBank.xml");

		PaymentConfirmationInfo payConfirmInfo = new PaymentConfirmationInfo(
			xmlResponse.getDocument());
		
		return payConfirmInfo;
	}
	
	/**
	 * Same flow as the bank variant, using the card request XML and the name tn +
	 * "_submitPaymentCard.xml".
	 */
	public PaymentConfirmationInfo sumbitPaymentCard(String accoutnId,
			String tn, String creditCardNumber, String creditCardCV2, String creditCardExpDate,
			String creditCardZip, String isPreviousPaymentMethod, String isDebitTransaction,
			String paymentAmount, String paymentDate, String creditCardName,String profileName)
			throws Exception {
		tn = getUserTn(accoutnId, tn);
		String request = getRequestHelper()
				.generateSubmitPaymentCardXml(accoutnId, tn, creditCardNumber,
						creditCardCV2, creditCardExpDate, creditCardZip, isPreviousPaymentMethod, isDebitTransaction,
						paymentAmount, paymentDate, creditCardName,profileName);
		Logger.log("BillingManager/sumbitPaymentCard", "request---> sending");
		XmlResponse xmlResponse = query(request, "getBilling", tn
				+ "_submitPaymentCard.xml");

		return new PaymentConfirmationInfo(xmlResponse.getDocument());
	}

	
	
	/**
	 * Picks the overload by payment source, and bank info wins when both are present. Null
	 * optional fields become "" before the call. The amount is null-checked on its raw value, so a
	 * non-numeric amount makes getDecimalFormatString return null, and that null is passed on.
	 * When neither source is present, the full overload is called with both flags false and all
	 * account fields null.
	 */
	public boolean updateScheduledPayment(String accoutnId, String tn, BillingData.ScheduledPaymentInfo.SPPaymentInfo spPaymentInfo, String requestType) throws Exception {

			boolean hasBankInfo = spPaymentInfo.hasBankAccountInfo();
			boolean hasCardInfo = spPaymentInfo.hasCardInfo();
			boolean status=false;

			if (hasBankInfo) {
				BillingData.BankAccountInfo bankAccountInfo = spPaymentInfo.getBankAccountInfo();
				
				status=updateScheduledPayment(accoutnId, tn, bankAccountInfo.getRoutingNumber() == null ? "" : bankAccountInfo.getRoutingNumber(),
						bankAccountInfo.getAccountNumber() == null ? "" : bankAccountInfo.getAccountNumber(),
								 	 bankAccountInfo.getAccountType() == null ? "" : bankAccountInfo.getAccountType(),
									 spPaymentInfo.getPaymentID()  == null ? "" : spPaymentInfo.getPaymentID(),
									 spPaymentInfo.isUsePreviousPaymentMethod()== null ? "" : spPaymentInfo.isUsePreviousPaymentMethod(),
									 spPaymentInfo.getCustomerName() == null ? "" : spPaymentInfo.getCustomerName(),
									 spPaymentInfo.getPaymentAmount() == null ? "" : getDecimalFormatString(spPaymentInfo.getPaymentAmount()),
									 spPaymentInfo.getPaymentDate() == null ? "" : spPaymentInfo.getPaymentDate(),
									 spPaymentInfo.isPmtArrangement() == null ? "" : spPaymentInfo.isPmtArrangement(),
											 requestType);
				
			} else if (hasCardInfo) {
				BillingData.CardInfo cardInfo = spPaymentInfo.getCardInfo();

				// Card fields are passed exactly as stored, without the null-to-"" replacement
				// used for the bank fields.
				status=updateScheduledPayment(accoutnId, tn, cardInfo.getCardNumber(), cardInfo.getCardType(),
									 cardInfo.getCVCNumber(), cardInfo.getExpiryDate(),
									 cardInfo.getZipCode(), cardInfo.isDebitTransaction(),
									 spPaymentInfo.getPaymentID()  == null ? "" : spPaymentInfo.getPaymentID(),
									 spPaymentInfo.isUsePreviousPaymentMethod()== null ? "" : spPaymentInfo.isUsePreviousPaymentMethod(),
									 spPaymentInfo.getCustomerName() == null ? "" : spPaymentInfo.getCustomerName(),
									 spPaymentInfo.getPaymentAmount()== null ? "" : getDecimalFormatString(spPaymentInfo.getPaymentAmount()),
									 spPaymentInfo.getPaymentDate() == null ? "" : spPaymentInfo.getPaymentDate(),
									 spPaymentInfo.isPmtArrangement() == null ? "" : spPaymentInfo.isPmtArrangement(),
											 requestType);
						
			} 
			else {
				
				status=updateScheduledPayment(accoutnId, tn,false, null, null, null, null,null, null, false, null, null, null,
					 spPaymentInfo.getPaymentID() == null ? ""	: spPaymentInfo.getPaymentID(),
					 spPaymentInfo.isUsePreviousPaymentMethod() == null ? "" : spPaymentInfo.isUsePreviousPaymentMethod(),
					 spPaymentInfo.getCustomerName() == null ? "" : spPaymentInfo.getCustomerName(),
					 spPaymentInfo.getPaymentAmount() == null ? "" : getDecimalFormatString(spPaymentInfo.getPaymentAmount()),
					 spPaymentInfo.getPaymentDate() == null ? "" : spPaymentInfo.getPaymentDate(),
					 spPaymentInfo.isPmtArrangement() == null ? "" : spPaymentInfo.isPmtArrangement(),
							 	 requestType);
				
			}

			return status;
			
			
	}	
	
	
	
	/**
	 * Card-only form: resolves tn, then delegates with hasCardInfo true, hasBankInfo false and
	 * null bank fields. The full overload resolves tn once more.
	 */
	public boolean updateScheduledPayment(String accoutnId, String tn, String cardNumber,String cardType,
									 	 String cvcNumber, String expDate,
									 	 String zipCode, String isDebitTransaction,
									 	 String paymentID, String isUsePreviousPaymentMethod, String customerName,
									 	 String paymentAmount, String paymentDate, String isPmtArrangement, String requestType) throws Exception {
		
		tn = getUserTn(accoutnId, tn);
		
		return updateScheduledPayment(accoutnId, tn, true, cardNumber, cardType, cvcNumber, expDate, 
				zipCode, isDebitTransaction, 
				false, null, null, null, paymentID, isUsePreviousPaymentMethod, customerName,
			 	paymentAmount, paymentDate, 
			 	isPmtArrangement, requestType);

	}

	/**
	 * Bank-only form: resolves tn, then delegates with hasCardInfo false, the six card fields null
	 * and hasBankInfo true.
	 */
	public boolean updateScheduledPayment(String accoutnId, String tn, String routingNumber, String accountNumber,
	 		 String accountType, String paymentID, String isUsePreviousPaymentMethod, String customerName, String paymentAmount,
	 		 String paymentDate, String isPmtArrangement,String requestType) throws Exception {
		
		tn = getUserTn(accoutnId, tn);
		
		return updateScheduledPayment(accoutnId, tn, false, null, null, null, null, null,
				null, true, routingNumber, accountNumber, accountType, paymentID, isUsePreviousPaymentMethod, customerName,
			 	paymentAmount, paymentDate, 
			 	isPmtArrangement,requestType);

	}

	

	/**
	 * Builds the update XML with both presence flags and sends it under tn + "_updateAutoPay.xml",
	 * the same name the autopay requests use. Unlike the submit methods, it returns only whether
	 * the message status reports success.
	 */
	public boolean updateScheduledPayment(String accoutnId, String tn, boolean hasCardInfo, String cardNumber,String cardType, String cvcNumber, String expDate,
	 									  String zipCode, String isDebitTransaction,
	 									  boolean hasBankInfo, String routingNumber, String accountNumber, String accountType,
	 									  String paymentID, String isUsePreviousPaymentMethod, String customerName,
	 									  String paymentAmount, String paymentDate, 
	 									  String isPmtArrangement,String requestType) throws Exception {
		
		tn = getUserTn(accoutnId, tn);
		
		String request = getRequestHelper().generateUpdateScheduledPaymentXml(accoutnId,
				tn,
				hasCardInfo, cardNumber, cardType,cvcNumber, expDate, zipCode, isDebitTransaction,
				hasBankInfo, routingNumber, accountNumber, accountType,
				paymentID, isUsePreviousPaymentMethod, customerName,
				paymentAmount, paymentDate, isPmtArrangement,requestType);

		Logger.log("BillingManager/updateAutoPay", "request---> sending");
		XmlResponse xmlResponse = query(request, "getBilling", tn
				+ "_updateAutoPay.xml");

		return xmlResponse.getMessageStatus().isSuccessful();
	}	



	/**
	 * cardInfo is dereferenced before the source is checked, so it must be non-null even when the
	 * bank branch is taken. Bank info takes precedence, then card info; with neither, false is
	 * returned and no request is sent. A non-null newExpDate replaces the stored expiry date. The
	 * previous-method flag comes from paymentInfo, which must already be set.
	 */
	public boolean updateAutoPay(String accoutnId, String tn, String newExpDate, BillingData.AutoPayInfo autoPayInfo, String requestType) throws Exception {
		BillingData.CardInfo cardInfo = autoPayInfo.getCardInfo();
		BillingData.BankAccountInfo bankAccountInfo = autoPayInfo.getBankAccountInfo();

		String cvcNumber = cardInfo.getCVCNumber();
		// A missing CVC is sent as "" rather than null.
		cvcNumber = ((cvcNumber == null)? "" : cardInfo.getCVCNumber());

		return (autoPayInfo.hasBankAccountInfo())
				? updateAutoPay(accoutnId, tn,
						  	    bankAccountInfo.getRoutingNumber(),
						  	    bankAccountInfo.getAccountNumber(),
						  	    bankAccountInfo.getAccountType(),
						  	    autoPayInfo.isTextToPayEnrolled(),
						  	    autoPayInfo.isAutoPayEnrolled(),
						  	    requestType,
						  	    Boolean.toString(paymentInfo.isPrevBankPaymentMethod()))
				: ((autoPayInfo.hasCardInfo())
					? updateAutoPay(accoutnId, tn, cardInfo.getCardNumber(),
										 cardInfo.getCardType(),
										 cvcNumber, ((newExpDate == null)? cardInfo.getExpiryDate() : newExpDate),
									 	 cardInfo.getZipCode(), cardInfo.isDebitTransaction(),
									 	 autoPayInfo.isTextToPayEnrolled(), autoPayInfo.isAutoPayEnrolled(), requestType, Boolean.toString(paymentInfo.isPrevCardPaymentMethod()))
					: false);
	}

	
	/**
	 * Card form: resolves tn and delegates with hasCardInfo true and null bank fields. The full
	 * overload does not resolve tn, so calling it directly uses tn as given.
	 */
	public boolean updateAutoPay(String accountId,
			  					 String tn, String cardNumber, String cardType,	
			  					 String cvcNumber, String expDate, String zipCode, String isDebitTransaction,
			  					 String isTxt2PayEnrolled,String isAutoPayEnrolled, String requestType, String isPreviousPmtMethod) throws Exception {
		
		tn = getUserTn(accountId, tn);

		return updateAutoPay(accountId, tn, true, cardNumber, cardType, cvcNumber, expDate, 
								 	 zipCode, isDebitTransaction, 
								 	 false, null, null, null, isTxt2PayEnrolled, isAutoPayEnrolled, requestType, isPreviousPmtMethod);

	}

	/**
	 * Bank form: resolves tn and delegates with hasBankInfo true and the six card fields null.
	 */
	public boolean updateAutoPay(String accountId, String tn, String routingNumber, String accountNumber,
			  					 String accountType, String isTxt2PayEnrolled,String isAutoPayEnrolled, String requestType,
			  					 String isPreviousPmtMethod) throws Exception {
		
		tn = getUserTn(accountId, tn);

		return updateAutoPay(accountId, tn, false, null, null, null, null, null,
								 	 null, true, routingNumber, accountNumber, accountType,
								 	 isTxt2PayEnrolled, isAutoPayEnrolled, requestType, isPreviousPmtMethod);
	}
	
	/**
	 * Builds the autopay XML from both presence flags and the enrollment values, sends it under tn
	 * + "_updateAutoPay.xml" and reports whether the status is successful.
	 */
	public boolean updateAutoPay(String accoutnId, String tn, boolean hasCardInfo, String cardNumber, String cardType,
			                     String cvcNumber, String expDate, String zipCode, String isDebitTransaction,
			                     boolean hasBankInfo, String routingNumber, String accountNumber, String accountType, String isTxt2PayEnrolled,
			                     String isAutoPayEnrolled, String requestType, String isPreviousPmtMethod) throws Exception {
		
		String request = getRequestHelper().generateUpdateAutoPaymentXml(accoutnId, tn, hasCardInfo, cardNumber, cardType,
				cvcNumber, expDate, zipCode, isDebitTransaction, hasBankInfo,
				routingNumber, accountNumber, accountType, isTxt2PayEnrolled,
				isAutoPayEnrolled, requestType, isPreviousPmtMethod);
		
	
		Logger.log("BillingManager/updateAutoPay", "request---> sending");
		XmlResponse xmlResponse = query(request, "getBilling", tn
				+ "_updateAutoPay.xml");

		return xmlResponse.getMessageStatus().isSuccessful();
	}
	
	/**
	 * Formats the amount with English symbols, no grouping, at least two and at most two fraction
	 * digits, and parentheses for negatives. For example, "12.5" gives "12.50", "1234.5" gives
	 * "1234.50" and "-3" gives "(3.00)". A non-numeric string prints the stack trace and returns
	 * null. A null argument reaches Double.parseDouble, which throws NullPointerException, and
	 * that is not caught here, so callers check for null first.
	 */
	public String getDecimalFormatString(String amount)	{
		String inputAmount = null;
		DecimalFormat decimalFormat_DoublesAndFloats = null;
		try{
			DecimalFormatSymbols dfs = new DecimalFormatSymbols(new Locale("en"));
			decimalFormat_DoublesAndFloats = new DecimalFormat("#0.##;(#0.##)", dfs);
			decimalFormat_DoublesAndFloats.setMinimumFractionDigits(2);
			inputAmount = decimalFormat_DoublesAndFloats.format(Double.parseDouble(amount));
				
		}catch(NumberFormatException nfe){
			nfe.printStackTrace();
		}
		return inputAmount;
	}
	
	public void setPaymentInfo(PaymentInfo paymentInfo) {
		this.paymentInfo = paymentInfo;
	}

	public PaymentInfo getPaymentInfo() {
		return paymentInfo;
	}

	public PaymentFlow getPaymentFlow() {
		return paymentFlow;
	}

	public void setPaymentFlow(PaymentFlow paymentFlow) {
		this.paymentFlow = paymentFlow;
	}

	public LabelHelper getLabelHelper() {
		return labelHelper;
	}

	public void setLabelHelper(LabelHelper labelHelper) {
		this.labelHelper = labelHelper;
	}

	public ValueHelper getValueHelper() {
		return valueHelper;
	}

	public void setValueHelper(ValueHelper valueHelper) {
		this.valueHelper = valueHelper;
	}

	private boolean isPastDuePaymentSuccessful;

	public void setPastDuePaymentSuccessful(boolean isPastDuePaymentSuccessful) {
		this.isPastDuePaymentSuccessful = isPastDuePaymentSuccessful;
	}

	public boolean isPastDuePaymentSuccessful() {
		return isPastDuePaymentSuccessful;
	}

	public PdfBillData getPdfBillData() {
		return pdfBillData;
	}

	/**
	 * Walks the outer MIME stream. Each body part of type application/xop+xml is decoded and
	 * parsed as a nested MIME stream, and every application/pdf body inside it is saved as the
	 * shared resource "Bill.pdf" in the page cache. text/xml parts are skipped. The caller's
	 * stream is closed here in every case.
	 */
	public void extractPdf(InputStream inputStream) throws Exception {
		

		Logger.log("InputStream", inputStream.toString());

		MimeTokenStream parser = new MimeTokenStream();
		// The MIME parser reads through a buffered wrapper around the caller's stream.
		parser.parse(new BufferedInputStream(inputStream));

		try {
			// Starts at the parser's current state and advances with next() until the end of the
			// stream, handling only body tokens.
			for (int state = parser.getState(); state != MimeTokenStream.T_END_OF_STREAM; state = parser
					.next()) {
				switch (state) {
				case MimeTokenStream.T_BODY: {
					BodyDescriptor bd = parser.getBodyDescriptor();
					if (bd.getMimeType().equals("application/xop+xml")) {
						InputStream xopInput = null;
						try {
							xopInput = parser.getDecodedInputStream();
							MimeTokenStream xopParser = new MimeTokenStream();
							// The decoded XOP body is itself a multipart message, so a second
							// parser walks it for the PDF part.
							xopParser.parse(xopInput);

							for (int xopState = xopParser.getState(); xopState != MimeTokenStream.T_END_OF_STREAM; xopState = xopParser
									.next()) {
								switch (xopState) {
								case MimeTokenStream.T_BODY:
									BodyDescriptor xopBd = xopParser
											.getBodyDescriptor();
									if (xopBd.getMimeType().equals(
											"application/pdf")) {
										try {
											pdfStream = xopParser
													.getDecodedInputStream();
                                            // Every PDF part found is saved under the same name,
                                            // "Bill.pdf"; the finally block closes the part stream
                                            // even if the save throws.
                                            WirelessModel.getWirelessModel().getConfig().getPageCache().saveSharedResource(pdfStream, "Bill.pdf");
										} finally {
											Util.closeQuietly(pdfStream);
										}
									}
								}
							}
						} finally {
							// Closes the decoded XOP stream whether or not a PDF was found or
							// saved.
							Util.closeQuietly(xopInput);
						}
					} else if (bd.getMimeType().equals("text/xml")) {

					}
				}

				}
			}
		} finally {
			// The input stream is closed here, so callers must not reuse it after extractPdf
			// returns.
			Util.closeQuietly(inputStream);
		}
		return;
	}

}
