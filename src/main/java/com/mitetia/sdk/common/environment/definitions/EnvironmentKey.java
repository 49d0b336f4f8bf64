package com.mitetia.sdk.common.environment.definitions;

/** Settings of the environment the SDK talks to. */
public enum EnvironmentKey {
    FORESEE_SDK_FEEDBACK_SURVEY_URL_BASE
}
