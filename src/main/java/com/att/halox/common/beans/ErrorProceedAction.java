package com.att.halox.common.beans;

/**
 * Who handles a sign-in error.
 */
public enum ErrorProceedAction {
    ProceedByAppsOnly
}
