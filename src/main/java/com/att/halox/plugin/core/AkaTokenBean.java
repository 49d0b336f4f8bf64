/*
 * Immutable holder pairing a device IMSI with an AKA token and the epoch-millisecond time it was
 * obtained; TokenCache stores and rebuilds these fields, and EapAkaProcessor checks the
 * timestamp's age before reusing the token.
 */
package com.att.halox.plugin.core;

class AkaTokenBean {
    private String imsi;
    private long theTimeStamp;
    private String aka_token;

    public AkaTokenBean(String imsi, long theTimeStamp, String aka_token) {
        this.imsi = imsi;
        this.theTimeStamp = theTimeStamp;
        this.aka_token = aka_token;
    }

    public String getAkaToken() {
        return aka_token;
    }

    public String getImsi() {
        return imsi;
    }

    public long getTimeStamp() {
        return theTimeStamp;
    }

    @Override
    public String toString() {
        return "AkaTokenBean{" +
                "imsi=" + imsi +
                ", theTimeStamp=" + theTimeStamp +
                ", aka_token=" + aka_token +
                '}';
    }
}
