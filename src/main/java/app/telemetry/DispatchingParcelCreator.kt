package app.telemetry

import android.os.Parcel
import android.os.Parcelable

object DispatchingParcelCreator: Parcelable.Creator<ParcelableRecord> {
    override fun newArray(size: Int): Array<ParcelableRecord?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): ParcelableRecord {
        // The leading int tags the record: 3 is LteVopsSupportInfo and 6 is NrVopsSupportInfo.
        // Other tags throw. Fields must be read in the order the writer used.
        when (parcel.readInt()) {
            3 -> {
                return LteVopsSupportInfo(
                    isVoLteAvailable = parcel.readInt(),
                    isVoWiFiAvailable = parcel.readInt()
                )
            }
            6 -> {
                return NrVopsSupportInfo(
                    isVoNrAvailable = parcel.readInt(),
                    isEmcAvailable = parcel.readInt(),
                    isEmbAvailable = parcel.readInt()
                )
            }
            else -> throw RuntimeException("Bad Parcel")
        }
    }
}
