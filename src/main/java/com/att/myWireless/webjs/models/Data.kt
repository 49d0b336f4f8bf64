/*
 * Holds a request's nullable payload fields; Parcelize makes it Parcelable.
 */
package com.att.myWireless.webjs.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    val checkoutUrl: String?,
    val pdfBase64: String?,
    val value: String?
): Parcelable
