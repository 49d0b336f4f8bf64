package com.att.halox.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The PIN store of one name in the app's private preferences.
 */
public class CorePINHelper {
    private final SharedPreferences store;

    private CorePINHelper(SharedPreferences store) {
        this.store = store;
    }

    public static CorePINHelper getInstance(Context context, String storeName) {
        return new CorePINHelper(context.getSharedPreferences(storeName, Context.MODE_PRIVATE));
    }
}
