package app.telemetry

/**
 * Written from its caller (ServiceErrorPairMapper): pairs the SIM operator name of the default data
 * subscription with its source code, 9 (the step after the SIM carrier id name, 8).
 */
object ErrorPairFunctions : (String) -> Pair<String, Int> {
    override fun invoke(name: String): Pair<String, Int> = Pair(name, 9)
}
