package com.att.astb.lib.comm.util.handler;

import com.att.astb.lib.constants.HaloCPushAction;
import com.att.astb.lib.constants.HaloCPushStatus;
import com.att.astb.lib.constants.HaloCPushType;
import com.att.astb.lib.exceptions.SDKError;

/**
 * Receives the outcome of a push, QR or SMS approval request.
 */
public interface PushProcessListener {
	void onResponse(HaloCPushStatus status, HaloCPushType pushType, HaloCPushAction action, SDKError error);
}
