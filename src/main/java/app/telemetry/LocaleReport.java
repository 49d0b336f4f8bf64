package app.telemetry;

import java.util.List;

/**
 * The locale report's values (written from its callers: LocaleSnapshot's factories build it through
 * Builder, LocaleReportValue is its concrete class and Gson adapter).
 */
abstract class LocaleReport extends LocaleSnapshot {
    private final String sourceClass;
    private final String defaultLocale;
    private final List<String> available;

    LocaleReport(String sourceClass, String defaultLocale, List<String> available) {
        this.sourceClass = sourceClass;
        this.defaultLocale = defaultLocale;
        this.available = available;
    }

    @Override
    public String getName2() {
        return sourceClass;
    }

    @Override
    public String getLanguageTag() {
        return defaultLocale;
    }

    @Override
    public List getLocales2() {
        return available;
    }

    static final class Builder extends LocaleSnapshot.Builder {
        private String sourceClass;
        private String defaultLocale;
        private List<String> available;

        @Override
        public Builder setName(String name) {
            sourceClass = name;
            return this;
        }

        @Override
        public Builder setDefaultLocale(String defaultLocale) {
            this.defaultLocale = defaultLocale;
            return this;
        }

        @Override
        public Builder setAvailable(List<String> available) {
            this.available = available;
            return this;
        }

        @Override
        public LocaleSnapshot build() {
            return new LocaleReportValue(sourceClass, defaultLocale, available);
        }
    }
}
