package com.att.myWireless.data;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The Class PaymentInfo.
 */
public class PaymentInfo {
    
    /** The credit card num. */
    private String ccNum;
    
    /** The credit card type. */
    private String ccType;
    
    /** The pmt method. */
    private String pmtMethod;

    /** The profile name. */
    private String profileName = null;         
    
    /** The payment date. */
    private String paymentDate;         
    
    /** The payment amount. */
    private String paymentAmount;
    
    /** The credit card zip. */
    private String creditCardZip;   
    
    /** The credit card cv2. */
    private String creditCardCV2;
    
    /** The credit card exp date. */
    private String creditCardExpDate;
    
    /** The is debit transaction. */
    private String isDebitTransaction;
    
    /** The credit card name. */
    private String creditCardName;
    
    /** The checking or savings. */
    private String checkingOrSavings;
    
    /** The routing num. */
    private String routingNum;
    
    /** The bank acc num. */
    private String bankAccNum;
    
    /** The confirm num. */
    private String confirmNum;
    
    /** The is prev card payment method. */
    private boolean isPrevCardPaymentMethod;
    
    /** The is is prev bank payment method. */
    private boolean isPrevBankPaymentMethod;
    
    /** The is payment profile method. */
    private boolean isPaymentProfileMethod;
    
    /** The payment date_yyyymmdd. */
    private String paymentDate_yyyymmdd;
    
    /** The is pmt profile stored. */
    private boolean isPmtProfileStored;
    
    /** The name. */
    private String name;
    
    /**
     * Gets the credit card num.
     *
     * @return the ccNum
     */
    
    public String getCcNum() {
        return ccNum;
    }
    
    /**
     * Sets the credit card num.
     *
     * @param ccNum the ccNum to set
     */
    public void setCcNum(String ccNum) {
        this.ccNum = ccNum;
    }
    
    
    
    /**
	 * Gets the cc type.
	 *
	 * @return the ccType
	 */
	public String getCcType() {
        return ccType;
    }
    
	/**
	 * Sets the cc type.
	 *
	 * @param ccType the ccType to set
	 */
	public void setCcType(String ccType) {
        this.ccType = ccType;
    }
    
    /**
     * Gets the payment date.
     *
     * @return the payment date
     */
    public String getPaymentDate() {
	return paymentDate;
    }
    
    /**
     * Sets the payment date.
     *
     * @param ccDate the payment date to set
     */
    public void setPaymentDate(String ccDate) {
	paymentDate = ccDate;
    }
    
    /**
     * Gets the payment amount.
     *
     * @return the amount
     */
    public String getPaymentAmount() {
	return paymentAmount;
    }
    
    /**
     * Sets the payment amount.
     *
     * @param amount the new payment amount
     */
    public void setPaymentAmount(String amount) {
    	// The dollar sign is always prepended, so an amount that cannot be parsed is stored as
    	// "$null".
    	paymentAmount = "$"+getDecimalFormatString(amount);
    }

    
	/**
	 * Gets the pmt method.
	 *
	 * @return the pmtMethod
	 */
	public String getPmtMethod() {
        return pmtMethod;
    }
    
    /**
     * Sets the pmt method.
     *
     * @param pmtMethod the pmtMethod to set
     */
    public void setPmtMethod(String pmtMethod) {
        this.pmtMethod = pmtMethod;
    }

    /**
     * Gets the profile name.
     *
     * @return the profileName
     */
    public String getProfileName() {
        return profileName;
    }

    /**
     * Sets the profile name.
     *
     * @param profileName the profileName to set
     */
    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    /**
     * Gets the credit card zip.
     *
     * @return the creditCardZip
     */
    public String getCreditCardZip() {
        return creditCardZip;
    }

    /**
     * Sets the credit card zip.
     *
     * @param creditCardZip the creditCardZip to set
     */
    public void setCreditCardZip(String creditCardZip) {
        this.creditCardZip = creditCardZip;
    }

    /**
     * Gets the credit card cv2.
     *
     * @return the creditCardCV2
     */
    public String getCreditCardCV2() {
        return creditCardCV2;
    }

    /**
     * Sets the credit card cv2.
     *
     * @param creditCardCV2 the creditCardCV2 to set
     */
    public void setCreditCardCV2(String creditCardCV2) {
        this.creditCardCV2 = creditCardCV2;
    }

    /**
     * Gets the credit card exp date.
     *
     * @return the creditCardExpDate
     */
    public String getCreditCardExpDate() {
        return creditCardExpDate;
    }
    
    /**
     * Sets the credit card exp date.
     *
     * @param creditCardExpDate the creditCardExpDate to set
     */
    public void setCreditCardExpDate(String creditCardExpDate) {
        this.creditCardExpDate = creditCardExpDate;
    }
    
    /**
     * Gets the checks if is debit transaction.
     *
     * @return the isDebitTransaction
     */
    public String getIsDebitTransaction(){
    	return isDebitTransaction;
    }
    
    /**
     * Sets the checks if is debit transaction.
     *
     * @param isDebitTransaction the isDebitTransaction to set
     */
    public void setIsDebitTransaction(String isDebitTransaction){
    	this.isDebitTransaction=isDebitTransaction;
    }

    /**
     * Gets the credit card name.
     *
     * @return the creditCardName
     */
    public String getCreditCardName() {
        return creditCardName;
    }

    /**
     * Sets the credit card name.
     *
     * @param creditCardName the creditCardName to set
     */
    public void setCreditCardName(String creditCardName) {
        this.creditCardName = creditCardName;
    }

