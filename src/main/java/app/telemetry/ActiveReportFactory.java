package app.telemetry;

import java.util.Date;

/**
 * Opens a report in the report database and hands out the task that fills it.
 */
public class ActiveReportFactory {
    private final ReportDaoProvider daoAccessor;

    public ActiveReportFactory(ReportDaoProvider daoAccessor) {
        this.daoAccessor = daoAccessor;
    }

    /**
     * A new report under the given key; the report's type is kept in its attempts column, which
     * is where ReportTask reads it from.
     */
    public JsonReporter create(String key, int type) {
        Date now = new Date();
        ReportEntity entity = new ReportEntity(null, key, 0, now, now, "{}", type, 0);
        daoAccessor.getReportDao().insert(entity);
        return ReportTask.create(entity);
    }
}
