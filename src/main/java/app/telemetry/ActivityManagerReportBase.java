package app.telemetry;

/**
 * The activity manager report's value (written from its callers: ActivityManagerReport extends it,
 * ImsEventReportFactory.builder() hands out its Builder): one memory reading, which may be null.
 */
abstract class ActivityManagerReportBase extends ImsEventReportFactory {
    private final MemoryState memoryInfo;

    ActivityManagerReportBase(MemoryState memoryInfo) {
        this.memoryInfo = memoryInfo;
    }

    @Override
    public MemoryState event() {
        return memoryInfo;
    }

    static final class Builder extends ImsEventReportFactory.Builder {
        private MemoryState memoryInfo;

        @Override
        public Builder event(MemoryState value) {
            memoryInfo = value;
            return this;
        }

        @Override
        public ImsEventReportFactory build() {
            return new ActivityManagerReport(memoryInfo);
        }
    }
}
