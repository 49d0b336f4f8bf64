package com.att.myWireless.fragments;

/**
 * The accounts overview under the name the screen's back handling uses for an overview that is
 * not the CBO one (its main and child views).
 */
public class QuickViewFragment extends OverviewFragment {
}
