/*
 * Room implementation of PropertyDataBase, holding one table, propertyList, at schema version 3.
 * createOpenHelper wires a RoomOpenHelper delegate that creates the table and stores the identity
 * hash on first create. It drops the table on destructive recreation and checks the on-disk
 * columns against the expected ones on open. Once the database is open, the delegate records it
 * and starts invalidation tracking before forwarding to registered callbacks. propertyDao() hands
 * out one DAO per database instance, and clearAllTables() empties the table and then compacts the
 * file.
 */
package com.telveza.vrhouse.propertydatamodel.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PropertyDataBase_Impl extends PropertyDataBase {
  // Assigned once inside propertyDao(). It is volatile so the unsynchronized first read there sees
  // a fully constructed DAO.
  private volatile PropertyDao _propertyDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 3 passed to the delegate is the schema version. RoomOpenHelper compares it with the
    // file's version to decide whether migrations run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is NOT NULL and packageId is the primary key. This statement must stay in
        // step with the column map in onValidateSchema, or a freshly created file would fail its
        // own validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `propertyList` (`packageId` TEXT NOT NULL, `customerPropertyId` TEXT NOT NULL, `propertyName` TEXT NOT NULL, `coverImagePath` TEXT NOT NULL, `createDate` TEXT NOT NULL, `propertyState` INTEGER NOT NULL, `floorNum` INTEGER NOT NULL, `roomNum` INTEGER NOT NULL, `pointNum` INTEGER NOT NULL, `orientation` INTEGER NOT NULL, `isCaptureTask` INTEGER NOT NULL, `additionalData` TEXT NOT NULL, `userComments` TEXT NOT NULL, `textJson` TEXT NOT NULL, PRIMARY KEY(`packageId`))");
        // room_master_table keeps the schema identity hash in a single row. On later opens the
        // helper reads it back and compares it with the expected hash passed below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5fb465b4ddc24e388c5929b2d180d790')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used when the database is recreated without a migration. After the table is dropped,
        // every registered callback hears about it through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `propertyList`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set up before user callbacks run, so a
        // callback's onOpen can already query and be observed.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Room's FTS sync triggers are dropped before any migration runs. onPostMigrate below adds
        // nothing back.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected schema: each of the 14 columns with its type, not-null flag and primary-key
        // position (1 for packageId, 0 for the rest). TableInfo.read loads the same facts from the
        // file, and the two must be equal. For example, if floorNum were stored as TEXT, equals
        // fails and the returned result carries both descriptions, so opening is refused.
        final HashMap<String, TableInfo.Column> _columnsPropertyList = new HashMap<String, TableInfo.Column>(14);
        _columnsPropertyList.put("packageId", new TableInfo.Column("packageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyList.put("customerPropertyId", new TableInfo.Column("customerPropertyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyList.put("propertyName", new TableInfo.Column("propertyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyList.put("coverImagePath", new TableInfo.Column("coverImagePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyList.put("createDate", new TableInfo.Column("createDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyList.put("propertyState", new TableInfo.Column("propertyState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyList.put("floorNum", new TableInfo.Column("floorNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyList.put("roomNum", new TableInfo.Column("roomNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyList.put("pointNum", new TableInfo.Column("pointNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyList.put("orientation", new TableInfo.Column("orientation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyList.put("isCaptureTask", new TableInfo.Column("isCaptureTask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyList.put("additionalData", new TableInfo.Column("additionalData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyList.put("userComments", new TableInfo.Column("userComments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyList.put("textJson", new TableInfo.Column("textJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPropertyList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPropertyList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPropertyList = new TableInfo("propertyList", _columnsPropertyList, _foreignKeysPropertyList, _indicesPropertyList);
        final TableInfo _existingPropertyList = TableInfo.read(db, "propertyList");
        if (!_infoPropertyList.equals(_existingPropertyList)) {
          return new RoomOpenHelper.ValidationResult(false, "propertyList(com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity).\n"
                  + " Expected:\n" + _infoPropertyList + "\n"
                  + " Found:\n" + _existingPropertyList);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5fb465b4ddc24e388c5929b2d180d790", "5ac66180baac211fa0b3ec602d9124ac");
    // The file name and the callback come from the builder's configuration. The configured factory
    // decides which SQLite helper actually opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, the tracker watches only propertyList. Any write to it
    // notifies the observers of that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "propertyList");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete is committed only if it completes. endTransaction sits in finally, so the
      // transaction is closed even when the delete throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `propertyList`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the log's pages into the main file before VACUUM shrinks it.
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open after endTransaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The given PropertyDao_Impl has no getRequiredConverters(); its DAO uses no type converter.
    _typeConvertersMap.put(PropertyDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared. Any version change is therefore
    // handled only by what is configured on the database builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PropertyDao propertyDao() {
    // Fast path without locking. Creation is synchronized on the database so two threads cannot
    // each build a PropertyDao_Impl.
    if (_propertyDao != null) {
      return _propertyDao;
    } else {
      synchronized(this) {
        if(_propertyDao == null) {
          _propertyDao = new PropertyDao_Impl(this);
        }
        return _propertyDao;
      }
    }
  }
}
