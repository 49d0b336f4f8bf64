package com.dranenor.speedtest.sdk.internal

import app.telemetry.SharedInstances
import com.dranenor.speedtest.sdk.LocationPermissionOverride
import com.dranenor.speedtest.sdk.SpeedtestOptions
import com.dranenor.speedtest.sdk.nonSystemLocationPermission
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Publishes the location permission that the SDK's options allow (see [nonSystemLocationPermission]).
 */
interface NonSystemLocationPermissionSource {
    fun locationPermissionObservable(): Observable<SharedInstances>
}

/**
 * Holds the runtime [LocationPermissionOverride]; each change is published to the source's
 * observers.
 */
interface NonSystemLocationPermissionController {
    var locationPermissionOverride: LocationPermissionOverride

    class Impl(androidPersistenceManager: AndroidPersistenceManager) :
        NonSystemLocationPermissionController, NonSystemLocationPermissionSource {
        private val subject: BehaviorSubject<SharedInstances> = BehaviorSubject.createDefault(
            nonSystemLocationPermission(androidPersistenceManager.getSpeedtestOptions())
        )

        override var locationPermissionOverride: LocationPermissionOverride =
            androidPersistenceManager.getSpeedtestOptions().locationPermissionOverride
            set(value) {
                field = value
                subject.onNext(nonSystemLocationPermission(SpeedtestOptions(locationPermissionOverride = value)))
            }

        override fun locationPermissionObservable(): Observable<SharedInstances> = subject.hide()
    }
}
