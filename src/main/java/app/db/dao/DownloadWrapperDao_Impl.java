/*
 * Implements data access for the DownloadWrapper table on one Room database, mapping DownloadEntry
 * objects to rows keyed by the pkg column. Writes go through four helpers built once in the
 * constructor: an insert adapter for whole rows, plus shared statements for state and progress
 * updates, session updates and deletes. Each write binds its arguments, runs in its own
 * transaction and releases its shared statement in a finally block. Reads acquire pooled
 * RoomSQLiteQuery objects, walk a cursor and copy columns into new DownloadEntry objects, then
 * close the cursor and release the query even on failure.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.download.DownloadEntry;
import dance.fit.zumba.weightloss.danceburn.room.DanceDatabase_Impl;
import dance.fit.zumba.weightloss.danceburn.room.dao.DownloadWrapperDao;

import java.util.ArrayList;

public final class DownloadWrapperDao_Impl implements DownloadWrapperDao {

    /**
     * Every method runs its transactions and queries through this database, and all four helpers
     * below are bound to the same instance.
     */
    public final DanceDatabase_Impl database;
    /**
     * The helpers are created once per DAO and reused; a shared statement caches its compiled form
     * between calls, so each acquire must be paired with a release.
     */
    public final DownloadWrapperInsertAdapter insertAdapter;
    public final DownloadWrapperUpdateStateStatement updateStateStatement;
    public final DownloadWrapperDeleteStatement deleteStatement;
    public final DownloadWrapperUpdateSessionStatement updateSessionStatement;

    public DownloadWrapperDao_Impl(DanceDatabase_Impl roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new DownloadWrapperInsertAdapter(roomDatabase);
        this.updateStateStatement = new DownloadWrapperUpdateStateStatement(roomDatabase);
        this.deleteStatement = new DownloadWrapperDeleteStatement(roomDatabase);
        this.updateSessionStatement = new DownloadWrapperUpdateSessionStatement(roomDatabase);
    }

    @Override
    public final long insert(DownloadEntry downloadWrapper) {
        // Fails fast when called inside a suspending transaction, where this blocking call is not
        // allowed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        long rowId;
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back before the exception reaches the caller.
        try {
            // INSERT OR REPLACE means a row with a conflicting key is overwritten rather than
            // raising an error; the returned value is the rowid of the written row.
            rowId = this.insertAdapter.insertAndReturnId(downloadWrapper);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return rowId;
    }

    @Override
    public final void saveWrapper(DownloadEntry downloadWrapper) {
        // A null entry is ignored and nothing is acquired or written.
        if (downloadWrapper != null) {
            int downloadState = downloadWrapper.status;
            int progress = downloadWrapper.progress;
            String pkg = downloadWrapper.taskId;
            long contentLength = downloadWrapper.contentLength;
            long currentLength = downloadWrapper.currentLength;
            this.database.assertNotSuspendingTransaction();
            SharedSQLiteStatement writableStatement = this.updateStateStatement;
            SupportSQLiteStatement statement = writableStatement.acquire();
            // Bind indexes follow the placeholder order in the SQL: state, progress,
            // contentLength, currentLength, then pkg. Reordering them would write values into the
            // wrong columns.
            statement.bindLong(1, downloadState);
            statement.bindLong(2, progress);
            statement.bindLong(3, contentLength);
            statement.bindLong(4, currentLength);
            // taskId is the WHERE key. A null taskId binds NULL, and pkg = NULL is never true in
            // SQL, so the update then changes no rows.
            if (pkg == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, pkg);
            }
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
                // Released after the transaction ends, even on failure, so the cached statement is
                // free for the next caller.
                writableStatement.release(statement);
            }
        }
    }

    @Override
    public final int updateSessionInfo(String pkg, String sessionInfo) {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement writableStatement = this.updateSessionStatement;
        SupportSQLiteStatement statement = writableStatement.acquire();
        if (sessionInfo == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sessionInfo);
        }
        if (pkg == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, pkg);
        }
        this.database.beginTransaction();
        int executeUpdateDelete;
        try {
            executeUpdateDelete = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            writableStatement.release(statement);
        }
        return executeUpdateDelete;
    }

    @Override
    public final ArrayList getWrappersByLanguageAndUser(String language, String userId) {
        // Language binds first and userId second. Rows come back newest first, so start times 100,
        // 300 and 200 return as 300, 200, 100.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM DownloadWrapper WHERE language = ? AND userId = ? ORDER BY startTime DESC", 2);
        acquire.bindString(1, language);
        // A null userId binds NULL, which matches no row, so the result is an empty list.
        if (userId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, userId);
        }
        this.database.assertNotSuspendingTransaction();
        // With maybeCopy false the cursor is not copied into memory first, and no cancellation
        // signal is passed.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Columns are found by name, so their order in the table does not matter; a missing
            // column throws before any row is read.
            final int pkgIndex = CursorUtil.getColumnIndexOrThrow(query, "pkg");
            final int urlIndex = CursorUtil.getColumnIndexOrThrow(query, "url");
            final int startTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "startTime");
            final int stateIndex = CursorUtil.getColumnIndexOrThrow(query, "state");
            final int resourceTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "resourceType");
            final int resourceIdIndex = CursorUtil.getColumnIndexOrThrow(query, "resourceId");
            final int progressIndex = CursorUtil.getColumnIndexOrThrow(query, "progress");
            final int contentLengthIndex = CursorUtil.getColumnIndexOrThrow(query, "contentLength");
            final int currentLengthIndex = CursorUtil.getColumnIndexOrThrow(query, "currentLength");
            final int sessionInfoIndex = CursorUtil.getColumnIndexOrThrow(query, "sessionInfo");
            final int userIdIndex = CursorUtil.getColumnIndexOrThrow(query, "userId");
            final int languageIndex = CursorUtil.getColumnIndexOrThrow(query, "language");
            final ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                final DownloadEntry downloadWrapper = new DownloadEntry();
                if (query.isNull(pkgIndex)) {
                    downloadWrapper.taskId = null;
                } else {
                    downloadWrapper.taskId = query.getString(pkgIndex);
                }
                if (query.isNull(urlIndex)) {
                    downloadWrapper.url = null;
                } else {
                    downloadWrapper.url = query.getString(urlIndex);
                }
                // The startTime column fills createTime, just as pkg fills taskId above; the
                // numeric columns are read with no null check.
                downloadWrapper.createTime = query.getLong(startTimeIndex);
                downloadWrapper.status = query.getInt(stateIndex);
                downloadWrapper.resourceType = query.getInt(resourceTypeIndex);
                if (query.isNull(resourceIdIndex)) {
                    downloadWrapper.resourceId = null;
                } else {
                    downloadWrapper.resourceId = query.getString(resourceIdIndex);
                }
                downloadWrapper.progress = query.getInt(progressIndex);
                downloadWrapper.contentLength = query.getLong(contentLengthIndex);
                downloadWrapper.currentLength = query.getLong(currentLengthIndex);
                if (query.isNull(sessionInfoIndex)) {
                    downloadWrapper.sessionInfo = null;
                } else {
                    downloadWrapper.sessionInfo = query.getString(sessionInfoIndex);
                }
                if (query.isNull(userIdIndex)) {
                    downloadWrapper.userId = null;
                } else {
                    downloadWrapper.userId = query.getString(userIdIndex);
                }
                if (query.isNull(languageIndex)) {
                    downloadWrapper.language = null;
                } else {
                    downloadWrapper.language = query.getString(languageIndex);
                }
                arrayList.add(downloadWrapper);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query returned even if mapping a row throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public final int delete(String pkg) {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement writableStatement = this.deleteStatement;
        SupportSQLiteStatement statement = writableStatement.acquire();
        if (pkg == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, pkg);
        }
        this.database.beginTransaction();
        int executeUpdateDelete;
        try {
            executeUpdateDelete = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            writableStatement.release(statement);
        }
        return executeUpdateDelete;
    }

    @Override
    public final String getUrlByPkg(String pkg) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT url FROM DownloadWrapper WHERE pkg =?", 1);
        if (pkg == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, pkg);
        }
        this.database.assertNotSuspendingTransaction();
        String string = null;
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Returns null both when no row matches and when the matching row stores a NULL url,
            // so callers cannot tell those cases apart. If several rows share the pkg, only the
            // first is read.
            if (query.moveToFirst() && !query.isNull(0)) {
                string = query.getString(0);
            }
            return string;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
