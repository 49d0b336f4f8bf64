package com.att.astb.lib.constants;

/**
 * How many user ids the calling app keeps signed in.
 */
public enum HaloCSDKInvokerID {
	SINGLE_ID_CLIENT, MULTIPLE_ID_CLIENT
}
