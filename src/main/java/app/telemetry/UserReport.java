/*
 * Immutable holder of a required type, an optional gaid and an optional opt-out flag, exposed as
 * getToken, getHostName and getEnabled of ServiceAccountBase. equals compares with any
 * ServiceAccountBase through those getters, and hashCode combines the same three values.
 */
package app.telemetry;

abstract class UserReport extends ServiceAccountBase {
    private final String type;
    private final String gaid;
    private final Boolean gaidOptOut;

    public UserReport(String type, String gaid, Boolean gaidOptOut) {
        // type must be non-null so equals and hashCode can call methods on it directly; gaid and
        // gaidOptOut may be null.
        if (type == null) {
            throw new NullPointerException("Null type");
        } else {
            this.type = type;
            this.gaid = gaid;
            this.gaidOptOut = gaidOptOut;
        }
    }

    @Override
    public String getToken() {
        return this.type;
    }

    @Override
    public String getHostName() {
        return this.gaid;
    }

    @Override
    public Boolean getEnabled() {
        return this.gaidOptOut;
    }

    @Override
    public String toString() {
        return "UserReport{type="
                + this.type
                + ", gaid="
                + this.gaid
                + ", gaidOptOut="
                + this.gaidOptOut
                + "}";
    }

    /**
     * r stays false through every mismatch return and becomes true only after type, gaid and
     * opt-out all match, with null matching only null.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            boolean r = false;
            if (other instanceof ServiceAccountBase) {
                ServiceAccountBase o = (ServiceAccountBase) other;
                if (this.type.equals(o.getToken())) {
                    String gaidValue = this.gaid;
                    if (gaidValue == null) {
                        if (o.getHostName() != null) {
                            return r;
                        }
                    } else if (!gaidValue.equals(o.getHostName())) {
                        return r;
                    }

                    Boolean optOut = this.gaidOptOut;
                    if (optOut == null) {
                        if (o.getEnabled() != null) {
                            return r;
                        }
                    } else if (!optOut.equals(o.getEnabled())) {
                        return r;
                    }

                    r = true;
                    return r;
                }
            }

            return r;
        }
    }

    /**
     * Computes ((type ^ 1000003) * 1000003 ^ gaid) * 1000003 ^ optOut, where null counts as 0 and
     * Boolean true and false hash to 1231 and 1237; the last term is not multiplied.
     */
    @Override
    public int hashCode() {
        int h = this.type.hashCode();
        int multiplier = 1000003;
        h = (h ^ 1000003) * 1000003;
        String gaidValue = this.gaid;
        int gaidHash;
        if (gaidValue == null) {
            gaidHash = 0;
        } else {
            gaidHash = gaidValue.hashCode();
        }

        h = (h ^ gaidHash) * multiplier;
        Boolean optOut = this.gaidOptOut;
        int optOutHash;
        if (optOut == null) {
            optOutHash = 0;
        } else {
            optOutHash = optOut.hashCode();
        }

        return h ^ optOutHash;
    }
}
