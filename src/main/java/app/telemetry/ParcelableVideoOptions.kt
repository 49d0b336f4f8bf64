/*
 * Reads a sequence number, three flags and optional ParcelableRecord settings from a Parcel, and
 * writes them back in the same order.
 */
package app.telemetry

import android.os.Parcel
import android.os.Parcelable

class ParcelableVideoOptions(source: Parcel) : Parcelable {
    val sequence: Int
    val enabled: Boolean
    val autoStart: Boolean
    val debug: Boolean
    val settings: ParcelableRecord?

    override fun describeContents() = 0

    /**
     * Write order must match the reads in init: sequence, enabled, autoStart, debug, then
     * settings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(this.sequence)
            dest.writeBoolean(this.enabled)
            dest.writeBoolean(this.autoStart)
            dest.writeBoolean(this.debug)
            if (this.settings != null) {
                this.settings.writeFields(dest)
            } else {
                // A null string here is what the reader in init treats as settings being absent.
                dest.writeString(null as String?)
            }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR = ServiceStateParcelCreator()
    }

    init {
        this.sequence = source.readInt()
        this.enabled = source.readBoolean()
        this.autoStart = source.readBoolean()
        this.debug = source.readBoolean()
        // A non-null string marks settings as present and is followed by the ParcelableRecord
        // fields; a null string means no settings.
        this.settings = if (source.readString() != null) {
            ParcelableRecord.CREATOR.createFromParcel(source)
        } else {
            null
        }
    }
}
