/*
 * Holds feature-flag booleans and experiment groups, both seeded from enum defaults, and replaces
 * them either from ReadableMaps passed over the React bridge (updateToggles) or from JSON cached
 * in PreferencesStore (loadFromCache). Both paths end in markReady, which rebuilds the compressed
 * summaries, sets the loaded state and notifies queued listeners once. Listeners added after
 * loading are called at once instead of being queued. updateToggles also writes the incoming maps
 * to the cache so a later loadFromCache can restore them.
 */
package com.att.myWireless.util.toggles

import android.util.Base64
import com.att.myWireless.data.PreferencesStore
import com.att.myWireless.logs.LogFacade
import com.facebook.react.bridge.ReadableMap
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.ByteArrayOutputStream
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPOutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FeatureFlagManager : CoroutineScope, KoinComponent {
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    /**
     * Once true, addListener calls back immediately instead of queuing, since notifyListeners will
     * not run again for that listener.
     */
    private var featureFlagsLoaded = false
    private val repository: PreferencesStore by inject()

    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    /* featureName, enabled */
    private var featureFlags = newFeatureFlagMap()

    /* experimentName, groupName */
    private var experiments = newExperimentMap()

    private val listeners = mutableListOf<ToggleUpdateListener>()

    /**
     * Summaries start from the defaults, so featureFlags() and experiments() return something
     * usable before any load.
     */
    private var featureFlagsSummary: String = defaultEnabledFlags()

    private var experimentsSummary: String = defaultExperiments()

    /**
     * Every replacement map starts from the enum defaults, so a flag missing from incoming data
     * keeps its default value.
     */
    private fun newFeatureFlagMap(): HashMap<String, Boolean> = HashMap<String, Boolean>().apply {
        enumValues<FeatureToggle>().forEach { put(it.flagName, it.defaultValue) }
    }

    private fun newExperimentMap(): HashMap<String, String> = HashMap<String, String>().apply {
        enumValues<Experiment>().forEach { }  // experiments have no default groups
    }

    private fun defaultExperiments(): String = ArrayList<String>()
        .apply {
            enumValues<Experiment>().forEach { }  // experiments have no default groups
        }
        .gzipJoin()

    private fun defaultEnabledFlags(): String = ArrayList<String>().apply {
        enumValues<FeatureToggle>().forEach { if (it.defaultValue) add(it.flagName) }
    }.gzipJoin()

    fun addListener(listener: ToggleUpdateListener) {
        if (featureFlagsLoaded) {
            listener.onTogglesDataUpdated()
        } else if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun isFeatureEnabled(featureFlag: FeatureToggle) = featureFlags[featureFlag.flagName] ?: featureFlag.defaultValue

    @Suppress("UNCHECKED_CAST")
    fun updateToggles(featureFlags: ReadableMap, experiments: ReadableMap) {
        // Incoming entries overwrite defaults; a value that is not a Boolean (or String for
        // experiments) makes the cast throw before anything is replaced.
        this.featureFlags = featureFlags.toFeatureFlagMap()
        this.experiments = experiments.toExperimentMap()
        // State is updated and listeners notified before the maps are written to the cache.
        markReady()
        persistToggles(featureFlags, experiments)
    }

    @Suppress("detekt")
    private fun ReadableMap.toFeatureFlagMap(): HashMap<String, Boolean> = newFeatureFlagMap().also { result ->
        entryIterator.forEach { next -> result[next.key] = next.value as Boolean }
    }


    @Suppress("detekt")
    private fun ReadableMap.toExperimentMap(): HashMap<String, String> = newExperimentMap().also { result ->
        entryIterator.forEach { next -> result[next.key] = next.value as String }
    }


    private fun persistToggles(featureFlags: ReadableMap, experiments: ReadableMap) {
        // The raw incoming maps are stored, not the merged ones, so defaults are re-applied on
        // load.
        repository.setFeatureFlagsCache(gson.toJson(featureFlags.toHashMap()))
        repository.setExperimentsCache(gson.toJson(experiments.toHashMap()))
    }

    /**
     * Summaries are rebuilt before listeners run, so callbacks already read the new featureFlags()
     * and experiments() values.
     */
    private fun markReady() {
        refreshSummaries()
        featureFlagsLoaded = true
        notifyListeners()
    }

    private fun refreshSummaries() {
        featureFlagsSummary = enabledFeatureFlags()
        experimentsSummary = encodeExperiments()
    }

    private fun notifyListeners() {
        LogFacade.info("Feature Flags are ready")
        listeners.forEach { listener -> listener?.onTogglesDataUpdated() }
        // Clearing means each queued listener fires at most once.
        listeners.clear()
    }

    fun loadFromCache() {
        val featureFlagsCache = repository.getFeatureFlagsCache()
        val experimentsCache = repository.getExperimentsCache()

        // Both caches must be present; if either is null or empty, nothing changes and the loaded
        // state stays as it was.
        if (featureFlagsCache.isNullOrEmpty() || experimentsCache.isNullOrEmpty())
            return

        val featureFlagsType = object : TypeToken<HashMap<String, Boolean>>() {}.type
        val experimentsType = object : TypeToken<HashMap<String, String>>() {}.type

        val cachedTypeFlags = gson.fromJson<HashMap<String, Boolean>>(featureFlagsCache, featureFlagsType)
        val cachedExperiments = gson.fromJson<HashMap<String, String>>(experimentsCache, experimentsType)

        // Cached entries are laid over the defaults, as in updateToggles.
        featureFlags = newFeatureFlagMap().also { it.putAll(cachedTypeFlags) }
        experiments = newExperimentMap().also { it.putAll(cachedExperiments) }
        markReady()

        LogFacade.debug("feature flags and experiments were updated from cache.")
    }

    private fun encodeExperiments(): String =
        if (experiments.isEmpty()) defaultExperiments()
        else ArrayList<String>().apply { experiments.forEach { add("${it.key}:${it.value}") } }.gzipJoin()

    /**
     * Only enabled names are kept: {A:true, B:false} gives ["A"], which gzipJoin turns into "gzip
     * <base64 of A>"; if nothing is enabled the result is "".
     */
    private fun enabledFeatureFlags(): String =
        if (featureFlags.isEmpty()) defaultEnabledFlags()
        else ArrayList<String>().apply { featureFlags.forEach { if (it.value) add(it.key) } }.gzipJoin()

    private fun gzipBase64(toGzip: String): String {
        val out = ByteArrayOutputStream()
        // use() closes the writer, which finishes the gzip stream; reading out before the close
        // would give incomplete compressed data.
        GZIPOutputStream(out).bufferedWriter(StandardCharsets.UTF_8).use { it.write(toGzip) }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Joins entries with commas, e.g. ["x","y"] becomes "x,y" before compression; an empty list
     * returns "" rather than a bare "gzip " prefix.
     */
    private fun ArrayList<String>.gzipJoin() = if (isNotEmpty()) gzipBase64(joinTo(StringBuffer(), ",").toString()).let { "gzip $it" } else ""

    /** The enabled flags, as "gzip <base64>" of their names joined by commas. */
    fun featureFlags(): String = featureFlagsSummary

    /** The experiment groups, as "gzip <base64>" of "name:group" entries joined by commas. */
    fun experiments(): String = experimentsSummary

    /**
     * True when either of the two offer toggles is enabled.
     */
    fun hasIbOffer(): Boolean = isFeatureEnabled(FeatureToggle.IB_OFFER_LEGACY) || isFeatureEnabled(FeatureToggle.IB_OFFER_DYNAMIC_HOME)
}
