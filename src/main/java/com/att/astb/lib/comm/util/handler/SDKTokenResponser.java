package com.att.astb.lib.comm.util.handler;

import com.att.astb.lib.comm.util.beans.SDKDeliveryBean;

/**
 * Receives every sign-in result the SDK delivers to the app.
 */
public interface SDKTokenResponser {
	void OnResponse(SDKDeliveryBean sdkDeliveryBean);
}
