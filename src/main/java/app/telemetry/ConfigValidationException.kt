/*
 * Passes its message straight to MappableItem and adds no members of its own.
 */
package app.telemetry

class ConfigValidationException(message: String) : MappableItem(message)
