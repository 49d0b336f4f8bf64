/*
 * Builds the first and second EAP-AKA request objects from the same environment, IMSI and device
 * id, then hands both of them, with the caller's two response handlers, to an AkaRequestSender in
 * one call.
 */
package com.att.halox.plugin.core;

import android.content.Context;

abstract class EapAkaDispatcher {

    public static void dispatch(Context context,EapAkaParameter parameter, NetWorkResponse requestResponse
            , NetWorkResponse secondRequestResponse) {

        AkaRequestSender handler = new AkaRequestSender();

        EapAkaFirstRequest requester_1 = new EapAkaFirstRequest(parameter.getEnv(),
                parameter.getDevice_imsi(),
                parameter.getDevice_id());

        EapAkaSecondRequest secondRequester = new EapAkaSecondRequest(parameter.getEnv(),
                parameter.getDevice_imsi(),
                parameter.getDevice_id());

        handler.sendEapAkaRequests(context,requestResponse, secondRequestResponse, requester_1,secondRequester);
    }
}
