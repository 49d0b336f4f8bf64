package app.telemetry

/**
 * Location data source backed by the fused location provider.
 */
class FusedLocationDataSource(private val locationProvider: RegistrationSource) : Callback2
