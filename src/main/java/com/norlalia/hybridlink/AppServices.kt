package com.norlalia.hybridlink

import android.content.Context
import com.norlalia.hybridlink.config.Config
import com.norlalia.hybridlink.database.AppDatabase
import com.norlalia.hybridlink.helpers.AppPreferences
import com.norlalia.hybridlink.logging.Logger
import com.norlalia.hybridlink.repository.DataCapRepository
import com.norlalia.hybridlink.repository.GatewayRepository
import com.norlalia.hybridlink.repository.HybridLinkRepository
import com.norlalia.hybridlink.repository.TrafficInfoRepository
import com.norlalia.hybridlink.usecase.TimeProvider
import com.norlalia.hybridlink.util.moshi.GatewayMessageCodec

/**
 * Provides access to various app-level services.
 *
 * This class aggregates and exposes several repositories used
 * throughout the application, using lazy initialization to defer their
 * creation until needed.
 */
class AppServices(
    sharedPreferenceHelper: AppPreferences,
    database: AppDatabase,
    moshiHelper: GatewayMessageCodec,
    context: Context
) {

    private val configRepositoryLazy: Lazy<HybridLinkRepository>
    private val sessionRepositoryLazy: Lazy<DataCapRepository>
    private val historyRepositoryLazy: Lazy<TrafficInfoRepository>
    private val deviceRepositoryLazy: Lazy<GatewayRepository>

    private val config: Config

    /**
     * Config is loaded once, eagerly, on the constructing thread. That one instance is shared by
     * the config and device repositories.
     */
    init {
        config = run {
            val config = Config.loadConfig(context, moshiHelper)
            Logger.instance.logDebug("Config loaded $config")

            config
        }

        // Each repository is built on first access and then cached. Kotlin's default lazy is
        // synchronized, so concurrent first calls still build only one instance.
        configRepositoryLazy =
            lazy {
                HybridLinkRepository(sharedPreferenceHelper, config)
            }

        sessionRepositoryLazy =
            lazy {
                // A single TimeProvider is created together with this repository.
                DataCapRepository(sharedPreferenceHelper, TimeProvider())
            }

        historyRepositoryLazy =
            lazy {
                // The database DAO is not touched until the history repository is first requested.
                TrafficInfoRepository(database.trafficInfoDao())
            }

        deviceRepositoryLazy =
            lazy {
                GatewayRepository(sharedPreferenceHelper, database.gatewayDao(), config)
            }
    }
    /**
     * Gets the session repository.
     *
     * @return The [DataCapRepository] - lazily resolved and cached if already resolved.
     */
    fun getSessionRepository(): DataCapRepository {
        // Every call returns the same instance once it has been resolved.
        return resolveSessionRepository()
    }

    /**
     * Gets the device repository.
     *
     * @return The [GatewayRepository] - lazily resolved and cached if already resolved.
     */
    fun getDeviceRepository(): GatewayRepository {
        return resolveDeviceRepository()
    }

    /**
     * Gets the config repository.
     *
     * @return The [HybridLinkRepository] - lazily resolved and cached if already resolved.
     */
    fun getConfigRepository(): HybridLinkRepository {
        return resolveConfigRepository()
    }

    /**
     * Gets the history repository.
     *
     * @return The [TrafficInfoRepository] - lazily resolved and cached if already resolved.
     */
    fun getHistoryRepository(): TrafficInfoRepository {
        return resolveHistoryRepository()
    }

    private fun resolveSessionRepository(): DataCapRepository {
        return sessionRepositoryLazy.value
    }

    private fun resolveDeviceRepository(): GatewayRepository {
        return deviceRepositoryLazy.value
    }

    private fun resolveConfigRepository(): HybridLinkRepository {
        return configRepositoryLazy.value
    }

    private fun resolveHistoryRepository(): TrafficInfoRepository {
        return historyRepositoryLazy.value
    }
}
