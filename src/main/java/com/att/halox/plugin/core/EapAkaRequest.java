package com.att.halox.plugin.core;
import java.util.Map;

public interface EapAkaRequest {
	void applyHeader(Map<String, String> header);
	String buildRequestData(String value);
}
