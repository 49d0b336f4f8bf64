/*
 * Holds one snapshot of a cell's identity values in final fields, and a nested Builder collects
 * those values one setter at a time before build() turns them into a CellIdentityReportValue. Only
 * the source-class label is required: the constructor, the Builder's setName and build() each
 * reject it when null, while every other field may stay null. The getters override
 * CellIdentitySnapshot's accessors, and equals reads the other side only through them, so it can
 * compare against any snapshot. equals, hashCode and toString visit the same fields in the same
 * order, so a new field has to be added to all three in matching position.
 */
package app.telemetry;

import java.util.List;

/**
 * Declared abstract, so it is never instantiated directly; Builder.build() returns a
 * CellIdentityReportValue instead.
 */
abstract class CellIdentityReport extends CellIdentitySnapshot {
    /**
     * Required label for the snapshot's source; never null once constructed, exposed through
     * getName2 and set in the Builder through setName.
     */
    private final String sourceClass;
    /**
     * Raw List kept by reference: the constructor stores whatever list it is given, so later
     * changes to that list show up in equals, hashCode and toString of this object.
     */
    private final List additionalPlmns;
    private final Integer arfcn;
    /**
     * Second raw List field, held by reference like additionalPlmns; equals compares it with
     * List.equals, so element order matters.
     */
    private final List bands;
    private final Integer bandwidth;
    private final Integer basestationId;
    private final Integer bsic;
    private final Integer ci;
    private final Integer cid;
    /**
     * Compared and hashed through CsgInfoReport's own equals and hashCode, so that class decides
     * whether two snapshots match on this field.
     */
    private final CsgInfoReport closedSubscriberGroupInfo;
    private final Integer cpid;
    private final Integer earfcn;
    private final Integer lac;
    /**
     * Stored as Integer, not a floating-point type; equals and hashCode treat it like any other
     * boxed int.
     */
    private final Integer latitude;
    private final Integer longitude;
    private final Integer mcc;
    /**
     * Kept alongside mcc as a separate field; equals checks both, so a snapshot with mcc set but
     * mccString null differs from one with both set.
     */
    private final String mccString;
    private final Integer mnc;
    private final String mncString;
    private final String mobileNetworkOperator;
    /**
     * The only Long-valued field; it is boxed, compared and hashed as a Long, so its values are
     * not limited to the int range.
     */
    private final Long nci;
    private final Integer networkId;
    private final Integer nrarfcn;
    private final Integer pci;
    private final Integer psc;
    private final Integer systemId;
    private final Integer tac;
    private final Integer uarfcn;

    /**
     * Every field is a positional parameter; only sourceClass is validated, and every other
     * argument, including the lists, may be null and is stored unchanged.
     */
    public CellIdentityReport(String sourceClass, List additionalPlmns, Integer arfcn, List bands, Integer bandwidth,
                       Integer basestationId, Integer bsic, Integer ci, Integer cid,
                       CsgInfoReport closedSubscriberGroupInfo, Integer cpid, Integer earfcn, Integer lac,
                       Integer latitude, Integer longitude, Integer mcc, String mccString, Integer mnc,
                       String mncString, String mobileNetworkOperator, Long nci, Integer networkId, Integer nrarfcn,
                       Integer pci, Integer psc, Integer systemId, Integer tac, Integer uarfcn) {
        // Fails before any field is assigned, with the same message the Builder's setName uses, so
        // a null label never yields an object.
        if (sourceClass == null) {
            throw new NullPointerException("Null sourceClass");
        } else {
            this.sourceClass = sourceClass;
            // Assigns the caller's list reference directly; no copy is made here.
            this.additionalPlmns = additionalPlmns;
            this.arfcn = arfcn;
            this.bands = bands;
            this.bandwidth = bandwidth;
            this.basestationId = basestationId;
            this.bsic = bsic;
            this.ci = ci;
            this.cid = cid;
            this.closedSubscriberGroupInfo = closedSubscriberGroupInfo;
            this.cpid = cpid;
            this.earfcn = earfcn;
            this.lac = lac;
            this.latitude = latitude;
            this.longitude = longitude;
            this.mcc = mcc;
            this.mccString = mccString;
            this.mnc = mnc;
            this.mncString = mncString;
            this.mobileNetworkOperator = mobileNetworkOperator;
            this.nci = nci;
            this.networkId = networkId;
            this.nrarfcn = nrarfcn;
            this.pci = pci;
            this.psc = psc;
            this.systemId = systemId;
            this.tac = tac;
            this.uarfcn = uarfcn;
        }
    }

