package com.att.myWireless.util.toggles.fetch

import android.os.Build
import okhttp3.ResponseBody
import retrofit2.http.f
import retrofit2.http.t

interface AllocationsApi {
    @f("msapi/ixp-rules-engine-nodems/v1/allocations")
    suspend fun getAllocations(
        @t("appVersion") appVersion: String,
        @t("app") app: String = "example-mobile-app",
        @t("deviceVersion") deviceVersion: Int = Build.VERSION.RELEASE.toInt(),
        @t("deviceType") deviceType: String = "android",
    ): ResponseBody
}
