/*
 * Returns selected android.os.Build fields, with one function for each field.
 */
package com.dranenor.speedtest.sdk.internal

import android.os.Build

object BuildWrapper {

    fun CPU_ABI2() = Build.CPU_ABI2

    fun BOOTLOADER() = Build.BOOTLOADER

    fun HARDWARE() = Build.HARDWARE

    fun RADIO() = Build.RADIO

    fun UNKNOWN() = Build.UNKNOWN
}
