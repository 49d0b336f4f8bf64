/*
 * Gives payment screens one place to read card and bank fields, choosing the source by the active
 * payment flow. In the saved-profile flow, values come from the profile passed to
 * setPaymentProfileInfo. In every other flow, they come from the billing data captured when this
 * object is built. The flow is re-read from the billing manager on each getter call, so a flow
 * change after construction switches the source for later calls.
 */
package com.att.myWireless.data.billing;

import com.att.myWireless.model.WirelessModel;

public class ValueHelper {

    BillingData.ScheduledPaymentInfo.SPPaymentInfo spPaymentInfo;
    /**
     * Starts null, so setPaymentProfileInfo must be called before any profile-backed getter runs
     * while the saved-profile flow is active.
     */
    BillingData.PaymentProfileInfo paymentProfileInfo = null;
    BillingData billingData = null;
    BillingData.AutoPayInfo autoPayInfo = null;
    BillingData.ScheduledPaymentInfo spInfo = null;
    
    /**
     * Reads the billing data once, and it must be non-null because its scheduled-payment and
     * auto-pay parts are read here. Later changes to the manager's billing data are not seen by
     * this instance.
     */
    public ValueHelper() {
        billingData = WirelessModel.getWirelessModel().getBillingManager().getBillingData();
        this.spInfo = billingData.getScheduledPaymentInfo();
        this.autoPayInfo = billingData.getAutoPayInfo();
    }
    
    /**
     * Static and uncached: it asks the billing manager for its PaymentFlow on every call.
     */
    private static int getCurrentPaymentFlow() {
        PaymentFlow paymentFlow = WirelessModel.getWirelessModel().getBillingManager().getPaymentFlow();
        return paymentFlow.getCurrentPaymentFlow();
    }

    public BillingData.PaymentProfileInfo getPaymentProfileInfo() {
        return paymentProfileInfo;
    }

    public void setPaymentProfileInfo(BillingData.PaymentProfileInfo paymentProfileInfo) {
        this.paymentProfileInfo = paymentProfileInfo;
    }

    public BillingData.ScheduledPaymentInfo.SPPaymentInfo getSpPaymentInfo() {
        return spPaymentInfo;
    }

    public void setSpPaymentInfo(BillingData.ScheduledPaymentInfo.SPPaymentInfo spPaymentInfo) {
        this.spPaymentInfo = spPaymentInfo;
    }
    
    /*
     * The following getters read from the selected saved payment profile
     * in the saved-profile flow and from the billing data otherwise.
    */
    
    public String getCardNumber() {
        
        // For example, with the flow at SAVED_PAYMENT_PROFILE_FLOW (3) this returns the selected
        // profile's card number. With DIRECT_PAYMENT_FLOW (0) it returns
        // billingData.getCardNumber().
        return 
            getCurrentPaymentFlow() == PaymentFlow.SAVED_PAYMENT_PROFILE_FLOW 
            ? paymentProfileInfo.getCardInfo().getCardNumber()
            : billingData.getCardNumber();
    }

    public String getCardExpDate() {
        
        return 
            getCurrentPaymentFlow() == PaymentFlow.SAVED_PAYMENT_PROFILE_FLOW 
            ? paymentProfileInfo.getCardInfo().getExpiryDate()
            : billingData.getCardExpiryDate();
    }

    public String getCardZipCode() {
        
        return 
            getCurrentPaymentFlow() == PaymentFlow.SAVED_PAYMENT_PROFILE_FLOW 
            ? paymentProfileInfo.getCardInfo().getZipCode()
            : billingData.getCardZipCode();
    }

    /**
     * Returns the debit indicator as the String each source supplies, without converting it to a
     * boolean.
     */
    public String isDebitTransaction() {

        return 
            getCurrentPaymentFlow() == PaymentFlow.SAVED_PAYMENT_PROFILE_FLOW 
            ? paymentProfileInfo.getCardInfo().isDebitTransaction()
            : billingData.isDebitTransaction();
    }


    public String getCardType() {

        return 
            getCurrentPaymentFlow() == PaymentFlow.SAVED_PAYMENT_PROFILE_FLOW 
            ? paymentProfileInfo.getCardInfo().getCardType()
            : billingData.getCardType();
    }

    public String getBankRoutingNumber() {

        // In the saved-profile flow, the bank getters read the profile's bank account info, while
        // the card getters read its card info.
        return 
            getCurrentPaymentFlow() == PaymentFlow.SAVED_PAYMENT_PROFILE_FLOW 
            ? paymentProfileInfo.getBankAccountInfo().getRoutingNumber()
            : billingData.getBankRoutingNumber();
    }

    /**
     * Unlike the other getters, this one has no billing-data fallback and returns null outside the
     * saved-profile flow.
     */
    public String getPaymentProfileName() {

        return 
            getCurrentPaymentFlow() == PaymentFlow.SAVED_PAYMENT_PROFILE_FLOW 
            ? paymentProfileInfo.getPaymentProfileName()
            : null;
    }

    public String getBankAccountNumber() {

        return 
            getCurrentPaymentFlow() == PaymentFlow.SAVED_PAYMENT_PROFILE_FLOW 
            ? paymentProfileInfo.getBankAccountInfo().getAccountNumber()
            : billingData.getBankAccountNumber();
    }

    public String getBankAccountType() {
        
        return 
            getCurrentPaymentFlow() == PaymentFlow.SAVED_PAYMENT_PROFILE_FLOW 
            ? paymentProfileInfo.getBankAccountInfo().getAccountType()
            : billingData.getBankAccountType();
    }

    public String getBankCustomerName() {

        // In the saved-profile flow, this and getCardCustomerName return the same profile customer
        // name. Otherwise they read separate bank and card fields from the billing data.
        return 
            getCurrentPaymentFlow() == PaymentFlow.SAVED_PAYMENT_PROFILE_FLOW 
            ? paymentProfileInfo.getCustomerName()
            : billingData.getBankCustomerName();
    }

    public String getCardCustomerName() {

        return 
            getCurrentPaymentFlow() == PaymentFlow.SAVED_PAYMENT_PROFILE_FLOW 
            ? paymentProfileInfo.getCustomerName()
            : billingData.getCardCustomerName();
    }
    
    
}
