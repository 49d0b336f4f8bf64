/*
 * Declares the Room database holding Gateway and TrafficInfo rows at schema version 7, with
 * AuthorisationStatusConverter mapping the gateway status to a stored integer. Room generates the
 * two DAO getters. The companion holds one Migration for each step from version 2 to 7, and each
 * one alters only the Gateway table. getMigrations returns them in ascending order, so an older
 * file can be upgraded step by step.
 */
package com.norlalia.hybridlink.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.norlalia.hybridlink.datacap.TrafficInfo
import com.norlalia.hybridlink.gateway.Gateway

@Database(entities = [Gateway::class, TrafficInfo::class], version = 7, exportSchema = true)
@TypeConverters(AuthorisationStatusConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun gatewayDao(): GatewayDao
    abstract fun trafficInfoDao(): TrafficInfoDao

    companion object {

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Existing rows get an empty brand, so the NOT NULL constraint holds.
                db.execSQL("ALTER TABLE Gateway ADD brand TEXT NOT NULL DEFAULT \"\"")
            }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // RENAME COLUMN needs SQLite 3.25 (Android 11), so the table is copied under its new column name.
                db.execSQL("CREATE TABLE Gateway_new (mac TEXT NOT NULL, name TEXT NOT NULL, manufacturer TEXT NOT NULL DEFAULT \"\", authState INTEGER NOT NULL, PRIMARY KEY(mac))")
                // Copies every row and carries brand into manufacturer; the old table is then
                // dropped and the copy takes its name.
                db.execSQL("INSERT INTO Gateway_new (mac, name, manufacturer, authState) SELECT mac, name, brand, authState FROM Gateway")
                db.execSQL("DROP TABLE Gateway")
                db.execSQL("ALTER TABLE Gateway_new RENAME TO Gateway")
                // Added after the rename, so it lands on the final Gateway table.
                db.execSQL("ALTER TABLE Gateway ADD model TEXT NOT NULL DEFAULT \"\"")
            }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE Gateway ADD ssid TEXT NOT NULL DEFAULT \"\"")
            }
        }

        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Rows from before version 6 get -1 as approvedTimestamp.
                db.execSQL("ALTER TABLE Gateway ADD approvedTimestamp INTEGER DEFAULT -1")
            }
        }

        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE Gateway ADD ackTimestamp INTEGER DEFAULT NULL")
                // Existing gateways start with a count of 0; the other three new columns stay
                // null.
                db.execSQL("ALTER TABLE Gateway ADD numOfActivationsSent INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE Gateway ADD provisioningServerInfo TEXT")
                db.execSQL("ALTER TABLE Gateway ADD trafficServerInfo TEXT")
            }
        }

        private val MIGRATIONS = listOf(MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7)

        fun getMigrations(): List<Migration> = MIGRATIONS
    }

}
