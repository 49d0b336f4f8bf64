/*
 * Holds a server address as ip and port, printed and parsed in "ip:port" form.
 */
package com.norlalia.hybridlink.gateway

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerInfo(val ip: String, val port: Int) {
  override fun toString() = "$ip:$port"

  companion object {
    fun parse(info: String) = if (info.isValid()) {
      val (ip, port) = info.split(":")
      ServerInfo(ip, Integer.parseInt(port))
    } else null

    // Expects "a.b.c.d:port" with a port in 0..65535
    private fun String.isValid(): Boolean {
      val parts = split(":")
      if (parts.size != 2) return false
      val (ip, port) = parts
      return (ip.split(".").size == 4 && port.toIntOrNull() in (0..65535))
    }
  }
}
