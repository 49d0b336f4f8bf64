package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;

/**
 * This page helper loads the review page's CMS data but declares no keys, so it exposes no text of
 * its own.
 */
public class AutoPayCreditDebitPaymentReview extends PageHelper {

    // The page section titles
    public static final class SectionType {
    }
    // The page links
    public static final class LinkType {
    }
    // The page link actions
    public static final class LinkActionType {
    }
    // The page notes
    public static final class NoteType {
    }
    // The page field labels
    public static final class FieldType {
    }

    /**
     * The Constructor for this Object, ensures the CMS data is loaded for this page
     */
    public AutoPayCreditDebitPaymentReview() {
       
       // The page data is loaded even though no field reads from it.
       super("getBilling","AutoPay_Credit_Debit_Payment_Review");
    }
 
    /**
     * The toString() method returns all the values for the fields on display.
     */
    public String toString() {
        // With no fields declared, this always returns an empty string.
        StringBuffer sBuf = new StringBuffer();
        return sBuf.toString();
    }
}
