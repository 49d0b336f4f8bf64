package com.att.myWireless.fragments;

/**
 * The global navigation menu (NavMenuFragment) under the name the login screen's field uses.
 */
public class GlobalNavFragment extends NavMenuFragment {
}
