package com.dranenor.speedtest.sdk.internal

import java.util.Locale

/**
 * Locale values sent with the SDK's config parameters.
 */
object LocaleUtil {
    /**
     * The default locale's id: language and country joined by an underscore, e.g. "en_US".
     */
    fun defaultLocaleO2Id(): String = Locale.getDefault().toString()
}
