/*
 * Builds one Moshi instance with the project's custom adapters and uses it to turn gateway
 * messages into JSON strings and to parse gateway payload bytes back into response and config
 * objects. Each message type gets its own adapter, which is created from that shared Moshi
 * instance and then reused. The encode methods return JSON text. The parse methods decode the
 * bytes as UTF-8. Registration and config parsing are lenient: when the JSON is malformed or does
 * not match, they log the error and return null. Registration responses also have an empty
 * manufacturer or model replaced with "unknown".
 */
package com.norlalia.hybridlink.util.moshi

import com.norlalia.hybridlink.cellular.CellularInfoAdapter
import com.norlalia.hybridlink.config.Config
import com.norlalia.hybridlink.config.SimNetworkCodeAdapter
import com.norlalia.hybridlink.gateway.QualityThresholds
import com.norlalia.hybridlink.gateway.RegistrationMessage
import com.norlalia.hybridlink.gateway.RegistrationResponse
import com.norlalia.hybridlink.gateway.ServiceActivationMessage
import com.norlalia.hybridlink.gateway.ServiceActivationResponse
import com.norlalia.hybridlink.gateway.auth.AuthorisationTypeAdapter
import com.norlalia.hybridlink.logging.Logger
import com.norlalia.hybridlink.wifi.WifiInfoAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import kotlin.text.Charsets

/**
 * Standard Client-Gateway Message related operations that are offloaded to a codec.
 * This codec is stateless.
 */
class GatewayMessageCodec(
    private val moshi: Moshi = Moshi.Builder()
        .add(SimNetworkCodeAdapter())
        .add(RegistrationAdapter())
        .add(WifiInfoAdapter())
        .add(CellularInfoAdapter())
        .add(AuthorisationTypeAdapter())
        .build()
) {

    /**
     * Each adapter is built from the shared moshi the first time it is accessed and is reused
     * after that. By default, by lazy synchronizes that first build, so concurrent first calls
     * still create only one adapter.
     */
    private val registrationMessageAdapter: JsonAdapter<RegistrationMessage> by lazy {
        moshi.adapter(RegistrationMessage::class.java)
    }

    private val registrationResponseAdapter: JsonAdapter<RegistrationResponse> by lazy {
        moshi.adapter(RegistrationResponse::class.java)
    }

    private val qualityThresholdsAdapter: JsonAdapter<QualityThresholds> by lazy {
        moshi.adapter(QualityThresholds::class.java)
    }

    private val configAdapter: JsonAdapter<Config> by lazy {
        moshi.adapter(Config::class.java)
    }

    private val serviceActivationMessageAdapter: JsonAdapter<ServiceActivationMessage> by lazy {
        moshi.adapter(ServiceActivationMessage::class.java)
    }

    private val serviceActivationResponseAdapter: JsonAdapter<ServiceActivationResponse> by lazy {
        moshi.adapter(ServiceActivationResponse::class.java)
    }

    /**
     * Nothing is caught here, so any serialization error reaches the caller.
     */
    fun encodeRegistrationMessage(registrationMessage: RegistrationMessage): String {
        return registrationMessageAdapter.toJson(registrationMessage)
    }

    fun encodeRegistrationResponse(registrationResponse: RegistrationResponse): String {
        return registrationResponseAdapter.toJson(registrationResponse)
    }

    fun encodeServiceActivationMessage(serviceActivationMessage: ServiceActivationMessage): String {
        return serviceActivationMessageAdapter.toJson(serviceActivationMessage)
    }

    fun parseRegistrationResponse(payload: ByteArray): RegistrationResponse? {
        return try {
            // Lenient mode accepts relaxed JSON such as unquoted names or single-quoted strings. A
            // JSON null payload yields null, and the safe calls below pass that null through
            // unchanged.
            val registrationResponse =
                registrationResponseAdapter.lenient().fromJson(payload.toString(Charsets.UTF_8))

            //checking "" manufacturer and change it to unknown
            val registrationResponse1: RegistrationResponse? =
                if (registrationResponse?.manufacturer == "") {
                    registrationResponse?.copy(manufacturer = "unknown")
                } else {
                    registrationResponse
                }

            //checking "" model and change it to unknown
            if (registrationResponse1?.model == "") {
                val registrationResponse2 = registrationResponse1?.copy(model = "unknown")
                registrationResponse2
            } else {
                registrationResponse1
            }
        } catch (ex: JsonDataException) {
            Logger.logInfo("JSON Parsing failed with error \n $ex")
            null
        } catch (ex: JsonEncodingException) {
            Logger.logInfo("JSON Parsing failed with error \n $ex")
            null
        }
    }

    /**
     * Follows the same lenient decode-and-catch path as registration responses, but without any
     * field normalization.
     */
    fun parseConfig(payload: ByteArray): Config? {
        return try {
            val config = configAdapter.lenient().fromJson(payload.toString(Charsets.UTF_8))
            config
        } catch (ex: JsonDataException) {
            Logger.logInfo("JSON Parsing failed with error \n $ex")
            null
        } catch (ex: JsonEncodingException) {
            Logger.logInfo("JSON Parsing failed with error \n $ex")
            null
        }
    }

    fun parseServiceActivationResponse(byteArray: ByteArray): ServiceActivationResponse? {
        // Unlike the other parse methods, this one is strict and catches nothing, so malformed or
        // mismatched JSON throws to the caller.
        return serviceActivationResponseAdapter.fromJson(byteArray.toString(Charsets.UTF_8))
    }


}
