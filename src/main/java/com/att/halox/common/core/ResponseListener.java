package com.att.halox.common.core;

public interface ResponseListener {
	void onSuccess(String mcc, String mnc);

	void onFailure(String error);
}
