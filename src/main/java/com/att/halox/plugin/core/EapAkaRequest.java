package com.att.halox.plugin.core;
import java.util.Map;

public interface EapAkaRequest {
	EapAkaUrl loadUrl();
	void applyHeader(Map<String, String> header);
	String buildRequestData(String value);
}
