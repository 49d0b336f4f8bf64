/*
 * Sends an XML request to the web service and turns the reply into an XmlResponse or an exception.
 * query first checks transport success, then can store the raw reply in the page cache. It then
 * parses the reply and uses its MessageStatus to decide whether to return or throw. The page
 * cache, web service, URL and store flag all come from the config that WirelessModel pushes
 * through onChange. The constructor registers for that push, and every getter dereferences config,
 * so they fail while it is still null.
 */
package com.att.myWireless.model;

import com.att.myWireless.util.Logger;
import com.att.myWireless.util.Util;
import com.att.myWireless.util.XmlUtil;
import com.att.myWireless.webservice.RequestHelper;
import com.att.myWireless.webservice.WebService;
import com.att.myWireless.webservice.WsResponse;

import org.w3c.dom.Document;

public class DefaultDataManager implements WirelessModel.ConfigChangeListener {
	private WirelessModel.Config config = null;

	public DefaultDataManager() {
		// config stays null until the model calls onChange, so getters and query must not run
		// before then.
		WirelessModel.getWirelessModel().addConfigChangeListener(this);
	}

	public void onChange(WirelessModel.Config config) {
		this.config = config;
	}

	// Various getters

	public PageCache getPageCache() { return config.getPageCache(); }
	public RequestHelper getRequestHelper() { return config.getRequestHelper(); }
	public String getResourceUrl() { return config.getResourceUrl(); }
	public String getWireframeUrl() { return config.getWireframeUrl(); }
	public WebService getWebService() { return config.getWebService(); }
	public String getWebServiceUrl() { return config.getWebServiceUrl(); }
	public boolean isStoreResponse() { return config.isStoreResponse(); }

	public String getUserTn(String accountNumber, String selectedToken) {
		return WirelessModel.getWirelessModel().getUserTn(accountNumber, selectedToken);
	}

	/**
	 * Passing saveData false means any failure code outside the accepted set throws a plain
	 * MessageStatusException without the parsed document.
	 */
	protected XmlResponse query(String xmlRequest, String pageName, String lastPageName) throws Exception {
		return query(xmlRequest, pageName, lastPageName, false);
	}

	protected XmlResponse query(String xmlRequest, String pageName, String lastPageName, boolean saveData) throws Exception {
		Logger.log("DefaultDataManager", "xmlRequest " + xmlRequest);

		// A transport failure is reported by throwing with the response message as its text,
		// before any parsing or caching happens.
		WsResponse wsResponse = getWebService().queryWebService(xmlRequest, getWebServiceUrl());

		if(!wsResponse.isSuccess()) {
			Logger.log("DefaultDataManager/query", "throwing Exception as response is not success");
			throw new Exception(wsResponse.getMessage());
		}

		// The raw reply is stored before its status is examined, so failure replies are cached too
		// when storing is enabled.
		if (isStoreResponse()) {
			getPageCache().saveResponse(wsResponse.getMessage(), pageName, Util.getDeviceLanguage(), lastPageName);
		}

		Document document = XmlUtil.parse(wsResponse.getMessage());
		// The MessageStatus constructor throws when the reply has no message element, so such
		// replies surface as a generic Exception.
		MessageStatus messageStatus = new MessageStatus(document);

		XmlResponse response = null;

		// Success covers both "Success" and "SuccessAlert" statuses.
		if (messageStatus.isSuccessful()) {
			Logger.log("DefaultDataManager/query", "messagestatus--->success");
			getPageCache().setPageInfo(pageName, document);
			PromoData promoData = new PromoData(document);
			// Promo data is replaced only when this reply has at least one promotion, so a reply
			// without promotions keeps the earlier data.
			if (promoData.getPromotionsCount() > 0) {
				Logger.log("DefaultDataManager/query", "setting up PromoData from response");
				WirelessModel.getWirelessModel().setPromoData(promoData);
			}
			response = new XmlResponse(document, messageStatus);
		} else {
			// The code is compared exactly, so a null or differently cased code takes the throwing
			// path.
			String code = messageStatus.getCode();
			// These failure codes are still returned as a normal response
			if ("PMT1093".equals(code) || "ALST03".equals(code) || "PMT1098".equals(code)) {
				Logger.log("DefaultDataManager/query", "messagestatus--->failure with code "+code);
				getPageCache().setPageInfo(pageName, document);
				response = new XmlResponse(document, messageStatus);
			} else {
				// Attaching the parsed document lets the caller still read data from a reply whose
				// status is a failure.
				if(saveData) {
					Logger.log("", "throwing MessageStatusExceptionWithData... messagestatus is not successful: "+messageStatus);
					throw new MessageStatusExceptionWithData(messageStatus, document);
				}
				
				Logger.log("DefaultDataManager/query", "throwing MessageStatusException... messagestatus is not successful: "+messageStatus);
				throw new MessageStatusException(messageStatus);
			}
		}

		return response;
	}

	/**
	 * The constructor is private, so only query creates instances, each pairing the parsed
	 * document with its status.
	 */
	protected class XmlResponse {

		private XmlResponse(Document document, MessageStatus messageStatus) {
			this.document = document;
			this.messageStatus = messageStatus;
		}

		private Document document;
		private MessageStatus messageStatus;

		public Document getDocument() { return document; }
		public MessageStatus getMessageStatus() { return messageStatus; }
	}

}
