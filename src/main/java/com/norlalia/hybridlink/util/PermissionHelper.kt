/*
 * Works out which runtime permissions the app needs on this Android version, checks whether they
 * are granted, and runs a two-stage request in which background location is asked for only after
 * fine location is granted. Callers register the launcher from
 * provideRuntimePermissionResultLauncher, then call requestNotGrantedRuntimePermissions on it. The
 * callback receives the result map from whichever stage ends the flow.
 */
package com.norlalia.hybridlink.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.norlalia.hybridlink.Service

/**
 * Utility class to help with the request for runtime permissions.
 */
class PermissionHelper(private val context: Context, private val service: Service) {

    /**
     * Set once at construction from the SDK level, and it never includes
     * ACCESS_BACKGROUND_LOCATION.
     */
    val permissions: Array<out String>

    init {
        val androidVersion = Build.VERSION.SDK_INT
        // POST_NOTIFICATIONS is only requested from API 33, where it became a runtime permission.
        permissions = when {
            androidVersion >= Build.VERSION_CODES.TIRAMISU -> arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS
            )
            else -> arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    /**
     * Checks the passed array, not the field; it stops at the first missing grant, and an empty
     * array yields true.
     */
    fun hasGrantedPermissions(permissions: Array<out String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }

        return true
    }

    companion object {

        fun hasGrantedAllPermissions(context: Context, permissions: Array<out String>): Boolean {
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }

            return true
        }

        private fun registerRuntimePermissionResultLauncher(
            caller: ActivityResultCaller,
            callback: (Map<String, Boolean>) -> Unit):
            ActivityResultLauncher<Array<String>> {
            // Empty result maps are dropped and never reach the callback.
            return caller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()
            ) { result -> if (result.isEmpty()) return@registerForActivityResult else callback(result) }
        }

        /**
         * Creates an ActivityResultLauncher for runtime permissions. Background location is
         * requested in a step after foreground location.
         */
        fun provideRuntimePermissionResultLauncher(
            caller: ActivityResultCaller,
            permissions: Array<out String>,
            callback: (Map<String, Boolean>) -> Unit
        ): ActivityResultLauncher<Array<String>> {
            // Both launchers are registered here, since registerForActivityResult must run before
            // the caller is started.
            val backgroundLauncher = registerRuntimePermissionResultLauncher(caller, callback)
            // If fine location was granted and background location is wanted, this first result is
            // not forwarded; the callback later gets only the background stage's map.
            return registerRuntimePermissionResultLauncher(caller) { result ->
                if (result[Manifest.permission.ACCESS_FINE_LOCATION] == true
                        && permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    ) {
                    backgroundLauncher.launch(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                } else {
                    callback(result)
                }
            }
        }

        fun ActivityResultLauncher<Array<String>>.requestNotGrantedRuntimePermissions(
            context: Context,
            permissions: Array<out String>
        ) {
            val permissionsWithoutBackgroundLocation = permissions.filter {
                it != Manifest.permission.ACCESS_BACKGROUND_LOCATION
            }.toTypedArray()

            // With [PHONE, FINE, BACKGROUND] where PHONE and FINE are already granted, only
            // BACKGROUND is launched. Otherwise [PHONE, FINE] is launched, and background location
            // waits for the launcher's second stage.
            if (hasGrantedAllPermissions(context, permissionsWithoutBackgroundLocation)
                && permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            ) {
                launch(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
            } else {
                launch(permissionsWithoutBackgroundLocation)
            }
        }
    }
}
