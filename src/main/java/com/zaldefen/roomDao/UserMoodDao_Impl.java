/*
 * Reads and writes `UserMoodModel` rows through Room's `RoomDatabase`, turning each entity into
 * SQL parameters on the way in and turning cursor rows back into entities on the way out. The
 * constructor builds three reusable statement holders once, one for insert, one for update and one
 * for delete by id, and the three write methods run them inside a transaction that is committed
 * only if the statement returns normally. The four read methods each acquire a pooled
 * `RoomSQLiteQuery`, bind their arguments, and run it with `DBUtil.query`. They then map columns
 * by name into new `UserMoodModel` objects, and close the cursor and release the query in a
 * `finally` block. Every DAO method first calls `assertNotSuspendingTransaction`, and all of them
 * share the single `__db` passed to the constructor.
 */
package com.zaldefen.roomDao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.moodtracker.Models.UserMoodModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements `UserMoodDao` on top of one `RoomDatabase`, keeping the prepared statements for its
 * lifetime so that repeated writes reuse them instead of rebuilding SQL each time.
 */
public final class UserMoodDao_Impl implements UserMoodDao {
  /**
   * The database every statement and query runs against, and the owner of the transactions opened
   * by the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT for one entity, and is reused by every `insertUserMood` call.
   */
  private final EntityInsertionAdapter<UserMoodModel> __insertionAdapterOfUserMoodModel;

  /**
   * Builds and binds the UPDATE keyed on `id`, and is reused by every `updateUserMood` call.
   */
  private final EntityDeletionOrUpdateAdapter<UserMoodModel> __updateAdapterOfUserMoodModel;

