/*
 * Keeps one in-memory visitor profile per process (general info, visits, engagements,
 * conversions), updates it locally whenever a custom, conversion or exposed event is sent, and
 * queues that event's DataCollection payload for the tag server. startSession sets the site ID and
 * creates the SyncQueue. It then requests the profile, fetches business rules and starts the
 * session. The send methods log and return while no session ID has been set. getProfileField reads
 * profile values back by dot-separated path. brListener is told when rules become available.
 */
package com.ixnotec.profile;

import android.text.TextUtils;
import android.util.Log;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.BR.BREngine;
import com.ixnotec.chat.Responses.ProfileResponse;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.interfaces.NuanChatInstance;
import com.ixnotec.chat.persistence.ChatData;
import com.ixnotec.profile.dcapi.Attribute;
import com.ixnotec.profile.dcapi.ConversionAttribute;
import com.ixnotec.profile.dcapi.DataCollection;
import com.ixnotec.profile.dcapi.Product;
import com.ixnotec.profile.dcapi.ProductAttribute;
import com.ixnotec.profile.profilepojo.ApplicationAttributes;
import com.ixnotec.profile.profilepojo.Conversion;
import com.ixnotec.profile.profilepojo.ConversionsContainer;
import com.ixnotec.profile.profilepojo.Engagement;
import com.ixnotec.profile.profilepojo.EngagementAttributes;
import com.ixnotec.profile.profilepojo.EngagementsContainer;
import com.ixnotec.profile.profilepojo.GenInfo;
import com.ixnotec.profile.profilepojo.OrderAttributes;
import com.ixnotec.profile.profilepojo.ProductAttributes;
import com.ixnotec.profile.profilepojo.Profile;
import com.ixnotec.profile.profilepojo.Visit;
import com.ixnotec.profile.profilepojo.VisitsContainer;
import com.ixnotec.profile.util.ProfileHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This class is responsible for managing and synchronizing the data collection profile.
 * It contains all data in its hierarchical structure and queues all {@link DataCollection} API
 * calls for synchronization with the tag server.
 */
public class ProfileManager extends NuanChatInstance implements Serializable {

    /**
     * Each sync URL is the tag server URL, then this path, then a slash and a request id such as
     * customEvent, conversion or exposed.
     */
    private static final String DCAPI_PATH = "/tagserver/v1/dataCollection";
    /**
     * Logged by each send method when it is called before a session ID exists.
     */
    private static final String SES_EX = "Start Session method must be called to perform this request.";
    /**
     * These three action names are compared with the action of attributes and custom variables;
     * any other action string is handled separately by each caller.
     */
    private static final String APPEND = "append";
    private static final String REMOVE = "remove";
    private static final String SET = "set";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile ProfileManager nInstance;
    private final RichProfileRestService rpService = new RichProfileRestService();
    private final StartSessionRequest startSessionRequest = new StartSessionRequest();
    private String sessionId;
    /**
     * Filled only by setUniqueCustomerId; it is separate from the profile's keyObject list, which
     * visitor attributes update.
     */
    HashMap<String, String> uniqueIds;
    /**
     * Cache of the running engagement, found lazily by getEngagementFromProfile and cleared by
     * setEngagementEnded.
     */
    Engagement curEngagemet;
    private String profileId;
    private Profile profile = new Profile();
    BREngine brEngine;

    /**
     * Delay handed to the SyncQueue when it is built; NOW gives a zero delay.
     */
    public enum Interval {
        NOW(0L), FIVE_SECONDS(5000L), TEN_SECONDS(10000L), THIRTY_SECONDS(30000L);

        private long timeMs;

        Interval(long timeMs) {
            this.timeMs = timeMs;
        }

        public long getTimeMs() {
            return timeMs;
        }
    }
    /**
     * Updated on every startSession call, but the queue keeps the interval it was built with.
     */
    Interval syncInterval;

    /**
     * Stays null until the first startSession call and is reused after that; flushEvents skips it
     * while it is null.
     */
    SyncQueue syncQueue;

