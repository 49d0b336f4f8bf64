/*
 * Declares an abstract class that has no fields, methods or constructors.
 */
package com.att.astb.lib.ui;

public abstract class UiStateHolder {}
