/*
 * Parcelable holder for two integer flags: voice-over-PS support and emergency-call support.
 * writeToParcel writes the version followed by both values. writeFields writes the same data with
 * the class name string placed in front.
 */
package app.telemetry

import android.os.Parcel
import android.os.Parcelable

class LteVopsSupportInfo(
    voiceOverPsSupported: Int,
    emergencyCallsSupported: Int,
) : ParcelableRecord() {
    val voiceOverPsSupported: Int = voiceOverPsSupported
    val emergencyCallsSupported: Int = emergencyCallsSupported

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(VER)
        dest.writeInt(voiceOverPsSupported)
        dest.writeInt(emergencyCallsSupported)
    }

    override fun writeFields(dest: Parcel) {
        // This is the only difference from writeToParcel: a class-name string comes before the
        // version and both values.
        dest.writeString("android.telephony.LteVopsSupportInfo")
        dest.writeInt(VER)
        dest.writeInt(voiceOverPsSupported)
        dest.writeInt(emergencyCallsSupported)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LteVopsSupportInfo> = LteVopsSupportInfoCreator()

        /**
         * Both write paths put this version number ahead of the two fields.
         */
        private const val VER = 3
    }
}
