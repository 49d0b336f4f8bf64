package com.att.myWireless.activity.more;

/**
 * The More menu of a wireline account's home screen: the same entries as MoreMenuActivity.
 */
public class MoreMenuWirelineActivity extends MoreMenuActivity {
}
