package com.att.halox.plugin.core;

import com.att.halox.plugin.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/** The first EAP-AKA call: the SIM's identity, answered with the challenge. */
class EapAkaFirstRequest extends BaseEapAkaRequest {
	private final Env env;

	EapAkaFirstRequest(Env env, String device_imsi, String device_id) {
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
			obj.put("message-id", 1);
		} catch (JSONException e) {
			LogUtil.LogMe(e.getMessage());
		}
	}
}
