/*
 * Implements SafeDao with Room's statement and cursor API. Address and chain id are both stored as
 * hex text, and the same conversions feed the insert, the delete's key columns and the lookup. A
 * safe saved with chain id 100 is therefore stored as "64" and found by passing 100 again. Writes
 * run in a transaction through CoroutinesRoom.execute. Reads carry a cancellation signal and map
 * rows through __entityCursorConverter_Safe.
 */
package io.braverel.data.db.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.braverel.data.db.BigIntegerConverter;
import io.braverel.data.db.SolidityAddressConverter;
import io.braverel.data.models.Safe;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import pm.braverel.model.Solidity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SafeDao_Impl implements SafeDao {
  private final RoomDatabase __db;

  private final SolidityAddressConverter __solidityAddressConverter = new SolidityAddressConverter();

  private final BigIntegerConverter __bigIntegerConverter = new BigIntegerConverter();

  private final EntityInsertionAdapter<Safe> __insertionAdapterOfSafe;

  private final EntityDeletionOrUpdateAdapter<Safe> __deletionAdapterOfSafe;

  public SafeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSafe = new EntityInsertionAdapter<Safe>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row with a conflicting key, so inserting an existing safe
        // updates its local name and version.
        return "INSERT OR REPLACE INTO `safes` (`address`,`local_name`,`chain_id`,`version`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Safe value) {
        final String _tmp = __solidityAddressConverter.toHexString(value.getAddress());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getLocalName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalName());
        }
        // The chain id is stored as hex, so 137 becomes "89". Every query on chain_id must bind it
        // the same way.
        final String _tmp_1 = __bigIntegerConverter.toHexString(value.getChainId());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVersion());
        }
      }
    };
    // Deletes by address and chain_id only. The other fields of the Safe passed in play no part in
    // the match.
    this.__deletionAdapterOfSafe = new EntityDeletionOrUpdateAdapter<Safe>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `safes` WHERE `address` = ? AND `chain_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Safe value) {
        final String _tmp = __solidityAddressConverter.toHexString(value.getAddress());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = __bigIntegerConverter.toHexString(value.getChainId());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
      }
    };
  }

  @Override
  public Object insert(final Safe safe, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSafe.insert(safe);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Safe safe, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle's count of deleted rows is discarded, so deleting a safe that is not stored
          // does nothing and reports no error.
          __deletionAdapterOfSafe.handle(safe);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadAll(final Continuation<? super List<Safe>> continuation) {
    final String _sql = "SELECT * FROM safes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Safe>>() {
      @Override
      public List<Safe> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the cursor count. No safes yields an empty list.
          final List<Safe> _result = new ArrayList<Safe>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Safe(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadByAddressAndChainId(final Solidity.Address address, final BigInteger chainId,
      final Continuation<? super Safe> continuation) {
    // Both conditions must hold, so the same address on another chain does not match.
    final String _sql = "SELECT * FROM safes WHERE address = ? AND chain_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __solidityAddressConverter.toHexString(address);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The chain id goes into the second placeholder, matching the order of the conditions in the
    // SQL.
    _argIndex = 2;
    final String _tmp_1 = __bigIntegerConverter.toHexString(chainId);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Safe>() {
      @Override
      public Safe call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Safe _result;
          // Only the first row is used. The result is null when nothing matches.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Safe(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Column indexes are looked up by name for each row. A missing column throws
  // IllegalArgumentException.
  private Safe __entityCursorConverter_Safe(Cursor cursor) {
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
    final int _cursorIndexOfLocalName = CursorUtil.getColumnIndexOrThrow(cursor, "local_name");
    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chain_id");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
    final Solidity.Address _tmp_1 = __solidityAddressConverter.fromHexString(cursor.isNull(_cursorIndexOfAddress) ? null : cursor.getString(_cursorIndexOfAddress));
    final String _tmp_2 = cursor.isNull(_cursorIndexOfLocalName) ? null : cursor.getString(_cursorIndexOfLocalName);
    // The chain id is parsed back from hex, and a NULL column yields a null BigInteger.
    final BigInteger _tmp_3 = __bigIntegerConverter.fromHexString(cursor.isNull(_cursorIndexOfChainId) ? null : cursor.getString(_cursorIndexOfChainId));
    final String _tmp_4 = cursor.isNull(_cursorIndexOfVersion) ? null : cursor.getString(_cursorIndexOfVersion);
    // Argument order must match Safe's constructor: address, local name, chain id, version.
    return new Safe(_tmp_1,_tmp_2,_tmp_3,_tmp_4);
  }

  // Empty, because both converters used here are created as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
