/*
 * Implements ReportListener<Any> over three collaborators held from the constructor.
 */
package app.telemetry

class LocationRequestHandler(
    private val getLastKnownLocation: Callback2,
    private val updateCurrentLocation: UpdateCurrentLocation,
    private val updateLocationConfigTransformer: ReportFunction
) : ReportListener<Any>
