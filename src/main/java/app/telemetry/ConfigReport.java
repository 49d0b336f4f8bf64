/*
 * Keyed report value whose identity is one non-null initiation string, returned as its key and
 * used for equality, hashing and text.
 */
package app.telemetry;

/**
 * config 리포트
 */
abstract class ConfigReport extends ReportJsonAdapter {
    private final String initiation;

    public ConfigReport(String initiation) {
        // Rejects null at construction, so equals and hashCode can dereference the field without
        // checks.
        if (initiation != null) {
            this.initiation = initiation;
        } else {
            throw new NullPointerException("Null initiation");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReportJsonAdapter) {
            // Compares only keys, so any ReportJsonAdapter with the same getKey() value counts as
            // equal, not just a ConfigReport.
            return this.initiation.equals(((ReportJsonAdapter) obj).getKey());
        }
        return false;
    }

    @Override
    public String getKey() {
        return this.initiation;
    }

    @Override
    public int hashCode() {
        return this.initiation.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append("ConfigReport{initiation=");
        append.append(this.initiation).append("}");
        return append.toString();
    }
}
