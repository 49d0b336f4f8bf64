/*
 * Handles the "more" area: paperless billing settings, voicemail password reset, messages, and the
 * URLs of wireframe pages. It relies on DefaultDataManager for number resolution, request
 * building, the query call, the wireframe base and the web service. initPaperlessBillingInfo
 * fetches the billing settings and caches them, while the activate, deactivate and reset calls
 * send updates and clear that cache, so the next read needs a new fetch. getMessages swaps in a
 * fresh MessagesInfo and fills it from the response.
 */
package com.att.myWireless.more;

import com.att.myWireless.data.login.LoginData;
import com.att.myWireless.data.login.LoginManager;
import com.att.myWireless.model.DefaultDataManager;
import com.att.myWireless.model.Platform;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.more.alist.AlistManager;
import com.att.myWireless.util.Logger;

public class MoreManager extends DefaultDataManager {
	public static final String RESET_VM = "ResetVM";

    private PaperlessBillingInfo paperlessBillingInfo = null;
    private AlistManager alistManager = null;
    private MessagesInfo messagesInfo = null;

    public MoreManager() {
        paperlessBillingInfo = null;
        // Starting with an empty MessagesInfo means getMessagesInfo returns a non-null object
        // before any fetch.
        messagesInfo = new MessagesInfo();
        alistManager = new AlistManager();
    }

    public PaperlessBillingInfo getPaperlessBillingInfo() {
        return paperlessBillingInfo;
    }

    public PaperlessBillingInfo initPaperlessBillingInfo(String id, String tn) throws Exception {
        String userTn = getUserTn(id, tn);

        String requestXml = getRequestHelper().generateGetAccountSettingXml(userTn,
                "paperlessbilling");

        Logger.log("MoreManager/getPaperlessBillingInfo", "request--->" + requestXml);
        // The third argument is userTn plus a fixed suffix, e.g. "123_getPaperLessBilling.xml" for
        // userTn "123".
        XmlResponse xmlResp = query(requestXml, "getBilling", userTn + "_"
                + "getPaperLessBilling" + ".xml");

        // Caches the parsed result for getPaperlessBillingInfo until an update call clears it.
        paperlessBillingInfo = new PaperlessBillingInfo(xmlResp.getDocument());
        
        return paperlessBillingInfo;
    }

    public void activatePaperlessBilling(String id, String tn, int type) throws Exception {
        String userTn = getUserTn(id, tn);
        // The cache is cleared before the request, so a failing query does not leave the old
        // setting visible.
        paperlessBillingInfo = null;

        String requestXml = getRequestHelper().generateUpdateAccountSettingXml(userTn,
                "paperlessbilling", "true",type);

        Logger.log("MoreManager/activatePaperlessBilling", "request--->" + requestXml);
        // The response is discarded, so a failure shows up only as an exception thrown by query.
        query(requestXml, "getBilling", userTn + "_"
                + "getPaperLessBilling" + ".xml");

    }
    
	/**
	 * Uses the same operation and file name as the paperless calls, and returns true only when a
	 * response with a successful message status comes back.
	 */
	public boolean resetVMPassword (String id, String tn, int type) throws Exception {
		String userTn = getUserTn(id, tn);
		paperlessBillingInfo = null;
		String requestXml = getRequestHelper().generateUpdateAccountSettingXml(userTn,
				RESET_VM, null,type);
		Logger.log("MoreManager/resetVMPassword", "request--->" + requestXml);
		XmlResponse xmlResp = query(requestXml, "getBilling", userTn + "_"
				+ "getPaperLessBilling" + ".xml");

		if (xmlResp!= null && 
				xmlResp.getMessageStatus() != null &&
				xmlResp.getMessageStatus().isSuccessful()) {
			return true;
		} else {
			return false;
		}
	}
	

