/*
 * Started service that asks the message API for incoming chat messages while a chat is in progress
 * and rebroadcasts them inside the app. Each start command reads an optional data-pass map from
 * the intent; chat lines play a chime and are broadcast, state changes are broadcast, and agent
 * assignment or connection sends the data pass. It stops itself when no chat is active, the API is
 * missing, or a 401 arrives.
 */
package com.ixnotec.chat.components;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.ixnotec.Listener.GetMessageListener;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.chat.DataPassAPI;
import com.ixnotec.chat.GetMessageAPI;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.Responses.GetMessageResponse;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.constants.MessageTypes;
import com.ixnotec.chat.persistence.ChatData;

import java.util.HashMap;
import java.util.Map;

public class GetMessagingService extends Service {

    NuanMessaging nuanInstance;
    GetMessageAPI getMessageService;

    HashMap<String, String> datapasses;

    public GetMessagingService() {

    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.i("@@@", " GetMessagingService onCreate");
        nuanInstance = NuanMessaging.getInstance();
        getMessageService = nuanInstance.getMessageAPIInstance();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("@@@", "GetMessagingService onStartCommand");
        if (intent != null) {
            datapasses = (HashMap<String, String>) intent.getSerializableExtra("dataPass");
            getMessages();
        }
        // START_STICKY lets the system restart the service after it is killed; such a restart
        // delivers a null intent, so no fetch is started then.
        return START_STICKY;
    }

    public void getMessages() {


        // Without a token service, an active chat or the API instance there is nothing to fetch,
        // so the service ends instead of idling.
        if (nuanInstance.getTokenService() == null || !nuanInstance.isChatInProgress() || getMessageService == null) {
            stopSelf();
            return;
        }

        getMessageService.getMessages(new GetMessageListener<GetMessageResponse>() {
            @Override
            public void onResponse(GetMessageResponse response) {

                if (response.getMessageType() == MessageTypes.TYPE_CHATLINE) {

                    nuanInstance.playChimeSound();
                    sendNotification(response);

                } else if (response.getMessageType() == MessageTypes.TYPE_STATECHANGE) {
                    // On assignment, stored data passes go to the agent before the state change is
                    // broadcast.
                    if (response.getProperty("state").equals("assigned")) {
                        if ((datapasses != null && datapasses.size() > 0))
                            sendDataPass();
                    }

                    sendNotification(response);
                } else if (response.getMessageType() == MessageTypes.TYPE_MEMBER_CONNECTED) {

                    // Records the connected agent's id and alias before sending any pending data
                    // passes.
                    nuanInstance.setAgentID(response.getProperty("chatroom.member.id"), response.getProperty("agent.alias"));
                    if ((datapasses != null && datapasses.size() > 0))
                        sendDataPass();
                }

                // Checked after every response so the service stops once the chat has ended.
                if (!nuanInstance.isChatInProgress())
                    stopSelf();

            }

            @Override
            public void onRestoreFinished() {

            }
        }, new OnErrorListener() {
            @Override
            public void onErrorResponse(Response error) {
                // Only 401 stops the service; other error codes are ignored here.
                if (error.getStatusCode() == 401) {
                    stopSelf();
                }
            }
        });


    }

    private void sendNotification(GetMessageResponse response) {

        // Responses without raw data are neither broadcast nor passed to the minimized-chat
        // listener.
        if (response != null && response.getRawData() != null) {
            Intent intent = new Intent("com.ixnotec.chat.NEW_MESSAGE");
            // Limits delivery to receivers inside this app's package.
            intent.setPackage(getPackageName());
            intent.putExtra("message", response.getRawData());
            Log.d("Nuan", response.getRawData());
            sendBroadcast(intent);

            if (nuanInstance.getMessageOnMinimizedListner() != null) {
                nuanInstance.getMessageOnMinimizedListner().onResponse(response);
            }

        }
    }

    private void sendDataPass() {

        // Copies each stored key and value into the builder, sends the result to the agent, then
        // clears the data pass kept in ChatData.
        DataPassAPI.DataPassProps dp = DataPassAPI.builder();
        for (Map.Entry<String, String> entry : datapasses.entrySet()) {
            dp.add(entry.getKey(), entry.getValue());
        }
        ((DataPassAPI.DataPassBuilder) dp).build().sendDataPassToAgent();
        ChatData.setDataPass(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("@@@", "Service onDestroy ");
        if (null != getMessageService)
            getMessageService = null;

    }


    @Override
    public IBinder onBind(Intent intent) {
        // Binding throws, so clients can only start this service, not bind to it.
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
