/*
 * Holds a label, a destination and the isForFindAStore flag, and flattens them to a Parcel as two
 * strings and one byte. The private constructor reads them back in that same order.
 */
package com.att.myWireless.model

import android.os.Parcel
import android.os.Parcelable

data class Link(
	private val label: String,
	private val destination: String,
	private val isForFindAStore: Boolean
) : Parcelable {

	companion object CREATOR : Parcelable.Creator<Link> {
		override fun createFromParcel(parcel: Parcel): Link {
			return Link(parcel)
		}

		override fun newArray(size: Int): Array<Link?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Any non-zero byte reads as true, which matches the 1 or 0 written in writeToParcel.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString().orEmpty(),
		parcel.readString().orEmpty(),
		parcel.readByte() != 0.toByte()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(label)
		parcel.writeString(destination)
		parcel.writeByte(if (isForFindAStore) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Link) return false

		if (label != other.label) return false
		if (destination != other.destination) return false
		if (isForFindAStore != other.isForFindAStore) return false

		return true
	}

	/**
	 * The flag adds 1 for true and 0 for false after the 31 multiply, so two links that differ
	 * only in the flag hash one apart.
	 */
	override fun hashCode(): Int {
		var result = label.hashCode()
		result = 31 * result + destination.hashCode()
		result = 31 * result + (if (isForFindAStore) 1 else 0)
		return result
	}

}
