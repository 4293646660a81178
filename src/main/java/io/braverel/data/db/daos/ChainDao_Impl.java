/*
 * Persists chain records and their native currency rows in a Room-backed SQLite database, and
 * reads the chain records back. The constructor builds three statement adapters. Each pairs a
 * fixed SQL string with a bind method that maps an object's getters onto positional parameters.
 * The chain id, the authentication setting and the feature list pass through the shared converter
 * instances on the way in. The methods hand their work to CoroutinesRoom.execute, which resumes
 * the supplied continuation with the result: the two save methods wrap a single insert in an
 * explicit transaction, and loadAll maps each cursor row back into a Chain through the same
 * converters in reverse.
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
import io.braverel.data.db.ChainFeaturesConverter;
import io.braverel.data.db.RpcAuthenticationConverter;
import io.braverel.data.models.Chain;
import io.braverel.data.models.RpcAuthentication;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChainDao_Impl implements ChainDao {
  // The database that every adapter and query in this class is bound to; all transactions are
  // begun and ended on it.
  private final RoomDatabase __db;

  // Shared converter instances. The bind methods and loadAll use the same ones, so a value written
  // through toHexString, toInt or toString is read back through fromHexString, fromInt or
  // fromString.
  private final BigIntegerConverter __bigIntegerConverter = new BigIntegerConverter();

  private final RpcAuthenticationConverter __rpcAuthenticationConverter = new RpcAuthenticationConverter();

  private final ChainFeaturesConverter __chainFeaturesConverter = new ChainFeaturesConverter();

  // Built once in the constructor and reused for each insert; the statement comes from createQuery
  // and is rebound for every object.
  private final EntityInsertionAdapter<Chain> __insertionAdapterOfChain;

  private final EntityInsertionAdapter<Chain.Currency> __insertionAdapterOfCurrency;

  // Deletes by chain id only; the other Chain fields play no part in the match.
  private final EntityDeletionOrUpdateAdapter<Chain> __deletionAdapterOfChain;

  public ChainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChain = new EntityInsertionAdapter<Chain>(__db) {
      @Override
      public String createQuery() {
        // The twelve column names must stay in the same order as bind indexes 1 to 12 below. OR
        // REPLACE makes SQLite delete a row that clashes on a unique or primary key and insert the
        // new one instead of failing.
        return "INSERT OR REPLACE INTO `chains` (`chain_id`,`l2`,`chain_name`,`chain_short_name`,`text_color`,`background_color`,`rpc_uri`,`rpc_authentication`,`block_explorer_address_uri`,`block_explorer_tx_hash_uri`,`ens_registry_address`,`features`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chain value) {
        // SQLite parameter indexes start at 1. The chain id is stored as the string the converter
        // produces, or as SQL NULL when the converter returns null.
        final String _tmp = __bigIntegerConverter.toHexString(value.getChainId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0, and loadAll
        // turns any nonzero value back into true.
        final int _tmp_1 = value.getL2() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShortName());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTextColor());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBackgroundColor());
        }
        if (value.getRpcUri() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRpcUri());
        }
        // The authentication setting is bound as a number with no null branch, so this adapter
        // never writes NULL to that column.
        final int _tmp_2 = __rpcAuthenticationConverter.toInt(value.getRpcAuthentication());
        stmt.bindLong(8, _tmp_2);
        if (value.getBlockExplorerTemplateAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBlockExplorerTemplateAddress());
        }
        if (value.getBlockExplorerTemplateTxHash() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBlockExplorerTemplateTxHash());
        }
        if (value.getEnsRegistryAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnsRegistryAddress());
        }
        // The feature list is flattened into a single string column; a null result from the
        // converter is stored as SQL NULL.
        final String _tmp_3 = __chainFeaturesConverter.toString(value.getFeatures());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfCurrency = new EntityInsertionAdapter<Chain.Currency>(__db) {
      @Override
      public String createQuery() {
        // Same OR REPLACE rule as the chains insert. The chain id goes through the same converter,
        // so a currency row's chain_id text equals the stored chain_id of a Chain with the same
        // id.
        return "INSERT OR REPLACE INTO `native_currency` (`chain_id`,`name`,`symbol`,`decimals`,`logo_uri`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chain.Currency value) {
        final String _tmp = __bigIntegerConverter.toHexString(value.getChainId());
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
        if (value.getSymbol() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSymbol());
        }
        // The int decimals value is widened to a long for binding; for example, 18 is stored as
        // the integer 18.
        stmt.bindLong(4, value.getDecimals());
        if (value.getLogoUri() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogoUri());
        }
      }
    };
    this.__deletionAdapterOfChain = new EntityDeletionOrUpdateAdapter<Chain>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder receives the converted chain id, so only rows whose stored text
        // equals that converted form are deleted.
        return "DELETE FROM `chains` WHERE `chain_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chain value) {
        final String _tmp = __bigIntegerConverter.toHexString(value.getChainId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
      }
    };
  }

  @Override
  public Object save(final Chain chain, final Continuation<? super Unit> continuation) {
    // Passing true runs the callable in Room's transaction context. The result is delivered by
    // resuming the continuation, and the returned Object is what a suspend function hands back to
    // Kotlin.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the insert back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChain.insert(chain);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on every path so the transaction begun above is always closed; it commits only
          // when the transaction was marked successful.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveCurrency(final Chain.Currency currency,
      final Continuation<? super Unit> continuation) {
    // Same transactional pattern as save, applied to one currency row in native_currency.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCurrency.insert(currency);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadAll(final Continuation<? super List<Chain>> continuation) {
    final String _sql = "SELECT * FROM chains";
    // Acquired from Room's shared query pool with zero arguments; it must be released after use,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passes false because this single read runs without a transaction, unlike the two save
    // methods.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Chain>>() {
      @Override
      public List<Chain> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // rather than letting a wrong field be read.
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
          final int _cursorIndexOfL2 = CursorUtil.getColumnIndexOrThrow(_cursor, "l2");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_short_name");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfRpcUri = CursorUtil.getColumnIndexOrThrow(_cursor, "rpc_uri");
          final int _cursorIndexOfRpcAuthentication = CursorUtil.getColumnIndexOrThrow(_cursor, "rpc_authentication");
          final int _cursorIndexOfBlockExplorerTemplateAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "block_explorer_address_uri");
          final int _cursorIndexOfBlockExplorerTemplateTxHash = CursorUtil.getColumnIndexOrThrow(_cursor, "block_explorer_tx_hash_uri");
          final int _cursorIndexOfEnsRegistryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ens_registry_address");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          // Sized from the row count; an empty table yields an empty list rather than null.
          final List<Chain> _result = new ArrayList<Chain>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Chain _item;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChainId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChainId);
            }
            final BigInteger _tmp_1;
            // The stored text, or null for a NULL column, goes back through the converter that
            // wrote it.
            _tmp_1 = __bigIntegerConverter.fromHexString(_tmp);
            final boolean _tmp_2;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfL2);
            // Any nonzero integer reads as true; for example, a stored 1 gives true and 0 gives
            // false.
            _tmp_2 = _tmp_3 != 0;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChainName);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTextColor);
            }
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfRpcUri)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfRpcUri);
            }
            final RpcAuthentication _tmp_9;
            final int _tmp_10;
            // Read with no null check, unlike the string columns, which matches the insert side
            // never binding NULL here.
            _tmp_10 = _cursor.getInt(_cursorIndexOfRpcAuthentication);
            _tmp_9 = __rpcAuthenticationConverter.fromInt(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfBlockExplorerTemplateAddress)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfBlockExplorerTemplateAddress);
            }
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfBlockExplorerTemplateTxHash)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfBlockExplorerTemplateTxHash);
            }
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfEnsRegistryAddress)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfEnsRegistryAddress);
            }
            final List<Chain.Feature> _tmp_14;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfFeatures);
            }
            // A NULL features column reaches the converter as null, and the converter decides what
            // list comes back.
            _tmp_14 = __chainFeaturesConverter.fromString(_tmp_15);
            // Arguments follow the Chain constructor's parameter order; the intermediate integers
            // are used up in the conversions above and are not passed.
            _item = new Chain(_tmp_1,_tmp_2,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_11,_tmp_12,_tmp_13,_tmp_14);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both run even when mapping a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list, so no converter classes have to be supplied from outside; the three
  // converters are created in this class's own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
