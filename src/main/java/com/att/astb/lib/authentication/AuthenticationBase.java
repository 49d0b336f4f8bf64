/*
 * Empty abstract base type with no members, state or behavior.
 */
package com.att.astb.lib.authentication;

public abstract class AuthenticationBase {
}
