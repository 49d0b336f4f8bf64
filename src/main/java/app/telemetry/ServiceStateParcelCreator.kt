package app.telemetry

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable.Creator that rebuilds ParcelableVideoOptions through its Parcel constructor and makes
 * null-filled arrays of the requested size.
 */
class ServiceStateParcelCreator : Parcelable.Creator<ParcelableVideoOptions> {
    override fun createFromParcel(parcel: Parcel): ParcelableVideoOptions {
        return ParcelableVideoOptions(parcel)
    }

    override fun newArray(size: Int): Array<ParcelableVideoOptions?> {
        return arrayOfNulls(size)
    }
}
