/*
 * Loads usage plans from the getUsage web service and keeps one UsagePlanData per manager.
 * initUsagePlan must run first. It queries voice usage for the user's line and, for each group
 * plan whose member list is null, runs a second query on the group ctn and merges the result in.
 * On a status error that is not a session expiry, it builds plan data from the error instead.
 * initUsageData then fetches data or voice usage for one plan. The plan's queried flag stops it
 * from fetching the same type again, and a status error is recorded on the plan rather than
 * thrown.
 */
package com.att.myWireless.data.usage;

import android.util.Log;

import com.att.myWireless.model.DefaultDataManager;
import com.att.myWireless.model.MessageStatus;
import com.att.myWireless.model.MessageStatusException;
import com.att.myWireless.model.MessageStatusExceptionWithData;
import com.att.myWireless.model.MessageStatusList;
import com.att.myWireless.data.MyATTException;
import com.att.myWireless.model.Platform;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class UsageManager extends DefaultDataManager {
	
	public final static String DATATYPE_DATA ="data";
	public final static String DATATYPE_VOICE ="voice";

	/**
	 * Once set, later initUsagePlan calls return it without querying, and nothing shown here
	 * resets it. initUsageData writes through it, so initUsagePlan must have set it first.
	 */
	private UsagePlanData usagePlanData = null;

	public UsagePlanData initUsagePlan(String accountId, String ctn, boolean planErrorState) throws Exception {
		if (usagePlanData != null) {
			Logger.log("","usagePlanData already initialized, returning it back");
		}
		else {
			String queryCtn = getUserTn(accountId, ctn);
			try {
				Log.e("initUsagePlan","In initUsagePlan()");
				usagePlanData = initUsagePlanData(queryCtn, DATATYPE_VOICE, true);
			}
			catch (MessageStatusExceptionWithData messageException) {
				Log.e("initUsagePlan","failed with messageException for voice attempting data");
				//if it is a session expired we don't want to try again
				boolean isSessionExpired = checkIsSessionExpired(messageException.getMessageStatus());
				if (isSessionExpired) {
					throw messageException;
				}
				
				//fall back to the document carried by the exception, if any
				Document originalDoc;
				Object objectWithException = messageException.getData();
				if (objectWithException instanceof Document) {
					originalDoc = (Document) objectWithException;
				}
				else {
					originalDoc = null;
				}

				// Any other status error is absorbed here. Plans are built from the error response
				// when planErrorState is set and the exception carried a Document, and otherwise
				// from the ctn and status alone.
				usagePlanData = new UsagePlanData();
				if (planErrorState && originalDoc != null) {
					Element elemRoot = originalDoc.getDocumentElement();
					usagePlanData.createPlansFromPlanResponse(elemRoot, messageException.getMessageStatus());
				}
				else {
					usagePlanData.createPlans(queryCtn, messageException.getMessageStatus(), null);
				}
			}
		}
		return usagePlanData;
	}
	
	/**
	 * Treats W012, WS_003 and W003 as session-expired. A null status or a status with a null code
	 * is never treated as expired.
	 */
	private boolean checkIsSessionExpired(MessageStatus messageStatus) {
		boolean result = false;;
		if (messageStatus == null) {
			result = false;
		} else {
			String code = messageStatus.getCode(); 
			// Putting the constant first keeps equals from throwing when the status has a null
			// code.
			if ( ("W012".equals(code)) || ("WS_003".equals(code)) || ("W003".equals(code)) ) {
				result = true;
				Log.e("initUsagePlan", "session expired... with code" + code);
			} else {
				result = false;
				Log.e("initUsagePlan", "session not expired... with code" + code);
			}
		}
		return result;
	}

	private UsagePlanData initUsagePlanData(String ctn, String usageType, boolean originalDoc) throws Exception {
		WirelessModel wirelessModel = WirelessModel.getWirelessModel();
		String authToken = wirelessModel.getConfig().getWebService().getAuthToken();

		// Missing ctn or auth token fails fast with SESSION_LOST before any request is sent.
		if (ctn == null || authToken == null) {
			throw new MyATTException(MyATTException.SESSION_LOST, null);
		}

		// Query <user> usage
		String xmlUsageRequest = getRequestHelper().generateUsageXml(ctn, Platform.getAndroidID(), originalDoc, usageType );
		// The third argument is built as ctn_flag_type.xml, so a ctn with true and voice gives
		// "<ctn>_true_voice.xml".
		XmlResponse queryOne = query(xmlUsageRequest, "getUsage", ctn + "_" + originalDoc + "_" + usageType + ".xml", originalDoc);
		Logger.log("initUsagePlan","query one");
		UsagePlanData planData = new UsagePlanData(ctn, queryOne.getDocument(), queryOne.getMessageStatus(),originalDoc);
		boolean shouldQuery = false;
		for (UsagePlanData.Plan plan : planData.getPlans()) {
			if (plan instanceof UsagePlanData.GroupPlan) {
				Logger.log("initUsagePlan","query two");
				UsagePlanData.GroupPlan group = (UsagePlanData.GroupPlan) plan;
				// Only group plans that lack member ctns trigger the second query. It runs on the
				// group's ctn with the flag false, and complete merges that response into the same
				// plan.
				if (group.getMembers() == null) {
					shouldQuery = false;
					String groupCtn = group.getCtn();
					// Query <ctn> usage for <group> member
					String xmlGroupRequest = getRequestHelper().generateUsageXml(groupCtn, Platform.getAndroidID(),
							shouldQuery,usageType);
					XmlResponse queryTwo = query(xmlGroupRequest, "getUsage",
							groupCtn + "_" + shouldQuery + "_" + usageType + ".xml");
					Logger.log("initUsagePlan","query two completed");
					
					planData.complete(group, queryTwo.getDocument(),usageType);
				} else {
					Logger.log("initUsagePlan","Got groupplan with member ctns");
				}
			}
		}
		return planData;
	}
	
	
	/***
	 * 
	 * @param plan - The specific usage plan to initialize usage data 
	 * @param type - "data" | "voice"
	 * @return - 1 if query parameters are correct
	 * @return - -1 if query parameters are not correct 
	 * @throws Exception 
	 */
	public int initUsageData(UsagePlanData.Plan plan, String type) throws Exception {
		// After checkPlanData passes the result is always 1, including when the type is unknown or
		// was already queried and nothing is sent.
		int returnCode=1;
		
		if(! checkPlanData(plan))
		{
			return -1;
		}
		
		String queryCtn = null;
		boolean shouldQuery = false;
		if( type != null && type.equals(DATATYPE_DATA)  && ! plan.isDataQueried())
		{
			queryCtn = plan.getQueryCtn();
			// Clearing the previous status first keeps an error from an earlier attempt from
			// outliving this query.
			usagePlanData.setDataMessageStatus(plan, null);
			String xmlUsageRequest = getRequestHelper().generateUsageXml(queryCtn, Platform.getAndroidID(), shouldQuery, type );
			try{
				//all successful, add the data usage node into the existing plan XML
				XmlResponse queryOne = query(xmlUsageRequest, "getUsage", queryCtn + "_" + shouldQuery + "_" + type + ".xml");
				usagePlanData.setUsage(plan, queryOne.getDocument());
				// Only the data path also stores the full status list parsed from the response.
				// The voice path stores usage alone.
				usagePlanData.setDataMessageStatusList(plan, new MessageStatusList(queryOne.getDocument()));
			}
			catch(MessageStatusException messageException){
				//The plan doc exists but error state on data query
				MessageStatus message = messageException.getMessageStatus();
				usagePlanData.setDataMessageStatus(plan, message);
			}
			// Set even after a caught status error, so a failed query is not repeated. An
			// exception of another type skips this line and propagates, leaving the flag false so
			// a later call can retry.
			plan.setDataQueried(true);
		}
		else if(type != null && type.equals(DATATYPE_VOICE)  && ! plan.isVoiceQueried())
		{
			queryCtn = plan.getQueryCtn();
			usagePlanData.setVoiceMessageStatus(plan, null);
			String xmlUsageRequest = getRequestHelper().generateUsageXml(queryCtn, Platform.getAndroidID(), false, type );
			try{
				//all successful, add the voice usage node into the existing plan XML
				XmlResponse queryOne = query(xmlUsageRequest, "getUsage", queryCtn + "_" + shouldQuery + "_" + type + ".xml");
				usagePlanData.setUsage(plan, queryOne.getDocument());
			}
			catch (MessageStatusExceptionWithData messageException) {
				//The plan doc exists but error state on voice query
				MessageStatus message = messageException.getMessageStatus();
				usagePlanData.setVoiceMessageStatus(plan, message);
			}
			catch (MessageStatusException messageException) {
				//The plan doc exists but error state on voice query
				MessageStatus message = messageException.getMessageStatus();
				usagePlanData.setVoiceMessageStatus(plan, message);
			}
			plan.setVoiceQueried(true);
		}
		return returnCode;
	}
	
	
	/**
	 * Static, so it can be called without a manager. It reads the auth token from the
	 * WirelessModel singleton and fails when either the plan's query ctn or the token is null.
	 */
	public static boolean checkPlanData(UsagePlanData.Plan plan)
	{
		boolean retValue = true;
		
		String queryCtn = plan.getQueryCtn();
		WirelessModel wirelessModel = WirelessModel.getWirelessModel();
		String authToken = wirelessModel.getConfig().getWebService().getAuthToken();
		
		if (queryCtn == null || authToken == null) {
			Logger.log("","CTN or authToken is null: " + queryCtn + " " + authToken);
			Logger.log("","Cannot Query usage");
			retValue = false;
		}
		
		return retValue;
	}
	
	public UsagePlanData getUsagePlanData()
	{
		return usagePlanData;
	}

}
