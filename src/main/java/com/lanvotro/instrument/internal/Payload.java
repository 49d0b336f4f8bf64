/*
 * A keyed byte body; BeaconSender passes the key to markSent.
 */
package com.lanvotro.instrument.internal;

public interface Payload {
    String getKey();
    byte[] getBody();
}
