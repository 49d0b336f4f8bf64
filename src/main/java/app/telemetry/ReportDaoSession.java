/*
 * Creates a greenDAO session over an SQLite database that exposes one ReportDao for ReportEntity
 * rows. The constructor clones the DaoConfig registered for ReportDao and sets its identity scope
 * to the requested type. It then builds the DAO on that config and registers it with the session
 * under ReportEntity.
 */
package app.telemetry;

import android.database.sqlite.SQLiteDatabase;

import com.dranenor.speedtestengine.reporting.dao.ReportDao;

import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class ReportDaoSession extends AbstractDaoSession {

    private final ReportDao reportDao;
    private final DaoConfig daoConfig;

    public ReportDaoSession(SQLiteDatabase db, IdentityScopeType type,
                            Map daoConfigMap) {
        super(db);
        // The config is cloned so the identity scope set next belongs to this session, not to the
        // shared map entry. A map without a ReportDao.class entry fails here with a
        // NullPointerException.
        daoConfig = ((DaoConfig) daoConfigMap.get(ReportDao.class)).clone();
        daoConfig.initIdentityScope(type);
        reportDao = new ReportDao(daoConfig, this);

        registerDao(ReportEntity.class, reportDao);
    }

    public ReportDao getReportDao() {
        return reportDao;
    }
}
