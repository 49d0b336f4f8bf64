/*
 * Holds a required state string and an ExceptionInfoReport reason as an immutable ReasonedStatus,
 * read through getKey() and getReason(). Equality and hashing use only these two values. The
 * nested builder collects both values and creates an ImsRegistrationStateUnregisteredReport from
 * them.
 */
package app.telemetry;

abstract class UnregisteredStateReport extends ReasonedStatus {
    private final String state;
    private final ExceptionInfoReport info;

    /**
     * Both arguments are required. A null argument fails with a NullPointerException that names
     * it, so the getters never return null.
     */
    public UnregisteredStateReport(String str, ExceptionInfoReport exceptionInfoReport) {
        if (str == null) {
            throw new NullPointerException("Null state");
        }
        this.state = str;
        if (exceptionInfoReport == null) {
            throw new NullPointerException("Null info");
        }
        this.info = exceptionInfoReport;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any ReasonedStatus, not only this class, by comparing its getKey() and
        // getReason().
        if (obj instanceof ReasonedStatus) {
            ReasonedStatus imsRegistrationStateUnregisteredReport = (ReasonedStatus) obj;
            return this.state.equals(imsRegistrationStateUnregisteredReport.getKey()) && this.info.equals(imsRegistrationStateUnregisteredReport.getReason());
        }
        return false;
    }

    @Override
    public String getKey() {
        return this.state;
    }

    @Override
    public int hashCode() {
        // Combines both hashes with the multiplier 1000003 in int arithmetic, which wraps on
        // overflow. For example, if both hash codes were 0, the result is 1000003 * 1000003
        // wrapped to -721379959.
        return ((this.state.hashCode() ^ 1000003) * 1000003) ^ this.info.hashCode();
    }

    public static class UnregisteredStateReportBuilder extends ReasonedStatus.Builder {
        private String state;
        private ExceptionInfoReport info;

        @Override
        public ReasonedStatus.Builder setKey(String str) {
            if (str == null) {
                throw new NullPointerException("Null state");
            }
            this.state = str;
            return this;
        }

        @Override
        public ReasonedStatus.Builder setReason(ExceptionInfoReport exceptionInfoReport) {
            if (exceptionInfoReport == null) {
                throw new NullPointerException("Null info");
            }
            this.info = exceptionInfoReport;
            return this;
        }

        /**
         * Succeeds only after both setters have run. The setters reject null, so a failure here
         * means one was never called. The message names each missing value, for example ' state
         * info' when neither was set.
         */
        @Override
        public ReasonedStatus build() {
            String str = this.state;
            if (str != null && this.info != null) {
                return new ImsRegistrationStateUnregisteredReport(this.state, this.info);
            }
            StringBuilder stringBuilder = new StringBuilder();
            if (this.state == null) {
                stringBuilder.append(" state");
            }
            if (this.info == null) {
                stringBuilder.append(" info");
            }
            throw new IllegalStateException(StringConcat.concat("Missing required properties:", stringBuilder));
        }
    }

    @Override
    public ExceptionInfoReport getReason() {
        return this.info;
    }

    public String toString() {
        return "ImsRegistrationStateUnregisteredReport{state=" + this.state + ", info=" + this.info + "}";
    }
}
