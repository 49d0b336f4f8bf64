/*
 * Stores a traffic statistics snapshot: a required source name, total and mobile packet and byte
 * counts in each direction, and a raw list of per-interface stats; everything except the name may
 * be null. equals and hashCode cover all ten fields, and a null matches only another null. The
 * nested builder collects the same fields through chained setters, and its build creates a
 * TrafficStatsReportImpl, throwing until a name has been set.
 */
package app.telemetry;

import java.util.List;

abstract class TrafficStatsReport2 extends TrafficStatsReport {
    /**
     * Never null after construction, so equals and hashCode call its methods directly.
     */
    private final String sourceClass;
    private final Long totalRxPackets;
    private final Long totalRxBytes;
    private final Long totalTxPackets;
    private final Long totalTxBytes;
    private final Long mobileRxPackets;
    private final Long mobileRxBytes;
    private final Long mobileTxPackets;
    private final Long mobileTxBytes;
    /**
     * Raw List, stored as the reference passed in.
     */
    private final List interfaceTrafficStats;

    public TrafficStatsReport2(
            String sourceClass,
            Long totalRxPackets,
            Long totalRxBytes,
            Long totalTxPackets,
            Long totalTxBytes,
            Long mobileRxPackets,
            Long mobileRxBytes,
            Long mobileTxPackets,
            Long mobileTxBytes,
            List interfaceTrafficStats) {
        // A null name fails at construction with NullPointerException; every other argument may be
        // null.
        if (sourceClass == null) {
            throw new NullPointerException("Null sourceClass");
        }
        this.sourceClass = sourceClass;
        this.totalRxPackets = totalRxPackets;
        this.totalRxBytes = totalRxBytes;
        this.totalTxPackets = totalTxPackets;
        this.totalTxBytes = totalTxBytes;
        this.mobileRxPackets = mobileRxPackets;
        this.mobileRxBytes = mobileRxBytes;
        this.mobileTxPackets = mobileTxPackets;
        this.mobileTxBytes = mobileTxBytes;
        this.interfaceTrafficStats = interfaceTrafficStats;
    }

