/*
 * Bridges JavaScript in a WebView to the native chat engagement flow. startChat reads a JSON
 * object and a "key,value;key,value" attribute string into string maps, sets the customer ID, then
 * waits for Opener to return opener text before fireEngage passes everything to the listener.
 * dataPass sends data at once when a chat with an agent is active, and otherwise stores it in
 * dataPasses, which every later engage hands to the listener.
 */
package com.ixnotec.chat.components;

import android.content.Context;
import android.util.Log;

import com.ixnotec.Listener.OnHybridEngageListener;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.Opener;
import com.ixnotec.util.Util;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class IJSFToCEAPIInterface {

    Context context;
    OnHybridEngageListener onHybridEngageListener;
    /**
     * Created on the first queued data pass, so it stays null until then and the listener may
     * receive null.
     */
    HashMap<String,String> dataPasses;
    public IJSFToCEAPIInterface(Context context,OnHybridEngageListener onHybridEngageListener){
        this.context=context;
        this.onHybridEngageListener=onHybridEngageListener;
    }

    @android.webkit.JavascriptInterface
    public void startChat(String args,String givenAttrString){
        final HashMap<String,String> engageParams = new HashMap<>();
        try {
            JSONObject obj = new JSONObject(args);
            final HashMap<String,String> agentAttrs;
            if(givenAttrString!=null && !givenAttrString.isEmpty()) {
                agentAttrs=new HashMap<>();
                // For "a,1;b" this gives {a=1, b=""}, and "a,1,2" also gives a="" because only
                // exactly two parts keep the value.
                String[] keyVals=givenAttrString.split(";");
                for(String keyval:keyVals){
                    String [] keys=keyval.split(",");
                    if (keys.length==2)
                        agentAttrs.put(keys[0],keys[1]);
                    else agentAttrs.put(keys[0],"");
                }
            }else agentAttrs=null;
            Iterator<String> keys = obj.keys();
             while ( keys.hasNext() ) {
                 String key = keys.next();
                 // String.valueOf turns numbers, booleans and nested JSON into their text form, so
                 // every value fits the String map.
                 engageParams.put(key, String.valueOf(obj.get(key)));
             }
                if (engageParams.get("custID")!=null) {
                    NuanMessaging.getInstance().setCustomerID(engageParams.get("custID"));
                }
            // The engage is fired only from this callback, so any opener text is already in
            // engageParams when the listener sees it.
            Opener.getOpener(engageParams, new Opener.OnOpenerReadyListener() {
                @Override
                public void onOpenerReady(String openerText) {
                    if (openerText!=null){
                        engageParams.put("openerText",openerText);
                    }
                    fireEngage(engageParams,agentAttrs);
                }
            });

        } catch (JSONException e) {
            Log.e("Nuance IJSF",e.getMessage());
        }
    }

    @android.webkit.JavascriptInterface
    public void dataPass(String dataPassJsonString){
        try {
            JSONObject obj = new JSONObject(dataPassJsonString);
            Iterator<String> keys = obj.keys();

            // Both a chat in progress and an assigned agent are needed to send now; without an
            // agent the data is queued.
            if(NuanMessaging.getInstance().isChatInProgress() &&
                    NuanMessaging.getInstance().getAgentID()!=null){
                //send datapass now
                Util.sendDataPassFromWV(keys,obj);
            }else {
                //queue data pass
                if(dataPasses==null)
                    dataPasses=new HashMap<>();
                while ( keys.hasNext() ) {
                    String key =  keys.next();
                    // A key already queued is overwritten by the newer value.
                    dataPasses.put(key,String.valueOf(obj.get(key)));
                }
            }
        } catch (JSONException e) {
            Log.e("Nuance IJSF",e.getMessage());
        }
    }

    @android.webkit.JavascriptInterface
    public boolean getChatProgressState(){
      return NuanMessaging.getInstance().isChatInProgress();
    }

    @android.webkit.JavascriptInterface
    public String getAppVersion(){
        return NuanMessaging.getInstance().appVersion;
    }

    private void fireEngage(HashMap<String,String> engageParams,HashMap<String, String> agentAttrs){
        // Only the presence of a callType key matters here; any value, even an empty string,
        // chooses onEngageCall.
        if(engageParams.get("callType")!=null){
                onHybridEngageListener.onEngageCall(engageParams,agentAttrs,dataPasses);
        }else{
                onHybridEngageListener.onEngageRequest(engageParams,agentAttrs,dataPasses);
        }
    }
}
