/*
 * Declares the providers that build each component of a Service, plus a companion function that
 * creates the Service itself. Several providers take the Service, a coroutine scope or an already
 * built socket or monitor, so a caller must obtain those inputs before asking for the gateway
 * manager, server or cellular socket. createService opens a Room database with every migration
 * AppDatabase lists, then hands it, the context and new preferences to the Service constructor.
 */
package com.norlalia.hybridlink

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.norlalia.hybridlink.cellular.CellularCallback
import com.norlalia.hybridlink.cellular.CellularLifecycleObserver
import com.norlalia.hybridlink.cellular.CellularMonitor
import com.norlalia.hybridlink.config.Config
import com.norlalia.hybridlink.database.AppDatabase
import com.norlalia.hybridlink.datacap.DataCapManager
import com.norlalia.hybridlink.diagnostics.DiagnosticSender
import com.norlalia.hybridlink.gateway.ServerInfo
import com.norlalia.hybridlink.helpers.AppPreferences
import com.norlalia.hybridlink.location.LocationCallback
import com.norlalia.hybridlink.location.LocationProvider
import com.norlalia.hybridlink.power.PowerTracker
import com.norlalia.hybridlink.server.ServerManager
import com.norlalia.hybridlink.service.ServiceCallback
import com.norlalia.hybridlink.service.ServiceLauncher
import com.norlalia.hybridlink.sockets.NetworkSocket
import com.norlalia.hybridlink.trafficwatchers.TrafficDataWatcher
import com.norlalia.hybridlink.util.PermissionHelper
import com.norlalia.hybridlink.util.WakeLockManager
import com.norlalia.hybridlink.wifi.WifiState
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the Service's components (ServiceImplementationFactory); createService builds the Service.
 */
internal interface ServiceFactory {
    fun provideCellState(service: Service): CellularMonitor
    fun provideCellTrafficStatsWatcher(): TrafficDataWatcher
    /**
     * Needs the cellular monitor from provideCellState, so that provider must be called first.
     */
    fun provideCellularSocket(serviceListener: ServiceCallback, cellularState: CellularMonitor): NetworkSocket
    fun provideConfig(): Config
    fun provideDataCapManager(serviceListener: ServiceCallback?): DataCapManager
    fun provideDiagnosticsRepository(): DiagnosticSender
    /**
     * Needs a NetworkSocket that has already been built, such as one from the socket providers.
     */
    fun provideGatewayManager(service: Service, scope: CoroutineScope, nativeSocket: NetworkSocket): GatewayManager
    fun provideLifecycleObserver(listener: CellularCallback): CellularLifecycleObserver
    fun provideLocationHandler(listener: LocationCallback): LocationProvider
    fun providePermissionHelper(service: Service): PermissionHelper
    fun providePowerTracker(): PowerTracker
    /**
     * Builds a server for the given ServerInfo, running over the given socket and scope.
     */
    fun provideServer(serverInfo: ServerInfo, nativeSocket: NetworkSocket, scope: CoroutineScope, service: Service): ServerManager
    fun provideServiceAlertManager(service: Service): NotificationController
    fun provideServiceHelper(): ServiceLauncher
    /**
     * This is the only suspending provider, so it must be called from a coroutine; the context may
     * be null.
     */
    suspend fun provideServiceState(context: Context?): HybridLinkStateResolver
    fun provideWakeLockManager(context: Context): WakeLockManager
    fun provideWifiSocket(serviceListener: ServiceCallback): NetworkSocket
    fun provideWifiState(): WifiState
    fun provideWifiTrafficStatsWatcher(): TrafficDataWatcher

    companion object {
    fun createService(context: Context): Service {
        // The database file name is fixed, so every Service made here uses the same database file.
        val dbBuilder = Room.databaseBuilder(context, AppDatabase::class.java, "database-name")
        // Adds the migrations one by one; Room runs them to upgrade a database whose stored schema
        // version is older.
        for (m in AppDatabase.getMigrations()) {
            dbBuilder.addMigrations(m)
        }
        // build() does not open the database yet; Room opens it on first access.
        val db =  dbBuilder.build()
        // Each call builds a new database instance and a new Service; nothing here caches them.
        return Service(context, AppPreferences(context), db )
    }
    }
}
