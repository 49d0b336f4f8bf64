/*
 * Pairs every input string with the constant 10.
 */
package app.telemetry

object StringToPairMapper : Function1<String, Pair<String, Int>> {
    override fun invoke(value: String): Pair<String, Int> {
        return Pair(value, 10)
    }
}
