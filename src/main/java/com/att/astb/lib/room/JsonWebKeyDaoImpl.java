/*
 * Implements JsonWebKeyDao on Room by mapping each JsonWebKeySet to one row of the jsonwebkeyset
 * table, whose nine text columns mirror its nine string fields. The two adapters built in the
 * constructor hold the insert and update statements. They bind fields to placeholders in one fixed
 * order, which must follow the column lists in their SQL. Writes run inside a transaction that is
 * committed only if the adapter call returns. Reads acquire a pooled query, walk a cursor and copy
 * each column back, turning SQL NULL into a null field. The one RoomDatabase passed in is shared
 * by both adapters and all four methods.
 */
package com.att.astb.lib.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class JsonWebKeyDaoImpl implements JsonWebKeyDao {
  /**
   * Every method runs its transactions and queries on this database, and both adapters are bound
   * to the same instance.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<JsonWebKeySet> __insertionAdapterOfJsonWebKeySet;

  private final EntityDeletionOrUpdateAdapter<JsonWebKeySet> __updateAdapterOfJsonWebKeySet;

  public JsonWebKeyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE with kid as the primary key: inserting a set whose kid already exists
    // deletes the old row and writes the new one, so insert also works as an upsert. A null kid
    // breaks the NOT NULL constraint on kid, and the statement fails.
    this.__insertionAdapterOfJsonWebKeySet = new EntityInsertionAdapter<JsonWebKeySet>(__db) {
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `jsonwebkeyset` (`kid`,`key_use`,`key_algorithm`,`family_algorithm`,`modulus`,`exponent`,`key_cert`,`cert_thumbprint`,`cert_s256`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are numbered from 1 in the order of the column list above. For example,
      // modulus is the fifth column, so it binds to index 5. A null field binds SQL NULL rather
      // than going through bindString, which does not accept null.
      protected void bind(SupportSQLiteStatement stmt, JsonWebKeySet value) {
        if (value.kid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.kid);
        }
        if (value.keyUse == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.keyUse);
        }
        if (value.keyAlgorithm == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.keyAlgorithm);
        }
        if (value.familyAlgorithm == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.familyAlgorithm);
        }
        if (value.modulus == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.modulus);
        }
        if (value.exponent == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.exponent);
        }
        if (value.keyCert == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.keyCert);
        }
        if (value.certThumbprint == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.certThumbprint);
        }
        if (value.certS256 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.certS256);
        }
      }
    };
    // UPDATE OR ABORT matched on kid: a row is rewritten only if one with the same kid exists, and
    // otherwise nothing changes and no error is raised. Setting kid to its own value leaves the
    // key as it was.
    this.__updateAdapterOfJsonWebKeySet = new EntityDeletionOrUpdateAdapter<JsonWebKeySet>(__db) {
      protected String createQuery() {
        return "UPDATE OR ABORT `jsonwebkeyset` SET `kid` = ?,`key_use` = ?,`key_algorithm` = ?,`family_algorithm` = ?,`modulus` = ?,`exponent` = ?,`key_cert` = ?,`cert_thumbprint` = ?,`cert_s256` = ? WHERE `kid` = ?";
      }

      // Binds the same nine values as the insert adapter at indexes 1 to 9, then binds kid a
      // second time at index 10.
      protected void bind(SupportSQLiteStatement stmt, JsonWebKeySet value) {
        if (value.kid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.kid);
        }
        if (value.keyUse == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.keyUse);
        }
        if (value.keyAlgorithm == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.keyAlgorithm);
        }
        if (value.familyAlgorithm == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.familyAlgorithm);
        }
        if (value.modulus == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.modulus);
        }
        if (value.exponent == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.exponent);
        }
        if (value.keyCert == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.keyCert);
        }
        if (value.certThumbprint == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.certThumbprint);
        }
        if (value.certS256 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.certS256);
        }
        // parameter of the WHERE clause
        if (value.kid == null) {
          // A null kid makes the WHERE test kid = NULL, which is never true in SQL, so no row is
          // updated.
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.kid);
        }
      }
    };
  }

  /**
   * Empty list of type converter classes, which SdkRoomDatabase_Impl.getRequiredTypeConverters
   * registers for JsonWebKeyDao to say this DAO needs none.
   */
  public static List<Class<?>> emptyList() {
    return Collections.emptyList();
  }

  /**
   * Writes or replaces one row in its own transaction. If the adapter throws,
   * setTransactionSuccessful is skipped, and endTransaction rolls the write back before the
   * exception propagates.
   */
  public void insert(final JsonWebKeySet jsonWebKeySet) {
    // Throws if called inside a suspending (coroutine) transaction, which this blocking call
    // cannot join.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfJsonWebKeySet.insert(jsonWebKeySet);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Rewrites the row with the same kid in its own transaction. A missing row or a null kid leaves
   * the table unchanged, and the affected-row count returned by handle is discarded.
   */
  public void update(final JsonWebKeySet jsonWebKeySet) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfJsonWebKeySet.handle(jsonWebKeySet);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Returns every stored set in a new list, which is empty, not null, when the table has no rows.
   * Rows come in whatever order SQLite yields, since the query has no ORDER BY.
   */
  public List<JsonWebKeySet> getAll() {
    // Pooled statement with zero arguments; release() in the finally block hands it back so the
    // pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM jsonwebkeyset", 0);
    this.__db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is not copied into memory first and the query
    // takes no cancellation signal.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, a case onValidateSchema guards against when the database opens.
      final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
      final int _cursorIndexOfKeyUse = CursorUtil.getColumnIndexOrThrow(_cursor, "key_use");
      final int _cursorIndexOfKeyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "key_algorithm");
      final int _cursorIndexOfFamilyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "family_algorithm");
      final int _cursorIndexOfModulus = CursorUtil.getColumnIndexOrThrow(_cursor, "modulus");
      final int _cursorIndexOfExponent = CursorUtil.getColumnIndexOrThrow(_cursor, "exponent");
      final int _cursorIndexOfKeyCert = CursorUtil.getColumnIndexOrThrow(_cursor, "key_cert");
      final int _cursorIndexOfCertThumbprint = CursorUtil.getColumnIndexOrThrow(_cursor, "cert_thumbprint");
      final int _cursorIndexOfCertS256 = CursorUtil.getColumnIndexOrThrow(_cursor, "cert_s256");
      // Capacity comes from the row count, so three rows give a list sized for three.
      final List<JsonWebKeySet> _result = new ArrayList<JsonWebKeySet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JsonWebKeySet _item;
        _item = new JsonWebKeySet();
        if (_cursor.isNull(_cursorIndexOfKid)) {
          _item.kid = null;
        } else {
          _item.kid = _cursor.getString(_cursorIndexOfKid);
        }
        if (_cursor.isNull(_cursorIndexOfKeyUse)) {
          _item.keyUse = null;
        } else {
          _item.keyUse = _cursor.getString(_cursorIndexOfKeyUse);
        }
        if (_cursor.isNull(_cursorIndexOfKeyAlgorithm)) {
          _item.keyAlgorithm = null;
        } else {
          _item.keyAlgorithm = _cursor.getString(_cursorIndexOfKeyAlgorithm);
        }
        if (_cursor.isNull(_cursorIndexOfFamilyAlgorithm)) {
          _item.familyAlgorithm = null;
        } else {
          _item.familyAlgorithm = _cursor.getString(_cursorIndexOfFamilyAlgorithm);
        }
        if (_cursor.isNull(_cursorIndexOfModulus)) {
          _item.modulus = null;
        } else {
          _item.modulus = _cursor.getString(_cursorIndexOfModulus);
        }
        if (_cursor.isNull(_cursorIndexOfExponent)) {
          _item.exponent = null;
        } else {
          _item.exponent = _cursor.getString(_cursorIndexOfExponent);
        }
        if (_cursor.isNull(_cursorIndexOfKeyCert)) {
          _item.keyCert = null;
        } else {
          _item.keyCert = _cursor.getString(_cursorIndexOfKeyCert);
        }
        if (_cursor.isNull(_cursorIndexOfCertThumbprint)) {
          _item.certThumbprint = null;
        } else {
          _item.certThumbprint = _cursor.getString(_cursorIndexOfCertThumbprint);
        }
        if (_cursor.isNull(_cursorIndexOfCertS256)) {
          _item.certS256 = null;
        } else {
          _item.certS256 = _cursor.getString(_cursorIndexOfCertS256);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement also happen when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one set by key and returns null when none matches. Because kid is the primary key, at
   * most one row can match, so moveToFirst reads the only possible result.
   */
  public JsonWebKeySet getByKid(final String kid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM jsonwebkeyset WHERE kid = ?", 1);
    int _argIndex = 1;
    // A null kid binds NULL, and kid = NULL is never true, so the method then returns null.
    if (kid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kid);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
      final int _cursorIndexOfKeyUse = CursorUtil.getColumnIndexOrThrow(_cursor, "key_use");
      final int _cursorIndexOfKeyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "key_algorithm");
      final int _cursorIndexOfFamilyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "family_algorithm");
      final int _cursorIndexOfModulus = CursorUtil.getColumnIndexOrThrow(_cursor, "modulus");
      final int _cursorIndexOfExponent = CursorUtil.getColumnIndexOrThrow(_cursor, "exponent");
      final int _cursorIndexOfKeyCert = CursorUtil.getColumnIndexOrThrow(_cursor, "key_cert");
      final int _cursorIndexOfCertThumbprint = CursorUtil.getColumnIndexOrThrow(_cursor, "cert_thumbprint");
      final int _cursorIndexOfCertS256 = CursorUtil.getColumnIndexOrThrow(_cursor, "cert_s256");
      final JsonWebKeySet _result;
      // With no row, moveToFirst returns false and the method returns null rather than an empty
      // object.
      if(_cursor.moveToFirst()) {
        _result = new JsonWebKeySet();
        if (_cursor.isNull(_cursorIndexOfKid)) {
          _result.kid = null;
        } else {
          _result.kid = _cursor.getString(_cursorIndexOfKid);
        }
        if (_cursor.isNull(_cursorIndexOfKeyUse)) {
          _result.keyUse = null;
        } else {
          _result.keyUse = _cursor.getString(_cursorIndexOfKeyUse);
        }
        if (_cursor.isNull(_cursorIndexOfKeyAlgorithm)) {
          _result.keyAlgorithm = null;
        } else {
          _result.keyAlgorithm = _cursor.getString(_cursorIndexOfKeyAlgorithm);
        }
        if (_cursor.isNull(_cursorIndexOfFamilyAlgorithm)) {
          _result.familyAlgorithm = null;
        } else {
          _result.familyAlgorithm = _cursor.getString(_cursorIndexOfFamilyAlgorithm);
        }
        if (_cursor.isNull(_cursorIndexOfModulus)) {
          _result.modulus = null;
        } else {
          _result.modulus = _cursor.getString(_cursorIndexOfModulus);
        }
        if (_cursor.isNull(_cursorIndexOfExponent)) {
          _result.exponent = null;
        } else {
          _result.exponent = _cursor.getString(_cursorIndexOfExponent);
        }
        if (_cursor.isNull(_cursorIndexOfKeyCert)) {
          _result.keyCert = null;
        } else {
          _result.keyCert = _cursor.getString(_cursorIndexOfKeyCert);
        }
        if (_cursor.isNull(_cursorIndexOfCertThumbprint)) {
          _result.certThumbprint = null;
        } else {
          _result.certThumbprint = _cursor.getString(_cursorIndexOfCertThumbprint);
        }
        if (_cursor.isNull(_cursorIndexOfCertS256)) {
          _result.certS256 = null;
        } else {
          _result.certS256 = _cursor.getString(_cursorIndexOfCertS256);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
