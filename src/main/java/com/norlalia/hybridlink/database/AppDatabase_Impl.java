/*
 * Builds the SQLite database for the app at schema version 7, with two tables: Gateway, keyed by
 * mac, and TrafficInfo, keyed by type. createOpenHelper gives Room a delegate that creates, drops,
 * validates and opens the schema, and wraps that delegate in the configured open-helper factory.
 * The invalidation tracker watches both tables, so queries that observe them re-run after writes.
 * The two DAOs are created lazily and shared by every caller of this database instance.
 */
package com.norlalia.hybridlink.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO. It is volatile so that the unlocked fast-path read in gatewayDao sees an instance
  // fully built by another thread.
  private volatile GatewayDao _gatewayDao;

  // Cached and published the same way as _gatewayDao, through trafficInfoDao.
  private volatile TrafficInfoDao _trafficInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper uses version 7 and the hash strings passed after this delegate to decide
    // whether an existing file needs creating, migrating or validating. It then calls the delegate
    // methods below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The four nullable columns (ackTimestamp, provisioningServerInfo, trafficServerInfo,
        // approvedTimestamp) omit NOT NULL. This column list must stay identical to
        // onValidateSchema and to the DAO statements, or validation fails on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Gateway` (`mac` TEXT NOT NULL, `name` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, `ssid` TEXT NOT NULL, `numOfActivationsSent` INTEGER NOT NULL, `ackTimestamp` INTEGER, `provisioningServerInfo` TEXT, `trafficServerInfo` TEXT, `authState` INTEGER NOT NULL, `approvedTimestamp` INTEGER, PRIMARY KEY(`mac`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrafficInfo` (`type` INTEGER NOT NULL, `upstream_bytes` INTEGER NOT NULL, `downstream_bytes` INTEGER NOT NULL, `upstreamBytesPerSecond` INTEGER NOT NULL, `downstreamBytesPerSecond` INTEGER NOT NULL, PRIMARY KEY(`type`))");
        // The single row written here stores the same hash passed to RoomOpenHelper, so a later
        // open accepts this file as the current schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a2379f7296fcea8307c76a5aa969a058')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped. Registered callbacks are then told that a
        // destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `Gateway`");
        _db.execSQL("DROP TABLE IF EXISTS `TrafficInfo`");
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned first so that the tracker setup and the callbacks below already
        // see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration step. Neither table declared here is an
        // FTS table.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected Gateway layout. The third argument true means NOT NULL, the fourth is the
        // position in the primary key (1 only for mac), and the last marks the column as coming
        // from the entity. Capacity 11 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsGateway = new HashMap<String, TableInfo.Column>(11);
        _columnsGateway.put("mac", new TableInfo.Column("mac", "TEXT", true, 1, null, 1));
        _columnsGateway.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsGateway.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", true, 0, null, 1));
        _columnsGateway.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, 1));
        _columnsGateway.put("ssid", new TableInfo.Column("ssid", "TEXT", true, 0, null, 1));
        _columnsGateway.put("numOfActivationsSent", new TableInfo.Column("numOfActivationsSent", "INTEGER", true, 0, null, 1));
        _columnsGateway.put("ackTimestamp", new TableInfo.Column("ackTimestamp", "INTEGER", false, 0, null, 1));
        _columnsGateway.put("provisioningServerInfo", new TableInfo.Column("provisioningServerInfo", "TEXT", false, 0, null, 1));
        _columnsGateway.put("trafficServerInfo", new TableInfo.Column("trafficServerInfo", "TEXT", false, 0, null, 1));
        _columnsGateway.put("authState", new TableInfo.Column("authState", "INTEGER", true, 0, null, 1));
        _columnsGateway.put("approvedTimestamp", new TableInfo.Column("approvedTimestamp", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGateway = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGateway = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGateway = new TableInfo("Gateway", _columnsGateway, _foreignKeysGateway, _indicesGateway);
        final TableInfo _existingGateway = TableInfo.read(_db, "Gateway");
        // Any difference, such as a missing column or changed nullability, fails the open with a
        // message that prints both the expected and the found layout, instead of using a
        // mismatched table.
        if (!_infoGateway.equals(_existingGateway)) {
          return new RoomOpenHelper.ValidationResult(false, "Gateway(com.norlalia.hybridlink.gateway.Gateway).\n"
                  + " Expected:\n" + _infoGateway + "\n"
                  + " Found:\n" + _existingGateway);
        }
        // Same check for TrafficInfo, whose primary key is the single column type.
        final HashMap<String, TableInfo.Column> _columnsTrafficInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsTrafficInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 1, null, 1));
        _columnsTrafficInfo.put("upstream_bytes", new TableInfo.Column("upstream_bytes", "INTEGER", true, 0, null, 1));
        _columnsTrafficInfo.put("downstream_bytes", new TableInfo.Column("downstream_bytes", "INTEGER", true, 0, null, 1));
        _columnsTrafficInfo.put("upstreamBytesPerSecond", new TableInfo.Column("upstreamBytesPerSecond", "INTEGER", true, 0, null, 1));
        _columnsTrafficInfo.put("downstreamBytesPerSecond", new TableInfo.Column("downstreamBytesPerSecond", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrafficInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrafficInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrafficInfo = new TableInfo("TrafficInfo", _columnsTrafficInfo, _foreignKeysTrafficInfo, _indicesTrafficInfo);
        final TableInfo _existingTrafficInfo = TableInfo.read(_db, "TrafficInfo");
        if (!_infoTrafficInfo.equals(_existingTrafficInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "TrafficInfo(com.norlalia.hybridlink.datacap.TrafficInfo).\n"
                  + " Expected:\n" + _infoTrafficInfo + "\n"
                  + " Found:\n" + _existingTrafficInfo);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a2379f7296fcea8307c76a5aa969a058", "347f1d50ec3c05a117e88481e8a75429");
    // The factory from the configuration builds the real SQLite helper, using the configured file
    // name and the callback above.
    final SupportSQLiteOpenHelper.Configuration _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_builder);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so only the two named tables are tracked. A
    // write to either one notifies that table's observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Gateway","TrafficInfo");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block on disk I/O, so a call on the main thread throws here.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together, or, if one throws, neither takes effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Gateway`");
      _db.execSQL("DELETE FROM `TrafficInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not it succeeded. A full checkpoint moves
      // write-ahead log pages into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Both DAOs report empty lists, so Room has no caller-supplied converters to check for either.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GatewayDao.class, GatewayDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TrafficInfoDao.class, TrafficInfoDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list from getAutoMigrations are both
    // empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public GatewayDao gatewayDao() {
    // Double-checked locking. The first read skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from each building one.
    if (_gatewayDao != null) {
      return _gatewayDao;
    } else {
      synchronized(this) {
        if(_gatewayDao == null) {
          _gatewayDao = new GatewayDaoImpl(this);
        }
        return _gatewayDao;
      }
    }
  }

  @Override
  public TrafficInfoDao trafficInfoDao() {
    // Same lazy, locked creation as gatewayDao.
    if (_trafficInfoDao != null) {
      return _trafficInfoDao;
    } else {
      synchronized(this) {
        if(_trafficInfoDao == null) {
          _trafficInfoDao = new TrafficInfoDaoImpl(this);
        }
        return _trafficInfoDao;
      }
    }
  }
}
