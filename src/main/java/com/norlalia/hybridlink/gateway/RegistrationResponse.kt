/*
 * Holds the gateway's registration reply as read from JSON, mapping snake_case keys onto
 * properties; absent manufacturer, model and chosen_smartphone keys fall back to defaults, and two
 * string flags become booleans that are true only for exactly Y.
 */
package com.norlalia.hybridlink.gateway

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationResponse(
    val version: Int,
    val name: String,
    val mac: String?,
    val manufacturer: String = "unknown",
    val model: String = "unknown",
    val sequence: Int,
    @Json(name = "service_status") val serviceStatus: String,
    @Json(name = "smartphone_status") val smartphoneStatus: String,
    @Json(name = "chosen_smartphone") val chosenSmartphone: String = "",
    val server: ServerInfo?,
    val throughput: Throughput?,
    val ping: String,
    @Json(name = "datacap") val routerDataCap: RouterDataCap?,
    @Json(name = "message") val routerMessage: RouterMessage?,
    @Json(name = "location_required") val location: String?
) {
    /**
     * A null location, a lowercase y or any other text all give false.
     */
    val isLocationRequired: Boolean get() = location == "Y"
    val isPingAllowed: Boolean get() = ping == "Y"
}
