package app.telemetry

/**
 * Written from its caller (ThrowableRecoveryMapper): pairs the network operator name of the default
 * data subscription with its source code, 10 (before the subscription's carrier name, 11).
 */
object ResultPairMapper : (String) -> Pair<String, Int> {
    override fun invoke(name: String): Pair<String, Int> = Pair(name, 10)
}
