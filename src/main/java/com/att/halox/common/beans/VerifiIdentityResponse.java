package com.att.halox.common.beans;

/**
 * Result of an identity check.
 */
public class VerifiIdentityResponse {
}
