/*
 * Holds one immutable snapshot of the link's state, radio info, server and device details; server
 * info and throughput may be null, and equality compares every field.
 */
package com.norlalia.hybridlink.service

import androidx.annotation.Keep
import com.norlalia.hybridlink.cellular.CellularInfo
import com.norlalia.hybridlink.gateway.ServerInfo
import com.norlalia.hybridlink.gateway.Throughput
import com.norlalia.hybridlink.wifi.WifiInfo

@Keep
data class ServiceInfo(val version: Int, val status: HybridLinkState, val wifiInfo: WifiInfo,
                       val cellularInfo: CellularInfo, val serverInfo: ServerInfo?, val throughput: Throughput?,
                       val chosenSmartphone: String, val routerName: String, val routerMac: String,
                       val manufacturerName: String, val handsetName: String)
