/*
 * Holds app settings in one SharedPreferences file, trying an encrypted store first and falling
 * back to a plain file of the same name if that throws. Construction reports each init step to
 * StateReporter, so the last state it sets shows which path succeeded or that both failed. Typed
 * getters and setters for caches, reporting IDs and React Native developer settings all go through
 * the single sharedPreferences field. String reads are routed through readString for its empty-key
 * and SecurityException handling. A separate FCM preferences file is exposed lazily and is not
 * touched by the other methods.
 */
package com.att.myWireless.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.att.myWireless.logs.LogFacade

class PreferencesStore(
    private val applicationContext: Context,
    private val firebaseReports: StateReporter,
) {

    /**
     * Opened only on the first read of preferences; it is a different file from the one behind
     * sharedPreferences, so writes through one are not seen through the other.
     */
    private val preferencesLazy = lazy {
        applicationContext.getSharedPreferences("com.google.android.fcm", Context.MODE_PRIVATE)
    }
    /**
     * Assigned by one of the two init paths; if both fail it stays unassigned and any method that
     * touches it throws UninitializedPropertyAccessException, which isInitialized lets callers
     * check first.
     */
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * The plain fallback runs only when the encrypted attempt returns false, so reported states
     * run INITIALIZING then READY, or INITIALIZING, FAILED_INIT, INIT_REGULAR, then
     * INIT_REGULAR_READY or FAILED_INIT_REGULAR.
     */
    init {
        val encrypt = initEncryptedPreferences(applicationContext)
        if (!encrypt) {
            initRegularPreferences()
        }
    }

    private fun initRegularPreferences() {
        try {
            firebaseReports.reportInitState(InitState.INIT_REGULAR)
            sharedPreferences =
                applicationContext.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
            firebaseReports.reportInitState(InitState.INIT_REGULAR_READY)

        } catch (ex: Exception) {
            // The exception is swallowed after reporting, leaving sharedPreferences unassigned.
            firebaseReports.reportInitState(InitState.FAILED_INIT_REGULAR)
        }
    }

    /**
     * Returns true only after both the master key and the encrypted file are built; an exception
     * from either is reported, logged and turned into false so the constructor falls back.
     */
    private fun initEncryptedPreferences(context: Context): Boolean {
        try {
            firebaseReports.reportInitState(InitState.INITIALIZING)

            val customKey = "_androidx_security_master_key_"
            // The AES-256-GCM key is looked up under a fixed alias, so later runs open the file
            // with the same key.
            val masterKey = MasterKey.Builder(context, customKey)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
            // Key names are encrypted deterministically with AES-256-SIV, so one name always maps
            // to the same stored entry; values use AES-256-GCM.
            sharedPreferences = EncryptedSharedPreferences.create(
                context,
                PREFERENCES_FILE,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )

            firebaseReports.reportInitState(InitState.READY)

            return true
        } catch (ex: Exception) {
            firebaseReports.reportInitState(InitState.FAILED_INIT)
            LogFacade.logError("Failed to init encrypted preferences", ex, true)
        }
        return false
    }

    /**
     * A null or empty key skips the read, so readString(null, "x") gives "x"; a SecurityException
     * is logged and also yields defaultValue, while other exceptions reach the caller.
     */
    private fun readString(key: String?, defaultValue: String?): String? {
        var result = defaultValue
        if (!key.isNullOrEmpty()) {
            try {
                result = sharedPreferences.getString(key, defaultValue)
            } catch (exception: SecurityException) {
                logSecurityException(key, exception)
            }
        }
        return result
    }

    private fun logSecurityException(key: String, exception: SecurityException) {
        LogFacade.logError("SecurityException thrown on trying to get $key", exception, true)
    }

    /**
     * Clears this store's file and the attsdk_default file; both edits apply asynchronously, so
     * neither waits for disk.
     */
    fun clearAll() {
        sharedPreferences.edit {
            clear()
        }
        val prefsDefault = applicationContext.getSharedPreferences(PREFERENCES_TRY_ATT_DEFAULT, Context.MODE_PRIVATE)
        val editPrefsDefault = prefsDefault.edit()
        editPrefsDefault.clear()
        editPrefsDefault.apply()
    }

    fun getAdobeReportingMid(): String? {
        return readString(PREF_KEY_ADOBE_REPORTING_MID, "")
    }

    fun getAdvertisingId(): String? {
        return readString(PREF_KEY_ADVERTISING_ID, "00000000-0000-0000-0000-000000000000")
    }

    fun getExperimentsCache() : String? {
        return readString(PREF_KEY_EXPERIMENTS_CACHE, "")
    }

    fun getFeatureFlagsCache(): String? {
        return readString(PREF_KEY_FEATURE_FLAG_CACHE, "")
    }

    /**
     * Returns the lazily opened FCM file, not the store behind the typed getters and setters.
     */
    val preferences: SharedPreferences
        get() = preferencesLazy.value

    fun getString(key: String?, defaultValue: String?): String? {
        return readString(key, defaultValue)
    }

    fun getStringOrEmpty(key: String?, defaultValue: String?): String? {
        // Null key or default become empty strings, so a null key returns "" rather than null.
        return readString(key.orEmpty(), defaultValue.orEmpty())
    }

    fun isInitialized(): Boolean {
        // True once either init path assigned sharedPreferences; false means every accessor here
        // would throw.
        return this::sharedPreferences.isInitialized
    }

    fun setAdobeReportingMid(value: String?) {
        sharedPreferences.edit {
            putString(PREF_KEY_ADOBE_REPORTING_MID, value)
        }
    }

    fun setAdvertisingId(value: String?) {
        sharedPreferences.edit {
            putString(PREF_KEY_ADVERTISING_ID, value)
        }
    }

    fun setEnvBaseUrl(value: String?) {
        sharedPreferences.edit {
            putString(PREF_KEY_ENV_BASE_URL, value)
        }
    }

    fun setExperimentsCache(value: String?) {
        sharedPreferences.edit {
            putString(PREF_KEY_EXPERIMENTS_CACHE, value)
        }
    }

    fun setFeatureFlagsCache(value: String?) {
        sharedPreferences.edit {
            putString(PREF_KEY_FEATURE_FLAG_CACHE, value)
        }
    }

    fun putString(key: String?, value: String?) {
        sharedPreferences.edit {
            putString(key, value)
        }
    }

    /**
     * Reads directly, without readString's key check or SecurityException handling; a non-boolean
     * value stored under key makes getBoolean throw ClassCastException.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = sharedPreferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit { putBoolean(key, value) }
    }

    /** Developer settings (the environment screens): the feature flags come from the debug source. */
    var isDebugFeatureFlags: Boolean
        get() = getBoolean(PREF_KEY_DEBUG_FEATURE_FLAGS, false)
        set(value) = putBoolean(PREF_KEY_DEBUG_FEATURE_FLAGS, value)

    fun setRnEnabled(enabled: Boolean) = putBoolean(PREF_KEY_RN_ENABLED, enabled)

    fun setRnHomePage(value: String) = putString(PREF_KEY_RN_HOME_PAGE, value)

    /** The React Native microservices environment: its name and URL. */
    fun setRnMsEnvironment(environment: String?, url: String?) {
        // Both entries go into one edit, so they are applied as one batch.
        sharedPreferences.edit {
            putString(PREF_KEY_RN_MS_ENV, environment)
            putString(PREF_KEY_RN_MS_URL, url)
        }
    }

    fun getRnMsEnvironment(): String? = readString(PREF_KEY_RN_MS_ENV, "")

    fun getRnMsUrl(): String? = readString(PREF_KEY_RN_MS_URL, "")

    /** The feature flags microservices environment: its name and URL. */
    fun setRnEnv(environment: String?, url: String?) {
        sharedPreferences.edit {
            putString(PREF_KEY_FEATURE_FLAGS_MS_ENV, environment)
            putString(PREF_KEY_FEATURE_FLAGS_MS_URL, url)
        }
    }

    fun getRnEnv(): String? = readString(PREF_KEY_FEATURE_FLAGS_MS_ENV, "")

    fun getRnUrl(): String? = readString(PREF_KEY_FEATURE_FLAGS_MS_URL, "")

    fun setRnCmsEnvironment(environment: String?) = putString(PREF_KEY_RN_CMS_ENV, environment)

    fun getRnCmsEnvironment(): String? = readString(PREF_KEY_RN_CMS_ENV, "")

    fun setRnCustomLocation(latitude: String?, longitude: String?) {
        sharedPreferences.edit {
            putString(PREF_KEY_RN_LATITUDE, latitude)
            putString(PREF_KEY_RN_LONGITUDE, longitude)
        }
    }

    fun getRnCustomLatitude(): String? = readString(PREF_KEY_RN_LATITUDE, "")

    fun getRnCustomLongitude(): String? = readString(PREF_KEY_RN_LONGITUDE, "")

    /**
     * The four flags are written in one batch; each getter below returns false for a flag never
     * set.
     */
    fun setRnConfigFlags(useLocalCms: Boolean, forceCacheReset: Boolean, showAuthLayout: Boolean, showInStoreLayout: Boolean) {
        sharedPreferences.edit {
            putBoolean(PREF_KEY_RN_USE_LOCAL_CMS, useLocalCms)
            putBoolean(PREF_KEY_RN_FORCE_CACHE_RESET, forceCacheReset)
            putBoolean(PREF_KEY_RN_SHOW_AUTH_LAYOUT, showAuthLayout)
            putBoolean(PREF_KEY_RN_SHOW_IN_STORE_LAYOUT, showInStoreLayout)
        }
    }

    fun getRnUseLocalCms() = getBoolean(PREF_KEY_RN_USE_LOCAL_CMS, false)

    fun getRnForceCacheReset() = getBoolean(PREF_KEY_RN_FORCE_CACHE_RESET, false)

    fun getRnShowAuthLayout() = getBoolean(PREF_KEY_RN_SHOW_AUTH_LAYOUT, false)

    fun getRnShowInStoreLayout() = getBoolean(PREF_KEY_RN_SHOW_IN_STORE_LAYOUT, false)

    companion object PreferencesStoreCompanion {
        const val PREF_KEY_DEBUG_FEATURE_FLAGS = "debugFeatureFlags"
        const val PREF_KEY_RN_ENABLED = "rnEnabledPref"
        const val PREF_KEY_RN_HOME_PAGE = "rnHomePagePref"
        const val PREF_KEY_RN_MS_ENV = "rnMsEnvPref"
        const val PREF_KEY_RN_MS_URL = "rnMsUrlPref"
        const val PREF_KEY_FEATURE_FLAGS_MS_ENV = "featureFlagsMsEnvPref"
        const val PREF_KEY_FEATURE_FLAGS_MS_URL = "featureFlagsMsUrlPref"
        const val PREF_KEY_RN_CMS_ENV = "rnCmsEnvPref"
        const val PREF_KEY_RN_LATITUDE = "rnCustomLatitudePref"
        const val PREF_KEY_RN_LONGITUDE = "rnCustomLongitudePref"
        const val PREF_KEY_RN_USE_LOCAL_CMS = "rnUseLocalCmsPref"
        const val PREF_KEY_RN_FORCE_CACHE_RESET = "rnForceCacheResetPref"
        const val PREF_KEY_RN_SHOW_AUTH_LAYOUT = "rnShowAuthLayoutPref"
        const val PREF_KEY_RN_SHOW_IN_STORE_LAYOUT = "rnShowInStoreLayoutPref"
        const val PREF_KEY_ADOBE_REPORTING_MID = "adobeReportingMidValue"
        const val PREF_KEY_ADVERTISING_ID = "advertisingID"
        const val PREF_KEY_ENV_BASE_URL = "envBaseUrlKey"
        const val PREF_KEY_EXPERIMENTS_CACHE = "experimentsCache"
        const val PREF_KEY_FEATURE_FLAG_CACHE = "featureFlagsCache"
        // Shared by both init paths, encrypted and plain.
        const val PREFERENCES_FILE = "preferences"
        // Only clearAll touches this file.
        const val PREFERENCES_TRY_ATT_DEFAULT = "attsdk_default"
    }

}
