/*
 * Answers a LOAD_SESSIONS request by querying stored AuthsvcResponse records through DaoBoss and
 * broadcasting each record's tokens back as intent extras. Nothing is done on the PC release, for
 * any other action, or when the query yields no helper or no result list. Each record gets its own
 * broadcast, tagged DELIVERY_SESSIONS_RCVR and sent with a required receiver permission.
 */
package com.att.halox.common.pluginBoss.brv;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.conf.ReleaseID;
import com.att.halox.common.utils.LogUtils;
import com.dorrira.MyDroidLib.orm.dao.DaoBoss;
import com.dorrira.MyDroidLib.orm.dao.MyQueryCondition;
import com.dorrira.MyDroidLib.orm.dao.ResultHelp;
import com.dalvarel.itool.CommonUtils;

import java.util.List;

public class LoadSessionHandler implements LogicHandler {

	private final String CUNSUMER_BRC_DELIVERY_SESSION = "com.att.halox.common.DefaultBroadCastReceiver";
	
	/**
	 * Broadcasts are sent with this permission, so only receivers whose app holds it get the
	 * tokens.
	 */
	private final String EAP_AKA_BRC_PERMISSION = "com.att.csoiam.mobilekey.permission.ICCA";
	
	/**
	 * Builds and sends one broadcast per record; a null context or record sends nothing.
	 * expires_in is turned into a string, so a value of 3600 is sent as "3600", while the other
	 * fields are put as returned.
	 */
	private void sendAuthsvcData(Context context,AuthsvcResponse authsvcResponse,BrvCommunicationParameter parameter) {
		if(context == null || authsvcResponse == null) 
			return;
        
        Intent intent = new Intent(CUNSUMER_BRC_DELIVERY_SESSION);
        
        // Lets the broadcast also reach apps in the stopped state, which Android otherwise leaves
        // out.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        
        intent.putExtra("access_token", authsvcResponse.getAccess_token());
        intent.putExtra("state", authsvcResponse.getState());
        intent.putExtra("token_type", authsvcResponse.getToken_type());
        intent.putExtra("id_token", authsvcResponse.getId_token());
        intent.putExtra("data_from", context.getPackageName());
        intent.putExtra("refresh_token", authsvcResponse.getRefresh_token());
        intent.putExtra("expires_in", ""+authsvcResponse.getExpires_in());
        // Tags the reply so that BaseAgent parsing on the receiving side routes it to the
        // DELIVERY_SESSIONS_RCVR handler.
        intent.putExtra("LOGIC_ACTION", BrvAction.DELIVERY_SESSIONS_RCVR.getValue());
        
        // With a requester package, the intent is explicit and goes only to that package's
        // HaloXCommonDefaultBrdRcv component. Without one, it goes to any receiver for the action
        // that holds the permission.
        if(!CommonUtils.isEmpty(parameter.getRequesterPackage())) {
        	ComponentName componentName = new ComponentName(parameter.getRequesterPackage() 
        				, "com.att.halox.common.core.HaloXCommonDefaultBrdRcv");
        	intent.setComponent(componentName);
        }
        
        
        context.sendBroadcast(intent,EAP_AKA_BRC_PERMISSION);
	}
	
	@Override
	public void onLogic(Context context, Intent intent,BrvCommunicationParameter parameter) {
		// The release check comes first, so on the PC build nothing is read from storage.
		if(ReleaseID.PC.equals(SdkConfiguration.make_Release)) {
			LogUtils.d(LoadSessionHandler.this.getClass().getSimpleName(), "it is PC platform,give up in LoadSessionHandler...");
			return;
		}
		
		// Guards against a call with another action, even though the dispatcher already picks this
		// handler by LOAD_SESSIONS.
		if(!BrvAction.LOAD_SESSIONS.getValue().equals(parameter.getAction().getValue())) {
			LogUtils.d(LoadSessionHandler.this.getClass().getSimpleName(), "invalide BrvAction in LoadSessionHandler...");
    		return;
		}
		
		MyQueryCondition myb = new MyQueryCondition(-1L,-1,null,"  ",null,null,null);
		ResultHelp helper = DaoBoss.getSqliteSession(context).find(AuthsvcResponse.class, myb);
		LogUtils.d(LoadSessionHandler.this.getClass().getSimpleName(), "the resultHelp:"+helper);
		if(helper == null) {
			LogUtils.d(LoadSessionHandler.this.getClass().getSimpleName(), "the resultHelp is null in LoadSessionHandler...");
			return;
		}
		
		LogUtils.d(LoadSessionHandler.this.getClass().getSimpleName(), "the resultHelp.getTotalrecord:"+helper.getTotalrecord());
		List authsvcResponseList = helper.getResultlist();
		if(authsvcResponseList == null) {
			LogUtils.d(LoadSessionHandler.this.getClass().getSimpleName(), "the resultHelp.datas is null in LoadSessionHandler...");
			return;
		}
		
		// Elements of other types are logged and skipped, so one odd entry does not stop the
		// remaining records from being sent.
		for(Object obj:authsvcResponseList) {
			LogUtils.d(LoadSessionHandler.this.getClass().getSimpleName(), "the resultHelp.data:"+obj);
			if(!(obj instanceof AuthsvcResponse)) {
				LogUtils.d(LoadSessionHandler.this.getClass().getSimpleName(), "the authsvcResponse is not AuthsvcResponse.....");
				continue;
			}
			AuthsvcResponse authsvcResponse = (AuthsvcResponse) obj;
			
			sendAuthsvcData(context,authsvcResponse,parameter);
		}
		
	}

}
