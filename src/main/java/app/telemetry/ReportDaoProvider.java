/*
 * Hands out report DAOs from one lazily created session. The first getReportDao call builds a
 * ReportDaoMaster over the stored database and opens a session. Later calls reuse that same
 * session.
 */
package app.telemetry;

import android.database.sqlite.SQLiteDatabase;

import com.dranenor.speedtestengine.reporting.dao.ReportDao;

public class ReportDaoProvider {
    private final SQLiteDatabase database;
    private ReportDaoSession session;

    public ReportDaoProvider(SQLiteDatabase sqLiteDatabase) {
        this.database = sqLiteDatabase;
    }

    public ReportDao getReportDao() {
        if (this.session == null) {
            this.session = new ReportDaoMaster(this.database).newSession();
        }
        return this.session.getReportDao();
    }
}
