/*
 * Maps the status of a PIN update to the task's listener. A 200 calls onSuccess. Any other code
 * calls onFailed with a RegisterationPolicyException that holds the code as text and a message
 * naming it. Nothing happens when the listener is null.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.RegisterationPolicyException;
import com.dalvarel.YesHttp.core.ResponseCodeListener;

import java.net.URLConnection;

class PinUpdateResponseHandler implements ResponseCodeListener {

	final PinUpdateRequest request;
	
	PinUpdateResponseHandler(PinUpdateRequest request) {
		this.request = request;
	}
	
	@Override
	public void onResponseCode(URLConnection conn, int response) {
	
		
		// Here 200 means success, unlike 201 in UpdatePinResponseHandler. Other codes go to onFailed
		// with the code.
		if(response == 200) {
			if(request.task.listener != null) {
				HaloXCommonCore.yeslog.error(
						"OnSuccess Called in Update Pin");
				request.task.listener.onSuccess();
			}
			
	     } else {
	    	
	    	
			
			if(request.task.listener != null) {
				HaloXCommonCore.yeslog.error(
						"OnFailed Called in Update Pin");
				HaloXCommonCore.yeslog.error("The Response Code for Update Pin is : " + response);
				// For example, a 500 gives code "500" and a message ending in ": 500", with the
				// last two fields left null.
				request.task.listener.onFailed(new RegisterationPolicyException("" + response, "The Response Code for Update Pin is : " + response, null, null));
				
							
			}
			
		}
		
		
	}


}
