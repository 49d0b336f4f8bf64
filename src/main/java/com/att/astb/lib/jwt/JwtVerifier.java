/*
 * Checks an ID token only when remote config enables it. It looks up the stored key for the
 * token's kid and asks the OAuth context's JWT verifier to build an RSA public key, passing a
 * PublicKeyListener that carries the chain on to the signature check. Everything works on one
 * VerificationResult, which the package's classes can change through applyResult and
 * setClaimsVerified. With the flag off, the result stays valid with empty strings.
 */
package com.att.astb.lib.jwt;

import android.text.TextUtils;

import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.room.JsonWebKeySet;
import com.att.astb.lib.util.ClientLogSender;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.halox.HaloCHotUpdate.utils.RemoteConfigLoader;
import com.att.halox.common.beans.AccountTypes;

import org.json.JSONObject;

public abstract class JwtVerifier {
    private static final String LOG_TAG = JwtVerifier.class.getCanonicalName() + ": ";
    /**
     * Shared by all calls. verifyIdToken resets it to false first, so only a setClaimsVerified
     * call made during the current run can enable the state comparison.
     */
    private static boolean claimsVerified;

    static String getLogTag() {
        return LOG_TAG;
    }

    static void setClaimsVerified(boolean claimsVerifiedValue) {
        claimsVerified = claimsVerifiedValue;
    }

    static void applyResult(VerificationResult result, boolean valid, String error, String errorDescription) {
        setResult(result, valid, error, errorDescription);
    }

    public static VerificationResult verifyIdToken(
            String idToken,
            String requestNonce,
            String requestUser,
            String requestState,
            String responseState,
            String requestClientId
    ) {
        LogUtil.LogMe(LOG_TAG + "params to verify"
                + " - nonce: " + requestNonce
                + ", rUser: " + requestUser
                + ", reqState: " + requestState
                + ", respState: " + responseState
                + ", clientId: " + requestClientId);

        // Starts valid so that a disabled flag returns success; an exception from the config
        // lookup also leaves it valid, since the catch only logs.
        VerificationResult result = new VerificationResult(true, "", "");
        claimsVerified = false;
        //verify token only when the flag is enabled in remote config
        try {
            if (RemoteConfigLoader.isJwtVerificationEnabled(SdkLoginManager.getAppContext())) {
                //the token counts as valid only once signature and claims have been verified
                setResult(result, false, "2004", ErrorMessageHelper.getErrorText("2004"));
                JSONObject header = SystemUtil.decodeJwtHeader(idToken);
                String kid = header.optString("kid", "");

                //get rsa public key by kid to verify the JWT signature
                String rUser = AccountTypes.removeDummyUserIdDomain(requestUser);
                JsonWebKeySet jsonWebKeySet = JwksManager.getKeySetByKid(SdkLoginManager.getAppContext(), kid);
                // Without an OAuth context, a stored key, or both modulus and exponent, no
                // verification is attempted; a failure event is sent and the result keeps 2004.
                if (SdkLoginManager.getOAuthContext() == null || jsonWebKeySet == null
                        || TextUtils.isEmpty(jsonWebKeySet.modulus) || TextUtils.isEmpty(jsonWebKeySet.exponent)) {
                    new ClientLogSender().send("", "", "ID_TOKEN_VALIDATION_FAILURE", rUser,"2004",
                            ErrorMessageHelper.getErrorText("2004"),"SDK_FAILURE","");
                } else {
                    // level four: build the RSAPublicKey from modulus and exponent
                    SdkLoginManager.getOAuthContext().getHaloJwtVerifier(SdkLoginManager.getAppContext())
                            .getPublicKey(jsonWebKeySet.modulus, jsonWebKeySet.exponent, new PublicKeyListener(idToken, requestClientId, requestNonce, result, rUser));
                }

                //validate the state because we sent it in the request
                //(this check applies only if claims were verified)
                if (claimsVerified && !TextUtils.isEmpty(requestState) && !TextUtils.isEmpty(responseState) && !requestState.equals(responseState)) {
                    // Reached only when claims were verified and both states are non-empty but
                    // differ, e.g. request "abc" with response "abd"; it overwrites any earlier
                    // outcome with 2003.
                    setResult(result, false, "2003", ErrorMessageHelper.getErrorText("2003"));
                    new ClientLogSender().send("", "", "ID_TOKEN_VALIDATION_FAILURE", rUser,"2003",
                            ErrorMessageHelper.getErrorText("2003"),"SDK_FAILURE","");
                }

            }
        } catch (Exception ex) {
            LogUtil.LogMe(LOG_TAG + "JWT error - " + ex.getMessage());
        }


        return result;
    }


    /**
     * Writes the three fields in place. The third argument goes to errorDescription and the fourth
     * to error, so setResult(result, false, "2004", text) stores "2004" as errorDescription.
     */
    private static void setResult(VerificationResult result, boolean value, String errorDescription, String error) {
        result.setValid(value);
        result.setErrorDescription(errorDescription);
        result.setError(error);
    }

}
