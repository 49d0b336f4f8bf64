/*
 * Base for broadcast handlers. HandleMe reads the LOGIC_ACTION, MY_CREDENTIAL and
 * REQUESTER_PKGNAME extras of an incoming intent and packs them into a BrvCommunicationParameter.
 */
package com.att.halox.common.pluginBoss.brv;

import android.content.Context;
import android.content.Intent;

import com.att.halox.common.utils.LogUtils;

public abstract class BaseAgent {
	public  BrvCommunicationParameter HandleMe(Context context, Intent intent) { 
		String action = intent.getAction();
        String logic_action = intent.getStringExtra("LOGIC_ACTION");
        String my_credential = intent.getStringExtra("MY_CREDENTIAL");
        String requesterPackge = intent.getStringExtra("REQUESTER_PKGNAME");
        LogUtils.d(BaseAgent.this.getClass().getSimpleName(), "the action in HaloXBroadCastReceiver:"+action+",logic_action:"+logic_action+",my_credential:"+my_credential);
                
        // Only a null BrvAction makes the result null. A null credential from fromClassName, such
        // as for an unlisted class name, still yields a parameter, as does a missing requester
        // package.
        BrvAction brvAction = BrvAction.fromValue(logic_action);
        CredentialClassName credentialClassName = CredentialClassName.fromClassName(my_credential);
        if(brvAction==null) {
        	LogUtils.d(BaseAgent.this.getClass().getSimpleName(), "invalide logic_action in BaseAgent...");
    		return null;
        }
		return  new BrvCommunicationParameter(brvAction,credentialClassName,requesterPackge);
	}
	
}
