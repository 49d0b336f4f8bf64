package com.att.halox.common.jwt;
import com.att.halox.common.utils.MyError;

public interface HaloJwtVerificationListener {
	void onFailure(MyError errResp);
	void onSuccess(boolean isVerified);
}
