/*
 * Holds three strings for a promo (imageHref, destination and descriptionText) and passes them
 * through a Parcel as a Parcelable, rebuilt by CREATOR through the private constructor.
 */
package com.att.myWireless.model

import android.os.Parcel
import android.os.Parcelable

data class Promo(
	private val imageHref: String,
	private val destination: String,
	private val descriptionText: String
) : Parcelable {


	companion object CREATOR : Parcelable.Creator<Promo> {
		override fun createFromParcel(source: Parcel): Promo {
			return Promo(source)
		}

		override fun newArray(size: Int): Array<Promo?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Reads the strings in the order writeToParcel writes them, so swapping any two lines here
	 * would silently swap fields; a null string becomes empty.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString().orEmpty(),
		parcel.readString().orEmpty(),
		parcel.readString().orEmpty()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(imageHref)
		parcel.writeString(destination)
		parcel.writeString(descriptionText)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Promo) return false

		if (imageHref != other.imageHref) return false
		if (destination != other.destination) return false
		if (descriptionText != other.descriptionText) return false

		return true
	}

	/**
	 * Folds the three fields with multiplier 31, over the same fields equals compares, so equal
	 * promos hash alike.
	 */
	override fun hashCode(): Int {
		var result = imageHref.hashCode()
		result = 31 * result + destination.hashCode()
		result = 31 * result + descriptionText.hashCode()
		return result
	}
}
