/*
 * Turns the HTTP status of a change-password call into a callback on the owning task's listener.
 * Status 201 counts as success. Any other code becomes a failure bean carrying "failure" and the
 * code as text, so a 400 gives "400".
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.MKeChangePasswordResponseBean;
import com.att.halox.common.core.MKeChangePasswordListener;
import com.dalvarel.YesHttp.core.ResponseCodeListener;

import java.net.URLConnection;

class ChangePasswordResponseListener implements ResponseCodeListener {

	final ChangePasswordRequest request;
	
	ChangePasswordResponseListener(ChangePasswordRequest r) {
		this.request = r;
		
	}
	
	@Override
	public void onResponseCode(URLConnection connection, int code) {

        HaloXCommonCore.yeslog.debug("the http status code of ChangePassword for Halo E :" + code);
        if (code == 201) {
        	// With a null task listener the outcome is only logged, in both branches.
        	if (request.task.listener != null) {
        		request.task.listener.onSuccess("success");
        	}
        } else {
        	if (request.task.listener != null) {
        		request.task.listener.onFailure(new MKeChangePasswordResponseBean("failure", String.valueOf(code), null));
        	}
        }
	}

}
