package com.norlalia.hybridlink

import androidx.lifecycle.g0

internal class ServiceObserverStarter(private val service: Service) {
    fun start() {
        // Registers service.observer with the lifecycle obtained from g0.i.a(), so the service
        // receives its events.
        g0.i.a().lifecycle.c(service.observer)
    }

}
