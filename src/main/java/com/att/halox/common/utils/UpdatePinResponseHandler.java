/*
 * Maps the status of the update-PIN call to its listener. A 201 means success, and any other code
 * is passed to onFailed as the raw int. With a null listener, neither outcome is reported.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.dalvarel.YesHttp.core.ResponseCodeListener;

import java.net.URLConnection;

class UpdatePinResponseHandler implements ResponseCodeListener {

	final UpdatePinRequest request;
	
	UpdatePinResponseHandler(UpdatePinRequest request) {
		this.request = request;
	}
	
	@Override
	public void onResponseCode(URLConnection conn, int response) {
	
		
		// Only 201 counts as success here, so a 200 goes to onFailed.
		if(response == 201) {
			if(request.task.listener != null) {
				HaloXCommonCore.yeslog.error(
						"OnSuccess Called in Update Pin FNMK");
				request.task.listener.onSuccess();
			}
			
	     } else {
	    	
	    	
			
			if(request.task.listener != null) {
				HaloXCommonCore.yeslog.error(
						"OnFailed Called in Update Pin FNMK");
				HaloXCommonCore.yeslog.error("The Response Code for Update Pin is : " + response);
				request.task.listener.onFailed(response);
							
			}
			
		}
		
		
	}


}
