/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.att.astb.lib.ui;

class LoadingBarEvent {}
