package com.att.halox.plugin.core;

public interface NetWorkResponse {
	String onResponse(String data, ResponseHandlerListener listener);
}
