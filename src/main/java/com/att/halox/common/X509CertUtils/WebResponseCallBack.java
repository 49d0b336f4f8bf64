package com.att.halox.common.X509CertUtils;

/**
 * Outcome of a certificate sign-in call: the server's answer, or what went wrong.
 */
public interface WebResponseCallBack {
    void onSuccess(Object response);

    void onFailure(Object error);
}
