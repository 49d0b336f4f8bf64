package app.telemetry

/**
 * On any error, fetches the source's request again and maps the result to a pair.
 */
class ThrowableRecoveryMapper(private val source: RecoverySource) : (Throwable) -> Any {

    /**
     * The throwable is ignored. Every error triggers the same refetch of source.request.
     */
    fun recover(throwable: Throwable) =
        source.fetch(source.request).k(ResultPairMapper)

    override fun invoke(throwable: Throwable): Any {
        return recover(throwable)
    }
}
