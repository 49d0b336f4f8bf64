package com.att.halox.plugin.core;

import com.att.halox.common.utils.GlobalUniqueEndpointsHolder;

/**
 * The EAP-AKA token service of each environment; the SDK's endpoint override (fields EapAka_STAGE,
 * EapAka_PROD of an @EndPointOverWriter class) replaces it.
 */
public enum EapAkaUrl {
	STAGE("https://stage.service.example/WFC"), PROD("https://prod.service.example/WFC");

	private final String value;

	EapAkaUrl(String value) {
		this.value = value;
	}

	static EapAkaUrl of(Env env) {
		return Env.STAGE == env ? STAGE : PROD;
	}

	public String getValue() {
		GlobalUniqueEndpointsHolder holder = GlobalUniqueEndpointsHolder.getEndpointHolder();
		String override = this == STAGE ? holder.getEapAka_STAGE() : holder.getEapAka_PROD();
		return override != null ? override : value;
	}
}
