/*
 * Describes a service activation: the router's details, the handset's OS and device data, the app
 * version and the ids, serialized under snake_case JSON keys. fromGateway requires the gateway's
 * approval time. It takes the router fields from the Gateway and the device fields from
 * ConfigStringBuilder, and fixes os to "android". activationId gets its default unless a caller
 * passes one.
 */
package com.norlalia.hybridlink.gateway

import com.norlalia.hybridlink.helpers.ConfigStringBuilder
import com.norlalia.hybridlink.logging.Logger
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.random.Random

@JsonClass(generateAdapter = true)
data class ServiceActivationMessage(
  @Json(name = "activation_timestamp") val timestamp: Long,
  @Json(name = "router_mac") val routerMacAddress: String,
  @Json(name = "router_name") val routerName: String,
  @Json(name = "router_model") val routerModel: String,
  @Json(name = "smartphone_name") val smartphoneName: String,
  @Json(name = "os_version") val osVersion: String,
  val os: String,
  val version: String,
  val manufacturer: String,
  val model: String,
  @Json(name = "phone_id") val phoneId: String,
  @Json(name = "customer_id") val customerId: String?,
  @Json(name = "activation_id") val activationId: Int = randomActivationId()
) {
  companion object {
    // Random seven-digit id
    private fun randomActivationId(): Int = Random.nextInt(9000000) + 1000000

    fun fromGateway(
      gateway: Gateway,
      handsetName: String,
      appVersion: String,
      phoneId: String,
      customerId: String?
    ): ServiceActivationMessage? {
      // Without an approval time there is no timestamp, so no message is built: a log line is
      // written and null is returned.
      if (gateway.approvedTimestamp == null) {
        Logger.instance.logInfo("Error: Gateway 'approveTimestamp' is null. Could not " +
            "generate [ServiceActivationMessage]")
        return null
      }

      // The property is read again after the check, and the !! relies on it still being non-null.
      val approvedTimestamp = gateway.approvedTimestamp!!
      val mac = gateway.mac
      val routerName = gateway.name
      val routerModel = gateway.model

      val osVersion = ConfigStringBuilder.instance.getOsVersion()
      val manufacturer = ConfigStringBuilder.instance.getBrand()
      val model = ConfigStringBuilder.instance.getModel()

      return ServiceActivationMessage(
          timestamp = approvedTimestamp,
          routerMacAddress = mac,
          routerName = routerName,
          routerModel = routerModel,
          smartphoneName = handsetName,
          osVersion = osVersion,
          os = "android",
          version = appVersion,
          manufacturer = manufacturer,
          model = model,
          phoneId = phoneId,
          customerId = customerId
      )
    }
  }
}
