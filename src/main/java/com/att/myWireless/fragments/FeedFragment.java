package com.att.myWireless.fragments;

/**
 * The accounts overview that the screen shows when the session's overview type is the feed
 * ("initial_feed"); the screen reaches it under each of the overview names.
 */
public class FeedFragment extends NativeOverviewFragment {
}
