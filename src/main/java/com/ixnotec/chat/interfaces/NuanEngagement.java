/*
 * Declares the engagement contract together with a staged builder whose nested interfaces each
 * expose one setter returning the next stage. The chain runs PhoneNumber, SiteID, BusinessUnitID,
 * AgentGroupID, BusinessRuleID, InitialMessage, then EngagementBuilder, so a caller must supply
 * those values in that order before build becomes reachable. EngagementBuilder then accepts
 * optional settings in any order, each returning the same builder type, and build yields the
 * NuanEngagement.
 */
package com.ixnotec.chat.interfaces;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.EngageStatusResponse;
import com.ixnotec.chat.constants.LaunchTypes;

import java.util.HashMap;

/**
 * The interface for creating an engagement to a live agent
 */
public interface NuanEngagement {

	/**
	 * Starts new engagement.
	 */
	void startNewEngagement();

	/**
	 * Starts new engagement.
	 *
	 * @param success the success
	 * @param errors  the errors
	 */
	void startNewEngagement(OnSuccessListener<EngageStatusResponse> success, OnErrorListener errors);

	/**
	 * Sets initial text for the engagement, a message to agent
	 *
	 * @param text the text
	 */
	void setInitialText(String text);

	interface SiteID {

		BusinessUnitID siteID(String siteID);
	}

	interface BusinessUnitID {

		AgentGroupID businessUnitID(String businessUnitID);
	}

	interface AgentGroupID {


		BusinessRuleID agentGroupID(String agentGroupID);
	}

	/**
	 * PhoneNumber is the earliest stage in the chain; starting from SiteID instead skips the phone
	 * number step.
	 */
	interface PhoneNumber {
		SiteID phoneNumber(String phoneNumber);
	}

	interface BusinessRuleID {
		InitialMessage businessRuleID(String businessRuleID);
	}

	interface InitialMessage {

		EngagementBuilder initialMessage(String initialMessage);
	}

	/**
	 * Only this final stage offers build, so it cannot be called until every required stage above
	 * has been passed.
	 */
	interface EngagementBuilder {

		EngagementBuilder prioity(long prioity);
		EngagementBuilder queueThreshold(double queueThreshold);

		EngagementBuilder businessRuleName(String businessRuleName);

		EngagementBuilder openerMessage(String openerMessage);

		EngagementBuilder isAsyncEngagement(boolean isAsyncEngagement);

		EngagementBuilder automationID(long automationID);

		EngagementBuilder queueMessagingSpecID(long queueMessagingSpecID);

		EngagementBuilder pageID(long pageID);

		EngagementBuilder scriptID(String scriptID);

		EngagementBuilder setAutomatonFields(String automatonFields);

		EngagementBuilder setAutoDataMap(String automatonDataMap);

		EngagementBuilder setSuccessListener(OnSuccessListener<EngageStatusResponse> success);

		EngagementBuilder setErrorListener(OnErrorListener errorListener);

		NuanEngagement build();

		EngagementBuilder launchType(LaunchTypes launchType);

		//key /value

		EngagementBuilder agentAttributes(HashMap<String,String>agentAttributes);

		/**
		 * Unlike agentAttributes, which takes a key/value map, business rule attributes are passed
		 * as one string.
		 */
		EngagementBuilder brAttributes(String attributes);
	}
}
