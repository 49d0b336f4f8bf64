/*
 * Holds an immutable snapshot of cell signal measurements: a source name, a description, three int
 * values that are always present, many nullable Integer metrics and one raw List.
 * CellSignalStrengthReportBuilder collects values through chained setters. Its build method checks
 * the five required ones, then passes every field by position to the
 * AutoValue_CellSignalStrengthReport constructor. equals and hashCode cover every field in the
 * same order and read the other side only through CellSignalInfo getters, so any CellSignalInfo
 * with matching values compares equal. Several getters carry other names than their fields, such
 * as getDescription for string.
 */
package app.telemetry;

import java.util.List;

abstract class CellSignalStrengthReport extends CellSignalInfo {

    /**
     * Only sourceClass and string are checked, and each throws a NullPointerException naming the
     * field. Every Integer and the list may be null and is stored as given. The three int
     * parameters cannot be null at all.
     */
    public CellSignalStrengthReport(String sourceClass, int asuLevel, Integer bitErrorRate, Integer cdmaDbm, Integer cdmaEcio, Integer cdmaLevel, Integer cqi, Integer cqiTableIndex, List csiCqiReport, Integer csiCqiTableIndex, Integer csiRsrp, Integer csiRsrq, Integer csiSinr, int dbm, Integer ecNo, Integer evdoDbm, Integer evdoEcio, Integer evdoLevel, Integer evdoSnr, int level, Integer lteRsrpBoost, Integer rscp, Integer rsrp, Integer rsrq, Integer rssi, Integer rssnr, Integer signalStrength, Integer ssRsrp, Integer ssRsrq, Integer ssSinr, String string, Integer timingAdvance) {
        if (sourceClass == null) {
            throw new NullPointerException("Null sourceClass");
        }
        this.sourceClass = sourceClass;
        this.asuLevel = asuLevel;
        this.bitErrorRate = bitErrorRate;
        this.cdmaDbm = cdmaDbm;
        this.cdmaEcio = cdmaEcio;
        this.cdmaLevel = cdmaLevel;
        this.cqi = cqi;
        this.cqiTableIndex = cqiTableIndex;
        this.csiCqiReport = csiCqiReport;
        this.csiCqiTableIndex = csiCqiTableIndex;
        this.csiRsrp = csiRsrp;
        this.csiRsrq = csiRsrq;
        this.csiSinr = csiSinr;
        this.dbm = dbm;
        this.ecNo = ecNo;
        this.evdoDbm = evdoDbm;
        this.evdoEcio = evdoEcio;
        this.evdoLevel = evdoLevel;
        this.evdoSnr = evdoSnr;
        this.level = level;
        this.lteRsrpBoost = lteRsrpBoost;
        this.rscp = rscp;
        this.rsrp = rsrp;
        this.rsrq = rsrq;
        this.rssi = rssi;
        this.rssnr = rssnr;
        this.signalStrength = signalStrength;
        this.ssRsrp = ssRsrp;
        this.ssRsrq = ssRsrq;
        this.ssSinr = ssSinr;
        if (string == null) {
            throw new NullPointerException("Null string");
        }
        this.string = string;
        this.timingAdvance = timingAdvance;
    }

    /**
     * Required name, never null once constructed; it is exposed through getName2 and set by the
     * builder's setName.
     */
    private final String sourceClass;
    /**
     * asuLevel, dbm and level are primitives, so unlike the Integer fields they always hold a
     * number, and equals compares them with ==.
     */
    private final int asuLevel;
    /**
     * The remaining Integer metrics are optional. Null is a legal stored value, handled by equals
     * and hashCode and printed as null by toString.
     */
    private final Integer bitErrorRate;
    private final Integer cdmaDbm;
    private final Integer cdmaEcio;
    private final Integer cdmaLevel;
    private final Integer cqi;
    private final Integer cqiTableIndex;
    /**
     * Raw List kept as the reference passed in, with no copy made. If the caller later mutates it,
     * equals, hashCode and toString see the change.
     */
    private final List csiCqiReport;
    private final Integer csiCqiTableIndex;
    private final Integer csiRsrp;
    private final Integer csiRsrq;
    private final Integer csiSinr;
    private final int dbm;
    private final Integer ecNo;
    private final Integer evdoDbm;
    private final Integer evdoEcio;
    private final Integer evdoLevel;
    private final Integer evdoSnr;
    private final int level;
    /**
     * Read back through getRsrpBoost and filled by the builder's setRsrpBoost, not by methods
     * named after lteRsrpBoost.
     */
    private final Integer lteRsrpBoost;
    private final Integer rscp;
    private final Integer rsrp;
    private final Integer rsrq;
    private final Integer rssi;
    private final Integer rssnr;
    private final Integer signalStrength;
    private final Integer ssRsrp;
    private final Integer ssRsrq;
    private final Integer ssSinr;
    /**
     * Required text, never null once constructed. It is exposed as getDescription, set by
     * setDescription and printed under the label string in toString.
     */
    private final String string;
    private final Integer timingAdvance;

