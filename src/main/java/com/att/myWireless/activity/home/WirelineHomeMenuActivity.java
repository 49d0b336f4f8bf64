/*
 * Subclass of HomeMenuActivity that adds no members or behaviour of its own.
 */
package com.att.myWireless.activity.home;

public class WirelineHomeMenuActivity extends HomeMenuActivity {
}
