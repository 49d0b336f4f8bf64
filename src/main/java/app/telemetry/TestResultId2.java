/*
 * Immutable value holding one required guid string, exposed as getLabel4, with equality and
 * hashing based only on that guid.
 */
package app.telemetry;

abstract class TestResultId2 extends AdapterFactory {
    private final String guid;

    public TestResultId2(String guid) {
        // Rejecting null here is what lets equals and hashCode call the guid without null checks.
        if (guid == null) {
            throw new NullPointerException("Null guid");
        }
        this.guid = guid;
    }

    @Override
    public String getLabel4() {
        return this.guid;
    }

    public String toString() {
        return "TestResultIdReport{guid=" + this.guid + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any AdapterFactory whose getLabel4 returns an equal string, not only instances
        // of this class.
        if (o instanceof AdapterFactory) {
            return this.guid.equals(((AdapterFactory) o).getLabel4());
        }
        return false;
    }

    public int hashCode() {
        return this.guid.hashCode() ^ 1000003;
    }
}
