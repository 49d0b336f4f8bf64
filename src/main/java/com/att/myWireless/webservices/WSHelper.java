/*
 * Builds the XML request bodies for the login, features, billing and usage services by plain
 * string concatenation. Each request carries a common section with the phone number and a GMT
 * timestamp from getTimeStamp followed by a literal Z. The data requests add an auth token; login
 * sends an empty token element and a Base64 password element from getAuthString instead. Phone
 * numbers and device ids pass through escapeXml before they are inserted, while auth tokens and
 * the fixed page lists go in as they stand. All methods are static and keep no state.
 */
package com.att.myWireless.webservices;

import com.att.myWireless.util.Logger;
import org.apache.commons.codec.binary.Base64;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * This Helper class generates the request xml.
 * 
 */

public class WSHelper {

	/**
	 * helper to generate the Login xml
	 * 
	 * @param tn
	 *            -phone number
	 * @param password
	 *            -user password
	 * @return -String xml-login request
	 */

	public static String generateLoginReqXML(String tn, String password) {

		// The app name, the app and OS versions and the Landing_Page CMS entry are fixed. The
		// password element sits between the common section and the app fields, so a null from
		// getAuthString appears there as the text "null".
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ns2:getAuthentication" +
				" xmlns:ns2=\"http://mobile.carrier.example/MyAccount/services/Authentication\">" +
				"<ns:commonRequestSection" +
				" xmlns:ns=\"http://mobile.carrier.example/MyAccount/services/CommonDataModel\">" +
				"<ns:ctn>" + escapeXml(tn) + "</ns:ctn><ns:CMSPage pageId=\"Landing_Page\" pageVersion=\"0\" browseLanguage=\"EN\"/>" +
				"<ns:authToken/><ns:timestamp>" + getTimeStamp() + "Z</ns:timestamp></ns:commonRequestSection> " +
				getAuthString(password) +
				" <ns2:appName>AndroidXXX</ns2:appName><ns2:appVersion>1.4</ns2:appVersion><ns2:osVersion>5.0</ns2:osVersion><ns2:browseLanguage>EN</ns2:browseLanguage></ns2:getAuthentication>";
	}
	
