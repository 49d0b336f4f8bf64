/*
 * BaseSetting case that wraps an error item, which may be null.
 */
package app.telemetry

data class Failure(val error: MappableItem?) : BaseSetting()
