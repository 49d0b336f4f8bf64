/*
 * Holds which payment flow is active, as one of four int constants, together with the data entered
 * for a scheduled payment. The billing manager exposes an instance of this class, and ValueHelper
 * reads the current flow from it on every getter call.
 */
package com.att.myWireless.data.billing;

import java.util.List;

public class PaymentFlow {

    public static final int DIRECT_PAYMENT_FLOW = 0;
    public static final int SCHEDULED_PAYMENT_FLOW = 1;
    public static final int AUTO_PAYMENT_FLOW = 2;
    public static final int SAVED_PAYMENT_PROFILE_FLOW = 3;
    
    /**
     * Starts in the direct flow. The setter stores any int without checking it against the four
     * constants.
     */
    private int currentPaymentFlow = DIRECT_PAYMENT_FLOW;
    
    private ScheduledPaymentData spData;

    
    
    
    public int getCurrentPaymentFlow() {
        return currentPaymentFlow;
    }

    public void setCurrentPaymentFlow(int currentPaymentFlow) {
        this.currentPaymentFlow = currentPaymentFlow;
    }
    
    public void setSpData(ScheduledPaymentData spData) {
        this.spData = spData;
    }
    
    public ScheduledPaymentData getSpData() {
        // Creates the scheduled-payment data on first access, so this getter never returns null. A
        // later setSpData(null) just makes the next call create a fresh empty instance.
        if(spData == null) {
            spData = new ScheduledPaymentData();
        }
        return spData;
    }
    
    /**
     * Non-static inner class, so each instance is tied to an enclosing PaymentFlow, and creating
     * one outside PaymentFlow needs an outer instance.
     */
    public class ScheduledPaymentData {
        
        private String paymentAmount;
        private String paymentDate;
        private int position;
        /**
         * Scheduled payment records from BillingData. The setter stores the list as passed, and
         * the getter returns null until it is set.
         */
        private List<BillingData.ScheduledPaymentInfo.SPPaymentInfo> spPaymentInfoList;

        public ScheduledPaymentData() {
            
        }
        
        public String getPaymentAmount() {
            return paymentAmount;
        }
        
        public void setPaymentAmount(String paymentAmount) {
            this.paymentAmount = paymentAmount;
        }
        
        public String getPaymentDate() {
            return paymentDate;
        }
        
        public void setPaymentDate(String paymentDate) {
            this.paymentDate = paymentDate;
        }
        
        public void setPosition(int position) {
            this.position = position;
        }
        
        public int getPosition() {
            return this.position;
        }
        
        public void setSPPaymentInfoList(List<BillingData.ScheduledPaymentInfo.SPPaymentInfo> spPaymentInfoList) {
            this.spPaymentInfoList = spPaymentInfoList;
        }
        
        public List<BillingData.ScheduledPaymentInfo.SPPaymentInfo> getSPPaymentInfoList() {
            return this.spPaymentInfoList;
        }
        
    }
    

}
