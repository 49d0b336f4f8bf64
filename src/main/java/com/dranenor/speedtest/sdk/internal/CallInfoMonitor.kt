/*
 * Source of call updates. initialize starts monitoring and terminate stops it.
 */
package com.dranenor.speedtest.sdk.internal

import io.reactivex.Observable

interface CallInfoMonitor {
    fun callInfoObservable(): Observable<CallInfo>

    fun initialize()

    fun terminate()
}
