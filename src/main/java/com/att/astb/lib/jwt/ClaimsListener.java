/*
 * Receives the outcome of the final ID token step, the claims check started by SignatureListener,
 * and writes it into the shared result reached through signatureListener.publicKeyListener. A
 * failure also sends an ID_TOKEN_VALIDATION_FAILURE client log carrying that listener's userId.
 */
package com.att.astb.lib.jwt;

import com.att.astb.lib.util.ClientLogSender;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.common.jwt.HaloJwtVerificationListener;
import com.att.halox.common.utils.MyError;

class ClaimsListener implements HaloJwtVerificationListener {

    /**
     * Link back to the signature step; its publicKeyListener supplies both the result and the
     * userId.
     */
    final SignatureListener signatureListener;

    ClaimsListener(SignatureListener signatureListener) {
        this.signatureListener = signatureListener;
    }

    @Override
    public void onFailure(MyError errResp) {
        LogUtil.LogMe(JwtVerifier.getLogTag() + "claims verification failed!");
        JwtVerifier.applyResult(
                signatureListener.publicKeyListener.result,
                false, errResp.getErrorCode(),errResp.getErrorMsg());

        // The header map is optional. When it is present, its iam_on value, or an empty string if
        // the key is absent, replaces the stored value before the log call below reads it.
        if(errResp.getHttpResponseHeader() != null) {
            VariableKeeper.iam_on = errResp.getHttpResponseHeader().getOrDefault("iam_on","");
        }
        new ClientLogSender().send("", VariableKeeper.iam_on, "ID_TOKEN_VALIDATION_FAILURE",
                signatureListener.publicKeyListener.userId,"2003",ErrorMessageHelper.getErrorText("2003"),"SDK_FAILURE","");

    }

    @Override
    public void onSuccess(boolean isVerified) {
        LogUtil.LogMe(JwtVerifier.getLogTag() + "claims verification success!");
        // The flag is recorded for both verdicts, but onFailure never touches it.
        JwtVerifier.setClaimsVerified(isVerified);
        if (isVerified) {
            JwtVerifier.applyResult(signatureListener.publicKeyListener.result, true, "", "");
        } else {
            // A completed check that returns false reports the fixed code 2003 and its text, since
            // there is no library error object to copy from.
            JwtVerifier.applyResult(signatureListener.publicKeyListener.result,
                    false, "2003", ErrorMessageHelper.getErrorText("2003"));
        }
    }

}