    /**
     * Returns the required sourceClass, so callers can rely on a non-null value.
     */
    @Override
    public String getName2() {
        return this.sourceClass;
    }

    @Override
    public int getAsuLevel() {
        return this.asuLevel;
    }

    @Override
    public Integer getBitErrorRate() {
        return this.bitErrorRate;
    }

    @Override
    public Integer getCdmaDbm() {
        return this.cdmaDbm;
    }

    @Override
    public Integer getCdmaEcio() {
        return this.cdmaEcio;
    }

    @Override
    public Integer getCdmaLevel() {
        return this.cdmaLevel;
    }

    @Override
    public Integer getCqi() {
        return this.cqi;
    }

    @Override
    public Integer getCqiTableIndex() {
        return this.cqiTableIndex;
    }

    /**
     * Returns the stored list itself, or null when none was given.
     */
    @Override
    public List getCsiCqiReport() {
        return this.csiCqiReport;
    }

    @Override
    public Integer getCsiCqiTableIndex() {
        return this.csiCqiTableIndex;
    }

    @Override
    public Integer getCsiRsrp() {
        return this.csiRsrp;
    }

    @Override
    public Integer getCsiRsrq() {
        return this.csiRsrq;
    }

    @Override
    public Integer getCsiSinr() {
        return this.csiSinr;
    }

    /**
     * Returns the primitive directly, so unlike getRsrp and the other Integer getters, no null
     * check is needed.
     */
    @Override
    public int getDbm() {
        return this.dbm;
    }

    @Override
    public Integer getEcNo() {
        return this.ecNo;
    }

    @Override
    public Integer getEvdoDbm() {
        return this.evdoDbm;
    }

    @Override
    public Integer getEvdoEcio() {
        return this.evdoEcio;
    }

    @Override
    public Integer getEvdoLevel() {
        return this.evdoLevel;
    }

    @Override
    public Integer getEvdoSnr() {
        return this.evdoSnr;
    }

    @Override
    public int getLevel() {
        return this.level;
    }

    @Override
    public Integer getRsrpBoost() {
        return this.lteRsrpBoost;
    }

    @Override
    public Integer getRscp() {
        return this.rscp;
    }

    @Override
    public Integer getRsrp() {
        return this.rsrp;
    }

    @Override
    public Integer getRsrq() {
        return this.rsrq;
    }

    @Override
    public Integer getRssi() {
        return this.rssi;
    }

    @Override
    public Integer getRssnr() {
        return this.rssnr;
    }

    @Override
    public Integer getSignalStrength() {
        return this.signalStrength;
    }

    @Override
    public Integer getSsRsrp() {
        return this.ssRsrp;
    }

    @Override
    public Integer getSsRsrq() {
        return this.ssRsrq;
    }

    @Override
    public Integer getSsSinr() {
        return this.ssSinr;
    }

    @Override
    public String getDescription() {
        return this.string;
    }

    @Override
    public Integer getTimingAdvance() {
        return this.timingAdvance;
    }

