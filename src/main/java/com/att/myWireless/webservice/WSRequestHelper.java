/*
 * Builds the XML request bodies the app posts to its account web services, one public method per
 * operation, each returning the finished document as a string. Most builders follow the same path:
 * fetch the cached page index for the operation from the WirelessModel's PageCache, turn a fixed
 * list of page ids into CMSPage elements with pageIdsToRequest, wrap that in the shared header
 * from getCommonRequest, then append the fields of the operation. getCommonRequest reads the auth
 * token from the one HttpWebService held by this helper, so every non-login request carries
 * whatever token that object holds when the request is built. The login request differs: it writes
 * its own header with an empty token and sends the credential through getAuthString. Timestamps
 * are the current GMT time to the millisecond, with a literal Z appended.
 */
package com.att.myWireless.webservice;

import com.att.myWireless.data.features.FeatureCtnList;
import com.att.myWireless.data.login.PasscodeUIData;
import com.att.myWireless.model.PageCache;
import com.att.myWireless.model.PageInfo;
import com.att.myWireless.model.Platform;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.more.alist.AlistData;
import com.att.myWireless.more.alist.AlistPlanData;
import com.att.myWireless.util.Logger;
import com.att.myWireless.util.PromoTrackingTimerUtil;
import com.att.myWireless.util.Util;
import org.apache.commons.codec.binary.Base64;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;


/**
 * Implements RequestHelper by hand-assembling XML text. Values are placed between literal tags,
 * and only some of them pass through escapeXml first.
 */
public class WSRequestHelper implements RequestHelper {

	/**
	 * The single service instance shared by this helper. getWebService hands it out, and
	 * getCommonRequest reads its auth token on every build, so both see the same state.
	 */
	private HttpWebService webService = new HttpWebService();

	@Override
	public WebService getWebService() {
		return webService;
	}

	/**
	 * Produces the getUnifiedAuthentication request. Unlike the other builders it writes its own
	 * ns-prefixed common section instead of calling getCommonRequest, leaves the auth token empty,
	 * and adds bare promotion slots with no tracking code. The credential element and the device
	 * and app details follow that section.
	 */
	@Override
	public String generateLoginReqXML(String ctn, String password, boolean isLoginToken, String loginType, int promoCount)
			throws Exception {

		StringBuffer buffer = new StringBuffer();
		// Each id becomes one CMSPage element, in this order. An id missing from the
		// getAuthentication page index is still requested, with version 000000.
		String[] pageIds = { "SLID_Passcode_View",
				"500_0_Login_Page_Information_Message",
				"500_0_Login_Page_Save_Login_View", "500_1_Landing",
				"SLID_Account_Selection_Landing_Page",
				"Account_Selection_Information",
				"Cancelled_Account_Error_Alert",
				"Invalidated_Account_Error_Alert", "Landing_Page",
				"Login_Page", "Landing_Page_Logout_Alert", "Errors", "Tab_Bar",
				"Login_Page_Flip_Screen_1", "Login_Page_Flip_Screen_2","Login_Page_Flip_Screen_3",
				"Login_Page_Save_Password_Alert",
				"Login_Page_Passcode_Flip_Screen_1",
				"Common_Elements", "Login_Page_Passcode",
				"End_User_License_Agreement", "Landing_Page_More",
				"Navigation_Bar_Titles",
				"Login_Page_Flip_Screen_1_Uverse_Login",
				"509_1_Reset_Voicemail_Password", "500_0_Login",
				"Mobile_HTML", "Paperless_Billing",
				"Paperless_Billing_Popup_Switch_To_No",
				"Paperless_Billing_Popup_Switch_To_Yes" };
		// The singleton model supplies the page cache for every builder in this class.
		WirelessModel wirelessModel = WirelessModel.getWirelessModel();
		// Get page index for getAuthentication
		List<PageInfo> pageIndex = wirelessModel.getPageCache().getPageIndex(
				"getAuthentication");
		// The ns prefix passed here matches the CommonDataModel namespace bound to ns on the root
		// element further down, so the generated CMSPage elements resolve inside this document.
		String pageRequest = pageIdsToRequest("<ns:CMSPage", pageIndex, pageIds,
				Util.getDeviceLanguage(), "000000");
		// ns:ctn is added only when Util.isParsableToInt accepts the login id. ns:id below always
		// carries the id, numeric or not.
		boolean isCtn = false;
		if (Util.isParsableToInt(ctn))
			isCtn = true;
		// The root element declares both ns2 for the operation and ns for the common fields,
		// because this method writes the common section inline.
		buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		buffer.append("<ns2:getUnifiedAuthentication xmlns:ns2=\"http://wireless.att.com/MyAccount/services/Authentication\" ");
		buffer.append("xmlns:ns=\"http://wireless.att.com/MyAccount/services/CommonDataModel\" ");
		buffer.append(">");

		// This section mirrors the one from getCommonRequest, but uses the ns prefix and includes
		// device id and app name.
		buffer.append("<ns:commonRequestSection>");
		buffer.append("<ns:UDID>");
		buffer.append(Platform.getAndroidID());
		buffer.append("</ns:UDID>");

		buffer.append("<ns:appName>");
		buffer.append("Android");
		buffer.append("</ns:appName>");

		// A login id that fails the numeric check skips this element entirely instead of sending
		// an empty ctn.
		if (isCtn) {
			buffer.append("<ns:ctn>");
			buffer.append(escapeXml(ctn));
			buffer.append("</ns:ctn>");

		}
		// ns:id
		buffer.append("<ns:id>");
		// The raw login id is escaped, so characters such as & or < in it become entity references
		// rather than breaking the XML.
		buffer.append(escapeXml(ctn));
		buffer.append("</ns:id>");

		// CMSPage

		buffer.append(pageRequest);

		// Written empty because the credential travels in the password or loginToken element that
		// getAuthString adds after this section.
		buffer.append("<ns:authToken/>");

		// timestamp

		buffer.append("<ns:timestamp>");
		// getTimeStamp returns GMT time with no zone suffix. The Z appended on the next line marks
		// it as UTC, giving text of the form yyyy-MM-ddTHH:mm:ss.SSSZ.
		buffer.append(getTimeStamp());
		buffer.append("Z</ns:timestamp>");
		
		// Slots are numbered from 1. A promoCount of 3 yields targeterIds Landing1, Landing2 and
		// Landing3, and zero or a negative count yields none. These self-closing elements never
		// carry a tracking code, unlike the promotions built by getCommonRequest.
		for(int i = 1; i <= promoCount ; i++){
			buffer.append("<ns:promotion targeterId=\"Landing"+i+"\"/>");
		}
		
		buffer.append("</ns:commonRequestSection>");
		
		// Placed after the closing common section, as a direct child of the root.
		// StringBuffer.append writes the text "null" when given a null reference, and
		// getAuthString returns null if encoding throws.
		buffer.append(getAuthString(password, isLoginToken));
		
		// appVersion

		buffer.append("<ns2:appVersion>");
		// A fixed literal, not read from the package, so it changes only when this line does.
		buffer.append("2.1");
		buffer.append("</ns2:appVersion>");

		// osVersion

		buffer.append("<ns2:osVersion>");
		buffer.append(Platform.getRelease());
		buffer.append("</ns2:osVersion>");

		// versionCode
		
		buffer.append("<ns2:versionCode>");
		// A fixed value sent unchanged on every login. Nothing here computes or checks it.
		buffer.append("/6w+8ihmzQda1ETfXZo0IQ==");
		buffer.append("</ns2:versionCode>");

		// ns2:browseLanguage
		buffer.append("<ns2:browseLanguage>");
		// The same device language used for every CMSPage browseLanguage in this request.
		buffer.append(Util.getDeviceLanguage());
		buffer.append("</ns2:browseLanguage>");

		// ns2:loginType
		buffer.append("<ns2:loginType>");
		// Inserted exactly as passed, without escaping.
		buffer.append(loginType);
		buffer.append("</ns2:loginType>");
		
		
		// ns2:deviceInfo
		buffer.append("<ns2:deviceInfo>");

		// make
		buffer.append("<ns:make>");
		// Brand and model come from Platform and are written unescaped.
		buffer.append(Platform.getBrand());
		buffer.append("</ns:make>");

		// model
		buffer.append("<ns:model>");
		buffer.append(Platform.getModel());
		buffer.append("</ns:model>");

		// deviceId
		buffer.append("<ns:deviceId/>");

		// deviceType
		buffer.append("<ns:deviceType>");
		buffer.append("Android");
		buffer.append("</ns:deviceType>");
		// Appending an empty string adds nothing to the output.
		buffer.append("");

		buffer.append("</ns2:deviceInfo>");

		buffer.append("</ns2:getUnifiedAuthentication>");

		return buffer.toString();

	}
	/**
	 * Returns "Android " followed by the device brand from Platform.
	 */
	private String getAppName() {
		return "Android " + Platform.getBrand();
	}