    @Override
    public String getName2() {
        return sourceClass;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any TrafficStatsReport and compares through its getters, so another
        // implementation holding the same values counts as equal.
        if (o instanceof TrafficStatsReport) {
            TrafficStatsReport that = (TrafficStatsReport) o;
            // Each nullable field matches when both sides are null or when equals agrees; Long
            // compares by value, so two separately boxed 5L values match.
            return sourceClass.equals(that.getName2())
                    && (totalRxPackets == null ? that.getTotalRxPackets() == null : totalRxPackets.equals(that.getTotalRxPackets()))
                    && (totalRxBytes == null ? that.getTotalRxBytes() == null : totalRxBytes.equals(that.getTotalRxBytes()))
                    && (totalTxPackets == null ? that.getTotalTxPackets() == null : totalTxPackets.equals(that.getTotalTxPackets()))
                    && (totalTxBytes == null ? that.getTotalTxBytes() == null : totalTxBytes.equals(that.getTotalTxBytes()))
                    && (mobileRxPackets == null ? that.getMobileRxPackets() == null : mobileRxPackets.equals(that.getMobileRxPackets()))
                    && (mobileRxBytes == null ? that.getMobileRxBytes() == null : mobileRxBytes.equals(that.getMobileRxBytes()))
                    && (mobileTxPackets == null ? that.getMobileTxPackets() == null : mobileTxPackets.equals(that.getMobileTxPackets()))
                    && (mobileTxBytes == null ? that.getMobileTxBytes() == null : mobileTxBytes.equals(that.getMobileTxBytes()))
                    && (interfaceTrafficStats == null ? that.getInterfaces() == null : interfaceTrafficStats.equals(that.getInterfaces()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in one field's hash, with null counting as 0,
        // and int overflow wraps. Example: 1 becomes 1000003, and a sourceClass hash of 97 gives
        // 1000003 ^ 97 = 999970 before the next field.
        int h = 1;
        h *= 1000003;
        h ^= sourceClass.hashCode();
        h *= 1000003;
        h ^= (totalRxPackets == null) ? 0 : totalRxPackets.hashCode();
        h *= 1000003;
        h ^= (totalRxBytes == null) ? 0 : totalRxBytes.hashCode();
        h *= 1000003;
        h ^= (totalTxPackets == null) ? 0 : totalTxPackets.hashCode();
        h *= 1000003;
        h ^= (totalTxBytes == null) ? 0 : totalTxBytes.hashCode();
        h *= 1000003;
        h ^= (mobileRxPackets == null) ? 0 : mobileRxPackets.hashCode();
        h *= 1000003;
        h ^= (mobileRxBytes == null) ? 0 : mobileRxBytes.hashCode();
        h *= 1000003;
        h ^= (mobileTxPackets == null) ? 0 : mobileTxPackets.hashCode();
        h *= 1000003;
        h ^= (mobileTxBytes == null) ? 0 : mobileTxBytes.hashCode();
        h *= 1000003;
        // The list hash follows List.hashCode, so it depends on element order as well as element
        // values.
        h ^= (interfaceTrafficStats == null) ? 0 : interfaceTrafficStats.hashCode();
        return h;
    }

    @Override
    public List getInterfaces() {
        return interfaceTrafficStats;
    }

    @Override
    public Long getMobileRxBytes() {
        return mobileRxBytes;
    }

    @Override
    public Long getMobileRxPackets() {
        return mobileRxPackets;
    }

    @Override
    public Long getMobileTxBytes() {
        return mobileTxBytes;
    }

    @Override
    public Long getMobileTxPackets() {
        return mobileTxPackets;
    }

    @Override
    public Long getTotalRxBytes() {
        return totalRxBytes;
    }

    @Override
    public Long getTotalRxPackets() {
        return totalRxPackets;
    }

    @Override
    public Long getTotalTxBytes() {
        return totalTxBytes;
    }

    @Override
    public Long getTotalTxPackets() {
        return totalTxPackets;
    }

    @Override
    public String toString() {
        // Prints every field, with a null field shown as the text null.
        return "TrafficStatsReport{sourceClass=" + sourceClass + ", totalRxPackets=" + totalRxPackets
                + ", totalRxBytes=" + totalRxBytes + ", totalTxPackets=" + totalTxPackets
                + ", totalTxBytes=" + totalTxBytes + ", mobileRxPackets=" + mobileRxPackets
                + ", mobileRxBytes=" + mobileRxBytes + ", mobileTxPackets=" + mobileTxPackets
                + ", mobileTxBytes=" + mobileTxBytes + ", interfaceTrafficStats=" + interfaceTrafficStats + "}";
    }

    /**
     * Mutable builder in which each setter returns this for chaining and overwrites any earlier
     * value; only the name is required.
     */
    public static class TrafficStatsReportBuilder extends Builder {
        private String sourceClass;
        private Long totalRxPackets;
        private Long totalRxBytes;
        private Long totalTxPackets;
        private Long totalTxBytes;
        private Long mobileRxPackets;
        private Long mobileRxBytes;
        private Long mobileTxPackets;
        private Long mobileTxBytes;
        private List interfaceTrafficStats;

        @Override
        public Builder setMobileRxBytes(Long mobileRxBytes) {
            this.mobileRxBytes = mobileRxBytes;
            return this;
        }

        @Override
        public Builder setInterfaces(List interfaceTrafficStats) {
            this.interfaceTrafficStats = interfaceTrafficStats;
            return this;
        }

        @Override
        public TrafficStatsReport build() {
            String sourceClass = this.sourceClass;
            if (sourceClass == null) {
                throw new IllegalStateException("Missing required properties: sourceClass");
            }
            // Fields are passed in constructor order, and any count that was never set stays null.
            return new TrafficStatsReportImpl(
                    sourceClass,
                    totalRxPackets,
                    totalRxBytes,
                    totalTxPackets,
                    totalTxBytes,
                    mobileRxPackets,
                    mobileRxBytes,
                    mobileTxPackets,
                    mobileTxBytes,
                    interfaceTrafficStats);
        }

        @Override
        public Builder setMobileRxPackets(Long mobileRxPackets) {
            this.mobileRxPackets = mobileRxPackets;
            return this;
        }

        @Override
        public Builder setMobileTxBytes(Long mobileTxBytes) {
            this.mobileTxBytes = mobileTxBytes;
            return this;
        }

        @Override
        public Builder setMobileTxPackets(Long mobileTxPackets) {
            this.mobileTxPackets = mobileTxPackets;
            return this;
        }

        @Override
        public Builder setTotalRxBytes(Long totalRxBytes) {
            this.totalRxBytes = totalRxBytes;
            return this;
        }

        @Override
        public Builder setTotalRxPackets(Long totalRxPackets) {
            this.totalRxPackets = totalRxPackets;
            return this;
        }

        @Override
        public Builder setTotalTxBytes(Long totalTxBytes) {
            this.totalTxBytes = totalTxBytes;
            return this;
        }

        @Override
        public Builder setTotalTxPackets(Long totalTxPackets) {
            this.totalTxPackets = totalTxPackets;
            return this;
        }

        /**
         * Rejects null at once, so the null check in build fires only when setName was never
         * called.
         */
        @Override
        public Builder setName(String sourceClass) {
            if (sourceClass == null) {
                throw new NullPointerException("Null sourceClass");
            }
            this.sourceClass = sourceClass;
            return this;
        }
    }
}
