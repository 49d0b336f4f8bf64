/*
 * Declares the JNI entry points whose bodies live in the native hybridlink library, which must be
 * loaded first by BondingController.initialize. Many come in cellular and Wi-Fi pairs. prepare
 * methods hand Kotlin callback objects to native code, update methods report network changes, and
 * the traffic getters and setters read and overwrite native byte counters. Addresses cross as
 * packed IPv4 ints and message types as plain ints, so callers convert before calling.
 */
package com.norlalia.bonding

import com.norlalia.bonding.callbacks.ByteArrayCallback
import com.norlalia.bonding.callbacks.ErrorCallback
import com.norlalia.bonding.callbacks.ServerIpValidatorCallback
import com.norlalia.bonding.callbacks.SocketBindRequestCallback
import com.norlalia.bonding.callbacks.TrafficBytes
import com.norlalia.bonding.callbacks.TrafficCallback
import java.io.FileDescriptor
import kotlin.jvm.JvmStatic

object ExternalFunctions {

    @JvmStatic
    external fun prepareCellCallbackListener(byteArrayCallback: ByteArrayCallback)

    @JvmStatic
    external fun prepareWifiCallbackListener(byteArrayCallback: ByteArrayCallback)

    @JvmStatic
    external fun removeCellCallbackListener()

    @JvmStatic
    external fun removeWifiCallbackListener()

    @JvmStatic
    external fun prepareCellBindCallbackListener(bindCallback: SocketBindRequestCallback)

    @JvmStatic
    external fun prepareWifiBindCallbackListener(bindCallback: SocketBindRequestCallback)

    @JvmStatic
    external fun prepareCellErrorCallbackListener(errorCallback: ErrorCallback)

    @JvmStatic
    external fun prepareWifiErrorCallbackListener(errorCallback: ErrorCallback)

    @JvmStatic
    external fun prepareCellTrafficCallbackListener(trafficCallback: TrafficCallback)

    @JvmStatic
    external fun prepareWifiTrafficCallbackListener(trafficCallback: TrafficCallback)

    @JvmStatic
    external fun prepareServerIpValidatorCallbackListener(serverIpValidatorCallback: ServerIpValidatorCallback)

    /**
     * destinationAddress is the packed int from parseIpv4 and messageType is an enum ordinal. The
     * returned Boolean becomes BondingController.sendMessage's result.
     */
    @JvmStatic
    external fun sendBytesCell(
        messageType: Int,
        destinationAddress: Int,
        destinationPort: Int,
        value: ByteArray
    ): Boolean

    @JvmStatic
    external fun sendBytesWifi(
        messageType: Int,
        destinationAddress: Int,
        destinationPort: Int,
        value: ByteArray
    ): Boolean

    @JvmStatic
    external fun removeWifiTrafficCallbackListener()

    @JvmStatic
    external fun removeCellTrafficCallbackListener()

    /**
     * ipAddress is -1 when BondingController could not parse the address string.
     */
    @JvmStatic
    external fun setGatewayDetails(ipAddress: Int, port: Int)

    @JvmStatic
    external fun setServerDetails(ipAddress: Int, port: Int)

    @JvmStatic
    external fun prepareLogger()

    @JvmStatic
    external fun createCellThread()

    @JvmStatic
    external fun createWifiThread()

    @JvmStatic
    external fun enableService(enableFailover: Boolean)

    @JvmStatic
    external fun disableService()

    /**
     * Takes the java.io.FileDescriptor object itself rather than an int, so native code must read
     * the descriptor out of the wrapper.
     */
    @JvmStatic
    external fun updateNewCellNetworkAvailable(sockfd: FileDescriptor)

    @JvmStatic
    external fun updateNewWifiNetworkAvailable(sockfd: FileDescriptor)

    @JvmStatic
    external fun updateCellNetworkAvailable()

    @JvmStatic
    external fun updateCellNetworkUnavailable()

    @JvmStatic
    external fun updateWifiNetworkAvailable()

    @JvmStatic
    external fun updateWifiNetworkUnavailable()

    /**
     * Receives the Kotlin List of Pair objects directly, with strings and ports still boxed inside
     * each Pair.
     */
    @JvmStatic
    external fun updateValidIpList(list: List<Pair<String, Int>>)

    @JvmStatic
    external fun getTrafficBytes(): TrafficBytes

    /**
     * trafficOnly arrives unchanged from BondingController.getCellTraffic and getWifiTraffic.
     */
    @JvmStatic
    external fun getCellTrafficDown(trafficOnly: Boolean): Long

    @JvmStatic
    external fun getCellTrafficUp(trafficOnly: Boolean): Long

    @JvmStatic
    external fun getWifiTrafficDown(trafficOnly: Boolean): Long

    @JvmStatic
    external fun getWifiTrafficUp(trafficOnly: Boolean): Long

    /**
     * These overwrite the native counters. BondingController sets the upstream value before the
     * downstream one for each link.
     */
    @JvmStatic
    external fun setCellTrafficDown(value: Long)

    @JvmStatic
    external fun setCellTrafficUp(value: Long)

    @JvmStatic
    external fun setWifiTrafficDown(value: Long)

    @JvmStatic
    external fun setWifiTrafficUp(value: Long)

    @JvmStatic
    external fun observeWifiCellThreads()
}