	/**
	 * Replaces the five XML special characters with their entity references, so the result can sit
	 * in element text or in a quoted attribute. For example, A&B <x> becomes A&amp;B &lt;x&gt;. A
	 * null input returns null, which a later StringBuffer.append writes as the text "null".
	 */
	private static String escapeXml(String value) {
		if (value == null) {
			return null;
		}
		// The input length is only a starting capacity. The builder grows when entities lengthen
		// the text.
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&apos;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Formats the current instant in GMT with millisecond precision and no zone designator. The
	 * formatter's own time zone setting is what makes the output GMT: cal.getTime() returns the
	 * same instant whatever zone the Calendar has. A fresh SimpleDateFormat is created on every
	 * call, so no formatter state is shared between threads.
	 */
	private static String getTimeStamp()
	{
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
		Date date = cal.getTime();
		df.setTimeZone(TimeZone.getTimeZone("GMT"));
		return df.format(date);
	}
	
	/**
	 * An alternative GMT formatter. setCalendar gives the formatter a zero-offset calendar, so
	 * formatting new Date() yields GMT text in the same pattern as getTimeStamp. The log call
	 * writes a fixed message, not the formatted value.
	 */
	private static String getTimeStamp1()
	{

		Calendar cal = Calendar.getInstance(new SimpleTimeZone(0, "GMT"));
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
		df.setCalendar(cal);
		Date date = new Date();
		Logger.log("date - ", "date");
		return df.format(date);
	}
	/**
	 * Returns the credential element. For a token, the value is escaped and wrapped in loginToken.
	 * For a password, its bytes in the platform default charset are Base64-encoded, so abc becomes
	 * YWJj. Base64 output uses only letters, digits, +, / and =, so it needs no escaping. Any
	 * exception, such as a null password on the password path, is printed and the method returns
	 * null.
	 */
	@Override
	public String getAuthString(String password, boolean isLoginToken) {
		
		String authstr = null;

		try {
			if (isLoginToken) {
				authstr = "<ns2:loginToken>" + escapeXml(password) + "</ns2:loginToken>";
			} else {
				
				String temp = new String(Base64.encodeBase64(password.getBytes()));
				authstr = "<ns2:password>" + temp + "</ns2:password>";

			}
		} catch (Exception e) {
			e.printStackTrace();

		}

		return authstr;

	}

	/**
	 * Convenience form with loginRequest false and promoCount 8. Passing needPromo true therefore
	 * adds promotions Landing1 to Landing8, each carrying the current tracking code.
	 */
	private String getCommonRequest(String accountId, String ctn,
			String cmsRequest, boolean needPromo) {
		return getCommonRequest(accountId, ctn, cmsRequest, false, needPromo,8);
	}

	/**
	 * Builds the common header used by every request except login, in a fixed order: optional
	 * device fields, ctn, id, CMS pages, auth token, timestamp, promotions. The cdm namespace is
	 * declared on the section itself, so the fragment is self-contained wherever a caller splices
	 * it.
	 */
	private String getCommonRequest(String accountId, String ctn,
			String cmsRequest, boolean loginRequest, boolean needPromo,
			int promoCount) {

		StringBuffer buffer = new StringBuffer();
		WirelessModel.getWirelessModel().getLoginManager();

		buffer.append("<cdm:commonRequestSection xmlns:cdm=\"http://wireless.att.com/MyAccount/services/CommonDataModel\" >");

		if (loginRequest) {


			// UDID
			buffer.append("<ns:UDID>");
			buffer.append(Platform.getAndroidID());
			buffer.append("</ns:UDID>");

			// appname
			buffer.append("<ns:appName>");
			buffer.append("Android");
			buffer.append("</ns:appName>");

		}
		// Null ctn or accountId omits the element rather than writing it empty, which lets callers
		// such as generateGetAccountDetails send only an id.
		if (ctn != null) {
			buffer.append("<cdm:ctn>");
			buffer.append(escapeXml(ctn));
			buffer.append("</cdm:ctn>");
		}

		if (accountId != null) {
			buffer.append("<cdm:id>");
			buffer.append(escapeXml(accountId));
			buffer.append("</cdm:id>");
		}

		// Inserted verbatim, since it is already markup built by pageIdsToRequest with the cdm
		// prefix declared on this section. Null means the request has no CMS pages.
		if (cmsRequest != null) {
			buffer.append(cmsRequest);

		}

		// auth token

		buffer.append("<cdm:authToken>");
		// Read from the shared webService each time, so a request built before the token changes
		// carries the earlier value.
		buffer.append(webService.getAuthToken());
		buffer.append("</cdm:authToken>");

		// timestamp
		buffer.append("<cdm:timestamp>");
		// Same format as the login timestamp: GMT text followed by a literal Z.
		buffer.append(getTimeStamp());
		buffer.append("Z</cdm:timestamp>");

		if (needPromo) {
			// The loop counts from 0 and writes i + 1, so a promoCount of 8 produces Landing1
			// through Landing8.
			for (int i = 0; i < promoCount; i++) {
				buffer.append("<cdm:promotion targeterId=\"Landing");
				buffer.append(i + 1);
				buffer.append("\">");
				if(!loginRequest) {
					// The same tracking-code string goes into every promotion slot of this
					// request, because getPromo1TrackingCodeString does not depend on i. When it
					// returns an empty string, the promotion element is written with no content.
					buffer.append(getPromo1TrackingCodeString());
				}
				buffer.append("</cdm:promotion>");
			}
		}

		buffer.append("</cdm:commonRequestSection>");
		buffer.append("");

		return buffer.toString();
	}
	
	/**
	 * appends tracking code of the timer if available
	 * @return tracking code String if available else empty string
	 */
	public String getPromo1TrackingCodeString() {
		// Returns a trackingCode element only when the model has a PromoTrackingTimerUtil, its
		// timer status is 1, and its first-promo flag is set. In every other case it returns an
		// empty string, so callers can append the result unconditionally.
		PromoTrackingTimerUtil promoTrackingTimerUtil = WirelessModel.getWirelessModel().getPromoTrackingTimerUtil();
		if (promoTrackingTimerUtil != null) {
			boolean isPromo1Clicked = promoTrackingTimerUtil.isFirstPromoTrackingCode();
			// Reads the timer status and tracking code once for the log message and again for the
			// decision below. A change between these reads can make the log disagree with the
			// result.
			Logger.log("", "is Timer alive? : " + (promoTrackingTimerUtil.getTimerStatus() == 1) + " with tracking code " + promoTrackingTimerUtil.getTrackingCode());
			if (promoTrackingTimerUtil.getTimerStatus() == 1 && isPromo1Clicked) {
				// The tracking code is placed between the tags as returned, without escaping.
				return "<cdm:trackingCode>" + promoTrackingTimerUtil.getTrackingCode() + "</cdm:trackingCode>";
			}
		}

		return "";
	}

	/**
	 * builds the CMSPage part of a request. One element is produced for each
	 * pageId, using the pageVersion provided by pageInfo if found, else
	 * dfltPageVersion; browseLanguage is always dfltBrowseLanguage.
	 * 
	 * @param tag
	 *            The opening tag used for each element
	 * @param pageIndex
	 *            The list of pages for a particular textClass
	 * @param pageIds
	 *            A list of pageIds to locate in this page index
	 * @param dfltBrowseLanguage
	 *            The browseLanguage written for every page
	 * @param dfltPageVersion
	 *            Only used if the requested pageId is not found in the pageIndex
	 * */
	private static String pageIdsToRequest(String tag, List<PageInfo> pageIndex,
			String[] pageIds, String dfltBrowseLanguage, String dfltPageVersion) {
		// Builds one self-closing element per id, so a list of n ids yields n elements. Duplicate
		// ids are not filtered, so an id listed twice is requested twice.
		StringBuffer sBuf = new StringBuffer();
		for (String pageId : pageIds) {

			// A null result means the page is not in the cached index, and the default version is
			// kept. If Tab_Bar is cached with version 000012, the element reads
			// pageVersion="000012". If it is not cached, the element reads pageVersion="000000".
			PageInfo pageInfo = PageCache.search(pageIndex, pageId);
			String pageVersion = dfltPageVersion;
			// Never replaced from the PageInfo, so every element in one call carries the same
			// language.
			String browseLanguage = dfltBrowseLanguage;
			if (pageInfo != null) {
				pageVersion = pageInfo.getPageVersion();
			}

			// Attribute values are not escaped, so page ids and versions must not contain quotes
			// or ampersands. The resulting form is tag, two spaces, pageId="..." pageVersion="..."
			// browseLanguage="...", then " />".
			sBuf.append(tag).append("  pageId=\"").append(pageId).append("\"")
					.append("  pageVersion=\"").append(pageVersion)
					.append("\"").append("  browseLanguage=\"")
					.append(browseLanguage).append("\"");
			sBuf.append(" />");
		}
		return sBuf.toString();
	}

	/**
	 * Builds getFeatures for one ctn. firstRequest is written as given into the isFirstRequest
	 * attribute, so the caller supplies the exact text, such as true or false.
	 */
	@Override
	public String generateFeatureReqXML(String ctn, String firstRequest)
			throws Exception {

		String[] pageIds = { "Features_Landing",
				"Existing_Feature_Details_Alert",
				"Existing_Feature_Details_Flip_Screen_1",
				"Existing_Feature_Details_Flip_Screen_2",
				"New_Feature_Details_Add_Feature_Alert",
				"New_Feature_Details_Add_Feature", "Existing_Feature_Details",
				"Remove_Features_Alert_Popup",
				"Remove_Existing_Shared_Feature_Alert",
				"Pending_Feature_Details_Flip_Screen_2",
				"IFC_With_Shared_Feature_Alert", "SFC_With_IF_CTN_Alert",
				"Shared_Feature_Alert" };

		// Page versions come from the getFeatures index, so cached feature pages are requested at
		// their cached version.
		WirelessModel wirelessModel = WirelessModel.getWirelessModel();

		// Get page index for getFeatures
		List<PageInfo> pageIndex = wirelessModel.getPageCache().getPageIndex(
				"getFeatures");

		// Generate part of CMSPage
		String pageRequest = pageIdsToRequest("<cdm:CMSPage", pageIndex, pageIds,
				Util.getDeviceLanguage(), "000000");
		StringBuffer buffer = new StringBuffer();
		buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		buffer.append("<features:getFeatures isFirstRequest=\"");
		buffer.append(firstRequest);
		buffer
				.append("\" xmlns:features=\"http://wireless.att.com/MyAccount/services/Features\" >");
		// The fourth argument is needPromo, so this request carries eight promotion slots with the
		// current tracking code.
		buffer.append(getCommonRequest(null, ctn, pageRequest, true));
		buffer.append("</features:getFeatures>");
		buffer.append("");

		return buffer.toString();
	}

	@Override
	public String generateBillingXml(String accountId, String ctn)
			throws Exception {

		// Logs a fixed marker only. No request data reaches the log.
		Logger.log("Log", "inside----------authToken");

		// The largest CMS page list in the class; each id becomes one CMSPage element looked up in
		// the getBilling index.
		String[] pageIds = { "Bill_And_Pay", "Name_Error_Alert_Popup",
				"False_Indicator_Alert_Popup", "Payment_Expired_Alert_Popup",
				"Payment_Profile", "Select_Payment_Profile",
				"Bill_Summary_Alert", "Bill_Summary_Combined_Bill_Uverse_View",
				"Bill_Summary_Combined_Bill_Wireline_View",
				"Bill_Summary_Wireless_Customer_View",
				"Checking_Savings_Account_Payment_Confirmation",
				"Credit_Debit_Payment_Confirmation",
				"New_Checking_Savings_Account_Payment_Info_Flip_Screen_1",
				"New_Checking_Savings_Account_Payment_Info_Flip_Screen_2",
				"New_Checking_Savings_Account_Payment_Info",
				"New_Credit_Debit_Payment_Info_Flip_Screen_1",
				"New_Credit_Debit_Payment_Info_Flip_Screen_2",
				"New_Credit_Debit_Payment_Info",
				"New_Prior_Checking_Savings_Account_Payment_Review_Alert",
				"New_Prior_Checking_Savings_Account_Payment_Review_Flip_Screen_1",
				"New_Prior_Checking_Savings_Account_Payment_Review",
				"New_Prior_Credit_Debit_Payment_Review_Alert",
				"New_Prior_Credit_Debit_Payment_Review_Flip_Screen_2",
				"New_Prior_Credit_Debit_Payment_Review",
				"Payment_Amount_And_Method", "View_Full_Bill",
				"View_Your_Schedule_Payments",
				"View_Your_Schedule_Payments_Edit", "Delete_Validation",
				"Manage_AutoPay", "Manage_AutoPay_Checking_Savings",
				"Manage_AutoPay_Credit_Debit_Card",
				"Manage_AutoPay_Slide_Up_Menu",
				"Manage_AutoPay_Discontinue_AutoPay",
				"Manage_AutoPay_Payment_Method",
				"Manage_AutoPay_Slide_Up_Menu_Credit_Debit_Card",
				"Setup_AutoPay", "Setup_AutoPay_Payment_Method",
				"Setup_AutoPay_Slide_Up_Menu", "Text_To_Pay_Alert_Popup",
				"AutoPay_Account_Payment_Confirmation",
				"AutoPay_Account_Payment_Info_Flip_Screen_1",
				"AutoPay_Credit_Debit_Payment_Confirmation",
				"AutoPay_Discontinue_AutoPay",
				"AutoPay_New_Account_Payment_Info",
				"AutoPay_New_Credit_Debit_Payment_Info",
				"AutoPay_New_Prior_Account_Payment_Review_Alert",
				"AutoPay_New_Prior_Account_Payment_Review",
				"AutoPay_New_Prior_Account_Payment_Review_TC",
				"AutoPay_New_Prior_Cards_Payment_Review",
				"AutoPay_Payment_Review_Cancel_Alert",
				"AutoPay_Payment_Review_Debit_Transaction",
				"AutoPay_Payment_Review_Terms_Conditions",
				"Payment_Date_Alerts",
				"AutoPay_Credit_Debit_Payment_Review",
				"New_Prior_Credit_Debit_Payment_Review_Flip_Screen_1" };

		WirelessModel wirelessModel = WirelessModel.getWirelessModel();
		// Get page index for getBilling
		List<PageInfo> pageIndex = wirelessModel.getPageCache().getPageIndex(
				"getBilling");
		String pageRequest = pageIdsToRequest("<cdm:CMSPage", pageIndex, pageIds,
				Util.getDeviceLanguage(), "000000");

		StringBuffer buffer = new StringBuffer();

		buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		buffer
				.append("<billandpay:getBillAndPayDetails xmlns:billandpay=\"http://wireless.att.com/MyAccount/services/BillAndPay\" ");
		buffer.append("xmlns:p=\"http://wireless.att.com/MyAccount/CMS\" ");
		buffer
				.append("xmlns:xmime=\"http://www.w3.org/2005/05/xmlmime\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ");
		buffer
				.append("xsi:schemaLocation=\"http://wireless.att.com/MyAccount/services/BillAndPay GetBillAndPayDetailsRequest.xsd \"> ");

		// The false here is needPromo, so billing details go out without promotion slots. Both
		// accountId and ctn are included when non-null.
		buffer.append(getCommonRequest(accountId, ctn, pageRequest, false));

		buffer.append("</billandpay:getBillAndPayDetails>");
		buffer.append("");
		return buffer.toString();
	}

	@Override
	public String generateUsageXml(String ctn, String udid,
			boolean firstRequest, String usageSelection) throws Exception {
		// Data_Individual_View appears twice in this list, so two identical CMSPage elements are
		// produced for it.
		String[] pageIds = { "Usage_Landing", "Data_Group_View",
				"Data_Individual_View", "Minutes_Group_View",
				"Minutes_Individual_View", "Data_Individual_View",
				"Data_Group_View_Alert_Data_Info",
				"Data_Group_Overage_Upgrade_Info",
				"Data_Individual_View_Alert_Data_Info",
				"Data_Individual_Overage_Upgrade_Info" };
		WirelessModel wirelessModel = WirelessModel.getWirelessModel();
		// Get page index for getUsage
		List<PageInfo> pageIndex = wirelessModel.getPageCache().getPageIndex(
				"getUsage");
		String pageRequest = pageIdsToRequest("<cdm:CMSPage", pageIndex, pageIds,
				Util.getDeviceLanguage(), "000000");

		// Converts the boolean to the literal attribute text true or false.
		String isFirstRequestValue = "false";
		if (firstRequest) {
			isFirstRequestValue = "true";
		}

		String usageType = null;

		// A null selection defaults to voice. Any other value, including an empty string, is sent
		// as given in the usageType attribute.
		if (usageSelection == null) {
			usageType = "voice";
		} else {
			usageType = usageSelection;
		}

		StringBuffer buffer = new StringBuffer();

		buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		buffer.append("<gu:getUsage isFirstRequest=\"");
		buffer.append(isFirstRequestValue);
		buffer.append("\" ");
		buffer.append("usageType=\"");
		buffer.append(usageType);
		buffer.append("\" xmlns:gu=\"http://wireless.att.com/MyAccount/services/Usage\">");
		// No promotions for usage requests. The same ctn then fills both usageCTN and usageReqId.
		buffer.append(getCommonRequest(null, ctn, pageRequest, false));
		buffer.append("<gu:usageCTN>");
		buffer.append(ctn);
		buffer.append("</gu:usageCTN>");
		buffer.append("<gu:usageReqId>");
		buffer.append(ctn);
		buffer.append("</gu:usageReqId>");
		buffer.append("</gu:getUsage>");
		buffer.append("");
		buffer.append("");

		return buffer.toString();

	}

	@Override
	public String generateFullBillXml(String accountId, String ctn)
			throws Exception {
		// Requests the full bill without CMS pages or promotions. Only the common header
		// identifies the account.
		StringBuffer buffer = new StringBuffer();
		buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		buffer
				.append("<bill:getFullBill xmlns:bill=\"http://wireless.att.com/MyAccount/services/BillAndPay\">");
		buffer.append(getCommonRequest(accountId, ctn, null, false));
		buffer.append("</bill:getFullBill>");

		return buffer.toString();
	}

	@Override
	public String generatePdfBillXml(String accountId, String ctn) {
		// Builds the same getFullBill operation as generateFullBillXml, written with the ns2
		// prefix instead of bill.
		StringBuffer buffer = new StringBuffer();
		buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		buffer
				.append("<ns2:getFullBill xmlns:ns2=\"http://wireless.att.com/MyAccount/services/BillAndPay\"> ");
		buffer.append(getCommonRequest(accountId, ctn, null, false));
		buffer.append("</ns2:getFullBill>");

		return buffer.toString();
	}

	@Override
	public String generateSubmitPaymentBankXml(String accountId, String ctn,
			String routing, String bankNum, String bankingMethod,
			String paymentAmount, String paymentDate, String isPreMethod,
			String customerName, String paymentProfileName) throws Exception {
		// Builds a bank-account submitPayment. The element order inside paymentInfo is fixed: bank
		// details, amount, previous-method flag, customer name, date, then the optional profile
		// name.
		StringBuffer buffer = new StringBuffer();

		buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");

		buffer
				.append("<ns2:submitPayment xmlns:cms=\"http://wireless.att.com/MyAccount/CMS\" ");
		buffer
				.append("xmlns:ns2=\"http://wireless.att.com/MyAccount/services/BillAndPay\" ");
		buffer
				.append("xmlns:ns3=\"http://wireless.att.com/MyAccount/services/BillAndPayDataModel\" >");

		// Neither CMS pages nor promotions are sent with a payment.
		buffer.append(getCommonRequest(accountId, ctn, null, false));
		buffer.append("<ns2:paymentInfo>");
		buffer.append("<ns3:bankAccountInfo><ns3:routingNumber>");
		// Routing and account numbers are escaped. The account type, the previous-method flag and
		// the date that follow are written as given.
		buffer.append(escapeXml(routing));
		buffer.append("</ns3:routingNumber>");
		buffer.append("<ns3:accountNumber>");
		buffer.append(escapeXml(bankNum));
		buffer.append("</ns3:accountNumber>");
		buffer.append("<ns3:bankAccountType>");
		buffer.append(bankingMethod);
		buffer.append("</ns3:bankAccountType>");
		buffer.append("</ns3:bankAccountInfo>");
		buffer.append("<ns3:paymentAmount>");
		// The amount always passes through checkAmount, so 25 is sent as 25.00 and 25.5 as 25.50.
		buffer.append(checkAmount(paymentAmount));
		buffer.append("</ns3:paymentAmount>");
		buffer.append("<ns3:usePreviousPaymentMethod>");
		buffer.append(isPreMethod);
		buffer.append("</ns3:usePreviousPaymentMethod>");

		buffer.append("<ns3:customerName>");
		buffer.append(escapeXml(customerName));
		buffer.append("</ns3:customerName>");

		buffer.append("<ns3:paymentDate>");
		buffer.append(paymentDate);
		buffer.append("</ns3:paymentDate>");

		// The profile name is optional. Null leaves out the element entirely.
		if (paymentProfileName != null) {
			buffer.append("<ns3:pmtProfileName>");
			buffer.append(escapeXml(paymentProfileName));
			buffer.append("</ns3:pmtProfileName>");

		}

		buffer.append("</ns2:paymentInfo>");
		buffer.append("</ns2:submitPayment>");

		return buffer.toString();
	}

	@Override
	public String generateSubmitPaymentCardXml(String accountId, String ctn,
			String cardNumber, String cvv2, String expirationDate, String zip,
			String isPreMethod, String isDebit, String paymentAmount,
			String paymentDate, String customerName, String paymentProfileName)
			throws Exception {
		// Builds a card submitPayment with the same structure as the bank version, but with
		// cardInfo in place of bankAccountInfo.
		StringBuffer buffer = new StringBuffer();

		buffer
				.append("<ns2:submitPayment xmlns:cms=\"http://wireless.att.com/MyAccount/CMS\" ");
		buffer
				.append("xmlns:ns2=\"http://wireless.att.com/MyAccount/services/BillAndPay\" ");
		buffer
				.append("xmlns:ns3=\"http://wireless.att.com/MyAccount/services/BillAndPayDataModel\" ");
		buffer.append(">");

		// The same header as the bank payment: account and ctn, no pages, no promotions.
		buffer.append(getCommonRequest(accountId, ctn, null, false));
		buffer.append("<ns2:paymentInfo>");
		buffer.append("<ns3:cardInfo>");
		buffer.append("<ns3:cardNumber>");
		// Card number, CVC, expiry and zip are escaped. isDebit is written as given.
		buffer.append(escapeXml(cardNumber));
		buffer.append("</ns3:cardNumber>");
		buffer.append("<ns3:CVCNumber>");
		buffer.append(escapeXml(cvv2));
		buffer.append("</ns3:CVCNumber>");
		buffer.append("<ns3:expiryDate>");
		buffer.append(escapeXml(expirationDate));
		buffer.append("</ns3:expiryDate>");
		buffer.append("<ns3:zipCode>");
		buffer.append(escapeXml(zip));
		buffer.append("</ns3:zipCode>");
		buffer.append("<ns3:isDebitTransaction>");
		buffer.append(isDebit);
		buffer.append("</ns3:isDebitTransaction>");
		buffer.append("</ns3:cardInfo>");
		buffer.append("<ns3:paymentAmount>");
		// Normalised by checkAmount to exactly two decimal digits when a dot is present and
		// followed by at least one digit.
		buffer.append(checkAmount(paymentAmount));
		buffer.append("</ns3:paymentAmount>");
		buffer.append("<ns3:usePreviousPaymentMethod>");
		buffer.append(isPreMethod);
		buffer.append("</ns3:usePreviousPaymentMethod>");

		buffer.append("<ns3:customerName>");
		buffer.append(escapeXml(customerName));
		buffer.append("</ns3:customerName>");

		buffer.append("<ns3:paymentDate>");
		buffer.append(paymentDate);
		buffer.append("</ns3:paymentDate>");
		// As in the bank version, a null profile name omits the element.
		if (paymentProfileName != null) {
			buffer.append("<ns3:pmtProfileName>");
			buffer.append(escapeXml(paymentProfileName));
			buffer.append("</ns3:pmtProfileName>");

		}
		buffer.append("</ns2:paymentInfo>");
		buffer.append("</ns2:submitPayment>");

		return buffer.toString();
	}

	/**
	 * checkAmount brings the payment amount to 2 decimal digits
	 * 
	 * @param paymentAmount
	 *            payment amount
	 * @return String payment amount
	 */
	private String checkAmount(String paymentAmount) {
		// With no dot, .00 is appended, so 25 becomes 25.00. paymentAmount must be non-null.
		if (paymentAmount.indexOf(".") == -1) {
			paymentAmount =  paymentAmount + ".00";
		} else {
			// Takes everything after the first dot. One digit is padded with 0, so 25.5 becomes
			// 25.50. Three or more digits are cut to two without rounding, so 25.567 becomes
			// 25.56. A trailing dot such as 25. leaves zero digits, matches neither branch, and is
			// returned unchanged.
			String tempAmount = paymentAmount.substring(paymentAmount.indexOf(".") + 1);
			if (tempAmount.length() == 1) {
				paymentAmount = paymentAmount + "0";
			} else if (tempAmount.length() >= 2) {
				tempAmount = tempAmount.substring(0, 2);
				paymentAmount = paymentAmount.substring(0, paymentAmount.indexOf(".") + 1) + tempAmount;
			}
		}
		return paymentAmount;
	}

	/**
	 * Builds the updateScheduledPayment request. Card or bank details are
	 * left out when requestType is "Delete".
	 */
	@Override
	public String generateUpdateScheduledPaymentXml(String accountId,
			String ctn, boolean isCardInfo, String cardNumber, String cardType,
			String cvcNumber, String expDate, String zipCode,
			String isDebitTransaction, boolean isBankInfo, String routingNumber,
			String accountNumber, String bankAccountType, String paymentID,
			String isPreviousPaymentMethod, String customerName,
			String paymentAmount, String paymentDate, String isPmtArrangement,
			String requestType) {

		// requestType and customerName must be non-null, since both are dereferenced below.
		// Payment details are appended exactly as passed; only customerName is escaped.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		stringBuffer
				.append("<billandpay:updateScheduledPayment xmlns:bdm=\"http://wireless.att.com/MyAccount/services/BillAndPayDataModel\" ");
		stringBuffer
				.append("xmlns:billandpay=\"http://wireless.att.com/MyAccount/services/BillAndPay\" ");
		stringBuffer
				.append("xmlns:p=\"http://wireless.att.com/MyAccount/CMS\" xmlns:xmime=\"http://www.w3.org/2005/05/xmlmime\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ");
		stringBuffer
				.append("xsi:schemaLocation=\"http://wireless.att.com/MyAccount/services/BillAndPay ../../coldappServices/WebContent/WEB-INF/wsdl/xsd/UpdateScheduledPaymentRequest.xsd\">");
		// The trailing true is needPromo, so this request also carries eight promotion slots.
		stringBuffer.append(getCommonRequest(accountId, ctn, null, true));
		stringBuffer.append("<billandpay:paymentInfo>");

		// The comparison ignores case, so DELETE or delete also drops the card and bank details.
		// paymentID, amount, flags and date are still sent.
		if (!(requestType.equalsIgnoreCase("Delete"))) {

			// When both flags are set, card details win and bank details are skipped. When neither
			// is set, no payment method is written.
			if (isCardInfo) {
				// card information
				stringBuffer.append("<bdm:cardInfo>");
				stringBuffer.append("<bdm:cardNumber>");
				stringBuffer.append(cardNumber);
				stringBuffer.append("</bdm:cardNumber>");
				// cardType is the only optional card field. The CVC, expiry, zip and debit flag
				// are always written, even if null, in which case append writes the text "null".
				if (cardType != null) {
					stringBuffer.append("<bdm:cardType>");
					stringBuffer.append(cardType);
					stringBuffer.append("</bdm:cardType>");
				}

				stringBuffer.append("<bdm:CVCNumber>");
				stringBuffer.append(cvcNumber);
				stringBuffer.append("</bdm:CVCNumber>");
				stringBuffer.append("<bdm:expiryDate>");
				stringBuffer.append(expDate);
				stringBuffer.append("</bdm:expiryDate>");
				stringBuffer.append("<bdm:zipCode>");
				stringBuffer.append(zipCode);
				stringBuffer.append("</bdm:zipCode>");
				stringBuffer.append("<bdm:isDebitTransaction>");
				stringBuffer.append(isDebitTransaction);
				stringBuffer.append("</bdm:isDebitTransaction>");
				stringBuffer.append("</bdm:cardInfo>");
			} else if (isBankInfo) {
				// Bank Information
				stringBuffer.append("<bdm:bankAccountInfo>");
				stringBuffer.append("<bdm:routingNumber>");
				stringBuffer.append(routingNumber);
				stringBuffer.append("</bdm:routingNumber>");
				stringBuffer.append("<bdm:accountNumber>");
				stringBuffer.append(accountNumber);
				stringBuffer.append("</bdm:accountNumber>");
				stringBuffer.append("<bdm:bankAccountType>");
				stringBuffer.append(bankAccountType);
				stringBuffer.append("</bdm:bankAccountType>");
				stringBuffer.append("</bdm:bankAccountInfo>");
			}
		}

		// paymentID
		stringBuffer.append("<bdm:paymentID>");
		stringBuffer.append(paymentID);
		stringBuffer.append("</bdm:paymentID>");

		// paymentAmount
		stringBuffer.append("<bdm:paymentAmount>");
		// Written as given. Unlike the submitPayment builders, this amount does not pass through
		// checkAmount.
		stringBuffer.append(paymentAmount);
		stringBuffer.append("</bdm:paymentAmount>");

		// usePreviousPaymentMethod
		stringBuffer.append("<bdm:usePreviousPaymentMethod>");
		stringBuffer.append(isPreviousPaymentMethod);
		stringBuffer.append("</bdm:usePreviousPaymentMethod>");

		// An empty name leaves out the element. Any other value is escaped first.
		if (!customerName.equals("")) {

			// customerName
			stringBuffer.append("<bdm:customerName>");
			stringBuffer.append(escapeXml(customerName));
			stringBuffer.append("</bdm:customerName>");
		}

		// paymentDate
		stringBuffer.append("<bdm:paymentDate>");
		stringBuffer.append(paymentDate);
		stringBuffer.append("</bdm:paymentDate>");

		// pmtArrangement
		if (!isPmtArrangement.equals("")) {

			// Added only when isPmtArrangement is not the empty string. The check needs a non-null
			// value.
			stringBuffer.append("<bdm:isPmtArrangement>");
			stringBuffer.append(isPmtArrangement);
			stringBuffer.append("</bdm:isPmtArrangement>");
		}
		stringBuffer.append("</billandpay:paymentInfo>");
		// requestType
		stringBuffer.append("<billandpay:requestType>");
		// Echoed back exactly as given, so the same text chosen for the Delete test above reaches
		// the service.
		stringBuffer.append(requestType);
		stringBuffer.append("</billandpay:requestType>");
		stringBuffer.append("</billandpay:updateScheduledPayment>");

		return stringBuffer.toString();
	}

	/**
	 * Builds the updateAutoPay request. Card or bank details are left out
	 * when requestType is "Delete".
	 */
	@Override
	public String generateUpdateAutoPaymentXml(String accountId,
			String ctn, boolean isCardInfo, String cardNumber, String cardType,
			String cvcNumber, String expDate, String zipCode,
			String isDebitTransaction, boolean isBankInfo, String routingNumber,
			String accountNumber, String bankAccountType,
			String isTxt2PayEnrolled, String isAutoPayEnrolled,
			String requestType,String isPreviousPmtMethod) {

		// Builds updateAutoPay with the same Delete and card-or-bank rules as the scheduled
		// payment builder. The enrollment flags follow the payment method, and isPreviousPmtMethod
		// sits after requestType, outside paymentInfo.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		stringBuffer
				.append("<billandpay:updateAutoPay xmlns:bdm=\"http://wireless.att.com/MyAccount/services/BillAndPayDataModel\" ");
		stringBuffer
				.append("xmlns:billandpay=\"http://wireless.att.com/MyAccount/services/BillAndPay\" ");
		stringBuffer
				.append("xmlns:p=\"http://wireless.att.com/MyAccount/CMS\" xmlns:xmime=\"http://www.w3.org/2005/05/xmlmime\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ");
		stringBuffer
				.append("xsi:schemaLocation=\"http://wireless.att.com/MyAccount/services/BillAndPay ../../coldappServices/WebContent/WEB-INF/wsdl/xsd/UpdateAutoPayRequest.xsd\">");
		// The false is needPromo, so no promotion slots are added here, unlike the scheduled
		// payment request.
		stringBuffer.append(getCommonRequest(accountId, ctn, null, false));
		stringBuffer.append("<billandpay:paymentInfo>");

		if (!(requestType.equalsIgnoreCase("Delete"))) {

			// Card details take precedence when both isCardInfo and isBankInfo are true.
			if (isCardInfo) {
				// card information
				stringBuffer.append("<bdm:cardInfo>");
				stringBuffer.append("<bdm:cardNumber>");
				stringBuffer.append(cardNumber);
				stringBuffer.append("</bdm:cardNumber>");
				if (cardType != null) {
					stringBuffer.append("<bdm:cardType>");
					stringBuffer.append(cardType);
					stringBuffer.append("</bdm:cardType>");
				}

				stringBuffer.append("<bdm:CVCNumber>");
				stringBuffer.append(cvcNumber);
				stringBuffer.append("</bdm:CVCNumber>");
				stringBuffer.append("<bdm:expiryDate>");
				stringBuffer.append(expDate);
				stringBuffer.append("</bdm:expiryDate>");
				stringBuffer.append("<bdm:zipCode>");
				stringBuffer.append(zipCode);
				stringBuffer.append("</bdm:zipCode>");
				stringBuffer.append("<bdm:isDebitTransaction>");
				stringBuffer.append(isDebitTransaction);
				stringBuffer.append("</bdm:isDebitTransaction>");
				stringBuffer.append("</bdm:cardInfo>");
			} else if (isBankInfo) {
				// Bank Information
				stringBuffer.append("<bdm:bankAccountInfo>");
				stringBuffer.append("<bdm:routingNumber>");
				stringBuffer.append(routingNumber);
				stringBuffer.append("</bdm:routingNumber>");
				stringBuffer.append("<bdm:accountNumber>");
				stringBuffer.append(accountNumber);
				stringBuffer.append("</bdm:accountNumber>");
				stringBuffer.append("<bdm:bankAccountType>");
				stringBuffer.append(bankAccountType);
				stringBuffer.append("</bdm:bankAccountType>");
				stringBuffer.append("</bdm:bankAccountInfo>");
			}
		}

		// Text to Pay Enrollment
		stringBuffer.append("<bdm:isTextToPayEnrolled>");
		// Both enrollment flags are always written, whatever the requestType.
		stringBuffer.append(isTxt2PayEnrolled);
		stringBuffer.append("</bdm:isTextToPayEnrolled>");

		// Auto Pay Enrollment
		stringBuffer.append("<bdm:isAutoPayEnrolled>");
		stringBuffer.append(isAutoPayEnrolled);
		stringBuffer.append("</bdm:isAutoPayEnrolled>");

		stringBuffer.append("</billandpay:paymentInfo>");

		// requestType
		stringBuffer.append("<billandpay:requestType>");
		stringBuffer.append(requestType);
		stringBuffer.append("</billandpay:requestType>");
		// Placed after requestType as a direct child of updateAutoPay, not inside paymentInfo.
		stringBuffer.append("<billandpay:isPreviousPmtMethod>");
		stringBuffer.append(isPreviousPmtMethod);
		stringBuffer.append("</billandpay:isPreviousPmtMethod>");
		stringBuffer.append("</billandpay:updateAutoPay>");

		return stringBuffer.toString();
	}

	/**
	 * Builds the addFeature request including its conflicting features.
	 * 
	 * @return Request String
	 */
	@Override
	public String generateAddConflictFeatureXml(String ctn,
			FeatureCtnList.FeatureGroup.FeatureInfo feature) {

		// Rejects a feature with no conflicts before anything is built, so generateAddFeatureXml
		// must be used in that case.
		if (feature.getConflictingFeatureCount() <= 0) {
			throw new IllegalArgumentException("conflicting feature count must be > 0");
		}
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		stringBuffer
				.append("<features:addFeature xmlns:cms=\"http://wireless.att.com/MyAccount/CMS\" ");
		stringBuffer
				.append("xmlns:features=\"http://wireless.att.com/MyAccount/services/Features\" ");
		stringBuffer
				.append("xmlns:fdm=\"http://wireless.att.com/MyAccount/services/FeaturesDataModel\" ");
		stringBuffer
				.append("xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ");
		stringBuffer
				.append("xsi:schemaLocation=\"http://wireless.att.com/MyAccount/services/FeaturesDataModel ");
		stringBuffer
				.append("FeaturesDataModel.xsd http://wireless.att.com/MyAccount/services/Features AddFeatureRequest.xsd\"> ");
		// The true is needPromo, so eight promotion slots accompany the add request.
		stringBuffer.append(getCommonRequest(null, ctn, null, true));
		stringBuffer.append("<features:featureInfo>");
		stringBuffer.append("<fdm:featureSoc>");
		stringBuffer.append(feature.getFeatureSoc());
		stringBuffer.append("</fdm:featureSoc>");
		// Name, cost and description are sent as empty elements. Only the soc and the flag fields
		// carry values.
		stringBuffer.append("<fdm:featureName/>");
		stringBuffer.append("<fdm:featureCost/>");
		stringBuffer.append("<fdm:featureDescription/>");
		stringBuffer.append("<fdm:isCurrentFeature>");
		stringBuffer.append(feature.getIsCurrentFeature());
		stringBuffer.append("</fdm:isCurrentFeature>");
		stringBuffer.append("<fdm:isRemovable>");
		stringBuffer.append(feature.getIsRemovable());
		stringBuffer.append("</fdm:isRemovable>");
		stringBuffer.append("<fdm:isPromo>");
		stringBuffer.append(feature.getIsPromo());
		stringBuffer.append("</fdm:isPromo>");
		
		// Optional fields follow isPromo, keeping the element order the same for the main feature
		// and each conflict entry.
		stringBuffer.append(getFeatureInfoOptionals(feature));
		
		// use the conflicting FeatureInfoList
		stringBuffer.append("<fdm:conflictFeatureInfoList>");
		// Each conflicting feature gets the same field layout as the main feature, in index order
		// from 0 to the count minus one.
		for (int i = 0; i < feature.getConflictingFeatureCount(); i++) {
			FeatureCtnList.FeatureGroup.BasicFeatureInfo conflictFeature = feature
					.getConflictingFeature(i);
			stringBuffer.append("<fdm:conflictFeatureInfo>");
			stringBuffer.append("<fdm:featureSoc>");
			stringBuffer.append(conflictFeature.getFeatureSoc());
			stringBuffer.append("</fdm:featureSoc>");
			stringBuffer.append("<fdm:featureName/>");
			stringBuffer.append("<fdm:featureCost/>");
			stringBuffer.append("<fdm:featureDescription/>");
			stringBuffer.append("<fdm:isCurrentFeature>");
			stringBuffer.append(conflictFeature.getIsCurrentFeature());
			stringBuffer.append("</fdm:isCurrentFeature>");
			stringBuffer.append("<fdm:isRemovable>");
			stringBuffer.append(conflictFeature.getIsRemovable());
			stringBuffer.append("</fdm:isRemovable>");
			stringBuffer.append("<fdm:isPromo>");
			stringBuffer.append(conflictFeature.getIsPromo());
			stringBuffer.append("</fdm:isPromo>");
			
			stringBuffer.append(getFeatureInfoOptionals(conflictFeature));
			
			stringBuffer.append("</fdm:conflictFeatureInfo>");
		}
		stringBuffer.append("</fdm:conflictFeatureInfoList>");
		stringBuffer.append("</features:featureInfo>");
		stringBuffer.append("</features:addFeature>");
		return stringBuffer.toString();
	}
	/**
	 * Accepts BasicFeatureInfo, so it serves both the main FeatureInfo and its conflict entries.
	 * Fields are appended in a fixed order, and an empty string is returned when none applies.
	 */
	private String getFeatureInfoOptionals(FeatureCtnList.FeatureGroup.BasicFeatureInfo feature) {
		StringBuffer stringBuffer = new StringBuffer();
		
		// append the optional SOAP elements if present.
		String tmpStr = feature.getBaseSoc();
		// A value is treated as absent both when it is null and when it is the text null in any
		// letter case. The string "NULL", for example, omits the element.
		if (tmpStr != null && !tmpStr.equalsIgnoreCase("null")) {
			stringBuffer.append("<fdm:baseSoc>");
			stringBuffer.append(tmpStr);
			stringBuffer.append("</fdm:baseSoc>");
		}
		
		tmpStr = feature.getIsPendingFeature();
		if (tmpStr != null && !tmpStr.equalsIgnoreCase("null")) {
			stringBuffer.append("<fdm:isPendingFeature>");
			stringBuffer.append(tmpStr);
			stringBuffer.append("</fdm:isPendingFeature>");
		}
		
		tmpStr = feature. getIsMutlipleCTNConflict();
		if (tmpStr != null && !tmpStr.equalsIgnoreCase("null")) {
			stringBuffer.append("<fdm:isMutlipleCTNConflict>");
			stringBuffer.append(tmpStr);
			stringBuffer.append("</fdm:isMutlipleCTNConflict>");
		}
		
		// The shared flag is chosen by the boolean isSharedFeature(), but the element text comes
		// from the string getter read just above.
		tmpStr = feature.getIsSharedFeature();
		if(feature.isSharedFeature()){
			stringBuffer.append("<fdm:isSharedFeature>");
			stringBuffer.append(tmpStr);
			stringBuffer.append("</fdm:isSharedFeature>");
		}
		return stringBuffer.toString();
	}
	/**
	 * 
	 * generateAddFeatureXml
	 */
	@Override
	public String generateAddFeatureXml(String ctn,
			FeatureCtnList.FeatureGroup.FeatureInfo feature) {
		// Same body as generateAddConflictFeatureXml without the conflict list and without the
		// conflict-count check, so it accepts any feature.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		stringBuffer
				.append("<features:addFeature xmlns:cms=\"http://wireless.att.com/MyAccount/CMS\" ");
		stringBuffer
				.append("xmlns:features=\"http://wireless.att.com/MyAccount/services/Features\" ");
		stringBuffer
				.append("xmlns:fdm=\"http://wireless.att.com/MyAccount/services/FeaturesDataModel\" ");
		stringBuffer
				.append("xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ");
		stringBuffer
				.append("xsi:schemaLocation=\"http://wireless.att.com/MyAccount/services/FeaturesDataModel ");
		stringBuffer
				.append("FeaturesDataModel.xsd http://wireless.att.com/MyAccount/services/Features AddFeatureRequest.xsd\"> ");
		// The true is needPromo, adding eight promotion slots.
		stringBuffer.append(getCommonRequest(null, ctn, null, true));
		stringBuffer.append("<features:featureInfo>");
		stringBuffer.append("<fdm:featureSoc>");
		stringBuffer.append(feature.getFeatureSoc());
		stringBuffer.append("</fdm:featureSoc>");
		stringBuffer.append("<fdm:featureName/>");
		stringBuffer.append("<fdm:featureCost/>");
		stringBuffer.append("<fdm:featureDescription/>");
		stringBuffer.append("<fdm:isCurrentFeature>");
		stringBuffer.append(feature.getIsCurrentFeature());
		stringBuffer.append("</fdm:isCurrentFeature>");
		stringBuffer.append("<fdm:isRemovable>");
		stringBuffer.append(feature.getIsRemovable());
		stringBuffer.append("</fdm:isRemovable>");
		stringBuffer.append("<fdm:isPromo>");
		stringBuffer.append(feature.getIsPromo());
		stringBuffer.append("</fdm:isPromo>");
		
		stringBuffer.append(getFeatureInfoOptionals(feature));
		
		stringBuffer.append("</features:featureInfo>");
		stringBuffer.append("</features:addFeature>");
		return stringBuffer.toString();
	}

	/**
	 * generates the removeFeature XML Request
	 * 
	 * @param feature
	 *            the feature to remove
	 */
	@Override
	public String generateRemoveFeatureXml(String ctn,
			FeatureCtnList.FeatureGroup.FeatureInfo feature) {

		// Shares its field layout with the add builders. Only the root element and the schema file
		// differ.
		StringBuffer buffer = new StringBuffer();

		buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		buffer
				.append("<features:removeFeature xmlns:cms=\"http://wireless.att.com/MyAccount/CMS\" ");
		buffer
				.append("xmlns:features=\"http://wireless.att.com/MyAccount/services/Features\" ");
		buffer
				.append("xmlns:fdm=\"http://wireless.att.com/MyAccount/services/FeaturesDataModel\" ");
		buffer
				.append("xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ");
		buffer
				.append("xsi:schemaLocation=\"http://wireless.att.com/MyAccount/services/FeaturesDataModel ");
		// The leading space separates the namespace from its schema file within the one
		// schemaLocation attribute, which is split across several appends.
		buffer.append(" FeaturesDataModel.xsd http://wireless.att.com/");
		buffer.append("MyAccount/services/Features RemoveFeatureRequest.xsd\"> ");

		// needPromo is true here as well, so removal requests carry promotion slots.
		buffer.append(getCommonRequest(null, ctn, null, true));
		buffer.append("<features:featureInfo>");
		buffer.append("<fdm:featureSoc>");
		buffer.append(feature.getFeatureSoc());
		buffer.append("</fdm:featureSoc>");
		buffer.append("<fdm:featureName/>");
		buffer.append("<fdm:featureCost/>");
		buffer.append("<fdm:featureDescription/>");
		buffer.append("<fdm:isCurrentFeature>");
		buffer.append(feature.getIsCurrentFeature());
		buffer.append("</fdm:isCurrentFeature>");
		buffer.append("<fdm:isRemovable>");
		buffer.append(feature.getIsRemovable());
		buffer.append("</fdm:isRemovable>");
		buffer.append("<fdm:isPromo>");
		buffer.append(feature.getIsPromo());
		buffer.append("</fdm:isPromo>");
		
		buffer.append(getFeatureInfoOptionals(feature));
		
		buffer.append("</features:featureInfo>");
		buffer.append("</features:removeFeature>");
		return buffer.toString();
	}

	@Override
	public String generateGetAccountSettingXml(String tn,
			String accountSettingType) throws Exception {
		// The paperless billing pages are looked up in the getBilling index, not in an index of
		// their own.
		String[] pageIds = { "Paperless_Billing",
				"Paperless_Billing_Popup_Switch_To_No",
				"Paperless_Billing_Popup_Switch_To_Yes" };

		WirelessModel wirelessModel = WirelessModel.getWirelessModel();

		// Get page index for getBilling
		List<PageInfo> pageIndex = wirelessModel.getPageCache().getPageIndex(
				"getBilling");

		// Generate part of CMSPage
		String pageRequest = pageIdsToRequest("<cdm:CMSPage", pageIndex, pageIds,
				Util.getDeviceLanguage(), "000000");

		StringBuffer buffer = new StringBuffer();

		buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		buffer
				.append("<pro:getAccountSettings xmlns:bdm=\"http://wireless.att.com/MyAccount/services/ProfileDataModel\" ");
		buffer
				.append("xmlns:pro=\"http://wireless.att.com/MyAccount/services/Profile\">");

		// The true is needPromo. ctn comes from tn, and no account id is sent.
		buffer.append(getCommonRequest(null, tn, pageRequest, true));

		// The match is exact and case-sensitive, and accountSettingType must be non-null. For any
		// other type, only the common section is sent. enable is always true in this query.
		if (accountSettingType.equals("paperlessbilling")) {
			buffer.append("<pro:paperlessBillingSettings>");
			buffer.append("<bdm:enable>true</bdm:enable>");
			buffer.append("</pro:paperlessBillingSettings>");

		}

		buffer.append("</pro:getAccountSettings>");

		return buffer.toString();

	}

	@Override
	public String generateUpdateAccountSettingXml(String tn,
			String accountSettingType, String enable, int promoCount) {
		StringBuffer buffer = new StringBuffer();

		buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		buffer
				.append("<pro:updateAccountSettings xmlns:bdm=\"http://wireless.att.com/MyAccount/services/ProfileDataModel\" ");
		buffer.append("xmlns:p=\"http://wireless.att.com/MyAccount/CMS\" ");
		buffer
				.append("xmlns:pro=\"http://wireless.att.com/MyAccount/services/Profile\" ");
		buffer
				.append("xmlns:xmime=\"http://www.w3.org/2005/05/xmlmime\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ");
		buffer
				.append("xsi:schemaLocation=\"http://wireless.att.com/MyAccount/services/Profile ../../coldappServices/WebContent/WEB-INF/wsdl/xsd/GetAccountSettingsRequest.xsd \">");

		// needPromo is true, so eight promotion slots are added. No CMS pages are requested.
		buffer.append(getCommonRequest(null, tn, null, true));
		buffer.append("");

		// Only paperlessbilling and ResetVM add a settings block. Any other type produces a
		// request with just the common section.
		if (accountSettingType.equals("paperlessbilling")) {

			buffer.append("<pro:paperlessBillingSettings>");
			buffer.append("<bdm:enable>");
			// enable is written as given, for example true or false.
			buffer.append(enable);
			buffer.append("</bdm:enable>");
			buffer.append("</pro:paperlessBillingSettings>");
			buffer.append("");
		} else if (accountSettingType.equals("ResetVM")) {

			// VoiceMail Settings
			buffer.append("<pro:voiceMailSettings>");
			buffer.append("<bdm:ctn>");
			// The voicemail reset names the same tn that identifies the request in the common
			// section, written here without escaping.
			buffer.append(tn);
			buffer.append("</bdm:ctn>");
			buffer.append("</pro:voiceMailSettings>");
			buffer.append("");
		}
		buffer.append("</pro:updateAccountSettings>");

		return buffer.toString();

	}

	/**
	 * Builds the getAlist request XML.
	 */
	@Override
	public String generateAlistXml(String ctn, String udid,
			boolean isFirstRequest) throws Exception {

		// Manage_Your_Call_List is listed twice, so it is requested twice. Versions come from the
		// getAlist index.
		String[] pageIds = { "Create_Your_Call_List",
				"Manage_Your_Call_List",
				"Error_Pop_Up_Do_Not_Qualify",
				"Error_Pop_Up_A_List_Has_Not_Been_Setup",
				"Confirmation_Pop_Up",
				"Add_Contact_Information",
				"Error_Message_Invaild_Name",
				"Manage_Your_Call_List_Pending_Status_Alert",
				"Incorrect_Phone_Number_Alert",
				"CTN_Group_Selection_View",
				"Error_Message_Invaild_Characters",
				"Manage_Your_Call_List",
				"Manage_Your_Call_List_Edit_View",
				"Error_Message_Ten_Digits_Required",
				"Error_Message_Back_Without_Saving",
				"Error_Message_Phone_Number_Required",
				"Error_Message_Phone_Only_Numeric",
				"Error_Message_Duplicate_Number",
				"Error_Message_Shared_Individual_Plan",
				"Error_Message_Shared_Individual_Plan_Delete_MSG",
				"Manage_Your_Call_List_Suspended_Account_View",
				"Error_Message_Suspend_Account" };

		WirelessModel wirelessModel = WirelessModel.getWirelessModel();
		// Get page index for getAlist
		List<PageInfo> pageIndex = wirelessModel.getPageCache().getPageIndex(
				"getAlist");
		String pageRequest = pageIdsToRequest("<cdm:CMSPage", pageIndex, pageIds,
				Util.getDeviceLanguage(), "000000");
		// Converts the flag to the literal element text true or false.
		String isFirstRequestValue = "false";
		if (isFirstRequest) {
			isFirstRequestValue = "true";
		}

		StringBuffer requestBuffer = new StringBuffer();

		requestBuffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		requestBuffer.append("<alist:getAlist");
		requestBuffer
				.append(" xmlns:alist=\"http://wireless.att.com/MyAccount/services/Alist\" ");
		requestBuffer
				.append("xmlns:p=\"http://wireless.att.com/MyAccount/CMS\" ");
		requestBuffer
				.append("xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\" >");
		// No promotion slots are sent with the call list query.
		requestBuffer.append(getCommonRequest(null, ctn, pageRequest, false));
		requestBuffer.append("<alist:isFirstRequest>");
		requestBuffer.append(isFirstRequestValue);
		requestBuffer.append("</alist:isFirstRequest>");
		requestBuffer.append("</alist:getAlist>");
		requestBuffer.append("");

		return requestBuffer.toString();
	}


	/**
	 * generate UpdateAlist XML request.
	 */
	@Override
	public String generateUpdateAlistXml(String ctn, AlistPlanData data)
			throws Exception {

		// Sends the call list back from the given plan data, without CMS pages or promotions.
		StringBuffer requestBuffer = new StringBuffer();

		requestBuffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		requestBuffer.append("<alist:updateAlist");
		requestBuffer
				.append(" xmlns:alist=\"http://wireless.att.com/MyAccount/services/Alist\" ");
		requestBuffer
				.append(" xmlns:ali=\"http://wireless.att.com/MyAccount/services/AlistDataModel\" ");
		requestBuffer
				.append("xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\" >");
		requestBuffer.append(getCommonRequest(null, ctn, null, false));

		requestBuffer.append("<alist:alist>");

		// The list must be non-null, as must each contact's status.
		List<AlistData.Contact> contacts = data.getContacts();
		for (AlistData.Contact contact : contacts) {
			// Contacts whose status is PD or PA, in any letter case, are left out. Contacts with
			// statuses A, pd and PA produce a single alistInfo for the A contact. An empty list
			// yields an empty alist element.
			String status = contact.getStatus();

			// skip the contacts with status PD or PA
			if ((status.compareToIgnoreCase("PD") == 0)
					|| (status.compareToIgnoreCase("PA") == 0))
				continue;

			requestBuffer.append("<ali:alistInfo>");
			requestBuffer.append("<ali:name>");
			// Name and number are escaped. The status is written as returned.
			requestBuffer.append(escapeXml(contact.getName()));
			requestBuffer.append("</ali:name>");
			requestBuffer.append("<ali:ctn>");
			requestBuffer.append(escapeXml(contact.getCtn()));
			requestBuffer.append("</ali:ctn>");
			requestBuffer.append("<ali:status>");
			requestBuffer.append(contact.getStatus());
			requestBuffer.append("</ali:status>");
			requestBuffer.append("</ali:alistInfo>");

		}
		requestBuffer.append("</alist:alist>");

		requestBuffer.append("</alist:updateAlist>");
		requestBuffer.append("");

		return requestBuffer.toString();
	}
	
	@Override
	public String generateMessagesXml(String ctn) throws Exception {
	
		// Asks for messages using only the common header, with no pages or promotions.
		StringBuffer requestBuffer = new StringBuffer();

		requestBuffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		requestBuffer.append("<pro:getMessages");
		requestBuffer
				.append(" xmlns:pro=\"http://wireless.att.com/MyAccount/services/Profile\" ");
		requestBuffer.append(">");
		
		requestBuffer.append(getCommonRequest(null, ctn, null, false));
		requestBuffer.append("</pro:getMessages>");
		requestBuffer.append("");

		return requestBuffer.toString();
		
	}
	@Override
	public String generateLogoutXml(String accountId, String ctn)  throws Exception{

		// The pro prefix here is bound to the authentication service namespace, not the profile
		// one used by generateMessagesXml. Account id and ctn identify the session being closed.
		StringBuffer requestBuffer = new StringBuffer();

		requestBuffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		requestBuffer.append("<pro:logout");
		requestBuffer
				.append(" xmlns:pro=\"http://wireless.att.com/MyAccount/services/Authentication\" ");
		requestBuffer.append(">");
		
		requestBuffer.append(getCommonRequest(accountId, ctn, null, false));
		requestBuffer.append("</pro:logout>");
		requestBuffer.append("");

		return requestBuffer.toString();
	}

	@Override
	public String generateLoginPasscodeReqXML(String loggedInCtn,
			List<PasscodeUIData> accounts) throws Exception {
		// Sends passcodes for the chosen accounts under the logged-in ctn. The true is needPromo,
		// so promotion slots are included.
		StringBuffer buffer = new StringBuffer();

		buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");

		buffer
				.append("<ns2:validateCredentials xmlns:ns2=\"http://wireless.att.com/MyAccount/services/Authentication\" ");

		buffer
				.append("xmlns:audm=\"http://wireless.att.com/MyAccount/services/AuthenticationDataModel\" ");
		buffer.append(">");

		buffer.append(getCommonRequest(null, loggedInCtn, null, true));

		// Only accounts that are not marked dontKnow and have a non-null passcode produce
		// passcodeDetails. Of three accounts, one dontKnow, one with no passcode and one with a
		// passcode, only the last is sent. An empty list sends just the common section.
		for (int i = 0; i < accounts.size(); i++) {

			PasscodeUIData account = accounts.get(i);

			if (!account.isDontKnow() && account.getPasscode() != null) {
				buffer.append("<ns2:passcodeDetails>");
				buffer.append("<audm:accountId>");
				buffer.append(account.getAccountId());
				buffer.append("</audm:accountId>");
				buffer.append("<audm:accountType>");
				buffer.append(account.getAccountType());
				buffer.append("</audm:accountType>");
				buffer.append("<audm:passcode>");
				// Only the passcode is escaped. The account id and type come from the account data
				// as they are.
				buffer.append(escapeXml(account.getPasscode()));
				buffer.append("</audm:passcode>");
				buffer.append("</ns2:passcodeDetails>");
			}

		}
		buffer.append("</ns2:validateCredentials>");

		return buffer.toString();

	}

	@Override
	public String generateGetAccountDetails(String loggedInCtn, String accountId, String accountType) {
		// ctn is passed as null, so the common section carries only the account id, which appears
		// again in auth:accountId. needPromo is true, so promotion slots are included.
		StringBuffer buffer = new StringBuffer();

		buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");

		buffer
				.append("<auth:getAccountDetails ");
		buffer.append(" xmlns:auth=\"http://wireless.att.com/MyAccount/services/Authentication\" ");
		
		buffer.append(">");

		buffer.append(getCommonRequest(accountId, null, null, true));
		buffer.append("<auth:accountId>");
		buffer.append(accountId);
		buffer.append("</auth:accountId>");
		buffer.append("<auth:accountType>");
		buffer.append(accountType);
		buffer.append("</auth:accountType>");
		buffer.append("</auth:getAccountDetails>");

		return buffer.toString();
	}

	@Override
	public String generateRatePlanDetailsXml(String accountId, String ctn)
			throws Exception {
		// A single page is requested, with its version taken from the getRatePlanDetails index or
		// 000000 if it is not cached.
		String[] pageIds = { "503_4_Voice_Rate_Plan" };
		WirelessModel wirelessModel = WirelessModel.getWirelessModel();
		// Get page index for getRatePlanDetails
		List<PageInfo> pageIndex = wirelessModel.getPageCache().getPageIndex(
				"getRatePlanDetails");
		String pageRequest = pageIdsToRequest("<cdm:CMSPage", pageIndex, pageIds,
				Util.getDeviceLanguage(), "000000");

		StringBuffer buffer = new StringBuffer();

		buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");

		buffer.append("<auth:getRatePlanDetails ");
		buffer
				.append(" xmlns:auth=\"http://wireless.att.com/MyAccount/services/RatePlan\" ");
		buffer.append(">");
		// needPromo is false here, so the rate plan request carries the CMS page but no promotion
		// slots.
		buffer.append(getCommonRequest(accountId, ctn, pageRequest, false));
		buffer.append("</auth:getRatePlanDetails>");
		return buffer.toString();
	}
}
