/*
 * Holds chat settings in static state. Some values persist in a private SharedPreferences file
 * opened by init, while the initial customer ID, the data-pass map and the async flag live only in
 * memory for the life of the process. The string, sound and persistence helpers check for a
 * missing init and fall back to defaults or skip the write. The VA flag and last-viewed-position
 * methods use sharedPrefs directly, so init must run before them. All writes use commit, which
 * blocks until the value is stored.
 */
package com.ixnotec.chat.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class ChatData {
    private static final String LAST_VIEWED_CHAT_POSITION = "com.ixnotec.chat.persistence.LAST_VIEWED_CHAT_POSITION";
    private static final String LAST_VIEWED_CONVERSATION_POSITION = "com.ixnotec.chat.persistence.LAST_VIEWED_CONVERSATION_POSITION";

    private static final String AGENT_INCOMING_MESSAGE_SOUND_PREFERENCE = "AGENT_INCOMING_MESSAGE_SOUND_PREFERENCE";
    private static final String SHARED_PREFERENCE_REPO_NAME = "com.ixnotec.nuan_chat";

    /**
     * Stays null until init runs; several methods below depend on it being set.
     */
    private static SharedPreferences sharedPrefs;

    private static String initialCustID;

    private static HashMap<String, String> dataPass;

    private static boolean isVA, isAsyncActive;
    public static void setIsVA(boolean active) {
        // Stored under the key "va", which isIsVA reads back with a default of false.
        sharedPrefs.edit().putBoolean("va", active).commit();
    }

    public static boolean isIsVA() {
        return sharedPrefs.getBoolean("va", false);
    }


    public static void init(Context context) {
        sharedPrefs = context.getSharedPreferences(SHARED_PREFERENCE_REPO_NAME, Context.MODE_PRIVATE);
    }

    public static void persistToShared(String key, String value) {
        // Before init the value is silently dropped, and getPersistedData later returns null or
        // the given default.
        if (sharedPrefs != null) {
            sharedPrefs.edit().putString(key, value).commit();
        }
    }

    public static String getPersistedData(String key) {
        if (sharedPrefs != null) {
            return sharedPrefs.getString(key, null);
        }
        return null;
    }

    public static String getPersistedData(String key, String defValue) {
        if (sharedPrefs != null) {
            return sharedPrefs.getString(key, defValue);
        }
        return defValue;
    }

    /**
     * Sound stays on by default, both when the preference was never saved and when init has not
     * run.
     */
    public static boolean shouldPlaySoundForAgent() {
        boolean shouldPlay = true;
        if (sharedPrefs != null) {
            shouldPlay=  sharedPrefs.getBoolean(AGENT_INCOMING_MESSAGE_SOUND_PREFERENCE, shouldPlay);
        }
        return shouldPlay;
    }

    public static boolean toggleAgentSoundPreference(boolean preference) {
        boolean isApplied = false;
        if (sharedPrefs != null) {
            // Returns commit's result, true only when the write reached storage; before init
            // nothing is written and false is returned.
            isApplied = sharedPrefs.edit().putBoolean(AGENT_INCOMING_MESSAGE_SOUND_PREFERENCE, preference).commit();
        }
        return isApplied;
    }

    public static void setInitialCustID(String initialID) {
        // Kept in memory only, so it is lost when the process ends.
        initialCustID = initialID;
    }

    public static String getInitialCustID() {
        return initialCustID;
    }

    public static void setDataPass(HashMap<String, String> data) {
        // Keeps the caller's map reference, so later changes to that map show up in getDataPass.
        dataPass = data;
    }

    public static HashMap<String, String> getDataPass() {
        return dataPass;
    }

    public static void setAsyncActive(boolean active) {
        isAsyncActive = active;
    }

    public static boolean getAsyncActive() {
        return isAsyncActive;
    }

    public static void saveLastViewedChatPosition(int position) {
        sharedPrefs.edit().putInt(LAST_VIEWED_CHAT_POSITION, position).commit();
    }

    public static int getLastViewedChatPostion() {
        // -1 means no position has been saved yet; the conversation position getter uses the same
        // sentinel.
        return sharedPrefs.getInt(LAST_VIEWED_CHAT_POSITION, -1);
    }

    public static void saveLastViewedConversationPosition(int i) {
        sharedPrefs.edit().putInt(LAST_VIEWED_CONVERSATION_POSITION, i).commit();
    }

    public static int getLastViewedConversationPostion() {
        return sharedPrefs.getInt(LAST_VIEWED_CONVERSATION_POSITION, -1);
    }
}
