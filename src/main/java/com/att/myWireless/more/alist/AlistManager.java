package com.att.myWireless.more.alist;

import com.att.myWireless.model.DefaultDataManager;
import com.att.myWireless.model.MessageStatus;
import com.att.myWireless.model.MessageStatusException;
import com.att.myWireless.model.MessageStatusExceptionWithData;
import com.att.myWireless.model.Platform;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.more.alist.AlistData.AlistIndividualPlan;
import com.att.myWireless.more.alist.AlistData.Contact;
import com.att.myWireless.util.Logger;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Manager for AList calls to server.
 *
 */
public class AlistManager extends DefaultDataManager {

	private AlistPlan alistPlan = null;

	/**
	 * Queries the alist plan for the user's ctn, unless it was already queried.
	 *
	 * @param accoutnId
	 * @param tn
	 * @param firstRequest
	 */
	public AlistPlan initAlistPlan(String accoutnId, String tn, boolean firstRequest) throws Exception {
		// getUserTn resolves the account and tn to the user's tn, which is then used as the key
		// for both the cache check and the query.
		String userTn = getUserTn(accoutnId, tn);
		// A cached plan is reused only if the data for this tn is marked queried; otherwise the
		// server is queried again and alistPlan is replaced.
		if (!isCtnQueried(accoutnId, userTn)) {
			try {
				Logger.log("initAlistPlan", "trying now..");
				alistPlan = queryPlan(accoutnId, userTn, firstRequest, null);
			} catch (MessageStatusException messageStatusException) {
				messageStatusException.printStackTrace();
				Logger.error("AlistManager: init", "Alist plan init failed");
			}
		}
		return alistPlan;
	}

