package com.att.halox.common.jwt;
import java.security.interfaces.RSAPublicKey;

public interface HaloJwtVerifier {
	void getPublicKey(String modKeyPara, String exponKeyPara, HaloJwtPublicKeyListener haloJwtPublicKeyListener);
	void verifyClaims(RSAPublicKey paraRsaPublicKey, String paraIsser, String paraAudience, String nonce, String rUser, String idToken, HaloJwtVerificationListener haloJwtVerificationListener);
	void verifySignature(RSAPublicKey paraRsaPublicKey, String idToken, HaloJwtVerificationListener haloJwtVerificationListener);
}
