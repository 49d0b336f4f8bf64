/*
 * Declares the contract for anything that can supply a VideoTestView.
 */
package com.dranenor.speedtest.sdk.video

interface VideoTestViewSource {
    fun getVideoTestView(): VideoTestView
}
