/*
 * Implements TransactionLocalDao on a RoomDatabase by binding values into SQL statements and
 * mapping cursor rows back into TransactionLocal objects. Chain ids, nonces and addresses pass
 * through the toHexString and fromHexString methods of BigIntegerConverter and
 * SolidityAddressConverter, both when rows are written and when query arguments are bound, so
 * filters compare against the stored text form. Statuses are stored by enum name. save inserts
 * inside a database transaction, while each load binds a pooled query, runs it through
 * CoroutinesRoom.execute and releases it in a finally block.
 */
package io.braverel.data.db.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.braverel.data.db.BigIntegerConverter;
import io.braverel.data.db.SolidityAddressConverter;
import io.braverel.data.models.TransactionLocal;
import io.braverel.data.models.transaction.TransactionStatus;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import pm.braverel.model.Solidity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionLocalDao_Impl implements TransactionLocalDao {
  private final RoomDatabase __db;

  // These converter instances are shared by insert binding, query argument binding and cursor
  // mapping, so writes and filters produce the same text form.
  private final BigIntegerConverter __bigIntegerConverter = new BigIntegerConverter();

  private final SolidityAddressConverter __solidityAddressConverter = new SolidityAddressConverter();

  // Holds the prepared INSERT OR REPLACE statement used by save; it is created once in the
  // constructor and reused for each insert.
  private final EntityInsertionAdapter<TransactionLocal> __insertionAdapterOfTransactionLocal;

  public TransactionLocalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery and bind must agree: the seven placeholders take chain_id, safe_address,
    // safe_tx_nonce, safe_tx_hash, eth_tx_hash, status and submitted_at in that order, at 1-based
    // indexes.
    this.__insertionAdapterOfTransactionLocal = new EntityInsertionAdapter<TransactionLocal>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies the REPLACE strategy declared on save, so a row with an existing
        // primary key overwrites the old one.
        return "INSERT OR REPLACE INTO `local_transactions` (`chain_id`,`safe_address`,`safe_tx_nonce`,`safe_tx_hash`,`eth_tx_hash`,`status`,`submitted_at`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionLocal value) {
        // A converter result of null is bound as SQL NULL instead of a string; the same pattern
        // repeats for each nullable column.
        final String _tmp = __bigIntegerConverter.toHexString(value.getChainId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = __solidityAddressConverter.toHexString(value.getSafeAddress());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2 = __bigIntegerConverter.toHexString(value.getSafeTxNonce());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        if (value.getSafeTxHash() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSafeTxHash());
        }
        if (value.getEthTxHash() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEthTxHash());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          // The status is stored by enum name, for example SUCCESS, which
          // __TransactionStatus_stringToEnum turns back into the constant on read.
          stmt.bindString(6, __TransactionStatus_enumToString(value.getStatus()));
        }
        stmt.bindLong(7, value.getSubmittedAt());
      }
    };
  }

  @Override
  public Object save(final TransactionLocal tx, final Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom this is a write run in a transaction; the callable still
    // opens and closes its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert commits only if setTransactionSuccessful runs. An exception from insert skips
        // that call, and endTransaction in finally then rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTransactionLocal.insert(tx);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadBySafeTxHash(final Solidity.Address safeAddress, final BigInteger chainId,
      final String safeTxHash, final Continuation<? super TransactionLocal> continuation) {
    final String _sql = "SELECT * FROM local_transactions WHERE safe_address = ? AND chain_id = ? AND safe_tx_hash = ?";
    // Takes a pooled statement with three argument slots; the finally block in the callable
    // releases it after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmp = __solidityAddressConverter.toHexString(safeAddress);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __bigIntegerConverter.toHexString(chainId);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // A null hash binds SQL NULL, and since = NULL is never true in SQL, that lookup finds no row.
    if (safeTxHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, safeTxHash);
    }
    // Lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TransactionLocal>() {
      @Override
      public TransactionLocal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final TransactionLocal _result;
          // Only the first row is read; the table key on safe_address, chain_id and safe_tx_hash
          // allows at most one match, and no match yields null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_TransactionLocal(_cursor);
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

  @Override
  public Object loadAll(final Solidity.Address safeAddress, final BigInteger chainId,
      final Continuation<? super List<TransactionLocal>> continuation) {
    final String _sql = "SELECT * FROM local_transactions WHERE safe_address = ? AND chain_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __solidityAddressConverter.toHexString(safeAddress);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __bigIntegerConverter.toHexString(chainId);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransactionLocal>>() {
      @Override
      public List<TransactionLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count; no matches give an empty list, never null.
          final List<TransactionLocal> _result = new ArrayList<TransactionLocal>(_cursor.getCount());
          // Rows arrive in SQLite's order, since the query has no ORDER BY.
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_TransactionLocal(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Maps the cursor's current row. Indexes are looked up by column name on each call, so SELECT
  // column order does not matter, and a missing column throws.
  private TransactionLocal __entityCursorConverter_TransactionLocal(Cursor cursor) {
    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chain_id");
    final int _cursorIndexOfSafeAddress = CursorUtil.getColumnIndexOrThrow(cursor, "safe_address");
    final int _cursorIndexOfSafeTxNonce = CursorUtil.getColumnIndexOrThrow(cursor, "safe_tx_nonce");
    final int _cursorIndexOfSafeTxHash = CursorUtil.getColumnIndexOrThrow(cursor, "safe_tx_hash");
    final int _cursorIndexOfEthTxHash = CursorUtil.getColumnIndexOrThrow(cursor, "eth_tx_hash");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
    final int _cursorIndexOfSubmittedAt = CursorUtil.getColumnIndexOrThrow(cursor, "submitted_at");
    // Text columns that are SQL NULL are passed as null into the converters, which decide what a
    // null becomes.
    final BigInteger _tmp_1 = __bigIntegerConverter.fromHexString(cursor.isNull(_cursorIndexOfChainId) ? null : cursor.getString(_cursorIndexOfChainId));
    final Solidity.Address _tmp_2 = __solidityAddressConverter.fromHexString(cursor.isNull(_cursorIndexOfSafeAddress) ? null : cursor.getString(_cursorIndexOfSafeAddress));
    final BigInteger _tmp_3 = __bigIntegerConverter.fromHexString(cursor.isNull(_cursorIndexOfSafeTxNonce) ? null : cursor.getString(_cursorIndexOfSafeTxNonce));
    final String _tmp_4 = cursor.isNull(_cursorIndexOfSafeTxHash) ? null : cursor.getString(_cursorIndexOfSafeTxHash);
    final String _tmp_5 = cursor.isNull(_cursorIndexOfEthTxHash) ? null : cursor.getString(_cursorIndexOfEthTxHash);
    // status has no null check: the string goes straight to valueOf, so a stored name that matches
    // no TransactionStatus constant throws IllegalArgumentException.
    final TransactionStatus _tmp_6 = __TransactionStatus_stringToEnum(cursor.getString(_cursorIndexOfStatus));
    final long _tmp_7 = cursor.getLong(_cursorIndexOfSubmittedAt);
    // Constructor arguments follow TransactionLocal's declared order: chainId, safeAddress,
    // safeTxNonce, safeTxHash, ethTxHash, status, submittedAt.
    return new TransactionLocal(_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7);
  }

  // Uses name(), so renaming a TransactionStatus constant makes rows saved under the old name
  // unreadable by valueOf.
  private String __TransactionStatus_enumToString(final TransactionStatus _value) {
    return _value.name();
  }

  private TransactionStatus __TransactionStatus_stringToEnum(final String _value) {
    return TransactionStatus.valueOf(_value);
  }

  // Reports no converters that must be supplied from outside; the two used here are created as
  // fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
