package com.dranenor.speedtest.sdk.internal

import app.telemetry.RootDetector
import android.content.Context
import java.io.File

/**
 * [RootDetector] that reports a device as rooted when an su binary exists in one of the
 * known binary directories.
 */
class RootedDeviceCheckerImpl @JvmOverloads constructor(
        private val mContext: Context,
        integration: IntegrationHelper = IntegrationHelperImpl()
) : RootDetector {

    private val mIntegrationHelper: IntegrationHelper = integration

    private fun existsSuBinary(): Boolean {
        // Each candidate path is the directory plus "/su". The check stops at the first directory
        // where one is found.
        return sSuPaths.any { mIntegrationHelper.fileExists(it + "/su") }
    }

    override fun isRooted(): Boolean {
        return existsSuBinary()
    }

    /**
     * Default [IntegrationHelper] backed by the file system.
     */
    class IntegrationHelperImpl : IntegrationHelper {
        override fun fileExists(path: String?): Boolean {
            var result = false
            path ?: return result
            val file = File(path)
            // Only a regular file counts, so a directory at the path returns false. A null path
            // also returns false.
            if (file.exists() && file.isFile) {
                result = true
            }
            return result
        }
    }

    // Encapsulates functions that depend on the file system
    interface IntegrationHelper {
        fun fileExists(path: String?): Boolean
    }

    companion object {
        private val sSuPaths = arrayOf("/bin", "/sbin", "/vendor/bin", "/system/sbin", "/system/bin", "/system/xbin")
    }

}
