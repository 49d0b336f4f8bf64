/*
 * Holds four billing values read from a bill-and-pay XML response, plus the raw XML and its parsed
 * DOM tree. The String constructor parses the XML at once into document. getBillAndPayData instead
 * parses its own argument and fills the four values on a fresh object built with the no-arg
 * constructor. The two paths share no state: the object that getBillAndPayData returns has a null
 * billingData and a null document, and the String constructor leaves the four values null.
 */
package com.att.myWireless.data;

import com.att.myWireless.util.Logger;
import com.att.myWireless.util.PathElement;
import com.att.myWireless.util.XmlUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BillAndPayData {

	/**
	 * These four fields are package-private and are filled only through the setters, so they stay
	 * null until getBillAndPayData or a caller sets them.
	 */
	String LastPymtAmt;
	String LastPymtDate;
	String CurrTotAmtDue;
	String CurrAutoPayDate;
	private String billingData=null;

	private Document document=null;

	public BillAndPayData(){
		
	}
	/**
	 * Any exception from XmlUtil.parse propagates out of this constructor, so the caller never
	 * receives an object without a document.
	 */
	public BillAndPayData(String billingXml) throws Exception{
		super();	
		billingData=billingXml;
		
		document=XmlUtil.parse(billingData);
	}
	
		public String getLastPymtAmt() {
		
		return LastPymtAmt;
	}
	public void setLastPymtAmt(String lastPymtAmt) {
		LastPymtAmt = lastPymtAmt;
	}
	
	public String getLastPymtDate() {
		return LastPymtDate;
	}
	public void setLastPymtDate(String lastPymtDate) {
		LastPymtDate = lastPymtDate;
	}
	public String getCurrTotAmtDue() {
		return CurrTotAmtDue;
	}
	public void setCurrTotAmtDue(String currTotAmtDue) {
		CurrTotAmtDue = currTotAmtDue;
	}
	public String getCurrAutoPayDate() {
		return CurrAutoPayDate;
	}
	public void setCurrAutoPayDate(String currAutoPayDate) {
		CurrAutoPayDate = currAutoPayDate;
	}


	public String getBillingData() {
		return billingData;
	}
	/**
	 * Replaces billingData only; document keeps whatever tree was parsed or set before.
	 */
	public void setUsageXmlData(String usageXmlData) {
		this.billingData = usageXmlData;
	}

	public Document getDocument() {
		return document;
	}

	public void setDocument(Document doc) {
		document = doc;
	}
	/**
	 * Returns a new instance: the values read from xmlStr go through the setters onto the
	 * returned object.
	 */
	public BillAndPayData getBillAndPayData(String xmlStr)
	{	
		
		BillAndPayData billAndPayData = new BillAndPayData();
		// The four lookups run in order inside one try. If parsing or a lookup throws, the error
		// is logged and the object is still returned, holding only the values set before the
		// failure; the rest stay null.
		try {
			Document document = XmlUtil.parse(xmlStr);
			// All four paths use the same namespace and the same two leading steps, and differ
			// only in their last element under billingDetails.
			Element root=document.getDocumentElement();
				// getBillAndPayDetailsResponse/billingDetails/lastPmtAmt
				billAndPayData.setLastPymtAmt(XmlUtil.getElementText(root,new PathElement[]{
						new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel","getBillAndPayDetailsResponse", null, null, null)
						,new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel","billingDetails", null, null, null)
						,new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel","lastPmtAmt", null, null, null)}, 0));
		
				// getBillAndPayDetailsResponse/billingDetails/lastPmtDate
				billAndPayData.setLastPymtDate(XmlUtil.getElementText(root,new PathElement[]{
						new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel","getBillAndPayDetailsResponse", null, null, null)
						,new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel","billingDetails", null, null, null)
						,new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel","lastPmtDate", null, null, null)}, 0));
			
				// getBillAndPayDetailsResponse/billingDetails/amtDue
				billAndPayData.setCurrTotAmtDue(XmlUtil.getElementText(root,new PathElement[]{
						new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel","getBillAndPayDetailsResponse", null, null, null)
						,new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel","billingDetails", null, null, null)
						,new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel","amtDue", null, null, null)}, 0));
			
				// getBillAndPayDetailsResponse/billingDetails/autoPayDate
				billAndPayData.setCurrAutoPayDate(XmlUtil.getElementText(root,new PathElement[]{
						new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel","getBillAndPayDetailsResponse", null, null, null)
						,new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel","billingDetails", null, null, null)
						,new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel","autoPayDate", null, null, null)}, 0));
	
		}
		catch (Exception ex) 
		{
			Logger.log("parseerror ", ex.toString());
		}
		
		return billAndPayData;
	}
	
}
