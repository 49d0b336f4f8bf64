/*
 * Parcelable creator that rebuilds RadioCapabilities from a Parcel and allocates null-filled
 * arrays of the requested size.
 */
package app.telemetry

import android.os.Parcel
import android.os.Parcelable

internal class RadioCapabilitiesCreator : Parcelable.Creator<RadioCapabilities> {
    override fun createFromParcel(parcel: Parcel) = RadioCapabilities(parcel)
    override fun newArray(size: Int): Array<out RadioCapabilities?> = arrayOfNulls(size)
}
