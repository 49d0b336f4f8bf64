package com.norlalia.hybridlink

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.norlalia.hybridlink.database.AppDatabase
import com.norlalia.hybridlink.helpers.AppPreferences

internal object ServiceFactory {
    fun createService(context: Context): Service {
        // The database file name is fixed. Changing it makes Room open a new, empty file and
        // leaves earlier data unread.
        val dbBuilder = Room.databaseBuilder(context, AppDatabase::class.java, "database-name")
        // Every migration must be registered before build(), or Room cannot open a database
        // created with an older schema version.
        for (m in AppDatabase.getMigrations()) {
            dbBuilder.addMigrations(m)
        }
        val db =  dbBuilder.build()
        return Service(context, AppPreferences(context), db )
    }
}
