/*
 * Unit of background work; its return value or exception reaches the activity's UI handling.
 */
package com.att.myWireless;

import android.content.Context;

public interface Operation {

	Object perform(Context context) throws Exception;
}