    /**
     * Private because instances come only from getInstance. It fills the profile with empty
     * GenInfo and containers so later code can read them without creating them first.
     */
    private ProfileManager() {
        profile.setGenInfo(new GenInfo());
        profile.setConversionsContainer(new ConversionsContainer());
        profile.setVisitsContainer(new VisitsContainer());
        profile.setEngagementsContainer(new EngagementsContainer());
        uniqueIds = new HashMap<>();
        brEngine = BREngine.getInstance();
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check stops two threads from each building one.
     */
    public static ProfileManager getInstance() {
        if (nInstance == null) {
            synchronized (ProfileManager.class) {
                if (nInstance == null) {
                    nInstance = new ProfileManager();
                }
            }
        }
        return nInstance;
    }

    /**
     * getProfile methods returns the current data collection profile.
     * @return profile
     */
    public Profile getProfile() {
        return profile;
    }

    /**
     * Stores a unique customer id; empty names or values are ignored.
     * @param tagName
     * @param tagValue
     */
    public void setUniqueCustomerId(String tagName, String tagValue) {
        // Either value being empty drops the call, so the map never holds an empty name or value;
        // a repeated name overwrites the earlier value.
        if (tagValue.isEmpty() || tagName.isEmpty()) {
            return;
        }
        uniqueIds.put(tagName,tagValue);
    }

    public void startSession(String siteId, final String appId,
                             final Interval syncInterval, final OnSuccessListener<ProfileResponse> listener,
                             final OnErrorListener errorListener) {
        // Set before the profile request starts, so code that reads the site ID during the chain
        // sees the new value.
        getNuanInst().setSiteID(siteId);
        this.syncInterval = syncInterval;
        // Only the first call builds the queue, so a later call with another Interval changes
        // syncInterval but not the queue's delay.
        if (syncQueue == null) {
            syncQueue = new SyncQueue(syncInterval.getTimeMs());
        }

        // Chain: ask for the stored profile; on success fetch rules and start the session; on
        // failure still fetch rules, then pass the error on without starting a session.
        rpService.requestSSVPProfile(new OnSuccessListener<ProfileResponse>() {
            @Override
            public void onResponse(final ProfileResponse respo) {
                fetchRules();
                startSessionRequest.startSession(null, appId, new OnSuccessListener<Response>() {
                    @Override
                    public void onResponse(Response response) {
                        // A null profile response is replaced by a synthetic 200 response that
                        // wraps the local profile, and a unique key is added to it.
                        ProfileResponse profLocal = respo;
                        if (profLocal == null) {
                            profLocal = new ProfileResponse();
                            profLocal.setStatusCode(200);
                            profLocal.setProfile(profile);
                            ProfileHelper.addUniqueKeyToProfile();
                        }

                        // On a first-ever visit, the first and last visit dates get the same
                        // timestamp; later sessions leave them as they are.
                        if (profile.getGenInfo().getFirstVisitDate() == null) {
                            GenInfo genInfo = profile.getGenInfo() ;
                            long time = System.currentTimeMillis();
                            genInfo.setFirstVisitDate(time);
                            genInfo.setLastVisitDate(time);
                        }
                        // The success listener is optional; the error path calls errorListener
                        // without a null check, so callers pass one.
                        if (listener != null) {
                            listener.onResponse(profLocal);
                        }
                    }
                }, errorListener);
            }
        }, new OnErrorListener() {
            @Override
            public void onErrorResponse(Response errResponse) {
                fetchRules();
                errorListener.onErrorResponse(errResponse);
            }
        });
    }

    /**
     * Asks the targeting engine for business rules and passes no error listener. On success it
     * fires brListener with an empty Response, if one has been set.
     */
    private void fetchRules() {
        getNuanInst().getTargetingEngine().fetchRules(new OnSuccessListener<Response>() {
            @Override
            public void onResponse(Response response) {
                Log.d("Nuan BR","Business Rule fetched");
                if (brListener != null) {
                    brListener.onResponse(new Response());
                }
            }
        }, null);
    }

    /**
     * Use this method to send custom event data collection call.
     * @param aBuilder
     */
    public void sendCustomEvent(DCEvent.AttributeBuilder aBuilder) {
        if (sessionId == null) {
            Log.e("Nuance BR engine", SES_EX);
            return;
        }
        // A fresh DataCollection is filled by the private overload and then queued under the
        // customEvent request id.
        DataCollection dcapi = new DataCollection();
        sendCustomEvent(aBuilder, dcapi);
        syncProfile("customEvent", dcapi, null, null);
    }

    /**
     * Copies the built event's attributes, custom variables and view ID into the given payload and
     * applies each attribute to the profile section its type names. Conversion and exposed events
     * reuse it so their custom data travels in their own payload.
     */
    private void sendCustomEvent(DCEvent.AttributeBuilder aBuilder, DataCollection dcapi) {
        DCEvent dcEvent = aBuilder.build();
        ArrayList<Attribute> attributes = dcEvent.getNewAttributes();
        dcapi.setAttributes(attributes);
        if (dcEvent.getVariableBuilder() != null) {
            dcapi.setCustomVariables(dcEvent.getVariableBuilder().newCustomVars);
            // Custom variables are sent in the payload and also merged into GenInfo, so
            // getProfileField can read them at once.
            addCustomVariable(dcEvent.getVariableBuilder());
        }
        dcapi.setViewID(dcEvent.getViewId());
        for (Attribute att : attributes) {
            switch(att.getAttributeType()) {
                // Applied only when a current engagement resolves; with none, the attribute still
                // goes in the payload but the profile is unchanged.
                case "engagementAttribute":
                    Engagement engagement = getEngagementFromProfile();
                    if (engagement != null) {
                        EngagementAttributes engAttr = engagement.getEngagementAttributes();
                        if (engAttr == null) {
                            engAttr = new EngagementAttributes();
                            engagement.setEngagementAttributes(engAttr);
                        }
                        applyAttrAction(engAttr.getAdditionalProperties(), att);
                        engagement.setLastUpdatedDate(System.currentTimeMillis());
                    }
                    break;
                case "visitorAttribute":
                    // Only attributes flagged with the exact string yes also update keyObject,
                    // whose entries have the form name:value.
                    if (att.getExternalCustomerID() != null &&
                            att.getExternalCustomerID().equals("yes")) {
                        List<String> uniqueIds = profile.getKeyObject();
                        String action = att.getAction();
                        int i = 0;
                        // i is declared outside the loop so the check below can tell whether the
                        // scan ran to the end. APPEND breaks early on a matching entry, REMOVE
                        // deletes matching entries, SET leaves keyObject alone.
                        for (i = 0; i < uniqueIds.size(); i++) {
                            String keyPair = uniqueIds.get(i);
                            if (keyPair.contains(att.getName())) {
                                if (!action.equals(SET)) {
                                    if (action.equals(REMOVE) && keyPair.contains(att.getValue())) {
                                        uniqueIds.remove(i);
                                    } else if (action.equals(APPEND) && keyPair.contains(att.getValue())) {
                                        break;
                                    }
                                }
                            }
                        }

                        // Example: keyObject ["acct:42"], APPEND acct 7: no entry contains 7, i
                        // ends at 1, which equals the size, so "acct:7" is added. APPEND acct 4
                        // matches "acct:42" as a substring and adds nothing.
                        if (i == uniqueIds.size() && action.equals(APPEND)) {
                            uniqueIds.add(att.getName() + ":" + att.getValue());
                        }
                    }

                    // Every visitor attribute, flagged or not, is also applied to GenInfo's
                    // visitor attributes.
                    applyAttrAction(profile.getGenInfo().getVisitorAttributes().getAdditionalProperties(), att);
                    break;
                case "applicationAttribute":
                    // Application attributes go to the latest visit, so the visits list must not
                    // be empty; get(size - 1) on an empty list throws IndexOutOfBoundsException.
                    List<Visit> visits = profile.getVisitsContainer().getVisits();
                    Visit visit = visits.get(visits.size() - 1);
                    ApplicationAttributes appAtt = visit.getApplicationAttributes();
                    if (appAtt == null) {
                        appAtt = new ApplicationAttributes();
                        visit.setApplicationAttributes(appAtt);
                    }
                    applyAttrAction(appAtt.getAdditionalProperties(), att);
                    visit.setLastUpdatedDate(System.currentTimeMillis());
                    break;
            }
        }
    }

    /**
     * Merges built custom variables into GenInfo by exact name. SET replaces value and
     * persistence. REMOVE deletes every occurrence of the value text. Any other action appends
     * ",value" unless the value text is already present. Example: "red", append "blue" gives
     * "red,blue", then remove "blue" gives "red,".
     */
    void addCustomVariable(CustomVariable.CustomVariableBuilder varBuilder) {
        ArrayList<com.ixnotec.profile.dcapi.CustomVariable> vars = varBuilder.build().getCustomVariables();
        List<com.ixnotec.profile.profilepojo.CustomVariable> cusVars =
                profile.getGenInfo().getCustomVariables();

        for (com.ixnotec.profile.dcapi.CustomVariable cv : vars) {
            boolean isFound = false;
            for (com.ixnotec.profile.profilepojo.CustomVariable v : cusVars) {
                if (v.getName().equals(cv.getName())) {
                    String action = cv.getAction();
                    if (action.equals(SET)) {
                        v.setValue(cv.getValue());
                        v.setPersistence(cv.getPersistence());
                        v.setLastUpdatedDate(System.currentTimeMillis());
                    } else if (action.equals(REMOVE)) {
                        // String.replace removes every occurrence of the text, including inside
                        // longer words, and leaves the separating commas.
                        String newValue = v.getValue().replace(cv.getValue(),"");
                        v.setValue(newValue);
                        v.setLastUpdatedDate(System.currentTimeMillis());
                    }
                    else {
                        if (!v.getValue().contains(cv.getValue())) {
                            String fv = v.getValue() + "," + cv.getValue();
                            v.setValue(fv);
                        }
                        v.setLastUpdatedDate(System.currentTimeMillis());
                        v.setPersistence(cv.getPersistence());
                    }
                    isFound = true;
                    break;
                }
            }

            // A name not found yet is added with the given value whatever its action, so a REMOVE
            // for an unknown name also creates it.
            if (!isFound) {
                com.ixnotec.profile.profilepojo.CustomVariable var = new com.ixnotec.profile.profilepojo.CustomVariable();
                var.setName(cv.getName());
                var.setValue(cv.getValue());
                var.setPersistence(cv.getPersistence());
                var.setLastUpdatedDate(System.currentTimeMillis());
                profile.getGenInfo().getCustomVariables().add(var);
            }
        }
    }

    /**
     * Use this method to send conversion event data collection call.
     * @param cBuilder
     */
    public void sendConversionEvent(ConversionEvent.ConversionBuilder cBuilder) {
        if (sessionId == null) {
            Log.e("Nuance BR engine", SES_EX);
            return;
        }
        ConversionEvent cEvent = cBuilder.build();

        //create new conversion
        Conversion conversion = new Conversion();
        // Order number and type come from the event's payload, and the conversion is stamped with
        // the current time.
        conversion.setOrderID(cEvent.getDataCollection().getClientOrderNumber());
        conversion.setOrderType(cEvent.getDataCollection().getOrderType());
        conversion.setConversionDate(System.currentTimeMillis());
        // OrderAttributes is created only when the payload has conversion attributes; otherwise
        // the conversion keeps whatever default it has.
        if (cEvent.getDataCollection().getConversionAttributes() != null) {
            OrderAttributes oa = new OrderAttributes();
            conversion.setOrderAttributes(oa);
            for (ConversionAttribute ca :
                    cEvent.getDataCollection().getConversionAttributes()) {
                conversion.getOrderAttributes().setAdditionalProperty(ca.getName(),
                        ca.getValue());
            }
        }

        // Totals add each product's count and value as given, without multiplying them. Example:
        // counts 2 and 1 with values 10.5 and 4 give 3 units and 14.5 in total.
        double totalUnit = 0;
        double totalConversionValue = 0;
        for (Product p: cEvent.getDataCollection().getProducts()) {
            com.ixnotec.profile.profilepojo.Product product = new com.ixnotec.profile.profilepojo.Product();
            product.setProductName(p.getProduct());
            int c = p.getCount();
            totalUnit += c;
            product.setCount(c);
            double v = p.getValue();
            totalConversionValue += v;
            product.setValue(v);
            product.setProductType(p.getType());
            // Calls size() on each product's attribute list, so that list must not be null.
            // ProductAttributes is built only when the list holds entries.
            int ps = p.getProductAttributes().size();
            if (ps > 0) {
                product.setProductAttributes(new ProductAttributes());
                for (ProductAttribute attribute :
                        p.getProductAttributes()) {
                    product.getProductAttributes().setAdditionalProperty(attribute.getName(),
                            attribute.getValue());
                }
            }

            conversion.getProducts().add(product);
        }

        //update conversions container in this event
        conversion.setConversionUnit(totalUnit);
        conversion.setTotalConversionValue(totalConversionValue);
        // The conversion is appended, so the "last" lookups in getProfileField find the newest
        // one.
        profile.getConversionsContainer().getConversions().add(conversion);

        //update engagement
        Engagement engagement = getEngagementFromProfile();
        // Any current engagement is marked sales qualified, with the current time as the date.
        if (engagement != null) {
            engagement.setSalesQualified(true);
            engagement.setSalesQualifiedDate(System.currentTimeMillis());
        }

        //update genInfo
        profile.getGenInfo().setTotalConversionValue(
                profile.getGenInfo().getTotalConversionValue() + totalConversionValue
        );
        // GenInfo keeps running totals across all conversions, adding one to the count and this
        // event's value to the total.
        profile.getGenInfo().setConversionCount(profile.getGenInfo().getConversionCount() + 1);

        //update custom events
        if (cEvent.getEventBuilder() != null) {
            // Custom event data is written into the same payload, so one conversion request
            // carries both.
            sendCustomEvent(cEvent.getEventBuilder(), cEvent.getDataCollection());
        }

        // Sync profile
        syncProfile("conversion", cEvent.getDataCollection(), null, null);
    }

    /**
     * Use this method to send exposed event data collection call.
     * @param eBuilder
     */
    public void sendExposedEvent(ExposedEvent.ExposedEventBuilder eBuilder) {
        if (sessionId == null) {
            Log.e("Nuance BR engine", SES_EX);
            return;
        }
        // Exposed events change the profile only through their optional custom event; the payload
        // is queued either way.
        ExposedEvent event = eBuilder.build();
        if (event.getEventBuilder() != null) {
            sendCustomEvent(event.getEventBuilder(), event.getDataCollection());
        }
        // Sync profile
        syncProfile("exposed", event.getDataCollection(), null, null);
    }

    private void syncProfile(String reqId, DataCollection dcapi,
                             OnSuccessListener<Response> successListener, OnErrorListener errorListener) {
        // The URL is rebuilt on each call, so a change to the tag server URL applies to the next
        // queued event.
        StringBuilder sb = new StringBuilder(getNuanInst().getTagServerURL());
        sb.append(DCAPI_PATH).append("/").append(reqId);
        SyncRequest request = new SyncRequest(dcapi, sb.toString());
        syncQueue.addToQueue(request);
    }

    /**
     * Java serialization calls readResolve, so a deserialized copy is swapped for the live
     * singleton.
     */
    protected ProfileManager readResolve() {
        return getInstance();
    }

    public String getProfileId() {
        // Falls back to the value stored under PID when none is held in memory, for example after
        // a restart.
        if (profileId == null) {
            return ChatData.getPersistedData("PID");
        }
        return profileId;
    }

    public void setProfileId(String id) {
        this.profileId = id;
        // Stored as well as held, so getProfileId can recover it later.
        ChatData.persistToShared("PID",id);
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public HashMap<String, String> getUniqueIds() {
        return uniqueIds;
    }

    /**
     * Helper method to get the current running engagement.
     * @return
     */
    public Engagement getEngagementFromProfile() {
        // The lookup runs only while nothing is cached. It returns null when there is no session,
        // and when no engagement ID matches it stays null and is retried on the next call.
        if (curEngagemet == null) {
            String curEngagementID = getNuanInst().getEngagementID();
            if (sessionId == null) {
                return null;
            }

            List<Engagement> engagements = profile.getEngagementsContainer().getEngagements();
            for (Engagement engagement : engagements) {
                if (engagement.getEngagementID() != null &&
                        engagement.getEngagementID().equals(curEngagementID)) {
                    curEngagemet = engagement;
                    break;
                }
            }
        }
        return curEngagemet;
    }

    public void flushEvents() {
        if (syncQueue != null) {
            syncQueue.flush();
        }
    }

    public void setEngagementEnded() {
        // Stamps the end date and clears the cache, so the next lookup resolves the engagement
        // again.
        if (curEngagemet != null) {
            curEngagemet.setEngagementEndDate(System.currentTimeMillis());
            curEngagemet = null;
        }
    }

    /**
     * The value is split on commas. SET replaces the stored set, and APPEND adds to it or creates
     * it. REMOVE drops the whole unsplit value from the set. Example: SET "a,b" gives {a,b},
     * APPEND "c" gives {a,b,c}, REMOVE "c" gives {a,b}. Other actions are ignored.
     */
    private void applyAttrAction(Map<String, Set<String>> attrProp, Attribute att) {
        String action = att.getAction();
        String value = att.getValue();
        String[] vars = value.split(",");
        if (action.equals(SET)) {
            attrProp.put(att.getName(), getAdditionalPropSet(vars));
        } else if (action.equals(APPEND)) {
            Set<String> attrs = attrProp.get(att.getName());
            if (attrs != null) {
                attrs.addAll(Arrays.asList(vars));
            } else {
                attrProp.put(att.getName(), getAdditionalPropSet(vars));
            }
        } else if (action.equals(REMOVE)) {
            Set<String> attrs = attrProp.get(att.getName());
            if (attrs != null) {
                attrs.remove(att.getValue());
            }
        }
    }

    /**
     * A HashSet drops duplicate parts, so "x,x" is stored as {x}.
     */
    private Set<String> getAdditionalPropSet(String[] vars) {
        return new HashSet<>(Arrays.asList(vars));
    }

    /**
     * This method get the profile field based on the dot-separated path.
     * @param dotPath
     * @return
     */
    public Object getProfileField(String dotPath) {
        if (profile == null) {
            return null;
        }

        // The first token picks the profile section and later tokens go deeper. Example:
        // "genInfo.customVariables.color" returns that variable's value, and "visitcount" returns
        // the number of visits. An unknown path ends in null.
        StringTokenizer st = new StringTokenizer(dotPath, ".");
        String field = st.nextToken();
        if (field.equals("keyObject")) {
            // keyObject entries come back as one comma-joined string.
            return TextUtils.join(",", profile.getKeyObject());
        } else if (field.equals("genInfo")) {
            field = st.nextToken();
            GenInfo genInfo = profile.getGenInfo();

            switch (field) {
                case "firstVisitDate":
                    return genInfo.getFirstVisitDate();
                case "lastVisitDate":
                    return genInfo.getLastVisitDate();
                case "penultimateVisitDate":
                    return genInfo.getPenultimateVisitDate();
                case "loyalty":
                    return genInfo.getLoyalty();
                case "frequency":
                    return genInfo.getFrequency();
                case "recency":
                    return genInfo.getRecency();
                case "conversionCount":
                    return genInfo.getConversionCount();
                case "totalConversionValue":
                    return genInfo.getTotalConversionValue();
                case "totalVisitingTime":
                    return genInfo.getTotalVisitingTime();
                // Set-valued attributes are returned as one comma-joined string; a missing name
                // falls through to null.
                case "visitorAttributes":
                    field = st.nextToken();
                    if (field != null) {
                        Set<String> vas = genInfo.getVisitorAttributes().
                                getAdditionalProperties().get(field);
                        if (vas != null) {
                            return TextUtils.join(",", vas);
                        }
                    }
                    break;
                case "customVariables":
                    field = st.nextToken();
                    return getProfileCustomVariable(field);
            }
        } else if (field.equals("visitsContainer")) {
            List<Visit> visits = profile.getVisitsContainer().getVisits();
            Visit visit = null;
            field = st.nextToken();
            if (field != null && field.equals("last")) {
                // "last" means the previous visit, so at least two visits are needed; with fewer
                // it returns null.
                if (visits.size() > 1) {
                    visit = visits.get(visits.size() - 2);
                }
            } else if (field != null && field.equals("current")) {
                // "current" is the newest visit and assumes the list is not empty.
                visit = visits.get(visits.size() - 1);

            }

            if (visit != null) {
                field = st.nextToken();

                switch (field) {
                    case "startDate":
                        return visit.getStartDate();
                    case "endDate":
                        return visit.getEndDate();
                    case "deviceType":
                        return visit.getDeviceType();
                    case "OS":
                        return visit.getOS();
                    case "browserType":
                        return visit.getBrowserType();
                    case "applicationAttributes":
                        field = st.nextToken();
                        ApplicationAttributes aas = visit.getApplicationAttributes();
                        if (field != null && aas != null) {
                            Set<String> vas = aas.
                                    getAdditionalProperties().get(field);
                            if (vas != null) {
                                return TextUtils.join(",", vas);
                            }
                        }
                        break;
                }
            }
        } else if (field.equals("engagementsContainer")) {
            Engagement engagement = null;
            field = st.nextToken();
            List<Engagement> engagements = profile.getEngagementsContainer().getEngagements();
            // Only "last", the newest engagement, is supported here; any other selector returns
            // null.
            if (field != null && field.equals("last")) {
                if (engagements.size() > 0) {
                    engagement = engagements.get(engagements.size() - 1);
                }
            }

            if (engagement != null) {
                field = st.nextToken();

                switch (field) {
                    case "engagementStartDate":
                        return engagement.getEngagementStartDate();
                    case "engagementEndDate":
                        return engagement.getEngagementEndDate();
                    case "salesQualified":
                        return engagement.isSalesQualified();
                    case "salesQualifiedDate":
                        return engagement.getSalesQualifiedDate();
                    case "conference":
                        return engagement.isConference();
                    case "abandoned":
                        return engagement.isAbandoned();
                    case "escalated":
                        return engagement.isEscalated();
                    case "deviceType":
                        return engagement.getDeviceType();
                    case "engagementAttributes":
                        field = st.nextToken();
                        EngagementAttributes aas = engagement.getEngagementAttributes();
                        if (field != null && aas != null) {
                            Set<String> vas = aas.
                                    getAdditionalProperties().get(field);
                            if (vas != null) {
                                return TextUtils.join(",", vas);
                            }
                        }
                        break;
                }
            }
        } else if (field.equals("conversionsContainer")) {
            Conversion conversion = null;
            field = st.nextToken();
            List<Conversion> conversions = profile.getConversionsContainer().getConversions();
            if (field != null && field.equals("last")) {
                if (conversions.size() > 0) {
                    conversion = conversions.get(conversions.size() - 1);
                }
            }

            if (conversion != null) {
                field = st.nextToken();

                switch (field) {
                    case "totalConversionValue":
                        return conversion.getTotalConversionValue();
                    case "orderID":
                        return conversion.getOrderID();
                    case "orderType":
                        return conversion.getOrderType();
                    case "conversionDate":
                        return conversion.getConversionDate();
                    case "conversionUnit":
                        return conversion.getConversionUnit();
                    case "orderAttributes":
                        field = st.nextToken();
                        OrderAttributes oas = conversion.getOrderAttributes();
                        if (field != null && oas != null) {
                            // Order attributes return the stored value as it is, not joined like
                            // the set-valued attributes.
                            return oas.
                                    getAdditionalProperties().get(field);
                        }
                        break;
                    case "product":
                        field = st.nextToken();
                        if (field != null) {
                            // "count" adds up the product counts. "name" puts a comma before each
                            // name, so products A and B give ",A,B".
                            int v = 0;
                            switch (field) {
                                case "count":
                                    for (com.ixnotec.profile.profilepojo.Product p :
                                            conversion.getProducts()) {
                                        v += p.getCount();
                                    }
                                    return v;
                                case "name":
                                    StringBuilder sb = new StringBuilder();
                                    for (com.ixnotec.profile.profilepojo.Product p :
                                            conversion.getProducts()) {
                                        sb.append(",").append(p.getProductName());
                                    }
                                    return sb.toString();
                            }
                        }
                }
            }
        } else if (field.equals("visitcount")) {
            // The size of the visits list, counting the current visit.
            return profile.getVisitsContainer().getVisits().size();
        } else if (field.equals("siteID")) {
            return getNuanInst().getSiteID();
        }

        return null;
    }

    /**
     * Returns the value of the first custom variable whose name matches exactly, or null when none
     * does or the name is null.
     */
    public String getProfileCustomVariable(String field) {
        if (field != null) {
            for (com.ixnotec.profile.profilepojo.CustomVariable var :
                    profile.getGenInfo().getCustomVariables()) {
                if (var.getName().equals(field)) {
                    return var.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Set through setWhenBRReadylistener and fired by fetchRules after each successful rule fetch.
     */
    OnSuccessListener<Response> brListener;

    /**
     * Fires at once if rules are already ready. It also stays registered, so a later successful
     * fetch can call it again.
     */
    public void setWhenBRReadylistener(OnSuccessListener<Response> listener) {
        brListener = listener;
        if (getNuanInst().getTargetingEngine().isBRReady()) {
            brListener.onResponse(new Response());
        }
    }
}
