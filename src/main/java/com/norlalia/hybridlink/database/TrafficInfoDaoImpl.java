/*
 * Stores and reads TrafficInfo rows, one per integer type. The constructor prepares an INSERT OR
 * REPLACE adapter, so insert overwrites the row for an existing type instead of failing.
 * observeByType and findByType run the same single-row query. The first runs it as a Flow that
 * re-runs after each change to the table; the second runs it once on the calling thread. Both
 * yield null when no row has the given type.
 */
package com.norlalia.hybridlink.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlalia.hybridlink.datacap.TrafficInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrafficInfoDaoImpl implements TrafficInfoDao {
  private final RoomDatabase __db;

  // Replacing insert adapter, built once and reused by every insert call.
  private final EntityInsertionAdapter<TrafficInfo> __insertAdapterOfTrafficInfo;

  public TrafficInfoDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTrafficInfo = new EntityInsertionAdapter<TrafficInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, an existing row with the same type is removed and replaced, so the
        // table keeps at most one row per type.
        return "INSERT OR REPLACE INTO `TrafficInfo` (`type`,`upstream_bytes`,`downstream_bytes`,`upstreamBytesPerSecond`,`downstreamBytesPerSecond`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TrafficInfo entity) {
        statement.bindLong(1, entity.getType());
        // dataSent maps to upstream_bytes and dataReceived to downstream_bytes. Both queries read
        // with the same pairing.
        statement.bindLong(2, entity.getDataSent());
        statement.bindLong(3, entity.getDataReceived());
        statement.bindLong(4, entity.getUpstreamBytesPerSecond());
        statement.bindLong(5, entity.getDownstreamBytesPerSecond());
      }
    };
  }

  @Override
  public Flow<TrafficInfo> observeByType(final int type) {
    final String _sql = "SELECT * FROM TrafficInfo WHERE type LIKE ?";
    // The type is bound once here, so every re-run of the Flow queries that same type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // Re-runs call() after each write to TrafficInfo, including writes for other types, and emits
    // the current row or null.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[]{"TrafficInfo"}, new Callable<TrafficInfo>() {
      @Override
      @Nullable
      public TrafficInfo call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDataSent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "upstream_bytes");
          final int _cursorIndexOfDataReceived = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downstream_bytes");
          final int _cursorIndexOfUpstreamBytesPerSecond = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "upstreamBytesPerSecond");
          final int _cursorIndexOfDownstreamBytesPerSecond = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downstreamBytesPerSecond");
          final TrafficInfo _result;
          // Only the first row is read. type is the primary key, so at most one row can match.
          if (_cursor.moveToFirst()) {
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpDataSent;
            _tmpDataSent = _cursor.getLong(_cursorIndexOfDataSent);
            final long _tmpDataReceived;
            _tmpDataReceived = _cursor.getLong(_cursorIndexOfDataReceived);
            final long _tmpUpstreamBytesPerSecond;
            _tmpUpstreamBytesPerSecond = _cursor.getLong(_cursorIndexOfUpstreamBytesPerSecond);
            final long _tmpDownstreamBytesPerSecond;
            _tmpDownstreamBytesPerSecond = _cursor.getLong(_cursorIndexOfDownstreamBytesPerSecond);
            _result = new TrafficInfo(_tmpType,_tmpDataSent,_tmpDataReceived,_tmpUpstreamBytesPerSecond,_tmpDownstreamBytesPerSecond);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every re-run shares this statement, so it is released only when the Callable is
        // finalized.
        _statement.release();
      }
    });
  }

  @Override
  public TrafficInfo findByType(final int type) {
    final String _sql = "SELECT * FROM TrafficInfo WHERE type LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // Room throws here if a suspending transaction is in progress and this thread is not part of
    // it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDataSent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "upstream_bytes");
      final int _cursorIndexOfDataReceived = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downstream_bytes");
      final int _cursorIndexOfUpstreamBytesPerSecond = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "upstreamBytesPerSecond");
      final int _cursorIndexOfDownstreamBytesPerSecond = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downstreamBytesPerSecond");
      final TrafficInfo _result;
      // Yields null when no row has this type, for example findByType(3) on a table holding only
      // type 1.
      if (_cursor.moveToFirst()) {
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpDataSent;
        _tmpDataSent = _cursor.getLong(_cursorIndexOfDataSent);
        final long _tmpDataReceived;
        _tmpDataReceived = _cursor.getLong(_cursorIndexOfDataReceived);
        final long _tmpUpstreamBytesPerSecond;
        _tmpUpstreamBytesPerSecond = _cursor.getLong(_cursorIndexOfUpstreamBytesPerSecond);
        final long _tmpDownstreamBytesPerSecond;
        _tmpDownstreamBytesPerSecond = _cursor.getLong(_cursorIndexOfDownstreamBytesPerSecond);
        _result = new TrafficInfo(_tmpType,_tmpDataSent,_tmpDataReceived,_tmpUpstreamBytesPerSecond,_tmpDownstreamBytesPerSecond);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flow query, this statement is used once, so it is released right after the
      // cursor closes.
      _statement.release();
    }
  }

  @Override
  public long insert(final TrafficInfo trafficInfo) {
    // Runs synchronously on the caller's thread, inside its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An INTEGER primary key is SQLite's rowid, so the returned id equals the type. For example,
      // inserting type 2 returns 2.
      final long _result = __insertAdapterOfTrafficInfo.insertAndReturnId(trafficInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // No caller-supplied type converters are needed here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