    /**
     * Accepts any CellSignalInfo, not only this class, and reads its values only through getters.
     * A nullable field matches when both sides are null or when Integer.equals or List.equals
     * agrees, so a null rsrp never equals a reported rsrp of -100. The list compares element by
     * element, in order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // A null argument, or an object of another type, fails instanceof and falls through to
        // false.
        if (o instanceof CellSignalInfo) {
            CellSignalInfo that = (CellSignalInfo) o;
            // sourceClass and string are dereferenced without a null check because the constructor
            // guarantees both are non-null.
            return (this.sourceClass.equals(that.getName2()))
                    && (this.asuLevel == that.getAsuLevel())
                    && (this.bitErrorRate == null ? that.getBitErrorRate() == null : this.bitErrorRate.equals(that.getBitErrorRate()))
                    && (this.cdmaDbm == null ? that.getCdmaDbm() == null : this.cdmaDbm.equals(that.getCdmaDbm()))
                    && (this.cdmaEcio == null ? that.getCdmaEcio() == null : this.cdmaEcio.equals(that.getCdmaEcio()))
                    && (this.cdmaLevel == null ? that.getCdmaLevel() == null : this.cdmaLevel.equals(that.getCdmaLevel()))
                    && (this.cqi == null ? that.getCqi() == null : this.cqi.equals(that.getCqi()))
                    && (this.cqiTableIndex == null ? that.getCqiTableIndex() == null : this.cqiTableIndex.equals(that.getCqiTableIndex()))
                    && (this.csiCqiReport == null ? that.getCsiCqiReport() == null : this.csiCqiReport.equals(that.getCsiCqiReport()))
                    && (this.csiCqiTableIndex == null ? that.getCsiCqiTableIndex() == null : this.csiCqiTableIndex.equals(that.getCsiCqiTableIndex()))
                    && (this.csiRsrp == null ? that.getCsiRsrp() == null : this.csiRsrp.equals(that.getCsiRsrp()))
                    && (this.csiRsrq == null ? that.getCsiRsrq() == null : this.csiRsrq.equals(that.getCsiRsrq()))
                    && (this.csiSinr == null ? that.getCsiSinr() == null : this.csiSinr.equals(that.getCsiSinr()))
                    && (this.dbm == that.getDbm())
                    && (this.ecNo == null ? that.getEcNo() == null : this.ecNo.equals(that.getEcNo()))
                    && (this.evdoDbm == null ? that.getEvdoDbm() == null : this.evdoDbm.equals(that.getEvdoDbm()))
                    && (this.evdoEcio == null ? that.getEvdoEcio() == null : this.evdoEcio.equals(that.getEvdoEcio()))
                    && (this.evdoLevel == null ? that.getEvdoLevel() == null : this.evdoLevel.equals(that.getEvdoLevel()))
                    && (this.evdoSnr == null ? that.getEvdoSnr() == null : this.evdoSnr.equals(that.getEvdoSnr()))
                    && (this.level == that.getLevel())
                    && (this.lteRsrpBoost == null ? that.getRsrpBoost() == null : this.lteRsrpBoost.equals(that.getRsrpBoost()))
                    && (this.rscp == null ? that.getRscp() == null : this.rscp.equals(that.getRscp()))
                    && (this.rsrp == null ? that.getRsrp() == null : this.rsrp.equals(that.getRsrp()))
                    && (this.rsrq == null ? that.getRsrq() == null : this.rsrq.equals(that.getRsrq()))
                    && (this.rssi == null ? that.getRssi() == null : this.rssi.equals(that.getRssi()))
                    && (this.rssnr == null ? that.getRssnr() == null : this.rssnr.equals(that.getRssnr()))
                    && (this.signalStrength == null ? that.getSignalStrength() == null : this.signalStrength.equals(that.getSignalStrength()))
                    && (this.ssRsrp == null ? that.getSsRsrp() == null : this.ssRsrp.equals(that.getSsRsrp()))
                    && (this.ssRsrq == null ? that.getSsRsrq() == null : this.ssRsrq.equals(that.getSsRsrq()))
                    && (this.ssSinr == null ? that.getSsSinr() == null : this.ssSinr.equals(that.getSsSinr()))
                    && (this.string.equals(that.getDescription()))
                    && (this.timingAdvance == null ? that.getTimingAdvance() == null : this.timingAdvance.equals(that.getTimingAdvance()));
        }
        return false;
    }

    /**
     * Mixes every field in the same order as equals. h starts at 1, and each step multiplies by
     * 1000003 and then XORs in the field's hash, using 0 for null and the raw value for ints. The
     * product wraps on int overflow, which is fine for a hash. For example, the first step gives 1
     * * 1000003 = 1000003 before the hash of sourceClass is XORed in.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.sourceClass.hashCode();
        h$ *= 1000003;
        h$ ^= this.asuLevel;
        h$ *= 1000003;
        // A null Integer adds 0, so a null field and a field holding 0 contribute alike here,
        // although equals still tells them apart.
        h$ ^= (this.bitErrorRate == null) ? 0 : this.bitErrorRate.hashCode();
        h$ *= 1000003;
        h$ ^= (this.cdmaDbm == null) ? 0 : this.cdmaDbm.hashCode();
        h$ *= 1000003;
        h$ ^= (this.cdmaEcio == null) ? 0 : this.cdmaEcio.hashCode();
        h$ *= 1000003;
        h$ ^= (this.cdmaLevel == null) ? 0 : this.cdmaLevel.hashCode();
        h$ *= 1000003;
        h$ ^= (this.cqi == null) ? 0 : this.cqi.hashCode();
        h$ *= 1000003;
        h$ ^= (this.cqiTableIndex == null) ? 0 : this.cqiTableIndex.hashCode();
        h$ *= 1000003;
        // Hashing the list walks all its elements, so the cost grows with the list length and the
        // result changes if the list is mutated.
        h$ ^= (this.csiCqiReport == null) ? 0 : this.csiCqiReport.hashCode();
        h$ *= 1000003;
        h$ ^= (this.csiCqiTableIndex == null) ? 0 : this.csiCqiTableIndex.hashCode();
        h$ *= 1000003;
        h$ ^= (this.csiRsrp == null) ? 0 : this.csiRsrp.hashCode();
        h$ *= 1000003;
        h$ ^= (this.csiRsrq == null) ? 0 : this.csiRsrq.hashCode();
        h$ *= 1000003;
        h$ ^= (this.csiSinr == null) ? 0 : this.csiSinr.hashCode();
        h$ *= 1000003;
        h$ ^= this.dbm;
        h$ *= 1000003;
        h$ ^= (this.ecNo == null) ? 0 : this.ecNo.hashCode();
        h$ *= 1000003;
        h$ ^= (this.evdoDbm == null) ? 0 : this.evdoDbm.hashCode();
        h$ *= 1000003;
        h$ ^= (this.evdoEcio == null) ? 0 : this.evdoEcio.hashCode();
        h$ *= 1000003;
        h$ ^= (this.evdoLevel == null) ? 0 : this.evdoLevel.hashCode();
        h$ *= 1000003;
        h$ ^= (this.evdoSnr == null) ? 0 : this.evdoSnr.hashCode();
        h$ *= 1000003;
        h$ ^= this.level;
        h$ *= 1000003;
        h$ ^= (this.lteRsrpBoost == null) ? 0 : this.lteRsrpBoost.hashCode();
        h$ *= 1000003;
        h$ ^= (this.rscp == null) ? 0 : this.rscp.hashCode();
        h$ *= 1000003;
        h$ ^= (this.rsrp == null) ? 0 : this.rsrp.hashCode();
        h$ *= 1000003;
        h$ ^= (this.rsrq == null) ? 0 : this.rsrq.hashCode();
        h$ *= 1000003;
        h$ ^= (this.rssi == null) ? 0 : this.rssi.hashCode();
        h$ *= 1000003;
        h$ ^= (this.rssnr == null) ? 0 : this.rssnr.hashCode();
        h$ *= 1000003;
        h$ ^= (this.signalStrength == null) ? 0 : this.signalStrength.hashCode();
        h$ *= 1000003;
        h$ ^= (this.ssRsrp == null) ? 0 : this.ssRsrp.hashCode();
        h$ *= 1000003;
        h$ ^= (this.ssRsrq == null) ? 0 : this.ssRsrq.hashCode();
        h$ *= 1000003;
        h$ ^= (this.ssSinr == null) ? 0 : this.ssSinr.hashCode();
        h$ *= 1000003;
        h$ ^= this.string.hashCode();
        h$ *= 1000003;
        h$ ^= (this.timingAdvance == null) ? 0 : this.timingAdvance.hashCode();
        return h$;
    }

    /**
     * Prints fields under their own names, so the description appears as string= and the boost as
     * lteRsrpBoost=, which differ from the getter names.
     */
    @Override
    public String toString() {
        return "CellSignalStrengthReport{"
                + "sourceClass=" + this.sourceClass + ", "
                + "asuLevel=" + this.asuLevel + ", "
                + "bitErrorRate=" + this.bitErrorRate + ", "
                + "cdmaDbm=" + this.cdmaDbm + ", "
                + "cdmaEcio=" + this.cdmaEcio + ", "
                + "cdmaLevel=" + this.cdmaLevel + ", "
                + "cqi=" + this.cqi + ", "
                + "cqiTableIndex=" + this.cqiTableIndex + ", "
                + "csiCqiReport=" + this.csiCqiReport + ", "
                + "csiCqiTableIndex=" + this.csiCqiTableIndex + ", "
                + "csiRsrp=" + this.csiRsrp + ", "
                + "csiRsrq=" + this.csiRsrq + ", "
                + "csiSinr=" + this.csiSinr + ", "
                + "dbm=" + this.dbm + ", "
                + "ecNo=" + this.ecNo + ", "
                + "evdoDbm=" + this.evdoDbm + ", "
                + "evdoEcio=" + this.evdoEcio + ", "
                + "evdoLevel=" + this.evdoLevel + ", "
                + "evdoSnr=" + this.evdoSnr + ", "
                + "level=" + this.level + ", "
                + "lteRsrpBoost=" + this.lteRsrpBoost + ", "
                + "rscp=" + this.rscp + ", "
                + "rsrp=" + this.rsrp + ", "
                + "rsrq=" + this.rsrq + ", "
                + "rssi=" + this.rssi + ", "
                + "rssnr=" + this.rssnr + ", "
                + "signalStrength=" + this.signalStrength + ", "
                + "ssRsrp=" + this.ssRsrp + ", "
                + "ssRsrq=" + this.ssRsrq + ", "
                + "ssSinr=" + this.ssSinr + ", "
                + "string=" + this.string + ", "
                + "timingAdvance=" + this.timingAdvance
                + "}";
    }

