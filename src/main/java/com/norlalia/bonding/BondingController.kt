/*
 * Routes app requests to the native hybridlink library through ExternalFunctions, choosing the
 * Wi-Fi or cellular entry point from a BondingSocketId. initialize must run first, because it
 * loads the library that every native call needs. After that, callers register per-link callbacks,
 * set remote endpoints, report network changes and enable the service. Dotted addresses become
 * packed IPv4 ints before they cross into native code, and traffic counters move both ways as
 * ByteCounters.
 */
package com.norlalia.bonding

import com.norlalia.bonding.callbacks.ByteArrayCallback
import com.norlalia.bonding.callbacks.ErrorCallback
import com.norlalia.bonding.callbacks.ServerIpValidatorCallback
import com.norlalia.bonding.callbacks.SocketBindRequestCallback
import com.norlalia.bonding.callbacks.TrafficBytes
import com.norlalia.bonding.callbacks.TrafficCallback
import com.norlalia.hybridlink.logging.Logger
import com.norlalia.hybridlink.sockets.OutgoingMessage
import java.io.FileDescriptor

object BondingController {
    /**
     * Returns the object itself, so callers can reach it through an instance property as well as
     * by name.
     */
    val instance: BondingController get() = this

    /**
     * The library load comes first because any ExternalFunctions call made before it fails with
     * UnsatisfiedLinkError. The native setup calls that follow depend on it.
     */
    fun initialize() {
        System.loadLibrary("hybridlink")
        ExternalFunctions.prepareLogger()
        ExternalFunctions.createWifiThread()
        ExternalFunctions.createCellThread()
        ExternalFunctions.observeWifiCellThreads()
    }

    fun enable(enableFailover: Boolean) {
        ExternalFunctions.enableService(enableFailover)
    }

    /**
     * Wi-Fi endpoints go to the native gateway setting and cellular endpoints to the server
     * setting. An address that does not parse is passed as -1.
     */
    fun setRemoteDetails(type: BondingSocketId, destinationAddress: String, port: Int) {
        when (type) {
            BondingSocketId.WIFI -> setGateway(destinationAddress, port)
            BondingSocketId.CELL -> setServer(destinationAddress, port)
        }
    }

    fun disable() {
        ExternalFunctions.disableService()
    }

    fun registerCallbacks(
        type: BondingSocketId,
        byteArrayCallback: ByteArrayCallback,
        socketBindRequestCallback: SocketBindRequestCallback,
        errorCallback: ErrorCallback,
        trafficCallback: TrafficCallback,
        serverIpValidatorCallback: ServerIpValidatorCallback
    ) {
        // Both links get data, bind, error and traffic listeners. Only the cellular link also gets
        // the server IP validator, so a validator passed with WIFI is not registered.
        when (type) {
            BondingSocketId.WIFI -> {
                setWifiCallback(byteArrayCallback)
                ExternalFunctions.prepareWifiBindCallbackListener(socketBindRequestCallback)
                ExternalFunctions.prepareWifiErrorCallbackListener(errorCallback)
                ExternalFunctions.prepareWifiTrafficCallbackListener(trafficCallback)
            }
            BondingSocketId.CELL -> {
                setCellCallback(byteArrayCallback)
                ExternalFunctions.prepareCellBindCallbackListener(socketBindRequestCallback)
                ExternalFunctions.prepareCellErrorCallbackListener(errorCallback)
                ExternalFunctions.prepareCellTrafficCallbackListener(trafficCallback)
                ExternalFunctions.prepareServerIpValidatorCallbackListener(serverIpValidatorCallback)
            }
        }
    }

    fun notifyNetworkAvailable(socketType: BondingSocketId, fileDescriptor: FileDescriptor) {
        when (socketType) {
            BondingSocketId.WIFI -> ExternalFunctions.updateNewWifiNetworkAvailable(fileDescriptor)
            BondingSocketId.CELL -> ExternalFunctions.updateNewCellNetworkAvailable(fileDescriptor)
        }
    }

    fun setNetworkUnavailable(socketType: BondingSocketId) {
        when (socketType) {
            BondingSocketId.WIFI -> ExternalFunctions.updateWifiNetworkUnavailable()
            BondingSocketId.CELL -> ExternalFunctions.updateCellNetworkUnavailable()
        }
    }

    fun setNetworkAvailable(socketType: BondingSocketId) {
        when (socketType) {
            BondingSocketId.WIFI -> ExternalFunctions.updateWifiNetworkAvailable()
            BondingSocketId.CELL -> ExternalFunctions.updateCellNetworkAvailable()
        }
    }

    /**
     * The pairs go to native code unchanged; nothing is parsed or checked here.
     */
    fun setValidIpList(validIpList: List<Pair<String, Int>>) {
        ExternalFunctions.updateValidIpList(validIpList)
    }

    fun getTrafficBytes(): TrafficBytes {
        return ExternalFunctions.getTrafficBytes()
    }

    /**
     * ByteCounters is built with the downstream count first and the upstream count second.
     * trafficOnly is forwarded to both native reads.
     */
    fun getCellTraffic(trafficOnly: Boolean): ByteCounters {
        return ByteCounters(ExternalFunctions.getCellTrafficDown(trafficOnly), ExternalFunctions.getCellTrafficUp(trafficOnly))
    }

    fun getWifiTraffic(trafficOnly: Boolean): ByteCounters {
        return ByteCounters(ExternalFunctions.getWifiTrafficDown(trafficOnly), ExternalFunctions.getWifiTrafficUp(trafficOnly))
    }

    fun setCellTraffic(traffic: ByteCounters) {
        ExternalFunctions.setCellTrafficUp(traffic.upstreamBytes)
        ExternalFunctions.setCellTrafficDown(traffic.downstreamBytes)
    }

    fun setWifiTraffic(traffic: ByteCounters) {
        ExternalFunctions.setWifiTrafficUp(traffic.upstreamBytes)
        ExternalFunctions.setWifiTrafficDown(traffic.downstreamBytes)
    }

    /**
     * Returns false without calling native code when the destination is not four dot-separated
     * numbers. Otherwise the result is whatever the native send returns. The message type crosses
     * as its enum ordinal, so reordering that enum's constants changes the numbers native code
     * receives.
     */
    fun sendMessage(type: BondingSocketId, message: OutgoingMessage): Boolean {
        val destinationIp = message.destination.ip.parseIpv4()
        return if (destinationIp != null) {
            when (type) {
                BondingSocketId.WIFI -> ExternalFunctions.sendBytesWifi(
                    message.messageType.ordinal, destinationIp, message.destination.port, message.data
                )
                BondingSocketId.CELL -> ExternalFunctions.sendBytesCell(
                    message.messageType.ordinal, destinationIp, message.destination.port, message.data
                )
            }
        } else {
            Logger.instance.logInfo("Failed to parse IP address ${message.destination.ip}")
            false
        }
    }

    private fun setWifiCallback(callback: ByteArrayCallback) {
        ExternalFunctions.prepareWifiCallbackListener(callback)
    }

    private fun setCellCallback(callback: ByteArrayCallback) {
        ExternalFunctions.prepareCellCallbackListener(callback)
    }

    private fun setGateway(destinationAddress: String, port: Int) {
        val destinationIp = destinationAddress.parseIpv4() ?: -1
        ExternalFunctions.setGatewayDetails(destinationIp, port)
    }

    private fun setServer(destinationAddress: String, port: Int) {
        val destinationIp = destinationAddress.parseIpv4() ?: -1
        ExternalFunctions.setServerDetails(destinationIp, port)
    }
}
