package app.telemetry

public class RegistrationResultCallback(
    public val holder: StageControllerHolder,
    public val lastResult: StageController,
    public val delegate: ResultHandler,
) : (ResultState) -> Unit {
    /**
     * On failure the previous stageController is put back first; the delegate is always invoked.
     */
    override fun invoke(result: ResultState) {
        if (result is ResultFailure) {
            holder.stageController = lastResult
        }
        delegate.invoke(result)
    }
}
