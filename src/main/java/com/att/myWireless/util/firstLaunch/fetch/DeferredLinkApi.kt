/*
 * Retrofit endpoint for the deferred link: each map entry becomes a query parameter, and the body
 * comes back as raw text.
 */
package com.att.myWireless.util.firstLaunch.fetch

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface DeferredLinkApi {
    @GET("msapi/myattnative/experience/v1/first-launch/deferredLink")
    suspend fun getDeferredLink(@QueryMap parameters: Map<String, String>): Response<String>
}
