/*
 * Pairs any string with the fixed number 8.
 */
package app.telemetry

class PairWithEightLambda : (String) -> Pair<String, Int> {

    override fun invoke(it: String): Pair<String, Int> = Pair(it, 8)
}
