package com.ixnotec.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.ixnotec.Listener.NinaTransitionListener;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnHybridEngageListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.Listener.RecommendationListener;
import com.ixnotec.Listener.WindowStateListener;
import com.ixnotec.NuanceBroadcastManager;
import com.ixnotec.chat.BR.BREngine;
import com.ixnotec.chat.Responses.EngageStatusResponse;
import com.ixnotec.chat.Responses.GetMessageResponse;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.components.IJSFToCEAPIInterface;
import com.ixnotec.chat.components.NuanceMessagingActivity2;
import com.ixnotec.chat.components.NuanceMessagingFragment;
import com.ixnotec.chat.constants.CustomerActivity;
import com.ixnotec.chat.interfaces.Engage;
import com.ixnotec.chat.interfaces.NuanEngagement;
import com.ixnotec.chat.persistence.ChatData;
import com.ixnotec.chat.span.Element;
import com.ixnotec.profile.ProfileManager;
import com.ixnotec.util.AudioPlayer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class NuanMessaging implements Serializable {

    /**
     * CALLTYPE for call
     */
    public enum CALLTYPE {NONE, AUDIO, VIDEO}

    /**
     * Holds the application version level
     */
    public String appVersion;
    /**
     * Overrides the API domain when set
     */
    private String apiUrl;
    private Engage engage;
    private String dataCenter;
    private String tagServerName;
    private Context context;
    private TokenAuthorizationService tokenService;
    private CustomerMessageService sendTextService;
    private FileUploadMessageService fileUploadMessageService;
    private SystemMessageService systemMessageService;
    private CustomerActivityService customerActivityService;
    private CustomerTypingService typingService;
    private CloseMessagingService closeChat;
    private RequestQueue requestQueue;
    private String agentID;
    private String engagementID;
    private String customerID;
    private String groupID;
    private String businessUnitID;
    private String siteID;
    private String tagserverUrl;
    private String authUrl;
    /**
     * Data centers in this list map to the touchcommerce/inq hosts. All others map to
     * digital.ixnotec.com.
     */
    private String[] DCS = {"west", "east", "eu1", "lax1","aus"};
    private String surveyURL;
    private AudioPlayer audioPlayer;
    private OnSuccessListener<GetMessageResponse> agentMsgOnMinimized;
    private WindowStateListener windowStateListener;

    private boolean isBridgeUsed;
    private WebView webView;
    private String customerName;
    private Boolean chatProgressState = false;
    private GetMessageAPI getMessageAPI;
    boolean isBeingClosed = false;
    private int timeout = 180;
    private CALLTYPE calltype;

    private final List<NinaTransitionListener> linkClickListeners = new ArrayList<>();

    private NuanceCallService nuanceCallService;

    //Nina Variables
    public HashMap<String,String> ninaVars;
    public JSONObject ninaVarsJObj;
    private boolean resetNinaVars = false;

    private String fcmToken;
    private int fcmAttempts;

    private RecommendationListener recRef;

    private Boolean isCallInProgress = false;

    private ArrayList<String> wvDomains;

    private String transcriptRemoteUserInterfaceUrl;

    public String getTranscriptRemoteUserInterfaceUrl() {
        return transcriptRemoteUserInterfaceUrl;
    }

    public void setTranscriptRemoteUserInterfaceUrl(String transcriptRemoteUserInterfaceUrl) {
        this.transcriptRemoteUserInterfaceUrl = transcriptRemoteUserInterfaceUrl;
    }

    /**
     * Returns the SDK Version
     *
     * @return SDK version
     */
    public static String getVersion() {
        return "6.0.3";
    }

    private static volatile NuanMessaging nInstance;

    private NuanMessaging() {
        // This guards against a second construction through reflection once the singleton exists.
        if (nInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of NuanChats");
        }
    }

    public static NuanMessaging getInstance() {

        // Double-checked locking. The volatile field makes sure a fully built instance is visible
        // to other threads.
        if (nInstance == null) {
            synchronized (NuanMessaging.class) {
                if (nInstance == null) {
                    nInstance = new NuanMessaging();
                }
            }
        }
        return nInstance;
    }

    /**
     * Initializes the Nuance SDK. Caller should pass application context.
     *
     * @param context     Application Context. To avoid memory leaks pass application context here. To retrieve / navigate to certain activities, Nuance SDK might peek the Application stack.
     * @param dcId        Data center you are provisioned on
     * @param clientID    Client ID for REST API consumption
     * @param secret      Secret Key corresponding to Client ID
     * @param tagServerID Tag Server ID
     */
    public void initialize(Context context, String dcId, String clientID, String secret, String tagServerID) {
        this.initialize(context, dcId, clientID, secret, tagServerID, com.android.volley.toolbox.Volley.newRequestQueue(context), null);
    }

    /**
     * Call this public method if the client expects an API call in a separate custom thread locally. The Queue instantiated here is used
     * to make all API calls throughout its lifecycle.
     *
     * @param context     Application Context
     * @param dcId        Data center you are provisioned on
     * @param clientID    Client ID for REST API consumption
     * @param secret      Secret Key corresponding to Client ID
     * @param tagServerID Tag Server ID
     * @param requestQueue Volley Queue singleton
     */
    public void initialize(Context context, String dcId, String clientID, String secret, String tagServerID, RequestQueue requestQueue) {
        this.initialize(context, dcId, clientID, secret, tagServerID, requestQueue, null);
    }

    /**
     * Initializes the Nuance SDK. Caller should pass application context.
     *
     * @param context     Application Context. To avoid memory leaks pass application context here. To retrieve / navigate to certain activities, Nuance SDK might peek the Application stack.
     * @param dcId        Data center you are provisioned on
     * @param clientID    Client ID for REST API consumption
     * @param secret      Secret Key corresponding to Client ID
     * @param tagServerID Tag Server ID
     * @param fcmToken    FCM Token value
     */
    public void initialize(Context context, String dcId, String clientID, String secret, String tagServerID, String fcmToken) {
        this.initialize(context, dcId, clientID, secret, tagServerID, com.android.volley.toolbox.Volley.newRequestQueue(context), fcmToken);
    }

    /**
     * Initializes the Nuance SDK. Caller should pass application context.
     *
     * @param context     Application Context. To avoid memory leaks pass application context here. To retrieve / navigate to certain activities, Nuance SDK might peek the Application stack.
     * @param dcId        Data center you are provisioned on
     * @param clientID    Client ID for REST API consumption
     * @param secret      Secret Key corresponding to Client ID
     * @param tagServerID Tag Server ID
     * @param fcmToken    FCM Token value
     * @param httpStack   An HTTPStack implementation of the customer's choice
     */
    public void initialize(Context context, String dcId, String clientID, String secret, String tagServerID, String fcmToken, BaseHttpStack httpStack) {
        this.initialize(context, dcId, clientID, secret, tagServerID, com.android.volley.toolbox.Volley.newRequestQueue(context, httpStack), fcmToken);
    }

    /**
     * Initializes the Nuance SDK. Caller should pass application context.
     *
     * @param context      Application Context. To avoid memory leaks pass application context here. To retrieve / navigate to certain activities, Nuance SDK might peek the Application stack.
     * @param dcId         Data center you are provisioned on
     * @param clientID     Client ID for REST API consumption
     * @param secret       Secret Key corresponding to Client ID
     * @param tagServerID  Tag Server ID
     * @param requestQueue Volley Queue singleton
     * @param fcmToken     FCM Token value
     */
    public void initialize(Context context, String dcId, String clientID, String secret, String tagServerID, RequestQueue requestQueue, String fcmToken) {
        // Every field is replaced on each call. Calling initialize again discards the previous
        // services and queue.
        this.requestQueue = requestQueue;
        this.context = context;
        this.dataCenter = dcId;
        this.tokenService = new TokenAuthorizationService();
        this.tokenService.setClientID(clientID);
        this.tokenService.setClientSecret(secret);
        this.sendTextService = new CustomerMessageService();
        this.closeChat = new CloseMessagingService();
        this.typingService = new CustomerTypingService();
        this.getMessageAPI = GetMessageAPI.getInstance();
        this.fcmToken = fcmToken;
        this.tagServerName = tagServerID;
        // ChatData must be ready before any persisted ID or state is read through this class.
        ChatData.init(context);
    }

    /**
     * Use this public method to launch Chat Activity
     *
     * @param engageAttractions - All engage parameters specific to chat are passed here
     * @param agentAttrs        - Agent attributes if any
     * @param dataPass          - Key Value pairs passed from client application, which surfaces on Agent platform
     */
    public void launchBrandedMessaging(Context context, int intentFlag, HashMap<String, String> engageAttractions, HashMap<String, String> agentAttrs, HashMap<String, String> dataPass) {
        // tokenService is only created in initialize, so its null state marks an SDK that was
        // never initialized.
        if (tokenService == null) {
            throw new IllegalArgumentException("you must initialize NuanMessaging before launching Activity.");
        }
        Intent intent = new Intent(context, NuanceMessagingActivity2.class);
        insertLaunchParams(intent, engageAttractions, agentAttrs, dataPass);
        // -1 means "add no flags". Any other value is passed to addFlags as is.
        if (intentFlag != -1) {
            intent.addFlags(intentFlag);
        }
        context.startActivity(intent);
    }

    public NuanceMessagingFragment getBrandedMessagingFragment(Context context, HashMap<String, String> engageAttractions, HashMap<String, String> agentAttrs, HashMap<String, String> dataPass) {
        if (tokenService == null) {
            throw new IllegalArgumentException("you must initialize NuanMessaging before launching Activity.");
        }

        Bundle intent = new Bundle();
        insertLaunchParams(intent, engageAttractions, agentAttrs, dataPass);
        return NuanceMessagingFragment.getInstance(intent);
    }

    public NuanceMessagingFragment restoreBrandedMessagingFragment(Context context, HashMap<String, String> engageAttractions) {
        if (tokenService == null) {
            throw new IllegalArgumentException("you must initialize NuanMessaging before launching Activity.");
        }

        Bundle intent = new Bundle();
        // A null map gives the fragment an empty bundle rather than throwing.
        if (engageAttractions != null) {
            insertLaunchParams(intent, engageAttractions, null, null);
        }
        return NuanceMessagingFragment.getInstance(intent);
    }

    /**
     * Use this public method to restore a persisted chat
     * This would restore a chat only from the activity state if the activity is not garbage collected
     *
     * @param context Android context
     * @param intentFlag Intent flags
     * @param engageParams All engage and optional parameter that were used to initiate the chat
     */
    public void restoreBrandedMessaging(Context context, int intentFlag, HashMap<String, String> engageParams) {
        if (tokenService == null) {
            throw new IllegalArgumentException("you must initialize NuanMessaging before launching Activity.");
        }

        // Nothing is launched while a call is in progress. Without a chat in progress, only an
        // error is logged and nothing is thrown.
        if (isChatInProgress()) {

            if(!isCallInProgress()) {
                Intent intent = new Intent(context, NuanceMessagingActivity2.class);
                if (intentFlag != -1) {
                    intent.addFlags(intentFlag);
                }
                if (engageParams != null) {
                    intent.putExtra("engageParams", engageParams);
                }
                context.startActivity(intent);
            }

        } else {
            Log.e("Nuan Messaging", "There is no chat in progress to restart");
        }
    }

    /**
     * Use this method to restore a persisted chat
     * This would restore a chat only from the activity state if the activity is not garbage collected
     *
     * @param context Android context
     */
    public void restoreBrandedMessaging(Context context, int intentFlag) {
        restoreBrandedMessaging(context,intentFlag,null);
    }

    /**
     * Use this method to restore a persisted chat
     * This would restore a chat only from the activity state if the activity is not garbage collected
     *
     * @param context Android context
     */
    public void restoreBrandedMessaging(Context context) {
        restoreBrandedMessaging(context,-1);
    }

    /**
     * Use this public method to launch Chat Activity
     *
     * @param engageAttractions - All engage parameters specific to chat are passed here
     * @param agentAttrs        - Agent attributes if any
     * @param dataPass          - Key Value pairs passed from client application, which surfaces on Agent platform
     */
    public void launchBrandedMessaging(Context context, HashMap<String, String> engageAttractions, HashMap<String, String> agentAttrs, HashMap<String, String> dataPass) {
        if (tokenService == null) {
            throw new IllegalArgumentException("you must initialize NuanMessaging before launching Activity.");
        }
        this.launchBrandedMessaging(context, -1, engageAttractions, agentAttrs, dataPass);
    }

    /**
     * Engage parameters are required. Agent attributes and data pass are optional and are left out
     * of the extras when null.
     */
    private void insertLaunchParams(Intent intent, HashMap<String, String> engageAttractions, HashMap<String, String> agentAttrs, HashMap<String, String> dataPass) {
        if (engageAttractions == null) {
            throw new IllegalArgumentException("Engage Parameters are not provided");
        }
        intent.putExtra("engageParams", engageAttractions);
        if (agentAttrs != null) {
            intent.putExtra("agentAttrs", agentAttrs);
        }
        if (dataPass != null) {
            intent.putExtra("dataPass", dataPass);
        }
    }

    private void insertLaunchParams(Bundle intent, HashMap<String, String> launchParams, HashMap<String, String> agentAttrs, HashMap<String, String> dataPass) {
        if (launchParams == null) {
            throw new IllegalArgumentException("Engage Parameters are not provided");
        }
        if (launchParams != null) {
            intent.putSerializable("engageParams", launchParams);
        }
        if (agentAttrs != null) {
            intent.putSerializable("agentAttrs", agentAttrs);
        }
        if (dataPass != null) {
            intent.putSerializable("dataPass", dataPass);
        }
    }

    /**
     * Method returns the Token service singleton instance
     *
     * @return Token Service instance
     */
    public TokenAuthorizationService getTokenService() {
        return this.tokenService;
    }

    /**
     * Method returns the Request Queue instance
     *
     * @return Request Queue instance
     */
    public RequestQueue getRequestQueue() {
        return this.requestQueue;
    }

    /**
     * Method returns the Profile Manager singleton instance
     *
     * @return ProfileManager instance
     */
    public ProfileManager getProfileManager() {
        return ProfileManager.getInstance();
    }

    /**
     * Method returns the Targeting Engine singleton instance
     *
     * @return BREngine instance
     */
    public BREngine getTargetingEngine() {
        return BREngine.getInstance();
    }

    /**
     * If Application has not initialized Nuance SDK provide API credentials, use this method to set the credentials
     *
     * @param clientID        - Client ID for REST API consumption
     * @param secret          - Secret Key pertaining to Client ID
     * @param successListener - Success listener
     * @param errorListener   - Error Listener
     */
    public void authorizeApplication(String clientID, String secret, final OnSuccessListener<Response> successListener, OnErrorListener errorListener) {
        // tokenService is created only in initialize, so this overload also needs initialize to
        // have run first.
        tokenService.setClientID(clientID);
        tokenService.setClientSecret(secret);
        tokenService.generateAccessToken(successListener, errorListener);
    }

    /**
     * Use this public method to generate access token, an authorization token to consume REST API within an application.
     * @param successListener single response object with authorization token
     *
     */
    public void authorizeApplication(OnSuccessListener<Response> successListener, OnErrorListener errorListener) {
        // Without stored credentials no token request is made and no listener is called; the
        // failure is only logged.
        if (tokenService.getClientID() != null && tokenService.getClientSecret() != null) {
            tokenService.generateAccessToken(successListener, errorListener);
        } else {
            Log.e("Nuance MessagingAPI", "Unable to perform this request as Nuance SDK has not initialized");
        }
    }

    /**
     * Method returns REST API URL based on the Data center provided
     *
     * @return REST API URL
     */
    public String getApiURL() {
        String url = new StringBuilder("https://api").append("-").append(dataCenter).toString();
        if(apiUrl!=null){
           url = new StringBuilder(apiUrl).toString();
        }else {
            if (Arrays.asList(DCS).contains(dataCenter)) {
                url += ".touchcommerce.com";
            } else {
                url += ".digital.ixnotec.com";
            }
        }
        return url;
    }

    /**
     * Method returns the auth URL based on the Data center provided
     *
     * @return Auth URL
     */
    public String getAuthURL() {
        String url = new StringBuilder("https://auth").append("-").append(dataCenter).toString();
        if(authUrl!=null){
            url = new StringBuilder(authUrl).toString();
        }else {
            if (Arrays.asList(DCS).contains(dataCenter)) {
                url += ".touchcommerce.com";
            } else {
                url += ".digital.ixnotec.com";
            }
        }
        return url;
    }

    /**
     * Method returns the SSVP URL based on the Data center provided
     *
     * @return SSVP URL
     */
    public String getSSVPUrl(){
        // The data center list and the overrides are ignored here. This host always ends in
        // ".digital.ixnotec.com".
        String url = new StringBuilder("https://api-ssvp").append("-").append(dataCenter).append(".digital.ixnotec.com").toString();
        return url;
    }


    /**
     * Method returns file upload URL based on the Data center provided
     *
     * @return File upload URL
     */
    public String getFileUploadURL() {
        String url = new StringBuilder("https://ft").append("-").append(dataCenter).toString();
        if (Arrays.asList(DCS).contains(dataCenter)) {
            url += ".touchcommerce.com";
        } else {
            url += ".digital.ixnotec.com";
        }
        return url;
    }


    /**
     * Method returns the tag server URL for a given data center
     *
     * @return Tag Server URL
     */
    public StringBuilder getTagServerURL() {
        StringBuilder url = new StringBuilder("https://").append(tagServerName);
        if(tagserverUrl!=null){
            url = new StringBuilder(tagserverUrl);
        }else {
            if (Arrays.asList(DCS).contains(dataCenter)) {
                url.append(".inq.com");
            } else {
                url.append(".digital.ixnotec.com");
            }
        }
        return url;
    }

    /**
     * Method returns the application context
     *
     * @return Application context
     */
    public Context getContext() {
        return context;
    }

    /**
     * Method returns the token that is fetched via authorization
     *
     * @return Access token
     */
    public String getAccessToken() {
        return tokenService.getAccessToken();
    }

    /**
     * Method stores the customer ID in local preference
     *
     * @param customerID Customer ID
     */
    public void setCustomerID(String customerID) {
        this.customerID = customerID;
        ChatData.persistToShared("custID", this.customerID);
    }

    /**
     * Method stores the engagement ID in local preference
     *
     * @param engagementID Engagement ID
     */
    public void setEngagementID(String engagementID) {
        this.engagementID = engagementID;
        ChatData.persistToShared("engID", this.engagementID);
    }

    /**
     * Method returns the customer ID
     *
     * @return Customerr ID
     */
    public String getCustomerID() {
        // A null field triggers a read from storage each time, so a value cleared with
        // setCustomerID(null) keeps being looked up again.
        if (null == customerID) {
            customerID = ChatData.getPersistedData("custID");
        }
        return customerID;
    }

    /**
     * Method returns the Site ID
     *
     * @return site Id
     */
    public String getSiteID() {
        if (null == siteID) {
            siteID = ChatData.getPersistedData("siteID");
        }
        return siteID;
    }

    /**
     * Method stores the site ID in local storage
     *
     * @param siteID Site ID
     */
    public void setSiteID(String siteID) {
        this.siteID = siteID;
        ChatData.persistToShared("siteID", this.siteID);
    }

    /**
     * Returns the current Engagement ID
     *
     * @return Engagement ID
     */
    public String getEngagementID() {
        if (null == engagementID) {
            engagementID = ChatData.getPersistedData("engID");
        }
        return engagementID;
    }

    /**
     * Returns the current Agent ID
     *
     * @return Agent ID
     */
    public String getAgentID() {
        if (null == agentID) {
            agentID = ChatData.getPersistedData("agtID");
        }
        return agentID;
    }

    /**
     * Sets the agent ID and notifies the window state listener with the agent name
     * @param agentID
     * @param agentName
     */
    public void setAgentID(Object agentID, Object agentName) {
        // Both arguments must be Strings or null, otherwise the cast throws ClassCastException.
        // The listener is only told when a name is given.
        this.agentID = (String) agentID;
        ChatData.persistToShared("agtID", this.agentID);
        if (windowStateListener != null && agentName != null) {
            windowStateListener.onAssigned((String)agentName);
        }
    }

    /**
     * Method returns the current Group ID
     *
     * @return Group ID
     */
    public String getGroupID() {
        if (null == groupID) {
            groupID = ChatData.getPersistedData("grpID");
        }
        return groupID;
    }

    /**
     * Method sets the group ID for a given business rule
     *
     * @param groupID Setting the agent Group ID if defaultBehaviour parameter was passed when launching chat
     */
    public void setGroupID(String groupID) {
        this.groupID = groupID;
        ChatData.persistToShared("grpID", this.groupID);
    }

    /**
     * Method sets the business Unit ID for a given business rule
     *
     * @param businessUnitID Business Unit ID passed during chat launch
     */
    public void setBusinessUnitID(String businessUnitID) {
        this.businessUnitID = businessUnitID;
        ChatData.persistToShared("buID", this.businessUnitID);
    }

    /**
     * Returns the business Unit ID
     *
     * @return Business Unit ID
     */
    public String getBusinessUnitID() {
        if (null == businessUnitID) {
            businessUnitID = ChatData.getPersistedData("buID");
        }
        return businessUnitID;
    }

    /**
     * <b>IMPORTANT:</b>
     * The custom behavior of readResolve method is to "filter" the object that was read from the stream before it is returned to the original caller of ObjectInputStream.readObject().
     * Implementing readResolve permits Singletons and other object services to provide custom instance control.
     * The readResolve method enables an object read from a stream to designate a replacement for itself.
     */
    protected NuanMessaging readResolve() {
        // Deserializing yields the existing singleton instead of a second copy.
        return getInstance();
    }

    /**
     * Use this method to retrieve the instance of MessagingAPI
     *
     * @return instance of MessagingAPI
     */
    public MessagingAPI getMessagingInstance() {
        return (MessagingAPI) engage;
    }

    /**
     * Use this method to set the instance of Engage
     *
     * @param builder instance of Engage
     */
    public void setMessagingInstance(Engage builder) {
        engage = builder;
    }

    /**
     * Use this public method to initiate or request a Messaging chat for your call center.
     *
     * @param attractions key-value pairs for the parameterized attractions. For Engage attribute please refer below table.
     * @param profile     key-value-pairs for passing agent profile attributes
     * @param successListener single response object with the create chat's status
     * @param errorListener error exception object
     */
    public void createMessagingEngagment(final HashMap<String, String> attractions, final HashMap<String, String> profile, OnSuccessListener<EngageStatusResponse> successListener, OnErrorListener errorListener) {
        // attractions must be non-null. Missing "siteID", "buID", "agID" or "brID" keys pass null
        // to the builder.
        NuanEngagement.EngagementBuilder builder = MessagingAPI.builder()
                .siteID(attractions.get("siteID"))
                .businessUnitID(attractions.get("buID"))
                .agentGroupID(attractions.get("agID"))
                .businessRuleID(attractions.get("brID"))
                .initialMessage("");
        if (attractions.containsKey("openerText")) {
            builder.openerMessage(attractions.get("openerText"));
        }
        if (attractions.containsKey("brName")) {
            builder.businessRuleName(attractions.get("brName"));
        }
        if (attractions.containsKey("autoID")) {
            // The numeric keys below are parsed with Long.valueOf or Double.valueOf and throw
            // NumberFormatException on text that is not a number.
            builder.automationID(Long.valueOf(attractions.get("autoID")));
            // "autoDataPass" is only read when "autoID" is present.
            if(attractions.containsKey("autoDataPass")){
                builder.setAutomatonFields(attractions.get("autoDataPass"));
            }
        }
        if (attractions.containsKey("autoDataMap")) {
            builder.setAutoDataMap(attractions.get("autoDataMap"));
        }
        if (attractions.containsKey("pageID")) {
            builder.pageID(Long.valueOf(attractions.get("pageID")));
        }
        if (attractions.containsKey("priority")) {
            builder.prioity(Long.valueOf(attractions.get("priority")));
        }
        if (attractions.containsKey("qmSpecID")) {
            builder.queueMessagingSpecID(Long.valueOf(attractions.get("qmSpecID")));
        }
        if (attractions.containsKey("qt")) {
            builder.queueThreshold(Double.valueOf(attractions.get("qt")));
        }
        if (attractions.containsKey("scriptID")) { builder.scriptID(attractions.get("scriptID"));
        }
        if(attractions.containsKey("isAsyncEngagement")){
            // Any value other than "true" (case-insensitive) becomes false.
            builder.isAsyncEngagement(Boolean.valueOf(attractions.get("isAsyncEngagement")));
        }
        if (profile != null) {
            builder.agentAttributes(profile);
        }
        if(attractions.containsKey("brAttributes")) {
            builder.brAttributes(attractions.get("brAttributes"));
        }

        // A missing "customerName" sets the field to null but does not remove a name stored
        // earlier.
        setCustomerName(attractions.get("customerName"));

        builder.setSuccessListener(successListener);
        builder.setErrorListener(errorListener);

        // Replaces any previous engagement held by this instance.
        this.engage = (Engage) builder.build();
    }

    /**
     * Use this public method to send the text message once chat is accepted by the agent.
     *
     * @param message Customer text message
     * @param successListener Holds the object of Response
     * @param errorListener   throws VolleyError in case of any error
     */
    public void sendCustomerText(String message, final OnSuccessListener<Response> successListener, final OnErrorListener errorListener) {
        // sendTextService exists only after initialize, as do closeChat and typingService used
        // below.
        sendTextService.sendCustomerMessage(message, successListener, errorListener);
    }

    public void sendInfoText(String infoText){
        sendTextService.sendInfoMessage(infoText);
    }

    /**
     * Use this public method to send the file upload message once chat is accepted by the agent.
     *
     * @param messageData The file upload message that holds the file path on internal / external storage
     * @param successListener Holds the object of Response
     * @param errorListener   throws VolleyError in case of any error
     */
    public void sendFileUploadMessage(String messageData, final OnSuccessListener<Response> successListener, final OnErrorListener errorListener) {
        // Created on first use and reused afterwards. The system message and customer activity
        // services follow the same pattern.
        if (fileUploadMessageService == null) {
            this.fileUploadMessageService = new FileUploadMessageService();
        }
        this.fileUploadMessageService.sendCustomerMessage(messageData, successListener, errorListener);
    }

    /**
     * Use this public method to send the system message once chat is accepted by the agent.
     *
     * @param messageData The system message data
     * @param successListener Holds the object of Response
     * @param errorListener   throws VolleyError in case of any error
     */
    public void sendSystemMessage(String messageData, final OnSuccessListener<Response> successListener, final OnErrorListener errorListener) {
        if (systemMessageService == null) {
            this.systemMessageService = new SystemMessageService();
        }
        Log.i("Nuan", "sendSystemMessage: "+messageData);
        this.systemMessageService.sendCustomerMessage(messageData, successListener, errorListener);
    }

    /**
     * Used to nofity Agent about the customer typing status &amp customer final view of transcript
     *
     * @param customerActivity Holds CustomerActivity Object
     * @param successListener Holds the object of Response
     * @param errorListener   throws VolleyError in case of any error
     */
    public void sendCustomerActivity(CustomerActivity customerActivity,final OnSuccessListener<Response> successListener, final OnErrorListener errorListener) {
        if (customerActivityService == null) {
            this.customerActivityService = new CustomerActivityService();
        }
        this.customerActivityService.sendCustomerActivity(customerActivity,successListener, errorListener);
    }

    /**
     * Use this method to call nina service
     * @param ninaCall holds the nina call data
     * @param successListener
     * @param errorListener
     */
    public void sendNinaMessage(Element ninaCall, final OnSuccessListener<Response> successListener, final OnErrorListener errorListener) {
        // A new service is created for every Nina call, and ninaCall must be non-null.
        new NinaMessageService(ninaCall).sendCustomerMessage(ninaCall.getData(), successListener, errorListener);
    }

    /**
     * Use this public method to send the text message once chat is accepted by the agent.
     *
     * @param message Customer text message
     */
    public void sendCustomerText(String message) {
        sendTextService.sendCustomerMessage(message, null, null);
    }

    /**
     * Use this public method to close the chat engagement that has been started and terminate the session.
     *
     * @param errorListener callback object to send parameter error object &amp action
     */
    public void closeEngagement(final OnErrorListener errorListener) {
        closeEngagement(null, errorListener);
    }

    /**
     * Use this public method to close the chat engagement that has been started and terminate the session.
     *
     * @param successListener single response object with the close chat message
     * @param errorListener callback object to send parameter error object &amp action
     */
    public void closeEngagement(final OnSuccessListener<Response> successListener, final OnErrorListener errorListener) {

        // This only runs when addHybridBridge has stored a WebView. evaluateJavascript needs API
        // 19 (KITKAT), so older devices fall back to a javascript: URL load.
        if(isBridgeUsed && webView != null) {
            try{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript("window.top.inqFrame.Inq.FlashPeer.closeChat();", null);
                }
                else{
                    webView.loadUrl("javascript:window.top.inqFrame.Inq.FlashPeer.closeChat();");
                }
            }catch (Exception e){
                Log.e("@@@",e.getMessage());
            }
        }
        // Setting this before the request makes isChatInProgress report false at once, even if the
        // close request fails.
        if (isChatInProgress()) {
            isBeingClosed = true;
        }
        // The request queue must exist, which means initialize must have run, or this throws
        // NullPointerException.
        getRequestQueue().cancelAll("SUR_TAG");
        closeChat.sendCustomerMessage(successListener, errorListener);
    }

    /**
     * Use this public method to close the chat engagement that has been started and terminate the session.
     *
     */
    public void closeEngagement() {
        closeEngagement(null);
    }

    /**
     * Sends customer typing status to agent
     *
     * @param isTyping Boolean whether customer is typing or stopped typing
     * @param errorListener callback object to send parameter error object &amp action
     */
    public void sendCustomerTypingStatus(boolean isTyping, final OnErrorListener errorListener) {
        typingService.sendCustomerMessage(isTyping, errorListener);
    }

    /**
     * Sends customer typing status to agent
     *
     * @param isTyping Boolean whether customer is typing or stopped typing
     */
    public void sendCustomerTypingStatus(boolean isTyping) {
        typingService.sendCustomerMessage(isTyping, null);
    }

    /**
     * Checks whether a chat is in progress or not
     *
     * @return True if the chat is in progress, False otherwise.
     */
    public Boolean isChatInProgress() {
        // A close in flight wins over every stored flag, so a chat reads as ended as soon as
        // closeEngagement has started, before the server replies.
        if (isBeingClosed) {
            return false;
        }
        // The in-memory flag is only a cache of the persisted "chatstate" value. While it is
        // false, storage is read again on every call so that a chat started in an earlier process
        // still counts; a missing value counts as "false".
        if (!chatProgressState) {
            String state = ChatData.getPersistedData("chatstate");
            chatProgressState = Boolean.valueOf(state == null ? "false" : state);
        }
        if (chatProgressState) {
            // "lastGet" is read as epoch milliseconds. A non-numeric value makes Long.valueOf
            // throw NumberFormatException. An empty or missing value skips the timeout check
            // entirely.
            String lastGetTime = ChatData.getPersistedData("lastGet");
            if (!(lastGetTime == null || lastGetTime.isEmpty())) {
                long lastGet = System.currentTimeMillis();
                long hostGet = Long.valueOf(lastGetTime);
                // Whole seconds since the last stored get. For example, now = 1,000,200,000 ms and
                // lastGet = 1,000,000,000 ms gives 200 s. That is at least the default timeout of
                // 180, so the chat is ended.
                long secondsSince = ((lastGet) - (hostGet)) / 1000;
                if (secondsSince >= timeout) {
                    // This clears the IDs, the stored states and the queues as well as the flag,
                    // so an expired chat cannot be restored later.
                    setChatProgressState(false);
                    return false;
                }
            }
            // With no engagement ID there is nothing to resume. Only the stored flag is set to
            // false here and the field stays true, so later calls keep returning false along this
            // path while the ID is null.
            if (getEngagementID() == null) {
                ChatData.persistToShared("chatstate", "false");
                return false;
            }
        }

        return chatProgressState;
    }

    /**
     * Resets intance-based and user-defined values
     */
    public void setChatProgressState(Boolean chatStateInProgress) {
        // Resets per-chat state when called with false. Persisting "chatstate" is the last step,
        // so storage still says "true" while the cleanup below runs.
        this.chatProgressState = chatStateInProgress;

        if(!chatProgressState) {
            // The IDs are nulled before closeEngagement runs below. Because of that, its
            // isChatInProgress check finds no engagement ID and does not mark the chat as being
            // closed.
            setEngagementID(null);
            setAgentID(null, null);
            setSiteID(null);

            // The tag passed here is the one the chat requests are registered under on the request
            // queue.
            getRequestQueue().cancelAll("CHAT_TAG");

            clearOtherStates();

            ProfileManager.getInstance().setEngagementEnded();

            // A close is only sent when a hybrid WebView was registered.
            if(webView != null) {
                closeEngagement(null);
            }

            // Cleared after closeEngagement so the next chat is judged by its own state rather
            // than by this close.
            isBeingClosed = false;

            // Dropping the engagement makes getMessagingInstance return null until
            // createMessagingEngagment builds a new one.
            engage = null;

            // Nina listeners are per chat and must be registered again for the next engagement.
            linkClickListeners.clear();
            getMessageAPI.clearQueue();
            ChatData.setDataPass(null);
        }
        ChatData.persistToShared("chatstate", chatStateInProgress ? "true" : "false");
    }

    /**
     * Wipes the stored per-chat values. "custID" and "buID" are not touched here and survive into
     * the next chat.
     */
    private void clearOtherStates() {
        ChatData.persistToShared("grpID",null);
        ChatData.persistToShared("lastGet", null);
        ChatData.persistToShared("asist", null);
        ChatData.persistToShared("brid", null);
        ChatData.persistToShared("appKeyID", null);
        ChatData.persistToShared("host", null);
        ChatData.persistToShared("eIcon", null);
        ChatData.persistToShared("noAgentOutcome", null);
        ChatData.persistToShared("esid", null);
        ChatData.persistToShared("amode", null);
        ChatData.setIsVA(false);
        // The agent sound preference goes back to on for the next chat.
        ChatData.toggleAgentSoundPreference(true);
        customerName = null;
        ChatData.persistToShared("custName", null);
    }

    /**
     * Stores the refreshed FCM token
     *
     * @param fcmToken FCM Token
     */
    public void onFCMTokenRefresh(String fcmToken, OnErrorListener onErrorListener) {
        this.fcmToken = fcmToken;
        sendFCMToken(onErrorListener);
    }

    /**
     * Stores the FCM token
     *
     * @param fcmToken FCM Token
     */
    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    /**
     * Returns the stored FCM token
     *
     * @return FCM Token
     */
    public String getFcmToken() {
        return this.fcmToken;
    }

    /*
     * Invoked when the FCM token changes; no request is sent.
     */
    private void sendFCMToken(OnErrorListener onErrorListener) {
        // Only the null or empty token check is done here.
        if (null == this.fcmToken || this.fcmToken.isEmpty()) {
            return;
        }
    }

    /**
     * Holds the client application version and passes it to the platform as AppVersion
     *
     * @param appVersion client application version
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Use this method to pass the webview that consumers render to their destination page
     *
     * @param webView JavaScript Bridge
     */
    public void addHybridBridge(WebView webView, OnHybridEngageListener engageListener) {
        // The bridge object is exposed to page JavaScript under the name "NuanIJSFBridge". The
        // WebView stored here also turns on the JavaScript close in closeEngagement.
        this.isBridgeUsed = true;
        this.webView = webView;
        webView.addJavascriptInterface(new IJSFToCEAPIInterface(context, engageListener), "NuanIJSFBridge");
    }

    /**
     * Use this method to pass the webview that consumers render to their destination page
     *
     * @param webView JavaScript Bridge
     */
    public void addHybridBridge(WebView webView, OnHybridEngageListener engageListener, ArrayList<String> whiteList) {
        // The domain list is stored before the bridge is added, so it is already set when the
        // bridge is in place.
        this.wvDomains = whiteList;
        addHybridBridge(webView, engageListener);
    }

    /**
     * Closes the engagement when a webview is set and no chat is in progress, then notifies the window state listener
     */
    public void onMinimized() {
       // With a WebView registered and no chat running, minimizing sends a close. The listener is
       // notified in either case.
       if(webView!=null && !NuanMessaging.getInstance().isChatInProgress()) {
           closeEngagement(null);
       }
       if(windowStateListener!=null){
           windowStateListener.onMinimized();
       }
    }

    /**
     * method used to start BR Rule Execution
     * BREngine: get RuleName as input and execute the rule base on input. Return URL in Response object
     *
     * @param ruleName  RuleName executed
     * @param  profileMap profile map values
     */
    public void getRecommendation(String ruleName, HashMap<String,Object> profileMap) {

        getTargetingEngine().executeRules(ruleName, profileMap);
    }

    /**
     *
     * @return true if BR response got at the time of Fecthing profile
     */
    public Boolean isBRReady() {

        return getTargetingEngine().isBRReady();
    }

    /**
     * method used to set listener when BR response got from platform
     * @param successListener OnSuccessListener
     */
    public void whenBRReadyListener(final OnSuccessListener<Response> successListener){
        getProfileManager().setWhenBRReadylistener(successListener);
    }

    /**
     * API to set BR Listener which initiates the push notification when there are any target response updates
     * @param recommendationListener call back to Notify the UI
     */
    public void setRecommendationListener(RecommendationListener recommendationListener) {
        this.recRef = recommendationListener;
    }

    /**
     * API which returns RecommendationListener
     * @return RecommendationListener
     */
    public RecommendationListener getRecommendationListener() {
        return recRef;
    }

    /**
     * Method stores the survey URL
     *
     * @param surveyURL SURVEY URL
     */
    public void setSurveyURL(String surveyURL) {
        this.surveyURL = surveyURL;
    }

    /**
     * Method returns the survey URL
     *
     * @return SURVEY URL
     */
    public String getSurveyURL() {
        return surveyURL;
    }

    /**
     * Use this method to play Agent connected sound.
     */
    public void playChimeSound() {
        // The player is created once from the context given to initialize and reused. The sound
        // only plays when agent sound is enabled in ChatData.
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayer(context.getApplicationContext(), R.raw.chimes);
        }
        if (ChatData.shouldPlaySoundForAgent()) {
            audioPlayer.playSound();
        }
    }

    /**
     * set customer name , stored locally
     *
     * @param customerName
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
        // Null or empty names update the field only. The previously stored name stays in storage
        // until clearOtherStates runs.
        if (null != customerName && !customerName.isEmpty()) {
           ChatData.persistToShared("custName",this.customerName);
        }
    }

    /**
     * get customer name
     *
     * @return
     */
    public String getCustomerName() {
        // Falls back to the stored name when the field is null, for example after a process
        // restart.
        if (null == customerName) {
            customerName = ChatData.getPersistedData("custName");
        }
        return customerName;
    }

    /**
     * Use this method to get the instance of GetMessageAPI
     *
     * @return GetMessageAPI instance
     */
    public GetMessageAPI getMessageAPIInstance() {
        return getMessageAPI;
    }

    /**
     * Sets the time after which Nuance SDK considers the chat engagement is not in progress. Time is in seconds.
     *
     * @param timeout
     */
    public void setEngagementTimeoutInSeconds(int timeout) {
        // Seconds, compared against the time since the stored "lastGet". Zero or a negative value
        // ends any chat that has a stored "lastGet" on its next check.
        this.timeout = timeout;
    }

    /**
     * Use this public method to get the webview
     *
     * @return webView
     */
    public WebView getClientWebView() {
        return webView;
    }

    /**
     * Use this public method to get the Domains
     *
     * @return wv domains
     */
    public ArrayList<String> getWhiteListDomains(){
        return wvDomains;
    }

    /**
     * Use this method to update the title of the messaging window
     * @param title
     */
    public void updateNuanceMessagingTitle(String title) {
        Intent intent = new Intent("TitleUpdate");
        intent.putExtra("title", title);
        NuanceBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Broadcast Message to update the Header Logo
     * @param logoRes
     */
    public void updateNuanceMessagingLogo(int logoRes) {
        Intent intent = new Intent("LogoUpdate");
        intent.putExtra("id", logoRes);
        NuanceBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Use this method to update the titleL: Will Not update immediately if Message window is open
     *
     * @param title
     */
    public void setNuanceMessagingTitle(String title) {
        // Only stored, so an open window does not pick it up. updateNuanceMessagingTitle
        // broadcasts for an immediate change.
        ChatData.persistToShared(NuanMessaging.NUANCE_MESSAGING_TITLE, title);
    }

    public static final String NUANCE_MESSAGING_TITLE = "NUANCE_MESSAGING_TITLE";


    /**
     * Use this public method to register nina transition listeners for link and buttons
     */
    public void registerNinaTransitionListener(NinaTransitionListener listener){
        // Duplicates are ignored, so each listener is called at most once per event.
        synchronized (linkClickListeners) {
            if (!linkClickListeners.contains(listener)) {
                linkClickListeners.add(listener);
            }
        }
    }

    /**
     * Use this public method to unregister nina transition listeners
     */
    public void unregisterNinaTransitionListener(NinaTransitionListener listener){
        synchronized (linkClickListeners) {
           linkClickListeners.remove(listener);
        }
    }

    /**
     * Use this method to relay nina click event
     * @param jsonContent
     */
    public void broadcastNinaClickListener(String jsonContent){
        // Listeners run on the caller's thread while holding the lock. Registering or
        // unregistering from inside a callback changes the list during iteration and throws
        // ConcurrentModificationException.
        synchronized (linkClickListeners) {
            for (NinaTransitionListener listener : linkClickListeners) {
                listener.onNinaTransition(jsonContent);
            }
        }
    }

    public void broadcastNinaMessage(GetMessageResponse response){
        synchronized (linkClickListeners) {
            for (NinaTransitionListener listener : linkClickListeners) {
                listener.onVAMessage(response);
            }
        }
    }

    /**
     * Finish the current Nuance activity
     */
    public void finishNuanceMessagingActivity() {
        Intent intent = new Intent("Finish_NuanceMessagingActivity");
        NuanceBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public CALLTYPE getCalltype() {
        return calltype;
    }

    public void setCalltype(CALLTYPE calltype) {
        this.calltype = calltype;
    }

    public Boolean isCallInProgress() {
        return isCallInProgress;
    }

    public void setCallInProgress(Boolean callInProgress) {
        this.isCallInProgress = callInProgress;
    }

    public void setMessageOnMinimizedListener(OnSuccessListener<GetMessageResponse> minimizedListener){
        this.agentMsgOnMinimized = minimizedListener;
    }

    public OnSuccessListener<GetMessageResponse> getMessageOnMinimizedListner(){
        return this.agentMsgOnMinimized;
    }

    public void setOnWindowStateListener(WindowStateListener listener){
        this.windowStateListener = listener;
    }

    public WindowStateListener getWindowStateListener(){
        return this.windowStateListener;
    }

    /**
     * Use this method to set Nina Variables to API Requests
     * @param ninaVars
     */
    public void setNinaVars(HashMap<String, String> ninaVars, boolean resetVariables){
        // The map and the JSON form are kept separately. Setting one does not clear the other, but
        // both share a single reset flag, so the last call decides it.
        this.ninaVars = ninaVars;
        this.resetNinaVars = resetVariables;
    }

    public void setNinaVarsJSON(JSONObject ninaVarsJSON, boolean resetVariables){
        this.ninaVarsJObj = ninaVarsJSON;
        this.resetNinaVars = resetVariables;
    }

    public HashMap<String,String> getNinaVars(){
        return this.ninaVars;
    }

    public JSONObject getNinaVarsObject(){
        return this.ninaVarsJObj;
    }

    public Boolean needResetNinaVars(){ return this.resetNinaVars; }

    public void overrideAPIDomain(String apiDomain){
        // Replaces the full URL returned by getApiURL, including the scheme. Passing null goes
        // back to the URL derived from the data center.
        this.apiUrl = apiDomain;
    }

    public void overrideAuthDomain(String authDomain){
        this.authUrl = authDomain;
    }

    public void overrideTagDomain(String tagDomain){
        this.tagserverUrl = tagDomain;
    }
}
