package com.att.halox.common.jwt;
import com.att.halox.common.utils.MyError;
import java.security.interfaces.RSAPublicKey;

public interface HaloJwtPublicKeyListener {
	void onFailure(MyError error);
	void onSuccess(RSAPublicKey publicKey);
}
