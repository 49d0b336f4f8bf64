package com.att.halox.plugin.rm;
import org.apache.http.client.methods.HttpRequestBase;

public interface HeaderSupporter {
	void processHeader(HttpRequestBase requestBase);
}
