/*
 * GreenDAO master for schema version 2. It registers ReportDao and opens sessions over the
 * database it was given.
 */
package app.telemetry;

import android.database.sqlite.SQLiteDatabase;

import com.dranenor.speedtestengine.reporting.dao.ReportDao;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master access point for GreenDAO.
 */
public class ReportDaoMaster extends AbstractDaoMaster {

    public ReportDaoMaster(SQLiteDatabase db)
    {
        super(db, 2);
        // The raw Class cast lets the DAO class pass the generic signature of registerDaoClass.
        registerDaoClass((Class) ReportDao.class);
    }

    /** Drops underlying database table using GreenDAO functionality for DAOs objects. */
    public static void dropTables(SQLiteDatabase db, boolean ifExists)
    {
        ReportDao.dropTable(db, ifExists);
    }

    public ReportDaoSession newSession()
    {
        // The default session uses Session identity scope, so entities loaded in one session share
        // instances per key.
        return new ReportDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public ReportDaoSession newSession(IdentityScopeType type)
    {
        return new ReportDaoSession(db, type, daoConfigMap);
    }
}
