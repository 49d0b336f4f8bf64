/*
 * Immutable value that holds traffic counters for one interface: a required source class and
 * interface name, plus four optional Long counters for received and transmitted packets and bytes.
 * Equality and hashing cover all six fields and read the other side through NetworkTrafficSnapshot
 * getters, so this class can equal any snapshot implementation that holds the same values. The
 * nested Builder gathers the fields through chained setters. Its build() checks the two required
 * fields and then constructs InterfaceTrafficStatsReport2.
 */
package app.telemetry;

abstract class InterfaceTrafficStatsReport extends NetworkTrafficSnapshot {
    /**
     * Required and never null after construction. It is returned by getName2, not by
     * getInterfaceName.
     */
    private final String sourceClass;
    private final String name;
    /**
     * All four counters may be null. In equals, a null counter matches only another null counter.
     */
    private final Long rxPackets;
    private final Long txPackets;
    private final Long rxBytes;
    private final Long txBytes;

    /**
     * Throws NullPointerException if sourceClass or name is null. Null counters are accepted as
     * they are.
     */
    public InterfaceTrafficStatsReport(String sourceClass, String name, Long rxPackets, Long txPackets, Long rxBytes, Long txBytes) {
        if (sourceClass == null) {
            throw new NullPointerException("Null sourceClass");
        }

        this.sourceClass = sourceClass;
        if (name == null) {
            throw new NullPointerException("Null name");
        }

        this.name = name;
        this.rxPackets = rxPackets;
        this.txPackets = txPackets;
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
    }

    @Override
    public String getName2() {
        return this.sourceClass;
    }

    /**
     * The argument may be any NetworkTrafficSnapshot, not only this class. The two required
     * strings are compared first, then each counter in turn, and the method returns false at the
     * first mismatch.
     */
    public boolean equals(Object object) {
        if (object == this) return true;
        else if (!(object instanceof NetworkTrafficSnapshot)) return false;
        NetworkTrafficSnapshot networkTrafficSnapshot = (NetworkTrafficSnapshot) object;
        if (!(this.sourceClass.equals(networkTrafficSnapshot.getName2()) && this.name.equals(networkTrafficSnapshot.getInterfaceName())))
            return false;
        Long rxPackets = this.rxPackets;
        Long rxPackets2 = networkTrafficSnapshot.getRxPackets();
        // Long.equals compares values, not identity, so two separately boxed 5L counters count as
        // equal.
        boolean rxPacketsIsEqual = rxPackets == null ? rxPackets2 == null : rxPackets.equals(rxPackets2);
        if (!rxPacketsIsEqual) return false;
        Long txPackets = this.txPackets;
        Long txPackets2 = networkTrafficSnapshot.getTxPackets();
        boolean txPacketsIsEqual = txPackets == null ? txPackets2 == null : txPackets.equals(txPackets2);
        if (!txPacketsIsEqual) return false;
        Long rxBytes = this.rxBytes;
        Long rxBytes2 = networkTrafficSnapshot.getRxBytes();
        boolean rxBytesIsEqual = rxBytes == null ? rxBytes2 == null : rxBytes.equals(rxBytes2);
        if (!rxBytesIsEqual) return false;
        Long txBytes = this.txBytes;
        Long txBytes2 = networkTrafficSnapshot.getTxBytes();
        boolean txBytesIsEqual = txBytes == null ? txBytes2 == null : txBytes.equals(txBytes2);
        if (!txBytesIsEqual) return false;
        return true;
    }

    /**
     * Follows the order of equals: hash = hash * 1000003 ^ field for each of the six fields, where
     * a null counter contributes 0. The first step gives 1000003 ^ sourceClass.hashCode(). Equal
     * objects therefore always produce equal hashes.
     */
    public int hashCode() {
        int hash = (1 * 1000003) ^ this.sourceClass.hashCode();
        hash = (hash * 1000003) ^ this.name.hashCode();
        Long rxPackets = this.rxPackets;
        hash = (hash * 1000003) ^ (rxPackets == null ? 0 : rxPackets.hashCode());
        Long txPackets = this.txPackets;
        hash = (hash * 1000003) ^ (txPackets == null ? 0 : txPackets.hashCode());
        Long rxBytes = this.rxBytes;
        hash = (hash * 1000003) ^ (rxBytes == null ? 0 : rxBytes.hashCode());
        Long txBytes = this.txBytes;
        hash = (hash * 1000003) ^ (txBytes == null ? 0 : txBytes.hashCode());
        return hash;
    }

    @Override
    public String getInterfaceName() {
        return this.name;
    }

    @Override
    public Long getRxBytes() {
        return this.rxBytes;
    }

    @Override
    public Long getRxPackets() {
        return this.rxPackets;
    }

    @Override
    public Long getTxBytes() {
        return this.txBytes;
    }

    @Override
    public Long getTxPackets() {
        return this.txPackets;
    }

    public String toString() {
        return "InterfaceTrafficStatsReport{sourceClass=" + this.sourceClass + ", name=" + this.name + ", rxPackets=" + this.rxPackets + ", txPackets=" + this.txPackets + ", rxBytes=" + this.rxBytes + ", txBytes=" + this.txBytes + "}";
    }

    /**
     * Mutable builder whose fields all start null. Each setter returns the builder so calls can be
     * chained. setName fills sourceClass and setInterfaceName fills name, and both reject null at
     * once, not at build time.
     */
    public static class Builder extends NetworkTrafficSnapshot.NetworkTrafficBuilder {
        private String sourceClass;
        private String name;
        private Long rxPackets;
        private Long txPackets;
        private Long rxBytes;
        private Long txBytes;

        public NetworkTrafficSnapshot.NetworkTrafficBuilder setRxBytes(Long value) {
            this.rxBytes = value;
            return this;
        }

        public NetworkTrafficSnapshot build() {
            // Every missing required property is reported, not just the first one. Each missing
            // name is appended with a leading space, sourceClass first; if both are missing the
            // list reads " sourceClass name".
            if (this.sourceClass == null || this.name == null) {
                StringBuilder missing = new StringBuilder();
                if (this.sourceClass == null) {
                    missing.append(" sourceClass");
                }
                if (this.name == null) {
                    missing.append(" name");
                }
                throw new IllegalStateException(StringConcat.concat("Missing required properties:", missing));
            }
            // Builder fields are not reset, so calling build again creates a new object from the
            // current values.
            return new InterfaceTrafficStatsReport2(sourceClass, name, rxPackets, txPackets, rxBytes, txBytes);
        }

        public NetworkTrafficSnapshot.NetworkTrafficBuilder setRxPackets(Long value) {
            this.rxPackets = value;
            return this;
        }

        public NetworkTrafficSnapshot.NetworkTrafficBuilder setInterfaceName(String value) {
            if (value == null) {
                throw new NullPointerException("Null name");
            }
            this.name = value;
            return this;
        }

        public NetworkTrafficSnapshot.NetworkTrafficBuilder setTxBytes(Long value) {
            this.txBytes = value;
            return this;
        }

        public NetworkTrafficSnapshot.NetworkTrafficBuilder setTxPackets(Long value) {
            this.txPackets = value;
            return this;
        }

        /**
         * Stores into sourceClass, the value that getName2 later returns.
         */
        public NetworkTrafficSnapshot.NetworkTrafficBuilder setName(String value) {
            if (value == null) {
                throw new NullPointerException("Null sourceClass");
            }
            this.sourceClass = value;
            return this;
        }
    }
}
