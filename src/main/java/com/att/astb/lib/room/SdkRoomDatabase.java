/*
 * Declares the Room database holding JsonWebKeySet rows and hands out one shared instance with its
 * DAO, plus a process-wide pool of two threads, databaseExecutor.
 */
package com.att.astb.lib.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// After changing entity and dao class, be sure to update database version in @Database()
@Database(entities = {JsonWebKeySet.class}, version = 1, exportSchema = false)
public abstract class SdkRoomDatabase extends RoomDatabase {
    private static volatile SdkRoomDatabase INSTANCE;
    public abstract JsonWebKeyDao getJsonWebKeyDao();

    public static final ExecutorService databaseExecutor =
            Executors.newFixedThreadPool(2);

    // Double-checked locking on the volatile INSTANCE builds the database only once. Only the
    // first caller's context reaches Room, so contexts passed by later callers are ignored.
    public static SdkRoomDatabase getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (SdkRoomDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(
                            context, SdkRoomDatabase.class,
                            "haloc_sdk_database"
                        )
                        .build();
                }
            }
        }
        return INSTANCE;
    }
}
