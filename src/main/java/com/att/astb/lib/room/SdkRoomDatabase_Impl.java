/*
 * Concrete Room database for SdkRoomDatabase. It supplies the open helper, whose delegate creates,
 * validates and drops the single jsonwebkeyset table, plus an invalidation tracker watching that
 * table, a method that empties it, and the lazily built DAO. When opening, Room runs
 * createAllTables for a new file, checks the stored schema with onValidateSchema, and calls
 * onOpen, which publishes the connection and starts the tracker. The version 1 given to the
 * delegate and the hashes passed with it must agree with the @Database version and with what
 * createAllTables writes.
 */
package com.att.astb.lib.room;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SdkRoomDatabase_Impl extends SdkRoomDatabase {
  /**
   * volatile, so a DAO published by one thread under the lock is seen fully built by other threads
   * reading without the lock.
   */
  private volatile JsonWebKeyDao _jsonWebKeyDao;

  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Must match the expected table in onValidateSchema(). kid is the only NOT NULL column and the primary
        // key. Every other column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `jsonwebkeyset` (`kid` TEXT NOT NULL, `key_use` TEXT, `key_algorithm` TEXT, `family_algorithm` TEXT, `modulus` TEXT, `exponent` TEXT, `key_cert` TEXT, `cert_thumbprint` TEXT, `cert_s256` TEXT, PRIMARY KEY(`kid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here equals the first hash string passed to RoomOpenHelper below. When
        // an existing file is opened, Room compares the stored value against it and rejects a
        // mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '631f2b2866ede9a2dad19f80c84c2f1b')");
      }

      // Drops the table, then notifies each registered callback through onDestructiveMigration;
      // mCallbacks may be null when no callbacks were added.
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only jsonwebkeyset is dropped. room_master_table stays and is rewritten by createAllTables() with
        // INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `jsonwebkeyset`");
        List<? extends RoomDatabase.Callback> _callbacks = SdkRoomDatabase_Impl.this.mCallbacks;
        if(_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      public void onCreate(SupportSQLiteDatabase _db) {
        List<? extends RoomDatabase.Callback> _callbacks = SdkRoomDatabase_Impl.this.mCallbacks;
        if(_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first so that the invalidation tracker and the callbacks that
        // follow can already use it.
        SdkRoomDatabase_Impl.this.mDatabase = _db;
        SdkRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> _callbacks = SdkRoomDatabase_Impl.this.mCallbacks;
        if(_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected table description and compares it with the one read from the file. The
      // Column arguments start with name, type, a not-null flag and a primary key position, so kid
      // is NOT NULL and the first key column, while position 0 keeps the other eight columns out
      // of the key.
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsJsonwebkeyset = new HashMap<String, TableInfo.Column>(9);
        _columnsJsonwebkeyset.put("kid", new TableInfo.Column("kid", "TEXT", true, 1, null, 1));
        _columnsJsonwebkeyset.put("key_use", new TableInfo.Column("key_use", "TEXT", false, 0, null, 1));
        _columnsJsonwebkeyset.put("key_algorithm", new TableInfo.Column("key_algorithm", "TEXT", false, 0, null, 1));
        _columnsJsonwebkeyset.put("family_algorithm", new TableInfo.Column("family_algorithm", "TEXT", false, 0, null, 1));
        _columnsJsonwebkeyset.put("modulus", new TableInfo.Column("modulus", "TEXT", false, 0, null, 1));
        _columnsJsonwebkeyset.put("exponent", new TableInfo.Column("exponent", "TEXT", false, 0, null, 1));
        _columnsJsonwebkeyset.put("key_cert", new TableInfo.Column("key_cert", "TEXT", false, 0, null, 1));
        _columnsJsonwebkeyset.put("cert_thumbprint", new TableInfo.Column("cert_thumbprint", "TEXT", false, 0, null, 1));
        _columnsJsonwebkeyset.put("cert_s256", new TableInfo.Column("cert_s256", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysJsonwebkeyset = new HashSet(0);
        final HashSet _indicesJsonwebkeyset = new HashSet(0);
        final TableInfo _infoJsonwebkeyset = new TableInfo("jsonwebkeyset", _columnsJsonwebkeyset, _foreignKeysJsonwebkeyset, _indicesJsonwebkeyset);
        final TableInfo _existingJsonwebkeyset = TableInfo.read(_db, "jsonwebkeyset");
        // On a mismatch the result carries both descriptions, and Room refuses to open the
        // database with that message.
        if (! _infoJsonwebkeyset.equals(_existingJsonwebkeyset)) {
          return new RoomOpenHelper.ValidationResult(false, "jsonwebkeyset(com.att.astb.lib.room.JsonWebKeySet).\n"
                  + " Expected:\n" + _infoJsonwebkeyset + "\n"
                  + " Found:\n" + _existingJsonwebkeyset);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "631f2b2866ede9a2dad19f80c84c2f1b", "6ba764258a2ee43ab675aa0defe1f9c0");
    // config.name is the file name given to Room.databaseBuilder, so the helper opens that file
    // with the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views, so observers are notified only of changes to jsonwebkeyset.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "jsonwebkeyset");
  }

  /**
   * Deletes every row but keeps the table, so the schema still validates; it is rejected on the
   * main thread.
   */
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `jsonwebkeyset`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even if the DELETE failed: a full WAL checkpoint, then VACUUM only when no
      // outer transaction is open, since SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No auto migrations are defined, and getRequiredAutoMigrationSpecs likewise returns an empty
   * set.
   */
  public List getAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList();
  }

  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(JsonWebKeyDao.class, JsonWebKeyDaoImpl.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation: the unsynchronized read serves later calls, and the second check
   * under the lock stops two threads from both building a JsonWebKeyDaoImpl, so this database
   * hands out one DAO instance.
   */
  public JsonWebKeyDao getJsonWebKeyDao() {
    if (_jsonWebKeyDao != null) {
      return _jsonWebKeyDao;
    } else {
      synchronized(this) {
        if(_jsonWebKeyDao == null) {
          _jsonWebKeyDao = new JsonWebKeyDaoImpl(this);
        }
        return _jsonWebKeyDao;
      }
    }
  }
}
