/*
 * Shared delete statement that removes each DownloadWrapper row whose pkg equals its single bound
 * argument.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DownloadWrapperDeleteStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM DownloadWrapper WHERE pkg = ?";
    }

    public DownloadWrapperDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