  /**
   * One shared DELETE-by-id statement, which must be taken with `acquire` and handed back with
   * `release` around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserMood;

  /**
   * Only creates the statement holders; no SQL is compiled or run until a DAO method first uses
   * one.
   */
  public UserMoodDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserMoodModel = new EntityInsertionAdapter<UserMoodModel>(__db) {
      @Override
      protected String createQuery() {
        // `nullif(?, 0)` stores NULL instead of 0 in `id`, so an entity whose id is still 0 does
        // not claim key 0, while id 7 is stored as 7. OR ABORT makes a constraint conflict, such
        // as inserting a second row with id 7, throw and abort the statement.
        return "INSERT OR ABORT INTO `UserMoodModel` (`id`,`moodName`,`stripTimeDate`,`date`,`moodPic`,`description`,`moodReason`,`moodDuration`,`lightColor`,`darkColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserMoodModel value) {
        // The id is bound without a null check and read back with `getInt`, so it is treated as a
        // plain number. Parameter positions 1 to 10 follow the column list in the SQL above.
        stmt.bindLong(1, value.getId());
        // Each nullable getter is checked first and written as SQL NULL when it returns null, so
        // that a null value is never passed to a typed bind call.
        if (value.getMoodName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMoodName());
        }
        if (value.getStripTimeDate() == null) {
          stmt.bindNull(3);
        } else {
          // Both date fields are bound as 64-bit integers and read back with `getLong`, so any
          // change to how they are encoded must be made on both sides.
          stmt.bindLong(3, value.getStripTimeDate());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDate());
        }
        if (value.getMoodPic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMoodPic());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getMoodReason() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMoodReason());
        }
        if (value.getMoodDuration() == null) {
          stmt.bindNull(8);
        } else {
          // The duration is bound as a double and later read with `getDouble`. `fetchUserMoods`
          // also sorts on this column.
          stmt.bindDouble(8, value.getMoodDuration());
        }
        if (value.getLightColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLightColor());
        }
        if (value.getDarkColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDarkColor());
        }
      }
    };
    this.__updateAdapterOfUserMoodModel = new EntityDeletionOrUpdateAdapter<UserMoodModel>(__db) {
      @Override
      protected String createQuery() {
        // `id` is both set and used in the WHERE clause, and both take the entity's current id.
        // The row's key therefore stays the same, and an entity with no matching row changes
        // nothing and raises no error.
        return "UPDATE OR ABORT `UserMoodModel` SET `id` = ?,`moodName` = ?,`stripTimeDate` = ?,`date` = ?,`moodPic` = ?,`description` = ?,`moodReason` = ?,`moodDuration` = ?,`lightColor` = ?,`darkColor` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserMoodModel value) {
        // Positions 1 to 10 are bound exactly as in the insert adapter. Any column added to the
        // table must be added to both adapters and to every read mapping.
        stmt.bindLong(1, value.getId());
        if (value.getMoodName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMoodName());
        }
        if (value.getStripTimeDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStripTimeDate());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDate());
        }
        if (value.getMoodPic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMoodPic());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getMoodReason() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMoodReason());
        }
        if (value.getMoodDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getMoodDuration());
        }
        if (value.getLightColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLightColor());
        }
        if (value.getDarkColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDarkColor());
        }
        // Parameter 11 fills the WHERE clause. Binding the same `getId()` here is what ties the
        // update to the entity's existing row.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteUserMood = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most the row with the given id. An id with no row deletes nothing and does
        // not fail.
        final String _query = "Delete from UserMoodModel where id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertUserMood(final UserMoodModel userMood) {
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example on an OR ABORT conflict, `setTransactionSuccessful` is
      // skipped and `endTransaction` rolls the transaction back.
      __insertionAdapterOfUserMoodModel.insert(userMood);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, and commits only when the success flag was set on the line
      // before it.
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserMood(final UserMoodModel userMood) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` returns the number of rows updated. That count is discarded here, so callers
      // cannot tell a missing row from a successful update.
      __updateAdapterOfUserMoodModel.handle(userMood);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserMood(final int dataId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens. The outer `finally`
    // returns it even if opening the transaction or executing the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserMood.acquire();
    int _argIndex = 1;
    // The int `dataId` is widened to a long for binding. For example, id 5 deletes only the row
    // whose `id` equals 5.
    _stmt.bindLong(_argIndex, dataId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing the statement lets later calls to `deleteUserMood` reuse it. Without this,
      // `SharedSQLiteStatement` would have to prepare a new statement each time.
      __preparedStmtOfDeleteUserMood.release(_stmt);
    }
  }

  @Override
  public List<UserMoodModel> fetchUserMoods() {
    // Sorts by duration from largest to smallest. SQLite treats NULL as smaller than every number,
    // so with durations 3.5, NULL and 1.0 the result order is 3.5, 1.0, NULL.
    final String _sql = "select * from UserMoodModel order by moodDuration DESC";
    // The query takes no arguments, so zero bind slots are acquired from the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal. The cursor must
    // be closed by the `finally` block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop, so `select *` does not depend
      // on column order. A missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "moodName");
      final int _cursorIndexOfStripTimeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stripTimeDate");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMoodPic = CursorUtil.getColumnIndexOrThrow(_cursor, "moodPic");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMoodReason = CursorUtil.getColumnIndexOrThrow(_cursor, "moodReason");
      final int _cursorIndexOfMoodDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "moodDuration");
      final int _cursorIndexOfLightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lightColor");
      final int _cursorIndexOfDarkColor = CursorUtil.getColumnIndexOrThrow(_cursor, "darkColor");
      // The list is sized to the row count up front. An empty table yields an empty list, never
      // null.
      final List<UserMoodModel> _result = new ArrayList<UserMoodModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserMoodModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMoodName;
        // `isNull` is checked before every typed read. Without it, a NULL number column would read
        // back as 0 and lose the difference between "unset" and zero.
        if (_cursor.isNull(_cursorIndexOfMoodName)) {
          _tmpMoodName = null;
        } else {
          _tmpMoodName = _cursor.getString(_cursorIndexOfMoodName);
        }
        final Long _tmpStripTimeDate;
        if (_cursor.isNull(_cursorIndexOfStripTimeDate)) {
          _tmpStripTimeDate = null;
        } else {
          _tmpStripTimeDate = _cursor.getLong(_cursorIndexOfStripTimeDate);
        }
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final String _tmpMoodPic;
        if (_cursor.isNull(_cursorIndexOfMoodPic)) {
          _tmpMoodPic = null;
        } else {
          _tmpMoodPic = _cursor.getString(_cursorIndexOfMoodPic);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpMoodReason;
        if (_cursor.isNull(_cursorIndexOfMoodReason)) {
          _tmpMoodReason = null;
        } else {
          _tmpMoodReason = _cursor.getString(_cursorIndexOfMoodReason);
        }
        final Double _tmpMoodDuration;
        if (_cursor.isNull(_cursorIndexOfMoodDuration)) {
          _tmpMoodDuration = null;
        } else {
          _tmpMoodDuration = _cursor.getDouble(_cursorIndexOfMoodDuration);
        }
        final String _tmpLightColor;
        if (_cursor.isNull(_cursorIndexOfLightColor)) {
          _tmpLightColor = null;
        } else {
          _tmpLightColor = _cursor.getString(_cursorIndexOfLightColor);
        }
        final String _tmpDarkColor;
        if (_cursor.isNull(_cursorIndexOfDarkColor)) {
          _tmpDarkColor = null;
        } else {
          _tmpDarkColor = _cursor.getString(_cursorIndexOfDarkColor);
        }
        // The arguments follow the `UserMoodModel` constructor's parameter order, which matches
        // the column order used by the adapters.
        _item = new UserMoodModel(_tmpId,_tmpMoodName,_tmpStripTimeDate,_tmpDate,_tmpMoodPic,_tmpDescription,_tmpMoodReason,_tmpMoodDuration,_tmpLightColor,_tmpDarkColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even when mapping throws. The release
      // returns the query object to Room's pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserMoodModel> fetchTodayMoods(final long date) {
    // Matches `stripTimeDate` exactly, so the caller must pass a value encoded the same way as the
    // stored one: a stored 1000 matches only 1000. There is no ORDER BY, so the order of the
    // returned rows is not defined.
    final String _sql = "select * from UserMoodModel where stripTimeDate=?";
    // One bind slot is needed for the single `?`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "moodName");
      final int _cursorIndexOfStripTimeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stripTimeDate");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMoodPic = CursorUtil.getColumnIndexOrThrow(_cursor, "moodPic");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMoodReason = CursorUtil.getColumnIndexOrThrow(_cursor, "moodReason");
      final int _cursorIndexOfMoodDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "moodDuration");
      final int _cursorIndexOfLightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lightColor");
      final int _cursorIndexOfDarkColor = CursorUtil.getColumnIndexOrThrow(_cursor, "darkColor");
      // Row mapping from here on is the same as in `fetchUserMoods`, field by field, with NULL
      // columns becoming null objects.
      final List<UserMoodModel> _result = new ArrayList<UserMoodModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserMoodModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMoodName;
        if (_cursor.isNull(_cursorIndexOfMoodName)) {
          _tmpMoodName = null;
        } else {
          _tmpMoodName = _cursor.getString(_cursorIndexOfMoodName);
        }
        final Long _tmpStripTimeDate;
        if (_cursor.isNull(_cursorIndexOfStripTimeDate)) {
          _tmpStripTimeDate = null;
        } else {
          _tmpStripTimeDate = _cursor.getLong(_cursorIndexOfStripTimeDate);
        }
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final String _tmpMoodPic;
        if (_cursor.isNull(_cursorIndexOfMoodPic)) {
          _tmpMoodPic = null;
        } else {
          _tmpMoodPic = _cursor.getString(_cursorIndexOfMoodPic);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpMoodReason;
        if (_cursor.isNull(_cursorIndexOfMoodReason)) {
          _tmpMoodReason = null;
        } else {
          _tmpMoodReason = _cursor.getString(_cursorIndexOfMoodReason);
        }
        final Double _tmpMoodDuration;
        if (_cursor.isNull(_cursorIndexOfMoodDuration)) {
          _tmpMoodDuration = null;
        } else {
          _tmpMoodDuration = _cursor.getDouble(_cursorIndexOfMoodDuration);
        }
        final String _tmpLightColor;
        if (_cursor.isNull(_cursorIndexOfLightColor)) {
          _tmpLightColor = null;
        } else {
          _tmpLightColor = _cursor.getString(_cursorIndexOfLightColor);
        }
        final String _tmpDarkColor;
        if (_cursor.isNull(_cursorIndexOfDarkColor)) {
          _tmpDarkColor = null;
        } else {
          _tmpDarkColor = _cursor.getString(_cursorIndexOfDarkColor);
        }
        // Each matching row becomes a new entity. No rows gives an empty list.
        _item = new UserMoodModel(_tmpId,_tmpMoodName,_tmpStripTimeDate,_tmpDate,_tmpMoodPic,_tmpDescription,_tmpMoodReason,_tmpMoodDuration,_tmpLightColor,_tmpDarkColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserMoodModel> fetchRangeData(final long startDate, final long endDate) {
    // BETWEEN includes both ends: start 10 and end 20 match stored values 10, 15 and 20. Passing
    // start 20 and end 10 matches nothing, because the bounds are not swapped.
    final String _sql = "select * from UserMoodModel where stripTimeDate between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Slot 1 takes the lower bound and slot 2 the upper bound, in the order the placeholders
    // appear in the SQL.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "moodName");
      final int _cursorIndexOfStripTimeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stripTimeDate");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMoodPic = CursorUtil.getColumnIndexOrThrow(_cursor, "moodPic");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMoodReason = CursorUtil.getColumnIndexOrThrow(_cursor, "moodReason");
      final int _cursorIndexOfMoodDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "moodDuration");
      final int _cursorIndexOfLightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lightColor");
      final int _cursorIndexOfDarkColor = CursorUtil.getColumnIndexOrThrow(_cursor, "darkColor");
      final List<UserMoodModel> _result = new ArrayList<UserMoodModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserMoodModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMoodName;
        if (_cursor.isNull(_cursorIndexOfMoodName)) {
          _tmpMoodName = null;
        } else {
          _tmpMoodName = _cursor.getString(_cursorIndexOfMoodName);
        }
        final Long _tmpStripTimeDate;
        if (_cursor.isNull(_cursorIndexOfStripTimeDate)) {
          _tmpStripTimeDate = null;
        } else {
          _tmpStripTimeDate = _cursor.getLong(_cursorIndexOfStripTimeDate);
        }
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final String _tmpMoodPic;
        if (_cursor.isNull(_cursorIndexOfMoodPic)) {
          _tmpMoodPic = null;
        } else {
          _tmpMoodPic = _cursor.getString(_cursorIndexOfMoodPic);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpMoodReason;
        if (_cursor.isNull(_cursorIndexOfMoodReason)) {
          _tmpMoodReason = null;
        } else {
          _tmpMoodReason = _cursor.getString(_cursorIndexOfMoodReason);
        }
        final Double _tmpMoodDuration;
        if (_cursor.isNull(_cursorIndexOfMoodDuration)) {
          _tmpMoodDuration = null;
        } else {
          _tmpMoodDuration = _cursor.getDouble(_cursorIndexOfMoodDuration);
        }
        final String _tmpLightColor;
        if (_cursor.isNull(_cursorIndexOfLightColor)) {
          _tmpLightColor = null;
        } else {
          _tmpLightColor = _cursor.getString(_cursorIndexOfLightColor);
        }
        final String _tmpDarkColor;
        if (_cursor.isNull(_cursorIndexOfDarkColor)) {
          _tmpDarkColor = null;
        } else {
          _tmpDarkColor = _cursor.getString(_cursorIndexOfDarkColor);
        }
        _item = new UserMoodModel(_tmpId,_tmpMoodName,_tmpStripTimeDate,_tmpDate,_tmpMoodPic,_tmpDescription,_tmpMoodReason,_tmpMoodDuration,_tmpLightColor,_tmpDarkColor);
        _result.add(_item);
      }
      // Like the other list reads, the result has no defined order and is empty when no row falls
      // in the range.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserMoodModel fetchUserMood(final int id) {
    // Looks up one row by key, using the same `id` column that the update and delete statements
    // target.
    final String _sql = "select * from UserMoodModel where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "moodName");
      final int _cursorIndexOfStripTimeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stripTimeDate");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMoodPic = CursorUtil.getColumnIndexOrThrow(_cursor, "moodPic");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMoodReason = CursorUtil.getColumnIndexOrThrow(_cursor, "moodReason");
      final int _cursorIndexOfMoodDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "moodDuration");
      final int _cursorIndexOfLightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lightColor");
      final int _cursorIndexOfDarkColor = CursorUtil.getColumnIndexOrThrow(_cursor, "darkColor");
      final UserMoodModel _result;
      // Only the first row is mapped. Any further rows returned by the query are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMoodName;
        if (_cursor.isNull(_cursorIndexOfMoodName)) {
          _tmpMoodName = null;
        } else {
          _tmpMoodName = _cursor.getString(_cursorIndexOfMoodName);
        }
        final Long _tmpStripTimeDate;
        if (_cursor.isNull(_cursorIndexOfStripTimeDate)) {
          _tmpStripTimeDate = null;
        } else {
          _tmpStripTimeDate = _cursor.getLong(_cursorIndexOfStripTimeDate);
        }
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final String _tmpMoodPic;
        if (_cursor.isNull(_cursorIndexOfMoodPic)) {
          _tmpMoodPic = null;
        } else {
          _tmpMoodPic = _cursor.getString(_cursorIndexOfMoodPic);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpMoodReason;
        if (_cursor.isNull(_cursorIndexOfMoodReason)) {
          _tmpMoodReason = null;
        } else {
          _tmpMoodReason = _cursor.getString(_cursorIndexOfMoodReason);
        }
        final Double _tmpMoodDuration;
        if (_cursor.isNull(_cursorIndexOfMoodDuration)) {
          _tmpMoodDuration = null;
        } else {
          _tmpMoodDuration = _cursor.getDouble(_cursorIndexOfMoodDuration);
        }
        final String _tmpLightColor;
        if (_cursor.isNull(_cursorIndexOfLightColor)) {
          _tmpLightColor = null;
        } else {
          _tmpLightColor = _cursor.getString(_cursorIndexOfLightColor);
        }
        final String _tmpDarkColor;
        if (_cursor.isNull(_cursorIndexOfDarkColor)) {
          _tmpDarkColor = null;
        } else {
          _tmpDarkColor = _cursor.getString(_cursorIndexOfDarkColor);
        }
        _result = new UserMoodModel(_tmpId,_tmpMoodName,_tmpStripTimeDate,_tmpDate,_tmpMoodPic,_tmpDescription,_tmpMoodReason,_tmpMoodDuration,_tmpLightColor,_tmpDarkColor);
      } else {
        // An id with no matching row returns null instead of throwing, so callers must check for
        // null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports an empty list of type converters. Every column is stored as an integer, double or text
   * value that the mapping code handles directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
