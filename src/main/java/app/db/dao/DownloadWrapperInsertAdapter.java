/*
 * Binds one DownloadEntry to a twelve-placeholder INSERT OR REPLACE into DownloadWrapper, so an
 * entry whose key already exists overwrites the stored row instead of failing.
 * EntityInsertionAdapter takes the SQL from createQuery and calls bind for each entity before
 * executing it; the DAO wraps that call in a transaction.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.download.DownloadEntry;

public final class DownloadWrapperInsertAdapter extends EntityInsertionAdapter<DownloadEntry> {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `DownloadWrapper` (`pkg`,`url`,`startTime`,`state`,`resourceType`,`resourceId`,`progress`,`contentLength`,`currentLength`,`sessionInfo`,`userId`,`language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public DownloadWrapperInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, DownloadEntry downloadEntry) {
        DownloadEntry entry = downloadEntry;
        // Each nullable string binds NULL when absent instead of passing null to bindString.
        // Numeric fields are always bound as longs, so int fields such as status widen without
        // loss.
        if (entry.taskId == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, entry.taskId);
        }
        if (entry.url == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, entry.url);
        }
        supportSQLiteStatement.bindLong(3, entry.createTime);
        supportSQLiteStatement.bindLong(4, entry.status);
        supportSQLiteStatement.bindLong(5, entry.resourceType);
        if (entry.resourceId == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, entry.resourceId);
        }
        supportSQLiteStatement.bindLong(7, entry.progress);
        supportSQLiteStatement.bindLong(8, entry.contentLength);
        supportSQLiteStatement.bindLong(9, entry.currentLength);
        if (entry.sessionInfo == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, entry.sessionInfo);
        }
        if (entry.userId == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, entry.userId);
        }
        if (entry.language == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, entry.language);
        }
    }
}
