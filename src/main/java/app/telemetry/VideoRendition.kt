/*
 * Serializable record of one video rendition, written under rendition_-prefixed keys with a custom
 * resolution serializer, and compared by value across all four fields.
 */
package app.telemetry

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class VideoRendition(
    /**
     * The name of the video rendition.
     */
    @SerialName("rendition_name")
    val name: String,

    /**
     * The common name of the video rendition.
     */
    @SerialName("rendition_common_name")
    val commonName: String,

    /**
     * The resolution of the video rendition.
     */
    @SerialName("rendition_resolution")
    @Serializable(with = VideoSdkResolutionSerializer::class)
    val resolution: VideoSdkResolution,

    /**
     * The bitrate of the video rendition.
     */
    @SerialName("rendition_bitrate")
    val bitrate: Int,
) {

    /**
     * Two renditions are equal only when name, common name, resolution and bitrate all match,
     * consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoRendition) return false

        if (name != other.name) return false
        if (commonName != other.commonName) return false
        if (resolution != other.resolution) return false
        if (bitrate != other.bitrate) return false

        return true
    }

    /**
     * Each field's hash is added after multiplying the running result by 31; bitrate adds as its
     * own Int value, so bitrate 500 adds 500.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + commonName.hashCode()
        result = 31 * result + resolution.hashCode()
        result = 31 * result + bitrate
        return result
    }

    override fun toString(): String {
        return "VideoSDKRenditions(name=$name, commonName=$commonName, resolution=$resolution, bitrate=$bitrate)"
    }
}
