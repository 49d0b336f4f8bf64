/*
 * Carries granted permission names in a set that keeps insertion order.
 */
package app.telemetry

data class PermissionsUpdate(
    val grantedPermissions: LinkedHashSet<String>,
)
