package app.telemetry

import com.dranenor.speedtest.sdk.result.ServerSelectionMethodSerializer

/**
 * Provides the [ServerSelectionMethodSerializer].
 */
internal object ServerSelectionMethodProvider : () -> Any {
    /** Returns [ServerSelectionMethodSerializer]. */
    override fun invoke(): Any = ServerSelectionMethodSerializer
}
