/*
 * Handles the signature check of an ID token and, only when the signature holds, starts the claims
 * check, whose outcome goes to a new ClaimsListener. Both fields are handed on to that step:
 * publicKeyListener carries the result, userId, clientId, nonce and idToken, and publicKey is
 * reused for the claims check. Any failure ends the chain here with a failed result and a client
 * log.
 */
package com.att.astb.lib.jwt;

import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.util.ClientLogSender;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.common.jwt.HaloJwtVerificationListener;
import com.att.halox.common.utils.MyError;

import java.security.interfaces.RSAPublicKey;

class SignatureListener implements HaloJwtVerificationListener {

    final PublicKeyListener publicKeyListener;
    /**
     * This is the key that checked the signature, and it is passed unchanged to verifyClaims.
     */
    final RSAPublicKey publicKey;

    SignatureListener(PublicKeyListener publicKeyListener, RSAPublicKey publicKey) {
        this.publicKeyListener = publicKeyListener;
        this.publicKey = publicKey;
    }

    @Override
    public void onFailure(MyError errResp) {
        LogUtil.LogMe(JwtVerifier.getLogTag() + "signature verification failed!");
        JwtVerifier.applyResult(publicKeyListener.result, false, errResp.getErrorCode(), errResp.getErrorMsg());

        // Same rule as in ClaimsListener: iam_on is refreshed only when the error carries headers,
        // and it defaults to an empty string.
        if(errResp.getHttpResponseHeader() != null) {
            VariableKeeper.iam_on = errResp.getHttpResponseHeader().getOrDefault("iam_on","");
        }
        new ClientLogSender().send("", VariableKeeper.iam_on, "ID_TOKEN_VALIDATION_FAILURE", publicKeyListener.userId,"2002",
                ErrorMessageHelper.getErrorText("2002"),"SDK_FAILURE","");
    }

    @Override
    public void onSuccess(boolean isVerified) {
        // A false verdict is handled like onFailure but with the fixed code 2002. iam_on is not
        // refreshed here, so the log sends whatever value is already stored.
        if (!isVerified) {
            LogUtil.LogMe(JwtVerifier.getLogTag() + "signature verification failed!");
            JwtVerifier.applyResult(publicKeyListener.result, false, "2002", ErrorMessageHelper.getErrorText("2002"));
            new ClientLogSender().send("", VariableKeeper.iam_on, "ID_TOKEN_VALIDATION_FAILURE", publicKeyListener.userId,"2002",
                    ErrorMessageHelper.getErrorText("2002"),"SDK_FAILURE","");
            // Returning here keeps the claims step from running on a token whose signature did not
            // verify.
            return;
        }
        LogUtil.LogMe(JwtVerifier.getLogTag() + "signature verification success!");

        //level six: verify the claims
        String domain = EndpointsManager.getOidcDomain();
        String clientId = publicKeyListener.clientId;

        // No result is applied on this path. The shared result stays unset until verifyClaims
        // calls back into the ClaimsListener.
        SdkLoginManager.getOAuthContext().getHaloJwtVerifier(SdkLoginManager.getAppContext())
                .verifyClaims(publicKey, domain, clientId, publicKeyListener.nonce, "", publicKeyListener.idToken, new ClaimsListener(this));

    }

}
