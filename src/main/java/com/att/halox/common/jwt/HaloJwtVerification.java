/*
 * Checks ID tokens against an RSA public key and reports each outcome through listener callbacks,
 * not through return values. A caller first builds an RSAPublicKey from base64url modulus and
 * exponent strings with getPublicKey. It then passes that key to verifySignature, which checks the
 * RS256 signature alone, or to verifyClaims, which also requires issuer, audience and the optional
 * nonce and r_user claims. Caught failures are logged and mapped to fixed codes: 2004 for building
 * the key, 2002 for the signature check and 2003 for the claims check. getInstance hands out one
 * shared instance.
 */
package com.att.halox.common.jwt;

import android.content.Context;
import android.text.TextUtils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.utils.MyError;
import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTVerificationException;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;

public class HaloJwtVerification implements HaloJwtVerifier {
    private static final String TAG = HaloJwtVerification.class.getName();
    /**
     * Codes and messages are paired by number and passed inside MyError to onFailure; these three
     * are the only codes this class produces.
     */
    public static final String ERROR_CODE_2002 = "2002";
    public static final String ERROR_CODE_2003 = "2003";
    public static final String ERROR_CODE_2004 = "2004";
    public static final String ERROR_MSG_2002 = "ID_TOKEN_SIGN_FAILED";
    public static final String ERROR_MSG_2003 = "ID_TOKEN_CLAIM_FAILED";
    public static final String ERROR_MSG_2004 = "ID_TOKEN_KEY_FAILED";
    private static final Long ISSUED_AT_LEEWAY = 5L;
    private Context context;
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile HaloJwtVerification haloJwtVerification;

    private HaloJwtVerification(Context context) {
        this.context = context;
    }

    //Singleton pattern
    public static HaloJwtVerification getInstance(Context context) {
        // The unlocked test skips the lock once an instance exists. The second test inside the
        // lock stops two threads that both saw null from each creating an instance. The context
        // from the first call is the one kept.
        if(haloJwtVerification == null) {
            synchronized(HaloJwtVerification.class) {
                if(haloJwtVerification == null) {
                    haloJwtVerification = new HaloJwtVerification(context);
                }
            }
        }
        return haloJwtVerification;
    }

    @Override
    public void getPublicKey(String modKeyPara, String exponKeyPara, HaloJwtPublicKeyListener haloJwtPublicKeyListener) {
        try {
            byte[] modKey = Base64.getUrlDecoder().decode(modKeyPara);
            byte[] exponKey = Base64.getUrlDecoder().decode(exponKeyPara);
            // Signum 1 reads the bytes as an unsigned big-endian number, so a leading byte such as
            // 0xC1 does not make the modulus negative.
            BigInteger modulus = new BigInteger(1 , modKey);
            BigInteger exponent = new BigInteger(1 , exponKey);
            RSAPublicKeySpec rsaPublicKeySpec = new RSAPublicKeySpec(modulus, exponent);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            RSAPublicKey rsaPublicKey = (RSAPublicKey) keyFactory.generatePublic(rsaPublicKeySpec);
            haloJwtPublicKeyListener.onSuccess(rsaPublicKey);
        } catch (Exception e) {
            HaloXCommonCore.yeslog.debug(TAG + ": getPublicKey error - " + e.getMessage());
            // Any exception on the way, such as malformed base64 or a null string, ends here with
            // code 2004.
            haloJwtPublicKeyListener.onFailure(new MyError(ERROR_CODE_2004, ERROR_MSG_2004, null) );
        }
    }

    @Override
    public void verifyClaims(RSAPublicKey paraRsaPublicKey, String paraIsser, String paraAudience, String nonce, String rUser, String idToken, HaloJwtVerificationListener haloJwtVerificationListener) {
        try {
            Algorithm algorithm = Algorithm.RSA256(paraRsaPublicKey);
            // A non-empty nonce or r_user becomes a required claim. For example, nonce "n1" with
            // an empty rUser takes the second branch, so the token must carry nonce n1 but may
            // hold any r_user or none. Issued-at is ignored in every branch.
            if(!TextUtils.isEmpty(rUser) && !TextUtils.isEmpty(nonce)) {
                JWT.require(algorithm).ignoreIssuedAt().withIssuer(paraIsser).withAudience(paraAudience).withClaim("nonce", nonce).withClaim("r_user", rUser).build().verify(idToken);
            } else if(!TextUtils.isEmpty(nonce)) {
                JWT.require(algorithm).ignoreIssuedAt().withIssuer(paraIsser).withAudience(paraAudience).withClaim("nonce", nonce).build().verify(idToken);
            } else if(!TextUtils.isEmpty(rUser)) {
                JWT.require(algorithm).ignoreIssuedAt().withIssuer(paraIsser).withAudience(paraAudience).withClaim("r_user", rUser).build().verify(idToken);
            } else {
                JWT.require(algorithm).ignoreIssuedAt().withIssuer(paraIsser).withAudience(paraAudience).build().verify(idToken);
            }
            haloJwtVerificationListener.onSuccess(true);
        } catch (JWTVerificationException jwtVerificationException) {
            HaloXCommonCore.yeslog.debug(TAG + ": verifyClaims error - " + jwtVerificationException.getMessage());
            // JWTVerificationException also covers a bad signature, so a token with a forged
            // signature fails here with 2003, not 2002.
            haloJwtVerificationListener.onFailure(new MyError(ERROR_CODE_2003, ERROR_MSG_2003, null));
            return;
        }
    }

    @Override
    public void verifySignature(RSAPublicKey paraRsaPublicKey, String idToken, HaloJwtVerificationListener haloJwtVerificationListener) {
        try {
            Algorithm algorithm = Algorithm.RSA256(paraRsaPublicKey);
            // No issuer, audience or custom claim is required, so a validly signed token meant for
            // another audience still passes this check.
            JWT.require(algorithm).ignoreIssuedAt().build().verify(idToken);
            haloJwtVerificationListener.onSuccess(true);
        } catch (JWTVerificationException jwtVerificationException) {
            HaloXCommonCore.yeslog.debug(TAG + ": verifySignature error - " + jwtVerificationException.getMessage());
            haloJwtVerificationListener.onFailure(new MyError(ERROR_CODE_2002, ERROR_MSG_2002, null));
            return;
        }
    }
}
