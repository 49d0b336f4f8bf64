/*
 * Creator that builds IntPair straight from the parcel and allocates arrays filled with nulls.
 */
package app.telemetry

import android.os.Parcel
import android.os.Parcelable

class IntPairCreator : Parcelable.Creator<IntPair> {
    override fun newArray(size: Int): Array<IntPair?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel) = IntPair(parcel)
}
