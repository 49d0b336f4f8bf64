/*
 * Shows a biometric prompt tied to a crypto object and forwards its outcome to a
 * BiometricResponseListener. Errors and successes pass straight through, while failed matches are
 * counted and the prompt is cancelled after the fifth. startAuth builds a fresh prompt with a new
 * callback before it starts authentication.
 */
package com.att.halox.common.utils;

import android.app.Activity;
import android.content.Context;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.att.halox.common.core.BiometricResponseListener;

import java.util.concurrent.Executor;

public class BiometricPromptHelper  {
    private Executor mExecutor;
    private BiometricPrompt mBiometricPrompt;
    private BiometricResponseListener biometricResponseListener;
    private Activity mActivity;
    /**
     * Counts unrecognized attempts over this helper's life; it is never reset in this class, so a
     * helper used for several prompts keeps counting from where it stopped.
     */
    private int failCount=0;
    private Context context;

    BiometricPromptHelper(Activity activity, BiometricResponseListener biometricResponseListener){
        this.mActivity = activity;
        this.biometricResponseListener = biometricResponseListener;
        context = activity;
    }

    //Initialize biometric prompt
    private void displayBiometricPrompt(){

        LogUtils.d("AUTH","initializing prompt");

        // The main executor means every callback below runs on the UI thread.
        mExecutor = ContextCompat.getMainExecutor(mActivity);

        // The activity must be a FragmentActivity, or this cast throws here, outside the try block
        // in startAuth.
        mBiometricPrompt = new BiometricPrompt(((FragmentActivity) mActivity), mExecutor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                biometricResponseListener.onBioAuthenticationErrorFailed(errorCode, errString);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                // Failures 1 to 4 only increment; the fifth makes failCount 5, which passes the
                // test below.
                failCount++;
                // give up after the fifth failed attempt
                if(failCount>4) {

                    mBiometricPrompt.cancelAuthentication();
                    biometricResponseListener.onBioAuthenticationFailed();
                }
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                biometricResponseListener.onBioAuthenticationSucceeded(result);

            }

        });

    }

    void startAuth(BiometricPrompt.PromptInfo promptInfo, BiometricPrompt.CryptoObject cryptoObject){
        displayBiometricPrompt();
        try
        {
            mBiometricPrompt.authenticate(promptInfo,cryptoObject);
        }
        catch (Exception e){
            // Appending an empty string turns a null message into the text "null" rather than
            // passing null to the logger.
            LogUtils.e("Auth Error", e.getMessage()+"");
        }
    }
}