    /**
     * Returns the stored list itself, or null when none was given; a caller that mutates it
     * changes this snapshot's equality and hash.
     */
    @Override
    public List getAdditionalPlmns() {
        return this.additionalPlmns;
    }

    /**
     * Getters return the stored field as is, boxed and possibly null; none of them computes or
     * substitutes a default.
     */
    @Override
    public Integer getArfcn() {
        return this.arfcn;
    }

    /**
     * Returns the stored bands reference or null; this is also what equals on another snapshot
     * reads from this one.
     */
    @Override
    public List getBands() {
        return this.bands;
    }

    @Override
    public Integer getBandwidth() {
        return this.bandwidth;
    }

    @Override
    public Integer getBasestationId() {
        return this.basestationId;
    }

    @Override
    public Integer getBsic() {
        return this.bsic;
    }

    @Override
    public Integer getCi() {
        return this.ci;
    }

    @Override
    public Integer getCid() {
        return this.cid;
    }

    /**
     * May be null; equals treats a null here as matching only another snapshot whose getter also
     * returns null.
     */
    @Override
    public CsgInfoReport getClosedSubscriberGroupInfo() {
        return this.closedSubscriberGroupInfo;
    }

    @Override
    public Integer getCpid() {
        return this.cpid;
    }

    @Override
    public Integer getEarfcn() {
        return this.earfcn;
    }

    @Override
    public Integer getLac() {
        return this.lac;
    }

    @Override
    public Integer getLatitude() {
        return this.latitude;
    }

    @Override
    public Integer getLongitude() {
        return this.longitude;
    }

    @Override
    public Integer getMcc() {
        return this.mcc;
    }

    @Override
    public Integer getMnc() {
        return this.mnc;
    }

    @Override
    public String getMobileNetworkOperator() {
        return this.mobileNetworkOperator;
    }

    @Override
    public Integer getNetworkId() {
        return this.networkId;
    }

    /**
     * Returns the string form stored separately from getMcc; the two are never derived from each
     * other here.
     */
    @Override
    public String getMccString() {
        return this.mccString;
    }

    @Override
    public String getMncString() {
        return this.mncString;
    }

    /**
     * Boxed Long, null when no value was given; callers unboxing it must check for null first.
     */
    @Override
    public Long getNci() {
        return this.nci;
    }

    /**
     * Returns the sourceClass label; equals reads other snapshots' labels through this method, and
     * the Builder fills it through setName.
     */
    @Override
    public String getName2() {
        return this.sourceClass;
    }

