/*
 * Persists one XEnv choice as its string value under a single key in a private SharedPreferences
 * file. Saving overwrites the previous value with apply, so the write to disk happens in the
 * background, while reads in the same process see the new value at once. Reading returns null for
 * a null context or a missing or empty value; otherwise it returns whatever XEnv.fromValue gives.
 */
package com.att.halox.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.att.halox.common.beans.XEnv;
import com.dalvarel.itool.CommonUtils;

public class XEnvManager {
    private static final String XEnvFileTag = "XEnvTagHaloX";
    private static final String XEnvItemTag = "XEnvItemTag";

    public static void SaveUpdateCurrentXEnv(Context context, XEnv xEnv) {
        if (context == null || xEnv == null) return;
        SharedPreferences sharedPreferences = context.getSharedPreferences(XEnvFileTag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(XEnvItemTag, xEnv.getValue());
        editor.apply();
    }

    public static XEnv getCurrentXEnv(Context context) {
        if (context == null)
            return null;
        SharedPreferences sharedPreferences = context.getSharedPreferences(XEnvFileTag, Context.MODE_PRIVATE);
        String xEnv = sharedPreferences.getString(XEnvItemTag, null);
        if (CommonUtils.isEmpty(xEnv)) return null;
        return XEnv.fromValue(xEnv);
    }
}
