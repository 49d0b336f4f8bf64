/*
 * Adds API key and speedtest options storage to NativePersistenceManager; getApiKey may return
 * null, and options take optional defaults.
 */
package com.dranenor.speedtest.sdk.internal

import com.dranenor.speedtest.sdk.SpeedtestOptions

interface AndroidPersistenceManager : NativePersistenceManager {
    fun storeApiKey(value: String)
    fun storeSpeedtestOptions(option: SpeedtestOptions)
    fun getApiKey(): String?
    fun getSpeedtestOptions(defaultSpeedtestOptions: SpeedtestOptions? = null) : SpeedtestOptions
}
