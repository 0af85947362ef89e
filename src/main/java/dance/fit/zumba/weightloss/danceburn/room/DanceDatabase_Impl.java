/*
 * Concrete Room database behind DanceDatabase: it builds the SQLite open helper, creates and
 * checks the two tables NotificationMessageInfo and DownloadWrapper, and hands out one lazily
 * built DAO object for each type. Room calls createOpenHelper with the configuration. The
 * RoomOpenHelper delegate installed there creates the tables in a new file, drops them on
 * destructive migration, records the opened database, starts invalidation tracking, and checks the
 * stored schema against the expected column lists. RoomOpenHelper compares the hash kept in
 * room_master_table with the hashes passed to it to decide whether the file matches this schema.
 * clearAllTables empties both tables in one transaction.
 */
package dance.fit.zumba.weightloss.danceburn.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dance.fit.zumba.weightloss.danceburn.room.dao.DownloadWrapperDao;
import dance.fit.zumba.weightloss.danceburn.room.dao.NotificationMessageDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.dao.NotificationMessageDao_Impl;
import app.db.dao.DownloadWrapperDao_Impl;

public final class DanceDatabase_Impl extends DanceDatabase {

    /**
     * Cached DAO, created on first request; volatile so the unlocked first check sees a fully
     * constructed object.
     */
    public volatile NotificationMessageDao_Impl notificationMessageDao;

    public volatile DownloadWrapperDao_Impl downloadWrapperDao;

    @Override
    public final NotificationMessageDao getNotificationMessageDao() {
        // Lazy double-checked creation, so each database instance hands out a single DAO object.
        if (notificationMessageDao != null) {
            return notificationMessageDao;
        } else {
            // Locks on the database object itself, the same monitor the other DAO getter uses, so
            // creation of the two DAOs is serialized.
            synchronized (this) {
                if(notificationMessageDao == null) {
                    notificationMessageDao = new NotificationMessageDao_Impl(this);
                }
                // Returned inside the lock, so the value read is the one just stored or found by
                // the second check.
                return notificationMessageDao;
            }
        }
    }

    @Override
    public final DownloadWrapperDao getDownloadWrapperDao(){
        // Same lock pattern as getNotificationMessageDao, and the DownloadWrapperDao_Impl receives
        // this database.
        if (downloadWrapperDao != null) {
            return downloadWrapperDao;
        } else {
            synchronized (this) {
                if(downloadWrapperDao == null) {
                    downloadWrapperDao = new DownloadWrapperDao_Impl(this);
                }
                return downloadWrapperDao;
            }
        }
    }

