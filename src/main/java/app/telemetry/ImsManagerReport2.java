/*
 * Holds an IMS manager report: a required source class plus two lists of MmTel and RCS managers.
 * The lists are exposed through the getCells and getNeighbors accessors inherited from
 * NeighborCellSnapshot. Either list may be null, and equals, hashCode and the Builder all allow
 * for that. The Builder insists only on the source class before it creates an ImsManagerReport.
 */
package app.telemetry;

import java.util.List;

abstract class ImsManagerReport2 extends NeighborCellSnapshot {
    private final List imsMmTelManagers;
    private final List imsRcsManagers;
    private final String sourceClass;

    /**
     * Only the source class is checked; the lists are stored as passed, null included.
     */
    public ImsManagerReport2(String sourceClass, List imsMmTelManagers, List imsRcsManagers) {
        if (sourceClass == null) {
            throw new NullPointerException("Null sourceClass");
        }
        this.sourceClass = sourceClass;
        this.imsMmTelManagers = imsMmTelManagers;
        this.imsRcsManagers = imsRcsManagers;
    }

    @Override
    public String getName2() {
        return this.sourceClass;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any NeighborCellSnapshot through its getters; two null lists match, but
        // a null list never matches an empty one.
        if (obj instanceof NeighborCellSnapshot) {
            NeighborCellSnapshot that = (NeighborCellSnapshot) obj;
            if (this.sourceClass.equals(that.getName2())) {
                List list = this.imsMmTelManagers;
                if (list != null ? list.equals(that.getCells()) : that.getCells() == null) {
                    List list2 = this.imsRcsManagers;
                    if (list2 != null ? list2.equals(that.getNeighbors()) : that.getNeighbors() == null) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i;
        // A null list contributes 0, so with both lists null the result is ((sourceClass hash ^
        // 1000003) * 1000003) * 1000003.
        int hashCode = (this.sourceClass.hashCode() ^ 1000003) * 1000003;
        List list = this.imsMmTelManagers;
        int i2 = 0;
        if (list == null) {
            i = 0;
        } else {
            i = list.hashCode();
        }
        int i3 = (hashCode ^ i) * 1000003;
        List list2 = this.imsRcsManagers;
        if (list2 != null) {
            i2 = list2.hashCode();
        }
        return i3 ^ i2;
    }

    @Override
    public List getCells() {
        return this.imsMmTelManagers;
    }

    @Override
    public List getNeighbors() {
        return this.imsRcsManagers;
    }

    @Override
    public String toString() {
        return "ImsManagerReport{sourceClass=" + this.sourceClass + ", imsMmTelManagers=" + this.imsMmTelManagers + ", imsRcsManagers=" + this.imsRcsManagers + "}";
    }

    public static class Builder extends NeighborCellSnapshot.Builder {
        private List mmTelManagers;
        private List rcsManagers;
        private String sourceClass;

        @Override
        public NeighborCellSnapshot.Builder setName(String sourceClass) {
            if (sourceClass == null) {
                throw new NullPointerException("Null sourceClass");
            }
            this.sourceClass = sourceClass;
            return this;
        }

        @Override
        public NeighborCellSnapshot.Builder setCells(List mmTelManagers) {
            this.mmTelManagers = mmTelManagers;
            return this;
        }

        @Override
        public NeighborCellSnapshot.Builder setNeighbors(List rcsManagers) {
            this.rcsManagers = rcsManagers;
            return this;
        }

        @Override
        public NeighborCellSnapshot build() {
            // Only sourceClass is required, so building with no lists set yields a report whose
            // lists are both null. Without setName, build throws with the message "Missing
            // required properties: sourceClass".
            String missing = "";
            if (this.sourceClass == null) {
                missing = "" + " sourceClass";
            }
            if (missing.isEmpty()) {
                return new ImsManagerReport(this.sourceClass, this.mmTelManagers, this.rcsManagers);
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
