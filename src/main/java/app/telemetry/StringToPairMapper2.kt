/*
 * Pairs each input string with the fixed integer 9.
 */
package app.telemetry

internal object StringToPairMapper2 : Function1<String, Pair<*, *>> {
    override fun invoke(it: String): Pair<*, *> {
        return it to 9
    }
}
