package com.dranenor.speedtest.sdk.result

/**
 * The carrier a test ran on, as the result's network section names it.
 */
data class CarrierInfo(
    val providerName: String?,
    val mcc: String?,
    val mnc: String?,
    val countryIso: String
)
