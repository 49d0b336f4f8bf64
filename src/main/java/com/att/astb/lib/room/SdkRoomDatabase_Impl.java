package com.att.astb.lib.room;

import androidx.room.RoomDatabase;
import androidx.room.j0;
import androidx.room.p;
import androidx.room.util.n;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SdkRoomDatabase_Impl extends SdkRoomDatabase {
  private volatile JsonWebKeyDao _jsonWebKeyDao;

  protected androidx.sqlite.db.d createOpenHelper(androidx.room.f config) {
    j0 _openCallback = new j0(config, new j0.b(1) {
      public void a(androidx.sqlite.db.c _db) {
        // Must match the expected table in g(). kid is the only NOT NULL column and the primary
        // key. Every other column may be null.
        _db.u("CREATE TABLE IF NOT EXISTS `jsonwebkeyset` (`kid` TEXT NOT NULL, `key_use` TEXT, `key_algorithm` TEXT, `family_algorithm` TEXT, `modulus` TEXT, `exponent` TEXT, `key_cert` TEXT, `cert_thumbprint` TEXT, `cert_s256` TEXT, PRIMARY KEY(`kid`))");
        _db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row at id 42 even if this runs again.
        _db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '631f2b2866ede9a2dad19f80c84c2f1b')");
      }

      public void b(androidx.sqlite.db.c _db) {
        // Only jsonwebkeyset is dropped. room_master_table stays and is rewritten by a() with
        // INSERT OR REPLACE.
        _db.u("DROP TABLE IF EXISTS `jsonwebkeyset`");
        List<? extends RoomDatabase.b> _callbacks = SdkRoomDatabase_Impl.this.mCallbacks;
        if(_callbacks != null) {
          for (RoomDatabase.b _callback : _callbacks) {
            _callback.d(_db);
          }
        }
      }

      public void c(androidx.sqlite.db.c _db) {
        List<? extends RoomDatabase.b> _callbacks = SdkRoomDatabase_Impl.this.mCallbacks;
        if(_callbacks != null) {
          for (RoomDatabase.b _callback : _callbacks) {
            _callback.b(_db);
          }
        }
      }

      public void d(androidx.sqlite.db.c _db) {
        // The open database is stored and the invalidation tracker set up before any registered
        // callback runs.
        SdkRoomDatabase_Impl.this.mDatabase = _db;
        SdkRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.b> _callbacks = SdkRoomDatabase_Impl.this.mCallbacks;
        if(_callbacks != null) {
          for (RoomDatabase.b _callback : _callbacks) {
            _callback.f(_db);
          }
        }
      }

      public void e(androidx.sqlite.db.c _db) {
      }

      public void f(androidx.sqlite.db.c _db) {
        androidx.room.util.b.b(_db);
      }

      public j0.c g(androidx.sqlite.db.c _db) {
        // Capacity 9 matches the nine columns. Only kid is marked not null with primary-key
        // position 1. The rest are nullable with position 0.
        final HashMap<String, n.a> _columnsJsonwebkeyset = new HashMap<String, n.a>(9);
        _columnsJsonwebkeyset.put("kid", new n.a("kid", "TEXT", true, 1, null, 1));
        _columnsJsonwebkeyset.put("key_use", new n.a("key_use", "TEXT", false, 0, null, 1));
        _columnsJsonwebkeyset.put("key_algorithm", new n.a("key_algorithm", "TEXT", false, 0, null, 1));
        _columnsJsonwebkeyset.put("family_algorithm", new n.a("family_algorithm", "TEXT", false, 0, null, 1));
        _columnsJsonwebkeyset.put("modulus", new n.a("modulus", "TEXT", false, 0, null, 1));
        _columnsJsonwebkeyset.put("exponent", new n.a("exponent", "TEXT", false, 0, null, 1));
        _columnsJsonwebkeyset.put("key_cert", new n.a("key_cert", "TEXT", false, 0, null, 1));
        _columnsJsonwebkeyset.put("cert_thumbprint", new n.a("cert_thumbprint", "TEXT", false, 0, null, 1));
        _columnsJsonwebkeyset.put("cert_s256", new n.a("cert_s256", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysJsonwebkeyset = new HashSet(0);
        final HashSet _indicesJsonwebkeyset = new HashSet(0);
        final n _infoJsonwebkeyset = new n("jsonwebkeyset", _columnsJsonwebkeyset, _foreignKeysJsonwebkeyset, _indicesJsonwebkeyset);
        final n _existingJsonwebkeyset = n.a(_db, "jsonwebkeyset");
        // Any difference from the table found on disk, such as an extra, missing or retyped
        // column, yields a failed result holding both descriptions.
        if (! _infoJsonwebkeyset.equals(_existingJsonwebkeyset)) {
          return new j0.c(false, "jsonwebkeyset(com.att.astb.lib.room.JsonWebKeySet).\n"
                  + " Expected:\n" + _infoJsonwebkeyset + "\n"
                  + " Found:\n" + _existingJsonwebkeyset);
        }
        return new j0.c(true, null);
      }
    }, "631f2b2866ede9a2dad19f80c84c2f1b", "6ba764258a2ee43ab675aa0defe1f9c0");
    final androidx.sqlite.db.d.b _sqliteConfig = androidx.sqlite.db.d.b.a(config.a).d(config.b).c(_openCallback).b();
    final androidx.sqlite.db.d _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  protected p createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // jsonwebkeyset is the only tracked table. There are no shadow tables or views.
    return new p(this, _shadowTablesMap, _viewTables, "jsonwebkeyset");
  }

  public void clearAllTables() {
    // Must not be called on the main thread.
    super.assertNotMainThread();
    final androidx.sqlite.db.c _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.u("DELETE FROM `jsonwebkeyset`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM sit after endTransaction because SQLite refuses VACUUM inside an
      // open transaction. Being in finally, they also run when the delete throws and is rolled
      // back.
      _db.y0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.E0()) {
        _db.u("VACUUM");
      }
    }
  }

  public List getAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList();
  }

  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // JsonWebKeyDao takes no type converters, so its list is empty.
    _typeConvertersMap.put(JsonWebKeyDao.class, JsonWebKeyDaoImpl.emptyList());
    return _typeConvertersMap;
  }

  public JsonWebKeyDao getJsonWebKeyDao() {
    if (_jsonWebKeyDao != null) {
      return _jsonWebKeyDao;
    } else {
      synchronized(this) {
        if(_jsonWebKeyDao == null) {
          // Checked again under this database's lock so concurrent callers share one DAO.
          _jsonWebKeyDao = new JsonWebKeyDaoImpl(this);
        }
        return _jsonWebKeyDao;
      }
    }
  }
}
