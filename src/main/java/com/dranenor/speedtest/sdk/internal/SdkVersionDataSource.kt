package com.dranenor.speedtest.sdk.internal

/**
 * Provides the SDK version currently being used.
 */
interface SdkVersionDataSource {
    /**
     * Returns the version as a string; no format is enforced here.
     */
    fun get() : String
}
