package com.norlalia.hybridlink

/**
 * Kinds of message handed to the bonding library; it receives the ordinal.
 */
enum class MessageType {
    REGISTRATION_UNENCRYPTED,
    REGISTRATION_ENCRYPTED,
    SERVER_PING,
    ACTIVATION_ENCRYPTED,
}