    /**
     * Collects values for one report, with every field boxed so that null means not set yet.
     * asuLevel, dbm and level are Integer here, unlike in the report, so build can tell an unset
     * value from 0. Setters overwrite earlier values and return this for chaining. build leaves
     * the fields unchanged, so one builder can produce several reports.
     */
    public static class CellSignalStrengthReportBuilder extends CellSignalInfoBuilder {
        private String sourceClass;
        private Integer asuLevel;
        private Integer bitErrorRate;
        private Integer cdmaDbm;
        private Integer cdmaEcio;
        private Integer cdmaLevel;
        private Integer cqi;
        private Integer cqiTableIndex;
        private List csiCqiReport;
        private Integer csiCqiTableIndex;
        private Integer csiRsrp;
        private Integer csiRsrq;
        private Integer csiSinr;
        private Integer dbm;
        private Integer ecNo;
        private Integer evdoDbm;
        private Integer evdoEcio;
        private Integer evdoLevel;
        private Integer evdoSnr;
        private Integer level;
        private Integer lteRsrpBoost;
        private Integer rscp;
        private Integer rsrp;
        private Integer rsrq;
        private Integer rssi;
        private Integer rssnr;
        private Integer signalStrength;
        private Integer ssRsrp;
        private Integer ssRsrq;
        private Integer ssSinr;
        private String string;
        private Integer timingAdvance;

