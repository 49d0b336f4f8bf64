/*
 * Turns connectivity flags, SIM availability, gateway registration and server state into one
 * HybridLinkState. resolveState runs its helpers in a fixed priority order: service disabled,
 * Wi-Fi and mobile loss or the data cap, SIM, gateway registration, a disconnected server, and
 * then combined gateway and server states. The first helper that returns a non-null state wins.
 * During the startup window the resolver holds back NO_GATEWAY and NO_SERVER, so it reports
 * SEARCHING instead. The only stored dependency is the DataCapManager, which it reads for the data
 * cap check.
 */
package com.norlalia.hybridlink

import com.norlalia.hybridlink.cellular.NetworkAvailability
import com.norlalia.hybridlink.datacap.DataCapManager
import com.norlalia.hybridlink.logging.Logger
import com.norlalia.hybridlink.server.ServerManager
import com.norlalia.hybridlink.service.HybridLinkState

class HybridLinkStateResolver constructor(
  private val dataCap: DataCapManager
) {

  /**
   * For example, take a service that is enabled with both links up, the cap not reached and a
   * usable SIM. If the gateway is in NO_GATE and isInStartupWindow is true, gatewayState returns
   * null. Unless a server check matches, the method then falls through to SEARCHING.
   */
  fun resolveState(
    isCellDisconnected: Boolean,
    isWifiDisconnected: Boolean,
    isServiceEnabled: Boolean,
    isInStartupWindow: Boolean,
    gateManager: GatewayManager,
    serverManager: ServerManager?,
    dataSimStatus: NetworkAvailability
  ): HybridLinkState {
    Logger.logDebug("Gateway state: ${getGatewayStatus(gateManager)}, server state: ${serverManager?.serverState}, isInStartupWindow:$isInStartupWindow, isServiceEnabled: $isServiceEnabled")

    val isCellConnected = !isCellDisconnected
    val isWifiConnected = !isWifiDisconnected
    val gatewayStatus = getGatewayStatus(gateManager)
    val serverStatus = serverManager?.serverState

    Logger.logDebug(
      "cell connected: $isCellConnected \n" +
        "wifi connected: $isWifiConnected\n" +
        "gateway: $gatewayStatus\n" +
        "server: $serverStatus"
    )

    // A disabled service reports INACTIVE before any connectivity is checked, even when both
    // networks are down.
    if (!isServiceEnabled) {
      return HybridLinkState.INACTIVE
    }

    // The order of these checks sets the priority. If Wi-Fi is down and the gateway is DENIED, the
    // result is NO_WIFI, not GATEWAY_DENIED.
    val wifiCellState = wifiCellState(isWifiDisconnected, isCellDisconnected)
    if (wifiCellState != null) {
      return wifiCellState
    }

    val simState = simState(dataSimStatus)
    if (simState != null) {
      return simState
    }

    val gatewayState = gatewayState(gateManager, isInStartupWindow)
    if (gatewayState != null) {
      return gatewayState
    }

    // This runs after gatewayState, so a denied or pending gateway outranks a disconnected server.
    val noServerState = noServerState(serverManager, isInStartupWindow)
    if (noServerState != null) {
      return noServerState
    }

    val serverState = serverState(gateManager, serverManager)
    if (serverState != null) {
      return serverState
    }

    // The fallback is reached when no helper matched, for example when the gateway state fits none
    // of the server checks.
    return if (isInStartupWindow) HybridLinkState.SEARCHING else HybridLinkState.NO_GATEWAY
  }

  /**
   * A missing gateway is ignored only inside the startup window. DENIED and PENDING are reported
   * whatever the window.
   */
  private fun gatewayState(
    gm: GatewayManager,
    isInStartupWindow: Boolean
  ): HybridLinkState? = when {
    (gm.isInState(GatewayManager.RegistrationState.NO_GATE) && !isInStartupWindow) -> {
      HybridLinkState.NO_GATEWAY
    }
    gm.isInState(GatewayManager.RegistrationState.DENIED) -> {
      HybridLinkState.GATEWAY_DENIED
    }
    gm.isInState(GatewayManager.RegistrationState.PENDING) -> {
      HybridLinkState.GATEWAY_PENDING
    }
    else -> {
      null
    }
  }

  private fun wifiCellState(
    isWifiDisconnected: Boolean,
    isCellDisconnected: Boolean
  ): HybridLinkState? = when {
    // The both-down case comes first so it is not reported as NO_WIFI alone. The data cap is
    // consulted only when both links are up.
    isWifiDisconnected && isCellDisconnected -> HybridLinkState.NO_WIFI_AND_MOBILE
    isWifiDisconnected -> HybridLinkState.NO_WIFI
    isCellDisconnected -> HybridLinkState.NO_MOBILE
    isDataCapReached() -> HybridLinkState.OUT_OF_DATA
    else -> null
  }

  /**
   * Every branch except CONNECTING requires a server that is not DISCONNECTED. A null server
   * returns null, which lets resolveState use its fallback.
   */
  private fun serverState(
    gm: GatewayManager,
    sm: ServerManager?
  ): HybridLinkState? {
    if (sm != null) {
      return when {
        isChoosingSmartphone(gm, sm) ->  HybridLinkState.CHOOSING_SMARTPHONE
        isConnecting(gm, sm) -> HybridLinkState.CONNECTING
        isStartingFailover(gm, sm) -> HybridLinkState.STARTING_FAILOVER
        isStandbyFailover(gm, sm) ->HybridLinkState.STANDBY_FAILOVER
        isStandbyNonFailover(gm, sm) -> HybridLinkState.STANDBY_NON_FAILOVER
        isActive(gm, sm) ->  HybridLinkState.ACTIVE
        else -> null
      }
    } else {
      return null
    }
  }

  private fun noServerState(
    sm: ServerManager?,
    isInStartupWindow: Boolean
  ): HybridLinkState? = when {
    isServerDisconnected(sm) && !isInStartupWindow -> HybridLinkState.NO_SERVER
    else -> null
  }

  /**
   * Any other NetworkAvailability value returns null, so resolution continues to the gateway
   * checks.
   */
  private fun simState(
    dataSimStatus: NetworkAvailability
  ): HybridLinkState? =
    when (dataSimStatus) {
      NetworkAvailability.AVAILABLE_NOT_SELECTED -> HybridLinkState.SIM_NOT_SELECTED
      NetworkAvailability.UNAVAILABLE -> HybridLinkState.NO_COMPATIBLE_SIM
      else -> null
    }

  private fun isDataCapReached(): Boolean = dataCap.hasReachedDataCap

  /**
   * Reads the current value of the gateway's service info. Its result is used only in the debug
   * logs.
   */
  private fun getGatewayStatus(gatewayManager: GatewayManager): GatewayManager.RegistrationState =
    gatewayManager.getServiceInfo().value.state

  /**
   * This is false when sm is null, because the null-safe read yields null and null never equals
   * DISCONNECTED.
   */
  private fun isServerDisconnected(sm: ServerManager?): Boolean
    = sm?.serverState == ServerManager.ServerState.DISCONNECTED

  private fun isActive(gm: GatewayManager, sm: ServerManager): Boolean
    = gm.isInState(GatewayManager.RegistrationState.ACTIVE) && sm.serverState != ServerManager.ServerState.DISCONNECTED

  private fun isChoosingSmartphone(gm: GatewayManager, sm: ServerManager): Boolean
    = gm.isInState(GatewayManager.RegistrationState.CHOOSING_SMARTPHONE) && sm.serverState != ServerManager.ServerState.DISCONNECTED

  /**
   * Unlike its siblings, this matches only an INITIALISING server, with any gateway state that
   * isStandbyState accepts.
   */
  private fun isConnecting(gm: GatewayManager, sm: ServerManager): Boolean
    = gm.isStandbyState() && sm.serverState == ServerManager.ServerState.INITIALISING

  private fun isStandbyFailover(gm: GatewayManager, sm: ServerManager): Boolean
    = gm.isInState(GatewayManager.RegistrationState.STANDBY_FAILOVER) && sm.serverState != ServerManager.ServerState.DISCONNECTED

  private fun isStandbyNonFailover(gm: GatewayManager, sm: ServerManager): Boolean
    = gm.isInState(GatewayManager.RegistrationState.STANDBY) && sm.serverState != ServerManager.ServerState.DISCONNECTED

  private fun isStartingFailover(gm: GatewayManager, sm: ServerManager): Boolean
    = gm.isInState(GatewayManager.RegistrationState.STANDBY_STARTING) && sm.serverState != ServerManager.ServerState.DISCONNECTED
}
