/*
 * Zero-argument action that restarts the wrapped DelayedTask each time it is invoked.
 */
package app.telemetry

class ReleaseSessionAction(private val session: DelayedTask) : Function0<Unit> {
    override fun invoke(): Unit {
        session.restart()
    }
}
