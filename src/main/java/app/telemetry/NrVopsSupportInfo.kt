package app.telemetry

import android.os.Parcel
import android.os.Parcelable

/** Contains information regarding VoNR support available in the network */
internal class NrVopsSupportInfo(
    /** Voice support state. */
    val voiceSupport: Int,
    /** Emergency service support state. */
    val emergencySupport: Int,
    /** SMS support state. */
    val smsSupport: Int
) : ParcelableRecord() {

    /** Writes the framework class name, then this record. */
    override fun writeFields(parcel: Parcel) {
        // Writes the class name first; writeToParcel on its own omits it.
        parcel.writeString("android.telephony.NrVopsSupportInfo")
        writeToParcel(parcel, 0)
    }

    /**
     * The write order is the format: tag, voice, emergency, SMS. A reader must read in the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Type tag, then the three support values
        parcel.writeInt(6)
        parcel.writeInt(voiceSupport)
        parcel.writeInt(emergencySupport)
        parcel.writeInt(smsSupport)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NrVopsSupportInfo> = NrVopsSupportInfoCreator()
    }
}