    /**
     * Accepts any CellIdentitySnapshot, not only this class, and reads the other side only through its
     * getters. An object of another subclass with the same values is therefore equal. Each field
     * pair must be both null or equal, and the first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference short-circuits to true without reading any field.
        if (o == this) {
            return true;
        } else if (!(o instanceof CellIdentitySnapshot)) {
            return false;
        } else {
            CellIdentitySnapshot other = (CellIdentitySnapshot) o;
            // sourceClass is never null, so it is compared first without a null check; a different
            // label skips every other field and lands on the final else.
            if (this.sourceClass.equals(other.getName2())) {
                // Every block below applies one rule: a null field matches only a null getter
                // result, and a non-null field delegates to its own equals, here List.equals,
                // which needs the same elements in the same order.
                List listValue = this.additionalPlmns;
                if (listValue == null) {
                    if (other.getAdditionalPlmns() != null) {
                        return false;
                    }
                } else if (!listValue.equals(other.getAdditionalPlmns())) {
                    return false;
                }

                // One Integer local is reused for every Integer field. Example: arfcn 5 against a
                // getter returning null gives Integer.equals(null) false, so the method returns
                // false without checking later fields.
                Integer integerValue = this.arfcn;
                if (integerValue == null) {
                    if (other.getArfcn() != null) {
                        return false;
                    }
                } else if (!integerValue.equals(other.getArfcn())) {
                    return false;
                }

                // Same rule for bands: two lists are equal only with equal elements in matching
                // positions, and an empty list does not match null.
                List bandsValue = this.bands;
                if (bandsValue == null) {
                    if (other.getBands() != null) {
                        return false;
                    }
                } else if (!bandsValue.equals(other.getBands())) {
                    return false;
                }

                integerValue = this.bandwidth;
                if (integerValue == null) {
                    if (other.getBandwidth() != null) {
                        return false;
                    }
                } else if (!integerValue.equals(other.getBandwidth())) {
                    return false;
                }

                integerValue = this.basestationId;
                if (integerValue == null) {
                    if (other.getBasestationId() != null) {
                        return false;
                    }
                } else if (!integerValue.equals(other.getBasestationId())) {
                    return false;
                }

                integerValue = this.bsic;
                if (integerValue == null) {
                    if (other.getBsic() != null) {
                        return false;
                    }
                } else if (!integerValue.equals(other.getBsic())) {
                    return false;
                }

                integerValue = this.ci;
                if (integerValue == null) {
                    if (other.getCi() != null) {
                        return false;
                    }
                } else if (!integerValue.equals(other.getCi())) {
                    return false;
                }

                integerValue = this.cid;
                if (integerValue == null) {
                    if (other.getCid() != null) {
                        return false;
                    }
                } else if (!integerValue.equals(other.getCid())) {
                    return false;
                }

                // Delegates to CsgInfoReport.equals with the other side's value, which may be
                // null.
                CsgInfoReport csgValue = this.closedSubscriberGroupInfo;
                if (csgValue == null) {
                    if (other.getClosedSubscriberGroupInfo() != null) {
                        return false;
                    }
                } else {
                    CsgInfoReport otherCsgValue = other.getClosedSubscriberGroupInfo();
                    if (!csgValue.equals(otherCsgValue)) {
                        return false;
                    }
                }

                integerValue = this.cpid;
                if (integerValue == null) {
                    if (other.getCpid() != null) {
                        return false;
                    }
                } else if (!integerValue.equals(other.getCpid())) {
                    return false;
                }

                integerValue = this.earfcn;
                if (integerValue == null) {
                    if (other.getEarfcn() != null) {
                        return false;
                    }
                } else if (!integerValue.equals(other.getEarfcn())) {
                    return false;
                }

                integerValue = this.lac;
                if (integerValue == null) {
                    if (other.getLac() != null) {
                        return false;
                    }
                } else if (!integerValue.equals(other.getLac())) {
                    return false;
                }

                // latitude and longitude are compared as exact Integer values with no tolerance,
                // so values differing by one unit do not match.
                integerValue = this.latitude;
                if (integerValue == null) {
                    if (other.getLatitude() != null) {
                        return false;
                    }
                } else if (!integerValue.equals(other.getLatitude())) {
                    return false;
                }

                integerValue = this.longitude;
                if (integerValue == null) {
                    if (other.getLongitude() != null) {
                        return false;
                    }
                } else if (!integerValue.equals(other.getLongitude())) {
                    return false;
                }

                integerValue = this.mcc;
                if (integerValue == null) {
                    if (other.getMcc() != null) {
                        return false;
                    }
                } else if (!integerValue.equals(other.getMcc())) {
                    return false;
                }

                // String.equals is exact and case-sensitive; no trimming or normalizing happens
                // before the compare.
                String stringValue = this.mccString;
                if (stringValue == null) {
                    if (other.getMccString() != null) {
                        return false;
                    }
                } else if (!stringValue.equals(other.getMccString())) {
                    return false;
                }

                integerValue = this.mnc;
                if (integerValue == null) {
                    if (other.getMnc() != null) {
                        return false;
                    }
                } else if (!integerValue.equals(other.getMnc())) {
                    return false;
                }

                stringValue = this.mncString;
                if (stringValue == null) {
                    if (other.getMncString() != null) {
                        return false;
                    }
                } else if (!stringValue.equals(other.getMncString())) {
                    return false;
                }

                // mobileNetworkOperator is compared exactly, so text differing only in case or
                // spacing does not match.
                stringValue = this.mobileNetworkOperator;
                if (stringValue == null) {
                    if (other.getMobileNetworkOperator() != null) {
                        return false;
                    }
                } else if (!stringValue.equals(other.getMobileNetworkOperator())) {
                    return false;
                }

                // Long.equals is true only for another Long with the same value.
                Long longValue = this.nci;
                if (longValue == null) {
                    if (other.getNci() != null) {
                        return false;
                    }
                } else if (!longValue.equals(other.getNci())) {
                    return false;
                }

                integerValue = this.networkId;
                if (integerValue == null) {
                    if (other.getNetworkId() != null) {
                        return false;
                    }
                } else if (!integerValue.equals(other.getNetworkId())) {
                    return false;
                }

                integerValue = this.nrarfcn;
                if (integerValue == null) {
                    if (other.getNrarfcn() != null) {
                        return false;
                    }
                } else if (!integerValue.equals(other.getNrarfcn())) {
                    return false;
                }

                integerValue = this.pci;
                if (integerValue == null) {
                    if (other.getPci() != null) {
                        return false;
                    }
                } else if (!integerValue.equals(other.getPci())) {
                    return false;
                }

                integerValue = this.psc;
                if (integerValue == null) {
                    if (other.getPsc() != null) {
                        return false;
                    }
                } else if (!integerValue.equals(other.getPsc())) {
                    return false;
                }

                integerValue = this.systemId;
                if (integerValue == null) {
                    if (other.getSystemId() != null) {
                        return false;
                    }
                } else if (!integerValue.equals(other.getSystemId())) {
                    return false;
                }

                integerValue = this.tac;
                if (integerValue == null) {
                    if (other.getTac() != null) {
                        return false;
                    }
                } else if (!integerValue.equals(other.getTac())) {
                    return false;
                }

                // uarfcn is the last field compared, matching its place at the end of hashCode and
                // toString.
                integerValue = this.uarfcn;
                if (integerValue == null) {
                    if (other.getUarfcn() != null) {
                        return false;
                    }
                } else if (!integerValue.equals(other.getUarfcn())) {
                    return false;
                }

                // Reached only when the label and every field matched under the null-or-equals
                // rule.
                return true;
            } else {
                // Label mismatch: no other field is inspected.
                return false;
            }
        }
    }

    @Override
    public Integer getPsc() {
        return this.psc;
    }

    @Override
    public Integer getNrarfcn() {
        return this.nrarfcn;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals in the same order: each step XORs the running value with
        // the field's hash, or 0 for null, then multiplies by 1000003, with int overflow wrapping
        // silently. A null field therefore leaves only the multiply, and swapping values between
        // two fields usually changes the result. Example: a label hashing to 1 starts at (1 ^
        // 1000003) * 1000003 = 1000002 * 1000003, which wraps to an int.
        int hash = (this.sourceClass.hashCode() ^ 1000003) * 1000003;
        // Lists contribute List.hashCode, which depends on element order, matching the List.equals
        // used in equals.
        hash = (hash ^ (this.additionalPlmns == null ? 0 : this.additionalPlmns.hashCode())) * 1000003;
        hash = (hash ^ (this.arfcn == null ? 0 : this.arfcn.hashCode())) * 1000003;
        hash = (hash ^ (this.bands == null ? 0 : this.bands.hashCode())) * 1000003;
        hash = (hash ^ (this.bandwidth == null ? 0 : this.bandwidth.hashCode())) * 1000003;
        hash = (hash ^ (this.basestationId == null ? 0 : this.basestationId.hashCode())) * 1000003;
        hash = (hash ^ (this.bsic == null ? 0 : this.bsic.hashCode())) * 1000003;
        hash = (hash ^ (this.ci == null ? 0 : this.ci.hashCode())) * 1000003;
        hash = (hash ^ (this.cid == null ? 0 : this.cid.hashCode())) * 1000003;
        // Uses CsgInfoReport.hashCode, paired with the CsgInfoReport.equals used in equals.
        hash = (hash ^ (this.closedSubscriberGroupInfo == null ? 0 : this.closedSubscriberGroupInfo.hashCode())) * 1000003;
        hash = (hash ^ (this.cpid == null ? 0 : this.cpid.hashCode())) * 1000003;
        hash = (hash ^ (this.earfcn == null ? 0 : this.earfcn.hashCode())) * 1000003;
        hash = (hash ^ (this.lac == null ? 0 : this.lac.hashCode())) * 1000003;
        hash = (hash ^ (this.latitude == null ? 0 : this.latitude.hashCode())) * 1000003;
        hash = (hash ^ (this.longitude == null ? 0 : this.longitude.hashCode())) * 1000003;
        hash = (hash ^ (this.mcc == null ? 0 : this.mcc.hashCode())) * 1000003;
        hash = (hash ^ (this.mccString == null ? 0 : this.mccString.hashCode())) * 1000003;
        hash = (hash ^ (this.mnc == null ? 0 : this.mnc.hashCode())) * 1000003;
        hash = (hash ^ (this.mncString == null ? 0 : this.mncString.hashCode())) * 1000003;
        hash = (hash ^ (this.mobileNetworkOperator == null ? 0 : this.mobileNetworkOperator.hashCode())) * 1000003;
        // Long.hashCode folds the high and low 32 bits together, so large nci values still affect
        // the result.
        hash = (hash ^ (this.nci == null ? 0 : this.nci.hashCode())) * 1000003;
        hash = (hash ^ (this.networkId == null ? 0 : this.networkId.hashCode())) * 1000003;
        hash = (hash ^ (this.nrarfcn == null ? 0 : this.nrarfcn.hashCode())) * 1000003;
        hash = (hash ^ (this.pci == null ? 0 : this.pci.hashCode())) * 1000003;
        hash = (hash ^ (this.psc == null ? 0 : this.psc.hashCode())) * 1000003;
        hash = (hash ^ (this.systemId == null ? 0 : this.systemId.hashCode())) * 1000003;
        hash = (hash ^ (this.tac == null ? 0 : this.tac.hashCode())) * 1000003;
        // The last field is XORed in without a final multiply.
        return hash ^ (this.uarfcn == null ? 0 : this.uarfcn.hashCode());
    }

    @Override
    public Integer getPci() {
        return this.pci;
    }

    @Override
    public Integer getSystemId() {
        return this.systemId;
    }

    @Override
    public Integer getTac() {
        return this.tac;
    }

    @Override
    public Integer getUarfcn() {
        return this.uarfcn;
    }

    /**
     * Output has the form CellIdentityReport{sourceClass=X, additionalPlmns=null, arfcn=5, ...} in
     * field order; StringBuilder.append writes null fields as the text null, and lists and
     * CsgInfoReport appear through their own toString.
     */
    @Override
    public String toString() {
        // Fields are read into locals first; the result is the same as appending them directly.
        String sourceClass = this.sourceClass;
        List additionalPlmns = this.additionalPlmns;
        Integer arfcn = this.arfcn;
        List bands = this.bands;
        Integer bandwidth = this.bandwidth;
        Integer basestationId = this.basestationId;
        Integer bsic = this.bsic;
        Integer ci = this.ci;
        Integer cid = this.cid;
        CsgInfoReport closedSubscriberGroupInfo = this.closedSubscriberGroupInfo;
        Integer cpid = this.cpid;
        Integer earfcn = this.earfcn;
        Integer lac = this.lac;
        Integer latitude = this.latitude;
        Integer longitude = this.longitude;
        Integer mcc = this.mcc;
        String mccString = this.mccString;
        Integer mnc = this.mnc;
        String mncString = this.mncString;
        String mobileNetworkOperator = this.mobileNetworkOperator;
        Long nci = this.nci;
        Integer networkId = this.networkId;
        Integer nrarfcn = this.nrarfcn;
        Integer pci = this.pci;
        Integer psc = this.psc;
        Integer systemId = this.systemId;
        Integer tac = this.tac;
        Integer uarfcn = this.uarfcn;
        // One StringBuilder holds the whole text; each label matches its field name, with
        // sourceClass first.
        StringBuilder builder = new StringBuilder();
        builder.append("CellIdentityReport{sourceClass=");
        builder.append(sourceClass);
        builder.append(", additionalPlmns=");
        builder.append(additionalPlmns);
        builder.append(", arfcn=");
        builder.append((Object) arfcn);
        builder.append(", bands=");
        builder.append(bands);
        builder.append(", bandwidth=");
        builder.append((Object) bandwidth);
        builder.append(", basestationId=");
        builder.append((Object) basestationId);
        builder.append(", bsic=");
        builder.append((Object) bsic);
        builder.append(", ci=");
        builder.append((Object) ci);
        builder.append(", cid=");
        builder.append((Object) cid);
        builder.append(", closedSubscriberGroupInfo=");
        builder.append(closedSubscriberGroupInfo);
        builder.append(", cpid=");
        builder.append((Object) cpid);
        builder.append(", earfcn=");
        builder.append((Object) earfcn);
        builder.append(", lac=");
        builder.append((Object) lac);
        builder.append(", latitude=");
        builder.append((Object) latitude);
        builder.append(", longitude=");
        builder.append((Object) longitude);
        builder.append(", mcc=");
        builder.append((Object) mcc);
        builder.append(", mccString=");
        builder.append(mccString);
        builder.append(", mnc=");
        builder.append((Object) mnc);
        builder.append(", mncString=");
        builder.append(mncString);
        builder.append(", mobileNetworkOperator=");
        builder.append(mobileNetworkOperator);
        builder.append(", nci=");
        // nci is a Long and goes through append(Object) like the boxed Integers, printing null
        // when absent.
        builder.append(nci);
        builder.append(", networkId=");
        builder.append((Object) networkId);
        builder.append(", nrarfcn=");
        builder.append((Object) nrarfcn);
        builder.append(", pci=");
        builder.append((Object) pci);
        builder.append(", psc=");
        builder.append((Object) psc);
        builder.append(", systemId=");
        builder.append((Object) systemId);
        builder.append(", tac=");
        builder.append((Object) tac);
        builder.append(", uarfcn=");
        builder.append((Object) uarfcn);
        // The closing brace ends the output; no field is omitted, even when null.
        builder.append("}");
        return builder.toString();
    }

