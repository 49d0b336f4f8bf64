package com.norlalia.bonding

/**
 * The two links of the bonding library: the Wi-Fi (gateway) link and the cellular (server) link.
 */
enum class BondingSocketId { WIFI, CELL }
