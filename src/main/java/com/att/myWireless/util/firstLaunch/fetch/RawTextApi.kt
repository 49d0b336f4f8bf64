/*
 * Fetches an absolute URL and returns its body as a plain String.
 */
package com.att.myWireless.util.firstLaunch.fetch

import retrofit2.http.GET
import retrofit2.http.Url

interface RawTextApi {
    @GET
    suspend fun fetchText(@Url url: String): String
}
