/*
 * Reads the outcome of a payment submission from its XML response. The first CommonDataModel
 * message element's status attribute decides the path. On "success", in any letter case, the class
 * first records in the shared billing manager whether the payment covered the past-due balance,
 * then returns the BillAndPay pmtConfirmNumber text. Any other status returns null and leaves that
 * flag untouched. isPaymentProfileStored reads the isPmtProfileStored flag from the same document.
 */
package com.att.myWireless.data.billing;

import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.Logger;
import com.att.myWireless.util.PathElement;
import com.att.myWireless.util.XmlUtil;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PaymentConfirmationInfo {

	private Element docRoot = null;
	
	
	/**
	 * Only the document's root element is kept, and every lookup starts from it.
	 */
	public PaymentConfirmationInfo(final Document document) {
		docRoot = document.getDocumentElement();
	}
	
	public String getPaymentConfirmationNumber() {
	    final List <Element> messageInfo = XmlUtil.getElements(docRoot, 
                new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel",
                "message", null, null, null)});
	    
	    // The response must contain at least one message element, because get(0) on an empty list
	    // throws IndexOutOfBoundsException.
	    String status = messageInfo.get(0).getAttribute("status");
	    Logger.log("getPaymentConfirmationNumber()/PaymentConfirmationInfo", "status---->" + status);
		String pmtConfirmNumber = null;
		
		// return null if we don't receive a success
		if(status.equalsIgnoreCase("success")) {
		    // The past-due flag is computed and stored only on success, before the confirmation
		    // number is read.
		    boolean pastDueSuccessfullyPaid = checkIsPastDueSuccessfullyPaid();
		    setIsPastDueSuccessfullyPaid(pastDueSuccessfullyPaid);
		    pmtConfirmNumber = XmlUtil.getElementText(docRoot, 
	                new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay",
	                "pmtConfirmNumber", null, null, null)}, 0);
		}
		
		return pmtConfirmNumber;
	}
	
	public boolean isPaymentProfileStored() {
		String profileStored = XmlUtil.getElementText(docRoot, 
                new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay",
                "isPmtProfileStored", null, null, null)}, 0);
        // A missing element gives null, which maps to false. Only "true", in any letter case,
        // counts as stored.
        return (profileStored == null ? false : profileStored.equalsIgnoreCase("true"));
	
	}

	private void setIsPastDueSuccessfullyPaid(boolean pastDueSuccessfullyPaid) {
	    WirelessModel.getWirelessModel()
                .getBillingManager().setPastDuePaymentSuccessful(pastDueSuccessfullyPaid);
    }

	
	/**
	 * Returns false when there is no billing data, no past-due amount, or a past-due amount of
	 * zero. Otherwise the payment must be strictly greater. For example, past due "50.00" with
	 * payment "$75.00" gives 75.0 > 50.0, so true, while "$50.00" gives false.
	 */
	private boolean checkIsPastDueSuccessfullyPaid() {
	    BillingData billingData = WirelessModel.getWirelessModel()
                .getBillingManager().getBillingData();
	    String pastDueAmount = null;
	    
	    if(billingData != null) {
	        pastDueAmount = billingData.getPastDue();
	    }
	    
	    if(pastDueAmount == null || Double.parseDouble(pastDueAmount) == 0.0) {
	        return false;
	    }
	    
	    String paidAmount = WirelessModel.getWirelessModel()
                .getBillingManager().getPaymentInfo().getPaymentAmount();
	    // Strips dollar signs so parseDouble accepts a value like "$75.00".
	    paidAmount = paidAmount.replace("$", "");
	    
        if(paidAmount != null && Double.parseDouble(paidAmount) > Double.parseDouble(pastDueAmount)) {
            return true;
        }
        
        return false;
	    
    }
	
}
