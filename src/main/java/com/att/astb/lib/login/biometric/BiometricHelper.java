/*
 * Wraps androidx BiometricPrompt and keeps biometric preferences in the private SharedPreferences
 * file BiometricTagHaloC under three keys: a status string, an enabled flag and a
 * password-fallback flag. createBiometricPrompt builds a prompt, chooses its allowed
 * authenticators from the stored fallback flag and starts authentication at once, relaying errors
 * and successes to the caller's callback. isBiometricAccepted and isBiometricNone combine hardware
 * availability, the enabled flag and the stored status. Strings and availability checks go through
 * SdkLoginManager.getAppContext, which must already be set.
 */
package com.att.astb.lib.login.biometric;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.att.astb.lib.R;
import com.att.astb.lib.login.SdkLoginManager;
import com.dalvarel.itool.CommonUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public abstract class BiometricHelper {

    /**
     * Only terminal outcomes reach the caller; single rejected attempts are not forwarded.
     */
    public interface BiometricAuthCallback {
        void onAuthenticationError(int errorCode, CharSequence errString);

        void onAuthenticationSuccessful(BiometricPrompt.AuthenticationResult result);
    }

    public static BiometricPrompt createBiometricPrompt(FragmentActivity activity, BiometricAuthCallback callback) {
        // The main executor delivers the prompt callbacks on the UI thread.
        Executor newExecutor = ContextCompat.getMainExecutor(activity);

        BiometricPrompt.AuthenticationCallback authCallback = new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                callback.onAuthenticationError(errorCode, errString);
            }
            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();

            }
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                callback.onAuthenticationSuccessful(result);
            }
        };

        BiometricPrompt biometricPrompt = new BiometricPrompt(activity,
                newExecutor, authCallback);

        BiometricPrompt.PromptInfo promptInfo;
        // With password fallback the device credential is allowed, so no negative button is set
        if(isPasswordFallbackEnabled(SdkLoginManager.getAppContext()).booleanValue()) {
            promptInfo = new BiometricPrompt.PromptInfo.Builder().setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL).setConfirmationRequired(false).setTitle(SdkLoginManager.getAppContext().getString(R.string.biometric_prompt_title))
                     .setSubtitle("")
                    .setDescription(SdkLoginManager.getAppContext().getString(R.string.biometric_prompt_description))
                    .build();
        }  else {
            // Without DEVICE_CREDENTIAL, androidx requires a negative button, so Cancel is
            // supplied and only BIOMETRIC_WEAK is allowed.
            promptInfo = new BiometricPrompt.PromptInfo.Builder().setNegativeButtonText(SdkLoginManager.getAppContext().getString(R.string.cancel)).setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK).setConfirmationRequired(false).setTitle(SdkLoginManager.getAppContext().getString(R.string.biometric_prompt_title))
                    .setSubtitle("")
                    .setDescription(SdkLoginManager.getAppContext().getString(R.string.biometric_prompt_description))
                    .build();
        }
        resetPromptShowing(biometricPrompt,activity);
        biometricPrompt.authenticate(promptInfo);

        // The prompt has already been started when it is returned; callers can keep it to cancel
        // authentication.
        return biometricPrompt;
    }
    /**
     * A null context yields null, and a missing or empty stored tag yields NONE. That guard keeps
     * fromValue from throwing, while an unrecognised stored string comes back as null.
     */
    private static BiometricStatus getBiometricStatus(Context context) {
        if (context == null) {
            return null;
        }
        String tag = null;
        BiometricStatus status = BiometricStatus.NONE;
        SharedPreferences sp = context.getSharedPreferences("BiometricTagHaloC", Context.MODE_PRIVATE);
        tag = sp.getString("BiometricItemTag", null);
        if (CommonUtils.isEmpty(tag)){
            return status;
        }
        status = BiometricStatus.fromValue(tag);
        return status;
    }

    // Clears the prompt's internal "showing" flag via reflection before authenticating
    private static void resetPromptShowing(BiometricPrompt biometricPrompt, FragmentActivity activity) {
        try {
            // Looks up the private getViewModel(FragmentActivity) method and the mIsPromptShowing
            // field by name; if either lookup fails, the exception is swallowed and authenticate
            // still runs.
            Method getViewModelMethod = biometricPrompt.getClass().getDeclaredMethod("getViewModel", FragmentActivity.class);
            getViewModelMethod.setAccessible(true);
            Object dialogViewModel = getViewModelMethod.invoke(biometricPrompt, activity);
            Field isPromptShowingField = dialogViewModel.getClass().getDeclaredField("mIsPromptShowing");
            isPromptShowingField.setAccessible(true);
            isPromptShowingField.set(dialogViewModel, false);
        } catch (Exception e) {
        }
    }
    /**
     * Stores getValue(), the same string fromValue maps back, and apply() writes asynchronously; a
     * null context or status stores nothing.
     */
    public static void saveBiometricStatus(BiometricStatus status, Context context) {
        if (context == null || status == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("BiometricTagHaloC", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("BiometricItemTag", status.getValue());
        editor.apply();
    }

    public static void saveBiometricEnabled(Boolean isEnabled, Context context){
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("BiometricTagHaloC", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("BiometricEnableTag", isEnabled);
        editor.apply();
    }

    /**
     * Uses the same BIOMETRIC_WEAK class as the prompt; any result other than BIOMETRIC_SUCCESS,
     * such as no hardware or nothing enrolled, gives false.
     */
    public static boolean isBiometricAvailable() {
        if ((BiometricManager.from(SdkLoginManager.getAppContext())).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS ) {
            return true;
        }
        return false;
    }

    public static Boolean isBiometricEnabled(Context context){
       boolean isEnabled = false;
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences("BiometricTagHaloC", Context.MODE_PRIVATE);
            // An absent key reads as false, as does a null context.
            return sp.getBoolean("BiometricEnableTag", false);
        }
        return isEnabled;
    }

    public static void savePasswordFallbackEnabled (Boolean isEnabled, Context context){
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("BiometricTagHaloC", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("BiometricPasswordFallbackEnableTag", isEnabled);
        editor.apply();
    }

    /**
     * Returns null, not false, for a null context; otherwise an unset flag reads as false.
     */
    public static Boolean isPasswordFallbackEnabled(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences("BiometricTagHaloC", Context.MODE_PRIVATE);
        return sp.getBoolean("BiometricPasswordFallbackEnableTag", false);
    }

    public static boolean isBiometricAccepted(Context context) {
        BiometricStatus status = getBiometricStatus(context);
        // All three must hold. Example: with hardware available, the enabled flag true and the
        // stored tag "ACCECPTED", the result is true; the same device with a DECLINED tag gives
        // false.
        return (isBiometricAvailable()
                && isBiometricEnabled(context)
                && status == BiometricStatus.ACCECPTED)
                ? true : false;
    }

    public static boolean isBiometricNone(Context context) {
        BiometricStatus status = getBiometricStatus(context);
        // NONE also covers a status that was never saved, so this is true right after enabling
        // when no status has been stored yet.
        return (isBiometricAvailable()
                && isBiometricEnabled(context)
                && status == BiometricStatus.NONE)
                ? true : false;
    }

}