    /**
     * Mutable collector for the snapshot values; every setter stores its argument and returns this
     * builder so calls can be chained, and build() resets nothing, so it can be called again to
     * produce another snapshot from the same, possibly changed, values.
     */
    public static class Builder extends CellIdentitySnapshot.CellIdentityBuilder {
        /**
         * Starts null and stays so until setName is called; build() throws IllegalStateException
         * when it is still null.
         */
        private String sourceClass;
        private List additionalPlmns;
        private Integer arfcn;
        private List bands;
        private Integer bandwidth;
        private Integer basestationId;
        private Integer bsic;
        private Integer ci;
        private Integer cid;
        private CsgInfoReport closedSubscriberGroupInfo;
        private Integer cpid;
        private Integer earfcn;
        private Integer lac;
        private Integer latitude;
        private Integer longitude;
        private Integer mcc;
        private String mccString;
        private Integer mnc;
        private String mncString;
        private String mobileNetworkOperator;
        private Long nci;
        private Integer networkId;
        private Integer nrarfcn;
        private Integer pci;
        private Integer psc;
        private Integer systemId;
        private Integer tac;
        private Integer uarfcn;

        /**
         * Setters other than setName accept null, which clears a value set earlier.
         */
        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setPsc(Integer psc) {
            this.psc = psc;
            return this;
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setSystemId(Integer systemId) {
            this.systemId = systemId;
            return this;
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setTac(Integer tac) {
            this.tac = tac;
            return this;
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setUarfcn(Integer uarfcn) {
            this.uarfcn = uarfcn;
            return this;
        }

        /**
         * Rejects null at once with NullPointerException, so the only way to reach build() without
         * a label is never calling setName.
         */
        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setName(String sourceClass) {
            if (sourceClass == null) {
                throw new NullPointerException("Null sourceClass");
            } else {
                this.sourceClass = sourceClass;
                return this;
            }
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setClosedSubscriberGroupInfo(CsgInfoReport closedSubscriberGroupInfo) {
            this.closedSubscriberGroupInfo = closedSubscriberGroupInfo;
            return this;
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setArfcn(Integer arfcn) {
            this.arfcn = arfcn;
            return this;
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setNci(Long nci) {
            this.nci = nci;
            return this;
        }

        /**
         * The list reference passes unchanged into the built snapshot, so one list given here can
         * end up shared by several snapshots built from this builder.
         */
        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setAdditionalPlmns(List additionalPlmns) {
            this.additionalPlmns = additionalPlmns;
            return this;
        }

        /**
         * Checks the one required field, then passes all values positionally in the constructor's
         * parameter order; fields never set here reach the new object as null.
         */
        @Override
        public CellIdentitySnapshot build() {
            // Reads the label into a local once so the check and the constructor argument use the
            // same value.
            String sourceClass = this.sourceClass;
            if (sourceClass == null) {
                // IllegalStateException, unlike the NullPointerException from setName, signals
                // that the label was never supplied rather than supplied as null.
                throw new IllegalStateException("Missing required properties: sourceClass");
            } else {
                // The arguments must line up one for one with the constructor's parameters; a
                // count or type change fails to compile, but two swapped Integer values do not.
                return new CellIdentityReportValue(sourceClass,
                        this.additionalPlmns, this.arfcn, this.bands, this.bandwidth,
                        this.basestationId, this.bsic, this.ci, this.cid,
                        this.closedSubscriberGroupInfo, this.cpid, this.earfcn,
                        this.lac, this.latitude, this.longitude, this.mcc,
                        this.mccString, this.mnc, this.mncString, this.mobileNetworkOperator,
                        this.nci, this.networkId, this.nrarfcn, this.pci,
                        this.psc, this.systemId, this.tac, this.uarfcn);
            }
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setBandwidth(Integer bandwidth) {
            this.bandwidth = bandwidth;
            return this;
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setMccString(String mccString) {
            this.mccString = mccString;
            return this;
        }

        /**
         * Same sharing as setAdditionalPlmns: the list passes by reference into every later
         * build().
         */
        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setBands(List bands) {
            this.bands = bands;
            return this;
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setBasestationId(Integer basestationId) {
            this.basestationId = basestationId;
            return this;
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setMncString(String mncString) {
            this.mncString = mncString;
            return this;
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setBsic(Integer bsic) {
            this.bsic = bsic;
            return this;
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setMobileNetworkOperator(String mobileNetworkOperator) {
            this.mobileNetworkOperator = mobileNetworkOperator;
            return this;
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setCi(Integer ci) {
            this.ci = ci;
            return this;
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setCid(Integer cid) {
            this.cid = cid;
            return this;
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setCpid(Integer cpid) {
            this.cpid = cpid;
            return this;
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setEarfcn(Integer earfcn) {
            this.earfcn = earfcn;
            return this;
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setLac(Integer lac) {
            this.lac = lac;
            return this;
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setLatitude(Integer latitude) {
            this.latitude = latitude;
            return this;
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setLongitude(Integer longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * mcc and mccString are set by separate calls; the builder never fills one from the other.
         */
        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setMcc(Integer mcc) {
            this.mcc = mcc;
            return this;
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setMnc(Integer mnc) {
            this.mnc = mnc;
            return this;
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setNetworkId(Integer networkId) {
            this.networkId = networkId;
            return this;
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setNrarfcn(Integer nrarfcn) {
            this.nrarfcn = nrarfcn;
            return this;
        }

        @Override
        public CellIdentitySnapshot.CellIdentityBuilder setPci(Integer pci) {
            this.pci = pci;
            return this;
        }
    }
}
