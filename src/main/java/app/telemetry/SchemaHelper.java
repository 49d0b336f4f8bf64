/*
 * Drops the report tables, passing false so no IF EXISTS clause is used.
 */
package app.telemetry;

import android.database.sqlite.SQLiteDatabase;

abstract public class SchemaHelper {

    public static void dropAll(SQLiteDatabase db)
    {
        ReportDaoMaster.dropTables(db,false);
    }

}
