package app.telemetry;

/**
 * The commit the SDK was built from, as the app report names it. This build records none, so
 * the commit is empty.
 */
public final class GitCommitDataSource implements Committable {
    @Override
    public String commit() {
        return "";
    }
}
