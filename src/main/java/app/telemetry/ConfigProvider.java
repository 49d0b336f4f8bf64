package app.telemetry;

/**
 * The report configuration in force: the one last fetched, or else the one persisted in settings.
 */
public final class ConfigProvider {
    private final PartialConfigSource currentConfigProvider;
    private final UploadSettings persistedConfigProvider;

    public ConfigProvider(PartialConfigSource currentConfigProvider, UploadSettings persistedConfigProvider) {
        this.currentConfigProvider = currentConfigProvider;
        this.persistedConfigProvider = persistedConfigProvider;
    }

    public ReportConfig getConfig() {
        ReportConfig current = currentConfigProvider.getCurrentFailedPartialConfig();
        return current != null ? current : persistedConfigProvider.load();
    }
}
