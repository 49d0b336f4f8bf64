/*
 * If LevelTable gives 1 for IntArrays.decrementChecked of the holder state, sets state to 2, then
 * runs and clears the completion.
 */
package app.telemetry

class StopVideoTestAction(private val holder: DelayedAction) : () -> Unit {
    override fun invoke() {
        when (LevelTable.levels[IntArrays.decrementChecked(holder.state)]) {
            1 -> {
                holder.state = 2
                holder.completion?.invoke()
                holder.completion = null
            }
            else -> {}
        }
    }
}
