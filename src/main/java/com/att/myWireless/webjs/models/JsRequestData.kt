/*
 * Models one web page message as Gson decodes it: module, function, payload and callback names.
 */
package com.att.myWireless.webjs.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JsRequestData(
    val module: String,
    val functionName: String?,
    val data: Data?,
    val callbackName: String?,
    val errorCallbackName: String?
): Parcelable
