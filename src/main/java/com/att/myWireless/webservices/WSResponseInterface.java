/*
 * Declares a login call and three account data requests, each sent to a service URL the caller
 * supplies.
 */
package com.att.myWireless.webservices;

public interface WSResponseInterface {

	void getLoginXML(String tn, String pwd, String wsurl);

	String getBillingData(String ctn, String wsurl);

	String getFeatureList(String tn, String wsurl);

	String getUsageData(String ctn, String wsurl,String udid);

}
