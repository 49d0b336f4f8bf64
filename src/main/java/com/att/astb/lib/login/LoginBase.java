/*
 * Declares an empty abstract base class with no members or behavior.
 */
package com.att.astb.lib.login;

public abstract class LoginBase {
}
