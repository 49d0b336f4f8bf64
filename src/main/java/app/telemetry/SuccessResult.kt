package app.telemetry

/**
 * A successful result holding its value.
 */
data class SuccessResult<T>(val value: T) : BaseSetting() {
    /**
     * Overridden so the text reads Success rather than SuccessResult.
     */
    override fun toString(): String = "Success(value=$value)"
}
