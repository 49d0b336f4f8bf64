/*
 * Carries a cell's signal level, roaming, data and voice flags, optional cell identity, area code
 * and RSSI across a Parcel. The constructor and writeToParcel must read and write the fields in
 * exactly the same order, because a Parcel holds no field names.
 */
package app.telemetry

import android.os.Parcel
import android.os.Parcelable

internal class CellSignalState : Parcelable {
    val signalLevel: Int
    val roaming: Boolean
    val dataEnabled: Boolean
    val voiceEnabled: Boolean
    val cellIdentity: ParcelableRecord?
    val areaCode: Int
    val rssi: Int

    constructor(parcel: Parcel) {
        signalLevel = parcel.readInt()
        roaming = parcel.readBoolean()
        dataEnabled = parcel.readBoolean()
        voiceEnabled = parcel.readBoolean()
        // A null string marks a missing cellIdentity; any other string means the record is built
        // from the data that follows it.
        cellIdentity = if (parcel.readString() == null) {
            null
        } else {
            ParcelableRecord.CREATOR.createFromParcel(parcel)
        }
        areaCode = parcel.readInt()
        rssi = parcel.readInt()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(signalLevel)
        parcel.writeBoolean(roaming)
        parcel.writeBoolean(dataEnabled)
        parcel.writeBoolean(voiceEnabled)
        cellIdentity?.writeFields(parcel) ?: parcel.writeString(null)
        parcel.writeInt(areaCode)
        parcel.writeInt(rssi)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CellSignalState> = CellSignalStateCreator()
    }
}
