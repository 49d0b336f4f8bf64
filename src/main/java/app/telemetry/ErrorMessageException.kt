/*
 * An internal error type that only passes its message to MappableItem.
 */
package app.telemetry

internal class ErrorMessageException(
    message: String
) : MappableItem(message)
