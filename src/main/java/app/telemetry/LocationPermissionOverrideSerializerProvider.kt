/*
 * Builds the enum serializer for LocationPermissionOverride, naming values by position: the first
 * in values() order serializes as "system", the second as "denied".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.telemetry

import com.dranenor.speedtest.sdk.LocationPermissionOverride
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createMarkedEnumSerializer

internal object LocationPermissionOverrideSerializerProvider : Function0<KSerializer<LocationPermissionOverride>> {
    /**
     * The file-level suppressions permit calling this internal library function.
     */
    override fun invoke() = createMarkedEnumSerializer(
        "com.dranenor.speedtest.sdk.LocationPermissionOverride",
        LocationPermissionOverride.values(),
        arrayOf("system", "denied"),
        arrayOf(null, null)
    )
}
