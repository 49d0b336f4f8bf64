package app.telemetry

import android.os.Parcel
import android.os.Parcelable

internal class NrVopsSupportInfoCreator : Parcelable.Creator<NrVopsSupportInfo> {
    override fun createFromParcel(parcel: Parcel): NrVopsSupportInfo {
        // the leading int is read and discarded before the three fields
        parcel.readInt()
        // Three ints after the discarded one, in constructor order; the parcel must be written the
        // same way.
        return NrVopsSupportInfo(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )
    }

    override fun newArray(size : Int) : Array<NrVopsSupportInfo?> {
        // Every slot starts null.
        return arrayOfNulls(size)
    }

}