    public void deactivatePaperlessBilling(String id, String tn, int type) throws Exception {
        String userTn = getUserTn(id, tn);
        paperlessBillingInfo = null;

        // Same request as activation except that the value is "false".
        String requestXml = getRequestHelper().generateUpdateAccountSettingXml(userTn,
                "paperlessbilling", "false",type);

        Logger.log("MoreManager/activatePaperlessBilling", "request--->" + requestXml);
        query(requestXml, "getBilling", userTn + "_"
                + "getPaperLessBilling" + ".xml");

    }

    public MessagesInfo getMessages(String id, String tn) throws Exception {

        String userTn = getUserTn(id, tn);
        // Replaced before the query, so if the query throws, getMessagesInfo returns this new
        // instance with no document set.
        messagesInfo = new MessagesInfo();

        // Prepare and send request
        String requestXml = getRequestHelper().generateMessagesXml(userTn);

        Logger.log("MoreManager/getMessages", "request--->" + requestXml);
        XmlResponse xmlResp = query(requestXml, "getMessages", userTn + "_"
                + "messages" + ".xml");

        messagesInfo.setResponse(xmlResp.getDocument(), xmlResp.getMessageStatus() );

        return messagesInfo;
    }
    
    public AlistManager getAlistManager() {
        return alistManager;
    }
    
	public MessagesInfo getMessagesInfo() {
		return messagesInfo;
	}


	public String getMessageCenterUrl(String tn) {
		LoginManager loginManager = WirelessModel.getWirelessModel().getLoginManager();
		// The tn argument is passed as the account id with a null number, so the CTN placed in the
		// URL comes from the login data lookup.
		String tn2 = WirelessModel.getWirelessModel().getUserTn(tn, null);
		StringBuffer sb = new StringBuffer();
		sb.append(getWireframeUrl());
		sb.append("/au/dsshtml.action?pageid=message_center&");
		sb.append("CTN=");
		sb.append(tn2);
		sb.append("&deviceType=");
		sb.append("Android");
		sb.append("&deviceModel=");
		sb.append("motorola_flip");
		sb.append("&authToken=");
		sb.append(getWebService().getAuthToken());
		sb.append("&UDID=");
		sb.append(Platform.getAndroidID());
		sb.append("&OSType=");
		sb.append("Android_1.5");
		sb.append("&sessionId=");
		sb.append(getWebService().getSessionId());
		// The session id is sent twice, both as sessionId and as cookie.
		sb.append("&cookie=");
		sb.append(getWebService().getSessionId());
		LoginData loginData = loginManager.getLoginData();
		// serverId is appended only when login data exists, and it is left off before login.
		if (loginData != null) {
			sb.append("&serverId=");
			sb.append(loginData.getServerId());
		}
		return sb.toString();	
	}
	
	/**
	 * Builds the FAQ page URL with device fields but without the auth token or session id that the
	 * message center URL carries.
	 */
	public String getSupportUrl(String id) {
		LoginManager loginManager = WirelessModel.getWirelessModel().getLoginManager();
		String tn = WirelessModel.getWirelessModel().getUserTn(id, null);
		StringBuffer sb = new StringBuffer();
		sb.append(getWireframeUrl());
		sb.append("/un/faq.action");
		sb.append("?CTN=");
		sb.append(tn);
		sb.append("&deviceType=");
		sb.append("Android");
		sb.append("&deviceModel=");
		sb.append("motorola_flip");
		sb.append("&UDID=");
		sb.append(Platform.getAndroidID());
		sb.append("&OSType=");
		sb.append("Android_1.5");
		sb.append("&SHOWHEADER=FALSE");
		return sb.toString();
	}
	
	public String getWifiUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getWireframeUrl());
		sb.append("/un/wifiaccess.action?SHOWHEADER=FALSE");
		return sb.toString();
	}
	
	public String getATTForumUrl() {
		// A fixed address that, unlike the other URLs here, does not depend on the wireframe base.
		return "http://www.carrier.example/forums";
	}	
}
