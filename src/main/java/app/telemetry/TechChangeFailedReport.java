package app.telemetry;

/**
 * The technology-change-failed setting's value (written from its callers: TechnologyChangeFailedReport
 * extends it, TechnologyChangeFailedState.newBuilder() hands out its Builder): the setting's key, the
 * error code and the reason, any of which may be null.
 */
abstract class TechChangeFailedReport extends TechnologyChangeFailedState {
    private final String key;
    private final Integer errorCode;
    private final ExceptionInfoReport reason;

    TechChangeFailedReport(String key, Integer errorCode, ExceptionInfoReport reason) {
        this.key = key;
        this.errorCode = errorCode;
        this.reason = reason;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Integer getErrorCode() {
        return errorCode;
    }

    @Override
    public ExceptionInfoReport getReason() {
        return reason;
    }

    static final class Builder extends TechnologyChangeFailedState.Builder {
        private String key;
        private Integer errorCode;
        private ExceptionInfoReport reason;

        @Override
        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        @Override
        public Builder setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        @Override
        public Builder setReason(ExceptionInfoReport reason) {
            this.reason = reason;
            return this;
        }

        @Override
        public TechnologyChangeFailedState build() {
            return new TechnologyChangeFailedReport(key, errorCode, reason);
        }
    }
}
