/*
 * Implements the Room database for safes, owners, chains, native currencies and local
 * transactions. createOpenHelper wraps a RoomOpenHelper delegate at schema version 10. The
 * delegate creates the five tables and the room_master_table identity row on first creation, drops
 * them on destructive migration, and turns on foreign keys on every open. On open it also checks
 * each table against the shape expected here. The invalidation tracker watches the same five
 * tables, and the four DAO accessors each build their implementation once, on first use, under
 * double-checked locking.
 */
package io.braverel.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.braverel.data.db.daos.ChainDao;
import io.braverel.data.db.daos.ChainDao_Impl;
import io.braverel.data.db.daos.OwnerDao;
import io.braverel.data.db.daos.OwnerDao_Impl;
import io.braverel.data.db.daos.SafeDao;
import io.braverel.data.db.daos.SafeDao_Impl;
import io.braverel.data.db.daos.TransactionLocalDao;
import io.braverel.data.db.daos.TransactionLocalDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class HeimdallDatabase_Impl extends HeimdallDatabase {
  /**
   * The four DAO fields are volatile so the unsynchronized first read in each accessor sees a
   * fully constructed instance published by another thread.
   */
  private volatile SafeDao _safeDao;

  private volatile OwnerDao _ownerDao;

  private volatile ChainDao _chainDao;

  private volatile TransactionLocalDao _transactionLocalDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 10. The two hashes passed after it are what
    // RoomOpenHelper compares with the value stored in room_master_table to tell whether the
    // on-disk schema belongs to this code; the first equals the hash inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite key (address, chain_id) lets the same safe address appear once per chain.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `safes` (`address` TEXT NOT NULL, `local_name` TEXT NOT NULL, `chain_id` TEXT NOT NULL, `version` TEXT, PRIMARY KEY(`address`, `chain_id`))");
        // Owners are keyed by address alone, so an address holds at most one owner row across all
        // chains.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `owners` (`address` TEXT NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, `private_key` TEXT, `seed_phrase` TEXT, `derivation_path` TEXT, `source_fingerprint` TEXT, PRIMARY KEY(`address`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chains` (`chain_id` TEXT NOT NULL, `l2` INTEGER NOT NULL, `chain_name` TEXT NOT NULL, `chain_short_name` TEXT NOT NULL, `text_color` TEXT NOT NULL, `background_color` TEXT NOT NULL, `rpc_uri` TEXT NOT NULL, `rpc_authentication` INTEGER NOT NULL, `block_explorer_address_uri` TEXT NOT NULL, `block_explorer_tx_hash_uri` TEXT NOT NULL, `ens_registry_address` TEXT, `features` TEXT NOT NULL, PRIMARY KEY(`chain_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `native_currency` (`chain_id` TEXT NOT NULL, `name` TEXT NOT NULL, `symbol` TEXT NOT NULL, `decimals` INTEGER NOT NULL, `logo_uri` TEXT NOT NULL, PRIMARY KEY(`chain_id`), FOREIGN KEY(`chain_id`) REFERENCES `chains`(`chain_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The three-column key (safe_address, chain_id, safe_tx_hash) makes a transaction hash
        // unique per safe and chain, not globally.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_transactions` (`chain_id` TEXT NOT NULL, `safe_address` TEXT NOT NULL, `safe_tx_nonce` TEXT NOT NULL, `safe_tx_hash` TEXT NOT NULL, `eth_tx_hash` TEXT NOT NULL, `status` TEXT NOT NULL, `submitted_at` INTEGER NOT NULL, PRIMARY KEY(`safe_address`, `chain_id`, `safe_tx_hash`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one identity row, even if this runs
        // against an existing master table.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2e9a1088f3438046177df042dfb4f0bd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped; room_master_table stays and is rewritten when
        // createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `safes`");
        _db.execSQL("DROP TABLE IF EXISTS `owners`");
        _db.execSQL("DROP TABLE IF EXISTS `chains`");
        _db.execSQL("DROP TABLE IF EXISTS `native_currency`");
        _db.execSQL("DROP TABLE IF EXISTS `local_transactions`");
        // mCallbacks is null when no callbacks were registered, so every callback loop guards
        // against it.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Gives each registered callback, in list order, the chance to seed the freshly created
        // database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before anything else, so the invalidation tracker and user
        // callbacks below work against this connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // The tracker is set up before user callbacks run, so writes they make can be observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity equals the table's column count; here that is four.
        final HashMap<String, TableInfo.Column> _columnsSafes = new HashMap<String, TableInfo.Column>(4);
        // Key positions 1 for address and 2 for chain_id mirror PRIMARY KEY(`address`, `chain_id`)
        // in the CREATE statement. Swapping them would make validation fail against databases
        // built by createAllTables.
        _columnsSafes.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafes.put("local_name", new TableInfo.Column("local_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafes.put("chain_id", new TableInfo.Column("chain_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // version is the only nullable column of safes, matching the missing NOT NULL in its DDL.
        _columnsSafes.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSafes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSafes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSafes = new TableInfo("safes", _columnsSafes, _foreignKeysSafes, _indicesSafes);
        final TableInfo _existingSafes = TableInfo.read(_db, "safes");
        if (!_infoSafes.equals(_existingSafes)) {
          return new RoomOpenHelper.ValidationResult(false, "safes(io.braverel.data.models.Safe).\n"
                  + " Expected:\n" + _infoSafes + "\n"
                  + " Found:\n" + _existingSafes);
        }
        final HashMap<String, TableInfo.Column> _columnsOwners = new HashMap<String, TableInfo.Column>(7);
        _columnsOwners.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwners.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // type is INTEGER NOT NULL while every other owner column besides address may be null, as
        // in the CREATE statement.
        _columnsOwners.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwners.put("private_key", new TableInfo.Column("private_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwners.put("seed_phrase", new TableInfo.Column("seed_phrase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwners.put("derivation_path", new TableInfo.Column("derivation_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwners.put("source_fingerprint", new TableInfo.Column("source_fingerprint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOwners = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOwners = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOwners = new TableInfo("owners", _columnsOwners, _foreignKeysOwners, _indicesOwners);
        final TableInfo _existingOwners = TableInfo.read(_db, "owners");
        if (!_infoOwners.equals(_existingOwners)) {
          return new RoomOpenHelper.ValidationResult(false, "owners(io.braverel.data.models.Owner).\n"
                  + " Expected:\n" + _infoOwners + "\n"
                  + " Found:\n" + _existingOwners);
        }
        // Twelve columns, one key column; ens_registry_address is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsChains = new HashMap<String, TableInfo.Column>(12);
        _columnsChains.put("chain_id", new TableInfo.Column("chain_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChains.put("l2", new TableInfo.Column("l2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChains.put("chain_name", new TableInfo.Column("chain_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChains.put("chain_short_name", new TableInfo.Column("chain_short_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChains.put("text_color", new TableInfo.Column("text_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChains.put("background_color", new TableInfo.Column("background_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChains.put("rpc_uri", new TableInfo.Column("rpc_uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChains.put("rpc_authentication", new TableInfo.Column("rpc_authentication", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChains.put("block_explorer_address_uri", new TableInfo.Column("block_explorer_address_uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChains.put("block_explorer_tx_hash_uri", new TableInfo.Column("block_explorer_tx_hash_uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChains.put("ens_registry_address", new TableInfo.Column("ens_registry_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChains.put("features", new TableInfo.Column("features", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChains = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChains = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChains = new TableInfo("chains", _columnsChains, _foreignKeysChains, _indicesChains);
        final TableInfo _existingChains = TableInfo.read(_db, "chains");
        if (!_infoChains.equals(_existingChains)) {
          return new RoomOpenHelper.ValidationResult(false, "chains(io.braverel.data.models.Chain).\n"
                  + " Expected:\n" + _infoChains + "\n"
                  + " Found:\n" + _existingChains);
        }
        final HashMap<String, TableInfo.Column> _columnsNativeCurrency = new HashMap<String, TableInfo.Column>(5);
        _columnsNativeCurrency.put("chain_id", new TableInfo.Column("chain_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNativeCurrency.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNativeCurrency.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNativeCurrency.put("decimals", new TableInfo.Column("decimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNativeCurrency.put("logo_uri", new TableInfo.Column("logo_uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNativeCurrency = new HashSet<TableInfo.ForeignKey>(1);
        // The foreign key must name the same parent table, the same update and delete actions and
        // the same column pairs as the DDL. A database created without the REFERENCES clause would
        // fail this check.
        _foreignKeysNativeCurrency.add(new TableInfo.ForeignKey("chains", "CASCADE", "CASCADE", Arrays.asList("chain_id"), Arrays.asList("chain_id")));
        final HashSet<TableInfo.Index> _indicesNativeCurrency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNativeCurrency = new TableInfo("native_currency", _columnsNativeCurrency, _foreignKeysNativeCurrency, _indicesNativeCurrency);
        final TableInfo _existingNativeCurrency = TableInfo.read(_db, "native_currency");
        if (!_infoNativeCurrency.equals(_existingNativeCurrency)) {
          return new RoomOpenHelper.ValidationResult(false, "native_currency(io.braverel.data.models.Chain.Currency).\n"
                  + " Expected:\n" + _infoNativeCurrency + "\n"
                  + " Found:\n" + _existingNativeCurrency);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalTransactions = new HashMap<String, TableInfo.Column>(7);
        // Key positions here are safe_address 1, chain_id 2, safe_tx_hash 3, following the PRIMARY
        // KEY order rather than the column order.
        _columnsLocalTransactions.put("chain_id", new TableInfo.Column("chain_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTransactions.put("safe_address", new TableInfo.Column("safe_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTransactions.put("safe_tx_nonce", new TableInfo.Column("safe_tx_nonce", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTransactions.put("safe_tx_hash", new TableInfo.Column("safe_tx_hash", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTransactions.put("eth_tx_hash", new TableInfo.Column("eth_tx_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTransactions.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTransactions.put("submitted_at", new TableInfo.Column("submitted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalTransactions = new TableInfo("local_transactions", _columnsLocalTransactions, _foreignKeysLocalTransactions, _indicesLocalTransactions);
        final TableInfo _existingLocalTransactions = TableInfo.read(_db, "local_transactions");
        if (!_infoLocalTransactions.equals(_existingLocalTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "local_transactions(io.braverel.data.models.TransactionLocal).\n"
                  + " Expected:\n" + _infoLocalTransactions + "\n"
                  + " Found:\n" + _existingLocalTransactions);
        }
        // Reached only when all five tables matched, so the open proceeds normally.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2e9a1088f3438046177df042dfb4f0bd", "cd8a3dea073d7022f3cc9ca44672cdb1");
    // The file name comes from the configuration; this code does not set it. The SQLite helper
    // itself comes from the configured factory, so the underlying SQLite implementation is chosen
    // by whoever builds the configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker observes
    // the five base tables directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these five table names are tracked; queries on any other table would not trigger
    // invalidation callbacks.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "safes","owners","chains","native_currency","local_transactions");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation reports, so Room can check
    // they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SafeDao.class, SafeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OwnerDao.class, OwnerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChainDao.class, ChainDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionLocalDao.class, TransactionLocalDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set, so no auto-migration spec classes are needed.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, so no automatic migrations are registered by this class.
    return Arrays.asList();
  }

  @Override
  public SafeDao safeDao() {
    // On the fast path an already-built DAO is returned without locking.
    if (_safeDao != null) {
      return _safeDao;
    } else {
      // The lock is the database instance itself, shared by all four accessors. The second null
      // check inside it stops two racing threads from each building a SafeDao_Impl.
      synchronized(this) {
        if(_safeDao == null) {
          _safeDao = new SafeDao_Impl(this);
        }
        return _safeDao;
      }
    }
  }

  @Override
  public OwnerDao ownerDao() {
    // Same double-checked pattern as safeDao, caching a single OwnerDao_Impl.
    if (_ownerDao != null) {
      return _ownerDao;
    } else {
      synchronized(this) {
        if(_ownerDao == null) {
          _ownerDao = new OwnerDao_Impl(this);
        }
        return _ownerDao;
      }
    }
  }

  @Override
  public ChainDao chainDao() {
    // Same double-checked pattern, caching a single ChainDao_Impl.
    if (_chainDao != null) {
      return _chainDao;
    } else {
      synchronized(this) {
        if(_chainDao == null) {
          _chainDao = new ChainDao_Impl(this);
        }
        return _chainDao;
      }
    }
  }

  @Override
  public TransactionLocalDao transactionLocalDao() {
    // Same double-checked pattern; after the first call, every call returns the same
    // TransactionLocalDao_Impl.
    if (_transactionLocalDao != null) {
      return _transactionLocalDao;
    } else {
      synchronized(this) {
        if(_transactionLocalDao == null) {
          _transactionLocalDao = new TransactionLocalDao_Impl(this);
        }
        return _transactionLocalDao;
      }
    }
  }
}
