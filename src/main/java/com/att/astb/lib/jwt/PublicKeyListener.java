/*
 * Carries the token, client ID, nonce, shared result and user ID from JwtVerifier into the
 * asynchronous key callback. On success it asks the OAuth context's verifier to check the token
 * signature with the new key, handing itself and the key to a SignatureListener. On failure it
 * only reports a 2004 event and leaves the result as JwtVerifier set it.
 */
package com.att.astb.lib.jwt;

import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.util.ClientLogSender;
import com.att.astb.lib.util.LogUtil;
import com.att.halox.common.jwt.HaloJwtPublicKeyListener;
import com.att.halox.common.utils.MyError;

import java.security.interfaces.RSAPublicKey;

class PublicKeyListener implements HaloJwtPublicKeyListener {

    final String idToken;
    final String clientId;
    final String nonce;
    /**
     * The same object that JwtVerifier returns, so changes made later in the chain are visible to
     * its caller.
     */
    final VerificationResult result;
    final String userId;

    PublicKeyListener(String idToken, String clientId, String nonce, VerificationResult result, String userId) {
        this.idToken = idToken;
        this.clientId = clientId;
        this.nonce = nonce;
        this.result = result;
        this.userId = userId;
    }

    @Override
    public void onFailure(MyError error) {
        LogUtil.LogMe(JwtVerifier.getLogTag() + "RSAPublicKey error - " + error.getErrorCode());
        new ClientLogSender().send("", "", "ID_TOKEN_VALIDATION_FAILURE", userId,"2004",
                "RSAPublicKey generation failure","SDK_FAILURE","");
    }

    @Override
    public void onSuccess(RSAPublicKey publicKey) {
        LogUtil.LogMe(JwtVerifier.getLogTag() + "RSAPublicKey success - " + publicKey.toString());

        // level five: verify the token signature with the RSAPublicKey
        SdkLoginManager.getOAuthContext().getHaloJwtVerifier(SdkLoginManager.getAppContext())
                .verifySignature(publicKey, idToken, new SignatureListener(this, publicKey));
    }

}