        /**
         * Optional setters like this one accept null, which leaves the metric absent in the built
         * report; for example, setRssi(null) after setRssi(-70) clears rssi again.
         */
        @Override
        public CellSignalInfoBuilder setRssnr(Integer x) {
            this.rssnr = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setRssi(Integer x) {
            this.rssi = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setCqi(Integer x) {
            this.cqi = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setSignalStrength(Integer x) {
            this.signalStrength = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setSsRsrp(Integer x) {
            this.ssRsrp = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setSsRsrq(Integer x) {
            this.ssRsrq = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setSsSinr(Integer x) {
            this.ssSinr = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setTimingAdvance(Integer x) {
            this.timingAdvance = x;
            return this;
        }
        /**
         * Rejects null at once, so the failure shows up at this call rather than at build.
         */
        @Override
        public CellSignalInfoBuilder setName(String x) {
            if (x == null) {
                throw new NullPointerException("Null sourceClass");
            }
            this.sourceClass = x;
            return this;
        }
        /**
         * Takes a primitive, so once this is called the field cannot be null and build's check for
         * asuLevel passes.
         */
        @Override
        public CellSignalInfoBuilder setAsuLevel(int x) {
            this.asuLevel = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setBitErrorRate(Integer x) {
            this.bitErrorRate = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setCdmaDbm(Integer x) {
            this.cdmaDbm = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setCdmaEcio(Integer x) {
            this.cdmaEcio = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setCdmaLevel(Integer x) {
            this.cdmaLevel = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setCqiTableIndex(Integer x) {
            this.cqiTableIndex = x;
            return this;
        }
        /**
         * Stores the list reference unchanged, so the built report shares the same list with the
         * caller.
         */
        @Override
        public CellSignalInfoBuilder setCsiCqiReport(List x) {
            this.csiCqiReport = x;
            return this;
        }
        /**
         * Fills lteRsrpBoost, which the report returns from getRsrpBoost.
         */
        @Override
        public CellSignalInfoBuilder setRsrpBoost(Integer x) {
            this.lteRsrpBoost = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setCsiCqiTableIndex(Integer x) {
            this.csiCqiTableIndex = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setCsiRsrp(Integer x) {
            this.csiRsrp = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setCsiRsrq(Integer x) {
            this.csiRsrq = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setCsiSinr(Integer x) {
            this.csiSinr = x;
            return this;
        }
        /**
         * As with setAsuLevel, a call with any int, including 0, marks dbm as set.
         */
        @Override
        public CellSignalInfoBuilder setDbm(int x) {
            this.dbm = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setEcNo(Integer x) {
            this.ecNo = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setEvdoDbm(Integer x) {
            this.evdoDbm = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setEvdoEcio(Integer x) {
            this.evdoEcio = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setEvdoLevel(Integer x) {
            this.evdoLevel = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setEvdoSnr(Integer x) {
            this.evdoSnr = x;
            return this;
        }
        /**
         * Setting level, even to 0, satisfies build's required check for it.
         */
        @Override
        public CellSignalInfoBuilder setLevel(int x) {
            this.level = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setRscp(Integer x) {
            this.rscp = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setRsrp(Integer x) {
            this.rsrp = x;
            return this;
        }
        @Override
        public CellSignalInfoBuilder setRsrq(Integer x) {
            this.rsrq = x;
            return this;
        }
        /**
         * Fills the required string field that getDescription later returns, and rejects null here
         * with the same message the constructor uses.
         */
        @Override
        public CellSignalInfoBuilder setDescription(String x) {
            if (x == null) {
                throw new NullPointerException("Null string");
            }
            this.string = x;
            return this;
        }

        /**
         * Throws IllegalStateException when any of sourceClass, asuLevel, dbm, level or string is
         * unset; otherwise it creates the report.
         */
        @Override
        public CellSignalInfo build() {
            if (this.sourceClass == null
                    || this.asuLevel == null
                    || this.dbm == null
                    || this.level == null
                    || this.string == null) {
                // Appends each missing name with a leading space, in a fixed order. If only dbm
                // and string are unset, missing holds " dbm string", which StringConcat.concat
                // receives after the prefix.
                StringBuilder missing = new StringBuilder();
                if (this.sourceClass == null) {
                    missing.append(" sourceClass");
                }
                if (this.asuLevel == null) {
                    missing.append(" asuLevel");
                }
                if (this.dbm == null) {
                    missing.append(" dbm");
                }
                if (this.level == null) {
                    missing.append(" level");
                }
                if (this.string == null) {
                    missing.append(" string");
                }
                throw new IllegalStateException(StringConcat.concat("Missing required properties:", missing));
            }
            // Arguments are passed by position, so their order must follow the constructor's
            // parameter order. asuLevel, dbm and level are unboxed here, and the check above keeps
            // that from failing on null.
            return new AutoValue_CellSignalStrengthReport(
                    this.sourceClass,
                    this.asuLevel,
                    this.bitErrorRate,
                    this.cdmaDbm,
                    this.cdmaEcio,
                    this.cdmaLevel,
                    this.cqi,
                    this.cqiTableIndex,
                    this.csiCqiReport,
                    this.csiCqiTableIndex,
                    this.csiRsrp,
                    this.csiRsrq,
                    this.csiSinr,
                    this.dbm,
                    this.ecNo,
                    this.evdoDbm,
                    this.evdoEcio,
                    this.evdoLevel,
                    this.evdoSnr,
                    this.level,
                    this.lteRsrpBoost,
                    this.rscp,
                    this.rsrp,
                    this.rsrq,
                    this.rssi,
                    this.rssnr,
                    this.signalStrength,
                    this.ssRsrp,
                    this.ssRsrq,
                    this.ssSinr,
                    this.string,
                    this.timingAdvance);
        }
    }
}
