/*
 * Holds the top-level report: a guid, a schema revision, app, user, device and config sections,
 * and an optional survey. The constructor rejects null for every reference field except survey,
 * which lets equals and hashCode dereference those fields directly and treat only survey as
 * nullable. The getters expose the fields under the differently named accessors of
 * ReportTypeAdapterBase, and equals compares through those accessors.
 */
package app.telemetry;

abstract class RootReport2 extends ReportTypeAdapterBase {

    private final String guid;
    private final int schemaRevision;
    private final AppReport app;
    private final ServiceAccountBase user;
    private final DeviceInfoReport device;
    private final ReportJsonAdapter config;
    private final TypeAdapterHolder survey;

    public RootReport2(
            String guid,
            int schemaRevision,
            AppReport app,
            ServiceAccountBase user,
            DeviceInfoReport device,
            ReportJsonAdapter config,
            TypeAdapterHolder survey) {
        if (guid == null) {
            throw new NullPointerException("Null guid");
        }
        this.guid = guid;
        this.schemaRevision = schemaRevision;
        if (app == null) {
            throw new NullPointerException("Null app");
        }
        this.app = app;
        if (user == null) {
            throw new NullPointerException("Null user");
        }
        this.user = user;
        if (device == null) {
            throw new NullPointerException("Null device");
        }
        this.device = device;
        if (config == null) {
            throw new NullPointerException("Null config");
        }
        this.config = config;
        this.survey = survey;
    }

    /**
     * The guid is exposed through getLabel3, and equals matches it against that getter on the
     * other object.
     */
    @Override
    public String getLabel3() {
        return guid;
    }

    @Override
    public int getCode() {
        return schemaRevision;
    }

    @Override
    public AppReport getSnapshot() {
        return app;
    }

    @Override
    public ServiceAccountBase getMetrics() {
        return user;
    }

    @Override
    public DeviceInfoReport getCarrier() {
        return device;
    }

    @Override
    public ReportJsonAdapter getEnvironment() {
        return config;
    }

    @Override
    public TypeAdapterHolder getStatus() {
        return survey;
    }

    /**
     * Labels the output RootReport and lists every field; an absent survey prints as null.
     */
    @Override
    public String toString() {
        return "RootReport{"
                + "guid=" + guid + ", "
                + "schemaRevision=" + schemaRevision + ", "
                + "app=" + app + ", "
                + "user=" + user + ", "
                + "device=" + device + ", "
                + "config=" + config + ", "
                + "survey=" + survey
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ReportTypeAdapterBase qualifies, not only this class, so another implementation
        // whose getters return equal values counts as equal.
        if (o instanceof ReportTypeAdapterBase) {
            ReportTypeAdapterBase that = (ReportTypeAdapterBase) o;
            return (this.guid.equals(that.getLabel3()))
                    && (this.schemaRevision == that.getCode())
                    && (this.app.equals(that.getSnapshot()))
                    && (this.user.equals(that.getMetrics()))
                    && (this.device.equals(that.getCarrier()))
                    && (this.config.equals(that.getEnvironment()))
                    && (this.survey == null ? that.getStatus() == null : this.survey.equals(that.getStatus()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003, then XORs in each field in turn; e.g. from 1, after guid h =
        // 1000003 ^ guid.hashCode(). Later multiplications overflow and wrap, as int arithmetic
        // does.
        int h = 1;
        h *= 1000003;
        h ^= guid.hashCode();
        h *= 1000003;
        h ^= schemaRevision;
        h *= 1000003;
        h ^= app.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= device.hashCode();
        h *= 1000003;
        h ^= config.hashCode();
        h *= 1000003;
        // A null survey contributes 0, which matches equals treating two null surveys as equal.
        h ^= (survey == null) ? 0 : survey.hashCode();
        return h;
    }
}
