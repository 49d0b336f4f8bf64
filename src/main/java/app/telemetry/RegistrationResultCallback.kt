/*
 * Forwards every result to the delegate; on a SuccessResult it first makes lastResult the holder's
 * stage controller.
 */
package app.telemetry

public class RegistrationResultCallback(
    public val holder: VideoTestViewHolder,
    public val lastResult: VideoPlayer,
    public val delegate: ResultForwarder,
) : (BaseSetting) -> Unit {
    override fun invoke(result: BaseSetting) {
        if (result is SuccessResult<*>) {
            holder.stageController = lastResult
        }
        delegate.invoke(result)
    }
}
