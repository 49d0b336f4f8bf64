/*
 * Carries a flag and three ints across a Parcel. The constructor reads them in the order
 * writeToParcel writes them, and Android looks up CREATOR to rebuild instances.
 */
package app.telemetry

import android.os.Parcel
import android.os.Parcelable

class ParcelableMetrics(parcel: Parcel) : Parcelable {
    /**
     * Parcel.readBoolean and writeBoolean exist only from API level 29.
     */
    val flag: Boolean = parcel.readBoolean()
    val first: Int = parcel.readInt()
    val second: Int = parcel.readInt()
    val third: Int = parcel.readInt()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBoolean(flag)
        dest.writeInt(first)
        dest.writeInt(second)
        dest.writeInt(third)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableMetrics> = ParcelableMetricsCreator()
    }
}
