/*
 * Parcelable holder of a modem's calling capabilities. It is read from a Parcel in property order
 * at construction and written back in the same order by writeToParcel.
 */
package app.telemetry

import android.os.Parcel
import android.os.Parcelable

class RadioCapabilities(parcel: Parcel) : Parcelable {
    val modemType = parcel.readInt()
    val volteSupported = parcel.readBoolean()
    val wifiCallingSupported = parcel.readBoolean()
    val vowifiSupported = parcel.readBoolean()
    /**
     * This pair is read through IntPair.CREATOR but written below as two ints, first and then
     * second, so both sides must use the same layout.
     */
    val lteVopsSupportInfo: IntPair = IntPair.CREATOR.createFromParcel(parcel)
    val srvccSupported = parcel.readBoolean()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(modemType)
        dest.writeBoolean(volteSupported)
        dest.writeBoolean(wifiCallingSupported)
        dest.writeBoolean(vowifiSupported)
        dest.writeInt(lteVopsSupportInfo.first)
        dest.writeInt(lteVopsSupportInfo.second)
        dest.writeBoolean(srvccSupported)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RadioCapabilities> = RadioCapabilitiesCreator()
    }
}
