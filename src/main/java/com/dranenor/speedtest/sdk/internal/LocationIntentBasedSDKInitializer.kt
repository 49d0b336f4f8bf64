package com.dranenor.speedtest.sdk.internal

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.telemetry.FusedClientProvider
import app.telemetry.Optional
import app.telemetry.PermissionChecker
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest

/**
 * Written from its callers (SDKModule, AndroidDeviceInfo): while the SDK follows the location, it
 * also asks the fused location provider for updates delivered as a broadcast to the app, so that a
 * location can reach the app while it is not running. Without Play services or location permission
 * it asks nothing.
 */
class LocationIntentBasedSDKInitializer(
    private val context: Context,
    private val fusedClient: FusedClientProvider,
    private val permissionsChecker: PermissionChecker
) {
    private var pendingIntent: PendingIntent? = null

    @SuppressLint("MissingPermission")
    fun startReceivingUpdates(priority: Int) {
        stopReceivingUpdates()
        val client = client() ?: return
        if (!permissionsChecker.hasLocationPermission()) return
        val intent = Intent(ACTION).setPackage(context.packageName)
        val pending = PendingIntent.getBroadcast(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        client.requestLocationUpdates(LocationRequest.Builder(priority, INTERVAL_MS).build(), pending)
        pendingIntent = pending
    }

    fun stopReceivingUpdates() {
        val pending = pendingIntent ?: return
        pendingIntent = null
        client()?.removeLocationUpdates(pending)
    }

    private fun client(): FusedLocationProviderClient? =
        (fusedClient.get() as Optional<*>).value as FusedLocationProviderClient?

    companion object {
        const val ACTION = "com.dranenor.speedtest.sdk.LOCATION_UPDATE"
        private const val INTERVAL_MS = 15 * 60 * 1000L
    }
}
