package com.norlalia.hybridlink

import androidx.lifecycle.ProcessLifecycleOwner

internal class ServiceObserverStarter(private val service: Service) {
    fun start() {
        // Registers service.observer with the process lifecycle, so the service
        // receives its events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(service.observer)
    }

}
