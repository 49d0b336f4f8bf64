package com.dranenor.speedtest.sdk.internal

import com.dranenor.speedtestengine.reporting.dao.ReportDao
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Provides a singular interface for managing the SQLite database.
 *
 * If changes need to be made to the database, the [DATABASE_VERSION] will need to increase.
 */
class SDKSQLiteDatabase(
        val context: Context,
        val dbName: String
) : SQLiteOpenHelper(context, dbName, null, DATABASE_VERSION) {

    /**
     * Called only when the database file is first created, not on later opens: makes the report
     * table (a new file has none to drop).
     */
    override fun onCreate(database: SQLiteDatabase) {
        ReportDao.createTable(database, false)
    }

    /**
     * Upgrades do nothing, so raising DATABASE_VERSION alone leaves an existing schema as it is.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {

    }

    companion object {
        /**
         * If changes make it to the database, this value will need to be increased.
         */
        private val DATABASE_VERSION: Int = 1
    }
}
