/*
 * Holds bytes to send, their destination, a message type and a completion callback given a success
 * flag.
 */
package com.norlalia.hybridlink.sockets

import com.norlalia.hybridlink.MessageType
import com.norlalia.hybridlink.gateway.ServerInfo

class OutgoingMessage(
    val data: ByteArray,
    val destination: ServerInfo,
    val messageType: MessageType,
    val onSent: (success: Boolean) -> Unit
) {
    /**
     * Equality compares the data bytes by content, the message type and the onSent callback;
     * destination takes no part in it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OutgoingMessage

        if (!data.contentEquals(other.data)) return false
        if (messageType != other.messageType) return false
        if (onSent != other.onSent) return false

        return true
    }

    /**
     * Combines the same three fields as equals, so equal messages hash alike.
     */
    override fun hashCode(): Int {
        var result = data.contentHashCode()
        result = 31 * result + messageType.hashCode()
        result = 31 * result + onSent.hashCode()
        return result
    }

    override fun toString(): String {
        return "OutgoingMessage(data=${data.contentToString()}, destination=$destination, messageType=$messageType, onSent=$onSent)"
    }

}
