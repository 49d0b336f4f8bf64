/*
 * UpdateCurrentLocation implementation holding an executor, a SafeTimerScheduler and a
 * RegistrationSource.
 */
package app.telemetry

import java.util.concurrent.Executor

class LocationTaskRunner(
    private val executor: Executor,
    private val timerManager: SafeTimerScheduler,
    private val fusedLocationProvider: RegistrationSource
) : UpdateCurrentLocation
