/*
 * Shared update statement that replaces sessionInfo on rows matching a pkg: argument 1 is the new
 * sessionInfo and argument 2 is the pkg.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DownloadWrapperUpdateSessionStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE DownloadWrapper SET sessionInfo = ? WHERE pkg = ?";
    }

    public DownloadWrapperUpdateSessionStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
