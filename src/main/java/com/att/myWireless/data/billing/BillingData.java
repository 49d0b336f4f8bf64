/*
 * Wraps a parsed billing-details XML response and answers questions about it by walking fixed
 * element paths from the document root, with a fresh lookup on every call and nothing cached.
 * Every outer path starts at a billingDetails element in the BillAndPay namespace and descends
 * through children in the BillAndPayDataModel namespace. XmlUtil does the tree traversal, and Util
 * turns text into numbers or booleans. Flag getters return element text as a String, and several
 * substitute the string false when the element is absent; has-methods test whether a path matches
 * at least one element. Inner classes view sub-trees: AutoPayInfo and ScheduledPaymentInfo read
 * from the outer root, while CardInfo, BankAccountInfo, SPPaymentInfo and PaymentProfileInfo read
 * relative to an element handed to them.
 */
package com.att.myWireless.data.billing;

import com.att.myWireless.model.MessageStatus;
import com.att.myWireless.util.Logger;
import com.att.myWireless.util.PathElement;
import com.att.myWireless.util.Util;
import com.att.myWireless.util.XmlUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Every query rebuilds its path array and walks from docRoot again, so answers follow the DOM as
 * it is at call time. Path order matters: each PathElement names the next element below the
 * previous one, so reordering entries changes what is found.
 */
public class BillingData {
    
    /**
     * Root element of the wrapped document. Every outer-class path, and every path in AutoPayInfo
     * and ScheduledPaymentInfo, starts here.
     */
    private Element docRoot = null;
    
    /**
     * Stays null unless the two-argument constructor is used. Nothing else in this class reads it;
     * it is only handed back by getMessageStatus.
     */
    private MessageStatus messageStatus = null;
    
    public BillingData(Document doc) {
        // doc must be non-null, or getDocumentElement throws NullPointerException. Only the root
        // element is kept, and the Document itself is not stored.
        docRoot = doc.getDocumentElement();
    }
    
    public BillingData(Document doc, MessageStatus msgStatus) {
        // Delegates root extraction to the single-argument constructor first, so docRoot is set
        // the same way whichever constructor is used.
        this(doc);
        this.messageStatus = msgStatus;
    }
    
    /**
     * Returns null for objects built with the single-argument constructor.
     */
    public MessageStatus getMessageStatus() {
        return this.messageStatus;
    }
    
