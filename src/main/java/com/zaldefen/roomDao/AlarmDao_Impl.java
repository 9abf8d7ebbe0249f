/*
 * Inserts, deletes and lists AlarmInfo rows through Room's RoomDatabase, and finds the highest id.
 * The constructor builds one insertion adapter and one shared delete statement; both live as long
 * as the DAO and are reused on every call, and the shared statement must be acquired and released
 * around each use. Writes run inside a transaction that is marked successful only after the
 * statement succeeds, so a thrown exception leaves endTransaction to roll back. Reads acquire a
 * RoomSQLiteQuery, walk a Cursor, and close both in finally blocks. The same TypeConverter turns
 * the two list fields into strings on the way in and back into lists on the way out.
 */
package com.zaldefen.roomDao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldefen.Model.AlarmInfo;
import com.zaldefen.typeConverter.TypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmDao_Impl implements AlarmDao {
    private final RoomDatabase __db;

    // Writes one AlarmInfo per call, filling the query's four placeholders through bind.
    private final EntityInsertionAdapter<AlarmInfo> __insertionAdapterOfAlarmInfo;

    // One converter instance serves both bind and fetchAlarms, so the list fields round-trip
    // through the same string format.
    private final TypeConverter __typeConverter = new TypeConverter();

    // A reusable compiled delete statement; each caller must acquire it and release it afterwards
    // so the next call can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAlarm;

    public AlarmDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAlarmInfo = new EntityInsertionAdapter<AlarmInfo>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR ABORT makes a constraint violation throw out of insert instead of replacing
                // or skipping the row.
                return "INSERT OR ABORT INTO `AlarmInfo` (`id`,`time`,`arrDays`,`arrDayStr`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final AlarmInfo value) {
                // Placeholder indexes follow the column order in the query: id 1, time 2, arrDays
                // 3, arrDayStr 4.
                stmt.bindLong(1, value.getId());
                // time is a boxed Long, so a missing time is stored as SQL NULL instead of being
                // unboxed.
                if (value.getTime() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getTime());
                }
                final String _tmp;
                // The int list is flattened into one string column; a null result from the
                // converter is written as NULL.
                _tmp = __typeConverter.fromListInt(value.getArrDays());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __typeConverter.fromList(value.getArrDayStr());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
            }
        };
        this.__preparedStmtOfDeleteAlarm = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "Delete  from AlarmInfo where id like ?";
                return _query;
            }
        };
    }

    @Override
    public void insertAlarm(final AlarmInfo alarm) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the insert back.
            __insertionAdapterOfAlarmInfo.insert(alarm);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAlarm(final int alarmId) {
        __db.assertNotSuspendingTransaction();
        // The release sits in the outer finally, so the shared statement is returned even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarm.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, alarmId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAlarm.release(_stmt);
        }
    }

    @Override
    public List<AlarmInfo> fetchAlarms() {
        final String _sql = "select * from AlarmInfo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once before the loop; a missing column throws
            // before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfArrDays = CursorUtil.getColumnIndexOrThrow(_cursor, "arrDays");
            final int _cursorIndexOfArrDayStr = CursorUtil.getColumnIndexOrThrow(_cursor, "arrDayStr");
            final List<AlarmInfo> _result = new ArrayList<AlarmInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AlarmInfo _item;
                _item = new AlarmInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final Long _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                }
                _item.setTime(_tmpTime);
                final String _tmp;
                // A NULL column reaches toListInt as null, leaving its handling to the converter.
                if (_cursor.isNull(_cursorIndexOfArrDays)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfArrDays);
                }
                final List<Integer> _tmpArrDays;
                _tmpArrDays = __typeConverter.toListInt(_tmp);
                _item.setArrDays(_tmpArrDays);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfArrDayStr)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfArrDayStr);
                }
                final List<String> _tmpArrDayStr;
                _tmpArrDayStr = __typeConverter.toList(_tmp_1);
                _item.setArrDayStr(_tmpArrDayStr);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query both run even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int maxAlarmId() {
        final String _sql = "select Max(id) from AlarmInfo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // MAX without GROUP BY returns one row even for an empty table, holding NULL. So the 0
            // fallback applies only when the cursor has no first row, and an empty table's result
            // comes from how getInt reads NULL.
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

    // Declares no extra required converter classes.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
