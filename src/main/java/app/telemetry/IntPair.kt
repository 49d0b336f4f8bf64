/*
 * Parcelable pair of ints: the constructor reads first then second, and writeToParcel writes them
 * in that same order, so CREATOR round-trips.
 */
package app.telemetry

import android.os.Parcel
import android.os.Parcelable

class IntPair(parcel: Parcel) : Parcelable {
    val first = parcel.readInt()
    val second = parcel.readInt()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(first)
        dest.writeInt(second)
    }

    companion object {
        @JvmField
        val CREATOR = IntPairCreator()
    }
}
