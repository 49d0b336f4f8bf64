package app.telemetry

/**
 * Each call builds a new ConnectionState with both values left null.
 */
internal object EmptyConnectionStateFactory : () -> ConnectionState {
    /** Returns a [ConnectionState] with no values set. */
    override fun invoke(): ConnectionState = ConnectionState(
        null,
        null,
    )
}
