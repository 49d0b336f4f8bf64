/*
 * Maps Gateway objects to rows of the Gateway table and back. The constructor prepares three
 * adapters (insert, delete and update), each binding a Gateway's fields by position. The
 * suspending update, insert and delete methods each run one adapter inside a write transaction
 * through Room's coroutine support. observeAll returns a Flow that re-reads the whole table each
 * time Room reports a change to Gateway. The authorisation status is stored as an integer through
 * authConverter in both directions, so writing and reading must use the same mapping.
 */
package com.norlalia.hybridlink.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlalia.hybridlink.gateway.Gateway;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GatewayDaoImpl implements GatewayDao {
  // Database shared with AppDatabase_Impl. Every statement and transaction here runs on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Gateway> __insertAdapterOfGateway;

  private final EntityDeletionOrUpdateAdapter<Gateway> __deleteAdapterOfGateway;

  private final EntityDeletionOrUpdateAdapter<Gateway> __updateAdapterOfGateway;

  // Converts between Gateway.AuthorisationStatus and the integer authState column. Both binding
  // and reading go through this one instance.
  private final AuthorisationStatusConverter authConverter = new AuthorisationStatusConverter();

  public GatewayDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfGateway = new EntityInsertionAdapter<Gateway>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT means inserting a mac that already exists fails with a constraint error instead
        // of replacing the row. The transaction in insert then rolls back.
        return "INSERT OR ABORT INTO `Gateway` (`mac`,`name`,`manufacturer`,`model`,`ssid`,`numOfActivationsSent`,`ackTimestamp`,`provisioningServerInfo`,`trafficServerInfo`,`authState`,`approvedTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Gateway entity) {
        // Parameters 1 to 11 follow the column order of the INSERT. The five text columns and
        // numOfActivationsSent are NOT NULL in the schema, so they are bound without null checks.
        statement.bindString(1, entity.getMac());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getManufacturer());
        statement.bindString(4, entity.getModel());
        statement.bindString(5, entity.getSsid());
        statement.bindLong(6, entity.getNumOfActivationsSent());
        // Nullable Long and String fields bind SQL NULL when absent, matching the nullable
        // columns.
        if (entity.getAckTimestamp() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAckTimestamp());
        }
        if (entity.getProvisioningServerInfo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProvisioningServerInfo());
        }
        if (entity.getTrafficServerInfo() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTrafficServerInfo());
        }
        // authState is stored as the integer from toStatusId, and observeAll turns it back with
        // toAuthorisationStatus.
        statement.bindLong(10, authConverter.toStatusId(entity.getAuthState()));
        if (entity.getApprovedTimestamp() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getApprovedTimestamp());
        }
      }
    };
    this.__deleteAdapterOfGateway = new EntityDeletionOrUpdateAdapter<Gateway>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched only by the primary key, so the other fields of the passed Gateway have
        // no effect.
        return "DELETE FROM `Gateway` WHERE `mac` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Gateway entity) {
        statement.bindString(1, entity.getMac());
      }
    };
    this.__updateAdapterOfGateway = new EntityDeletionOrUpdateAdapter<Gateway>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row to change is found by mac in the WHERE clause (parameter 12). OR ABORT makes a
        // constraint violation fail the whole statement.
        return "UPDATE OR ABORT `Gateway` SET `mac` = ?,`name` = ?,`manufacturer` = ?,`model` = ?,`ssid` = ?,`numOfActivationsSent` = ?,`ackTimestamp` = ?,`provisioningServerInfo` = ?,`trafficServerInfo` = ?,`authState` = ?,`approvedTimestamp` = ? WHERE `mac` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Gateway entity) {
        statement.bindString(1, entity.getMac());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getManufacturer());
        statement.bindString(4, entity.getModel());
        statement.bindString(5, entity.getSsid());
        statement.bindLong(6, entity.getNumOfActivationsSent());
        if (entity.getAckTimestamp() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAckTimestamp());
        }
        if (entity.getProvisioningServerInfo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProvisioningServerInfo());
        }
        if (entity.getTrafficServerInfo() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTrafficServerInfo());
        }
        statement.bindLong(10, authConverter.toStatusId(entity.getAuthState()));
        if (entity.getApprovedTimestamp() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getApprovedTimestamp());
        }
        // The WHERE value is the same mac bound as parameter 1, so this update never changes a
        // gateway's key. A Gateway whose mac has no row updates nothing.
        statement.bindString(12, entity.getMac());
      }
    };
  }

  @Override
  public Object update(final Gateway gateway, final Continuation<? super Unit> $completion) {
    // The true flag marks the block as transactional, so Room runs it on its transaction executor.
    // The caller suspends until the Callable returns.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If setTransactionSuccessful is not reached before endTransaction, the change rolls back,
        // so an exception from the adapter leaves the table untouched.
        __db.beginTransaction();
        try {
          // The affected-row count from handle is discarded. Callers get Unit whether or not a row
          // matched.
          __updateAdapterOfGateway.handle(gateway);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final Gateway gateway, final Continuation<? super Long> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns SQLite's row id for the new row, not the mac. A duplicate
          // mac throws before any id is produced.
          final Long _result = __insertAdapterOfGateway.insertAndReturnId(gateway);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Gateway gateway, final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Counts deleted rows: 1 when the mac existed, 0 otherwise.
          final Integer _total = __deleteAdapterOfGateway.handle(gateway);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Gateway>> observeAll() {
    final String _sql = "SELECT * FROM Gateway";
    // The query has no parameters, so the acquired statement is never bound and is reused for
    // every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each read runs without a wrapping transaction. The Flow re-runs call() whenever
    // the tracker reports a change to Gateway and emits a fresh list each time.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[]{"Gateway"}, new Callable<List<Gateway>>() {
      @Override
      @NonNull
      public List<Gateway> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run. A missing column throws rather than
          // reading the wrong field.
          final int _cursorIndexOfMac = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfManufacturer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
          final int _cursorIndexOfModel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfSsid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ssid");
          final int _cursorIndexOfNumOfActivationsSent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "numOfActivationsSent");
          final int _cursorIndexOfAckTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ackTimestamp");
          final int _cursorIndexOfProvisioningServerInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "provisioningServerInfo");
          final int _cursorIndexOfTrafficServerInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trafficServerInfo");
          final int _cursorIndexOfAuthState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "authState");
          final int _cursorIndexOfApprovedTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "approvedTimestamp");
          // An empty table yields an empty list, never null.
          final List<Gateway> _result = new ArrayList<Gateway>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpMac;
            _tmpMac = _cursor.getString(_cursorIndexOfMac);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpManufacturer;
            _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            final String _tmpSsid;
            _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
            final int _tmpNumOfActivationsSent;
            _tmpNumOfActivationsSent = _cursor.getInt(_cursorIndexOfNumOfActivationsSent);
            final Long _tmpAckTimestamp;
            // isNull is checked first because getLong returns a primitive and cannot express a
            // missing value.
            if (_cursor.isNull(_cursorIndexOfAckTimestamp)) {
              _tmpAckTimestamp = null;
            } else {
              _tmpAckTimestamp = _cursor.getLong(_cursorIndexOfAckTimestamp);
            }
            final String _tmpProvisioningServerInfo;
            if (_cursor.isNull(_cursorIndexOfProvisioningServerInfo)) {
              _tmpProvisioningServerInfo = null;
            } else {
              _tmpProvisioningServerInfo = _cursor.getString(_cursorIndexOfProvisioningServerInfo);
            }
            final String _tmpTrafficServerInfo;
            if (_cursor.isNull(_cursorIndexOfTrafficServerInfo)) {
              _tmpTrafficServerInfo = null;
            } else {
              _tmpTrafficServerInfo = _cursor.getString(_cursorIndexOfTrafficServerInfo);
            }
            final int _tmpAuthState;
            _tmpAuthState = _cursor.getInt(_cursorIndexOfAuthState);
            final Gateway.AuthorisationStatus _tmpAuthorisationStatus;
            // Turns the stored integer back into a status through the same converter used when
            // binding authState.
            _tmpAuthorisationStatus = authConverter.toAuthorisationStatus(_tmpAuthState);
            final Gateway _item;
            // The constructor takes the authorisation status before ssid, an order that differs
            // from the columns. approvedTimestamp is not a constructor argument and is set
            // afterwards through its setter.
            _item = new Gateway(_tmpMac,_tmpName,_tmpManufacturer,_tmpModel,_tmpAuthorisationStatus,_tmpSsid,_tmpNumOfActivationsSent,_tmpAckTimestamp,_tmpProvisioningServerInfo,_tmpTrafficServerInfo);
            final Long _tmpApprovedTimestamp;
            if (_cursor.isNull(_cursorIndexOfApprovedTimestamp)) {
              _tmpApprovedTimestamp = null;
            } else {
              _tmpApprovedTimestamp = _cursor.getLong(_cursorIndexOfApprovedTimestamp);
            }
            _item.setApprovedTimestamp(_tmpApprovedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes on every run, including when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement serves every re-run of the Flow, so it is released only when this Callable
        // is finalized.
        _statement.release();
      }
    });
  }

  // This DAO needs no caller-supplied type converters. AppDatabase_Impl reports this empty list to
  // Room.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
