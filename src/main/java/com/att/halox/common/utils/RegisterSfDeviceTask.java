/*
 * Sends the SFD_OFF request to the register-SF-device endpoint when run as a Callback;
 * SfdOffRequest reads the token from this task for its Authorization header. Success and failure
 * both end in the same listener.onComplete call. The listener therefore receives either the
 * response text or the error message and cannot tell them apart from the call alone.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.core.RegisterSFDeviceListener;
import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpEngine;
import com.dalvarel.YesHttp.core.TextResponseHandler;
import com.dalvarel.YesHttp.core.YesHttpError;

class RegisterSfDeviceTask implements Callback {
    final RegisterSFDeviceListener listener;

    /**
     * Read by SfdOffRequest when it applies headers, and sent there as a bearer value.
     */
    final String token;

    RegisterSfDeviceTask(RegisterSFDeviceListener listener, String token) {
        this.listener = listener;
        this.token = token;
    }

    @Override
    public void execute() {
        String url = EnvSelector.endPoint.EndPoint4RegisterSFDevice();

        SfdOffRequest retRequest = new SfdOffRequest(
                this,
                url,
                new TextResponseHandler() {
                    @Override
                    public void responseMe(String textResponse) {
                        final String rstr = textResponse;
                        HaloXCommonCore.yeslog.debug(">>> response of registerSFDevice: " + rstr);
                        listener.onComplete(rstr);
                    }
                },
                new ErrorListener() {
                    @Override
                    public void onError(YesHttpError error) {
                        final String error_response = error.getMessage();
                        HaloXCommonCore.yeslog.debug(">>> error in registerSFDevice: " + error_response);
                        // The listener is called without a null check in this path and in the
                        // success path.
                        listener.onComplete(error_response);
                    }
                },
                HaloXCommonCore.yeslog,
                (short)2
        );

        HttpEngine.create().handle(retRequest);

    }
}
