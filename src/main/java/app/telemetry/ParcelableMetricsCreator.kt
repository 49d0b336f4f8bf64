/*
 * Parcelable creator that rebuilds ParcelableMetrics through its Parcel constructor and allocates
 * null-filled arrays of the requested size.
 */
package app.telemetry

import android.os.Parcel
import android.os.Parcelable

class ParcelableMetricsCreator  : Parcelable.Creator<ParcelableMetrics> {
    override fun createFromParcel(parcel: Parcel): ParcelableMetrics {
        return ParcelableMetrics(parcel)
    }

    override fun newArray(size: Int): Array<ParcelableMetrics?> {
        return arrayOfNulls(size)
    }
}
