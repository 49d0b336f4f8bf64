package com.att.myWireless.fragments;

/**
 * The accounts overview under the name the screen uses to refresh an overview that is not the
 * CBO one.
 */
public class NativeOverviewFragment extends QuickViewFragment {
}
