package com.att.myWireless.common.leadtools

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The permissions the cheque scan needs: the camera and the external storage it reads and writes.
 */
object CameraPermissions {

    private val PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * True when every permission is granted already; otherwise asks for the missing ones (the
     * answer comes to the activity's onRequestPermissionsResult with [requestCode]) and returns false.
     */
    fun requestCameraPermission(activity: Activity, requestCode: Int): Boolean {
        val missing = PERMISSIONS.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        return false
    }
}
