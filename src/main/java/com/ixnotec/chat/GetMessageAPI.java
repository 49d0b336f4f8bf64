/*
 * Polls the chat server for customer messages, turns each JSON message into a response object, and
 * updates the engagement profile from state-change, chat-line and member-connected messages. Each
 * message goes to the success listener, or into a queue while paused or while no listener is set.
 * One process-wide instance drives the loop: startPooling sends a request, and its response calls
 * rePoolGetMessage. That schedules a timer task, which posts back to the handler's thread and
 * calls startPooling again unless paused. A closed state stops the loop, and repeated failures end
 * it with a synthetic closed message. restartGetMessages with restoreOnly fetches the whole
 * transcript through GetTranscript before polling resumes; the flags paused, poolingStarted,
 * requestFullTranscript and reconAtempt coordinate these paths.
 */
package com.ixnotec.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.android.volley.toolbox.StringRequest;
import com.ixnotec.Listener.GetMessageListener;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.GetMessageResponse;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.Responses.SurveyUrlResponse;
import com.ixnotec.chat.components.GetMessagingService;
import com.ixnotec.chat.constants.MessageTypes;
import com.ixnotec.chat.interfaces.GetRequest;
import com.ixnotec.chat.persistence.ChatData;
import com.ixnotec.profile.ProfileManager;
import com.ixnotec.profile.profilepojo.Agent;
import com.ixnotec.profile.profilepojo.Engagement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMessageAPI extends GetRequest {

    private OnErrorListener errorListener;
    private TimerTask myTimerTask;
    /**
     * True while a full-transcript restore is pending. It is set by restartGetMessages(boolean,
     * ...), sent as requestEntireTranscript, and cleared when the transcript request ends or any
     * request fails; while true, normal poll responses are discarded and only rescheduled.
     */
    private boolean requestFullTranscript;
    private GetMessageListener<GetMessageResponse> successListener;
    private Timer timer;
    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that first builds
     * the singleton. MyTimerTask posts here so polls start on that thread rather than on the Timer
     * thread.
     */
    private final Handler handler = new Handler();
    /**
     * Set true as soon as startPooling is called and cleared when its response or error arrives.
     * restartGetMessages and the transcript completion check it so they do not start a second
     * overlapping poll.
     */
    private boolean poolingStarted = false;
    /**
     * Counts consecutive failed polls while a chat is in progress. It is reset by any successful
     * poll response and by restartGetMessages, and onError ends the chat once it exceeds 1.
     */
    private int reconAtempt = 0;
    /**
     * When true, startPooling results are queued instead of delivered, and the timer task
     * reschedules itself instead of sending a request.
     */
    private boolean paused = false;

    private static final String MESSAGE_PATH = "/engagementAPI/v1/customer/message";

    private static volatile GetMessageAPI nInstance;

    /**
     * Holds messages kept back while paused or while no success listener is set. They are flushed
     * in arrival order by restartGetMessages, or when a closed state ends polling while paused;
     * otherwise a closed state just clears them.
     */
    ArrayList<GetMessageResponse> queue = new ArrayList<>();


    private GetMessageAPI() {

    }

    /**
     * Creates the single instance lazily with double-checked locking on NuanMessaging.class; the
     * field is volatile so other threads see a fully constructed instance.
     */
    public static GetMessageAPI getInstance() {
        if (nInstance == null) {
            synchronized (NuanMessaging.class) {
                if (nInstance == null) nInstance = new GetMessageAPI();
            }
        }
        return nInstance;
    }

    /**
     * Sends one GET to MESSAGE_PATH with the parameters from appendQueryParam, and sends nothing
     * without an engagement ID. The engagement profile is read once, before the request, and every
     * message in the response updates that same object.
     */
    public void startPooling() {
        poolingStarted = true;
        if(getNuanInst().getEngagementID() == null){
            return;
        }
        final Engagement engProfile = ProfileManager.getInstance().getEngagementFromProfile();
        super.get(MESSAGE_PATH, new com.android.volley.Response.Listener<String>() {
            public void onResponse(String response) {
                // Stays true unless a closed state appears anywhere in the batch, and decides
                // whether another poll is scheduled.
                boolean repoll = true;
                reconAtempt = 0;
                poolingStarted = false;
                // A restore began while this poll was in flight, so this batch is dropped and only
                // a new poll is scheduled; the transcript request delivers the messages instead.
                if(requestFullTranscript){
                    Log.d("@@@", "refetching full transcript");
                    rePoolGetMessage();
                    return;
                }
                try {
                    if (null != response && !response.isEmpty()) {
                        JSONObject respobj = new JSONObject(response);
                        JSONArray ja = respobj.getJSONArray("messages");

                        for (int i = 0; i < ja.length(); i++) {
                            JSONObject respArrObj = ja.getJSONObject(i);
                            GetMessageResponse getMessageRespone = createResponse(respArrObj);
                            if(getMessageRespone.getMessageType() == MessageTypes.TYPE_STATECHANGE){
                                String state = (String) getMessageRespone.getProperty("state");
                                if(state != null) {
                                    if (state.equals("closed")) {
                                        if(engProfile != null){
                                            // escalate arrives as a string, and Boolean.valueOf
                                            // gives true only for "true" (any case), so a missing
                                            // value records false.
                                            engProfile.setEscalated(Boolean.valueOf((String) getMessageRespone.getProperty("escalate")));
                                        }
                                        repoll = false;
                                        String userType = (String) getMessageRespone.getProperty("user.type");
                                        // A survey URL is fetched only when the closing party is
                                        // an agent; getSurveyUrl also marks the chat as no longer
                                        // in progress.
                                        if(userType != null && userType.equals("agent")){
                                            getSurveyUrl();
                                        }
                                        poolingStarted = false;
                                    } else if (state.equals("assigned")) {
                                        String agentId = (String) getMessageRespone.getProperty("agentID");
                                        Object alias =  getMessageRespone.getProperty("agent.alias");
                                        // A missing alias falls back to "VA".
                                        getNuanInst().setAgentID(agentId, alias == null?"VA":alias);
                                        if (!requestFullTranscript) {
                                            /**
                                             * add assigned agent to profile
                                             */

                                            addAgentInfoToProfile(engProfile,getMessageRespone,agentId);
                                        }
                                    }
                                    else if(state.equals("transfer")){
                                        /**
                                         * Mark the engagement as transferred
                                         */
                                        if(engProfile != null){
                                            engProfile.setTransferred(true);
                                        }
                                    }
                                    else if(state.equals("conference")){
                                        if(engProfile != null){
                                            engProfile.setConference(true);
                                        }
                                    }
                                }

                            }

                            // Chat lines are counted and connected members recorded for every
                            // message type; each message then gets status 200 and its raw JSON
                            // before delivery.
                            updateProfile(getMessageRespone, engProfile);
                            getMessageRespone.setStatusCode(200);
                            getMessageRespone.setRawData(respArrObj);
                            // Example: after cancelGetMessages sets paused to true, a message from
                            // a request already in flight lands in queue until restartGetMessages
                            // flushes it.
                            if (successListener != null && !paused) {
                                successListener.onResponse(getMessageRespone);
                            } else {
                                Log.d("Nuan", "added to queue");
                                Log.d("Nuan", getMessageRespone.getRawData());
                                queue.add(getMessageRespone);
                            }

                        }
                    }
                } catch (JSONException e) {
                    // A malformed body or message, including one without messageType, stops
                    // processing of the rest of this batch. Messages handled before it stay
                    // delivered, and the repoll decision below still runs.
                    Log.e("Nuance MessagingAPI", e.getMessage());
                }

                if (repoll) {

                         // Records the time of this successful poll in shared storage; the next
                         // poll is then scheduled 250 ms out.
                         ChatData.persistToShared("lastGet", (System.currentTimeMillis() + ""));
                        rePoolGetMessage();

                } else {
                    // Polling ends here. Messages queued during a pause are delivered if a
                    // listener exists, and the queue is emptied either way.
                    if(paused && successListener != null && queue.size() > 0){
                        for (GetMessageResponse mesgresp:queue){
                            successListener.onResponse(mesgresp);
                        }
                    }
                    queue.clear();
                }

            }
        }, new OnErrorListener() {
            @Override
            public void onErrorResponse(Response response) {
                // poolingStarted is cleared so a later restartGetMessages can start a new poll.
                onError(response);
                poolingStarted = false;
            }
        });

    }

    /**
     * Chooses between ending the chat, retrying, and reporting the error. Example with a chat in
     * progress: failures at reconAtempt 0 and 1 retry and raise it to 1 and 2, and the third
     * consecutive failure sees 2 > 1 and ends the chat; a 401 ends it at once.
     */
    private void onError(Response response){
        requestFullTranscript = false;
        if(response.getStatusCode() == 401 || reconAtempt > 1) {
            // The end is reported as a synthetic closed state change carrying the failing status
            // code. It goes through the success listener after 2000 ms, via a Handler bound to the
            // calling thread's Looper.
            final GetMessageResponse mesgResp = new GetMessageResponse();
            mesgResp.setMessageType(MessageTypes.TYPE_STATECHANGE);
            mesgResp.addAdditionalProperty("state","closed");
            mesgResp.setStatusCode(response.getStatusCode());
            reconAtempt = 0;
            if(successListener != null){
                Handler handla = new Handler();
                handla.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                            successListener.onResponse(mesgResp);
                    }
                }, 2000);
            }
        }
        else if(getNuanInst().isChatInProgress()){
            // chat is still in progress but the poll failed, so try again
            paused = false;
            rePoolGetMessage();
            reconAtempt++;
            paused = false;
        }
        else{
            // With no chat in progress, the failure goes to the error listener, if any, and no
            // retry is scheduled.
            reconAtempt = 0;
            if(errorListener != null) {
                errorListener.onErrorResponse(response);
            }
        }
    }

    /**
     * Replaces both listeners, then flushes queued messages and starts polling unless a poll is
     * already in flight.
     */
    public void getMessages(GetMessageListener<GetMessageResponse> up, OnErrorListener error) {
        this.successListener = up;
        this.errorListener = error;
        restartGetMessages();

    }

    /**
     * With no agentID, the chatroom member ID is used instead. In that case, a member with
     * screening not "true" whose tc.mode is "conference" is not added. A missing tc.mode does
     * not exclude the member.
     */
    private void addAgentInfoToProfile(Engagement engProfile,GetMessageResponse getMessageRespone,String agentId){
        // Each call appends a new Agent, so the same agent can appear more than once if connected
        // and assigned messages both arrive.
        if(engProfile != null) {
            Agent agent = new Agent();
            if (agentId == null) {
                Boolean isScreening = Boolean.valueOf((String) getMessageRespone.getProperty("screening"));
                if (isScreening == false) {
                    //if it is not screening, a member in conference mode is not added
                    if ("conference".equals(getMessageRespone.getProperty("tc.mode"))) {
                        return;
                    }

                }
                agent.setId((String) getMessageRespone.getProperty("chatroom.member.id"));
            } else {
                agent.setId(agentId);
            }

            agent.setAgentType((String) getMessageRespone.getProperty("chatroom.member.type"));
            agent.setAlias((String) getMessageRespone.getProperty("agent.alias"));
            agent.getAgentGroups().add((String) getMessageRespone.getProperty("agentGroupID"));
            agent.getBusinessUnits().add((String) getMessageRespone.getProperty("business_unit.id"));
            engProfile.getAgents().add(agent);
        }
    }

    /**
     * Removes only the first agent whose id equals the message's chatroom.member.id. The loop
     * stops right after the removal, so the list is not iterated after it is modified.
     */
    private void removeAgentFromProfile(Engagement engProfile,GetMessageResponse getMessageRespone){
        List<Agent> agents = engProfile.getAgents();
        for(Agent agent : agents){
            if(agent.getId().equals(getMessageRespone.getProperty("chatroom.member.id"))){
                agents.remove(agent);
                break;
            }
        }
    }

        @Override
        protected void appendQueryParam(Uri.Builder builder) {
            // Normal polls send engagementID, customerID and output=json, but no
            // requestEntireTranscript.
            builder.appendQueryParameter("engagementID", getNuanInst().getEngagementID())
                    .appendQueryParameter("customerID", getNuanInst().getCustomerID())
                    .appendQueryParameter("output", "json");
        }

        /**
         * Cancels any earlier timer so at most one scheduled poll is pending. A fresh Timer is
         * needed because a cancelled Timer cannot schedule again.
         */
        private void rePoolGetMessage() {
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            myTimerTask = new MyTimerTask();
            timer.schedule(myTimerTask, 250); //delay in milliseconds
        }


        /**
         * Only sets paused: no request is cancelled, and a poll already in flight still completes
         * and queues its messages.
         */
        public void cancelGetMessages() {
            paused = true;
        }

        /**
         * Delivers queued messages in order through successListener before polling resumes, so a
         * listener must be set when the queue is non-empty. startPooling is called directly,
         * skipping the 250 ms delay, unless a poll is already in flight.
         */
        public void restartGetMessages() {
            paused = false;
            Log.i("@@@", "restartGetMessages");
             if(queue.size() >0){
                for (GetMessageResponse mesgresp: queue){
                    successListener.onResponse(mesgresp);
                }
                queue.clear();
            }
            Log.i("@@@", "poolingStarted: "+poolingStarted);
            reconAtempt = 0;
            if (!poolingStarted) {
                startPooling();
            }

        }

        /**
         * With restoreOnly true, the background service is stopped, the pending queue is discarded
         * and the whole transcript is fetched; polling resumes when GetTranscript completes. With
         * false it acts like getMessages after stopping the service.
         */
        public void restartGetMessages(boolean restoreOnly, GetMessageListener<GetMessageResponse> up, OnErrorListener error) {
            this.requestFullTranscript = restoreOnly;
            this.successListener = up;
            this.errorListener = error;
            stopBackgroundService();
            if (requestFullTranscript){
                Log.d("Nuance","Getting previous");
                queue.clear();
                new GetTranscript().getFullTranscript();
            }
            else{
                restartGetMessages();
            }
        }

        /**
         * Hands polling to GetMessagingService only while a chat is in progress; dataMap, when
         * given, travels as the dataPass extra.
         */
        public void getMessageInBackground(HashMap<String,String> dataMap) {
            if(!getNuanInst().isChatInProgress()){
                return;
            }
            Intent srv = new Intent(getNuanInst().getContext(), GetMessagingService.class);
            if(dataMap != null){
                srv.putExtra("dataPass", dataMap);
            }

            getNuanInst().getContext().startService(srv);
        }


        private void stopBackgroundService(){
            Context context = getNuanInst().getContext();
            Intent srv = new Intent(context, GetMessagingService.class);
            context.stopService(srv);
        }

        public boolean isRequestFullTranscript() {
            return requestFullTranscript;
        }

    @Override
    protected void setRequestTag(StringRequest resquest) {
        // Tags every request from this class with CHAT_TAG, which lets a Volley RequestQueue
        // cancel them as a group.
        resquest.setTag("CHAT_TAG");
    }

    /**
     * Marks the chat as no longer in progress at once, without waiting for the survey request. On
     * success the stored URL is the survey URL plus "?" plus the launch data (e.g. "S" and "D"
     * give "S?D") and the access token is cleared; failures are only logged.
     */
    public void getSurveyUrl(){

        SurveyURLAPI surveyURLAPI = new SurveyURLAPI();
        surveyURLAPI.getSurveyData(new OnSuccessListener<SurveyUrlResponse>() {
            @Override
            public void onResponse(SurveyUrlResponse response) {
                getNuanInst().setSurveyURL(response.getSurveyUrl()+"?"+response.getSurveyLaunchData());
                getNuanInst().getTokenService().setAccessToken(null);
            }
        }, new OnErrorListener() {
            @Override
            public void onErrorResponse(Response response) {
                Log.d("Nuan Messaging","unable to init survey url:"+response.getStatusCode());
            }
        });

        getNuanInst().setChatProgressState(false);

    }


        /**
         * A one-off request for the entire transcript on the same path, sharing the outer
         * instance's listeners and flags.
         */
        private class GetTranscript extends GetRequest{
            @Override
            protected void appendQueryParam(Uri.Builder builder) {

                // requestEntireTranscript carries the current flag, which is true while a restore
                // is pending.
                builder.appendQueryParameter("engagementID", getNuanInst().getEngagementID())
                        .appendQueryParameter("customerID", getNuanInst().getCustomerID())
                        .appendQueryParameter("requestEntireTranscript",Boolean.toString(requestFullTranscript))
                        .appendQueryParameter("output", "json");
            }

            /**
             * Unlike startPooling, every message is delivered at once regardless of paused, and
             * dropped if no listener is set. An assigned state updates the agent ID without adding
             * the agent to the profile.
             */
            public void getFullTranscript(){

                super.get(MESSAGE_PATH, new com.android.volley.Response.Listener<String>() {
                    public void onResponse(String response) {
                        boolean repoll = true;
                        Log.d("Nuance", response);
                        // The profile is read when the response arrives, not before the request.
                        Engagement engProfile = ProfileManager.getInstance().getEngagementFromProfile();
                        try {
                            if (null != response && !response.isEmpty()) {
                                JSONObject respobj = new JSONObject(response);
                                JSONArray ja = respobj.getJSONArray("messages");

                                for (int i = 0; i < ja.length(); i++) {
                                    JSONObject respArrObj = ja.getJSONObject(i);
                                    GetMessageResponse getMessageRespone = createResponse(respArrObj);
                                    if(getMessageRespone.getMessageType() == MessageTypes.TYPE_STATECHANGE){
                                        String state = (String) getMessageRespone.getProperty("state");
                                        if(state != null) {
                                            if (state.equals("closed")) {
                                                if(engProfile != null){
                                                    engProfile.setEscalated(Boolean.valueOf((String) getMessageRespone.getProperty("escalate")));
                                                }
                                                repoll = false;
                                                // Here a survey URL is fetched on any closed state,
                                                // whatever user.type says.
                                                getSurveyUrl();
                                                paused = true;
                                            } else if (state.equals("assigned")) {
                                                /**
                                                 * update agent credential
                                                 */
                                                String agentId = (String) getMessageRespone.getProperty("agentID");
                                                Object alias =  getMessageRespone.getProperty("agent.alias");
                                                getNuanInst().setAgentID(agentId, alias == null?"VA":alias);
                                            }
                                        }
                                    }
                                    updateProfile(getMessageRespone, engProfile);
                                    getMessageRespone.setStatusCode(200);
                                    getMessageRespone.setRawData(respArrObj);
                                    if (successListener != null) {
                                        successListener.onResponse(getMessageRespone);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            Log.e("Nuance MessagingAPI", e.getMessage());
                        } finally {
                                // This block runs even after a parse error: the restore flag is
                                // cleared, the listener is told the restore ended, and paused is
                                // lifted. Polling resumes only if the transcript held no closed
                                // state and no poll is in flight.
                                requestFullTranscript = false;
                                if (successListener != null) {
                                    successListener.onRestoreFinished();
                                }

                                paused = false;
                                Log.i("Nuan", "getFullTranscript:");

                                if (repoll && ! poolingStarted) {
                                    rePoolGetMessage();
                                }
                        }

                    }
                }, new OnErrorListener() {
                    @Override
                    public void onErrorResponse(Response response) {
                        // A failed transcript request gets the same error handling as a poll;
                        // onError clears requestFullTranscript, so later polls are no longer
                        // discarded.
                        onError(response);
                        poolingStarted = false;
                    }
                });

            }


        }
        /**
         * Runs on the Timer's background thread and only posts to handler. While paused it
         * reschedules itself every 250 ms without sending a request.
         */
        class MyTimerTask extends TimerTask {

            public void run() {

                handler.post(new Runnable() {
                    public void run() {
                        if(!paused) {
                            startPooling();
                        }
                        else {
                            rePoolGetMessage();
                        }
                    }
                });
            }
        }

    /**
     * Copies every top-level key of the message JSON into the response's additional properties and
     * maps messageType to a message type. A message without messageType throws JSONException.
     */
    private GetMessageResponse  createResponse(JSONObject rawData) throws JSONException {
        GetMessageResponse msgResponse = new GetMessageResponse();
        msgResponse.setMessageType(MessageTypes.getValueOf((String) rawData.get("messageType")));
        Iterator<String> keys = rawData.keys();
        while( keys.hasNext() ) {
            String key = keys.next();
            Object vaue = rawData.get(key);
            msgResponse.addAdditionalProperty(key, vaue);
        }
        return msgResponse;

    }

    /**
     * Does nothing without a profile. A chat line counts toward the agent when it carries agentID,
     * otherwise toward the customer; e.g. agent and customer counts 3 and 5 become 4 and 5 after
     * an agent line. A member-connected message adds an agent entry.
     */
    private void updateProfile(GetMessageResponse getMessageRespone, Engagement engProfile) {
        if( null!=engProfile) {
            if (getMessageRespone.getMessageType() == MessageTypes.TYPE_CHATLINE) {

                if(getMessageRespone.getProperty("agentID") != null){
                    int counter = engProfile.getAgentLineCount();
                    engProfile.setAgentLineCount(++counter);
                }else{
                    int counter = engProfile.getCustomerLineCount();
                    engProfile.setCustomerLineCount(++counter);
                }
            }

            if(getMessageRespone.getMessageType() == MessageTypes.TYPE_MEMBER_CONNECTED){
                addAgentInfoToProfile(engProfile,getMessageRespone,(String) getMessageRespone.getProperty("agentID"));
            }
        }
    }

    /**
     * After this, polled messages are queued rather than delivered until a listener is set again,
     * and transcript messages are dropped.
     */
    public void clear(){
        successListener = null;
        errorListener = null;
    }

    public void clearQueue(){
        if(queue != null){
            queue.clear();
        }
    }

    public void clearErrorListeners(){
        errorListener = null;
    }

    public void clearSuccessListeners(){
        successListener = null;
    }



}