	/**
	 * A null value stays null and concatenates as the text "null". Each character is replaced
	 * once, so existing entities are escaped again: "&lt;" becomes "&amp;lt;".
	 */
	private static String escapeXml(String value) {
		if (value == null) {
			return null;
		}
		// Sized to the input length, since escaping can only make the text longer.
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			// Example: Tom & "Jo" becomes Tom &amp; &quot;Jo&quot;; every other character, control
			// characters included, is copied unchanged.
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
	 * Formats the current instant in GMT with milliseconds but no zone suffix, so callers append
	 * the literal Z. A fresh formatter is built on each call, so no SimpleDateFormat instance is
	 * shared between threads.
	 */
	private static String getTimeStamp() {
		// The calendar only supplies the current instant; the GMT output comes from the time zone
		// set on the formatter below.
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
		Date date = cal.getTime();
		
		df.setTimeZone(TimeZone.getTimeZone("GMT"));
		return df.format(date);
		
	}
	
	private static String getTimeStamp1()
	{
		Calendar calendar= Calendar.getInstance(new SimpleTimeZone(0, "GMT"));
		
		SimpleDateFormat df=
				new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
		df.setCalendar(calendar);
		Date date = new Date();
		Logger.log("date - ", "date");
		return df.format(date);
	}
	
	 private static String getTimeStamp24()
	 {
	 SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	 Calendar cal = Calendar.getInstance(new SimpleTimeZone(0, "GMT"));
	 format.setCalendar(cal);
	 Date date = new Date();
	 return format.format(date);
	 }

	/**
	 * This function returns the Base64 encoded password and make a password element
	 * 
	 * @param password
	 * @return String - password element
	 */
	public static String getAuthString(String password) {
		String authstr = null;
		try {
			// Encodes the password's bytes in the platform default charset, so "abc" yields
			// <ns2:password>YWJj</ns2:password>. A null password throws inside the try block, the
			// exception is caught, and the method returns null.
			String temp = new String(Base64.encodeBase64(password.getBytes()));
			authstr = "<ns2:password>" + temp + "</ns2:password>";
		} catch (Exception e) {
			e.printStackTrace();
		}
		return authstr;
	}

	/**
	 * helper to generate the Feature
	 * 
	 * @param tn
	 *            -phone number
	 * @param authToken
	 *            -authToken
	 * @return -String xml-Feature request
	 */
	public static String generateFeatureReq1XML(String tn, String authToken) {

		// Declares the cdm namespace on the common section itself and lists no CMS pages.
		// generateFeatureReqXML differs on both points, and it is the variant that getFeatureList
		// sends.
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+ "<features:getFeatures isFirstRequest=\"true\" "
				+ "xmlns:features=\"http://mobile.carrier.example/MyAccount/services/Features\">"
				+ "<cdm:commonRequestSection"
				+ " xmlns:cdm=\"http://mobile.carrier.example/MyAccount/services/CommonDataModel\">"
				+ "<cdm:ctn>" + escapeXml(tn)
				+ "</cdm:ctn>"
				+ "<cdm:authToken>"
				+ authToken
				+ "</cdm:authToken>"
				+ "<cdm:timestamp>"
				+ getTimeStamp()
				+ "Z</cdm:timestamp>"
				+ "</cdm:commonRequestSection></features:getFeatures> ";
	}
	
	/**
	 * helper to generate the Feature
	 * 
	 * @param tn
	 *            -phone number
	 * @param authToken
	 *            -authToken
	 * @return -String xml-Feature request
	 */
	public static String generateFeatureReqXML(String tn, String authToken) {

		// Declares every namespace and the schema locations on the root element, and asks for
		// seven fixed CMS pages with their version codes next to the escaped number and the token.
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
		+ "<features:getFeatures isFirstRequest=\"true\" "
				+ "xmlns:cdm=\"http://mobile.carrier.example/MyAccount/services/CommonDataModel\""
				+ " xmlns:features=\"http://mobile.carrier.example/MyAccount/services/Features\""
				+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
				+ " xsi:schemaLocation=\"http://mobile.carrier.example/MyAccount/services/FeaturesDataModel FeaturesDataModel.xsd http://mobile.carrier.example/MyAccount/services/Features GetFeaturesRequest.xsd\">"
				+ " <cdm:commonRequestSection>"
				+ "<cdm:ctn>"
				+ escapeXml(tn)
				+ "</cdm:ctn>"
				+ "<cdm:CMSPage pageId=\"Features_Landing\" pageVersion=\"002HWA\" browseLanguage=\"EN\" />"
				+ " <cdm:CMSPage pageId=\"Existing_Feature_Details_Alert\" pageVersion=\"001NV5\" browseLanguage=\"EN\" />"
				+ "<cdm:CMSPage pageId=\"Existing_Feature_Details_Flip_Screen1\" pageVersion=\"001NUX\" browseLanguage=\"EN\" />"
				+ " <cdm:CMSPage pageId=\"Existing_Feature_Details_Flip_Screen2\" pageVersion=\"001SH4\" browseLanguage=\"EN\" />"
				+ " <cdm:CMSPage pageId=\"New_Feature_Details_Add_Feature_Alert\" pageVersion=\"001NWX\" browseLanguage=\"EN\" />"
				+ " <cdm:CMSPage pageId=\"New_Feature_Details_Add_Feature\" pageVersion=\"001NWJ\" browseLanguage=\"EN\" />"
				+ " <cdm:CMSPage pageId=\"Existing_Feature_Details\" pageVersion=\"001NUQ\" browseLanguage=\"EN\" />"
				+ " <cdm:authToken>"
				+ authToken
				+ "</cdm:authToken>"
				+ "<cdm:timestamp>"
				+ getTimeStamp()
				+ "Z</cdm:timestamp>"
				+ "</cdm:commonRequestSection></features:getFeatures> ";
	}
	
	
	/**
	 * helper to generate the Billing
	 * 
	 * @param tn
	 *            -phone number
	 * @param authToken
	 *            -authToken
	 * @return -String xml-Billing request
	 */
	public static String generateBillingXml(String tn,String authToken) {
		// Logs a fixed marker only, not the token value.
		Logger.log("Log", "inside----------authToken");
		// Only the common section is sent. The root element also declares the CMS, xmime and xsi
		// namespaces, and xsi is used only for the schema location.
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+ "<billandpay:getBillAndPayDetails "
				+ "xmlns:billandpay=\"http://mobile.carrier.example/MyAccount/services/BillAndPay\""
				+ " xmlns:cdm=\"http://mobile.carrier.example/MyAccount/services/CommonDataModel\" "
				+ "xmlns:p=\"http://mobile.carrier.example/MyAccount/CMS\" "
				+ "xmlns:xmime=\"http://www.w3.org/2005/05/xmlmime\" "
				+ "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
				+ "xsi:schemaLocation=\"http://mobile.carrier.example/MyAccount/services/BillAndPay GetBillAndPayDetailsRequest.xsd \"> "
				+ "<cdm:commonRequestSection> "
				+ "<cdm:ctn>"
				+ escapeXml(tn)
				+ "</cdm:ctn> "
				+ "<cdm:authToken>"
				+ authToken
				+ "</cdm:authToken> "
				+ "<cdm:timestamp>"
				+ getTimeStamp()
				+ "Z</cdm:timestamp> "
				+ "</cdm:commonRequestSection> "
				+ "</billandpay:getBillAndPayDetails> ";
	}

	/**
	 * helper to generate the Usage
	 * 
	 * @param ctn
	 *            -phone number
	 * @param authToken
	 *            -authToken
	 * @param udid
	 *            -device id
	 * @return -String xml -Usage request
	 */
	public static String generateUsageXml(String ctn, String authToken, String udid) {

		// The number goes in twice, once in the common section and once as usageCTN. usageType is
		// fixed to voice, and all five CMS pages use version 000000.
		return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>"
				+ "<gu:getUsage isFirstRequest=\"true\" usageType=\"voice\""
				+ " xmlns:cdm=\"http://mobile.carrier.example/MyAccount/services/CommonDataModel\""
				+ " xmlns:gu=\"http://mobile.carrier.example/MyAccount/services/Usage\">"
				+ "<cdm:commonRequestSection>"
				+ "<cdm:UDID>" + escapeXml(udid) +"</cdm:UDID>"
				+ " <cdm:ctn>"
				+ escapeXml(ctn)
				+ "</cdm:ctn>"
				+ " <cdm:CMSPage pageId=\"Usage_Landing\" pageVersion=\"000000\" browseLanguage=\"EN\" />"
				+ " <cdm:CMSPage pageId=\"Data_Group_View\" pageVersion=\"000000\" browseLanguage=\"EN\" />"
				+ " <cdm:CMSPage pageId=\"Data_Individual_View\" pageVersion=\"000000\" browseLanguage=\"EN\" />"
				+ "<cdm:CMSPage pageId=\"Minutes_Group_View\" pageVersion=\"000000\" browseLanguage=\"EN\" />"
				+ " <cdm:CMSPage pageId=\"Minutes_Individual_View\" pageVersion=\"000000\" browseLanguage=\"EN\" />"
				+ " <cdm:authToken>"
				+ authToken
				+ "</cdm:authToken>"
				+ " <cdm:timestamp>"
				+ getTimeStamp()
				+ "Z</cdm:timestamp>"
				+ " </cdm:commonRequestSection>"
				+ "<gu:usageCTN>"
				+ escapeXml(ctn)
				+ "</gu:usageCTN>"
				 + " </gu:getUsage>";
	}

}
