/*
 * Persists JSON-encoded payloads, an API key and speedtest options as string settings. A string
 * set under KEYS_LIST records each key that put has written, so getAll and removeAll can find
 * payloads without being told their keys. Reads go through the injected settings object; writes go
 * through SettingsStore or through an editor on the context's preferences.
 */
package com.dranenor.speedtest.sdk.internal

import app.telemetry.SettingsStore
import app.telemetry.SettingsStore2
import android.content.Context
import com.dranenor.speedtest.sdk.SpeedtestOptions
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class AndroidPersistenceManagerImpl(
    private val settings: SettingsStore2,
    private val context: Context,
) : AndroidPersistenceManager {

    /**
     * Only payload keys go into this set. API_KEY and SPEEDTEST_OPTIONS_KEY are never added, so
     * removeAll must clear them by name.
     */
    val KEYS_LIST = "SpeedtestSDK.KEYS_LIST"
    val API_KEY = "SpeedtestSDK.API_KEY"
    val SPEEDTEST_OPTIONS_KEY = "SpeedtestOptionsKey"

    /**
     * The set is written back only when the key is new, so putting the same key again leaves the
     * list as it is.
     */
    private fun addToKeysList(key: String) {
        val keys = settings.getStringSet(KEYS_LIST, emptySet()).toMutableSet()
        if (!keys.contains(key)) {
            keys.add(key)
            SettingsStore.setStringSet(KEYS_LIST, keys)
        }
    }

    /**
     * Returns true only if the key was listed, and remove passes that result on to its caller.
     */
    private fun removeFromKeysList(key: String): Boolean {
        val keys = settings.getStringSet(KEYS_LIST, emptySet())
        if (keys.contains(key)) {
            keys.remove(key)
            SettingsStore.setStringSet(KEYS_LIST, keys)
            return true
        } else {
            return false
        }
    }

    /**
     * Returns null for an unknown key. Malformed JSON is not caught here, so the decoder's
     * SerializationException reaches the caller.
     */
    override fun get(key: String): PersistencePayload? {
        settings.getString2(key, null)?.let { jsonStr ->
            return Json.decodeFromString(PersistencePayloadJson.serializer(), jsonStr).toPayload()
        }

        return null
    }

    /**
     * A listed key with no stored value is skipped, so the result can be shorter than the key set.
     */
    override fun getAll(): ArrayList<PersistencePayload> {
        val list = ArrayList<PersistencePayload>()
        settings.getStringSet(KEYS_LIST, emptySet()).forEach { key ->
            settings.getString2(key, null)?.let { jsonStr ->
                list.add(Json.decodeFromString(PersistencePayloadJson.serializer(), jsonStr).toPayload())
            }
        }

        return list
    }

    override fun getApiKey(): String? {
        return settings.getString2(API_KEY, null)
    }

    /**
     * The stored value wins, then the given default, then SpeedtestOptions(). Both catch blocks
     * ignore the given default: a malformed stored string returns SpeedtestOptions() even when a
     * default was passed.
     */
    override fun getSpeedtestOptions(defaultSpeedtestOptions: SpeedtestOptions?): SpeedtestOptions {
        try {
            val optionString = SettingsStore.getPreferences(context).getString(SPEEDTEST_OPTIONS_KEY, null)
            return if (optionString != null) {
                Json.decodeFromString(SpeedtestOptions.serializer(), optionString)
            } else if (defaultSpeedtestOptions != null) {
                defaultSpeedtestOptions
            } else {
                SpeedtestOptions()
            }
        } catch (npe: NullPointerException) {
            // The stored value could not be read, so just return the default options.
            return SpeedtestOptions()
        } catch (e: kotlinx.serialization.SerializationException) {
            return SpeedtestOptions()
        }
    }

    override fun put(key: String, value: PersistencePayload) {
        val jsonStr = Json.encodeToString(PersistencePayloadJson.serializer(), PersistencePayloadJson.fromPayload(value))
        SettingsStore.setString(key, jsonStr)
        addToKeysList(key)
    }

    /**
     * apply() returns nothing, so the result only tells whether the key was in the list.
     */
    override fun remove(key: String): Boolean {
        val editor = SettingsStore.getPreferences(context).edit()
        editor.remove(key)
        editor.apply()
        return removeFromKeysList(key)
    }

    /**
     * All removals go through one editor, so commit() writes them together and its result is
     * returned. After this, getAll returns an empty list.
     */
    override fun removeAll(): Boolean {
        val editor = SettingsStore.getPreferences(context).edit()
        val savedKeysList = settings.getStringSet(KEYS_LIST, emptySet())
        for (key in savedKeysList) {
            editor.remove(key)
        }
        editor.remove(API_KEY)
        editor.remove(SPEEDTEST_OPTIONS_KEY)
        // clear key list
        editor.remove(KEYS_LIST)
        return editor.commit()
    }

    /**
     * The API key is stored outside KEYS_LIST, so getAll never returns it.
     */
    override fun storeApiKey(value: String) {
        SettingsStore.setString(API_KEY, value)
    }

    override fun storeSpeedtestOptions(option: SpeedtestOptions) {
        SettingsStore.setString(SPEEDTEST_OPTIONS_KEY, Json.encodeToString(SpeedtestOptions.serializer(), option))

    }
}