    /**
     * Gets the checking or savings.
     *
     * @return the checkingOrSavings
     */
    public String getCheckingOrSavings() {
        return checkingOrSavings;
    }

    /**
     * Sets the checking or savings.
     *
     * @param checkingOrSavings the checkingOrSavings to set
     */
    public void setCheckingOrSavings(String checkingOrSavings) {
        this.checkingOrSavings = checkingOrSavings;
    }

    /**
     * Gets the routing num.
     *
     * @return the routingNum
     */
    public String getRoutingNum() {
        return routingNum;
    }

    /**
     * Sets the routing num.
     *
     * @param routingNum the routingNum to set
     */
    public void setRoutingNum(String routingNum) {
        this.routingNum = routingNum;
    }

    /**
     * Gets the bank acc num.
     *
     * @return the bankAccNum
     */
    public String getBankAccNum() {
        return bankAccNum;
    }

    /**
     * Sets the bank acc num.
     *
     * @param bankAccNum the bankAccNum to set
     */
    public void setBankAccNum(String bankAccNum) {
        this.bankAccNum = bankAccNum;
    }

    /**
     * Gets the confirm num.
     *
     * @return the confirmNum
     */
    public String getConfirmNum() {
        return confirmNum;
    }

    /**
     * Sets the confirm num.
     *
     * @param confirmNum the confirmNum to set
     */
    public void setConfirmNum(String confirmNum) {
        this.confirmNum = confirmNum;
    }
    
    /**
     * Sets the prev bank payment method.
     *
     * @param isPrevBankPaymentMethod the new prev bank payment method
     */
    public void setPrevBankPaymentMethod(boolean isPrevBankPaymentMethod){
    	this.isPrevBankPaymentMethod = isPrevBankPaymentMethod;
    }
    
    
    /**
     * Checks if is prev bank payment method.
     *
     * @return true, if is prev bank payment method
     */
    public  boolean isPrevBankPaymentMethod(){
    	return isPrevBankPaymentMethod;
    }
    
    /**
     * Sets the prev card payment method.
     *
     * @param isPrevCardPaymentMethod the new prev card payment method
     */
    public void setPrevCardPaymentMethod(boolean isPrevCardPaymentMethod){
    	this.isPrevCardPaymentMethod = isPrevCardPaymentMethod;
    }
    
    
 
    /**
     * Checks if is payment profile method.
     *
     * @return true, if is payment profile method
     */
    public boolean isPaymentProfileMethod() {
        return isPaymentProfileMethod;
    }
    
    /**
     * Sets the payment profile method.
     *
     * @param isPaymentProfileMethod the isPaymentProfileMethod to set
     */
    public void setPaymentProfileMethod(boolean isPaymentProfileMethod) {
        this.isPaymentProfileMethod = isPaymentProfileMethod;
    }
    
    /**
     * Checks if is prev card payment method.
     *
     * @return true, if is prev card payment method
     */
    public  boolean isPrevCardPaymentMethod(){
    	return isPrevCardPaymentMethod;
    }
    
    /**
     * Gets the decimal format string.
     *
     * @param amount the amount
     * @return the decimal format string, or null if the amount is not a number
     */
    public String getDecimalFormatString(String amount) {
		
		// Stays null when parsing fails; callers get null rather than an exception.
		String result = null;
		try {
		// English symbols keep the decimal separator a period whatever the server default locale
		// is.
		DecimalFormatSymbols decs = new DecimalFormatSymbols(new Locale("en"));
		// Negative values are shown in parentheses with no minus sign, so -5 formats as "(5.00)".
		DecimalFormat dec = new DecimalFormat(
				"#0.##;(#0.##)", decs); /* positive pattern; negative numbers are shown in parentheses */ 
		// Together with the two # digits, this fixes exactly two decimals: 12.5 gives "12.50" and
		// 3.14159 gives "3.14".
		dec.setMinimumFractionDigits(2); // set Minimum Fraction Digits to 2.
		// Double.parseDouble throws NumberFormatException for text that is not a number, which is
		// caught below; a null amount throws NullPointerException, which is not caught here.
		result=dec.format(Double.parseDouble(amount));
       }catch(NumberFormatException e){
    	  e.printStackTrace();
       }
		return result;
	}
    
    /**
     * Sets the name.
     *
     * @param acctNameValue the new name
     */
    public void setName(String acctNameValue) {
    	name = acctNameValue;
    }
    
    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName(){
    	return name;
    }
    
    /**
     * Sets the payment date_yyyymmdd.
     *
     * @param paymentDate_yyyymmdd the new payment date_yyyymmdd
     */
    public void setPaymentDate_yyyymmdd(String paymentDate_yyyymmdd){
    	this.paymentDate_yyyymmdd = paymentDate_yyyymmdd;
    }
    
    /**
     * Gets the payment date_yyyymmdd.
     *
     * @return the payment date_yyyymmdd
     */
    public String getPaymentDate_yyyymmdd(){
    	return paymentDate_yyyymmdd;
    }
    
    /**
     * Gets the checks if is pmt profile stored.
     *
     * @return the checks if is pmt profile stored
     */
    public boolean getIsPmtProfileStored(){
    	return isPmtProfileStored;
    }
    
    /**
     * Sets the checks if is pmt profile stored.
     *
     * @param isPmtProfileStored the new checks if is pmt profile stored
     */
    public void setIsPmtProfileStored(boolean isPmtProfileStored){
    	this.isPmtProfileStored = isPmtProfileStored;  
    }
}
