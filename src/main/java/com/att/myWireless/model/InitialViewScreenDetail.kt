/*
 * Carries the headline, body and other text of an initial view screen, plus optional lists of Link
 * and Promo, so it can travel between Android components as a Parcelable. The private constructor
 * rebuilds an instance by reading the fields in exactly the order writeToParcel writes them: four
 * strings, then the Link list, then the Promo list. CREATOR is the entry point Android uses to
 * call that constructor.
 */
package com.att.myWireless.model

import android.os.Parcel
import android.os.Parcelable

data class InitialViewScreenDetail(
	val headline: String,
	private val subheadline: String,
	val body: String,
	private val footer: String,
	private val links: ArrayList<Link?>?,
	private val promos: ArrayList<Promo?>?
) : Parcelable {

	companion object CREATOR : Parcelable.Creator<InitialViewScreenDetail> {
		override fun createFromParcel(parcel: Parcel): InitialViewScreenDetail {
			return InitialViewScreenDetail(parcel)
		}

		override fun newArray(size: Int): Array<InitialViewScreenDetail?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Null strings read back as empty, so the four text fields are never null; a list written as
	 * null comes back as null.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString().orEmpty(),
		parcel.readString().orEmpty(),
		parcel.readString().orEmpty(),
		parcel.readString().orEmpty(),
		parcel.createTypedArrayList(Link.CREATOR),
		parcel.createTypedArrayList(Promo.CREATOR)
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(headline)
		parcel.writeString(subheadline)
		parcel.writeString(body)
		parcel.writeString(footer)
		parcel.writeTypedList(links)
		parcel.writeTypedList(promos)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is InitialViewScreenDetail) return false

		if (headline != other.headline) return false
		if (subheadline != other.subheadline) return false
		if (body != other.body) return false
		if (footer != other.footer) return false
		if (links != other.links) return false
		if (promos != other.promos) return false

		return true
	}

	/**
	 * Folds the same six fields that equals compares, multiplying by 31 at each step, so equal
	 * objects hash alike; a null list adds 0.
	 */
	override fun hashCode(): Int {
		var result = headline.hashCode()
		result = 31 * result + subheadline.hashCode()
		result = 31 * result + body.hashCode()
		result = 31 * result + footer.hashCode()
		result = 31 * result + (links?.hashCode() ?: 0)
		result = 31 * result + (promos?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "$headline $subheadline $body $footer $links $promos"
	}
}
