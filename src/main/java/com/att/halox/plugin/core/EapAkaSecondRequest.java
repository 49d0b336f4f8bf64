package com.att.halox.plugin.core;

import com.att.halox.plugin.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/** The second EAP-AKA call: the SIM's answer to the challenge, answered with the token. */
class EapAkaSecondRequest extends BaseEapAkaRequest {
	private final Env env;

	EapAkaSecondRequest(Env env, String device_imsi, String device_id) {
		super(device_imsi, device_id);
		this.env = env;
	}

	@Override
	public EapAkaUrl loadUrl() {
		return EapAkaUrl.of(env);
	}

	@Override
	public void addLastParameter(JSONObject obj, String value) {
		try {
			obj.put("message-id", 2);
			obj.put("aka-challenge-rsp", value);
		} catch (JSONException e) {
			LogUtil.LogMe(e.getMessage());
		}
	}
}
