package app.telemetry

/**
 * Written from its subclasses (ImsMmTelRegistration, ImsRcsRegistration): a registered IMS
 * callback kept with the manager it was registered on.
 */
sealed class ImsRegistration
