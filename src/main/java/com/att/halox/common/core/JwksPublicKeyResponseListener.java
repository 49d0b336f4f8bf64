package com.att.halox.common.core;
import com.dalvarel.YesHttp.core.YesHttpError;

public interface JwksPublicKeyResponseListener {
	void onFailed(YesHttpError error);
	void onSuccess(String message);
}
