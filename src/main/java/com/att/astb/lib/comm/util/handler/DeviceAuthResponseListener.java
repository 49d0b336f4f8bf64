package com.att.astb.lib.comm.util.handler;
import org.json.JSONArray;

public interface DeviceAuthResponseListener {
	void onResponse(JSONArray deviceAuthTokens);
}
