/*
 * Holds one account session and the service replies fetched with it, and carries them between
 * Android components as a Parcelable. getLoginXML must run first, because it stores the session
 * cookie, auth token and server id from the login reply. getBillingData, getFeatureList and
 * getUsageData each open a new WSCommunication seeded with that cookie and server id, and build
 * their request with the stored token. Only getUsageData keeps its reply in a field; the other two
 * just return theirs.
 */
package com.att.myWireless.webservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.att.myWireless.util.Logger;

public class WSReponseRestImpl implements WSResponseInterface, Parcelable {
	
	private String ctn;
	private String authToken;
	private String coldapp_server;
	private String cookie;
	private String billPayXml = null;
	private String usageXml = null;
	private String featuresXml = null;
	
	
	
	public WSReponseRestImpl() {
		super();
	}

	public WSReponseRestImpl(String authToken, String coldapp_server,
		String cookie, String ctn, String billPayXml, String usageXml ,
		String featuresXml) {
		super();
		this.authToken = authToken;
		this.coldapp_server = coldapp_server;
		this.cookie = cookie;
		this.ctn = ctn;
		this.billPayXml = billPayXml;
		this.usageXml = usageXml;
		this.featuresXml = featuresXml;
	}

	public String getCtn() {
		return ctn;
	}
	public void setCtn(String ctn) {
		this.ctn = ctn;
	}
	
	public String getAuthtoken() {
		return authToken;
	}
	public void setAuthtoken(String authToken) {
		this.authToken = authToken;
	}
	public String getColdapp_server() {
		return coldapp_server;
	}
	public void setColdapp_server(String coldapp_server) {
		this.coldapp_server = coldapp_server;
	}
	public String getCookie() {
		return cookie;
	}
	public void setCookie(String cookie) {
		this.cookie = cookie;
	}
	
	
	public String getBillPayXml() {
		return billPayXml;
	}

	public void setBillPayXml(String billPayXml) {
		this.billPayXml = billPayXml;
	}	

	public String getUsageXml() {
		return usageXml;
	}

	public void setUsageXml(String usageXml) {
		this.usageXml = usageXml;
	}

	public String getFeaturesXml() {
		return featuresXml;
	}

	public void setFeaturesXml(String featuresXml) {
		this.featuresXml = featuresXml;
	}

	public void getLoginXML(String tn, String password, String wsurl) {
		WSCommunication wsComm = new WSCommunication();
		WSHelper wsHelper = new WSHelper();
		String input = wsHelper.generateLoginReqXML(tn, password);

		String output = wsComm.getWebServicesResponseXML(input, wsurl);
		
		// The cookie is copied before the token check, so it is kept even when the login reply
		// carries no token.
		WSReponseRestImpl.this.cookie = wsComm.getCookie();
		
		// extract the tag contents; the offsets are the lengths of the opening tags
		int sidx = output.indexOf("<ns4:authToken>");
		int eidx = output.indexOf("</ns4:authToken>");
		// If either tag is missing from the response, the login failed and no token is kept.
		if (sidx < 0 || eidx < 0) {
			WSReponseRestImpl.this.authToken = null;
			return;
		}
		// For a reply containing <ns4:authToken>abc</ns4:authToken> the token becomes abc. When a
		// token tag is missing, the early return leaves any earlier server id as it was.
		WSReponseRestImpl.this.authToken = output.substring(sidx + 15, eidx);

		sidx = output.indexOf("<ns4:serverId>");
		eidx = output.indexOf("</ns4:serverId>");				
		// The data calls later send the server id as the coldapp-server header, but
		// WSCommunication attaches it only when a cookie is present.
		WSReponseRestImpl.this.coldapp_server = output.substring(sidx + 14, eidx);	
		Logger.log("ResponseRestImpl.java coldapp_server - ", coldapp_server);

	}
	
	
	public String getBillingData(String tn, String wsurl) {
		// Without an earlier successful login the cookie is null, so no session headers are sent
		// and the token element holds the text "null".
		WSCommunication wsComm = new WSCommunication(cookie, coldapp_server);

		String output = wsComm.getWebServicesResponseXML(
				WSHelper.generateBillingXml(tn, authToken), wsurl);

		return output;

	}

	public String getFeatureList(String tn, String wsurl) {
		WSCommunication wsComm = new WSCommunication(cookie, coldapp_server);

		String output = wsComm.getWebServicesResponseXML(
				WSHelper.generateFeatureReqXML(tn, authToken), wsurl);

		return output;
	}
	

	public String getUsageData(String tn, String wsurl, String udid) {
		WSCommunication wsComm = new WSCommunication(cookie, coldapp_server);

		String output = wsComm.getWebServicesResponseXML(
				WSHelper.generateUsageXml(tn, authToken, udid), wsurl);

		// The raw reply replaces any earlier usage XML and is written out with the other fields
		// when the object is parcelled.
		usageXml = output;
		return output;
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * The write order must match the read order in createFromParcel: token, server id, cookie,
	 * number, then the three reply strings. Changing one order without the other moves every value
	 * into the wrong field.
	 */
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeString(this.authToken);
		dest.writeString(this.coldapp_server);
		dest.writeString(this.cookie);
		dest.writeString(this.ctn);
		dest.writeString(this.billPayXml);
		dest.writeString(this.usageXml);
		dest.writeString(this.featuresXml);
	}

	public static final Parcelable.Creator<WSReponseRestImpl> CREATOR = new Parcelable.Creator<WSReponseRestImpl>() {
		public WSReponseRestImpl createFromParcel(Parcel in) {
			String auth = in.readString();
			String coldapp = in.readString();
			String cookie = in.readString();
			String ctn = in.readString();
			String billPayXml = in.readString();
			String usageXml = in.readString();
			String featuresXml = in.readString();
			
			// The arguments follow the constructor's parameter order, which matches the read order
			// above.
			return new WSReponseRestImpl(auth, coldapp, cookie, ctn, billPayXml, usageXml, featuresXml);

		}

		public WSReponseRestImpl[] newArray(int size) {
			return new WSReponseRestImpl[size];
		}
	};
}