    /**
     * Returns the raw text of billingDetails/isWirelineCombined. Unlike the payment-allowed flags
     * further down, there is no false default, so an absent element yields whatever XmlUtil
     * returns for a miss.
     */
    public String isWirelineCombined() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "isWirelineCombined", null, null, null),
                };
        String text = XmlUtil.getElementText(docRoot, pather, 0);
        return text;
    }
    
    /**
     * Same two-step path shape as isWirelineCombined, reading isUverseCombined, also with no false
     * default.
     */
    public String isUverseCombined() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "isUverseCombined", null, null, null),
                };
        String text = XmlUtil.getElementText(docRoot, pather, 0);
        return text;
    }
    
    /**
     * The amount comes back as unparsed text. Callers that need a number must convert it
     * themselves, unlike getMaxAllowedPayment and getMinAllowedPayment.
     */
    public String getLastPmtAmt() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "lastPmtAmt", null, null, null),
                };
        String text = XmlUtil.getElementText(docRoot, pather, 0);
        return text;
    }
    
    /**
     * The date text is returned exactly as stored, with no parsing or format check.
     */
    public String getLastPmtDate() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "lastPmtDate", null, null, null),
                };
        String text = XmlUtil.getElementText(docRoot, pather, 0);
        return text;
    }
    
    /**
     * Converts the maxPmtAmtAllowed text through Util.getDoubleValue, so what a missing or
     * non-numeric value turns into is decided by that helper and not by any check here.
     */
    public double getMaxAllowedPayment() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "maxPmtAmtAllowed", null, null, null),
                };
        String amt = XmlUtil.getElementText(docRoot, pather, 0);
        return Util.getDoubleValue(amt);
    }
    
    /**
     * Lower-bound counterpart of getMaxAllowedPayment, reading minPmtAmtAllowed and converting it
     * the same way.
     */
    public double getMinAllowedPayment() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "minPmtAmtAllowed", null, null, null),
                };
        String amt = XmlUtil.getElementText(docRoot, pather, 0);
        return Util.getDoubleValue(amt);
    }

    /**
     * Derives the current-cycle amount as total due minus past due and returns it as a string.
     * Example: amtDue 120.50 and pastDue 20.50 give 100.0, returned as the text 100.0. It calls
     * getTotalDue and getPastDue, so each call does two separate path walks.
     */
    public String getAmtDue() {
        String atnTotalAmt = getTotalDue();
        // A missing amtDue short-circuits to the string 0 after logging, and pastDue is never
        // consulted in that case.
        if (atnTotalAmt == null) {
            Logger.error("", "total amount is null, sending 0");
            atnTotalAmt = "0";
        } else {
            Double total = null;
            try {
                // Double.parseDouble throws NullPointerException when pastDue is absent and
                // NumberFormatException for non-numeric text in either field. Both land in the
                // catch below.
                total = Double.parseDouble(atnTotalAmt) - Double.parseDouble(getPastDue());
            } catch (Exception ex) {
                Logger.error("BillingData: getAmtDue", "Parsing error");
                // The fallback drops the past-due subtraction and converts the whole total with
                // Util.getDoubleValue. A bill without a pastDue element therefore reports its full
                // amtDue.
                total = Util.getDoubleValue(atnTotalAmt);
            }
            // Double.toString formats the result, so a whole amount gains a trailing .0. Values
            // below 0.001 or at least ten million come out in exponent notation, for example
            // 1.0E7.
            atnTotalAmt = total.toString();
        }
        return atnTotalAmt;
    }
    
    /**
     * getAmtDue also reads this, so changing this path changes the derived amount as well as this
     * getter.
     */
    public String getPastDue() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "pastDue", null, null, null),
                };
        String text = XmlUtil.getElementText(docRoot, pather, 0);
        return text;
    }

    /**
     * Reads the amtDue element, which is the full balance. getAmtDue subtracts pastDue from this
     * figure, so this getter and getAmtDue differ whenever pastDue is non-zero.
     */
    public String getTotalDue() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "amtDue", null, null, null),
                };
        String text = XmlUtil.getElementText(docRoot, pather, 0);
        return text;
    }

    /**
     * The date text is returned as stored, with no parsing or validation.
     */
    public String getDueDate() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "dueDate", null, null, null),
                };
        String text = XmlUtil.getElementText(docRoot, pather, 0);
        return text;
    }
    
    /**
     * Reads billingDetails/autoPayDate directly. The richer auto-pay details are reached through
     * getAutoPayInfo.
     */
    public String getAutoPayDate() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "autoPayDate", null, null, null),
                };
        String text = XmlUtil.getElementText(docRoot, pather, 0);
        return text;
    }
    
    /**
     * An absent isBankPaymentAllowed is reported as the string false, so callers can compare text
     * without a null check. A present element is returned verbatim, whatever its text.
     */
    public String isBankPaymentAllowed() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "isBankPaymentAllowed", null, null, null),
                };
        String text = XmlUtil.getElementText(docRoot, pather, 0);
        if (text == null) {
            text = "false";
        }
        return text;
    }
    
    /**
     * Card counterpart of isBankPaymentAllowed, with the same false default when the element is
     * missing.
     */
    public String isCardPaymentAllowed() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "isCardPaymentAllowed", null, null, null),
                };
        String text = XmlUtil.getElementText(docRoot, pather, 0);
        if (text == null) {
            text = "false";
        }
        return text;
    }
    
    /**
     * True when billingDetails holds at least one previousPmtInfo child, whether or not that block
     * carries card or bank data.
     */
    public boolean hasPrevPmtInfo() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "previousPmtInfo", null, null, null),
                };
        List<Element> nodes = XmlUtil.getElements(docRoot, pather);
        return (nodes.size() > 0);
    }
    
    /**
     * Uses the same path as getPaymentProfileInfo, so it is true exactly when that method would
     * return a non-empty list.
     */
    public boolean hasPaymentProfile() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "paymentProfile", null, null, null),
                };
        List<Element> nodes = XmlUtil.getElements(docRoot, pather);
        return (nodes.size() > 0);
    }
    
    /**
     * True when any previousPmtInfo block contains a bankAccountInfo child. Check this before
     * trusting the bank getters below.
     */
    public boolean hasBankInfo() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "previousPmtInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "bankAccountInfo", null, null, null),
                };
        List<Element> nodes = XmlUtil.getElements(docRoot, pather);
        return (nodes.size() > 0);
    }
    
    /**
     * Reads usePreviousPaymentMethod from the previousPmtInfo block that owns the first
     * bankAccountInfo match, and returns the string false when no bank block exists.
     */
    public String isUseBank() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "previousPmtInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "bankAccountInfo", null, null, null),
                };
        List<Element> nodes = XmlUtil.getElements(docRoot, pather);
        if (nodes.size() == 0) {
            return "false";
        }
        Node nd = nodes.get(0);
        // Stepping up to the parent lands on the previousPmtInfo element, because bankAccountInfo
        // was matched as its child. The flag is a sibling of bankAccountInfo, not inside it, which
        // is why the lookup cannot just extend the path.
        Element newRoot =  (Element) nd.getParentNode();
        
        PathElement pather2 =
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "usePreviousPaymentMethod", null, null, null);
        // The flag text is returned as is, so a bank block whose parent lacks the flag yields
        // whatever XmlUtil returns for a miss, not false.
        String text2 = XmlUtil.getElementText(newRoot, pather2, 0);
        return text2;
    }   
    
    /**
     * Four-step path down to routingNumber inside previousPmtInfo/bankAccountInfo. It does no
     * existence check of its own; hasBankInfo tells callers whether a bank block is there at all.
     */
    public String getBankRoutingNumber() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "previousPmtInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "bankAccountInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "routingNumber", null, null, null)
                };
        String text = XmlUtil.getElementText(docRoot, pather, 0);
        return text;
    }
    
    /**
     * Same path shape as getBankRoutingNumber, ending at accountNumber.
     */
    public String getBankAccountNumber() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "previousPmtInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "bankAccountInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "accountNumber", null, null, null)
                };
        String text = XmlUtil.getElementText(docRoot, pather, 0);
        return text;
    }
    
    /**
     * The element read is bankAccountType, reached through the same
     * previousPmtInfo/bankAccountInfo chain.
     */
    public String getBankAccountType() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "previousPmtInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "bankAccountInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "bankAccountType", null, null, null)
                };
        String text = XmlUtil.getElementText(docRoot, pather, 0);
        return text;
    }
    
    /**
     * customerName sits beside bankAccountInfo under previousPmtInfo, so this climbs to the parent
     * of the first bankAccountInfo match, as isUseBank does.
     */
    public String getBankCustomerName() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "previousPmtInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "bankAccountInfo", null, null, null)
                };
        List<Element> nodes = XmlUtil.getElements(docRoot, pather);
        if (nodes.size() == 0) {
            return "false";
        }
        Node nd = nodes.get(0);
        // The parent is the previousPmtInfo element. customerName is then looked up as its direct
        // child.
        Element newRoot =  (Element)nd.getParentNode();
        
        PathElement pather2 =
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "customerName", null, null, null);
        String text2 = XmlUtil.getElementText(newRoot, pather2, 0);
        return text2;
    }
    
    
    
    /**
     * Same parent walk as getBankCustomerName but anchored on cardInfo. When the first cardInfo
     * and the first bankAccountInfo share one previousPmtInfo parent, both methods read the same
     * customerName.
     */
    public String getCardCustomerName() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "previousPmtInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "cardInfo", null, null, null)
                };
        List<Element> nodes = XmlUtil.getElements(docRoot, pather);
        if (nodes.size() == 0) {
            return "false";
        }
        Node nd = nodes.get(0);
        Element newRoot =  (Element)nd.getParentNode();
        
        PathElement pather2 =
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "customerName", null, null, null);
        String text2 = XmlUtil.getElementText(newRoot, pather2, 0);
        return text2;
    }
    
    /**
     * True when any previousPmtInfo block contains a cardInfo child. Check this before relying on
     * the card getters below.
     */
    public boolean hasCardInfo() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "previousPmtInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "cardInfo", null, null, null)
                };
        List<Element> nodes = XmlUtil.getElements(docRoot, pather);
        return (nodes.size() > 0);
    }

    
    /**
     * Card counterpart of isUseBank. It reads usePreviousPaymentMethod from the parent of the
     * first cardInfo match, or returns false when there is no card block.
     */
    public String isUseCard() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "previousPmtInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "cardInfo", null, null, null)
                };
        List<Element> nodes = XmlUtil.getElements(docRoot, pather);
        if (nodes.size() == 0) {
            return "false";
        }
        Node nd = nodes.get(0);
        Element newRoot =  (Element)nd.getParentNode();
        
        PathElement pather2 =
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "usePreviousPaymentMethod", null, null, null);
        String text2 = XmlUtil.getElementText(newRoot, pather2, 0);
        return text2;
    }   
    

    /**
     * Reads the card number of the previous payment. CardInfo reads the same field name, but
     * relative to whatever root it is given.
     */
    public String getCardNumber() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "previousPmtInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "cardInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "cardNumber", null, null, null)
                };
        String text = XmlUtil.getElementText(docRoot, pather, 0);
        return text;
    }

    /**
     * Reads cardType under previousPmtInfo/cardInfo, with no default.
     */
    public String getCardType() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "previousPmtInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "cardInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "cardType", null, null, null)
                };
        String text = XmlUtil.getElementText(docRoot, pather, 0);
        return text;
    }

    /**
     * The expiry text is returned unparsed, in whatever format the response used.
     */
    public String getCardExpiryDate() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "previousPmtInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "cardInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "expiryDate", null, null, null)
                };
        String text = XmlUtil.getElementText(docRoot, pather, 0);
        return text;
    }

    /**
     * Reads zipCode nested in the previous payment's cardInfo.
     */
    public String getCardZipCode() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "previousPmtInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "cardInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "zipCode", null, null, null)
                };
        String text = XmlUtil.getElementText(docRoot, pather, 0);
        return text;
    }
    
    /**
     * Unlike the payment-allowed flags, this returns raw text with no false default.
     */
    public String isDebitTransaction() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "previousPmtInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "cardInfo", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "isDebitTransaction", null, null, null)
                };
        String text = XmlUtil.getElementText(docRoot, pather, 0);
        return text;
    }

    
    /**
     * Creates a fresh, stateless view on each call. It reads through this object's docRoot, so it
     * always sees the same document as the outer getters.
     */
    public ScheduledPaymentInfo getScheduledPaymentInfo() {
        return new ScheduledPaymentInfo();
    }
    
    /**
     * Also stateless and rebuilt on each call. Use hasAutoPayInfo to learn whether the autoPayInfo
     * section exists before reading from it.
     */
    public AutoPayInfo getAutoPayInfo() {
        return new AutoPayInfo();
    }

    /**
     * Reads card fields relative to newRoot, which must be the element containing cardInfo, such
     * as an autoPayInfo, paymentProfile or scheduled paymentInfo element. It never reads docRoot,
     * but as an inner class it still needs an enclosing BillingData to be created.
     */
    public class CardInfo {
        private Element newRoot = null;
        
        /**
         * The root may be null when built by AutoPayInfo.getCardInfo on a document without
         * autoPayInfo.
         */
        public CardInfo(Element newRoot) {
            this.newRoot = newRoot;
        }
        
        public String getCardNumber() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "cardInfo", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "cardNumber", null, null, null)
                    };
            String text = XmlUtil.getElementText(newRoot, pather, 0);
            return text;
        }
        
        public String getCardType() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "cardInfo", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "cardType", null, null, null)
                    };
            String text = XmlUtil.getElementText(newRoot, pather, 0);
            return text;
        }
        
        /**
         * CVCNumber is read only through this view; the outer card getters have no counterpart.
         */
        public String getCVCNumber() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "cardInfo", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "CVCNumber", null, null, null)
                    };
            String text = XmlUtil.getElementText(newRoot, pather, 0);
            return text;
        }
        
        public String getExpiryDate() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "cardInfo", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "expiryDate", null, null, null)
                    };
            String text = XmlUtil.getElementText(newRoot, pather, 0);
            return text;
        }

        public String getZipCode() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "cardInfo", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "zipCode", null, null, null)
                    };
            String text = XmlUtil.getElementText(newRoot, pather, 0);
            return text;
        }
        
        /**
         * Returns raw text with no false default, matching the outer isDebitTransaction.
         */
        public String isDebitTransaction() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "cardInfo", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "isDebitTransaction", null, null, null)
                    };
            String text = XmlUtil.getElementText(newRoot, pather, 0);
            return text;
        }
        
    }
    
    /**
     * Bank counterpart of CardInfo. newRoot must be the element containing bankAccountInfo, and
     * every path starts with that child.
     */
    public class BankAccountInfo {
        private Element newRoot = null;
        
        public BankAccountInfo(Element newRoot) {
            this.newRoot = newRoot;
        }
        
        public String getRoutingNumber() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "bankAccountInfo", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "routingNumber", null, null, null)
                    };
            String text = XmlUtil.getElementText(newRoot, pather, 0);
            return text;
        }
        
        public String getAccountNumber() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "bankAccountInfo", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "accountNumber", null, null, null)
                    };
            String text = XmlUtil.getElementText(newRoot, pather, 0);
            return text;
        }
        /**
         * The element read is bankAccountType, even though the getter omits the bank prefix.
         */
        public String getAccountType() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "bankAccountInfo", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "bankAccountType", null, null, null)
                    };
            String text = XmlUtil.getElementText(newRoot, pather, 0);
            return text;
        }
    }
    
    /**
     * Holds no fields. Every query walks from the outer docRoot through
     * billingDetails/autoPayInfo.
     */
    public class AutoPayInfo {
        public AutoPayInfo() {
        }
        
        /**
         * Looks for cardInfo directly under autoPayInfo, separate from the previousPmtInfo card
         * checked by the outer hasCardInfo.
         */
        public boolean hasCardInfo() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "autoPayInfo", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "cardInfo", null, null, null),
                    };
            List<Element> nodes = XmlUtil.getElements(docRoot, pather);
            return (nodes.size() > 0);
        }
        
        /**
         * Bank counterpart of hasCardInfo within autoPayInfo.
         */
        public boolean hasBankAccountInfo() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "autoPayInfo", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "bankAccountInfo", null, null, null),
                    };
            List<Element> nodes = XmlUtil.getElements(docRoot, pather);
            return (nodes.size() > 0);
        }
        
        /**
         * Returns the first autoPayInfo element, or null when there is none. It is the root handed
         * to CardInfo and BankAccountInfo, whose paths then step into cardInfo or bankAccountInfo
         * below it.
         */
        private Element getPaymentInfo() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "autoPayInfo", null, null, null),
                    };
            List<Element> nodes = XmlUtil.getElements(docRoot, pather);
            if (nodes != null && nodes.size() > 0) {
                return nodes.get(0);
            } else {
                return null;
            }
        }

        /**
         * When autoPayInfo is absent the CardInfo gets a null root, so confirm hasAutoPayInfo or
         * hasCardInfo before reading from it.
         */
        public CardInfo getCardInfo() {
            return new CardInfo(getPaymentInfo());
        }
        
        /**
         * Same root and the same null case as getCardInfo, with paths that start at
         * bankAccountInfo instead.
         */
        public BankAccountInfo getBankAccountInfo() {
            return new BankAccountInfo(getPaymentInfo());
        }
        
        /**
         * An absent isAutoPayEnrolled is reported as the string false, so a document with no
         * autoPayInfo reads as not enrolled.
         */
        public String isAutoPayEnrolled() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "autoPayInfo", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "isAutoPayEnrolled", null, null, null)
                    };
            String text = XmlUtil.getElementText(docRoot, pather, 0);
            if (text == null) {
                text = "false";
            }
            return text;
        }
        /**
         * Same false default as isAutoPayEnrolled, reading the text-to-pay flag from the same
         * autoPayInfo block.
         */
        public String isTextToPayEnrolled() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "autoPayInfo", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "isTextToPayEnrolled", null, null, null)
                    };
            String text = XmlUtil.getElementText(docRoot, pather, 0);
            if (text == null) {
                text = "false";
            }
            return text;
        }
    }
    
    
    /**
     * Stateless view of billingDetails/scheduledPaymentInfo. Summary flags and limits are read
     * from docRoot. Individual scheduled payments are reached by passing each element from
     * getScheduledPaymentList to getSPPaymentInfo.
     */
    public class ScheduledPaymentInfo {
    
        /**
         * Missing flag text becomes false, so a document without scheduledPaymentInfo reads as
         * nothing scheduled.
         */
        public String isPmtScheduled() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "scheduledPaymentInfo", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "isPmtScheduled", null, null, null)
                    };
            String text = XmlUtil.getElementText(docRoot, pather, 0);
            if (text == null) {
                text = "false";
            }
            return text;
        }
    
        /**
         * Same false default as isPmtScheduled.
         */
        public String isScheduledPmtAllowed() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "scheduledPaymentInfo", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "isScheduledPmtAllowed", null, null, null)
                    };
            String text = XmlUtil.getElementText(docRoot, pather, 0);
            if (text == null) {
                text = "false";
            }
            return text;
        }
        
        /**
         * The CC and AC variants read separate elements, and both return unparsed date text with
         * no default.
         */
        public String getMaxAllowedPmtDateCC() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "scheduledPaymentInfo", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "maxAllowedPmtDateCC", null, null, null)
                    };
            String text = XmlUtil.getElementText(docRoot, pather, 0);
            return text;
        }
        
        public String getMaxAllowedPmtDateAC() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "scheduledPaymentInfo", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "maxAllowedPmtDateAC", null, null, null)
                    };
            String text = XmlUtil.getElementText(docRoot, pather, 0);
            return text;
        }
        /**
         * Returned as text, whereas the outer getMinAllowedPayment parses its value into a double.
         */
        public String getMinPmtAmt() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "scheduledPaymentInfo", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "minPmtAmt", null, null, null)
                    };
            String text = XmlUtil.getElementText(docRoot, pather, 0);
            return text;
        }
        
        /**
         * Each returned element is one scheduled paymentInfo entry in the order XmlUtil yields
         * them. Pass one to getSPPaymentInfo to read its fields.
         */
        public List<Element> getScheduledPaymentList() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "scheduledPaymentInfo", null, null, null),
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "paymentInfo", null, null, null),
                    };
            List<Element> nodes = XmlUtil.getElements(docRoot, pather);
            return nodes;
        }
        
        /**
         * Wraps whichever element is passed in. Its getters assume it is a paymentInfo element
         * from getScheduledPaymentList.
         */
        public SPPaymentInfo getSPPaymentInfo(Element newRoot) {
            return new SPPaymentInfo(newRoot);
        }
        
        /**
         * newRoot is one paymentInfo element. Its single-step getters read direct children of it,
         * and its nested cardInfo or bankAccountInfo is read through CardInfo or BankAccountInfo.
         */
        public class SPPaymentInfo {
            private Element newRoot;
            public SPPaymentInfo(Element newRoot) {
                this.newRoot = newRoot;
            }
            
            /**
             * The path starts at docRoot and spans every scheduled paymentInfo element, so each
             * SPPaymentInfo built from the same document gives the same answer.
             */
            public boolean hasCardInfo() {
                PathElement pather[] = {
                        new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                        new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "scheduledPaymentInfo", null, null, null),
                        new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "paymentInfo", null, null, null),
                        new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "cardInfo", null, null, null),
                        };
                List<Element> nodes = XmlUtil.getElements(docRoot, pather);
                return (nodes.size() > 0);
            }
            
            /**
             * Bank counterpart of hasCardInfo above, also searched from docRoot across all
             * scheduled entries.
             */
            public boolean hasBankAccountInfo() {
                PathElement pather[] = {
                        new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                        new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "scheduledPaymentInfo", null, null, null),
                        new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "paymentInfo", null, null, null),
                        new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "bankAccountInfo", null, null, null),
                        };
                List<Element> nodes = XmlUtil.getElements(docRoot, pather);
                return (nodes.size() > 0);
            }
            
            /**
             * Passing newRoot works because cardInfo is a child of paymentInfo, which matches the
             * cardInfo-first paths in CardInfo.
             */
            public CardInfo getCardInfo() {
                return new CardInfo(newRoot);
            }
            
            public BankAccountInfo getBankAccountInfo() {
                return new BankAccountInfo(newRoot);
            }
            
            /**
             * Single-step paths like this one look for a direct child of newRoot.
             */
            public String getPaymentID() {
                PathElement pather[] = {
                        new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "paymentID", null, null, null),
                        };
                String text = XmlUtil.getElementText(newRoot, pather, 0);
                return text;
            }

            /**
             * The amount comes back as unparsed text.
             */
            public String getPaymentAmount() {
                PathElement pather[] = {
                        new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "paymentAmount", null, null, null),
                        };
                String text = XmlUtil.getElementText(newRoot, pather, 0);
                return text;
            }
            
            public String isUsePreviousPaymentMethod() {
                PathElement pather[] = {
                        new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "usePreviousPaymentMethod", null, null, null),
                        };
                String text = XmlUtil.getElementText(newRoot, pather, 0);
                return text;
            }

            public String getCustomerName() {
                PathElement pather[] = {
                        new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "customerName", null, null, null),
                        };
                String text = XmlUtil.getElementText(newRoot, pather, 0);
                return text;
            }

            public String getPaymentDate() {
                PathElement pather[] = {
                        new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "paymentDate", null, null, null),
                        };
                String text = XmlUtil.getElementText(newRoot, pather, 0);
                return text;
            }
            
            /**
             * The only flag on this entry with a false default; isDeleteAllowed and isEditAllowed
             * return raw text.
             */
            public String isPmtArrangement() {
                PathElement pather[] = {
                        new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "isPmtArrangement", null, null, null),
                        };
                String text = XmlUtil.getElementText(newRoot, pather, 0);
                if (text == null) {
                    text = "false";
                }
                return text;
            }
            
            public String isDeleteAllowed() {
                PathElement pather[] = {
                        new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "isDeleteAllowed", null, null, null),
                        };
                String text = XmlUtil.getElementText(newRoot, pather, 0);
                return text;
            }

            public String isEditAllowed() {
                PathElement pather[] = {
                        new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "isEditAllowed", null, null, null),
                        };
                String text = XmlUtil.getElementText(newRoot, pather, 0);
                return text;
            }
        }
    }
    
    /**
     * Builds one PaymentProfileInfo per paymentProfile element, in the order XmlUtil returns them.
     * The list is freshly created, so a document with no profiles yields an empty list rather than
     * null.
     */
    public List<PaymentProfileInfo> getPaymentProfileInfo() {
        List<PaymentProfileInfo> profiles = new ArrayList<PaymentProfileInfo>();
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "paymentProfile", null, null, null),
                };
        List<Element> nodes = XmlUtil.getElements(docRoot, pather);
        for (Element element : nodes) {
            profiles.add(new PaymentProfileInfo(element));
        }
        return profiles;
    }
    
    /**
     * Existence check for the section that ScheduledPaymentInfo reads; that view can be created
     * whatever this returns.
     */
    public boolean hasScheduledPaymentInfo() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "scheduledPaymentInfo", null, null, null),
                };
        List<Element> nodes = XmlUtil.getElements(docRoot, pather);
        return (nodes.size() > 0);
    }

    /**
     * Existence check for the autoPayInfo section. When it is false, AutoPayInfo.getCardInfo and
     * getBankAccountInfo get a null root.
     */
    public boolean hasAutoPayInfo() {
        PathElement pather[] = {
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPay", "billingDetails", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "autoPayInfo", null, null, null),
                };
        List<Element> nodes = XmlUtil.getElements(docRoot, pather);
        return (nodes.size() > 0);
    }

    /**
     * Wraps one paymentProfile element. All paths are relative to it, so separate profiles answer
     * independently of each other.
     */
    public class PaymentProfileInfo {
        private Element newRoot = null;
        public PaymentProfileInfo(Element newRoot) {
            this.newRoot = newRoot;
        }

        /**
         * Looks for cardInfo only among this profile's children, unlike SPPaymentInfo, which
         * searches from the document root.
         */
        public boolean hasCardInfo() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "cardInfo", null, null, null),
                    };
            List<Element> nodes = XmlUtil.getElements(newRoot, pather);
            return (nodes.size() > 0);
        }
        
        public boolean hasBankAccountInfo() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "bankAccountInfo", null, null, null),
                    };
            List<Element> nodes = XmlUtil.getElements(newRoot, pather);
            return (nodes.size() > 0);
        }
        
        /**
         * The profile element itself is the root, so CardInfo's path finds cardInfo directly below
         * it.
         */
        public CardInfo getCardInfo() {
            return new CardInfo(newRoot);
        }
        
        public BankAccountInfo getBankAccountInfo() {
            return new BankAccountInfo(newRoot);
        }
        
        /**
         * Reads customerName as a direct child of the profile element.
         */
        public String getCustomerName() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "customerName", null, null, null),
                    };
            String text = XmlUtil.getElementText(newRoot, pather, 0);
            return text;
        }
        
        /**
         * Converts isPymtProfileExpired text through Util.getBoolean, so absent or unrecognised
         * text follows that helper's rules.
         */
        public boolean isPaymentProfileExpired() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "isPymtProfileExpired", null, null, null),
                    };
            String text = XmlUtil.getElementText(newRoot, pather, 0);
            return Util.getBoolean(text);
        }

        /**
         * The element read is pymtProfileName, returned as raw text.
         */
        public String getPaymentProfileName() {
            PathElement pather[] = {
                    new PathElement("http://wireless.att.com/MyAccount/services/BillAndPayDataModel", "pymtProfileName", null, null, null),
                    };
            String text = XmlUtil.getElementText(newRoot, pather, 0);
            return text;
        }

        
    }
}
