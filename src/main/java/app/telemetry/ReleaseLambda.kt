/*
 * Calls advance on the held VideoSuite each time it is invoked.
 */
package app.telemetry

class ReleaseLambda(private val target: VideoSuite) : () -> Unit {
    override fun invoke() = target.advance()
}
