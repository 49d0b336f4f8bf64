/*
 * Retrofit endpoint that GETs allocations and returns the raw response body.
 */
package com.att.myWireless.util.toggles.fetch

import android.os.Build
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface AllocationsApi {
    /**
     * Only appVersion is required; deviceVersion defaults to the release's major part, so "14.1"
     * gives 14, and a non-numeric part throws when the default is evaluated.
     */
    @GET("msapi/ixp-rules-engine-nodems/v1/allocations")
    suspend fun getAllocations(
        @Query("appVersion") appVersion: String,
        @Query("app") app: String = "example-mobile-app",
        @Query("deviceVersion") deviceVersion: Int = Build.VERSION.RELEASE.substringBefore('.').toInt(),
        @Query("deviceType") deviceType: String = "android",
    ): ResponseBody
}