	/**
	 * If plan query has already been made, return true.
	 */
	private boolean isCtnQueried(String accoutnId, String tn) {
		if (alistPlan != null) {
			AlistPlanData data = alistPlan.getAlistData(accoutnId, tn);
			if (data != null && data.isQueried()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * From the server response, generate an alistPlan object.
	 */
	public void initAlistPlan(String accoutnId, AlistPlanData alistData) {
		if (alistData == null) {
			Logger.log("initAlistPlan", "alistData is null, not query done.");
			return;
		}
		String ctn = alistData.getCtn();

		// Skips the network call if this ctn's data was already filled from a server response.
		if (isCtnQueried(accoutnId, ctn)) {
			return;
		}

		try {
			Logger.log("initAlistPlan: alistData", "trying now..");
			alistPlan = queryPlan(accoutnId, alistData);
		} catch (Exception exception) {
			exception.printStackTrace();
			Logger.error("AlistManager: alistData", "Alist plan init failed for ctn: " + alistData.getCtn());
		}
	}

	/**
	 * Queries the plan for an already known alistData.
	 *
	 * @throws Exception
	 */
	private AlistPlan queryPlan(String accoutnId, AlistPlanData alistData) throws Exception {
		return queryPlan(accoutnId, alistData.getCtn(), false, alistData);
	}

	/**
	 * Send request to server and parse response. If this is the first request, then part of the result is a list of plans (or group plans). These
	 * groups are labeled by a "isLoggedIn" attribute that describes if the user is logged in.
	 *
	 * @param alistData - the alistData to update with server data (ref is retrieved from alistPlan). NULL means alistData isn't available yet
	 * (first request).
	 */

	private AlistPlan queryPlan(String accoutnId, String tn, boolean firstRequest, AlistPlanData alistData) throws Exception {
		String request = getRequestHelper().generateAlistXml(tn, Platform.getAndroidID(), firstRequest);
		// The last argument names the response by tn and the firstRequest flag, for example
		// "5551234_true.xml".
		XmlResponse xmlResponse = query(request, "getAlist", tn + "_" + firstRequest + ".xml");

		Logger.log("initAlistPlan", "query one");

		// Get CTNs
		Document document = xmlResponse.getDocument();
		MessageStatus messageStatus = xmlResponse.getMessageStatus();

		if (!messageStatus.isSuccessful()) {
			Logger.error("AlistManager: queryPlan", "Response is not successfull. " + messageStatus.getDescription());
			throw new MessageStatusException(messageStatus);
		} else {
			//@formatter:off

//			<m:plans xmlns:m=”http://wireless.att.com/MyAccount/services/CommonDataModel” xmlns:n=”http://wireless.att.com/MyAccount/services/DeviceDataModel”>
//				<m:allCTNs>{groupMembers}…{memberCTN}</m:allCTNs>
//			</m:plans>
//			groupMembers
//			memberCTN
//			<m:individualCTN entryIndex="$int" isLoggedIn=”boolean”>
//				<m:ctn> $string </m:ctn>
//			</m:individualCTN>
//			<m:groupPlan entryIndex="$int" isLoggedIn=”boolean”> (0 or many)
//				<m:groupName> $string </m:groupName>
//				<m:planName> $string </m:planName>
//			</m:groupPlan>

			//@formatter:on

			if (firstRequest) {
				// A first request rebuilds the whole plan list from the document, and discards the
				// previously cached plans.
				alistPlan = new AlistPlan(tn, document, messageStatus);
			} else {
				if (alistPlan == null) {
					Logger.error("queryPlan", "alistPlan is not initialized by firstRequest. Did you make your 1st request?");
					// A follow-up request without a prior first request updates nothing and
					// returns null.
					return alistPlan;
				}
				if (alistData == null) {
					alistData = alistPlan.getAlistData(accoutnId, tn);
				}
				if (alistData == null) {
					Logger.error("queryPlan", "Cannot locate alistData for ctn: " + tn);
					return alistPlan;
				}
				// Overwrites the data's root, status and contacts in place, so the instance held
				// by alistPlan sees the new response.
				alistData.setResponse(tn, document.getDocumentElement(), messageStatus);
				alistData.setQueried(true);
			}
		}

		return alistPlan;
	}

	/**
	 * Send save list request.
	 *
	 * @return always null.
	 * @throws MessageStatusExceptionWithData - server rejected some contacts (code ALST03); carries the invalid contacts.
	 */
	public List<Contact> updateAlist(final String accoutnId, final AlistPlanData alistData) throws Exception {
		String tn = alistData.getCtn();

		String request = getRequestHelper().generateUpdateAlistXml(tn, alistData);
		XmlResponse xmlResponse = query(request, "getAlistUpdate", tn + ".xml");

		Logger.log("getAlistUpdate", "quering");

		// Get CTNs
		Document document = xmlResponse.getDocument();
		MessageStatus messageStatus = xmlResponse.getMessageStatus();

		// <fns:messageStatus code="0" forceUpdate="N" language="EN" message="" severity="INFO" source="Mock MW" sfid=""
		//     xmlns:fns="http://services.wireless.att.com/Framework/services/MessageStatus"
		//     xmlns:ns3="http://wireless.att.com/MyAccount/services/AlistDataModel" xmlns:ns4="http://www.example.org/Alist"
		//     xmlns:ns5="http://wireless.att.com/MyAccount/services/CommonDataModel" xmlns:ns6="http://xml.att.com/OB/AT_T_ServiceFault">
		//     <fns:resolution/>
		// </fns:messageStatus>
		// When returning error, same node contains nodes as below:
		//
		// <ns3:error xmlns:ns3="http://www.example.org/Alist">
		//	   <ns3:invalidInfo>
		//	     <ns5:ctn>12345</ns5:ctn>
		//	     <ns3:reason>NUM-NOTOK</ns3:reason>
		//	   </ns3:invalidInfo>
		//	 </ns3:error>

		String code = messageStatus.getCode();
		// Code ALST03 is handled like a success for parsing, because that response carries the
		// invalid contacts to report.
		if (messageStatus.isSuccessful() || (code != null && code.equalsIgnoreCase("ALST03"))) {
			List<Contact> invalids = getInvalidFields(document);

			if (messageStatus.isSuccessful()) {
				// UPDATE BACKING MODEL for ALIST
				Logger.log("updateAlist", "new response updated for TN: " + tn);
				AlistManager alistManager = WirelessModel.getWirelessModel().getMoreManager().getAlistManager();
				// Updates the cached model rather than the argument alistData; if no first request
				// has set alistPlan, getAlistPlan() is null and this throws NullPointerException.
				AlistPlanData modelData = alistManager.getAlistPlan().getAlistData(accoutnId, alistData.getCtn());
				modelData.updateContactsList(document.getDocumentElement());
				modelData.setQueried(true);
			} else if (code.equalsIgnoreCase("ALST03")) {
				// there can be more than one invalid reason - throw everything here.
				throw new MessageStatusExceptionWithData(messageStatus, invalids);
			} else {
				Logger.error("updateAlist", "Error while updating alist: " + messageStatus.getDescription());
				// just show the general message - nothing is recognized.
				throw new MessageStatusException(messageStatus);
			}
		} else {
			Logger.error("updateAlist", "Error while updating alist: " + messageStatus.getDescription());
			throw new MessageStatusException(messageStatus);
		}
		// all successes, just return null.
		return null;
	}

	/**
	 * The function to get information abt invalid fields.
	 * @param document
	 * @return List of contacts.
	 */
	private List<Contact> getInvalidFields(Document document) {
		// A throwaway plan with a null ctn and status, used only to reuse the alistInfo parsing
		// and invalid-status filter on the update response.
		AlistIndividualPlan alistData = new AlistIndividualPlan(null, document.getDocumentElement(), null);
		return alistData.getInvalidConacts();
	}

	/**
	 * Get the instance of alistPlan
	 *
	 * @return
	 */
	public AlistPlan getAlistPlan() {
		return alistPlan;
	}

}
