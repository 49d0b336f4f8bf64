package com.dranenor.speedtestengine.reporting

import app.telemetry.ReportPayload
import io.reactivex.Single
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * ISP information.
 *
 * [ispName] is the ISP/carrier name. [ispNameSource] marks how it was determined.
 */
@Serializable
data class IspInfo(
    @SerialName("displayProvider") val ispName: String,
    @SerialName("providerSource") val ispNameSource: Int = SOURCE_UNSET
) :
    ReportPayload {
    companion object {

        @JvmStatic
        fun empty() =
            create("")

        @JvmStatic
        fun fromJson(str: String?) =
            if (str == null) empty() else Json.decodeFromString(serializer(), str)
        /**
         * Create IspInfo from supplied [ispName] String.
         * If [ispName] is null, it will be substituted to empty string.
         *
         * You can set additional [ispNameSource] param (aka providerSource)
         * Value constants exposed by this class.
         */
        @JvmStatic
        fun create(ispName: String?, ispNameSource: Int = SOURCE_UNSET): IspInfo {
            val name = ispName ?: ""
            return IspInfo(name, ispNameSource)
        }

        /**
         * -1 is the constructor default and means no source was given, unlike SOURCE_NONE (0).
         */
        const val SOURCE_UNSET = -1
        const val SOURCE_NONE = 0
        const val SOURCE_FIRST = 1
        const val SOURCE_EIGHT = 8
        const val SOURCE_NINE = 9
        const val SOURCE_TEN = 10
        const val SOURCE_ELEVEN = 11
    }

    interface RxIspInfoProvider {
        fun rxSingleIspInfo(): Single<IspInfo>
    }

    interface IspInfoProvider {
        fun ispInfo(): IspInfo
    }

    /**
     * The default Json leaves out fields at their defaults, so create("X").label is
     * {"displayProvider":"X"} with no providerSource.
     */
    override fun getLabel(): String = Json.encodeToString(serializer(), this)
}
