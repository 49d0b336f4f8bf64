package com.mitetia.sdk.common.environment;

import com.mitetia.sdk.common.SdkCore;
import com.mitetia.sdk.common.environment.definitions.EnvironmentKey;

/**
 * The environment's settings, from the SDK configuration: the feedback survey base address is the
 * configuration's "feedbackPlatformUrl".
 */
public class EnvironmentSettings {
    public static String getString(EnvironmentKey key) {
        switch (key) {
            case FORESEE_SDK_FEEDBACK_SURVEY_URL_BASE:
                return SdkCore.getInstance().getConfiguration().getFeedbackPlatformUrl();
            default:
                throw new IllegalArgumentException(String.valueOf(key));
        }
    }
}
