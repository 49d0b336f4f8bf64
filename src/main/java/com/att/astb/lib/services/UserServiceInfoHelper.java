/*
 * Sends a service-info request for a list of logons off the main thread and reports back through
 * ServiceInfoCallback. fetchServiceInfo hands the work to a new single-thread executor, along with
 * a Handler bound to the main looper. sendServiceInfoRequest then builds a ServiceInfoRequest and
 * passes it to HttpEngine. Success goes to ServiceInfoResponseHandler, which gets the same handler
 * and callback. On failure the error is logged and the callback is posted to the main thread with
 * the list it was given and a null response string.
 */
package com.att.astb.lib.services;

import android.os.Handler;
import android.os.Looper;

import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.common.base.HaloXCommonCore;
import com.dalvarel.YesHttp.core.HttpEngine;
import com.dalvarel.YesHttp.core.YesHttpError;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class UserServiceInfoHelper {

    public interface ServiceInfoCallback {
        void onResponse(List<userLogonInfo> userInfoList, String responseStr);
    }

    /**
     * Returns at once. The Handler can be built on any calling thread, but it is tied to the main
     * looper so that both result paths post back to the UI thread.
     */
    public static void fetchServiceInfo(List<userLogonInfo> userInfoList, boolean isToReturnOnlySavedId, boolean isFTUU, ServiceInfoCallback callback) {

        // Background thread executor
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> sendServiceInfoRequest(isFTUU, userInfoList, isToReturnOnlySavedId, handler, callback));
    }

    private static void sendServiceInfoRequest(boolean isFTUU, List<userLogonInfo> userInfoList,
                                               boolean isToReturnOnlySavedId, Handler handler, ServiceInfoCallback callback) {
        // The client ID is read when the request is built on the background thread, not when
        // fetchServiceInfo is called.
        String clientID = VariableKeeper.currentClientID;

        String serviceInfoUrl = EndpointsManager.getRequestUrlForServiceInfo(SdkLoginManager.getAppContext());

        // The request and its response handler get the same list and flags. The error lambda sends
        // every failure through notifyError.
        ServiceInfoRequest serviceInfoRequest = new ServiceInfoRequest(serviceInfoUrl,
                new ServiceInfoResponseHandler(isFTUU, userInfoList, isToReturnOnlySavedId, handler, callback),
                errorResp -> notifyError(handler, callback, userInfoList, errorResp),
                HaloXCommonCore.yeslog,
                (short) 2, clientID, userInfoList, isFTUU, isToReturnOnlySavedId);

        HttpEngine.create().handle(serviceInfoRequest);
    }


    private static void notifyError(Handler handler, ServiceInfoCallback callback, List<userLogonInfo> userInfoList, YesHttpError errorResp) {
        LogUtil.LogMe("UserServiceInfoHelper error: " + errorResp.getMessage());
        // Posting keeps the callback on the main thread. A null responseStr, with the list passed
        // back unchanged, is how the caller sees a failure.
        handler.post(() -> deliverResult(callback, userInfoList));
    }


    private static void deliverResult(ServiceInfoCallback callback, List<userLogonInfo> userInfoList) {
        callback.onResponse(userInfoList, null);
    }
}
