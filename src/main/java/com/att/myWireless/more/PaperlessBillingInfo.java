/*
 * Reads a paperless billing response from its root element. It first checks the status attribute
 * of the first message element in the common data model namespace. Only when that status is
 * "success", in any letter case, does it read the enable text under paperlessBillingSettings. Any
 * other status gives false.
 */
package com.att.myWireless.more;

import com.att.myWireless.util.Logger;
import com.att.myWireless.util.PathElement;
import com.att.myWireless.util.XmlUtil;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PaperlessBillingInfo {

    private Element docRoot = null;

    public PaperlessBillingInfo(Document _paperlessDoc) {
        docRoot = _paperlessDoc.getDocumentElement();
    }
    
    public boolean isPaperlessBillingEnabled() {
    	boolean result = false;
    	 List<Element> messageList = XmlUtil.getElements(docRoot, new PathElement[] {
                 new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "message", null, null, null) });
    	 String status = messageList.get(0).getAttribute("status");
    	 Logger.log("MoreManager/Paperless Billing", "status---->" + status );
    	 if ( status.equalsIgnoreCase("success") ) {
    		 // new Boolean(String) is true only for "true" in any letter case, so null or any
    		 // other text gives false.
    		 result = new Boolean( XmlUtil
                     .getElementText(docRoot, new PathElement[] {
                             new PathElement("http://wireless.att.com/MyAccount/services/Profile",
                                 "paperlessBillingSettings", null, null, null),
                             new PathElement("http://wireless.att.com/MyAccount/services/ProfileDataModel",
                             "enable", null, null, null) }, 0) )
                             .booleanValue();
    	 }
    	 return result;
    }
}
