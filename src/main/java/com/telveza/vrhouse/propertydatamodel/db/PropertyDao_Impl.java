/*
 * Room data-access implementation for the propertyList table, mapping PropertyDBEntity objects to
 * fourteen columns and back. Writes go through two adapters built in the constructor: an INSERT OR
 * REPLACE and a delete keyed on packageId, each run inside its own transaction. Reads acquire a
 * pooled query and bind its argument before the work starts, then map cursor rows to entities
 * inside a callable. Every method passes its callable and the continuation to
 * CoroutinesRoom.execute, so each is a suspending call whose returned Object is either the result
 * or the coroutine suspension marker.
 */
package com.telveza.vrhouse.propertydatamodel.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class PropertyDao_Impl implements PropertyDao {
  /**
   * Shared database handle; both adapters and every read query run against it, and the write
   * methods open their transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; it turns one entity into the fourteen bound arguments
   * of the insert statement.
   */
  private final EntityInsertionAdapter<PropertyDBEntity> __insertionAdapterOfPropertyDBEntity;

  /**
   * Built once and reused for every delete; it binds only the entity's packageId.
   */
  private final EntityDeletionOrUpdateAdapter<PropertyDBEntity> __deletionAdapterOfPropertyDBEntity;

  /**
   * Both adapters are tied to the database passed in here, so the statements they prepare run on
   * that same database.
   */
  public PropertyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPropertyDBEntity = new EntityInsertionAdapter<PropertyDBEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes a row that clashes on a unique or primary key and writes the new one,
        // so inserting again with the same key acts as an update. The column order fixes the
        // placeholder indexes 1 to 14 used in bind below, so a new column must be added here, in
        // bind and in every SELECT mapping.
        return "INSERT OR REPLACE INTO `propertyList` (`packageId`,`customerPropertyId`,`propertyName`,`coverImagePath`,`createDate`,`propertyState`,`floorNum`,`roomNum`,`pointNum`,`orientation`,`isCaptureTask`,`additionalData`,`userComments`,`textJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PropertyDBEntity value) {
        // Each nullable string is bound as SQL NULL when absent and as text otherwise; the index
        // passed is its position in the column list above.
        if (value.getPackageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageId());
        }
        if (value.getCustomerPropertyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerPropertyId());
        }
        if (value.getPropertyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPropertyName());
        }
        if (value.getCoverImagePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoverImagePath());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateDate());
        }
        // The five integer fields are bound as longs with no null check, unlike the string fields.
        stmt.bindLong(6, value.getPropertyState());
        stmt.bindLong(7, value.getFloorNum());
        stmt.bindLong(8, value.getRoomNum());
        stmt.bindLong(9, value.getPointNum());
        stmt.bindLong(10, value.getOrientation());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the read methods turn any
        // non-zero value back into true.
        _tmp = value.isCaptureTask() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getAdditionalData() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdditionalData());
        }
        if (value.getUserComments() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserComments());
        }
        if (value.getTextJson() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTextJson());
        }
      }
    };
    this.__deletionAdapterOfPropertyDBEntity = new EntityDeletionOrUpdateAdapter<PropertyDBEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on packageId alone, so every row with that packageId is deleted
        // whatever its other columns hold; a null packageId matches nothing because NULL = NULL is
        // not true in SQL.
        return "DELETE FROM `propertyList` WHERE `packageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PropertyDBEntity value) {
        if (value.getPackageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageId());
        }
      }
    };
  }

  /**
   * Suspending insert; the caller is resumed through the continuation once the transaction below
   * has finished.
   */
  @Override
  public Object insert(final PropertyDBEntity entity,
      Continuation<? super Unit> continuation) {
    // The true flag tells Room this callable writes, so it is run as a transaction rather than a
    // plain read.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The change is committed only if setTransactionSuccessful is reached; if insert throws,
        // endTransaction in finally rolls the row back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPropertyDBEntity.insert(entity);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value Kotlin expects from a suspend function that returns
          // nothing.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending delete with the same transaction pattern as insert; deleting an entity whose
   * packageId is not stored changes nothing and still completes normally.
   */
  @Override
  public Object delete(final PropertyDBEntity entity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, which is discarded, so callers cannot tell
          // whether anything was deleted.
          __deletionAdapterOfPropertyDBEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Loads every row of propertyList as entities, in whatever order SQLite returns them, since the
   * query has no ORDER BY.
   */
  @Override
  public Object getAllProperties(Continuation<? super List<PropertyDBEntity>> continuation) {
    final String _sql = "SELECT * FROM propertyList";
    // acquire takes a pooled statement sized for zero arguments; it must be released once the
    // query is done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the read without opening a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<PropertyDBEntity>>() {
      @Override
      public List<PropertyDBEntity> call() throws Exception {
        // The cursor is opened without copying it and without a cancellation signal, so the query
        // cannot be cancelled from here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so the column order produced by
          // SELECT * does not matter; a renamed or missing column makes this throw before any row
          // is read.
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
          final int _cursorIndexOfCustomerPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPropertyId");
          final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyName");
          final int _cursorIndexOfCoverImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImagePath");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfPropertyState = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyState");
          final int _cursorIndexOfFloorNum = CursorUtil.getColumnIndexOrThrow(_cursor, "floorNum");
          final int _cursorIndexOfRoomNum = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNum");
          final int _cursorIndexOfPointNum = CursorUtil.getColumnIndexOrThrow(_cursor, "pointNum");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
          final int _cursorIndexOfIsCaptureTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isCaptureTask");
          final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
          final int _cursorIndexOfUserComments = CursorUtil.getColumnIndexOrThrow(_cursor, "userComments");
          final int _cursorIndexOfTextJson = CursorUtil.getColumnIndexOrThrow(_cursor, "textJson");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<PropertyDBEntity> _result = new ArrayList<PropertyDBEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so this loop visits each row once, from first
          // to last.
          while(_cursor.moveToNext()) {
            final PropertyDBEntity _item;
            final String _tmpPackageId;
            _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
            final String _tmpCustomerPropertyId;
            _tmpCustomerPropertyId = _cursor.getString(_cursorIndexOfCustomerPropertyId);
            final String _tmpPropertyName;
            _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
            final String _tmpCoverImagePath;
            _tmpCoverImagePath = _cursor.getString(_cursorIndexOfCoverImagePath);
            final String _tmpCreateDate;
            _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
            final int _tmpPropertyState;
            _tmpPropertyState = _cursor.getInt(_cursorIndexOfPropertyState);
            final int _tmpFloorNum;
            _tmpFloorNum = _cursor.getInt(_cursorIndexOfFloorNum);
            final int _tmpRoomNum;
            _tmpRoomNum = _cursor.getInt(_cursorIndexOfRoomNum);
            final int _tmpPointNum;
            _tmpPointNum = _cursor.getInt(_cursorIndexOfPointNum);
            final int _tmpOrientation;
            _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
            final boolean _tmpIsCaptureTask;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCaptureTask);
            // Any non-zero stored value reads as true; 1 or 2 both give true and 0 gives false.
            _tmpIsCaptureTask = _tmp != 0;
            final String _tmpAdditionalData;
            _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
            final String _tmpUserComments;
            _tmpUserComments = _cursor.getString(_cursorIndexOfUserComments);
            final String _tmpTextJson;
            _tmpTextJson = _cursor.getString(_cursorIndexOfTextJson);
            // Arguments are passed by position, so their order must match the entity constructor's
            // parameter order exactly; the insert adapter's getters read the same fields back out.
            _item = new PropertyDBEntity(_tmpPackageId,_tmpCustomerPropertyId,_tmpPropertyName,_tmpCoverImagePath,_tmpCreateDate,_tmpPropertyState,_tmpFloorNum,_tmpRoomNum,_tmpPointNum,_tmpOrientation,_tmpIsCaptureTask,_tmpAdditionalData,_tmpUserComments,_tmpTextJson);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so the cursor is closed and the pooled statement
          // returned in every case, with the statement released only after the cursor that used it
          // is closed.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up one property by packageId and yields the entity, or null when no row matches.
   */
  @Override
  public Object getPropertyById(final String packageId,
      Continuation<? super PropertyDBEntity> continuation) {
    final String _sql = "SELECT * FROM propertyList WHERE packageId = ?";
    // The argument is bound here, before the callable is handed to Room; the callable only reads
    // the already bound statement later.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, which the = comparison never matches, so the result is null.
    if (packageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<PropertyDBEntity>() {
      @Override
      public PropertyDBEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
          final int _cursorIndexOfCustomerPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPropertyId");
          final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyName");
          final int _cursorIndexOfCoverImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImagePath");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfPropertyState = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyState");
          final int _cursorIndexOfFloorNum = CursorUtil.getColumnIndexOrThrow(_cursor, "floorNum");
          final int _cursorIndexOfRoomNum = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNum");
          final int _cursorIndexOfPointNum = CursorUtil.getColumnIndexOrThrow(_cursor, "pointNum");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
          final int _cursorIndexOfIsCaptureTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isCaptureTask");
          final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
          final int _cursorIndexOfUserComments = CursorUtil.getColumnIndexOrThrow(_cursor, "userComments");
          final int _cursorIndexOfTextJson = CursorUtil.getColumnIndexOrThrow(_cursor, "textJson");
          final PropertyDBEntity _result;
          // Only the first row is read; if several rows shared the same packageId the rest would
          // be ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpPackageId;
            _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
            final String _tmpCustomerPropertyId;
            _tmpCustomerPropertyId = _cursor.getString(_cursorIndexOfCustomerPropertyId);
            final String _tmpPropertyName;
            _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
            final String _tmpCoverImagePath;
            _tmpCoverImagePath = _cursor.getString(_cursorIndexOfCoverImagePath);
            final String _tmpCreateDate;
            _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
            final int _tmpPropertyState;
            _tmpPropertyState = _cursor.getInt(_cursorIndexOfPropertyState);
            final int _tmpFloorNum;
            _tmpFloorNum = _cursor.getInt(_cursorIndexOfFloorNum);
            final int _tmpRoomNum;
            _tmpRoomNum = _cursor.getInt(_cursorIndexOfRoomNum);
            final int _tmpPointNum;
            _tmpPointNum = _cursor.getInt(_cursorIndexOfPointNum);
            final int _tmpOrientation;
            _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
            final boolean _tmpIsCaptureTask;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCaptureTask);
            _tmpIsCaptureTask = _tmp != 0;
            final String _tmpAdditionalData;
            _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
            final String _tmpUserComments;
            _tmpUserComments = _cursor.getString(_cursorIndexOfUserComments);
            final String _tmpTextJson;
            _tmpTextJson = _cursor.getString(_cursorIndexOfTextJson);
            _result = new PropertyDBEntity(_tmpPackageId,_tmpCustomerPropertyId,_tmpPropertyName,_tmpCoverImagePath,_tmpCreateDate,_tmpPropertyState,_tmpFloorNum,_tmpRoomNum,_tmpPointNum,_tmpOrientation,_tmpIsCaptureTask,_tmpAdditionalData,_tmpUserComments,_tmpTextJson);
          } else {
            // No matching row, so the suspending call completes with null and callers must handle
            // a missing property.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally as in the list queries, so the pooled statement goes back even
          // when the lookup fails.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns properties whose name contains the given text anywhere, as a possibly empty list.
   */
  @Override
  public Object getPropertiesByName(final String propertyName,
      Continuation<? super List<PropertyDBEntity>> continuation) {
    // The argument is wrapped in % on both sides, so "Oak" matches "Royal Oak Villa"; SQLite LIKE
    // ignores ASCII case by default, and a % or _ inside the argument also acts as a wildcard. A
    // null argument makes the whole pattern NULL, so no row matches and the list is empty.
    final String _sql = "SELECT * FROM propertyList WHERE propertyName LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (propertyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyName);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<PropertyDBEntity>>() {
      @Override
      public List<PropertyDBEntity> call() throws Exception {
        // Each call acquires its own statement, so two searches running at once do not share bound
        // arguments.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
          final int _cursorIndexOfCustomerPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPropertyId");
          final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyName");
          final int _cursorIndexOfCoverImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImagePath");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfPropertyState = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyState");
          final int _cursorIndexOfFloorNum = CursorUtil.getColumnIndexOrThrow(_cursor, "floorNum");
          final int _cursorIndexOfRoomNum = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNum");
          final int _cursorIndexOfPointNum = CursorUtil.getColumnIndexOrThrow(_cursor, "pointNum");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
          final int _cursorIndexOfIsCaptureTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isCaptureTask");
          final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
          final int _cursorIndexOfUserComments = CursorUtil.getColumnIndexOrThrow(_cursor, "userComments");
          final int _cursorIndexOfTextJson = CursorUtil.getColumnIndexOrThrow(_cursor, "textJson");
          final List<PropertyDBEntity> _result = new ArrayList<PropertyDBEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PropertyDBEntity _item;
            final String _tmpPackageId;
            _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
            final String _tmpCustomerPropertyId;
            _tmpCustomerPropertyId = _cursor.getString(_cursorIndexOfCustomerPropertyId);
            final String _tmpPropertyName;
            _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
            final String _tmpCoverImagePath;
            _tmpCoverImagePath = _cursor.getString(_cursorIndexOfCoverImagePath);
            final String _tmpCreateDate;
            _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
            final int _tmpPropertyState;
            _tmpPropertyState = _cursor.getInt(_cursorIndexOfPropertyState);
            final int _tmpFloorNum;
            _tmpFloorNum = _cursor.getInt(_cursorIndexOfFloorNum);
            final int _tmpRoomNum;
            _tmpRoomNum = _cursor.getInt(_cursorIndexOfRoomNum);
            final int _tmpPointNum;
            _tmpPointNum = _cursor.getInt(_cursorIndexOfPointNum);
            final int _tmpOrientation;
            _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
            final boolean _tmpIsCaptureTask;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCaptureTask);
            _tmpIsCaptureTask = _tmp != 0;
            final String _tmpAdditionalData;
            _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
            final String _tmpUserComments;
            _tmpUserComments = _cursor.getString(_cursorIndexOfUserComments);
            final String _tmpTextJson;
            _tmpTextJson = _cursor.getString(_cursorIndexOfTextJson);
            _item = new PropertyDBEntity(_tmpPackageId,_tmpCustomerPropertyId,_tmpPropertyName,_tmpCoverImagePath,_tmpCreateDate,_tmpPropertyState,_tmpFloorNum,_tmpRoomNum,_tmpPointNum,_tmpOrientation,_tmpIsCaptureTask,_tmpAdditionalData,_tmpUserComments,_tmpTextJson);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns properties whose customerPropertyId contains the given text, with the same pattern
   * rules as getPropertiesByName.
   */
  @Override
  public Object getPropertiesByCustomer(final String customerPropertyId,
      Continuation<? super List<PropertyDBEntity>> continuation) {
    // The match is on substrings, so "12" finds both "A120" and "3129"; rows whose
    // customerPropertyId is NULL never match, since LIKE on NULL is not true.
    final String _sql = "SELECT * FROM propertyList WHERE customerPropertyId LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerPropertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerPropertyId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<PropertyDBEntity>>() {
      @Override
      public List<PropertyDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
          final int _cursorIndexOfCustomerPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPropertyId");
          final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyName");
          final int _cursorIndexOfCoverImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImagePath");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfPropertyState = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyState");
          final int _cursorIndexOfFloorNum = CursorUtil.getColumnIndexOrThrow(_cursor, "floorNum");
          final int _cursorIndexOfRoomNum = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNum");
          final int _cursorIndexOfPointNum = CursorUtil.getColumnIndexOrThrow(_cursor, "pointNum");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
          final int _cursorIndexOfIsCaptureTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isCaptureTask");
          final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
          final int _cursorIndexOfUserComments = CursorUtil.getColumnIndexOrThrow(_cursor, "userComments");
          final int _cursorIndexOfTextJson = CursorUtil.getColumnIndexOrThrow(_cursor, "textJson");
          // Each row becomes one entity in the list; values are copied out of the cursor because
          // it is closed before the list is returned.
          final List<PropertyDBEntity> _result = new ArrayList<PropertyDBEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PropertyDBEntity _item;
            final String _tmpPackageId;
            _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
            final String _tmpCustomerPropertyId;
            _tmpCustomerPropertyId = _cursor.getString(_cursorIndexOfCustomerPropertyId);
            final String _tmpPropertyName;
            _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
            final String _tmpCoverImagePath;
            _tmpCoverImagePath = _cursor.getString(_cursorIndexOfCoverImagePath);
            final String _tmpCreateDate;
            _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
            final int _tmpPropertyState;
            _tmpPropertyState = _cursor.getInt(_cursorIndexOfPropertyState);
            final int _tmpFloorNum;
            _tmpFloorNum = _cursor.getInt(_cursorIndexOfFloorNum);
            final int _tmpRoomNum;
            _tmpRoomNum = _cursor.getInt(_cursorIndexOfRoomNum);
            final int _tmpPointNum;
            _tmpPointNum = _cursor.getInt(_cursorIndexOfPointNum);
            final int _tmpOrientation;
            _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
            final boolean _tmpIsCaptureTask;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCaptureTask);
            _tmpIsCaptureTask = _tmp != 0;
            final String _tmpAdditionalData;
            _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
            final String _tmpUserComments;
            _tmpUserComments = _cursor.getString(_cursorIndexOfUserComments);
            final String _tmpTextJson;
            _tmpTextJson = _cursor.getString(_cursorIndexOfTextJson);
            // Same positional mapping as the other reads; any change to the entity's constructor
            // must be made here, in the other two list queries and in the single-row lookup.
            _item = new PropertyDBEntity(_tmpPackageId,_tmpCustomerPropertyId,_tmpPropertyName,_tmpCoverImagePath,_tmpCreateDate,_tmpPropertyState,_tmpFloorNum,_tmpRoomNum,_tmpPointNum,_tmpOrientation,_tmpIsCaptureTask,_tmpAdditionalData,_tmpUserComments,_tmpTextJson);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and pooled statement are freed before the list reaches the caller, even
          // when reading a row fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
