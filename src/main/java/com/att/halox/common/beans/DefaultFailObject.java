package com.att.halox.common.beans;

/**
 * Failure body of a token or user information call; it reads no field.
 */
public class DefaultFailObject {
}