    @Override
    public final void clearAllTables() {
        // Room's main-thread guard, called before any database work starts.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or, if a
            // delete throws, neither is.
            super.beginTransaction();
            // The order of the deletes does not matter: the validated schema lists no foreign keys
            // between the tables.
            _db.execSQL("DELETE FROM `NotificationMessageInfo`");
            _db.execSQL("DELETE FROM `DownloadWrapper`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when a delete throws, and rolls back if
            // setTransactionSuccessful was not reached.
            super.endTransaction();
            // A full WAL checkpoint writes the log back into the main file. The cursor is closed
            // at once because no rows are needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open, such as when clearAllTables is called from within one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty, and the tracker watches
        // only the two named tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NotificationMessageInfo","DownloadWrapper");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The version given to the delegate, 4, must match the version in DanceDatabase's
        // @Database annotation.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // Columns match NotificationMessageInfo's persisted fields; current_time is absent
                // because it is @Ignore. Primitive fields are NOT NULL, and object fields allow
                // null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationMessageInfo` (`messageId` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `phone_image` TEXT, `pad_image` TEXT, `link_json` TEXT, `create_time` TEXT, `isNewMessageRead` INTEGER NOT NULL, `push_id` INTEGER NOT NULL, PRIMARY KEY(`messageId`))");
                // Keyed by the text column pkg; the integer columns are NOT NULL and the text
                // columns other than pkg allow null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadWrapper` (`pkg` TEXT NOT NULL, `url` TEXT, `startTime` INTEGER NOT NULL, `state` INTEGER NOT NULL, `resourceType` INTEGER NOT NULL, `resourceId` TEXT, `progress` INTEGER NOT NULL, `contentLength` INTEGER NOT NULL, `currentLength` INTEGER NOT NULL, `sessionInfo` TEXT, `userId` TEXT, `language` TEXT, PRIMARY KEY(`pkg`))");
                // INSERT OR REPLACE keeps a single row at that id, and its identity_hash is read
                // back on later opens to check the schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e8c69d523213083d856bb24d9022b91')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Both tables are dropped before callbacks hear of the destructive migration;
                // RoomOpenHelper then creates the tables again.
                _db.execSQL("DROP TABLE IF EXISTS `NotificationMessageInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `DownloadWrapper`");
                // Guarded because the callback list can be null, and callbacks run in the order
                // they were registered.
                if (DanceDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = DanceDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        DanceDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                // Runs after the tables are created in a new file, so each callback sees the full
                // schema.
                if (DanceDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = DanceDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        DanceDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The open connection is stored first so later calls through this instance use it.
                // Invalidation tracking is then set up on it before any callback runs.
                DanceDatabase_Impl.this.mDatabase = _db;
                DanceDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (DanceDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = DanceDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        DanceDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Triggers that Room adds for FTS syncing are removed before any migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected layout of NotificationMessageInfo: each Column gives the name, the
                // SQLite type, the NOT NULL flag and the primary-key position (1 for messageId, 0
                // for the rest), with no default value.
                final HashMap<String, TableInfo.Column> _columnsNotificationMessageInfo = new HashMap<String, TableInfo.Column>(9);
                _columnsNotificationMessageInfo.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationMessageInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationMessageInfo.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationMessageInfo.put("phone_image", new TableInfo.Column("phone_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationMessageInfo.put("pad_image", new TableInfo.Column("pad_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationMessageInfo.put("link_json", new TableInfo.Column("link_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationMessageInfo.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationMessageInfo.put("isNewMessageRead", new TableInfo.Column("isNewMessageRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationMessageInfo.put("push_id", new TableInfo.Column("push_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationMessageInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotificationMessageInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotificationMessageInfo = new TableInfo("NotificationMessageInfo", _columnsNotificationMessageInfo, _foreignKeysNotificationMessageInfo, _indicesNotificationMessageInfo);
                // TableInfo.read inspects the real table in the file. Any difference in columns,
                // keys or indices fails validation, and the message shows both layouts.
                final TableInfo _existingNotificationMessageInfo = TableInfo.read(_db, "NotificationMessageInfo");
                if (! _infoNotificationMessageInfo.equals(_existingNotificationMessageInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "NotificationMessageInfo(dance.fit.zumba.weightloss.danceburn.push.bean.NotificationMessageInfo).\n"
                            + " Expected:\n" + _infoNotificationMessageInfo + "\n"
                            + " Found:\n" + _existingNotificationMessageInfo);
                }
                // The same check for DownloadWrapper with twelve columns, where pkg holds
                // primary-key position 1.
                final HashMap<String, TableInfo.Column> _columnsDownloadWrapper = new HashMap<String, TableInfo.Column>(12);
                _columnsDownloadWrapper.put("pkg", new TableInfo.Column("pkg", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadWrapper.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadWrapper.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadWrapper.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadWrapper.put("resourceType", new TableInfo.Column("resourceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadWrapper.put("resourceId", new TableInfo.Column("resourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadWrapper.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadWrapper.put("contentLength", new TableInfo.Column("contentLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadWrapper.put("currentLength", new TableInfo.Column("currentLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadWrapper.put("sessionInfo", new TableInfo.Column("sessionInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadWrapper.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadWrapper.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadWrapper = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDownloadWrapper = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDownloadWrapper = new TableInfo("DownloadWrapper", _columnsDownloadWrapper, _foreignKeysDownloadWrapper, _indicesDownloadWrapper);
                final TableInfo _existingDownloadWrapper = TableInfo.read(_db, "DownloadWrapper");
                if (! _infoDownloadWrapper.equals(_existingDownloadWrapper)) {
                    return new RoomOpenHelper.ValidationResult(false, "DownloadWrapper(dance.fit.zumba.weightloss.danceburn.tools.download.DownloadWrapper).\n"
                            + " Expected:\n" + _infoDownloadWrapper + "\n"
                            + " Found:\n" + _existingDownloadWrapper);
                }
                // Reached only when both tables match exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8e8c69d523213083d856bb24d9022b91", "6d85ce851054c1455f23aa8285c4c970");
        // The helper is built for the configured file name ('dance-room.db' from DanceDatabase)
        // with the callback above, through the factory carried by the configuration.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so a version change relies on the destructive fallback
        // set in DanceDatabase.
        return Arrays.asList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because no AutoMigrationSpec classes are required.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO is listed with an empty list, meaning neither needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(NotificationMessageDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DownloadWrapperDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
