package com.mitetia.sdk.cxMeasure;

/** How a user can be reached for a survey invite. */
public enum ContactType { Email, PhoneNumber }
