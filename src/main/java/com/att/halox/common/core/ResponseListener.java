package com.att.halox.common.core;

public interface ResponseListener {
	void onResponse(Object o);
}
