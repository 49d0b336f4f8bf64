/*
 * Sends one logout POST when run as a Callback, built by BeanLogoutRequest from the bean and
 * headers held here. The outcome is only logged: neither the response text nor an error reaches
 * any caller listener.
 */
package com.att.halox.common.utils;

import android.text.TextUtils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.LogoutRequestBean;
import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpEngine;
import com.dalvarel.YesHttp.core.HttpMethod;
import com.dalvarel.YesHttp.core.TextResponseHandler;
import com.dalvarel.YesHttp.core.YesHttpError;

import java.util.Map;

class BeanLogoutTask implements Callback {

	final LogoutRequestBean bean;

	final Map headers;

	/**
	 * Both arguments are only stored here; BeanLogoutRequest reads them later, when the request
	 * applies its headers and params.
	 */
	BeanLogoutTask(LogoutRequestBean bean, Map headers) {
		this.bean = bean;
		this.headers = headers;
	}

	@Override
	public void execute() {
		
        String url;

        // A URL on the bean wins; a null or empty one falls back to the environment's logout
        // endpoint.
        if (!TextUtils.isEmpty(bean.getRequestUrl())) {
            url = bean.getRequestUrl();
        } else {
            url = EnvSelector.endPoint.Endpoint4LogOut();
        }
        
        BeanLogoutRequest request = new BeanLogoutRequest(
                this,
                HttpMethod.POST,
                url,
                new TextResponseHandler() {
                    @Override
                    public void responseMe(String textResponse) {
                        HaloXCommonCore.yeslog.debug("the response in Logout>>>:" + textResponse);
                    }
                }
                , new ErrorListener() {
            @Override
            public void onError(YesHttpError error) {
                HaloXCommonCore.yeslog.error("the onErrorResponseA in Logout>>>:" + error.getMessage());

            }
        }, HaloXCommonCore.yeslog, (short) 2);
		
		// The request was given a retry maximum of 2 through its last constructor argument above.
		HttpEngine.create().handle(request);

	}

}
