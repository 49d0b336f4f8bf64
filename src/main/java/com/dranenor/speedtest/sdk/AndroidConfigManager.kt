package com.dranenor.speedtest.sdk

import com.dranenor.speedtest.sdk.config.Config
import com.dranenor.speedtest.sdk.config.LocalJobStatus
import com.dranenor.speedtest.sdk.internal.ConfigManager
import com.dranenor.speedtest.sdk.internal.JobConfigResult

/**
 * Gives access to saved configurations and the status of their jobs,
 * allowing them to be removed, paused or unpaused.
 */
class AndroidConfigManager internal constructor() {
    private val configManager: ConfigManager

    init {
        // The !! throws a NullPointerException if create() returns null, so construction fails
        // instead of leaving a null manager.
        this.configManager = ConfigManager.create()!!
    }

    @Throws(RuntimeException::class)
    private fun <T> handleJobConfigResult(
        result: JobConfigResult,
        name: String,
        okResult: T
    ): T {
        // OK returns okResult and every other result throws a RuntimeException naming the job. The
        // when has no else branch, so a new JobConfigResult value stops this compiling until it is
        // handled.
        return when (result) {
            JobConfigResult.OK -> okResult

            JobConfigResult.UNKNOWNJOB ->
                throw RuntimeException("Unknown job specified: $name")

            JobConfigResult.NOPERSISTENCEMANAGER ->
                throw RuntimeException("Persistent storage not implemented.")

            JobConfigResult.SERIALIZATIONERROR ->
                throw RuntimeException("Job serialization failed for $name.")
        }
    }

    /**
     * Retrieve the named Config object.
     *
     * @param name Name of the saved configuration to retrieve.
     *
     * @return config object that has the passed name, or null if there is none.
     */
    fun getNamedConfig(name: String): Config? {
        // This fetches the full saved list on each call and scans it in order. If names repeat,
        // the first match wins.
        return savedConfigs.firstOrNull { it.name == name }
    }

    @get:Throws(RuntimeException::class)
    val savedConfigs: ArrayList<Config>
        /**
         * Retrieve all saved configurations.
         *
         * @return [ArrayList] of all saved configurations.
         */
        get() = configManager.savedConfigs

    /**
     * Retrieve the status of a named job determined by the saved config name.
     *
     * @param name Saved configuration name
     *
     * @throws [RuntimeException] This exception is thrown when the job is unknown, or job persistence failed.
     *
     * @return [LocalJobStatus] is returned if found.
     */
    @Throws(RuntimeException::class)
    fun getSavedJobStatus(name: String): LocalJobStatus {
        val wrapper = configManager.getSavedJobStatus(name)

        // The status is passed along on every result but is returned only when the result is OK.
        return handleJobConfigResult(wrapper.result, name, wrapper.status)
    }

    /**
     * Remove a saved configuration based upon the saved job name.
     *
     * @param name Name of the job to remove configuration.
     */
    fun removeSavedConfig(name: String) {
        configManager.removeSavedConfig(name)
    }

    /**
     * Set job paused or unpaused.
     *
     * @param name Job name
     * @param isPaused Determines pause (true) or unpause (false) presently.
     *
     * @throws [RuntimeException] This exception is thrown when the job is unknown, or job persistence failed.
     */
    @Throws(RuntimeException::class)
    fun setJobPaused(name: String, isPaused: Boolean) {
        val result = configManager.setJobPaused(name, isPaused)

        // Unit is passed as okResult because only the possible throw matters here.
        handleJobConfigResult(result, name, Unit)
    }
}
