/*
 * Receives the three outcomes of a biometric prompt: an error with its code and text, a rejected
 * attempt, or success.
 */
package com.att.halox.common.core;

import androidx.biometric.BiometricPrompt;

public interface BiometricResponseListener {
    public void onBioAuthenticationErrorFailed(int errorCode, CharSequence errString);

    public void onBioAuthenticationFailed();

    public void onBioAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result);
}
