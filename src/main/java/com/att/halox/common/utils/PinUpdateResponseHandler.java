package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.dalvarel.YesHttp.core.ResponseCodeListener;

import java.net.URLConnection;

class PinUpdateResponseHandler implements ResponseCodeListener {

	final PinUpdateRequest request;
	
	PinUpdateResponseHandler(PinUpdateRequest request) {
		this.request = request;
	}
	
	@Override
	public void onResponseCode(URLConnection conn, int response) {
	
		
		// Here 200 means success, unlike 201 in UpdatePinResponseHandler. Other codes are only
		// logged, and the listener is never called.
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
				
							
			}
			
		}
		
		
	}


}
