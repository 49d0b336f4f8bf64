/*
 * Declares builders that turn login, account, feature, billing and payment values into request
 * strings, one method per service call, plus a getter for the WebService that sends them. Builders
 * with a throws Exception clause make callers handle checked failures; the others declare none. In
 * HttpWebService the resulting string is posted as UTF-8 bytes, with an application/xml content
 * type unless a type is given.
 */
package com.att.myWireless.webservice;

import com.att.myWireless.data.features.FeatureCtnList;
import com.att.myWireless.data.login.PasscodeUIData;
import com.att.myWireless.more.alist.AlistPlanData;

import java.util.List;

public interface RequestHelper {

	
	/**
	 * downloadOption is an int here and in generateUpdateAccountSettingXml, so both calls can
	 * share one value.
	 */
	public String generateLoginReqXML(String userId, String password, boolean isRemember, String mode, int downloadOption)
	throws Exception;

	public String generateLogoutXml(String ctn, String sessionId) throws Exception;

	public String generateMessagesXml(String deviceId) throws Exception;

	public String generateGetAccountSettingXml(String accountNumber, String ctn) throws Exception;

	public String generateUpdateAccountSettingXml(String accountNumber, String loginId, String credentials, int downloadOption);
	
	public String getAuthString(String userId, boolean isRemember);
	
	/**
	 * Generates an XML request for adding a feature.
	 * @param ctn The ctn of the device 
	 * @param feature The feature that is being added
	 * @return XML formatted request
	 */
	public String generateAddFeatureXml(String ctn, 
	        FeatureCtnList.FeatureGroup.FeatureInfo feature);

	/**
	 * Takes the same ctn and feature as generateAddFeatureXml and likewise declares no checked
	 * exceptions.
	 */
	public String generateRemoveFeatureXml(String ctn, 
            FeatureCtnList.FeatureGroup.FeatureInfo feature);
	
	public String generateAddConflictFeatureXml(String ctn, 
            FeatureCtnList.FeatureGroup.FeatureInfo feature);

	public String generateAlistXml(String pin, String ctn, boolean includeIncludedNumbers) throws Exception;

	public String generateBillingXml(String accountNumber, String ctn) throws Exception;
	
	public String generateFeatureReqXML(String accNumber, String ctn) throws Exception ;

	public String generateUsageXml(String pin, String ctn, boolean approxUsageOrMinsLeft, String deviceId)
			throws Exception;

	public String generateUpdateAlistXml(String deviceId, AlistPlanData alistData) throws Exception;

	/**
	 * HttpWebService implements WebService and keeps cookies across calls until logout replaces
	 * its cookie store.
	 */
	public WebService getWebService();

	public String generateGetAccountDetails(String clientDeviceId, String userIdClean, String Client);

	public String generateLoginPasscodeReqXML(String userId, List<PasscodeUIData> securitySettings) throws Exception;

	public String generateRatePlanDetailsXml(String deviceId, String senderId) throws Exception;

	/**
	 * Parameters are bound only by position and most are Strings, so swapping neighbours such as
	 * lastName and firstName still compiles; callers must follow this order exactly.
	 */
	public String generateUpdateScheduledPaymentXml(String pin,String deviceId, boolean amountchanged, String startDate,
			String stopDate, String scheduledAmount, String paymentMethod, String last4Digits, String accountNumber,
			boolean deleteFlag, String rowId, String oper,  String ccType, String lastName,
			String firstName, String nameOn, String expireMonth, String expireYear,
			String email, String senderId);

	/**
	 * accountNumber names the account and accountNumberForBank the bank account; both are Strings,
	 * so passing them swapped compiles without error.
	 */
	public String generateUpdateAutoPaymentXml(String accountNumber, String pin, boolean curBalanceOption, 
			String curBalance, String minDue, String otherAmount, String PaymentMethod, String last4Digits, String accountNumberForBank, boolean deleteFlag, String rowId, String oper,  String ccType, String lastName, String firstName, String expireMonth, String expireYear);

	/**
	 * bankAccountNumber and bankRoutingNumber sit side by side as Strings, so their order must be
	 * checked at each call.
	 */
	public String generateSubmitPaymentBankXml(String accountNumber, String pin, String amountPaid, String bankAccountNumber, String bankRoutingNumber, String nameOnBankAccount,
			String dayTimePhoneNumber, String bankSavingsOrChecking, String bankType, String senderId) throws Exception;

	public String generateSubmitPaymentCardXml(String accountNumber, String pin, String amountPaid, String last4Digits, String creditCardNum, String ccType, String billingAddress, String city, String state, String zip, String  expMM, String expYYYY) throws Exception;

	public String generateFullBillXml(String accountNumber, String pin) throws Exception;

	public String generatePdfBillXml(String billNo, String deviceId);


}
