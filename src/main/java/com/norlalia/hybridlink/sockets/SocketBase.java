/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package com.norlalia.hybridlink.sockets;

public abstract class SocketBase {
}
