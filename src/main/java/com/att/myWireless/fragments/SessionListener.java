package com.att.myWireless.fragments;

/** Told when the user asks to sign out from a menu. */
public interface SessionListener {
    void onLogoutRequested();
}
