package com.att.myWireless.common.leadtools

import android.content.Context
import belvira.RasterSupport

/**
 * Hands the imaging library its licence, read from a raw resource, and tells whether the
 * library's kernel has expired (no valid licence set).
 */
object LicenseManager {

    fun setLicense(context: Context, licenseResId: Int, developerKey: String) {
        context.resources.openRawResource(licenseResId).use { RasterSupport.setLicense(it, developerKey) }
    }

    fun isKernelExpired(): Boolean = RasterSupport.getKernelExpired()
}
