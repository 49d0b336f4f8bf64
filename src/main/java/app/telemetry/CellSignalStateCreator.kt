/*
 * Rebuilds CellSignalState objects from a Parcel and makes null-filled arrays of the requested
 * size for Parcelable.
 */
package app.telemetry

import android.os.Parcel
import android.os.Parcelable

internal class CellSignalStateCreator : Parcelable.Creator<CellSignalState> {
    override fun createFromParcel(parcel: Parcel): CellSignalState = CellSignalState(parcel)
    override fun newArray(size: Int): Array<CellSignalState?> = arrayOfNulls(size)
}
