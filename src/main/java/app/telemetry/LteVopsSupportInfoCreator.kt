package app.telemetry

import android.os.Parcel
import android.os.Parcelable

/**
 * Written from its caller (LteVopsSupportInfo.CREATOR), as NrVopsSupportInfoCreator reads its record.
 */
internal class LteVopsSupportInfoCreator : Parcelable.Creator<LteVopsSupportInfo> {
    override fun createFromParcel(parcel: Parcel): LteVopsSupportInfo {
        // The leading VER int is read and discarded before the two fields, in constructor order.
        parcel.readInt()
        return LteVopsSupportInfo(parcel.readInt(), parcel.readInt())
    }

    override fun newArray(size: Int): Array<LteVopsSupportInfo?> = arrayOfNulls(size)
}
