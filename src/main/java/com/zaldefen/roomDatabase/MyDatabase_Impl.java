/*
 * Builds the SQLite side of MyDatabase for Room: it creates, drops, validates and clears the
 * AlarmInfo, UserMoodModel and EmojiModel tables and hands out one DAO instance of each kind.
 * createOpenHelper wraps a RoomOpenHelper delegate in the configured SQLite helper. On first open
 * the tables are created, on a version change migrations or a destructive drop run, and on every
 * open the stored schema is checked against the expected columns. The invalidation tracker watches
 * the same three tables, and each DAO getter creates its instance lazily under a lock.
 */
package com.zaldefen.roomDatabase;

// Written by hand in the form Room 2.6.1 generates: the Room processor cannot run here, as it
// would rewrite the committed DAO _Impl files. The tables match the SQL those files run.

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

import com.zaldefen.roomDao.AlarmDao;
import com.zaldefen.roomDao.AlarmDao_Impl;
import com.zaldefen.roomDao.EmojiDao;
import com.zaldefen.roomDao.EmojiDao_Impl;
import com.zaldefen.roomDao.UserMoodDao;
import com.zaldefen.roomDao.UserMoodDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
    // Volatile so that a DAO published inside the lock in alarmDao is seen fully built by threads
    // that read it without the lock; the same holds for the next two fields.
    private volatile AlarmDao _alarmDao;

    private volatile UserMoodDao _userMoodDao;

    private volatile EmojiDao _emojiDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Schema version 8; RoomOpenHelper compares the identity hash stored in room_master_table
        // with the hashes passed after this delegate to decide whether the file matches this
        // schema.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // time is the only nullable column here; arrDays and arrDayStr are NOT NULL,
                // matching the not-null flags checked in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AlarmInfo` (`id` INTEGER NOT NULL, `time` INTEGER, `arrDays` TEXT NOT NULL, `arrDayStr` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Only this table has AUTOINCREMENT on id, so SQLite never reuses the id of a
                // deleted mood.
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserMoodModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `moodName` TEXT, `stripTimeDate` INTEGER, `date` INTEGER, `moodPic` TEXT, `description` TEXT, `moodReason` TEXT, `moodDuration` REAL, `lightColor` TEXT, `darkColor` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `EmojiModel` (`emojiId` INTEGER NOT NULL, `emojiName` TEXT, `emojiDarkColor` TEXT, `emojiLightColor` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`emojiId`))");
                // room_master_table holds a single row with id 42 whose identity_hash records
                // which schema created the file.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '51e5e23e12469199922e60a556426935')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Runs when the version changes with no migration and destructive fallback is
                // allowed; after the drop, RoomOpenHelper recreates the tables.
                db.execSQL("DROP TABLE IF EXISTS `AlarmInfo`");
                db.execSQL("DROP TABLE IF EXISTS `UserMoodModel`");
                db.execSQL("DROP TABLE IF EXISTS `EmojiModel`");
                // Read once into a local so the loop works on one list; a null list means no
                // callbacks were registered.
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
                // mDatabase and the invalidation tracker are set before the callbacks run, so an
                // onOpen callback that queries already sees a ready database.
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
                // Clears FTS sync triggers before any migration runs so they cannot fire during
                // table rewrites; the tables created here are plain, not FTS.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Each Column gives name, type, not-null flag and primary-key position (0 when not
                // in the key); here id is not null and first in the key. The map capacity of 4
                // equals the column count.
                final HashMap<String, TableInfo.Column> _columnsAlarmInfo = new HashMap<String, TableInfo.Column>(4);
                _columnsAlarmInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmInfo.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmInfo.put("arrDays", new TableInfo.Column("arrDays", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmInfo.put("arrDayStr", new TableInfo.Column("arrDayStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAlarmInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAlarmInfo = new TableInfo("AlarmInfo", _columnsAlarmInfo, _foreignKeysAlarmInfo, _indicesAlarmInfo);
                final TableInfo _existingAlarmInfo = TableInfo.read(db, "AlarmInfo");
                // TableInfo equality compares columns, foreign keys and indices. The first
                // mismatched table ends validation with a message showing the expected and found
                // forms, and Room then fails the open.
                if (!_infoAlarmInfo.equals(_existingAlarmInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "AlarmInfo(com.zaldefen.Model.AlarmInfo).\n"
                            + " Expected:\n" + _infoAlarmInfo + "\n"
                            + " Found:\n" + _existingAlarmInfo);
                }
                final HashMap<String, TableInfo.Column> _columnsUserMoodModel = new HashMap<String, TableInfo.Column>(10);
                _columnsUserMoodModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMoodModel.put("moodName", new TableInfo.Column("moodName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMoodModel.put("stripTimeDate", new TableInfo.Column("stripTimeDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMoodModel.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMoodModel.put("moodPic", new TableInfo.Column("moodPic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMoodModel.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMoodModel.put("moodReason", new TableInfo.Column("moodReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // moodDuration is REAL, matching a floating-point field; fetchUserMoods sorts on
                // it.
                _columnsUserMoodModel.put("moodDuration", new TableInfo.Column("moodDuration", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMoodModel.put("lightColor", new TableInfo.Column("lightColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMoodModel.put("darkColor", new TableInfo.Column("darkColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserMoodModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserMoodModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserMoodModel = new TableInfo("UserMoodModel", _columnsUserMoodModel, _foreignKeysUserMoodModel, _indicesUserMoodModel);
                final TableInfo _existingUserMoodModel = TableInfo.read(db, "UserMoodModel");
                if (!_infoUserMoodModel.equals(_existingUserMoodModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserMoodModel(com.example.moodtracker.Models.UserMoodModel).\n"
                            + " Expected:\n" + _infoUserMoodModel + "\n"
                            + " Found:\n" + _existingUserMoodModel);
                }
                final HashMap<String, TableInfo.Column> _columnsEmojiModel = new HashMap<String, TableInfo.Column>(5);
                _columnsEmojiModel.put("emojiId", new TableInfo.Column("emojiId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmojiModel.put("emojiName", new TableInfo.Column("emojiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmojiModel.put("emojiDarkColor", new TableInfo.Column("emojiDarkColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmojiModel.put("emojiLightColor", new TableInfo.Column("emojiLightColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // isSelected is INTEGER NOT NULL because SQLite has no boolean type; a Boolean is
                // stored as 0 or 1, which fetchSelectedEmojis compares against.
                _columnsEmojiModel.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEmojiModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEmojiModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEmojiModel = new TableInfo("EmojiModel", _columnsEmojiModel, _foreignKeysEmojiModel, _indicesEmojiModel);
                final TableInfo _existingEmojiModel = TableInfo.read(db, "EmojiModel");
                if (!_infoEmojiModel.equals(_existingEmojiModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "EmojiModel(com.example.moodtracker.Models.EmojiModel).\n"
                            + " Expected:\n" + _infoEmojiModel + "\n"
                            + " Found:\n" + _existingEmojiModel);
                }
                // Reached only when all three tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "51e5e23e12469199922e60a556426935", "51e5e23e12469199922e60a556426935");
        // The database file takes config.name, and the factory from the configuration decides
        // which SQLite implementation opens it.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow tables or views; these three names are the tables whose writes
        // notify observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AlarmInfo", "UserMoodModel", "EmojiModel");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, since the deletes, checkpoint and VACUUM all run
        // synchronously.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // All three deletes share one transaction, so either every table is emptied or none
            // is.
            _db.execSQL("DELETE FROM `AlarmInfo`");
            _db.execSQL("DELETE FROM `UserMoodModel`");
            _db.execSQL("DELETE FROM `EmojiModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally even after a failed delete; a full WAL checkpoint writes logged
            // pages back to the main file before any VACUUM.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open, for example when clearAllTables is called within runInTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation needs, letting Room
        // check that they were supplied to the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AlarmDao.class, AlarmDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(UserMoodDao.class, UserMoodDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(EmojiDao.class, EmojiDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because there are no auto-migrations, so no specs are needed.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Empty list, so no version change is handled by an auto-migration.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public AlarmDao alarmDao() {
        // Double-checked locking: the unlocked read makes later calls cheap, and the second check
        // inside the lock stops two threads from each building an AlarmDao_Impl.
        if (_alarmDao != null) {
            return _alarmDao;
        } else {
            synchronized (this) {
                if (_alarmDao == null) {
                    _alarmDao = new AlarmDao_Impl(this);
                }
                return _alarmDao;
            }
        }
    }

    @Override
    public UserMoodDao userMoodDao() {
        // Same lazy pattern as alarmDao, on the shared lock of this database object, so it also
        // waits while another DAO getter holds that lock.
        if (_userMoodDao != null) {
            return _userMoodDao;
        } else {
            synchronized (this) {
                if (_userMoodDao == null) {
                    _userMoodDao = new UserMoodDao_Impl(this);
                }
                return _userMoodDao;
            }
        }
    }

    @Override
    public EmojiDao emojiDao() {
        // Each getter returns the one instance it built, for the life of this database object.
        if (_emojiDao != null) {
            return _emojiDao;
        } else {
            synchronized (this) {
                if (_emojiDao == null) {
                    _emojiDao = new EmojiDao_Impl(this);
                }
                return _emojiDao;
            }
        }
    }
}
