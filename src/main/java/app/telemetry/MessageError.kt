/*
 * Declares an error item that passes its message string to MappableItem.
 */
package app.telemetry

internal class MessageError(message: String) : MappableItem(message)
