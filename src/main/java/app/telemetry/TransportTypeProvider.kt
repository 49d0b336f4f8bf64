package app.telemetry

/**
 * Declares no members or body of its own beyond ConnectedNetworkFactory.
 */
class TransportTypeProvider : ConnectedNetworkFactory
