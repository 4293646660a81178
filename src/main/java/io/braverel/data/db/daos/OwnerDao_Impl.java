/*
 * Implements OwnerDao on Room's statement and cursor API. save and deleteByAddress run inside a
 * database transaction. The reads run without one and carry a cancellation signal. Every method
 * goes through CoroutinesRoom.execute, which suspends the caller until its Callable completes.
 * Addresses pass through SolidityAddressConverter and the owner type through OwnerTypeConverter on
 * both the write and read paths. __entityCursorConverter_Owner turns each row into an Owner.
 * Statements and cursors are released in finally blocks, so a failing query still returns them.
 */
package io.braverel.data.db.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.braverel.data.db.OwnerTypeConverter;
import io.braverel.data.db.SolidityAddressConverter;
import io.braverel.data.models.Owner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import pm.braverel.model.Solidity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OwnerDao_Impl implements OwnerDao {
  private final RoomDatabase __db;

  // The converters keep no state, so one instance of each serves every bind and read.
  private final SolidityAddressConverter __solidityAddressConverter = new SolidityAddressConverter();

  private final OwnerTypeConverter __ownerTypeConverter = new OwnerTypeConverter();

  private final EntityInsertionAdapter<Owner> __insertionAdapterOfOwner;

  // A single compiled DELETE is shared across calls: acquire hands it out and release returns it
  // for reuse.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAddress;

  public OwnerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOwner = new EntityInsertionAdapter<Owner>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that saving an owner whose key already exists deletes the old row and
        // inserts this one, so save also acts as an update. The column order here fixes
        // placeholder indexes 1 to 7 used in bind.
        return "INSERT OR REPLACE INTO `owners` (`address`,`name`,`type`,`private_key`,`seed_phrase`,`derivation_path`,`source_fingerprint`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Owner value) {
        // The address is bound as hex text, the same form that loadByAddress and deleteByAddress
        // bind, so lookups find this row.
        final String _tmp = __solidityAddressConverter.toHexString(value.getAddress());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // type has no null branch: toInt takes a non-null Owner.Type and always yields an int.
        final int _tmp_1 = __ownerTypeConverter.toInt(value.getType());
        stmt.bindLong(3, _tmp_1);
        // The private key and seed phrase are bound unchanged from the Owner, and null becomes SQL
        // NULL.
        if (value.getPrivateKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrivateKey());
        }
        if (value.getSeedPhrase() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSeedPhrase());
        }
        if (value.getKeyDerivationPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKeyDerivationPath());
        }
        if (value.getSourceFingerprint() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSourceFingerprint());
        }
      }
    };
    this.__preparedStmtOfDeleteByAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM owners WHERE address = ?";
        return _query;
      }
    };
  }

  @Override
  public Object save(final Owner owner, final Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run this Callable in a transaction context, as a write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOwner.insert(owner);
          // Marked successful only after insert returns. If insert throws, endTransaction rolls
          // the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByAddress(final Solidity.Address address,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAddress.acquire();
        int _argIndex = 1;
        // The address must be converted exactly as it was at insert time, or the hex text will not
        // match and nothing is deleted.
        final String _tmp = __solidityAddressConverter.toHexString(address);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        __db.beginTransaction();
        try {
          // The returned row count is discarded, so deleting an address that is not stored
          // completes without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the shared statement goes back even when the delete
          // throws.
          __preparedStmtOfDeleteByAddress.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object loadAll(final Continuation<? super List<Owner>> continuation) {
    final String _sql = "SELECT * FROM owners";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine cancel the query that is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a transaction. _statement is acquired outside the Callable
    // and released in its finally.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Owner>>() {
      @Override
      public List<Owner> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the cursor count. An empty table yields an empty list, never null.
          final List<Owner> _result = new ArrayList<Owner>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Owner(_cursor));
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
  public Object loadByAddress(final Solidity.Address address,
      final Continuation<? super Owner> continuation) {
    final String _sql = "SELECT * FROM owners WHERE address = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound before execute is called, so the conversion runs on the caller's
    // thread.
    final String _tmp = __solidityAddressConverter.toHexString(address);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Owner>() {
      @Override
      public Owner call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Owner _result;
          // Only the first row is read. When no row matches, the result is null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Owner(_cursor);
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
  public Object ownerCount(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM owners";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _result;
          // COUNT(*) always produces one row; the 0 branch only covers a cursor with no rows.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Column indexes are looked up by name, so the order of columns in the result does not matter. A
  // missing column throws IllegalArgumentException.
  private Owner __entityCursorConverter_Owner(Cursor cursor) {
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(cursor, "private_key");
    final int _cursorIndexOfSeedPhrase = CursorUtil.getColumnIndexOrThrow(cursor, "seed_phrase");
    final int _cursorIndexOfKeyDerivationPath = CursorUtil.getColumnIndexOrThrow(cursor, "derivation_path");
    final int _cursorIndexOfSourceFingerprint = CursorUtil.getColumnIndexOrThrow(cursor, "source_fingerprint");
    // Each text column is null-checked before getString, so a NULL address reaches the converter
    // as null and yields a null address.
    final Solidity.Address _tmp_1 = __solidityAddressConverter.fromHexString(cursor.isNull(_cursorIndexOfAddress) ? null : cursor.getString(_cursorIndexOfAddress));
    final String _tmp_2 = cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
    // type is read with getInt without a null check, unlike the text columns, and the int goes
    // through Owner.Type.from.
    final Owner.Type _tmp_3 = __ownerTypeConverter.fromInt(cursor.getInt(_cursorIndexOfType));
    final String _tmp_4 = cursor.isNull(_cursorIndexOfPrivateKey) ? null : cursor.getString(_cursorIndexOfPrivateKey);
    final String _tmp_5 = cursor.isNull(_cursorIndexOfSeedPhrase) ? null : cursor.getString(_cursorIndexOfSeedPhrase);
    final String _tmp_6 = cursor.isNull(_cursorIndexOfKeyDerivationPath) ? null : cursor.getString(_cursorIndexOfKeyDerivationPath);
    final String _tmp_7 = cursor.isNull(_cursorIndexOfSourceFingerprint) ? null : cursor.getString(_cursorIndexOfSourceFingerprint);
    // Argument order must match Owner's constructor: address, name, type, private key, seed
    // phrase, derivation path, fingerprint.
    return new Owner(_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7);
  }

  // Empty, because the converters used here are created as fields rather than supplied from
  // outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
