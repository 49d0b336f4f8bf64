package com.att.halox.plugin.core;

public interface ResponseHandlerListener {
	void onResult(String challengeResp);
}
