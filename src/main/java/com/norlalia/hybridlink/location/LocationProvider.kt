/*
 * Holds a context and an optional LocationCallback; start does nothing.
 */
package com.norlalia.hybridlink.location

import android.content.Context

class LocationProvider(val applicationContext: Context, val locationSource: LocationCallback?) {
    fun start() {}
}
