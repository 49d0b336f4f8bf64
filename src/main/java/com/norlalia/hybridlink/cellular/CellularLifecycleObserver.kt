/*
 * Forwards lifecycle changes to a CellularCallback: each start of the owner calls onAvailable and
 * each stop calls onUnavailable.
 */
package com.norlalia.hybridlink.cellular

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class CellularLifecycleObserver(
    private val listener: CellularCallback
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        listener.onAvailable()
    }

    override fun onStop(owner: LifecycleOwner) {
        listener.onUnavailable()
    }
}
