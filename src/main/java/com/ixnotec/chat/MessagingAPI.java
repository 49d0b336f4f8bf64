/*
 * Builds engagement requests through a staged builder. The interface each step returns forces the
 * order siteID, businessUnitID, agentGroupID, businessRuleID, initialMessage, after which optional
 * settings may be given in any order before build. build copies the builder's values into fields
 * inherited from Engage, which supplies the request behaviour; appendOptionalParams simply defers
 * to it.
 */
package com.ixnotec.chat;

import android.net.Uri;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.EngageStatusResponse;
import com.ixnotec.chat.constants.LaunchTypes;
import com.ixnotec.chat.interfaces.Engage;
import com.ixnotec.chat.interfaces.NuanEngagement;

import java.util.HashMap;

public class MessagingAPI extends Engage implements NuanEngagement {

    /**
     * Copies every builder value into the inherited fields; only launchType gets a default, MOBILE
     * when none was set. Reference values such as the agent attribute map and the listeners are
     * the same objects the caller passed in.
     */
    private MessagingAPI( MessagingBuilder builder){
        this.siteID = builder.stID;
        this.businessUnitID = builder.buID;
        this.agentGroupID = builder.agID;
        this.businessRuleID = builder.brID;
        this.initialMessage = builder.initialMsg;
        this.businessRuleName = builder.brName;
        this.automationID = builder.auID;
        this.launchType = builder.lType==null? LaunchTypes.MOBILE:builder.lType;
        this.openerMsg = builder.opMsg;
        this.pageID = builder.pID;
        this.priority = builder.priority;
        this.qMsgSpecID = builder.qMID;
        this.qThreshold = builder.qt;
        this.scriptID = builder.sID;
        this.autoDataMap = builder.autoDataMap;
        this.isAsync = builder.isAsync;
        this.agentAttributes = builder.aAtrs;
        this.brAttributes = builder.brAtrs;
        this.automatonField = builder.automatonField;
        this.successRef = builder.sListener;
        this.errorRef = builder.elistener;
    }

    /**
     * Starts the chain: the declared return type only offers siteID, so callers using it cannot
     * skip the required steps at compile time.
     */
    public static NuanEngagement.SiteID builder(){
          return new MessagingBuilder();
    }

    @Override
    protected void appendOptionalParams(Uri.Builder builder) {
        super.appendOptionalParams(builder);
    }

    /**
     * One mutable object plays every stage: each step stores its value and returns this under the
     * next stage's interface.
     */
    public static class MessagingBuilder implements NuanEngagement.SiteID,NuanEngagement.BusinessUnitID,NuanEngagement.AgentGroupID,NuanEngagement.BusinessRuleID,NuanEngagement.InitialMessage,NuanEngagement.EngagementBuilder {

        /**
         * Options never set keep Java defaults: 0 or 0.0 for numbers, false for booleans and null
         * for references, and these are passed on unchanged.
         */
        String stID;
        String buID;
        String agID;
        String brID;
        String initialMsg;
        String brName;
        long auID;
        LaunchTypes lType;
        String opMsg;
        long pID;
        long priority;
        long qMID;
        double qt;
        String sID;
        HashMap<String,String> aAtrs;
        String brAtrs;
        boolean isAsync;
        String autoDataMap;
        String automatonField;

        OnSuccessListener sListener;
        OnErrorListener elistener;


        @Override
        public NuanEngagement.BusinessUnitID siteID(String sid) {
            this.stID = sid;
            return this;
        }

        @Override
        public NuanEngagement.AgentGroupID businessUnitID(String businessUnitID) {
            this.buID = businessUnitID;
            return this;
        }

        @Override
        public NuanEngagement.BusinessRuleID agentGroupID(String agentGroupID) {
            this.agID = agentGroupID;
            return this;
        }

        @Override
        public NuanEngagement.InitialMessage businessRuleID(String businessRuleID) {
            this.brID = businessRuleID;
            return this;
        }

        @Override
        public NuanEngagement.EngagementBuilder initialMessage(String msg) {
            this.initialMsg = msg;
            return this;
        }

        /**
         * Each optional setter overwrites the previous value and returns the same builder, so
         * repeated calls keep the last value.
         */
        @Override
        public NuanEngagement.EngagementBuilder businessRuleName(String name) {
            this.brName = name;
            return this;
        }

        @Override
        public NuanEngagement.EngagementBuilder automationID(long automationID) {
            this.auID = automationID;
            return this;
        }

        @Override
        public NuanEngagement.EngagementBuilder launchType(LaunchTypes launchType) {
            this.lType = launchType;
            return this;
        }

        @Override
        public NuanEngagement.EngagementBuilder openerMessage(String openerMessage) {
            this.opMsg = openerMessage;
            return this;
        }

        @Override
        public NuanEngagement.EngagementBuilder pageID(long pageID) {
            this.pID = pageID;
            return this;
        }

        @Override
        public NuanEngagement.EngagementBuilder prioity(long priority) {
            this.priority =priority;
            return this;
        }

        @Override
        public NuanEngagement.EngagementBuilder queueMessagingSpecID(long messagingSpecID) {
            this.qMID = messagingSpecID;
            return this;
        }

        @Override
        public NuanEngagement.EngagementBuilder queueThreshold(double threshold) {
            this.qt = threshold;
            return this;
        }

        @Override
        public NuanEngagement.EngagementBuilder scriptID(String scriptID) {
            this.sID = scriptID;
            return this;
        }

        @Override
        public NuanEngagement.EngagementBuilder agentAttributes(HashMap<String, String> attributes) {
            this.aAtrs = attributes;
            return this;
        }

        @Override
        public NuanEngagement.EngagementBuilder brAttributes(String attributes) {
            this.brAtrs = attributes;
            return this;
        }

        @Override
        public NuanEngagement.EngagementBuilder isAsyncEngagement(boolean isAsync) {
            this.isAsync = isAsync;
            return this;
        }

        @Override
        public NuanEngagement.EngagementBuilder setSuccessListener(OnSuccessListener<EngageStatusResponse> listener) {
            this.sListener = listener;
            return this;
        }

        @Override
        public NuanEngagement.EngagementBuilder setErrorListener(OnErrorListener listener) {
            this.elistener = listener;
            return this;
        }

        @Override
        public NuanEngagement.EngagementBuilder setAutomatonFields(String autoFields) {
            this.automatonField = autoFields;
            return this;
        }

        @Override
        public NuanEngagement.EngagementBuilder setAutoDataMap(String autoDataMap) {
            this.autoDataMap = autoDataMap;
            return this;
        }

        @Override
        public NuanEngagement build() {
            return new MessagingAPI(this);
        }
    }


}
