/*
 * Entry point for an EAP-AKA token request: it returns a token cached for the same IMSI if it is
 * younger than 60 seconds, and otherwise submits a task that runs both backend calls through
 * EapAkaDispatcher with the first and second response handlers. Both handlers share the single
 * TheResponse instance, which unbinds any EAP service helper and then delivers either the token or
 * an error. Delivery goes to the plugin listener when one exists and otherwise goes out as a
 * broadcast.
 */
package com.att.halox.plugin.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.att.halox.plugin.utils.LogUtil;
import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.MyConveyor.util.TaskSubmitter;
import com.dalvarel.itool.CommonUtils;

public class EapAkaProcessor implements  EapProcessor {

    private Context mContext;

    public EapAkaProcessor(Context context){

        mContext = context;
    }

    @Override
    public void process(final EapAkaParameter parameter) {

        AkaTokenBean akaTokenBean = TokenCache.loadToken(mContext,parameter.getDevice_imsi());

        if(akaTokenBean!= null ){

            // loadToken already clears and drops entries 60000 ms old or more, so this repeats the
            // same limit; for example, a token saved 59,999 ms ago is reused and one 60,000 ms old
            // is not.
            long diff = System.currentTimeMillis()-akaTokenBean.getTimeStamp();

            if(diff < 60000){
                LogUtil.LogMe("aka token is reusing from cache......... ");
                response.doResponse(parameter, akaTokenBean.getAkaToken());
                return;
            }
        }

        // The backend calls are wrapped in a Callback handed to TaskSubmitter rather than run
        // inside process directly.
        TaskSubmitter.submit(new Callback() {
            @Override
            public void execute() {

                EapAkaDispatcher.dispatch(mContext, parameter, new EapAkaFirstResponse(mContext,parameter,response)
                        , new EapAkaSecondResponse(parameter, response));
            }
        });

    }


    /**
     * Field initializers run before the constructor body, so this callback exists before process
     * can be called; errors are told apart from tokens only by the "aka_error_start" prefix.
     */
    private final TheResponse response = new TheResponse(){
        @Override
        public void doResponse(final EapAkaParameter parameter, final String responseData) {

            if(parameter.getEapServiceHelper()!=null) {
                parameter.getEapServiceHelper().disconnect();
                LogUtil.LogMe("disconnect iMSIHelper....");
            }else{
                LogUtil.LogMe("iMSIHelper is null , do not need to apply disconnect ");
            }
            LogUtil.LogMe("the responseData is :"
                    + (responseData != null && responseData.startsWith("aka_error_start") ? responseData : "***")
                    + " in EapAkaProcessor...");
            if(parameter.getPluginCallBack() != null && parameter.getPluginCallBack().loadListener()!=null){
                LogUtil.LogMe("PluginCallBack is available, delivery aka-response PluginCallBack!");
                parameter.getPluginCallBack().loadListener().onResponse(responseData);
            } else {
                LogUtil.LogMe("PluginCallBack is null, delivery aka-response by sendBroadcast!");
                // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach apps that are in the
                // stopped state.
                Intent intent = new Intent("com.att.csoiam.mobilekey.ATS_TOKEN_EAP_AKA_TOKEN");
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                LogUtil.LogMe("The app package name is:"+parameter.getAppPackageName());

                // With an app package name the intent is made explicit to that package's receiver
                // class; without one it is limited to this app's own package.
                if (!CommonUtils.isEmpty(parameter.getAppPackageName())) {
                    ComponentName com = new ComponentName(parameter.getAppPackageName(),"com.att.halox.common.utils.EapAkaTokenBroadcastReceiver");
                    intent.setComponent(com);
                } else {
                    intent.setPackage(mContext.getPackageName());
                }
                // put aka-response with key 'aka_token' or error with key 'error_msg'
                if (responseData.startsWith("aka_error_start")) {
                    intent.putExtra("error_msg",responseData);
                } else {
                    intent.putExtra("aka_token",responseData);
                }
                mContext.sendBroadcast(intent);
            }
        }
    };

    /**
     * Single completion hook; implementations receive either a token or a message beginning with
     * "aka_error_start".
     */
    public interface TheResponse {
        void doResponse(EapAkaParameter entity, String responseData);
    }
}
