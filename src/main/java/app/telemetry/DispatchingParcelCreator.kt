/*
 * Rebuilds a ParcelableRecord from a parcel whose first int is a type tag: tag 3 yields
 * LteVopsSupportInfo and tag 6 yields NrVopsSupportInfo, and arrays start filled with nulls.
 */
package app.telemetry

import android.os.Parcel
import android.os.Parcelable

class DispatchingParcelCreator : Parcelable.Creator<ParcelableRecord> {
    override fun newArray(size: Int): Array<ParcelableRecord?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): ParcelableRecord {
        // After the tag, the ints must appear in the order the constructor arguments read them;
        // any other tag throws.
        when (parcel.readInt()) {
            3 -> {
                return LteVopsSupportInfo(
                    voiceOverPsSupported = parcel.readInt(),
                    emergencyCallsSupported = parcel.readInt()
                )
            }
            6 -> {
                return NrVopsSupportInfo(
                    voiceSupport = parcel.readInt(),
                    emergencySupport = parcel.readInt(),
                    smsSupport = parcel.readInt()
                )
            }
            else -> throw RuntimeException("Bad Parcel")
        }
    }
}
