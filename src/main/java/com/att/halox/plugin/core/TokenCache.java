/*
 * Persists at most one AKA token, with its IMSI and timestamp, in private SharedPreferences; each
 * save overwrites the previous entry.
 */
package com.att.halox.plugin.core;

import android.content.Context;
import android.content.SharedPreferences;

abstract class TokenCache {

    public static void saveToken(Context context,AkaTokenBean thisTokenBean) {
        SharedPreferences settings = context.getSharedPreferences(
                "aka_token_FILE_NAME", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("deviceIMSI", thisTokenBean.getImsi());
        editor.putString("akaToken", thisTokenBean.getAkaToken());
        editor.putLong("theTimeStamp", thisTokenBean.getTimeStamp());

        // Commit the edits!
        editor.apply();
    }

    /**
     * Returns the token only for the same non-empty IMSI and only when it is less than 60000 ms
     * old; otherwise the whole file is cleared and null is returned. A missing timestamp reads as
     * -1, so its age is always over the limit, and a token saved at time t and loaded at t+60,000
     * gives null.
     */
    public static AkaTokenBean loadToken(Context context,String imsi) {
        if(imsi == null || "".equals(imsi)) return null;
        SharedPreferences settings = context.getSharedPreferences(
                "aka_token_FILE_NAME", 0);

        String imsiCache = settings.getString("deviceIMSI", null);
        long time_stamp = settings.getLong("theTimeStamp",-1);

        if(!imsi.equals(imsiCache)){
            settings.edit().clear().apply();
            return null;
        }
        long diff = System.currentTimeMillis() - time_stamp;
        if(diff >= 60000){
            settings.edit().clear().apply();
            return null;
        }

        String akaToken = settings.getString("akaToken", null);

        return new AkaTokenBean(imsiCache,time_stamp,akaToken);
    }
}
