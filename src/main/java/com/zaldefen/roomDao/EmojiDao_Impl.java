/*
 * Inserts, updates and reads EmojiModel rows through Room's RoomDatabase. The constructor builds
 * an insertion adapter and an update adapter once. The write methods use them inside transactions
 * that are marked successful only after every element has been written, so a failure on any
 * element rolls back the whole batch. The boolean isSelected is stored as 1 or 0 and read back as
 * true for any nonzero value. The two fetch methods share the same row mapping and differ only in
 * the WHERE filter and its bound argument; both close the cursor and release the query in finally
 * blocks.
 */
package com.zaldefen.roomDao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.moodtracker.Models.EmojiModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmojiDao_Impl implements EmojiDao {
    private final RoomDatabase __db;

    // Inserts EmojiModel rows; the list form used by insertEmojiMood runs this statement once per
    // element.
    private final EntityInsertionAdapter<EmojiModel> __insertionAdapterOfEmojiModel;

    // Updates existing rows matched by emojiId; it never inserts a missing row.
    private final EntityDeletionOrUpdateAdapter<EmojiModel> __updateAdapterOfEmojiModel;

    public EmojiDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEmojiModel = new EntityInsertionAdapter<EmojiModel>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR ABORT makes any constraint violation throw out of insert, which skips
                // setTransactionSuccessful in insertEmojiMood.
                return "INSERT OR ABORT INTO `EmojiModel` (`emojiId`,`emojiName`,`emojiDarkColor`,`emojiLightColor`,`isSelected`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final EmojiModel value) {
                // Placeholders follow the column order: emojiId 1, emojiName 2, dark colour 3,
                // light colour 4, isSelected 5.
                stmt.bindLong(1, value.getEmojiId());
                // Each nullable String column is written as SQL NULL when its getter returns null.
                if (value.getEmojiName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEmojiName());
                }
                if (value.getEmojiDarkColor() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEmojiDarkColor());
                }
                if (value.getEmojiLightColor() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEmojiLightColor());
                }
                final int _tmp;
                // SQLite has no boolean column type, so true is stored as 1 and false as 0; the
                // fetch methods treat any nonzero value as true.
                _tmp = value.isSelected() ? 1 : 0;
                stmt.bindLong(5, _tmp);
            }
        };
        this.__updateAdapterOfEmojiModel = new EntityDeletionOrUpdateAdapter<EmojiModel>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // emojiId appears in both SET and WHERE and both get the same value, so an update
                // rewrites the row's other columns but cannot change its id.
                return "UPDATE OR ABORT `EmojiModel` SET `emojiId` = ?,`emojiName` = ?,`emojiDarkColor` = ?,`emojiLightColor` = ?,`isSelected` = ? WHERE `emojiId` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final EmojiModel value) {
                stmt.bindLong(1, value.getEmojiId());
                if (value.getEmojiName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEmojiName());
                }
                if (value.getEmojiDarkColor() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEmojiDarkColor());
                }
                if (value.getEmojiLightColor() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEmojiLightColor());
                }
                final int _tmp;
                _tmp = value.isSelected() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                // Index 6 is the WHERE emojiId; with no matching row the update changes nothing
                // and does not throw.
                stmt.bindLong(6, value.getEmojiId());
            }
        };
    }

    @Override
    public void insertEmojiMood(final ArrayList<EmojiModel> emojiMoodList) {
        __db.assertNotSuspendingTransaction();
        // All list elements are inserted in one transaction, so one failing element undoes the
        // earlier ones too.
        __db.beginTransaction();
        try {
            __insertionAdapterOfEmojiModel.insert(emojiMoodList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateEmojis(final List<? extends EmojiModel> emojis) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the update once per element; its returned affected-row count is
            // not passed back to the caller.
            __updateAdapterOfEmojiModel.handleMultiple(emojis);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<EmojiModel> fetchEmojis() {
        final String _sql = "select * from EmojiModel";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once; if the result lacks any of these columns,
            // getColumnIndexOrThrow throws before any row is read.
            final int _cursorIndexOfEmojiId = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiId");
            final int _cursorIndexOfEmojiName = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiName");
            final int _cursorIndexOfEmojiDarkColor = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiDarkColor");
            final int _cursorIndexOfEmojiLightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiLightColor");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            // Sized from the row count so the list does not grow while filling.
            final List<EmojiModel> _result = new ArrayList<EmojiModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EmojiModel _item;
                final int _tmpEmojiId;
                _tmpEmojiId = _cursor.getInt(_cursorIndexOfEmojiId);
                final String _tmpEmojiName;
                if (_cursor.isNull(_cursorIndexOfEmojiName)) {
                    _tmpEmojiName = null;
                } else {
                    _tmpEmojiName = _cursor.getString(_cursorIndexOfEmojiName);
                }
                final String _tmpEmojiDarkColor;
                if (_cursor.isNull(_cursorIndexOfEmojiDarkColor)) {
                    _tmpEmojiDarkColor = null;
                } else {
                    _tmpEmojiDarkColor = _cursor.getString(_cursorIndexOfEmojiDarkColor);
                }
                final String _tmpEmojiLightColor;
                if (_cursor.isNull(_cursorIndexOfEmojiLightColor)) {
                    _tmpEmojiLightColor = null;
                } else {
                    _tmpEmojiLightColor = _cursor.getString(_cursorIndexOfEmojiLightColor);
                }
                final boolean _tmpIsSelected;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIsSelected = _tmp != 0;
                // Values go into the five-argument constructor in its parameter order, which must
                // match the order used here.
                _item = new EmojiModel(_tmpEmojiId,_tmpEmojiName,_tmpEmojiDarkColor,_tmpEmojiLightColor,_tmpIsSelected);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup runs in finally even if reading a row throws, so neither the cursor nor the
            // pooled query is leaked.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<EmojiModel> fetchSelectedEmojis(final boolean isSelected) {
        final String _sql = "select * from EmojiModel where isSelected=?";
        // The 1 reserves one bind slot for the single placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp;
        // For example, passing true binds 1 and returns only rows stored with isSelected 1;
        // passing false binds 0.
        _tmp = isSelected ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfEmojiId = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiId");
            final int _cursorIndexOfEmojiName = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiName");
            final int _cursorIndexOfEmojiDarkColor = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiDarkColor");
            final int _cursorIndexOfEmojiLightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiLightColor");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final List<EmojiModel> _result = new ArrayList<EmojiModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EmojiModel _item;
                final int _tmpEmojiId;
                _tmpEmojiId = _cursor.getInt(_cursorIndexOfEmojiId);
                final String _tmpEmojiName;
                if (_cursor.isNull(_cursorIndexOfEmojiName)) {
                    _tmpEmojiName = null;
                } else {
                    _tmpEmojiName = _cursor.getString(_cursorIndexOfEmojiName);
                }
                final String _tmpEmojiDarkColor;
                if (_cursor.isNull(_cursorIndexOfEmojiDarkColor)) {
                    _tmpEmojiDarkColor = null;
                } else {
                    _tmpEmojiDarkColor = _cursor.getString(_cursorIndexOfEmojiDarkColor);
                }
                final String _tmpEmojiLightColor;
                if (_cursor.isNull(_cursorIndexOfEmojiLightColor)) {
                    _tmpEmojiLightColor = null;
                } else {
                    _tmpEmojiLightColor = _cursor.getString(_cursorIndexOfEmojiLightColor);
                }
                final boolean _tmpIsSelected;
                final int _tmp_1;
                // Named _tmp_1 because _tmp already holds the bound argument in this method.
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIsSelected = _tmp_1 != 0;
                _item = new EmojiModel(_tmpEmojiId,_tmpEmojiName,_tmpEmojiDarkColor,_tmpEmojiLightColor,_tmpIsSelected);
                _result.add(_item);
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
